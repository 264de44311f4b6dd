/*
 * Binds the fragment's list, refresh layout and empty-state layout into its fields, and clears
 * them on unbind.
 */
package com.altetro.hydrogenride.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgChangingCansFragment2_ViewBinding implements Unbinder {
  private MsgChangingCansFragment2 target;

  /**
   * Every lookup is required, so a layout without rvSafe, srlSafe or llNoMsg fails here.
   */
  public MsgChangingCansFragment2_ViewBinding(MsgChangingCansFragment2 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rvSafe, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srlSafe, "field 'srl'", SmartRefreshLayout.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.llNoMsg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgChangingCansFragment2 target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llNoMsg = null;
  }
}
