/*
 * Binds the three views of a rental cost row into the RentalViewHolder fields and clears them
 * again on unbind. The constructor looks up each view by id in the given source view, and each
 * binding can be unbound only once.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.RentalConfirmAdapter.RentalViewHolder;

public class RentalConfirmAdapter$RentalViewHolder_ViewBinding implements Unbinder {
  private RentalViewHolder target;

  @UiThread
  public RentalConfirmAdapter$RentalViewHolder_ViewBinding(RentalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the row or
    // the view is not of the given class.
    target.tvCostName = Utils.findRequiredViewAsType(source, R.id.tv_cost_name, "field 'tvCostName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.cbCost = Utils.findRequiredViewAsType(source, R.id.cb_cost, "field 'cbCost'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.tvCostName = null;
    target.tvCost = null;
    target.cbCost = null;
  }
}
