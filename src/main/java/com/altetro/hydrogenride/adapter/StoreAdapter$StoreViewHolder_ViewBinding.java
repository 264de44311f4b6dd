/*
 * Binds the four TextViews of a StoreAdapter.StoreViewHolder row (store name, address, location
 * and phone) by their ids, and clears all four in unbind(). Both item_store and item_list_store
 * rows use this holder, so each layout has to contain all four ids.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class StoreAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private StoreAdapter.StoreViewHolder target;

  @UiThread
  public StoreAdapter$StoreViewHolder_ViewBinding(StoreAdapter.StoreViewHolder target, View source) {
    this.target = target;

    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_add = Utils.findRequiredViewAsType(source, R.id.tv_store_add, "field 'tv_store_add'", TextView.class);
    target.tv_loc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tv_loc'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.StoreViewHolder target = this.target;
    // Clearing target first makes any later unbind() call fail at the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_store_add = null;
    target.tv_loc = null;
    target.tv_phone = null;
  }
}
