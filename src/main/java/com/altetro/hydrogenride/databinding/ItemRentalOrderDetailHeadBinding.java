/*
 * Gives typed access to one inflated header: a LinearLayout root holding one ImageView and six
 * TextView. Whichever inflate method is used, bind receives the new root, resolves all seven
 * children by id and returns them as final non-null fields, or throws naming the first id it could
 * not find; no text or image is set here.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Binds R.layout.item_rental_order_detail_head, included as head by activity_rental_order_detail.
 */
public final class ItemRentalOrderDetailHeadBinding implements ViewBinding {
  /**
   * The top element of the layout must be a LinearLayout, since bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvGetStoreName;

  @NonNull
  public final TextView tvGoodsLicense;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvRepayStoreName;

  /**
   * Called only from bind; the six TextView parameters share one type, so their argument order
   * there must match this list exactly or fields are crossed without any error.
   */
  private ItemRentalOrderDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvGetStoreName, @NonNull TextView tvGoodsLicense,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderState,
      @NonNull TextView tvRepayStoreName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvGetStoreName = tvGetStoreName;
    this.tvGoodsLicense = tvGoodsLicense;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvRepayStoreName = tvRepayStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without parent layout params and is not attached.
   */
  @NonNull
  public static ItemRentalOrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalOrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root; when attachToParent is true the root
    // is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rental_order_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalOrderDetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its search, so a break leaves the failing id in id; all ids here
    // are snake_case, e.g. ivHead comes from iv_head.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_get_store_name;
      TextView tvGetStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStoreName == null) {
        break missingId;
      }

      id = R.id.tv_goods_license;
      TextView tvGoodsLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLicense == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_repay_store_name;
      TextView tvRepayStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayStoreName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemRentalOrderDetailHeadBinding((LinearLayout) rootView, ivHead, tvGetStoreName,
          tvGoodsLicense, tvGoodsName, tvOrderNum, tvOrderState, tvRepayStoreName);
    }
    // Only a break reaches this, e.g. a layout lacking tv_order_num fails here once iv_head
    // through tv_goods_name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
