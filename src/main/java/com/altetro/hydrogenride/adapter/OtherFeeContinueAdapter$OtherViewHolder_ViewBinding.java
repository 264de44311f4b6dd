/*
 * Fills the tvName and tvFee fields of an OtherFeeContinueAdapter.OtherViewHolder from ids tv_name
 * and tv_fee in the item view, and nulls them on unbind. Each lookup throws if its id is missing
 * or not a TextView. A repeated unbind throws IllegalStateException.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class OtherFeeContinueAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private OtherFeeContinueAdapter.OtherViewHolder target;

  @UiThread
  public OtherFeeContinueAdapter$OtherViewHolder_ViewBinding(
      OtherFeeContinueAdapter.OtherViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFeeContinueAdapter.OtherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvFee = null;
  }
}
