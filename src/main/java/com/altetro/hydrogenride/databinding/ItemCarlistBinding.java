/*
 * Binds the item_carlist layout: a LinearLayout root with a logo ImageView and two TextViews.
 * inflate creates the layout and delegates to bind. bind finds the three views in a fixed order
 * and returns a binding only when all of them are found.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemCarlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCarLogo;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvSelectBrandCatalog;

  private ItemCarlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCarLogo,
      @NonNull TextView tvCarName, @NonNull TextView tvSelectBrandCatalog) {
    this.rootView = rootView;
    this.itemCarLogo = itemCarLogo;
    this.tvCarName = tvCarName;
    this.tvSelectBrandCatalog = tvSelectBrandCatalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root. parent gives layout parameters
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_carlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_car_logo, tv_carName, tv_selectBrand_catalog. id is reassigned
    // before each lookup, so the exception names the first view that is absent; for example, a
    // found logo and a missing tv_carName yields a message ending in tv_carName's resource name.
    missingId: {
      id = R.id.item_car_logo;
      ImageView itemCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCarLogo == null) {
        break missingId;
      }

      id = R.id.tv_carName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_selectBrand_catalog;
      TextView tvSelectBrandCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBrandCatalog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here.
      return new ItemCarlistBinding((LinearLayout) rootView, itemCarLogo, tvCarName,
          tvSelectBrandCatalog);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // instead if rootView's resources have no entry for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
