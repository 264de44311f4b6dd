/*
 * Looks up the tv and v_split views inside a SortTypeAdapter.CarSelectViewHolder row and stores
 * them in its fields, and unbind() sets both back to null. v_split is looked up without a type, so
 * it stays a plain View.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class SortTypeAdapter$CarSelectViewHolder_ViewBinding implements Unbinder {
  private SortTypeAdapter.CarSelectViewHolder target;

  @UiThread
  public SortTypeAdapter$CarSelectViewHolder_ViewBinding(SortTypeAdapter.CarSelectViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SortTypeAdapter.CarSelectViewHolder target = this.target;
    // Only one unbind() is allowed per binding; the second one throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.vSplit = null;
  }
}
