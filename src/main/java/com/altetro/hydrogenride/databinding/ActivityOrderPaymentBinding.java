/*
 * Holds typed references to the views of the activity_order_payment layout, including three
 * RecyclerViews, a NestedScrollView and a Button. It also offers static factories that inflate
 * that layout or bind to a copy that already exists. Each factory resolves to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_order_payment,
 * passing the DataBindingUtil default component unless one is given. The abstract class only
 * stores views: a concrete subclass resolves them and calls the protected constructor, which
 * assigns each public final field once. It shares many field names with ActivityOrderAccBinding,
 * such as flOrderPaymentTop and tvTotalPrice, but the two types are related only through
 * ViewDataBinding.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;

/**
 * Fields are alphabetical and public final, so code reads them directly and cannot swap a view
 * after construction.
 */
public abstract class ActivityOrderPaymentBinding extends ViewDataBinding {
  /**
   * Only the reference is kept; this class sets no click listener, so any click handling comes
   * from code that holds the binding.
   */
  @NonNull
  public final Button btnOrderPay;

  @NonNull
  public final CheckBox cbSettlement;

  @NonNull
  public final TextView emptyTextNotice;

  @NonNull
  public final RelativeLayout flOrderPaymentTop;

  @NonNull
  public final ImageView ivOrderPaymentBack;

  @NonNull
  public final ImageView ivSettlementPayState;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final ImageView ivTotalBill;

  @NonNull
  public final LinearLayout llInstalmentNum;

  @NonNull
  public final LinearLayout llLeaseBlock;

  @NonNull
  public final LinearLayout llSettlementBlock;

  @NonNull
  public final LinearLayout llSettlementBlock1;

  /**
   * The lower-case t in llSettlementtriangle is part of the name, and callers must match it
   * exactly.
   */
  @NonNull
  public final LinearLayout llSettlementtriangle;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llTriangle;

  /**
   * NestedScrollView comes from androidx.core rather than the platform, which is why it has its
   * own import.
   */
  @NonNull
  public final NestedScrollView nsvOrderPay;

  @NonNull
  public final RelativeLayout rlAccReturnTips;

  @NonNull
  public final RelativeLayout rlDepositAcc;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlOrderPaymentBottom;

  @NonNull
  public final RelativeLayout rlRental;

  @NonNull
  public final RelativeLayout rlSettlementAcc;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RelativeLayout rlTotalBill;

  @NonNull
  public final RelativeLayout rlTotalBottom;

  @NonNull
  public final RelativeLayout rlYh;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager in this class, so their list
   * content depends on the code that owns the binding.
   */
  @NonNull
  public final RecyclerView rvDeposit;

  @NonNull
  public final RecyclerView rvRentalOrder;

  @NonNull
  public final RecyclerView rvSettlementOrder;

  @NonNull
  public final TextView tvDepositAcc;

  @NonNull
  public final TextView tvDepositTips;

  @NonNull
  public final TextView tvDepositUnit;

  @NonNull
  public final TextView tvInstalmentNumTips;

  @NonNull
  public final TextView tvJsTips;

  @NonNull
  public final TextView tvLeaseAcc;

  @NonNull
  public final TextView tvLeaseBlock;

  @NonNull
  public final TextView tvLeaseBlockUnit;

  @NonNull
  public final TextView tvLeaseTips;

  @NonNull
  public final TextView tvLeaseUnit;

  @NonNull
  public final TextView tvOrderPayTitle;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvSettlementAcc;

  @NonNull
  public final TextView tvSettlementBlock;

  @NonNull
  public final TextView tvSettlementBlockUnit;

  @NonNull
  public final TextView tvSettlementPrice;

  @NonNull
  public final TextView tvToBePayPrice;

  @NonNull
  public final TextView tvToBeRentalPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDeposit;

  @NonNull
  public final TextView tvTotalLeasePrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTips;

  /**
   * viewLine is typed as a plain View, so only generic View methods are reachable through this
   * field.
   */
  @NonNull
  public final View viewLine;

  /**
   * A subclass must supply the views in this exact parameter order. Many share a type, so an
   * ordering slip compiles yet wires the wrong widget to a field.
   */
  protected ActivityOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOrderPay, CheckBox cbSettlement, TextView emptyTextNotice,
      RelativeLayout flOrderPaymentTop, ImageView ivOrderPaymentBack,
      ImageView ivSettlementPayState, ImageView ivShowHide, ImageView ivTotalBill,
      LinearLayout llInstalmentNum, LinearLayout llLeaseBlock, LinearLayout llSettlementBlock,
      LinearLayout llSettlementBlock1, LinearLayout llSettlementtriangle, LinearLayout llTotal,
      LinearLayout llTriangle, NestedScrollView nsvOrderPay, RelativeLayout rlAccReturnTips,
      RelativeLayout rlDepositAcc, RelativeLayout rlEmpty, RelativeLayout rlOrderPaymentBottom,
      RelativeLayout rlRental, RelativeLayout rlSettlementAcc, RelativeLayout rlTotal,
      RelativeLayout rlTotalBill, RelativeLayout rlTotalBottom, RelativeLayout rlYh,
      RecyclerView rvDeposit, RecyclerView rvRentalOrder, RecyclerView rvSettlementOrder,
      TextView tvDepositAcc, TextView tvDepositTips, TextView tvDepositUnit,
      TextView tvInstalmentNumTips, TextView tvJsTips, TextView tvLeaseAcc, TextView tvLeaseBlock,
      TextView tvLeaseBlockUnit, TextView tvLeaseTips, TextView tvLeaseUnit,
      TextView tvOrderPayTitle, TextView tvPayTips, TextView tvPayTotal, TextView tvSettlementAcc,
      TextView tvSettlementBlock, TextView tvSettlementBlockUnit, TextView tvSettlementPrice,
      TextView tvToBePayPrice, TextView tvToBeRentalPrice, TextView tvTotal, TextView tvTotalDeposit,
      TextView tvTotalLeasePrice, TextView tvTotalPrice, TextView tvTotalPriceTips, View viewLine) {
    // The super call must come first; it records the component, the root and the local field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderPay = btnOrderPay;
    this.cbSettlement = cbSettlement;
    this.emptyTextNotice = emptyTextNotice;
    this.flOrderPaymentTop = flOrderPaymentTop;
    this.ivOrderPaymentBack = ivOrderPaymentBack;
    this.ivSettlementPayState = ivSettlementPayState;
    this.ivShowHide = ivShowHide;
    this.ivTotalBill = ivTotalBill;
    this.llInstalmentNum = llInstalmentNum;
    this.llLeaseBlock = llLeaseBlock;
    this.llSettlementBlock = llSettlementBlock;
    this.llSettlementBlock1 = llSettlementBlock1;
    this.llSettlementtriangle = llSettlementtriangle;
    this.llTotal = llTotal;
    this.llTriangle = llTriangle;
    this.nsvOrderPay = nsvOrderPay;
    this.rlAccReturnTips = rlAccReturnTips;
    this.rlDepositAcc = rlDepositAcc;
    this.rlEmpty = rlEmpty;
    this.rlOrderPaymentBottom = rlOrderPaymentBottom;
    this.rlRental = rlRental;
    this.rlSettlementAcc = rlSettlementAcc;
    this.rlTotal = rlTotal;
    this.rlTotalBill = rlTotalBill;
    this.rlTotalBottom = rlTotalBottom;
    this.rlYh = rlYh;
    this.rvDeposit = rvDeposit;
    this.rvRentalOrder = rvRentalOrder;
    this.rvSettlementOrder = rvSettlementOrder;
    this.tvDepositAcc = tvDepositAcc;
    this.tvDepositTips = tvDepositTips;
    this.tvDepositUnit = tvDepositUnit;
    this.tvInstalmentNumTips = tvInstalmentNumTips;
    this.tvJsTips = tvJsTips;
    this.tvLeaseAcc = tvLeaseAcc;
    this.tvLeaseBlock = tvLeaseBlock;
    this.tvLeaseBlockUnit = tvLeaseBlockUnit;
    this.tvLeaseTips = tvLeaseTips;
    this.tvLeaseUnit = tvLeaseUnit;
    this.tvOrderPayTitle = tvOrderPayTitle;
    this.tvPayTips = tvPayTips;
    this.tvPayTotal = tvPayTotal;
    this.tvSettlementAcc = tvSettlementAcc;
    this.tvSettlementBlock = tvSettlementBlock;
    this.tvSettlementBlockUnit = tvSettlementBlockUnit;
    this.tvSettlementPrice = tvSettlementPrice;
    this.tvToBePayPrice = tvToBePayPrice;
    this.tvToBeRentalPrice = tvToBeRentalPrice;
    this.tvTotal = tvTotal;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalLeasePrice = tvTotalLeasePrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTips = tvTotalPriceTips;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A true attachToRoot adds the inflated tree to root,
    // while false still lets root supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the explicit-component variant, marked @Deprecated. inflateInternal inflates
    // R.layout.activity_order_payment and returns its binding typed as this class.
    return ViewDataBinding.<ActivityOrderPaymentBinding>inflateInternal(inflater, R.layout.activity_order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the call ends in inflateInternal with root null and attachToRoot false, so
    // the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the top-level view of the
    // inflated layout.
    return ViewDataBinding.<ActivityOrderPaymentBinding>inflateInternal(inflater, R.layout.activity_order_payment, null, false, component);
  }

  public static ActivityOrderPaymentBinding bind(@NonNull View view) {
    // Builds a binding for a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by R.layout.activity_order_payment and returns a
    // ViewDataBinding, which the cast narrows to this type.
    return (ActivityOrderPaymentBinding)bind(component, view, R.layout.activity_order_payment);
  }
}
