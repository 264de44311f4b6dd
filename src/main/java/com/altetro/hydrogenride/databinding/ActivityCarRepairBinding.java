/*
 * Holds typed references to the views of the activity_car_repair layout. These include two
 * EditText fields, a NumberEditText, and the header included under rl_bar as a nested
 * LayoutHeaderTopBinding. The inflate overloads build the tree and pass its root to bind, which
 * finds each required child and reports the first missing ID by throwing NullPointerException.
 * Otherwise bind constructs the binding with every view in place.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.NumberEditText;

public final class ActivityCarRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llRepairCar;

  @NonNull
  public final LinearLayout llServiceNet;

  /**
   * Declared as the NumberEditText subclass, so a plain EditText under netTxt makes bind fail with
   * ClassCastException at the assignment instead of reporting a missing ID.
   */
  @NonNull
  public final NumberEditText netTxt;

  /**
   * Nested binding for the included header; its root is the view with ID rl_bar.
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNetPoint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvTimeAndName;

  private ActivityCarRepairBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout llRepairCar,
      @NonNull LinearLayout llServiceNet, @NonNull NumberEditText netTxt,
      @NonNull LayoutHeaderTopBinding rlBar, @NonNull TextView tvCarName,
      @NonNull TextView tvCarNetPoint, @NonNull TextView tvConfirm, @NonNull TextView tvPhoneHint,
      @NonNull TextView tvTimeAndName) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llRepairCar = llRepairCar;
    this.llServiceNet = llServiceNet;
    this.netTxt = netTxt;
    this.rlBar = rlBar;
    this.tvCarName = tvCarName;
    this.tvCarNetPoint = tvCarNetPoint;
    this.tvConfirm = tvConfirm;
    this.tvPhoneHint = tvPhoneHint;
    this.tvTimeAndName = tvTimeAndName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's LinearLayout. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_car_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarRepairBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id is updated before every lookup, so on a break it holds the view that was missing. With
    // et_name present and et_phone absent, the message ends with <package>:id/et_phone.
    missingId: {
      id = R.id.et_name;
      // findChildViewById looks only below rootView and returns null rather than throwing when
      // nothing matches.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_repair_car;
      LinearLayout llRepairCar = ViewBindings.findChildViewById(rootView, id);
      if (llRepairCar == null) {
        break missingId;
      }

      id = R.id.ll_service_net;
      LinearLayout llServiceNet = ViewBindings.findChildViewById(rootView, id);
      if (llServiceNet == null) {
        break missingId;
      }

      id = R.id.netTxt;
      NumberEditText netTxt = ViewBindings.findChildViewById(rootView, id);
      if (netTxt == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // Only the header's root is fetched here, then wrapped by LayoutHeaderTopBinding.bind on the
      // next step.
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_net_point;
      TextView tvCarNetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNetPoint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_time_and_name;
      TextView tvTimeAndName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCarRepairBinding((LinearLayout) rootView, etName, etPhone, llRepairCar,
          llServiceNet, netTxt, binding_rlBar, tvCarName, tvCarNetPoint, tvConfirm, tvPhoneHint,
          tvTimeAndName);
    }
    // getResourceName converts the numeric ID into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
