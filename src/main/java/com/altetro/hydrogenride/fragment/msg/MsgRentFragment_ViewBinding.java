/*
 * Connects MsgRentFragment to its layout: the constructor looks up the rv, srl and llNoMsg views
 * by id in source and stores them in the fragment's fields. unbind clears those fields, and a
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

public class MsgRentFragment_ViewBinding implements Unbinder {
  private MsgRentFragment target;

  public MsgRentFragment_ViewBinding(MsgRentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // only names the field in that message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llNoMsg, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgRentFragment target = this.target;
    // Setting target to null makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llEmpty = null;
  }
}
