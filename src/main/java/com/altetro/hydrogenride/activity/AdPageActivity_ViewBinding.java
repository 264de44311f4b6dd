/*
 * ButterKnife binding for AdPageActivity: it finds the skip button in the root view, stores it in
 * btn_skip and routes its clicks to OnClick through a debouncing listener. unbind clears the field
 * and the listener, and a second unbind throws.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class AdPageActivity_ViewBinding implements Unbinder {
  private AdPageActivity target;

  private View skipButtonView;

  public AdPageActivity_ViewBinding(AdPageActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdPageActivity_ViewBinding(final AdPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_skip_ad_count, "field 'btn_skip' and method 'OnClick'");
    target.btn_skip = Utils.castView(view, R.id.btn_skip_ad_count, "field 'btn_skip'", Button.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_skip = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
