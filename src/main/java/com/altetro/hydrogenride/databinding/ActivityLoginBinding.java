/*
 * Binds the activity_login layout to typed fields: inflate builds the view tree, and bind looks up
 * 16 children by id and wraps them together with the root. The lookups run in a fixed order and
 * stop at the first absent id, which the exception reports by name. One field, loginRl, is not
 * looked up; it is the root itself, so loginRl and getRoot() return the same RelativeLayout.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final RelativeLayout btnLoginCommit;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Typed as this app's ClearEditText; bind assigns the found view to that type, so the layout
   * must use that class for both login input ids or binding fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText edLoginname;

  @NonNull
  public final ClearEditText edLoginpwd;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCodeLogin;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout loginRl;

  @NonNull
  public final RelativeLayout relname;

  @NonNull
  public final RelativeLayout relpwd;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private; the parameter order must mirror the call in bind, where many arguments share a type
   * and are matched only by position.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView a,
      @NonNull RelativeLayout btnLoginCommit, @NonNull CheckBox cbAgree,
      @NonNull ClearEditText edLoginname, @NonNull ClearEditText edLoginpwd,
      @NonNull ImageView ivOk, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llCodeLogin, @NonNull RelativeLayout loginRl,
      @NonNull RelativeLayout relname, @NonNull RelativeLayout relpwd, @NonNull RelativeLayout top,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvForget, @NonNull TextView tvFuwu,
      @NonNull TextView tvOk, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.a = a;
    this.btnLoginCommit = btnLoginCommit;
    this.cbAgree = cbAgree;
    this.edLoginname = edLoginname;
    this.edLoginpwd = edLoginpwd;
    this.ivOk = ivOk;
    this.llAgreement = llAgreement;
    this.llCodeLogin = llCodeLogin;
    this.loginRl = loginRl;
    this.relname = relname;
    this.relpwd = relpwd;
    this.top = top;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvFuwu = tvFuwu;
    this.tvOk = tvOk;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params, and a
    // true flag makes addView run below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break at any lookup skips the return and reaches the throw, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.a;
      // Kept in a local named tvLabel but stored in field a; the constructor call pairs them by
      // position.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.btn_LoginCommit;
      RelativeLayout btnLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ed_Loginname;
      ClearEditText edLoginname = ViewBindings.findChildViewById(rootView, id);
      if (edLoginname == null) {
        break missingId;
      }

      id = R.id.ed_Loginpwd;
      ClearEditText edLoginpwd = ViewBindings.findChildViewById(rootView, id);
      if (edLoginpwd == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      // No lookup or null check here: the field is the view that was passed in. A root that is not
      // a RelativeLayout fails here with ClassCastException, before the relname and later lookups
      // run.
      RelativeLayout loginRl = (RelativeLayout) rootView;

      id = R.id.relname;
      RelativeLayout relname = ViewBindings.findChildViewById(rootView, id);
      if (relname == null) {
        break missingId;
      }

      id = R.id.relpwd;
      RelativeLayout relpwd = ViewBindings.findChildViewById(rootView, id);
      if (relpwd == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvFuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Casts rootView again for the private root field; this cast cannot fail, because the same
      // cast already passed for loginRl.
      return new ActivityLoginBinding((RelativeLayout) rootView, tvLabel, btnLoginCommit, cbAgree,
          edLoginname, edLoginpwd, ivOk, llAgreement, llCodeLogin, loginRl, relname, relpwd, top,
          tvCodeLogin, tvForget, tvFuwu, tvOk, tvPrivacyPolicy);
    }
    // Example: if every lookup up to ll_code_login succeeds but relname is absent, id holds
    // R.id.relname and the message ends with its full resource name, ending in id/relname; the ids
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
