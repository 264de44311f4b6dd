/*
 * Wires the ServiceChoiceNetPointActivity layout into the activity with Butter Knife: the
 * constructors look up the RecyclerView and the "no data" LinearLayout by id and store them on the
 * activity, and unbind clears both references.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class ServiceChoiceNetPointActivity_ViewBinding implements Unbinder {
  private ServiceChoiceNetPointActivity target;

  public ServiceChoiceNetPointActivity_ViewBinding(ServiceChoiceNetPointActivity target) {
    // Without an explicit root view, lookups start from the window's decor view, so the layout
    // must already be set on the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceChoiceNetPointActivity_ViewBinding(ServiceChoiceNetPointActivity target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceChoiceNetPointActivity target = this.target;
    // A second unbind call fails fast, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llNoData = null;
  }
}
