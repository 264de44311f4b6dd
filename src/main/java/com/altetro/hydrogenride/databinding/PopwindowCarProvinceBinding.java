/*
 * Binds the popwindow_car_province layout, a LinearLayout root with one required GridView, by
 * inflating the resource and handing the result to bind, which fetches the GridView or throws an
 * exception naming its id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class PopwindowCarProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  private PopwindowCarProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCarProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCarProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; when parent is non-null it only shapes the generated layout
    // params.
    View root = inflater.inflate(R.layout.popwindow_car_province, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCarProvinceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      GridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
      if (gridView == null) {
        id = R.id.gridView;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopwindowCarProvinceBinding((LinearLayout) rootView, gridView);
    }
    // Only reached via break, when the GridView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
