/*
 * Connects a time slot holder to its layout. The constructor finds the required time and state
 * text views by id and stores them in the holder, and unbind clears both fields.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class ChoiceServiceTimeAdapter$TimeItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind.
   */
  private ChoiceServiceTimeAdapter.TimeItemViewHolder target;

  @UiThread
  public ChoiceServiceTimeAdapter$TimeItemViewHolder_ViewBinding(
      ChoiceServiceTimeAdapter.TimeItemViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceServiceTimeAdapter.TimeItemViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_state = null;
  }
}
