/*
 * Binds the fragment_my layout by finding each required child view by id, checking that none is
 * absent, and keeping them in public final fields next to the RelativeLayout root. Both inflate
 * overloads build the view tree from R.layout.fragment_my and end in bind, and the constructor is
 * private, so every instance has passed the same checks. bind looks the ids up in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that names it. The root
 * itself must be a RelativeLayout, because bind casts it after all lookups succeed.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

/**
 * Only bind creates instances, since the constructor is private; each public field holds a view
 * that bind found under rootView.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as a RelativeLayout and returned by getRoot; every
   * public field is found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCustomerService;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivLogoMyCar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRent;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCarManageTitle;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llHaveCar;

  @NonNull
  public final LinearLayout llLeaseOrder;

  @NonNull
  public final LinearLayout llMyQg;

  @NonNull
  public final LinearLayout llNoAuthentication;

  @NonNull
  public final LinearLayout llNoCar;

  @NonNull
  public final RelativeLayout rlCarMng;

  @NonNull
  public final RelativeLayout rlPersonalInfoLogined;

  @NonNull
  public final RelativeLayout rlPersonalModel;

  @NonNull
  public final RelativeLayout rlUsageGuidelines;

  @NonNull
  public final TextView tvCarManageTitle;

  /**
   * The field uses the app's own TextViewBarlowCondensedMedium type, so the view under
   * R.id.tvCarNumberPlate must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium tvCarNumberPlate;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAuthentication;

  @NonNull
  public final TextView tvNoCarTips;

  @NonNull
  public final TextView tvRepair;

  /**
   * The field is typed as plain View, so any view class under R.id.vPointSet satisfies bind.
   */
  @NonNull
  public final View vPointSet;

  /**
   * Takes the views already checked non-null by bind, in the order bind passes them. A new view
   * has to be added here, to the fields and to the constructor call at the end of bind.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibCustomerService, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivLogoMyCar, @NonNull ImageView ivPhoto, @NonNull ImageView ivRent,
      @NonNull ImageView ivSet, @NonNull LinearLayout llCarInfo,
      @NonNull LinearLayout llCarManageTitle, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llHaveCar, @NonNull LinearLayout llLeaseOrder,
      @NonNull LinearLayout llMyQg, @NonNull LinearLayout llNoAuthentication,
      @NonNull LinearLayout llNoCar, @NonNull RelativeLayout rlCarMng,
      @NonNull RelativeLayout rlPersonalInfoLogined, @NonNull RelativeLayout rlPersonalModel,
      @NonNull RelativeLayout rlUsageGuidelines, @NonNull TextView tvCarManageTitle,
      @NonNull TextViewBarlowCondensedMedium tvCarNumberPlate, @NonNull TextView tvCarType,
      @NonNull TextView tvName, @NonNull TextView tvNoAuthentication,
      @NonNull TextView tvNoCarTips, @NonNull TextView tvRepair, @NonNull View vPointSet) {
    this.rootView = rootView;
    this.ibCustomerService = ibCustomerService;
    this.ivAuthentication = ivAuthentication;
    this.ivLogoMyCar = ivLogoMyCar;
    this.ivPhoto = ivPhoto;
    this.ivRent = ivRent;
    this.ivSet = ivSet;
    this.llCarInfo = llCarInfo;
    this.llCarManageTitle = llCarManageTitle;
    this.llCoupon = llCoupon;
    this.llHaveCar = llHaveCar;
    this.llLeaseOrder = llLeaseOrder;
    this.llMyQg = llMyQg;
    this.llNoAuthentication = llNoAuthentication;
    this.llNoCar = llNoCar;
    this.rlCarMng = rlCarMng;
    this.rlPersonalInfoLogined = rlPersonalInfoLogined;
    this.rlPersonalModel = rlPersonalModel;
    this.rlUsageGuidelines = rlUsageGuidelines;
    this.tvCarManageTitle = tvCarManageTitle;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCarType = tvCarType;
    this.tvName = tvName;
    this.tvNoAuthentication = tvNoAuthentication;
    this.tvNoCarTips = tvNoCarTips;
    this.tvRepair = tvRepair;
    this.vPointSet = vPointSet;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind casts the
   * root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. The root's layout_
   * attributes therefore yield no params, and a later addView supplies default ones.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attach set to false lets the inflater create layout params that
   * suit parent without adding the view. Adding happens afterwards, and only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws. The view is
    // added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as a fragment's view. ViewBindings.findChildViewById
   * searches the views below rootView, so each id must belong to a descendant; rootView's own id
   * is not matched.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ibCustomerService;
      // findChildViewById is generic in its return type. A view found under the id but of another
      // class therefore fails here with ClassCastException rather than reaching the null check.
      ImageButton ibCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ibCustomerService == null) {
        break missingId;
      }

      // Setting id before each lookup keeps the failing id after a break. For example, if
      // ivAuthentication is absent, id stays R.id.ivAuthentication and none of the later lookups
      // run.
      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      // The R.id names follow the layout and mix underscores with camel case, as in
      // iv_logo_my_car, while the fields are camel case throughout; only this lookup ties the two
      // together.
      id = R.id.iv_logo_my_car;
      ImageView ivLogoMyCar = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMyCar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivRent;
      ImageView ivRent = ViewBindings.findChildViewById(rootView, id);
      if (ivRent == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.llCarInfo;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_car_manage_title;
      LinearLayout llCarManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCarManageTitle == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_have_car;
      LinearLayout llHaveCar = ViewBindings.findChildViewById(rootView, id);
      if (llHaveCar == null) {
        break missingId;
      }

      id = R.id.ll_lease_order;
      LinearLayout llLeaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (llLeaseOrder == null) {
        break missingId;
      }

      id = R.id.ll_my_qg;
      LinearLayout llMyQg = ViewBindings.findChildViewById(rootView, id);
      if (llMyQg == null) {
        break missingId;
      }

      id = R.id.llNoAuthentication;
      LinearLayout llNoAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_no_car;
      LinearLayout llNoCar = ViewBindings.findChildViewById(rootView, id);
      if (llNoCar == null) {
        break missingId;
      }

      id = R.id.rlCarMng;
      RelativeLayout rlCarMng = ViewBindings.findChildViewById(rootView, id);
      if (rlCarMng == null) {
        break missingId;
      }

      id = R.id.rl_personal_info_logined;
      RelativeLayout rlPersonalInfoLogined = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoLogined == null) {
        break missingId;
      }

      id = R.id.rl_personal_model;
      RelativeLayout rlPersonalModel = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalModel == null) {
        break missingId;
      }

      id = R.id.rlUsageGuidelines;
      RelativeLayout rlUsageGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (rlUsageGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_car_manage_title;
      TextView tvCarManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarManageTitle == null) {
        break missingId;
      }

      id = R.id.tvCarNumberPlate;
      TextViewBarlowCondensedMedium tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoAuthentication;
      TextView tvNoAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAuthentication == null) {
        break missingId;
      }

      id = R.id.tvNoCarTips;
      TextView tvNoCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCarTips == null) {
        break missingId;
      }

      id = R.id.tvRepair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.vPointSet;
      View vPointSet = ViewBindings.findChildViewById(rootView, id);
      if (vPointSet == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a RelativeLayout throws ClassCastException
      // only after every child lookup has passed.
      return new FragmentMyBinding((RelativeLayout) rootView, ibCustomerService, ivAuthentication,
          ivLogoMyCar, ivPhoto, ivRent, ivSet, llCarInfo, llCarManageTitle, llCoupon, llHaveCar,
          llLeaseOrder, llMyQg, llNoAuthentication, llNoCar, rlCarMng, rlPersonalInfoLogined,
          rlPersonalModel, rlUsageGuidelines, tvCarManageTitle, tvCarNumberPlate, tvCarType, tvName,
          tvNoAuthentication, tvNoCarTips, tvRepair, vPointSet);
    }
    // Turns the id into its full name for the message, for example
    // "com.altetro.hydrogenride:id/ivRent" when ivRent is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one required view fails as a whole; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
