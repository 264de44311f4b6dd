/*
 * Looks up MsgSafeVpFragment2's RecyclerView and no-message LinearLayout by id in the given root
 * view, throwing if either is missing or of the wrong type; unbind nulls both fields.
 */
package com.altetro.hydrogenride.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class MsgSafeVpFragment2_ViewBinding implements Unbinder {
  private MsgSafeVpFragment2 target;

  public MsgSafeVpFragment2_ViewBinding(MsgSafeVpFragment2 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rvSafe, "field 'rv'", RecyclerView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.llNoMsg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgSafeVpFragment2 target = this.target;
    // Clearing target before the fields means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llNoMsg = null;
  }
}
