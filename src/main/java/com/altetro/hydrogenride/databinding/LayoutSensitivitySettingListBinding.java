/*
 * Binds the layout_sensitivity_setting_list resource, whose LinearLayout root also serves as the
 * llyoutSelectLevel field, alongside a divider View and a TextView. The inflate overloads produce
 * the tree and delegate to bind. bind looks up line1 and tv_level by ID but takes
 * llyoutSelectLevel straight from the root without a lookup. It throws a NullPointerException
 * naming the first of the two looked-up IDs it fails to find.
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

public final class LayoutSensitivitySettingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  /**
   * Refers to the same object as rootView, so changes made through this field also show on the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout llyoutSelectLevel;

  @NonNull
  public final TextView tvLevel;

  private LayoutSensitivitySettingListBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull LinearLayout llyoutSelectLevel, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llyoutSelectLevel = llyoutSelectLevel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSensitivitySettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSensitivitySettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which becomes both rootView
    // and llyoutSelectLevel in bind.
    View root = inflater.inflate(R.layout.layout_sensitivity_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSensitivitySettingListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // line1 is typed as plain View, so any view class carrying this ID is accepted.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root layout itself is the level selector.
      LinearLayout llyoutSelectLevel = (LinearLayout) rootView;

      // Only line1 and tv_level can be reported missing; the root-based field has no failure path
      // except a ClassCastException when the root is not a LinearLayout.
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once, earlier, for llyoutSelectLevel,
      // so both fields end up holding the same instance.
      return new LayoutSensitivitySettingListBinding((LinearLayout) rootView, line1, llyoutSelectLevel, tvLevel);
    }
    // If line1 is found but tv_level is not, id equals R.id.tv_level here and that name appears in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
