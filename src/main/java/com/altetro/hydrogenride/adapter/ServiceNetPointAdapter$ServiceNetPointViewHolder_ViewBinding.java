/*
 * Connects a ServiceNetPointAdapter.ServiceNetPointViewHolder to the views of one row. The
 * constructor looks up each view by id inside source and stores it in the holder's fields, and
 * unbind() later nulls those same fields. The two must stay in step: a field added to the holder
 * needs a lookup here and a matching reset in unbind().
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class ServiceNetPointAdapter$ServiceNetPointViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null means the bindings are already gone.
   */
  private ServiceNetPointAdapter.ServiceNetPointViewHolder target;

  @UiThread
  public ServiceNetPointAdapter$ServiceNetPointViewHolder_ViewBinding(
      ServiceNetPointAdapter.ServiceNetPointViewHolder target, View source) {
    this.target = target;

    target.llCall = Utils.findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.llGuide, "field 'llGuide'", LinearLayout.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceNetPointAdapter.ServiceNetPointViewHolder target = this.target;
    // A second unbind() fails here with IllegalStateException instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCall = null;
    target.tvDistance = null;
    target.llGuide = null;
    target.v = null;
    target.tvName = null;
    target.tvAddress = null;
  }
}
