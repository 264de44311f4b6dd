/*
 * Connects the activity_service_net_point_detail layout to seventeen child fields plus its
 * LinearLayout root. bind looks the children up by id one after another, in the same order as the
 * constructor parameters, and stops at the first miss; only when all are found does it build the
 * binding. The inflate overloads just produce the root and call bind. The children mix platform
 * widgets, a NestedScrollView and the app's own PicturePager, all stored as public final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.PicturePager;

public final class ActivityServiceNetPointDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PicturePager picturePager;

  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v;

  /**
   * Parameters follow the same order as the lookups in bind; several share a type, so swapping two
   * TextView arguments would still compile but mislabel fields.
   */
  private ActivityServiceNetPointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivGuide,
      @NonNull LinearLayout llGuide, @NonNull NestedScrollView nsv,
      @NonNull PicturePager picturePager, @NonNull RelativeLayout rlTel,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTip, @NonNull TextView tvCall,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvRepair,
      @NonNull TextView tvTel, @NonNull TextView tvTelTip, @NonNull TextView tvTime,
      @NonNull View v) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.llGuide = llGuide;
    this.nsv = nsv;
    this.picturePager = picturePager;
    this.rlTel = rlTel;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvCall = tvCall;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRepair = tvRepair;
    this.tvTel = tvTel;
    this.tvTelTip = tvTelTip;
    this.tvTime = tvTime;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceNetPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, nothing attached, and the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNetPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the following addView attaches the root when requested, before
    // binding, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_service_net_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNetPointDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // All seventeen lookups run against rootView, and id is reassigned before each one, so a break
    // carries the failing id. For example, a layout lacking tvTime but holding every earlier child
    // leaves id equal to R.id.tvTime.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.picturePager;
      // findChildViewById returns a generically typed result, so a view of the wrong class under
      // this id surfaces as ClassCastException at this assignment, not through missingId.
      PicturePager picturePager = ViewBindings.findChildViewById(rootView, id);
      if (picturePager == null) {
        break missingId;
      }

      id = R.id.rlTel;
      RelativeLayout rlTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike its camel-case neighbours, this child is looked up as R.id.tv_repair; renaming the
      // id in the layout requires changing this line too.
      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTelTip;
      TextView tvTelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views, so none of the final
      // fields is null.
      return new ActivityServiceNetPointDetailBinding((LinearLayout) rootView, iv, ivBack,
          ivGuide, llGuide, nsv, picturePager, rlTel, tvAddress, tvAddressTip, tvCall,
          tvDistance, tvName, tvRepair, tvTel, tvTelTip, tvTime, v);
    }
    // getResourceName gives the package-qualified name of the failing id, in package:id/entry
    // form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
