/*
 * Holds typed references to the views of the rental order confirmation layout, so callers reach
 * them without repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up each required child by ID, wraps the included header in its own binding and
 * passes everything to the private constructor. Because every field is final and set only there, a
 * binding either holds all its child references or is never created, since bind throws instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

public final class ActivityRentalOrderConfirmNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivInstallment;

  @NonNull
  public final ImageView ivInstallmentDetail;

  /**
   * A binding for the included header layout rather than a plain view, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutHeadNoBgWhiteTxtBinding layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseCoupon;

  @NonNull
  public final LinearLayout llChooseInstallment;

  @NonNull
  public final LinearLayout llDepositPrice;

  @NonNull
  public final LinearLayout llInstallmentDetail;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCarHyPrice;

  /**
   * Declared as a custom TextView subtype. If the view under this ID were of another class, the
   * typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium tvConfirm;

  @NonNull
  public final TextView tvCostHint3;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private and called only from bind, after every lookup has succeeded, so none of the arguments
   * is null.
   */
  private ActivityRentalOrderConfirmNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivInstallment,
      @NonNull ImageView ivInstallmentDetail, @NonNull LayoutHeadNoBgWhiteTxtBinding layoutTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llChooseCoupon,
      @NonNull LinearLayout llChooseInstallment, @NonNull LinearLayout llDepositPrice,
      @NonNull LinearLayout llInstallmentDetail, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull TextView tvCarHyPrice,
      @NonNull TextViewBarlowCondensedMedium tvConfirm, @NonNull TextView tvCostHint3,
      @NonNull TextView tvCoupon, @NonNull TextView tvDepositPrice, @NonNull TextView tvInstallment,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivInstallment = ivInstallment;
    this.ivInstallmentDetail = ivInstallmentDetail;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llChooseCoupon = llChooseCoupon;
    this.llChooseInstallment = llChooseInstallment;
    this.llDepositPrice = llDepositPrice;
    this.llInstallmentDetail = llInstallmentDetail;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.rv = rv;
    this.tvCarHyPrice = tvCarHyPrice;
    this.tvConfirm = tvConfirm;
    this.tvCostHint3 = tvCostHint3;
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
  public static ActivityRentalOrderConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalOrderConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent, and bind receives that root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_rental_order_confirm_new, parent, false);
    // Attaching by hand keeps the returned root unchanged. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalOrderConfirmNewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so that when a lookup fails and control breaks out of the
    // block, id names the view that was missing.
    int id;
    // Any break skips the return at the end of the block and falls through to the exception below
    // it.
    missingId: {
      id = R.id.ivCoupon;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none of them has the ID.
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_Installment;
      ImageView ivInstallment = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallment == null) {
        break missingId;
      }

      id = R.id.ivInstallmentDetail;
      ImageView ivInstallmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallmentDetail == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included header is bound through its own bind, which checks that layout's children and
      // can throw on its own.
      LayoutHeadNoBgWhiteTxtBinding binding_layoutTop = LayoutHeadNoBgWhiteTxtBinding.bind(layoutTop);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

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

      id = R.id.llDepositPrice;
      LinearLayout llDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDepositPrice == null) {
        break missingId;
      }

      id = R.id.llInstallmentDetail;
      LinearLayout llInstallmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentDetail == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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
      TextViewBarlowCondensedMedium tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCostHint3;
      TextView tvCostHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCostHint3 == null) {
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

      // Casts the root, so the layout's root must be a RelativeLayout or a ClassCastException is
      // thrown here.
      return new ActivityRentalOrderConfirmNewBinding((RelativeLayout) rootView, ivCoupon,
          ivInstallment, ivInstallmentDetail, binding_layoutTop, llBottom, llChooseCoupon,
          llChooseInstallment, llDepositPrice, llInstallmentDetail, rlContent, rlTop, rv,
          tvCarHyPrice, tvConfirm, tvCostHint3, tvCoupon, tvDepositPrice, tvInstallment,
          tvTotalPrice);
    }
    // Only the first missing view is reported. If ivCoupon and rv were both absent, id would still
    // hold R.id.ivCoupon because the first break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
