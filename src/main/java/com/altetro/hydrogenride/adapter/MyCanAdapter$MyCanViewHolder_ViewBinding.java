/*
 * Connects each view field of a MyCanAdapter.MyCanViewHolder to the matching child of its item
 * view, and later releases those references. The constructor looks up fourteen ids in the source
 * view and stores the typed results in the holder's package-visible fields. unbind then clears
 * them along with the held target. The two calls must come in that order, and unbind succeeds only
 * once per binding.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class MyCanAdapter$MyCanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyCanAdapter.MyCanViewHolder target;

  @UiThread
  public MyCanAdapter$MyCanViewHolder_ViewBinding(MyCanAdapter.MyCanViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the item layout must contain all of these ids. Note that tvDate reads id tvItemDate and
    // tvEffectState reads tv_item_state.
    target.couponName = Utils.findRequiredViewAsType(source, R.id.couponName, "field 'couponName'", TextView.class);
    target.tvItemPlate = Utils.findRequiredViewAsType(source, R.id.tvItemPlate, "field 'tvItemPlate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvItemDate, "field 'tvDate'", TextView.class);
    target.tvEffectState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvEffectState'", TextView.class);
    target.tvItemCouponExplain = Utils.findRequiredViewAsType(source, R.id.tvItemCouponExplain, "field 'tvItemCouponExplain'", TextView.class);
    target.imageUpOrDown = Utils.findRequiredViewAsType(source, R.id.imageUpOrDown, "field 'imageUpOrDown'", ImageView.class);
    target.tvItemSelectQuan = Utils.findRequiredViewAsType(source, R.id.tvItemSelectQuan, "field 'tvItemSelectQuan'", TextView.class);
    target.relBkg = Utils.findRequiredViewAsType(source, R.id.relBkg, "field 'relBkg'", RelativeLayout.class);
    target.tvItemGz = Utils.findRequiredViewAsType(source, R.id.tvItemGz, "field 'tvItemGz'", TextView.class);
    target.llCouponDes = Utils.findRequiredViewAsType(source, R.id.llCouponDes, "field 'llCouponDes'", LinearLayout.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tvCouponDes, "field 'tvCouponDes'", TextView.class);
    target.tvUseCoupon = Utils.findRequiredViewAsType(source, R.id.tvUseCoupon, "field 'tvUseCoupon'", TextView.class);
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.llCouponPrice, "field 'llCouponPrice'", LinearLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tvCouponPrice, "field 'tvCouponPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCanAdapter.MyCanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the throw above instead of
    // nulling the fields again.
    this.target = null;

    // After this block the holder no longer references any of the item's child views.
    target.couponName = null;
    target.tvItemPlate = null;
    target.tvDate = null;
    target.tvEffectState = null;
    target.tvItemCouponExplain = null;
    target.imageUpOrDown = null;
    target.tvItemSelectQuan = null;
    target.relBkg = null;
    target.tvItemGz = null;
    target.llCouponDes = null;
    target.tvCouponDes = null;
    target.tvUseCoupon = null;
    target.llCouponPrice = null;
    target.tvCouponPrice = null;
  }
}
