/*
 * Binds the fragment_change_cans layout, whose RelativeLayout root holds an AMap TextureMapView, a
 * RecyclerView, several ImageViews, TextViews and LinearLayouts, a nested RelativeLayout and two
 * plain Views. inflate builds the tree and defers to bind, which looks up fifteen required
 * children one after another and builds the holder only when every lookup succeeds. Callers then
 * reach each view through its public final field; none can be reassigned, so the binding stays
 * tied to the one tree it was built from.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.altetro.hydrogenride.R;

public final class FragmentChangeCansBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the LinearLayout roots of the other bindings; getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEwm;

  @NonNull
  public final ImageView ivBackCurLocation;

  @NonNull
  public final ImageView ivDong;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llDrawerTop;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Declared as plain View, so the layout may use any view class for llSeat without breaking the
   * lookup or the field type.
   */
  @NonNull
  public final View llSeat;

  /**
   * Only a reference is held; the binding makes no lifecycle calls on the map view itself.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView openLocation;

  @NonNull
  public final RelativeLayout rlDrawer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCurCity;

  @NonNull
  public final TextView tvError;

  /**
   * Like llSeat, typed as View, so only its presence under the root is checked, not its class.
   */
  @NonNull
  public final View vBlock;

  /**
   * Private and reached only from bind, which passes each argument after confirming it is
   * non-null; the argument order must match the call in bind.
   */
  private FragmentChangeCansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageEwm,
      @NonNull ImageView ivBackCurLocation, @NonNull ImageView ivDong,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llDrawerTop, @NonNull LinearLayout llFold,
      @NonNull LinearLayout llNoData, @NonNull View llSeat, @NonNull TextureMapView mapView,
      @NonNull TextView openLocation, @NonNull RelativeLayout rlDrawer, @NonNull RecyclerView rv,
      @NonNull TextView tvCurCity, @NonNull TextView tvError, @NonNull View vBlock) {
    this.rootView = rootView;
    this.imageEwm = imageEwm;
    this.ivBackCurLocation = ivBackCurLocation;
    this.ivDong = ivDong;
    this.ivRefresh = ivRefresh;
    this.llDrawerTop = llDrawerTop;
    this.llFold = llFold;
    this.llNoData = llNoData;
    this.llSeat = llSeat;
    this.mapView = mapView;
    this.openLocation = openLocation;
    this.rlDrawer = rlDrawer;
    this.rv = rv;
    this.tvCurCity = tvCurCity;
    this.tvError = tvError;
    this.vBlock = vBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the RelativeLayout root; the attach
    // is done by hand so bind runs on the inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_change_cans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and breaks out of this block, skipping the
    // constructor call; the remaining lookups never run, so with image_ewm and vBlock both absent
    // the error names only image_ewm.
    missingId: {
      ImageView imageEwm = ViewBindings.findChildViewById(rootView, R.id.image_ewm);
      if (imageEwm == null) {
        id = R.id.image_ewm;
        break missingId;
      }

      ImageView ivBackCurLocation = ViewBindings.findChildViewById(rootView, R.id.ivBackCurLocation);
      if (ivBackCurLocation == null) {
        id = R.id.ivBackCurLocation;
        break missingId;
      }

      ImageView ivDong = ViewBindings.findChildViewById(rootView, R.id.ivDong);
      if (ivDong == null) {
        id = R.id.ivDong;
        break missingId;
      }

      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, R.id.ivRefresh);
      if (ivRefresh == null) {
        id = R.id.ivRefresh;
        break missingId;
      }

      LinearLayout llDrawerTop = ViewBindings.findChildViewById(rootView, R.id.llDrawerTop);
      if (llDrawerTop == null) {
        id = R.id.llDrawerTop;
        break missingId;
      }

      LinearLayout llFold = ViewBindings.findChildViewById(rootView, R.id.llFold);
      if (llFold == null) {
        id = R.id.llFold;
        break missingId;
      }

      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, R.id.llNoData);
      if (llNoData == null) {
        id = R.id.llNoData;
        break missingId;
      }

      // The lookup's type is inferred as View here, so any class at llSeat passes; typed lookups
      // such as mapView instead cast the found view and throw ClassCastException on a mismatch.
      View llSeat = ViewBindings.findChildViewById(rootView, R.id.llSeat);
      if (llSeat == null) {
        id = R.id.llSeat;
        break missingId;
      }

      TextureMapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        id = R.id.mapView;
        break missingId;
      }

      TextView openLocation = ViewBindings.findChildViewById(rootView, R.id.openLocation);
      if (openLocation == null) {
        id = R.id.openLocation;
        break missingId;
      }

      RelativeLayout rlDrawer = ViewBindings.findChildViewById(rootView, R.id.rlDrawer);
      if (rlDrawer == null) {
        id = R.id.rlDrawer;
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      TextView tvCurCity = ViewBindings.findChildViewById(rootView, R.id.tvCurCity);
      if (tvCurCity == null) {
        id = R.id.tvCurCity;
        break missingId;
      }

      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        id = R.id.tvError;
        break missingId;
      }

      View vBlock = ViewBindings.findChildViewById(rootView, R.id.vBlock);
      if (vBlock == null) {
        id = R.id.vBlock;
        break missingId;
      }

      return new FragmentChangeCansBinding((RelativeLayout) rootView, imageEwm, ivBackCurLocation,
          ivDong, ivRefresh, llDrawerTop, llFold, llNoData, llSeat, mapView, openLocation,
          rlDrawer, rv, tvCurCity, tvError, vBlock);
    }
    // Reached only through a break; id then holds the first missing child's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
