/*
 * Binds the five views of a rental product row into the RentalItemViewHolder fields and releases
 * them on unbind. A lookup fails when an id is missing or has another view class. unbind throws if
 * the bindings were already cleared.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.RentalItemAdapter.RentalItemViewHolder;

public class RentalItemAdapter$RentalItemViewHolder_ViewBinding implements Unbinder {
  private RentalItemViewHolder target;

  @UiThread
  public RentalItemAdapter$RentalItemViewHolder_ViewBinding(RentalItemViewHolder target, View source) {
    this.target = target;

    // The quoted field names match the holder's fields, so a failed lookup points to the @BindView
    // whose layout id needs checking.
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_goods_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_pay_type, "field 'tv_goods_pay_type'", TextView.class);
    target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentalItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the exception above instead of a silent
    // repeat.
    this.target = null;

    target.tv_goods_name = null;
    target.iv_head = null;
    target.tv_goods_pay_type = null;
    target.tv_standard = null;
    target.tv_goods_price = null;
  }
}
