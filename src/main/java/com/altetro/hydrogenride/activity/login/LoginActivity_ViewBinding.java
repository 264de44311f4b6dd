/*
 * Binds the annotated view fields of LoginActivity to their views and clears them again. The first
 * constructor searches the window's decor view, and the second searches any view it is given. Each
 * view is looked up by id and cast to its declared type. Unbinding first checks that the bindings
 * are still held, then drops the target and nulls each field.
 */
package com.altetro.hydrogenride.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup has to find its id and match the type, or an error naming the field is thrown;
    // ed_Loginpwd and tvCodeLogin are not handled here.
    target.ed_Loginname = Utils.findRequiredViewAsType(source, R.id.ed_Loginname, "field 'ed_Loginname'", ClearEditText.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tvForget, "field 'tvForget'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.ivOk, "field 'ivOk'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.btn_LoginCommit = Utils.findRequiredViewAsType(source, R.id.btn_LoginCommit, "field 'btn_LoginCommit'", RelativeLayout.class);
    target.loginRl = Utils.findRequiredViewAsType(source, R.id.login_rl, "field 'loginRl'", RelativeLayout.class);
    target.tvFuwu = Utils.findRequiredViewAsType(source, R.id.tvFuwu, "field 'tvFuwu'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_Loginname = null;
    target.tvForget = null;
    target.ivOk = null;
    target.tvOk = null;
    target.btn_LoginCommit = null;
    target.loginRl = null;
    target.tvFuwu = null;
    target.tvPrivacyPolicy = null;
    target.cb_agree = null;
  }
}
