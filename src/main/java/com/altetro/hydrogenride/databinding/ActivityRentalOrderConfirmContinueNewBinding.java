/*
 * Gives typed access to one inflated order-confirm screen: a RelativeLayout root, an included
 * header held as a nested binding, three LinearLayout rows, a RecyclerView and six TextView. Both
 * inflate methods end in bind, which resolves each child by id, wraps the header before the rest,
 * and either returns a complete binding or throws naming the first id it could not find.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Binds R.layout.activity_rental_order_confirm_continue_new. layoutTop is an included layout and is
 * exposed as its own binding.
 */
public final class ActivityRentalOrderConfirmContinueNewBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a View but the header's own binding, created in bind from the view found under
   * R.id.layoutTop.
   */
  @NonNull
  public final LayoutHeadNoBgWhiteTxtBinding layoutTop;

  @NonNull
  public final LinearLayout llChooseCoupon;

  @NonNull
  public final LinearLayout llChooseInstallment;

  @NonNull
  public final LinearLayout llInstallmentDetail;

  /**
   * Only the view is bound here; its layout manager and adapter must be set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Some fields come from snake_case ids, such as tvCarHyPrice from R.id.tv_car_hy_price, so
   * search the layout for the id form, not the field name.
   */
  @NonNull
  public final TextView tvCarHyPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, once every lookup has succeeded; six TextView parameters share one type,
   * so their argument order in bind must match this list or fields are crossed without error.
   */
  private ActivityRentalOrderConfirmContinueNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeadNoBgWhiteTxtBinding layoutTop, @NonNull LinearLayout llChooseCoupon,
      @NonNull LinearLayout llChooseInstallment, @NonNull LinearLayout llInstallmentDetail,
      @NonNull RecyclerView rv, @NonNull TextView tvCarHyPrice, @NonNull TextView tvConfirm,
      @NonNull TextView tvCoupon, @NonNull TextView tvDepositPrice, @NonNull TextView tvInstallment,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.llChooseCoupon = llChooseCoupon;
    this.llChooseInstallment = llChooseInstallment;
    this.llInstallmentDetail = llInstallmentDetail;
    this.rv = rv;
    this.tvCarHyPrice = tvCarHyPrice;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvDepositPrice = tvDepositPrice;
    this.tvInstallment = tvInstallment;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalOrderConfirmContinueNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalOrderConfirmContinueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root rather than the parent; a true
    // attachToParent adds it by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_order_confirm_continue_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalOrderConfirmContinueNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before looking it up, so on a break id names the first child missing
    // in this order.
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The found header view is wrapped by LayoutHeadNoBgWhiteTxtBinding.bind before the next
      // lookup; that call receives the included layout's root, not this screen's root.
      LayoutHeadNoBgWhiteTxtBinding binding_layoutTop = LayoutHeadNoBgWhiteTxtBinding.bind(layoutTop);

      id = R.id.llChooseCoupon;
      LinearLayout llChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCoupon == null) {
        break missingId;
      }

      id = R.id.llChooseInstallment;
      LinearLayout llChooseInstallment = ViewBindings.findChildViewById(rootView, id);
      if (llChooseInstallment == null) {
        break missingId;
      }

      id = R.id.llInstallmentDetail;
      LinearLayout llInstallmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentDetail == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_car_hy_price;
      TextView tvCarHyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarHyPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_deposit_price;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tvInstallment;
      TextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityRentalOrderConfirmContinueNewBinding((RelativeLayout) rootView,
          binding_layoutTop, llChooseCoupon, llChooseInstallment, llInstallmentDetail, rv,
          tvCarHyPrice, tvConfirm, tvCoupon, tvDepositPrice, tvInstallment, tvTotalPrice);
    }
    // Only a break leads here; for a layout lacking tv_deposit_price the message names that id,
    // since the search stopped right after tvCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
