/*
 * Wires the rental-order row's views into a RentalOrderViewHolder and later clears them. The
 * constructor looks up each view by resource id in the inflated row, checks its type and stores it
 * in the matching holder field. unbind drops its own holder reference before nulling the fields,
 * so each binding can be cleared only once. ButterKnife.bind in the holder's constructor is what
 * creates this binding.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class RentalOrderAdapter$RentalOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value means the bindings are already cleared.
   */
  private RentalOrderAdapter.RentalOrderViewHolder target;

  public RentalOrderAdapter$RentalOrderViewHolder_ViewBinding(
      RentalOrderAdapter.RentalOrderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, and the quoted field name goes into that error message.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'tvEndYear'", TextView.class);
    // rlDate is a RelativeLayout rather than a TextView, so its type check differs from the
    // others.
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.tvGetStore = Utils.findRequiredViewAsType(source, R.id.tv_get_store, "field 'tvGetStore'", TextView.class);
    target.tvRepayStore = Utils.findRequiredViewAsType(source, R.id.tv_repay_store, "field 'tvRepayStore'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalOrderAdapter.RentalOrderViewHolder target = this.target;
    // A second unbind finds target null here and throws instead of nulling fields on a holder that
    // is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before the fields is what makes the check above trip on any later
    // call.
    this.target = null;

    target.tvGoodsName = null;
    target.tvOrderState = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvStartYear = null;
    target.tvDayCount = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.tvEndYear = null;
    target.rlDate = null;
    target.tvGetStore = null;
    target.tvRepayStore = null;
    target.tvOrderNum = null;
    target.tvOrderPrice = null;
  }
}
