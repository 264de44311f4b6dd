/*
 * Attaches the two ImageViews and two TextViews of a StoreListAdapter.StoreListViewHolder row
 * (background, current-shop marker, name and address) by looking up their ids, and nulls them in
 * unbind(). Each lookup is required and checks the view's type, so a missing id or a view of
 * another class fails at bind time.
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

public class StoreListAdapter$StoreListViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.StoreListViewHolder target;

  @UiThread
  public StoreListAdapter$StoreListViewHolder_ViewBinding(StoreListAdapter.StoreListViewHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivCurShop = Utils.findRequiredViewAsType(source, R.id.ivCurShop, "field 'ivCurShop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.StoreListViewHolder target = this.target;
    // A binding can be cleared only once; after that target is null and any further unbind()
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivCurShop = null;
    target.tvName = null;
    target.tvAddress = null;
  }
}
