/*
 * Holds typed references to the views of the fragment_home layout, so a fragment can reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up every required child by id, stops at the first one missing and throws with
 * that id's resource name; otherwise it passes all found views to the private constructor. The
 * resulting object never changes: each public field is final and set once, and getRoot returns the
 * RelativeLayout at the top of the layout. bind can also be called directly on a view inflated
 * elsewhere, as long as its root is a RelativeLayout.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowSemiBold;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowSemiBoldItalic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Implements ViewBinding so generic code can take any binding and call getRoot. The constructor is
 * private and there are no setters, so instances come only from bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout; bind fills it by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRentalCar;

  @NonNull
  public final ClassicsHeader chHomeHeader;

  @NonNull
  public final ImageView ivCarLogo;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivDeviceNetState;

  @NonNull
  public final ImageView ivMsgUnread;

  @NonNull
  public final LinearLayout llBluetoothList;

  @NonNull
  public final LinearLayout llCarSet;

  @NonNull
  public final LinearLayout llCarTime;

  @NonNull
  public final LinearLayout llChangeCar;

  @NonNull
  public final LinearLayout llChooseCar;

  @NonNull
  public final LinearLayout llCurAddress;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llGoToConnect;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCarLocation;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNoCar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCarAddress;

  /**
   * Declared as the app's TextViewBarlowSemiBold rather than TextView, so callers get that
   * subclass's methods without casting.
   */
  @NonNull
  public final TextViewBarlowSemiBold tvCarDistance;

  @NonNull
  public final TextView tvCarDistanceUnit;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvConnect;

  /**
   * Typed as TextViewBarlowSemiBoldItalic; bind's lookup for tvHydrogen succeeds only if the view
   * under that id is of this class.
   */
  @NonNull
  public final TextViewBarlowSemiBoldItalic tvHydrogen;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores references and does no lookup or checking, which is why it is private and reached
   * only through bind after each argument has passed its null check. Many parameters share a type,
   * such as the nine LinearLayouts, so a reordering here that is not mirrored in bind would still
   * compile but wire fields to the wrong views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnRentalCar, @NonNull ClassicsHeader chHomeHeader,
      @NonNull ImageView ivCarLogo, @NonNull ImageView ivConnect, @NonNull ImageView ivConnecting,
      @NonNull ImageView ivDeviceNetState, @NonNull ImageView ivMsgUnread,
      @NonNull LinearLayout llBluetoothList, @NonNull LinearLayout llCarSet,
      @NonNull LinearLayout llCarTime, @NonNull LinearLayout llChangeCar,
      @NonNull LinearLayout llChooseCar, @NonNull LinearLayout llCurAddress,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llDot,
      @NonNull LinearLayout llGoToConnect, @NonNull NestedScrollView nScrollView,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlCarLocation, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlNoCar, @NonNull RelativeLayout rlTop,
      @NonNull SmartRefreshLayout srlHome, @NonNull TextView tv1, @NonNull TextView tvCarAddress,
      @NonNull TextViewBarlowSemiBold tvCarDistance, @NonNull TextView tvCarDistanceUnit,
      @NonNull TextView tvCarName, @NonNull TextView tvCarTime, @NonNull TextView tvConnect,
      @NonNull TextViewBarlowSemiBoldItalic tvHydrogen, @NonNull TextView tvLoad,
      @NonNull TextView tvNavigation, @NonNull View viewBottom, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRentalCar = btnRentalCar;
    this.chHomeHeader = chHomeHeader;
    this.ivCarLogo = ivCarLogo;
    this.ivConnect = ivConnect;
    this.ivConnecting = ivConnecting;
    this.ivDeviceNetState = ivDeviceNetState;
    this.ivMsgUnread = ivMsgUnread;
    this.llBluetoothList = llBluetoothList;
    this.llCarSet = llCarSet;
    this.llCarTime = llCarTime;
    this.llChangeCar = llChangeCar;
    this.llChooseCar = llChooseCar;
    this.llCurAddress = llCurAddress;
    this.llDistance = llDistance;
    this.llDot = llDot;
    this.llGoToConnect = llGoToConnect;
    this.nScrollView = nScrollView;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.rlCarLocation = rlCarLocation;
    this.rlMsg = rlMsg;
    this.rlNoCar = rlNoCar;
    this.rlTop = rlTop;
    this.srlHome = srlHome;
    this.tv1 = tv1;
    this.tvCarAddress = tvCarAddress;
    this.tvCarDistance = tvCarDistance;
    this.tvCarDistanceUnit = tvCarDistanceUnit;
    this.tvCarName = tvCarName;
    this.tvCarTime = tvCarTime;
    this.tvConnect = tvConnect;
    this.tvHydrogen = tvHydrogen;
    this.tvLoad = tvLoad;
    this.tvNavigation = tvNavigation;
    this.viewBottom = viewBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind; every other bound view was found among its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // attributes are resolved against it, and attaching, if wanted, happens in the next step. This
    // keeps the returned view the inflated RelativeLayout rather than parent, which
    // LayoutInflater.inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Written by each step just before its lookup, so when a lookup fails and control leaves the
    // block, id still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a run where every
    // lookup succeeds reaches the return inside. Lookups run in the listed order, so with several
    // views absent only the first is reported, e.g. btnClose before btnRentalCar.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic result is cast to the declared type on assignment, so a view with this
      // id but another class raises ClassCastException instead of the missing-view exception.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRentalCar;
      Button btnRentalCar = ViewBindings.findChildViewById(rootView, id);
      if (btnRentalCar == null) {
        break missingId;
      }

      id = R.id.chHomeHeader;
      ClassicsHeader chHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (chHomeHeader == null) {
        break missingId;
      }

      id = R.id.ivCarLogo;
      ImageView ivCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLogo == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivConnecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.ivDeviceNetState;
      ImageView ivDeviceNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNetState == null) {
        break missingId;
      }

      id = R.id.ivMsgUnread;
      ImageView ivMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgUnread == null) {
        break missingId;
      }

      id = R.id.llBluetoothList;
      LinearLayout llBluetoothList = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothList == null) {
        break missingId;
      }

      id = R.id.llCarSet;
      LinearLayout llCarSet = ViewBindings.findChildViewById(rootView, id);
      if (llCarSet == null) {
        break missingId;
      }

      id = R.id.llCarTime;
      LinearLayout llCarTime = ViewBindings.findChildViewById(rootView, id);
      if (llCarTime == null) {
        break missingId;
      }

      id = R.id.llChangeCar;
      LinearLayout llChangeCar = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCar == null) {
        break missingId;
      }

      id = R.id.llChooseCar;
      LinearLayout llChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCar == null) {
        break missingId;
      }

      id = R.id.llCurAddress;
      LinearLayout llCurAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCurAddress == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      // The resource id is ll_dot while the field is llDot; fields use camel case, not the id as
      // written.
      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.llGoToConnect;
      LinearLayout llGoToConnect = ViewBindings.findChildViewById(rootView, id);
      if (llGoToConnect == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      NestedScrollView nScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nScrollView == null) {
        break missingId;
      }

      // Resource id pb_loading fills the field pbLoading.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlCarLocation;
      RelativeLayout rlCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlCarLocation == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rlNoCar;
      RelativeLayout rlNoCar = ViewBindings.findChildViewById(rootView, id);
      if (rlNoCar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.srlHome;
      SmartRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCarAddress;
      TextView tvCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAddress == null) {
        break missingId;
      }

      // The found view must be a TextViewBarlowSemiBold, not just any TextView, for this
      // assignment to succeed.
      id = R.id.tvCarDistance;
      TextViewBarlowSemiBold tvCarDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDistance == null) {
        break missingId;
      }

      id = R.id.tvCarDistanceUnit;
      TextView tvCarDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDistanceUnit == null) {
        break missingId;
      }

      // Resource id tv_car_name fills the field tvCarName.
      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarTime;
      TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvHydrogen;
      TextViewBarlowSemiBoldItalic tvHydrogen = ViewBindings.findChildViewById(rootView, id);
      if (tvHydrogen == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all 37 lookups returned non-null views. The cast requires the bound
      // root to be a RelativeLayout; any other root type throws ClassCastException here, after the
      // lookups have run.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnClose, btnRentalCar,
          chHomeHeader, ivCarLogo, ivConnect, ivConnecting, ivDeviceNetState, ivMsgUnread,
          llBluetoothList, llCarSet, llCarTime, llChangeCar, llChooseCar, llCurAddress, llDistance,
          llDot, llGoToConnect, nScrollView, pbLoading, progressBar, rlCarLocation, rlMsg, rlNoCar,
          rlTop, srlHome, tv1, tvCarAddress, tvCarDistance, tvCarDistanceUnit, tvCarName, tvCarTime,
          tvConnect, tvHydrogen, tvLoad, tvNavigation, viewBottom, viewpager);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message points
    // at the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view was absent, so no partly filled binding is ever returned; the caller gets
    // this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
