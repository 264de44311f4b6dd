/*
 * Holds typed references to the views of the rental order detail layout: an included header and
 * footer, each with its own binding, plus a back image, a list and four action text views. inflate
 * builds the tree and bind looks up each child by ID. bind then passes the results to the private
 * constructor, or throws and names the first view it could not find.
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

public final class ActivityRentalOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemRentalOrderDetailFootBinding foot;

  @NonNull
  public final ItemRentalOrderDetailHeadBinding head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The same object as rootView, because bind takes it from the root itself instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlRentalOrderDetail;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRelet;

  @NonNull
  public final TextView tvSettlement;

  /**
   * Reached only through bind, once every lookup has succeeded.
   */
  private ActivityRentalOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemRentalOrderDetailFootBinding foot,
      @NonNull ItemRentalOrderDetailHeadBinding head, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlRentalOrderDetail, @NonNull RecyclerView rvOne,
      @NonNull TextView tvCancel, @NonNull TextView tvPayment, @NonNull TextView tvRelet,
      @NonNull TextView tvSettlement) {
    this.rootView = rootView;
    this.foot = foot;
    this.head = head;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rlHead = rlHead;
    this.rlRentalOrderDetail = rlRentalOrderDetail;
    this.rvOne = rvOne;
    this.tvCancel = tvCancel;
    this.tvPayment = tvPayment;
    this.tvRelet = tvRelet;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root comes back and can be bound. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_rental_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves it naming the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.foot;
      View foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }
      // The footer is an included layout. Its binding's own bind checks its children and may throw
      // before the header is even looked up.
      ItemRentalOrderDetailFootBinding binding_foot = ItemRentalOrderDetailFootBinding.bind(foot);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ItemRentalOrderDetailHeadBinding binding_head = ItemRentalOrderDetailHeadBinding.bind(head);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Taken directly from the root instead of being looked up, so it cannot be missing and needs
      // no null check. The cast fails if the root is not a RelativeLayout.
      RelativeLayout rlRentalOrderDetail = (RelativeLayout) rootView;

      id = R.id.rvOne;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_relet;
      TextView tvRelet = ViewBindings.findChildViewById(rootView, id);
      if (tvRelet == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so both fields refer to the same view.
      return new ActivityRentalOrderDetailBinding((RelativeLayout) rootView, binding_foot,
          binding_head, ivBack, llBottom, rlHead, rlRentalOrderDetail, rvOne, tvCancel, tvPayment,
          tvRelet, tvSettlement);
    }
    // getResourceName gives the full package:type/name form of the ID, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
