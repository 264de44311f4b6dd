/*
 * Binds the activity_setpassword layout, whose root must be a RelativeLayout, to twenty typed view
 * fields. The inflate overloads create the tree and hand it to bind. bind resolves each id in a
 * fixed order and constructs the binding only when all of them are found. A missing id stops bind
 * at the first failure with a NullPointerException carrying that id's resource name. Every
 * instance therefore refers to a complete set of non-null views. No header include is used here;
 * every field is a direct view.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Each public field is final and filled once, so callers read views straight from the binding
 * instead of repeating findViewById.
 */
public final class ActivitySetpasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBandSecondYzm;

  @NonNull
  public final EditText edBandSecondYzm;

  @NonNull
  public final EditText edUpdatePwd;

  /**
   * Field names are the ids camel-cased, so this field comes from id img_left while most ids here
   * already match their field names.
   */
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final RelativeLayout relSafe;

  @NonNull
  public final RelativeLayout relSafe2;

  @NonNull
  public final RelativeLayout relTrue;

  @NonNull
  public final RelativeLayout relll;

  @NonNull
  public final RelativeLayout reltyop;

  @NonNull
  public final TextView tohome;

  @NonNull
  public final TextView tvPwdOrSetting;

  @NonNull
  public final TextView tvUpdatePhone;

  @NonNull
  public final TextView tvssj;

  @NonNull
  public final TextView tvyzm;

  @NonNull
  public final TextView tvyzm2;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewas;

  @NonNull
  public final View viewas2;

  @NonNull
  public final View viewas22;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as the field list.
   */
  private ActivitySetpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBandSecondYzm, @NonNull EditText edBandSecondYzm,
      @NonNull EditText edUpdatePwd, @NonNull ImageView imgLeft, @NonNull ImageView ivOk,
      @NonNull RelativeLayout relSafe, @NonNull RelativeLayout relSafe2,
      @NonNull RelativeLayout relTrue, @NonNull RelativeLayout relll,
      @NonNull RelativeLayout reltyop, @NonNull TextView tohome, @NonNull TextView tvPwdOrSetting,
      @NonNull TextView tvUpdatePhone, @NonNull TextView tvssj, @NonNull TextView tvyzm,
      @NonNull TextView tvyzm2, @NonNull View view1, @NonNull View viewas, @NonNull View viewas2,
      @NonNull View viewas22) {
    this.rootView = rootView;
    this.btnBandSecondYzm = btnBandSecondYzm;
    this.edBandSecondYzm = edBandSecondYzm;
    this.edUpdatePwd = edUpdatePwd;
    this.imgLeft = imgLeft;
    this.ivOk = ivOk;
    this.relSafe = relSafe;
    this.relSafe2 = relSafe2;
    this.relTrue = relTrue;
    this.relll = relll;
    this.reltyop = reltyop;
    this.tohome = tohome;
    this.tvPwdOrSetting = tvPwdOrSetting;
    this.tvUpdatePhone = tvUpdatePhone;
    this.tvssj = tvssj;
    this.tvyzm = tvyzm;
    this.tvyzm2 = tvyzm2;
    this.view1 = view1;
    this.viewas = viewas;
    this.viewas2 = viewas2;
    this.viewas22 = viewas22;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment; the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching stays under the attachToParent flag,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setpassword, parent, false);
    // A true flag with a null parent calls addView on null, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view is reported only after the tree has
    // joined parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source; rootView must be a RelativeLayout that holds all twenty ids.
   */
  @NonNull
  public static ActivitySetpasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, skipping the
    // constructor call. Example: if only viewas22 is missing, nineteen lookups succeed, their
    // results are discarded, and the message names viewas22.
    missingId: {
      id = R.id.btnBandSecondYzm;
      // findChildViewById searches below rootView, and the assignment casts its result, so a view
      // of the wrong class under this id throws ClassCastException rather than returning null.
      Button btnBandSecondYzm = ViewBindings.findChildViewById(rootView, id);
      if (btnBandSecondYzm == null) {
        break missingId;
      }

      id = R.id.edBandSecondYzm;
      EditText edBandSecondYzm = ViewBindings.findChildViewById(rootView, id);
      if (edBandSecondYzm == null) {
        break missingId;
      }

      id = R.id.edUpdatePwd;
      EditText edUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (edUpdatePwd == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.relSafe;
      RelativeLayout relSafe = ViewBindings.findChildViewById(rootView, id);
      if (relSafe == null) {
        break missingId;
      }

      id = R.id.relSafe2;
      RelativeLayout relSafe2 = ViewBindings.findChildViewById(rootView, id);
      if (relSafe2 == null) {
        break missingId;
      }

      id = R.id.relTrue;
      RelativeLayout relTrue = ViewBindings.findChildViewById(rootView, id);
      if (relTrue == null) {
        break missingId;
      }

      id = R.id.relll;
      RelativeLayout relll = ViewBindings.findChildViewById(rootView, id);
      if (relll == null) {
        break missingId;
      }

      id = R.id.reltyop;
      RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
      if (reltyop == null) {
        break missingId;
      }

      id = R.id.tohome;
      TextView tohome = ViewBindings.findChildViewById(rootView, id);
      if (tohome == null) {
        break missingId;
      }

      id = R.id.tvPwdOrSetting;
      TextView tvPwdOrSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdOrSetting == null) {
        break missingId;
      }

      id = R.id.tvUpdatePhone;
      TextView tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tvssj;
      TextView tvssj = ViewBindings.findChildViewById(rootView, id);
      if (tvssj == null) {
        break missingId;
      }

      id = R.id.tvyzm;
      TextView tvyzm = ViewBindings.findChildViewById(rootView, id);
      if (tvyzm == null) {
        break missingId;
      }

      id = R.id.tvyzm2;
      TextView tvyzm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvyzm2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewas;
      View viewas = ViewBindings.findChildViewById(rootView, id);
      if (viewas == null) {
        break missingId;
      }

      id = R.id.viewas2;
      View viewas2 = ViewBindings.findChildViewById(rootView, id);
      if (viewas2 == null) {
        break missingId;
      }

      id = R.id.viewas22;
      View viewas22 = ViewBindings.findChildViewById(rootView, id);
      if (viewas22 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // fails late with ClassCastException.
      return new ActivitySetpasswordBinding((RelativeLayout) rootView, btnBandSecondYzm,
          edBandSecondYzm, edUpdatePwd, imgLeft, ivOk, relSafe, relSafe2, relTrue, relll, reltyop,
          tohome, tvPwdOrSetting, tvUpdatePhone, tvssj, tvyzm, tvyzm2, view1, viewas, viewas2,
          viewas22);
    }
    // Runs only after a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps the @NonNull promise
    // on bind and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
