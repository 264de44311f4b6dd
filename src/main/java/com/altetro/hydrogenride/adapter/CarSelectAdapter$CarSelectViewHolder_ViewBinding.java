/*
 * Binds and releases the two views of CarSelectAdapter.CarSelectViewHolder. The constructor looks
 * up tv and v_split in the row view and assigns them, and unbind clears both fields.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class CarSelectAdapter$CarSelectViewHolder_ViewBinding implements Unbinder {
  private CarSelectAdapter.CarSelectViewHolder target;

  public CarSelectAdapter$CarSelectViewHolder_ViewBinding(
      CarSelectAdapter.CarSelectViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
  }

  @Override
  public void unbind() {
    CarSelectAdapter.CarSelectViewHolder target = this.target;
    // A second unbind fails with IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.vSplit = null;
  }
}
