/*
 * Gives typed access to the views of the activity_set_car_name layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and wraps the header include in its own LayoutHeaderTopBinding. Only after
 * every lookup succeeds does it call the private constructor, so a returned instance holds a
 * non-null reference in every field. A layout lacking any id ends in a NullPointerException that
 * names the first absent id, and no partly filled binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.ClearEditText;

/**
 * All fields are final and set once by the constructor, so the binding keeps the views found at
 * bind time and does not follow views swapped into the tree later.
 */
public final class ActivitySetCarNameBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetCarName;

  @NonNull
  public final ConstraintLayout clCarInfo;

  @NonNull
  public final ImageView ivCarLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the nested binding built by passing the view found under id rl_bar to
   * LayoutHeaderTopBinding.bind, not that view itself.
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvChassisNumberTitle;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvInputLead;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvLicensePlateNumberTitle;

  @NonNull
  public final View vBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySetCarNameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetCarName, @NonNull ConstraintLayout clCarInfo,
      @NonNull ImageView ivCarLogo, @NonNull View line1, @NonNull View line2,
      @NonNull LayoutHeaderTopBinding rlBar, @NonNull RelativeLayout rlInput,
      @NonNull TextView tvCarType, @NonNull TextView tvChassisNumber,
      @NonNull TextView tvChassisNumberTitle, @NonNull TextView tvEnsure,
      @NonNull TextView tvInputLead, @NonNull TextView tvInputRemind,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvLicensePlateNumberTitle,
      @NonNull View vBar) {
    this.rootView = rootView;
    this.cetCarName = cetCarName;
    this.clCarInfo = clCarInfo;
    this.ivCarLogo = ivCarLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.rlBar = rlBar;
    this.rlInput = rlInput;
    this.tvCarType = tvCarType;
    this.tvChassisNumber = tvChassisNumber;
    this.tvChassisNumberTitle = tvChassisNumberTitle;
    this.tvEnsure = tvEnsure;
    this.tvInputLead = tvInputLead;
    this.tvInputRemind = tvInputRemind;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvLicensePlateNumberTitle = tvLicensePlateNumberTitle;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCarNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCarNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can derive layout params from
    // it without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_set_car_name, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate, provided rootView is a
   * LinearLayout containing every required id.
   */
  @NonNull
  public static ActivitySetCarNameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Every successful lookup falls through to the return inside this block, and any null result
    // breaks out with id still holding the failed id. Example: if tv_ensure is absent, the ten
    // lookups before it succeed, id equals R.id.tv_ensure at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.cet_car_name;
      // The result is cast to the declared type on assignment, so a view under this id with
      // another class throws ClassCastException instead of reaching the null check.
      ClearEditText cetCarName = ViewBindings.findChildViewById(rootView, id);
      if (cetCarName == null) {
        break missingId;
      }

      id = R.id.cl_car_info;
      ConstraintLayout clCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCarInfo == null) {
        break missingId;
      }

      id = R.id.iv_car_logo;
      ImageView ivCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLogo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // Fetched as a plain View because it is only handed on to the nested bind.
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      // An exception thrown by the nested bind leaves this method directly, without the missing-id
      // message built below.
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_chassis_number;
      TextView tvChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNumber == null) {
        break missingId;
      }

      id = R.id.tv_chassis_number_title;
      TextView tvChassisNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_input_lead;
      TextView tvInputLead = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLead == null) {
        break missingId;
      }

      id = R.id.tv_input_remind;
      TextView tvInputRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvInputRemind == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number_title;
      TextView tvLicensePlateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumberTitle == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The root's type is first checked by this cast: a root that is not a LinearLayout passes
      // every lookup and then throws ClassCastException.
      return new ActivitySetCarNameBinding((LinearLayout) rootView, cetCarName, clCarInfo, ivCarLogo,
          line1, line2, binding_rlBar, rlInput, tvCarType, tvChassisNumber, tvChassisNumberTitle,
          tvEnsure, tvInputLead, tvInputRemind, tvLicensePlateNumber, tvLicensePlateNumberTitle,
          vBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
