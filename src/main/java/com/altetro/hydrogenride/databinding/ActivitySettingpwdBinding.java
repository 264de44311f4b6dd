/*
 * Wraps the activity_settingpwd layout in an object whose public fields expose its password,
 * confirmation and navigation views. inflate builds the view tree and hands its root to bind. bind
 * resolves fourteen children by id in a fixed order and constructs the object only when all are
 * found, so no field of an instance is null. The first absent id ends the search and is reported
 * in a NullPointerException. The root has to be a RelativeLayout; it is returned by getRoot and
 * also stored as setpwdRl.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.altetro.hydrogenride.R;

@SuppressWarnings("unused")
public final class ActivitySettingpwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout the btn_SettingTrue id must be on a RelativeLayout, not a TextView; a layout
   * that puts it on another view class fails in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnSettingTrue;

  @NonNull
  public final EditText edConfirmpwd;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final ImageView imgLeftForget;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final ImageView setpwdIvOk;

  /**
   * Same object as rootView, since bind assigns the root itself here without any id lookup.
   */
  @NonNull
  public final RelativeLayout setpwdRl;

  @NonNull
  public final TextInputLayout tlConfirm;

  @NonNull
  public final TextInputLayout tlPwd;

  @NonNull
  public final TextView tohome;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvOrpwd;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fourteen
   * lookups have returned views.
   */
  private ActivitySettingpwdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSettingTrue, @NonNull EditText edConfirmpwd,
      @NonNull EditText edPwd, @NonNull ImageView imgLeftForget,
      @NonNull RelativeLayout rlConfirmPwd, @NonNull RelativeLayout rlPwd,
      @NonNull ImageView setpwdIvOk, @NonNull RelativeLayout setpwdRl,
      @NonNull TextInputLayout tlConfirm, @NonNull TextInputLayout tlPwd,
      @NonNull TextView tohome, @NonNull RelativeLayout top, @NonNull TextView tvJump,
      @NonNull TextView tvOrpwd) {
    this.rootView = rootView;
    this.btnSettingTrue = btnSettingTrue;
    this.edConfirmpwd = edConfirmpwd;
    this.edPwd = edPwd;
    this.imgLeftForget = imgLeftForget;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlPwd = rlPwd;
    this.setpwdIvOk = setpwdIvOk;
    this.setpwdRl = setpwdRl;
    this.tlConfirm = tlConfirm;
    this.tlPwd = tlPwd;
    this.tohome = tohome;
    this.top = top;
    this.tvJump = tvJump;
    this.tvOrpwd = tvOrpwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach the root; parent, when present, only supplies layout
    // parameters. The addView call below attaches instead, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settingpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingpwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom and stop at the first absent view; with tlPwd and tohome both
    // missing, the exception names tlPwd because tohome is never looked up.
    missingId: {
      id = R.id.btn_SettingTrue;
      // Each lookup's result is cast to the declared type on assignment, so an id on a view of the
      // wrong class throws a ClassCastException here, not the missing-view exception.
      RelativeLayout btnSettingTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingTrue == null) {
        break missingId;
      }

      id = R.id.edConfirmpwd;
      EditText edConfirmpwd = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmpwd == null) {
        break missingId;
      }

      id = R.id.edPwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.imgLeftForget;
      ImageView imgLeftForget = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftForget == null) {
        break missingId;
      }

      id = R.id.rlConfirmPwd;
      RelativeLayout rlConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPwd == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.setpwd_ivOk;
      ImageView setpwdIvOk = ViewBindings.findChildViewById(rootView, id);
      if (setpwdIvOk == null) {
        break missingId;
      }

      // Takes the root as this field without checking an id. A root that is not a RelativeLayout
      // throws a ClassCastException at this cast, after the first seven lookups have passed.
      RelativeLayout setpwdRl = (RelativeLayout) rootView;

      id = R.id.tlConfirm;
      TextInputLayout tlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirm == null) {
        break missingId;
      }

      id = R.id.tlPwd;
      TextInputLayout tlPwd = ViewBindings.findChildViewById(rootView, id);
      if (tlPwd == null) {
        break missingId;
      }

      id = R.id.tohome;
      TextView tohome = ViewBindings.findChildViewById(rootView, id);
      if (tohome == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvOrpwd;
      TextView tvOrpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrpwd == null) {
        break missingId;
      }

      // The root is cast again here; the cast above has already succeeded by this point, so this
      // one cannot fail.
      return new ActivitySettingpwdBinding((RelativeLayout) rootView, btnSettingTrue, edConfirmpwd,
          edPwd, imgLeftForget, rlConfirmPwd, rlPwd, setpwdIvOk, setpwdRl, tlConfirm, tlPwd,
          tohome, top, tvJump, tvOrpwd);
    }
    // Only a break reaches this line, so id still holds the lookup that returned null, and its
    // resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
