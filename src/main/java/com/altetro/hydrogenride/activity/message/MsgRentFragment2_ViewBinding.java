/*
 * Binds MsgRentFragment2's RecyclerView, SmartRefreshLayout and empty-state LinearLayout from the
 * given root view by id, failing if any is missing or of the wrong type; unbind releases all three
 * fields.
 */
package com.altetro.hydrogenride.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgRentFragment2_ViewBinding implements Unbinder {
  private MsgRentFragment2 target;

  public MsgRentFragment2_ViewBinding(MsgRentFragment2 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rvSafe, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srlSafe, "field 'srl'", SmartRefreshLayout.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.llNoMsg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgRentFragment2 target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated unbind throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llNoMsg = null;
  }
}
