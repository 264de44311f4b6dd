/*
 * Binds activity_control_car_by_phone: a LinearLayout root with sixteen required views. Among them
 * are four ControlCarBottomItem widgets, one VerticalTextview, a RelativeLayout and a View typed
 * only as View. inflate creates the tree and hands it to bind. bind resolves every id in
 * declaration order and either returns a binding whose fields are all non-null or throws with the
 * resource name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.utils.VerticalTextview;
import com.altetro.hydrogenride.widget.ControlCarBottomItem;

public final class ActivityControlCarByPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llBluetooth;

  /**
   * The four ll-prefixed fields are ControlCarBottomItem widgets, not LinearLayouts. Their type
   * comes from the view class at the id, not from the prefix of the id.
   */
  @NonNull
  public final ControlCarBottomItem llCancelAvoid;

  @NonNull
  public final ControlCarBottomItem llPower;

  @NonNull
  public final ControlCarBottomItem llSearchCar;

  @NonNull
  public final ControlCarBottomItem llSetAvoid;

  @NonNull
  public final RelativeLayout rlImgBg;

  @NonNull
  public final TextView tvBluetoothState;

  @NonNull
  public final TextView tvConnBluetooth;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewTabCover;

  /**
   * Uses the project's VerticalTextview class, so the layout must place that class at
   * vtv_car_state for the assignment in bind to succeed.
   */
  @NonNull
  public final VerticalTextview vtvCarState;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityControlCarByPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBluetooth, @NonNull ImageView ivDevice, @NonNull ImageView ivImgBg,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llBluetooth,
      @NonNull ControlCarBottomItem llCancelAvoid, @NonNull ControlCarBottomItem llPower,
      @NonNull ControlCarBottomItem llSearchCar, @NonNull ControlCarBottomItem llSetAvoid,
      @NonNull RelativeLayout rlImgBg, @NonNull TextView tvBluetoothState,
      @NonNull TextView tvConnBluetooth, @NonNull TextView tvDevice, @NonNull TextView tvPhone,
      @NonNull View viewTabCover, @NonNull VerticalTextview vtvCarState) {
    this.rootView = rootView;
    this.ivBluetooth = ivBluetooth;
    this.ivDevice = ivDevice;
    this.ivImgBg = ivImgBg;
    this.ivPhone = ivPhone;
    this.llBluetooth = llBluetooth;
    this.llCancelAvoid = llCancelAvoid;
    this.llPower = llPower;
    this.llSearchCar = llSearchCar;
    this.llSetAvoid = llSetAvoid;
    this.rlImgBg = rlImgBg;
    this.tvBluetoothState = tvBluetoothState;
    this.tvConnBluetooth = tvConnBluetooth;
    this.tvDevice = tvDevice;
    this.tvPhone = tvPhone;
    this.viewTabCover = viewTabCover;
    this.vtvCarState = vtvCarState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlCarByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlCarByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards only on request. A true
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_control_car_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlCarByPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it still names the missing view. For
    // example, a missing tv_phone produces a message ending in id/tv_phone.
    int id;
    missingId: {
      id = R.id.iv_bluetooth;
      // Ids map to fields by dropping underscores and capitalising the next letter, so
      // iv_bluetooth becomes ivBluetooth.
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth;
      LinearLayout llBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_cancel_avoid;
      // findChildViewById returns the found view cast to the variable's type. A view at
      // ll_cancel_avoid that is not a ControlCarBottomItem therefore throws ClassCastException
      // here, not the missing-view exception.
      ControlCarBottomItem llCancelAvoid = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAvoid == null) {
        break missingId;
      }

      id = R.id.ll_power;
      ControlCarBottomItem llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_search_car;
      ControlCarBottomItem llSearchCar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCar == null) {
        break missingId;
      }

      id = R.id.ll_set_avoid;
      ControlCarBottomItem llSetAvoid = ViewBindings.findChildViewById(rootView, id);
      if (llSetAvoid == null) {
        break missingId;
      }

      id = R.id.rl_img_bg;
      RelativeLayout rlImgBg = ViewBindings.findChildViewById(rootView, id);
      if (rlImgBg == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_state;
      TextView tvBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothState == null) {
        break missingId;
      }

      id = R.id.tv_conn_bluetooth;
      TextView tvConnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvConnBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_tab_cover;
      View viewTabCover = ViewBindings.findChildViewById(rootView, id);
      if (viewTabCover == null) {
        break missingId;
      }

      id = R.id.vtv_car_state;
      VerticalTextview vtvCarState = ViewBindings.findChildViewById(rootView, id);
      if (vtvCarState == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the root itself to be a
      // LinearLayout.
      return new ActivityControlCarByPhoneBinding((LinearLayout) rootView, ivBluetooth, ivDevice,
          ivImgBg, ivPhone, llBluetooth, llCancelAvoid, llPower, llSearchCar, llSetAvoid, rlImgBg,
          tvBluetoothState, tvConnBluetooth, tvDevice, tvPhone, viewTabCover, vtvCarState);
    }
    // Reached only by a break. The id still holds the failed lookup's value, and getResourceName
    // converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, so callers never need to null-check
    // the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
