/*
 * Binds the fourteen views of a continued-rental record row into the RentalContinueOrderViewHolder
 * fields and clears them on unbind. The constructor resolves each field by id from the row view
 * passed in by the holder, so the adapter's bind step can use every field without null checks.
 * unbind drops all fourteen references and marks the binding as spent by nulling its target, after
 * which any further unbind call throws.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.RentalContinueRecordAdapter.RentalContinueOrderViewHolder;

public class RentalContinueRecordAdapter$RentalContinueOrderViewHolder_ViewBinding implements Unbinder {
  private RentalContinueOrderViewHolder target;

  @UiThread
  public RentalContinueRecordAdapter$RentalContinueOrderViewHolder_ViewBinding(RentalContinueOrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the inflated row and to be of the stated class;
    // otherwise findRequiredViewAsType throws an exception naming the field in quotes.
    target.ivRentalContinue = Utils.findRequiredViewAsType(source, R.id.ivRentalContinue, "field 'ivRentalContinue'", ImageView.class);
    target.tvRentalFee = Utils.findRequiredViewAsType(source, R.id.tv_rental_fee, "field 'tvRentalFee'", TextView.class);
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    // The nested extra-fee list is bound as a plain RecyclerView; the adapter gives it a layout
    // manager and an adapter on each bind.
    target.rlvOtherCost = Utils.findRequiredViewAsType(source, R.id.rlv_other_cost, "field 'rlvOtherCost'", RecyclerView.class);
    // ll_other_fee and rlvOtherCost are shown or hidden together by the adapter, depending on
    // whether any extra fees were collected.
    target.ll_other_fee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'll_other_fee'", LinearLayout.class);
    target.tv_base_fee_hint = Utils.findRequiredViewAsType(source, R.id.tv_base_fee_hint, "field 'tv_base_fee_hint'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'tvEndYear'", TextView.class);
    target.tvStagingScheme = Utils.findRequiredViewAsType(source, R.id.tv_staging_scheme, "field 'tvStagingScheme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentalContinueOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind stop at the check above instead of
    // clearing fields twice.
    this.target = null;

    // Only the holder's references are cleared; the row views themselves are left as they are.
    target.ivRentalContinue = null;
    target.tvRentalFee = null;
    target.tvOrderFee = null;
    target.rlvOtherCost = null;
    target.ll_other_fee = null;
    target.tv_base_fee_hint = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvStartYear = null;
    target.tvDayCount = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.tvEndYear = null;
    target.tvStagingScheme = null;
  }
}
