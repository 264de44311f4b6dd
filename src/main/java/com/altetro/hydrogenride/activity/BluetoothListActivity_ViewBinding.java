/*
 * ButterKnife binding for BluetoothListActivity: it fills pulllayout, ll_empty and tv_search from
 * the root view by id and fails if any is missing or of the wrong type. It sets no listeners.
 * unbind nulls the three fields and throws if called twice.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.PullToRefreshFrameLayout;

public class BluetoothListActivity_ViewBinding implements Unbinder {
  private BluetoothListActivity target;

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target, View source) {
    this.target = target;

    target.pulllayout = Utils.findRequiredViewAsType(source, R.id.pulllayout, "field 'pulllayout'", PullToRefreshFrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    BluetoothListActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pulllayout = null;
    target.ll_empty = null;
    target.tv_search = null;
  }
}
