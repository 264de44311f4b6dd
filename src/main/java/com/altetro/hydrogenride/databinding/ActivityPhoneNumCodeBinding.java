/*
 * Binds the activity_phone_num_code layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which finds seventeen child views by id and stores them with the root.
 * registerLoginRl is not looked up; it is the root itself cast to RelativeLayout, so it and
 * getRoot return the same object. The constructor is private, so bind is the only route to an
 * instance. A missing view stops binding with a NullPointerException that names its id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

/**
 * Each reference is final, so a binding stays tied to the one view tree passed to bind.
 */
public final class ActivityPhoneNumCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edCode;

  /**
   * Declared with the project's ClearEditText type. bind assigns the found view to that type, so
   * the view with this id must be a ClearEditText.
   */
  @NonNull
  public final ClearEditText edPhone;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivCodeOk;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llSwitchMode;

  @NonNull
  public final TextView loginCodeTitle;

  /**
   * Not found by id; bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout registerLoginRl;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tvCodeOk;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextViewBarlowCondensedMedium tvPwdLogin;

  @NonNull
  public final TextView tvSendCode;

  private ActivityPhoneNumCodeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText edCode, @NonNull ClearEditText edPhone, @NonNull ImageView imgLeft,
      @NonNull ImageView ivCodeOk, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llSwitchMode, @NonNull TextView loginCodeTitle,
      @NonNull RelativeLayout registerLoginRl, @NonNull RelativeLayout relCode,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout top, @NonNull TextView tt,
      @NonNull TextView tvCodeOk, @NonNull TextView tvFuwu, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextViewBarlowCondensedMedium tvPwdLogin, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.imgLeft = imgLeft;
    this.ivCodeOk = ivCodeOk;
    this.llAgreement = llAgreement;
    this.llSwitchMode = llSwitchMode;
    this.loginCodeTitle = loginCodeTitle;
    this.registerLoginRl = registerLoginRl;
    this.relCode = relCode;
    this.rlCode = rlCode;
    this.top = top;
    this.tt = tt;
    this.tvCodeOk = tvCodeOk;
    this.tvFuwu = tvFuwu;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPwdLogin = tvPwdLogin;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and false is the only valid
    // attach flag without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root instead of the
    // parent, which bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_phone_num_code, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first missing view ends binding, so later missing views
   * go unreported. rootView must be a RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPhoneNumCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. If edCode is absent, for example, the message names edCode.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPhone;
      // findChildViewById returns the type it is assigned to, so a view of another class under
      // this id throws ClassCastException here rather than failing the null check.
      ClearEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ivCodeOk;
      ImageView ivCodeOk = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeOk == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llSwitchMode;
      LinearLayout llSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchMode == null) {
        break missingId;
      }

      id = R.id.loginCodeTitle;
      TextView loginCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTitle == null) {
        break missingId;
      }

      // Taken directly from the root, so no id is set and this step cannot cause a missing-view
      // break.
      RelativeLayout registerLoginRl = (RelativeLayout) rootView;

      id = R.id.relCode;
      RelativeLayout relCode = ViewBindings.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tvCodeOk;
      TextView tvCodeOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOk == null) {
        break missingId;
      }

      id = R.id.tvFuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPwdLogin;
      // The view under tvPwdLogin must be the project's TextViewBarlowCondensedMedium class; a
      // plain TextView under this id throws ClassCastException on assignment.
      TextViewBarlowCondensedMedium tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. The root appears twice, as
      // rootView and as registerLoginRl.
      return new ActivityPhoneNumCodeBinding((RelativeLayout) rootView, cbAgree, edCode, edPhone,
          imgLeft, ivCodeOk, llAgreement, llSwitchMode, loginCodeTitle, registerLoginRl, relCode,
          rlCode, top, tt, tvCodeOk, tvFuwu, tvPrivacyPolicy, tvPwdLogin, tvSendCode);
    }
    // The message uses the id's full resource name, not its number, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during binding, so a layout that lacks a view fails at once rather than at first
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
