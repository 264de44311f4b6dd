/*
 * Connects a period holder to its layout. The constructor finds the required title text view and
 * the nested RecyclerView by id and stores them in the holder, and unbind clears both fields.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class ChoiceServiceTimeAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private ChoiceServiceTimeAdapter.TimeViewHolder target;

  @UiThread
  public ChoiceServiceTimeAdapter$TimeViewHolder_ViewBinding(
      ChoiceServiceTimeAdapter.TimeViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The nested list found here is the one the outer adapter later gives a grid manager and a
    // slot adapter.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceServiceTimeAdapter.TimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlv = null;
  }
}
