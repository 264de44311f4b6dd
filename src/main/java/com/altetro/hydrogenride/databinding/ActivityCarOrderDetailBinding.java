/*
 * Holds typed references to the views of the activity_car_order_detail layout, with the header
 * included under rl_bar wrapped in a nested LayoutHeaderTopBinding. The inflate overloads build
 * the tree and hand its root to bind, which looks up every required child in field order. bind
 * stops at the first child not found with a NullPointerException naming its ID, and otherwise
 * passes the views to the private constructor. The root must be a LinearLayout, since bind casts
 * it.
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

public final class ActivityCarOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llGuide;

  /**
   * A nested binding rather than a view: the header's own views are reached through rlBar, and its
   * root is the view with ID rl_bar.
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvConnName;

  @NonNull
  public final TextView tvConnPhone;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvInfoDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOderTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvServicePerson;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; the lookup
   * accepts any view type under R.id.v.
   */
  @NonNull
  public final View v;

  private ActivityCarOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llGuide, @NonNull LayoutHeaderTopBinding rlBar,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarName, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvComplete, @NonNull TextView tvConnName, @NonNull TextView tvConnPhone,
      @NonNull TextView tvDistance, @NonNull TextView tvFail, @NonNull TextView tvInfoDetail,
      @NonNull TextView tvName, @NonNull TextView tvOderTime, @NonNull TextView tvOk,
      @NonNull TextView tvServicePerson, @NonNull View v) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llGuide = llGuide;
    this.rlBar = rlBar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCarModel = tvCarModel;
    this.tvCarName = tvCarName;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvComplete = tvComplete;
    this.tvConnName = tvConnName;
    this.tvConnPhone = tvConnPhone;
    this.tvDistance = tvDistance;
    this.tvFail = tvFail;
    this.tvInfoDetail = tvInfoDetail;
    this.tvName = tvName;
    this.tvOderTime = tvOderTime;
    this.tvOk = tvOk;
    this.tvServicePerson = tvServicePerson;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so that root is the layout's LinearLayout rather than
    // parent. parent must be non-null when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_car_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order and id is set before each one, so after a break id names the
    // first missing view. If llCall exists but llGuide does not, the message reads Missing
    // required view with ID: <package>:id/llGuide.
    missingId: {
      id = R.id.llCall;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none matches.
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // Only the included header's root is found here; it is passed to LayoutHeaderTopBinding.bind
      // below to build the nested binding.
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // IDs mix snake and camel case, as in tv_car_plateNumber, and the lookup uses each exactly
      // as written in the layout.
      id = R.id.tv_car_plateNumber;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_conn_name;
      TextView tvConnName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnName == null) {
        break missingId;
      }

      id = R.id.tv_conn_phone;
      TextView tvConnPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConnPhone == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_info_detail;
      TextView tvInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oder_time;
      TextView tvOderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOderTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_service_person;
      TextView tvServicePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePerson == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityCarOrderDetailBinding((LinearLayout) rootView, llCall, llGuide,
          binding_rlBar, tvAddress, tvCancel, tvCarModel, tvCarName, tvCarPlateNumber, tvComplete,
          tvConnName, tvConnPhone, tvDistance, tvFail, tvInfoDetail, tvName, tvOderTime, tvOk,
          tvServicePerson, v);
    }
    // getResourceName turns the numeric ID left in id into package:type/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
