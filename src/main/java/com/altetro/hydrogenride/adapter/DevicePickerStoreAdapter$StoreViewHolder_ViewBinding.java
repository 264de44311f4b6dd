/*
 * Fills the six view fields of DevicePickerStoreAdapter.StoreViewHolder from a row view by id,
 * throwing if any view is missing or of the wrong type. unbind clears all six fields and may
 * succeed only once.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class DevicePickerStoreAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private DevicePickerStoreAdapter.StoreViewHolder target;

  public DevicePickerStoreAdapter$StoreViewHolder_ViewBinding(DevicePickerStoreAdapter.StoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // v_deliver is held as a plain View, so no type is checked.
    target.v_deliver = Utils.findRequiredView(source, R.id.v_deliver, "field 'v_deliver'");
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DevicePickerStoreAdapter.StoreViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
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
