/*
 * Connects the activity_sensitivity_setting layout to typed fields, one of which is itself a
 * binding. bind finds line1, rl_bar and rv_select_level in that order and wraps the rl_bar view
 * with LayoutHeaderTopBinding.bind. It then hands everything to the private constructor. Both
 * inflate overloads delegate to bind, and a failed lookup ends in NullPointerException naming the
 * missing id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivitySensitivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  /**
   * Holds a LayoutHeaderTopBinding created from the view with id rl_bar, not that view itself.
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final RecyclerView rvSelectLevel;

  private ActivitySensitivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull LayoutHeaderTopBinding rlBar,
      @NonNull RecyclerView rvSelectLevel) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rlBar = rlBar;
    this.rvSelectLevel = rvSelectLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, the explicit addView below does it before the
    // children are bound.
    View root = inflater.inflate(R.layout.activity_sensitivity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Checked for null before the nested bind, so a missing rl_bar is reported here by its own
      // id.
      id = R.id.rl_bar;
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind leaves the method directly, without going
      // through the missingId block below.
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.rv_select_level;
      RecyclerView rvSelectLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectLevel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new ActivitySensitivitySettingBinding((ConstraintLayout) rootView, line1, binding_rlBar,
          rvSelectLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
