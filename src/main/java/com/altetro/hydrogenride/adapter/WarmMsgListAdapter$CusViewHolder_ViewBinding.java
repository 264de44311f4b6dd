/*
 * Binds the three TextViews of a WarmMsgListAdapter.CusViewHolder from a row view and clears them
 * again. The constructor looks up each id in the source view and assigns it to the holder's field,
 * failing if a view is missing or of another type. unbind nulls the fields and works once; a
 * second call throws IllegalStateException.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class WarmMsgListAdapter$CusViewHolder_ViewBinding implements Unbinder {
  private WarmMsgListAdapter.CusViewHolder target;

  public WarmMsgListAdapter$CusViewHolder_ViewBinding(WarmMsgListAdapter.CusViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    WarmMsgListAdapter.CusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception.
    this.target = null;

    target.tv_title = null;
    target.tv_detail = null;
    target.tv_time = null;
  }
}
