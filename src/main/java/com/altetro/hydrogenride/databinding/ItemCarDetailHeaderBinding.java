/*
 * Holds typed references to the twenty-one views of the item_car_detail_header layout and offers
 * static factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout ID. Every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract, so its fields are filled
 * only through the protected constructor, which a subclass calls with views it has already
 * located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetro.hydrogenride.R;

public abstract class ItemCarDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUpdate;

  @NonNull
  public final ImageView imgCarIcon;

  @NonNull
  public final ImageView ivLicense1;

  @NonNull
  public final ImageView ivLicense2;

  @NonNull
  public final LinearLayout llCommonCarEquipment;

  @NonNull
  public final RelativeLayout myToptwo;

  @NonNull
  public final RelativeLayout relss;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlLicense1;

  @NonNull
  public final RelativeLayout rlLicense2;

  @NonNull
  public final RelativeLayout rlReload1;

  @NonNull
  public final RelativeLayout rlReload2;

  @NonNull
  public final RelativeLayout rlchassisNumber;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvMyCarNO;

  @NonNull
  public final TextView tvMyCarxi;

  @NonNull
  public final TextView tvNoImg;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final View viewo;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view
   * argument in its final field as given. Many parameters share a type, so swapping two of them
   * would still compile but would wire a field to the wrong view; callers must keep this exact
   * order.
   */
  protected ItemCarDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageUpdate, ImageView imgCarIcon, ImageView ivLicense1, ImageView ivLicense2,
      LinearLayout llCommonCarEquipment, RelativeLayout myToptwo, RelativeLayout relss,
      RelativeLayout rlBattery, RelativeLayout rlImg, RelativeLayout rlLicense1,
      RelativeLayout rlLicense2, RelativeLayout rlReload1, RelativeLayout rlReload2,
      RelativeLayout rlchassisNumber, TextView tvBattery, TextView tvChassisNumber, TextView tvMyCarNO,
      TextView tvMyCarxi, TextView tvNoImg, TextView tvPlateNumber, View viewo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUpdate = imageUpdate;
    this.imgCarIcon = imgCarIcon;
    this.ivLicense1 = ivLicense1;
    this.ivLicense2 = ivLicense2;
    this.llCommonCarEquipment = llCommonCarEquipment;
    this.myToptwo = myToptwo;
    this.relss = relss;
    this.rlBattery = rlBattery;
    this.rlImg = rlImg;
    this.rlLicense1 = rlLicense1;
    this.rlLicense2 = rlLicense2;
    this.rlReload1 = rlReload1;
    this.rlReload2 = rlReload2;
    this.rlchassisNumber = rlchassisNumber;
    this.tvBattery = tvBattery;
    this.tvChassisNumber = tvChassisNumber;
    this.tvMyCarNO = tvMyCarNO;
    this.tvMyCarxi = tvMyCarxi;
    this.tvNoImg = tvNoImg;
    this.tvPlateNumber = tvPlateNumber;
    this.viewo = viewo;
  }

  /**
   * Uses the default component. When attachToRoot is false, a non-null root only supplies layout
   * parameters and the inflated view is left detached.
   */
  @NonNull
  public static ItemCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Callers that supply their own component end here; the component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarDetailHeaderBinding>inflateInternal(inflater, R.layout.item_car_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view is created detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ItemCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarDetailHeaderBinding>inflateInternal(inflater, R.layout.item_car_detail_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ItemCarDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for this layout ID to the concrete binding type.
    return (ItemCarDetailHeaderBinding)bind(component, view, R.layout.item_car_detail_header);
  }
}
