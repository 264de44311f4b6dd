/*
 * Gives typed access to one inflated footer: a LinearLayout root holding two LinearLayout rows and
 * four TextView. bind, which every inflate path reaches, resolves the six children by id beneath
 * the root and returns them as final non-null fields, or throws naming the first id that failed;
 * the binding sets no text or listeners of its own.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Binds R.layout.item_rental_order_detail_foot, included as foot by activity_rental_order_detail.
 */
public final class ItemRentalOrderDetailFootBinding implements ViewBinding {
  /**
   * bind casts the root, so the layout must keep a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCostHint;

  @NonNull
  public final LinearLayout llLookAccDetails;

  @NonNull
  public final TextView tvCostHint;

  @NonNull
  public final TextView tvLookAccDetails;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalFeeHint;

  /**
   * Called only from bind; four TextView parameters share one type, so a misordered argument there
   * would compile and swap fields silently.
   */
  private ItemRentalOrderDetailFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCostHint, @NonNull LinearLayout llLookAccDetails,
      @NonNull TextView tvCostHint, @NonNull TextView tvLookAccDetails,
      @NonNull TextView tvTotalFee, @NonNull TextView tvTotalFeeHint) {
    this.rootView = rootView;
    this.llCostHint = llCostHint;
    this.llLookAccDetails = llLookAccDetails;
    this.tvCostHint = tvCostHint;
    this.tvLookAccDetails = tvLookAccDetails;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalFeeHint = tvTotalFeeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  public static ItemRentalOrderDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalOrderDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root for bind; attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rental_order_detail_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalOrderDetailFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so on a break it still holds the id that was not found.
    missingId: {
      id = R.id.llCostHint;
      LinearLayout llCostHint = ViewBindings.findChildViewById(rootView, id);
      if (llCostHint == null) {
        break missingId;
      }

      id = R.id.llLookAccDetails;
      LinearLayout llLookAccDetails = ViewBindings.findChildViewById(rootView, id);
      if (llLookAccDetails == null) {
        break missingId;
      }

      id = R.id.tvCostHint;
      TextView tvCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCostHint == null) {
        break missingId;
      }

      // From here the ids are snake_case while the fields stay camelCase, e.g. tvLookAccDetails
      // comes from tv_look_acc_details.
      id = R.id.tv_look_acc_details;
      TextView tvLookAccDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAccDetails == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_fee_hint;
      TextView tvTotalFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFeeHint == null) {
        break missingId;
      }

      return new ItemRentalOrderDetailFootBinding((LinearLayout) rootView, llCostHint,
          llLookAccDetails, tvCostHint, tvLookAccDetails, tvTotalFee, tvTotalFeeHint);
    }
    // Only a break reaches this; getResourceName gives the readable name of the saved id, e.g.
    // tv_total_fee when the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
