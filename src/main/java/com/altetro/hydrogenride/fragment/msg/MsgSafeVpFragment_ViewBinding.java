/*
 * Connects MsgSafeVpFragment to its layout: the constructor stores the views with ids rvSafe,
 * srlSafe and llNoMsg in its rv, srl and llNoMsg fields. unbind nulls those fields once, and a
 * second call throws.
 */
package com.altetro.hydrogenride.fragment.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgSafeVpFragment_ViewBinding implements Unbinder {
  private MsgSafeVpFragment target;

  public MsgSafeVpFragment_ViewBinding(MsgSafeVpFragment target, View source) {
    this.target = target;

    // Here rv and srl come from the rvSafe and srlSafe ids, while llNoMsg uses the same id as
    // MsgRentFragment's empty view.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvSafe, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srlSafe, "field 'srl'", SmartRefreshLayout.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.llNoMsg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgSafeVpFragment target = this.target;
    // Setting target to null makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llNoMsg = null;
  }
}
