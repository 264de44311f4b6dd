/*
 * Binds the views of UpdatePasswordActivity to its fields and clears them again. The constructor
 * looks up each view id under the source view and assigns it to the matching activity field; each
 * lookup uses Utils.findRequired..., and the field description is passed with it. unbind nulls
 * every field it set and then refuses a second call.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.ClearEditText;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private UpdatePasswordActivity target;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Uses the window's decor view as the source, so the lookups cover the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, and the AsType calls also pass a class that
    // fixes the view's type.
    target.updatepassImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'updatepassImgLeft'", ImageView.class);
    target.updatepassUpdatePhone = Utils.findRequiredViewAsType(source, R.id.updatepass_updatePhone, "field 'updatepassUpdatePhone'", TextView.class);
    target.updatepassUpdatePwd = Utils.findRequiredViewAsType(source, R.id.updatepass_updatePwd, "field 'updatepassUpdatePwd'", EditText.class);
    target.updatepassRelTrue = Utils.findRequiredViewAsType(source, R.id.updatepass_relTrue, "field 'updatepassRelTrue'", RelativeLayout.class);
    target.updatepwdBandphoneRL = Utils.findRequiredViewAsType(source, R.id.updatepwd_bandphoneRL, "field 'updatepwdBandphoneRL'", RelativeLayout.class);
    target.updatepwdEdPhone = Utils.findRequiredViewAsType(source, R.id.updatepwd_edPhone, "field 'updatepwdEdPhone'", ClearEditText.class);
    target.updatepwdPhoneLL = Utils.findRequiredViewAsType(source, R.id.updatepwd_phoneLL, "field 'updatepwdPhoneLL'", LinearLayout.class);
    // Bound as a plain View, so this lookup passes no type.
    target.updatepwd_viewline = Utils.findRequiredView(source, R.id.updatepwd_viewline, "field 'updatepwd_viewline'");
    target.updatepwdYzm = Utils.findRequiredViewAsType(source, R.id.updatepwd_yzm, "field 'updatepwdYzm'", EditText.class);
    target.relCode = Utils.findRequiredViewAsType(source, R.id.updatepwd_relCode, "field 'relCode'", TextView.class);
    target.updatepassTitle = Utils.findRequiredViewAsType(source, R.id.updatepass_tv_title, "field 'updatepassTitle'", TextView.class);
    target.relCodeLL = Utils.findRequiredViewAsType(source, R.id.updatepwd_relCodeLL, "field 'relCodeLL'", LinearLayout.class);
    target.updatepwdYanzhengmaLL = Utils.findRequiredViewAsType(source, R.id.updatepwd_yanzhengmaLL, "field 'updatepwdYanzhengmaLL'", LinearLayout.class);
    target.tvyzmConfirm = Utils.findRequiredViewAsType(source, R.id.tvyzmConfirm, "field 'tvyzmConfirm'", TextView.class);
    target.updatepassIvOk = Utils.findRequiredViewAsType(source, R.id.updatepass_ivOk, "field 'updatepassIvOk'", ImageView.class);
    target.tvIvOk = Utils.findRequiredViewAsType(source, R.id.tvIvOk, "field 'tvIvOk'", TextView.class);
    target.updatepwdPassSign = Utils.findRequiredViewAsType(source, R.id.updatepwd_passSign, "field 'updatepwdPassSign'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.updatepassImgLeft = null;
    target.updatepassUpdatePhone = null;
    target.updatepassUpdatePwd = null;
    target.updatepassRelTrue = null;
    target.updatepwdBandphoneRL = null;
    target.updatepwdEdPhone = null;
    target.updatepwdPhoneLL = null;
    target.updatepwd_viewline = null;
    target.updatepwdYzm = null;
    target.relCode = null;
    target.updatepassTitle = null;
    target.relCodeLL = null;
    target.updatepwdYanzhengmaLL = null;
    target.tvyzmConfirm = null;
    target.updatepassIvOk = null;
    target.tvIvOk = null;
    target.updatepwdPassSign = null;
  }
}
