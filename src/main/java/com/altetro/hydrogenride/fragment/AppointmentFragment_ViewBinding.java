/*
 * Connects AppointmentFragment's annotated fields to views found under source when constructed,
 * and clears them in unbind. Each lookup requires a view with that id and of the given type, or
 * the constructor throws.
 */
package com.altetro.hydrogenride.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointmentFragment_ViewBinding implements Unbinder {
  private AppointmentFragment target;

  @UiThread
  public AppointmentFragment_ViewBinding(AppointmentFragment target, View source) {
    this.target = target;

    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentFragment target = this.target;
    // unbind works once: target is cleared before the fields are reset, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContent = null;
    target.llNoData = null;
    target.srl = null;
  }
}
