/*
 * Wires a MsgFenceFragment2's list and empty-state views from an inflated layout and clears them
 * later; the constructor finds both views by id and type, and unbind nulls the fragment's fields
 * once.
 */
package com.altetro.hydrogenride.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class MsgFenceFragment2_ViewBinding implements Unbinder {
  private MsgFenceFragment2 target;

  public MsgFenceFragment2_ViewBinding(MsgFenceFragment2 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rvSafe, "field 'rv'", RecyclerView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.llNoMsg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgFenceFragment2 target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llNoMsg = null;
  }
}
