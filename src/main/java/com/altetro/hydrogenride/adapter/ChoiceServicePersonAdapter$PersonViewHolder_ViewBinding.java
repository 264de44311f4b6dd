/*
 * Connects a person row's holder to its layout. The constructor looks up five required child views
 * in the given root by id and stores each one in the holder's matching field. Later, unbind sets
 * all five back to null so the holder no longer references the views.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedSemiBoldItalic;

public class ChoiceServicePersonAdapter$PersonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private ChoiceServicePersonAdapter.PersonViewHolder target;

  @UiThread
  public ChoiceServicePersonAdapter$PersonViewHolder_ViewBinding(
      ChoiceServicePersonAdapter.PersonViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextViewBarlowCondensedSemiBoldItalic.class);
    target.llInfoRight = Utils.findRequiredViewAsType(source, R.id.ll_info_right, "field 'llInfoRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceServicePersonAdapter.PersonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvHint = null;
    target.tvPersonCount = null;
    target.llInfoRight = null;
  }
}
