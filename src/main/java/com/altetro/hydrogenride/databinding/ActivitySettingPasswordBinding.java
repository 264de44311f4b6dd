/*
 * Wraps the activity_setting_password layout in an object whose public fields hold its views, so
 * callers reach them without their own lookups. Callers either start from inflate, which inflates
 * the layout and passes its root to bind, or call bind on a view tree they already have. bind
 * looks up each required child by id in a fixed order and only then calls the private constructor,
 * so every field of an instance is non-null. The root must be a RelativeLayout, and that one root
 * object is both getRoot's result and the setpwdRl field.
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
public final class ActivitySettingPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSettingTrue;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final ImageView imgLeftForget;

  @NonNull
  public final RelativeLayout ppwwd;

  /**
   * Holds the same object as rootView; bind takes it from the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout setpwdRl;

  @NonNull
  public final View setpwdView;

  @NonNull
  public final TextInputLayout t;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvOrpwd;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivitySettingPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSettingTrue, @NonNull EditText edPwd,
      @NonNull ImageView imgLeftForget, @NonNull RelativeLayout ppwwd,
      @NonNull RelativeLayout setpwdRl, @NonNull View setpwdView, @NonNull TextInputLayout t,
      @NonNull RelativeLayout top, @NonNull TextView tvJump, @NonNull TextView tvOrpwd) {
    this.rootView = rootView;
    this.btnSettingTrue = btnSettingTrue;
    this.edPwd = edPwd;
    this.imgLeftForget = imgLeftForget;
    this.ppwwd = ppwwd;
    this.setpwdRl = setpwdRl;
    this.setpwdView = setpwdView;
    this.t = t;
    this.top = top;
    this.tvJump = tvJump;
    this.tvOrpwd = tvOrpwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only shapes the root's
    // layout parameters, and attaching is left to the addView call below. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported: if ed_pwd and tvJump are both absent,
    // the search stops at ed_pwd and that name goes into the exception.
    missingId: {
      id = R.id.btn_SettingTrue;
      // The result is assigned to the declared type, so a view with this id but of another class
      // fails with a ClassCastException here rather than through the missing-id path.
      TextView btnSettingTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingTrue == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.imgLeftForget;
      ImageView imgLeftForget = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftForget == null) {
        break missingId;
      }

      id = R.id.ppwwd;
      RelativeLayout ppwwd = ViewBindings.findChildViewById(rootView, id);
      if (ppwwd == null) {
        break missingId;
      }

      // No id is checked for this field. If the root is not a RelativeLayout, this cast throws a
      // ClassCastException after the first four lookups have already passed.
      RelativeLayout setpwdRl = (RelativeLayout) rootView;

      id = R.id.setpwdView;
      View setpwdView = ViewBindings.findChildViewById(rootView, id);
      if (setpwdView == null) {
        break missingId;
      }

      id = R.id.t;
      TextInputLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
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

      return new ActivitySettingPasswordBinding((RelativeLayout) rootView, btnSettingTrue, edPwd,
          imgLeftForget, ppwwd, setpwdRl, setpwdView, t, top, tvJump, tvOrpwd);
    }
    // Reached only by a break, so id is the one that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
