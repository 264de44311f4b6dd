/*
 * Wires the store row's six views into StoreViewHolder and clears them again. The constructor
 * looks up each id in the row and stores the view. unbind nulls its own reference first, so a
 * second call throws.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class RentalStoreAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private RentalStoreAdapter.StoreViewHolder target;

  public RentalStoreAdapter$StoreViewHolder_ViewBinding(RentalStoreAdapter.StoreViewHolder target,
      View source) {
    this.target = target;

    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // v_deliver is declared as a plain View, so it is looked up without a type check.
    target.v_deliver = Utils.findRequiredView(source, R.id.v_deliver, "field 'v_deliver'");
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalStoreAdapter.StoreViewHolder target = this.target;
    // This guard stops a second unbind on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_distance = null;
    target.v_deliver = null;
    target.tv_address = null;
    target.llStatus = null;
    target.tvStatus = null;
  }
}
