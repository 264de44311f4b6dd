/*
 * Fills the tvName, tvAddress and tvDetail fields of a
 * ServiceNetPointChoiceAdapter.ServiceNetPointViewHolder by looking up their ids in the row view,
 * and resets them in unbind(). The id tv_detail feeds the field tvDetail. Each required lookup
 * throws if the view is absent from the layout.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class ServiceNetPointChoiceAdapter$ServiceNetPointViewHolder_ViewBinding implements Unbinder {
  private ServiceNetPointChoiceAdapter.ServiceNetPointViewHolder target;

  @UiThread
  public ServiceNetPointChoiceAdapter$ServiceNetPointViewHolder_ViewBinding(
      ServiceNetPointChoiceAdapter.ServiceNetPointViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceNetPointChoiceAdapter.ServiceNetPointViewHolder target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvDetail = null;
  }
}
