/*
 * Binds the views of the activity_login_two_wheeler layout to typed final fields so callers reach
 * them without repeated lookups. An instance comes either from inflate, which inflates the layout
 * and then calls bind, or from bind on a view that is already inflated; the private constructor is
 * called only from bind. bind looks up each required child by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null field.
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

public final class ActivityLoginTwoWheelerBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the same object as loginRl, because bind passes the root
   * for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final RelativeLayout btnLoginCommit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ClearEditText edLoginname;

  @NonNull
  public final ClearEditText edLoginpwd;

  @NonNull
  public final LinearLayout ee;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivOk;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot refer to one
   * view.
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
  public final TextView tvForget;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNowRegister;

  @NonNull
  public final TextView tvRegistOrLogin;

  private ActivityLoginTwoWheelerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView a, @NonNull RelativeLayout btnLoginCommit, @NonNull CheckBox cbAgree,
      @NonNull ClearEditText edLoginname, @NonNull ClearEditText edLoginpwd,
      @NonNull LinearLayout ee, @NonNull ImageView imgLeft, @NonNull ImageView ivOk,
      @NonNull RelativeLayout loginRl, @NonNull RelativeLayout relname,
      @NonNull RelativeLayout relpwd, @NonNull RelativeLayout top, @NonNull TextView tvForget,
      @NonNull TextView tvFuwu, @NonNull TextView tvLogin, @NonNull TextView tvNowRegister,
      @NonNull TextView tvRegistOrLogin) {
    this.rootView = rootView;
    this.a = a;
    this.btnLoginCommit = btnLoginCommit;
    this.cbAgree = cbAgree;
    this.edLoginname = edLoginname;
    this.edLoginpwd = edLoginpwd;
    this.ee = ee;
    this.imgLeft = imgLeft;
    this.ivOk = ivOk;
    this.loginRl = loginRl;
    this.relname = relname;
    this.relpwd = relpwd;
    this.top = top;
    this.tvForget = tvForget;
    this.tvFuwu = tvFuwu;
    this.tvLogin = tvLogin;
    this.tvNowRegister = tvNowRegister;
    this.tvRegistOrLogin = tvRegistOrLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTwoWheelerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTwoWheelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_two_wheeler, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the binding is still built from the layout's root
      // even when that root is added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTwoWheelerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break out of the block below leaves
    // the id of the view that was not found; because every break follows an assignment, id is
    // definitely assigned where the message is built.
    int id;
    // Lookups run in a fixed order and the first miss breaks out. For example, if cb_agree is
    // absent, id is left at R.id.cb_agree and the checks for ed_Loginname and every later view
    // never run.
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, R.id.a);
      if (a == null) {
        break missingId;
      }

      id = R.id.btn_LoginCommit;
      RelativeLayout btnLoginCommit = ViewBindings.findChildViewById(rootView, R.id.btn_LoginCommit);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, R.id.cb_agree);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ed_Loginname;
      ClearEditText edLoginname = ViewBindings.findChildViewById(rootView, R.id.ed_Loginname);
      if (edLoginname == null) {
        break missingId;
      }

      id = R.id.ed_Loginpwd;
      ClearEditText edLoginpwd = ViewBindings.findChildViewById(rootView, R.id.ed_Loginpwd);
      if (edLoginpwd == null) {
        break missingId;
      }

      id = R.id.ee;
      LinearLayout ee = ViewBindings.findChildViewById(rootView, R.id.ee);
      if (ee == null) {
        break missingId;
      }

      id = 2131296680;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, 2131296680);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, R.id.ivOk);
      if (ivOk == null) {
        break missingId;
      }

      // The root is used directly, with no search and no id assignment, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view message.
      RelativeLayout loginRl = (RelativeLayout) rootView;

      id = R.id.relname;
      RelativeLayout relname = ViewBindings.findChildViewById(rootView, R.id.relname);
      if (relname == null) {
        break missingId;
      }

      id = R.id.relpwd;
      RelativeLayout relpwd = ViewBindings.findChildViewById(rootView, R.id.relpwd);
      if (relpwd == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, R.id.tvForget);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvFuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, R.id.tvFuwu);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNowRegister;
      TextView tvNowRegister = ViewBindings.findChildViewById(rootView, R.id.tvNowRegister);
      if (tvNowRegister == null) {
        break missingId;
      }

      id = R.id.tvRegistOrLogin;
      TextView tvRegistOrLogin = ViewBindings.findChildViewById(rootView, R.id.tvRegistOrLogin);
      if (tvRegistOrLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every value passed to the constructor is
      // non-null.
      return new ActivityLoginTwoWheelerBinding((RelativeLayout) rootView, a, btnLoginCommit,
          cbAgree, edLoginname, edLoginpwd, ee, imgLeft, ivOk, loginRl, relname, relpwd, top,
          tvForget, tvFuwu, tvLogin, tvNowRegister, tvRegistOrLogin);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
