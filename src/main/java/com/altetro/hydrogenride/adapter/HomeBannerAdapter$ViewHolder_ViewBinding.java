/*
 * Fills HomeBannerAdapter.ViewHolder's single ll_control_btn field as a ControlCarBottomItem,
 * throwing if the view is missing or of another type. unbind nulls the field and throws if called
 * twice.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.ControlCarBottomItem;

public class HomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.ViewHolder target;

  public HomeBannerAdapter$ViewHolder_ViewBinding(HomeBannerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_control_btn = Utils.findRequiredViewAsType(source, R.id.ll_control_btn, "field 'll_control_btn'", ControlCarBottomItem.class);
  }

  @Override
  public void unbind() {
    HomeBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_control_btn = null;
  }
}
