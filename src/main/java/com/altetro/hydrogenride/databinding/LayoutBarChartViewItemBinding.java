/*
 * Wraps one bar chart item: a text view and a bar view inside a LinearLayout root. Inflate creates
 * the item and hands it to bind. Bind resolves both children by id and returns them in one final
 * holder, or throws naming the first id it could not find.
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

public final class LayoutBarChartViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vBar;

  /**
   * Private, so instances are built only through bind, after both children have been resolved.
   */
  private LayoutBarChartViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull View vBar) {
    this.rootView = rootView;
    this.tv = tv;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarChartViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent and without parent layout params, so the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarChartViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the item's root rather than the parent. The
    // parent still sizes the layout params, and the optional addView attaches the root afterwards.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bar_chart_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarChartViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // tv is checked before vBar, so when both are absent the error names tv.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vBar;
      // vBar is typed as plain View, so any widget class carrying this id passes.
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new LayoutBarChartViewItemBinding((LinearLayout) rootView, tv, vBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
