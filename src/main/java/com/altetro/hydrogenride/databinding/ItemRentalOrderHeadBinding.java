/*
 * Holds typed references to the eleven child views of the item_rental_order_head layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view to bind directly. bind
 * looks up each child id in a fixed order. At the first id it cannot find, it throws a
 * NullPointerException naming that resource, so a returned binding never has a null field. The
 * fields are final and are set once in the private constructor.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

public final class ItemRentalOrderHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsHead;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextViewBarlowCondensedMedium tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextViewBarlowCondensedMedium tvGoodsName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextViewBarlowCondensedMedium tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final TextView tvStoreGet;

  @NonNull
  public final TextView tvStoreRepay;

  private ItemRentalOrderHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsHead, @NonNull RelativeLayout rlDate,
      @NonNull TextView tvDayCount, @NonNull TextViewBarlowCondensedMedium tvEndTime,
      @NonNull TextView tvEndWeek, @NonNull TextViewBarlowCondensedMedium tvGoodsName,
      @NonNull TextView tvPlateNumber, @NonNull TextViewBarlowCondensedMedium tvStartTime,
      @NonNull TextView tvStartWeek, @NonNull TextView tvStoreGet, @NonNull TextView tvStoreRepay) {
    this.rootView = rootView;
    this.ivGoodsHead = ivGoodsHead;
    this.rlDate = rlDate;
    this.tvDayCount = tvDayCount;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvGoodsName = tvGoodsName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
    this.tvStoreGet = tvStoreGet;
    this.tvStoreRepay = tvStoreRepay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs for its cast. The parent is still passed so the root gets
    // layout parameters generated from it.
    View root = inflater.inflate(R.layout.item_rental_order_head, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalOrderHeadBinding bind(@NonNull View rootView) {
    // Always holds the resource id currently being looked up, so after a break it names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a run where
    // every lookup succeeds reaches the return inside. The label shares its name with the String
    // local further down, which Java allows because labels live in a separate namespace.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one, for example iv_goods_head before rl_date.
      id = R.id.iv_goods_head;
      ImageView ivGoodsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHead == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextViewBarlowCondensedMedium tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_week;
      TextView tvEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeek == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextViewBarlowCondensedMedium tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextViewBarlowCondensedMedium tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_week;
      TextView tvStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeek == null) {
        break missingId;
      }

      id = R.id.tv_store_get;
      TextView tvStoreGet = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGet == null) {
        break missingId;
      }

      id = R.id.tv_store_repay;
      TextView tvStoreRepay = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRepay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after every child was found.
      return new ItemRentalOrderHeadBinding((RelativeLayout) rootView, ivGoodsHead, rlDate,
          tvDayCount, tvEndTime, tvEndWeek, tvGoodsName, tvPlateNumber, tvStartTime, tvStartWeek,
          tvStoreGet, tvStoreRepay);
    }
    // Resolves the numeric id to its package-qualified resource name for the message;
    // getResourceName throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
