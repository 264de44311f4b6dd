/*
 * Fills the tv and vSplit fields of a NewCarSelectAdapter.CarSelectViewHolder from the item view
 * and clears them on unbind. tv must be a TextView under id tv, while vSplit is taken as a plain
 * View under v_split. A second unbind throws IllegalStateException.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class NewCarSelectAdapter$CarSelectViewHolder_ViewBinding implements Unbinder {
  private NewCarSelectAdapter.CarSelectViewHolder target;

  @UiThread
  public NewCarSelectAdapter$CarSelectViewHolder_ViewBinding(
      NewCarSelectAdapter.CarSelectViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarSelectAdapter.CarSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.vSplit = null;
  }
}
