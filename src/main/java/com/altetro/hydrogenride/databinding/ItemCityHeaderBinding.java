/*
 * Binds the item_city_header layout, a LinearLayout root with one TextView under the ID
 * item_header_city_dw. ItemCityHeader2Binding uses the same ID for its own layout, so the two
 * classes differ only in the layout they inflate.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemCityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHeaderCityDw;

  private ItemCityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHeaderCityDw) {
    this.rootView = rootView;
    this.itemHeaderCityDw = itemHeaderCityDw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. If attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHeaderBinding bind(@NonNull View rootView) {
    // A single required view, so a missing lookup throws right away naming item_header_city_dw,
    // and the root is then cast to LinearLayout.
    int id = R.id.item_header_city_dw;
    TextView itemHeaderCityDw = ViewBindings.findChildViewById(rootView, id);
    if (itemHeaderCityDw == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCityHeaderBinding((LinearLayout) rootView, itemHeaderCityDw);
  }
}
