/*
 * Binds the activity_vehicle_setting layout. bind finds eleven required descendants of a
 * ConstraintLayout root by id and stores them in final fields. It wraps the view with id rl_bar in
 * a nested LayoutHeaderTopBinding instead of keeping the raw view. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, and then call bind. The first missing id
 * stops the lookups with a NullPointerException carrying that id's resource name.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * A view binding class for the layout {@code activity_vehicle_setting.xml}.
 * Provides direct access to views through public fields and the root view
 * via {@link #getRoot()}, with static 2- or 3-arg {@code inflate} methods
 * to create binding instances and a {@code bind} method to associate
 * binding instances with existing view hierarchies.
 */
public final class ActivityVehicleSettingBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final LinearLayout llNoNet;

  /**
   * high
   */
  @NonNull
  public final RadioButton rbHigh;

  /**
   * higher
   */
  @NonNull
  public final RadioButton rbHigher;

  /**
   * low
   */
  @NonNull
  public final RadioButton rbLow;

  /**
   * lower
   */
  @NonNull
  public final RadioButton rbLower;

  /**
   * This group and the four RadioButton fields are each found by their own id. bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgEquipmentSensitivity;

  /**
   * This field holds a binding, not a view. The header's own views are reached through its fields,
   * and its root through rlBar.getRoot().
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final LinearLayout rlEquipmentSensitivitySetting;

  @NonNull
  public final RelativeLayout rlPenSet;

  @NonNull
  public final TextView tvtitleHint;

  /**
   * The constructor is private, so instances are built only by bind, once every lookup has
   * succeeded and the nested binding exists.
   */
  private ActivityVehicleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bar, @NonNull LinearLayout llNoNet, @NonNull RadioButton rbHigh,
      @NonNull RadioButton rbHigher, @NonNull RadioButton rbLow, @NonNull RadioButton rbLower,
      @NonNull RadioGroup rgEquipmentSensitivity, @NonNull LayoutHeaderTopBinding rlBar,
      @NonNull LinearLayout rlEquipmentSensitivitySetting, @NonNull RelativeLayout rlPenSet,
      @NonNull TextView tvtitleHint) {
    this.rootView = rootView;
    this.bar = bar;
    this.llNoNet = llNoNet;
    this.rbHigh = rbHigh;
    this.rbHigher = rbHigher;
    this.rbLow = rbLow;
    this.rbLower = rbLower;
    this.rgEquipmentSensitivity = rgEquipmentSensitivity;
    this.rlBar = rlBar;
    this.rlEquipmentSensitivitySetting = rlEquipmentSensitivitySetting;
    this.rlPenSet = rlPenSet;
    this.tvtitleHint = tvtitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_vehicle_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      LinearLayout llNoNet = ViewBindings.findChildViewById(rootView, id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.rb_high;
      RadioButton rbHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rb_higher;
      RadioButton rbHigher = ViewBindings.findChildViewById(rootView, id);
      if (rbHigher == null) {
        break missingId;
      }

      id = R.id.rb_low;
      RadioButton rbLow = ViewBindings.findChildViewById(rootView, id);
      if (rbLow == null) {
        break missingId;
      }

      id = R.id.rb_lower;
      RadioButton rbLower = ViewBindings.findChildViewById(rootView, id);
      if (rbLower == null) {
        break missingId;
      }

      id = R.id.rg_equipment_sensitivity;
      RadioGroup rgEquipmentSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (rgEquipmentSensitivity == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // This view is looked up as a plain View because only LayoutHeaderTopBinding.bind uses it,
      // not this class.
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as rl_bar is found, before the remaining three ids
      // are checked.
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.rl_equipment_sensitivity_setting;
      LinearLayout rlEquipmentSensitivitySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipmentSensitivitySetting == null) {
        break missingId;
      }

      id = R.id.rl_pen_set;
      RelativeLayout rlPenSet = ViewBindings.findChildViewById(rootView, id);
      if (rlPenSet == null) {
        break missingId;
      }

      id = R.id.tvtitle_hint;
      TextView tvtitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleHint == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root throws
      // ClassCastException here, even if every id was found.
      return new ActivityVehicleSettingBinding((ConstraintLayout) rootView, bar, llNoNet, rbHigh,
          rbHigher, rbLow, rbLower, rgEquipmentSensitivity, binding_rlBar,
          rlEquipmentSensitivitySetting, rlPenSet, tvtitleHint);
    }
    // Example: if rl_pen_set is absent while the nine ids before it were found, id is
    // R.id.rl_pen_set, and the message ends with a name of the form package:id/rl_pen_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
