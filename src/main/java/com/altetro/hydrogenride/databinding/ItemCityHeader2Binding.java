/*
 * Binds the item_city_header2 layout, a LinearLayout root with one TextView found by the ID
 * item_header_city_dw. ItemCityHeaderBinding looks up the same ID, so the layout that was inflated
 * decides which class fits. bind itself only checks that the ID exists below the given root.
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

public final class ItemCityHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHeaderCityDw;

  private ItemCityHeader2Binding(@NonNull LinearLayout rootView,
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
  public static ItemCityHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root for bind. If attachToParent is true, parent
    // must be non-null, since it then receives addView.
    View root = inflater.inflate(R.layout.item_city_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHeader2Binding bind(@NonNull View rootView) {
    // A single lookup replaces the labeled block used by multi-view bindings. If it is missing,
    // the exception names item_header_city_dw, and the root must still cast to LinearLayout.
    int id = R.id.item_header_city_dw;
    TextView itemHeaderCityDw = ViewBindings.findChildViewById(rootView, id);
    if (itemHeaderCityDw == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCityHeader2Binding((LinearLayout) rootView, itemHeaderCityDw);
  }
}
