/*
 * Fills the activity's six bound view fields by looking each one up by id under a root view, and
 * clears them again on unbind. Every lookup is required, so a layout missing any of these ids
 * makes construction fail with an error that names the field.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    target.tvUpdatePhone = Utils.findRequiredViewAsType(source, R.id.tvUpdatePhone, "field 'tvUpdatePhone'", TextView.class);
    target.btnBandSecondYzm = Utils.findRequiredViewAsType(source, R.id.btnBandSecondYzm, "field 'btnBandSecondYzm'", Button.class);
    target.edBandSecondYzm = Utils.findRequiredViewAsType(source, R.id.edBandSecondYzm, "field 'edBandSecondYzm'", EditText.class);
    target.relTrue = Utils.findRequiredViewAsType(source, R.id.relTrue, "field 'relTrue'", RelativeLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvPwdOrSetting = Utils.findRequiredViewAsType(source, R.id.tvPwdOrSetting, "field 'tvPwdOrSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdatePhone = null;
    target.btnBandSecondYzm = null;
    target.edBandSecondYzm = null;
    target.relTrue = null;
    target.imgLeft = null;
    target.tvPwdOrSetting = null;
  }
}
