/*
 * Connects SettingPwdActivity to its layout: the constructor looks up each annotated view by id
 * under the given root, casts it to the field's type and assigns it. The three clickable views
 * also get a DebouncingOnClickListener that forwards to target.OnClick. The one-argument
 * constructor uses the activity window's decor view as the root. unbind reverses all of this,
 * clearing fields and listeners, and may run only once.
 */
package com.altetro.hydrogenride.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SettingPwdActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View viewBtnSettingTrue;
  private View viewImgLeftForget;
  private View viewTvJump;

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    target.setpwdRl = Utils.findRequiredViewAsType(source, R.id.setpwdRl, "field 'setpwdRl'", RelativeLayout.class);
    target.setpwdIvOk = Utils.findRequiredViewAsType(source, R.id.setpwd_ivOk, "field 'setpwdIvOk'", ImageView.class);
    target.tohome = Utils.findRequiredViewAsType(source, R.id.tohome, "field 'tohome'", TextView.class);
    // The description string names the field and the method, and appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_SettingTrue, "field 'btnSettingTrue' and method 'OnClick'");
    target.btnSettingTrue = Utils.castView(view, R.id.btn_SettingTrue, "field 'btnSettingTrue'", RelativeLayout.class);
    viewBtnSettingTrue = view;
    // The debouncing listener drops a further click that arrives before the pending one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvOrpwd = Utils.findRequiredViewAsType(source, R.id.tvOrpwd, "field 'tvOrpwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgLeftForget, "field 'imgLeftForget' and method 'OnClick'");
    target.imgLeftForget = Utils.castView(view, R.id.imgLeftForget, "field 'imgLeftForget'", ImageView.class);
    viewImgLeftForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJump, "field 'tvJump' and method 'OnClick'");
    target.tvJump = Utils.castView(view, R.id.tvJump, "field 'tvJump'", TextView.class);
    viewTvJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpwdRl = null;
    target.setpwdIvOk = null;
    target.tohome = null;
    target.btnSettingTrue = null;
    target.tvOrpwd = null;
    target.imgLeftForget = null;
    target.tvJump = null;

    // Removing the listeners means the views no longer hold the activity through target.OnClick.
    viewBtnSettingTrue.setOnClickListener(null);
    viewBtnSettingTrue = null;
    viewImgLeftForget.setOnClickListener(null);
    viewImgLeftForget = null;
    viewTvJump.setOnClickListener(null);
    viewTvJump = null;
  }
}
