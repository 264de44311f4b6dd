/*
 * Holds typed references to the views of the activity_cans_detail layout so callers avoid repeated
 * ID lookups. Both inflate overloads build the view tree and pass its root to bind, which finds
 * each required child in a fixed order and hands them to the private constructor. bind also works
 * on a tree inflated elsewhere. The first absent child stops binding with a NullPointerException
 * naming its ID.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.altetro.hydrogenride.R;
import com.youth.banner.Banner;

public final class ActivityCansDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerCans;

  @NonNull
  public final ImageView icLeftBack;

  @NonNull
  public final ImageView imageEwm;

  @NonNull
  public final ImageView ivBackCurLocation;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView openLocation;

  @NonNull
  public final TextView tvCurCity;

  private ActivityCansDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerCans,
      @NonNull ImageView icLeftBack, @NonNull ImageView imageEwm,
      @NonNull ImageView ivBackCurLocation, @NonNull TextureMapView mapView,
      @NonNull TextView openLocation, @NonNull TextView tvCurCity) {
    this.rootView = rootView;
    this.bannerCans = bannerCans;
    this.icLeftBack = icLeftBack;
    this.imageEwm = imageEwm;
    this.ivBackCurLocation = ivBackCurLocation;
    this.mapView = mapView;
    this.openLocation = openLocation;
    this.tvCurCity = tvCurCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view rather than parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCansDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id holds the last ID tried, so a break leaves it at the missing one; if image_ewm is absent,
    // the message ends with <package>:id/image_ewm.
    missingId: {
      id = R.id.bannerCans;
      Banner bannerCans = ViewBindings.findChildViewById(rootView, id);
      if (bannerCans == null) {
        break missingId;
      }

      id = R.id.icLeftBack;
      ImageView icLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (icLeftBack == null) {
        break missingId;
      }

      id = R.id.image_ewm;
      ImageView imageEwm = ViewBindings.findChildViewById(rootView, id);
      if (imageEwm == null) {
        break missingId;
      }

      id = R.id.ivBackCurLocation;
      ImageView ivBackCurLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCurLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.openLocation;
      TextView openLocation = ViewBindings.findChildViewById(rootView, id);
      if (openLocation == null) {
        break missingId;
      }

      id = R.id.tvCurCity;
      TextView tvCurCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityCansDetailBinding((RelativeLayout) rootView, bannerCans, icLeftBack,
          imageEwm, ivBackCurLocation, mapView, openLocation, tvCurCity);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
