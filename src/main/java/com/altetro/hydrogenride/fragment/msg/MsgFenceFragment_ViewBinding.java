/*
 * Binds MsgFenceFragment's rv, srl and llEmpty fields to views looked up by id in the inflated
 * layout, and nulls them in unbind. findRequiredViewAsType fails if a view is missing or has
 * another type.
 */
package com.altetro.hydrogenride.fragment.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgFenceFragment_ViewBinding implements Unbinder {
  private MsgFenceFragment target;

  public MsgFenceFragment_ViewBinding(MsgFenceFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llNoMsg, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgFenceFragment target = this.target;
    // Because target is cleared on the first call, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llEmpty = null;
  }
}
