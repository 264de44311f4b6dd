/*
 * Holds typed references to the views of the activity_order_acc layout and offers static factories
 * that either inflate that layout or attach to a copy that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_order_acc, using
 * the DataBindingUtil default component when none is passed. The class is abstract:
 * ActivityOrderAccBindingImpl resolves the views and hands them to the protected constructor,
 * which stores each one once in a public final field.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetro.hydrogenride.R;

/**
 * Callers read views straight from the public fields instead of calling findViewById, and with no
 * setters the references stay fixed for the life of the binding.
 */
public abstract class ActivityOrderAccBinding extends ViewDataBinding {
  /**
   * cbYj is the only CheckBox here, and it and every field below are assigned exactly once, in the
   * constructor.
   */
  @NonNull
  public final CheckBox cbYj;

  @NonNull
  public final RelativeLayout flOrderPaymentTop;

  @NonNull
  public final LinearLayout llInstalmentNum;

  @NonNull
  public final LinearLayout llTriangle;

  @NonNull
  public final RelativeLayout rlDepositAcc;

  @NonNull
  public final RelativeLayout rlOrderPaymentBottom;

  @NonNull
  public final RelativeLayout rlTotalBill;

  @NonNull
  public final RelativeLayout rlYh;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositAcc;

  @NonNull
  public final TextView tvDepositTips;

  @NonNull
  public final TextView tvDepositUnit;

  @NonNull
  public final TextView tvInstalmentNum;

  @NonNull
  public final TextView tvInstalmentNumTips;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLeaseAcc;

  @NonNull
  public final TextView tvLeaseBlock;

  @NonNull
  public final TextView tvLeaseBlockTotalPrice;

  @NonNull
  public final TextView tvLeaseBlockUnit;

  @NonNull
  public final TextView tvLeaseTips;

  @NonNull
  public final TextView tvLeaseUnit;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTips;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView tvYjPrice;

  @NonNull
  public final TextView tvYjUnit;

  @NonNull
  public final View viewLine;

  /**
   * Parameters come in the same alphabetical order as the fields, so a subclass must pass views in
   * exactly this order. Swapping two views of the same type, such as two TextViews, still compiles
   * but wires the wrong widget.
   */
  protected ActivityOrderAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbYj, RelativeLayout flOrderPaymentTop, LinearLayout llInstalmentNum,
      LinearLayout llTriangle, RelativeLayout rlDepositAcc, RelativeLayout rlOrderPaymentBottom,
      RelativeLayout rlTotalBill, RelativeLayout rlYh, TextView tvDeposit, TextView tvDepositAcc,
      TextView tvDepositTips, TextView tvDepositUnit, TextView tvInstalmentNum,
      TextView tvInstalmentNumTips, TextView tvLease, TextView tvLeaseAcc, TextView tvLeaseBlock,
      TextView tvLeaseBlockTotalPrice, TextView tvLeaseBlockUnit, TextView tvLeaseTips,
      TextView tvLeaseUnit, TextView tvPayTips, TextView tvPayTotal, TextView tvTotal,
      TextView tvTotalPrice, TextView tvTotalPriceTips, TextView tvYj, TextView tvYjPrice,
      TextView tvYjUnit, View viewLine) {
    // ActivityOrderAccBindingImpl passes 0 for _localFieldCount, so the base class tracks no
    // observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbYj = cbYj;
    this.flOrderPaymentTop = flOrderPaymentTop;
    this.llInstalmentNum = llInstalmentNum;
    this.llTriangle = llTriangle;
    this.rlDepositAcc = rlDepositAcc;
    this.rlOrderPaymentBottom = rlOrderPaymentBottom;
    this.rlTotalBill = rlTotalBill;
    this.rlYh = rlYh;
    this.tvDeposit = tvDeposit;
    this.tvDepositAcc = tvDepositAcc;
    this.tvDepositTips = tvDepositTips;
    this.tvDepositUnit = tvDepositUnit;
    this.tvInstalmentNum = tvInstalmentNum;
    this.tvInstalmentNumTips = tvInstalmentNumTips;
    this.tvLease = tvLease;
    this.tvLeaseAcc = tvLeaseAcc;
    this.tvLeaseBlock = tvLeaseBlock;
    this.tvLeaseBlockTotalPrice = tvLeaseBlockTotalPrice;
    this.tvLeaseBlockUnit = tvLeaseBlockUnit;
    this.tvLeaseTips = tvLeaseTips;
    this.tvLeaseUnit = tvLeaseUnit;
    this.tvPayTips = tvPayTips;
    this.tvPayTotal = tvPayTotal;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTips = tvTotalPriceTips;
    this.tvYj = tvYj;
    this.tvYjPrice = tvYjPrice;
    this.tvYjUnit = tvYjUnit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityOrderAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root;
    // when it is false, root can still supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_acc and returns the binding made for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityOrderAccBinding>inflateInternal(inflater, R.layout.activity_order_acc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAccBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chain ends in inflateInternal with a null root and attachToRoot false,
    // so the caller must place the returned root view itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAccBinding>inflateInternal(inflater, R.layout.activity_order_acc, null, false, component);
  }

  public static ActivityOrderAccBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAccBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by the layout id and returns a ViewDataBinding, so the cast
    // narrows it back to this type.
    return (ActivityOrderAccBinding)bind(component, view, R.layout.activity_order_acc);
  }
}
