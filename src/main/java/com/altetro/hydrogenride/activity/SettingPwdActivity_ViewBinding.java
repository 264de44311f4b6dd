/*
 * Connects SettingPwdActivity to its layout in the Butter Knife pattern. The constructor finds
 * each required view by id under the source view, assigns it to the activity field, and routes
 * clicks on the three clickable views to OnClick through debouncing listeners. unbind reverses
 * this and may run only once.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  private SettingPwdActivity target;

  private View btnSettingTrueClickView;

  private View imgLeftForgetClickView;

  private View tvJumpClickView;

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent or has the wrong type; the quoted text names the
    // field in that error.
    target.setpwdRl = Utils.findRequiredViewAsType(source, R.id.setpwdRl, "field 'setpwdRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_SettingTrue, "field 'btnSettingTrue' and method 'OnClick'");
    target.btnSettingTrue = Utils.castView(view, R.id.btn_SettingTrue, "field 'btnSettingTrue'", TextView.class);
    btnSettingTrueClickView = view;
    // The debouncing listener drops a click that comes right after another, so a rapid double tap
    // calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvOrpwd = Utils.findRequiredViewAsType(source, R.id.tvOrpwd, "field 'tvOrpwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgLeftForget, "field 'imgLeftForget' and method 'OnClick'");
    target.imgLeftForget = Utils.castView(view, R.id.imgLeftForget, "field 'imgLeftForget'", ImageView.class);
    imgLeftForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJump, "field 'tvJump' and method 'OnClick'");
    target.tvJump = Utils.castView(view, R.id.tvJump, "field 'tvJump'", TextView.class);
    tvJumpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpwdRl = null;
    target.btnSettingTrue = null;
    target.tvOrpwd = null;
    target.imgLeftForget = null;
    target.tvJump = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    btnSettingTrueClickView.setOnClickListener(null);
    btnSettingTrueClickView = null;
    imgLeftForgetClickView.setOnClickListener(null);
    imgLeftForgetClickView = null;
    tvJumpClickView.setOnClickListener(null);
    tvJumpClickView = null;
  }
}
