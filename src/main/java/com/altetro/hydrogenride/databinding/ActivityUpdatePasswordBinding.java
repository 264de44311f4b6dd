/*
 * Binds the activity_update_password layout to twenty typed fields. bind looks up nineteen
 * required descendants of a LinearLayout root by id and hands them, with the root, to the private
 * constructor. The two inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then delegate to bind, so both ways of creating an instance run the same checks. The
 * first id that finds no view ends the lookups and raises a NullPointerException carrying that
 * id's resource name. No partly filled instance is ever returned.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout {@code activity_update_password.xml}.
 * Provides direct access to views through public fields and the root view
 * via {@link #getRoot()}, with static 2- or 3-arg {@code inflate} methods
 * to create binding instances and a {@code bind} method to associate
 * binding instances with existing view hierarchies.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, the ViewBinding accessor, which hands it
   * out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relSafe;

  @NonNull
  public final RelativeLayout relSafe2;

  @NonNull
  public final TextView tvIvOk;

  @NonNull
  public final TextView tvssj;

  @NonNull
  public final TextView tvyzmConfirm;

  @NonNull
  public final ImageView updatepassIvOk;

  @NonNull
  public final EditText updatepassPwdConfirm;

  @NonNull
  public final RelativeLayout updatepassRelTrue;

  @NonNull
  public final TextView updatepassUpdatePhone;

  @NonNull
  public final EditText updatepassUpdatePwd;

  @NonNull
  public final RelativeLayout updatepwdBandphoneRL;

  /**
   * This field is typed as the project's ClearEditText, so the view with this id must be that
   * class or a subclass. Any other widget makes bind throw ClassCastException.
   */
  @NonNull
  public final ClearEditText updatepwdEdPhone;

  @NonNull
  public final TextView updatepwdPassSign;

  @NonNull
  public final LinearLayout updatepwdPhoneLL;

  @NonNull
  public final TextView updatepwdRelCode;

  @NonNull
  public final LinearLayout updatepwdRelCodeLL;

  /**
   * This field is declared as a plain View, so a widget of any type with the updatepwd_viewline id
   * satisfies the lookup.
   */
  @NonNull
  public final View updatepwdViewline;

  @NonNull
  public final LinearLayout updatepwdYanzhengmaLL;

  @NonNull
  public final EditText updatepwdYzm;

  /**
   * Only bind calls this constructor, and only after all nineteen lookups succeed, so no field
   * here is ever null.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relSafe, @NonNull RelativeLayout relSafe2, @NonNull TextView tvIvOk,
      @NonNull TextView tvssj, @NonNull TextView tvyzmConfirm, @NonNull ImageView updatepassIvOk,
      @NonNull EditText updatepassPwdConfirm, @NonNull RelativeLayout updatepassRelTrue,
      @NonNull TextView updatepassUpdatePhone, @NonNull EditText updatepassUpdatePwd,
      @NonNull RelativeLayout updatepwdBandphoneRL, @NonNull ClearEditText updatepwdEdPhone,
      @NonNull TextView updatepwdPassSign, @NonNull LinearLayout updatepwdPhoneLL,
      @NonNull TextView updatepwdRelCode, @NonNull LinearLayout updatepwdRelCodeLL,
      @NonNull View updatepwdViewline, @NonNull LinearLayout updatepwdYanzhengmaLL,
      @NonNull EditText updatepwdYzm) {
    this.rootView = rootView;
    this.relSafe = relSafe;
    this.relSafe2 = relSafe2;
    this.tvIvOk = tvIvOk;
    this.tvssj = tvssj;
    this.tvyzmConfirm = tvyzmConfirm;
    this.updatepassIvOk = updatepassIvOk;
    this.updatepassPwdConfirm = updatepassPwdConfirm;
    this.updatepassRelTrue = updatepassRelTrue;
    this.updatepassUpdatePhone = updatepassUpdatePhone;
    this.updatepassUpdatePwd = updatepassUpdatePwd;
    this.updatepwdBandphoneRL = updatepwdBandphoneRL;
    this.updatepwdEdPhone = updatepwdEdPhone;
    this.updatepwdPassSign = updatepwdPassSign;
    this.updatepwdPhoneLL = updatepwdPhoneLL;
    this.updatepwdRelCode = updatepwdRelCode;
    this.updatepwdRelCodeLL = updatepwdRelCodeLL;
    this.updatepwdViewline = updatepwdViewline;
    this.updatepwdYanzhengmaLL = updatepwdYanzhengmaLL;
    this.updatepwdYzm = updatepwdYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root itself rather than the parent,
    // which bind needs. A non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. Otherwise this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.relSafe;
      // Each result is cast to the declared type when it is assigned. A null result leaves the
      // block with id still holding the id that failed.
      RelativeLayout relSafe = ViewBindings.findChildViewById(rootView, id);
      if (relSafe == null) {
        break missingId;
      }

      id = R.id.relSafe2;
      RelativeLayout relSafe2 = ViewBindings.findChildViewById(rootView, id);
      if (relSafe2 == null) {
        break missingId;
      }

      id = R.id.tvIvOk;
      TextView tvIvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvIvOk == null) {
        break missingId;
      }

      id = R.id.tvssj;
      TextView tvssj = ViewBindings.findChildViewById(rootView, id);
      if (tvssj == null) {
        break missingId;
      }

      id = R.id.tvyzmConfirm;
      TextView tvyzmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvyzmConfirm == null) {
        break missingId;
      }

      id = R.id.updatepass_ivOk;
      ImageView updatepassIvOk = ViewBindings.findChildViewById(rootView, id);
      if (updatepassIvOk == null) {
        break missingId;
      }

      id = R.id.updatepass_pwdConfirm;
      EditText updatepassPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (updatepassPwdConfirm == null) {
        break missingId;
      }

      id = R.id.updatepass_relTrue;
      RelativeLayout updatepassRelTrue = ViewBindings.findChildViewById(rootView, id);
      if (updatepassRelTrue == null) {
        break missingId;
      }

      id = R.id.updatepass_updatePhone;
      TextView updatepassUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (updatepassUpdatePhone == null) {
        break missingId;
      }

      id = R.id.updatepass_updatePwd;
      EditText updatepassUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (updatepassUpdatePwd == null) {
        break missingId;
      }

      id = R.id.updatepwd_bandphoneRL;
      RelativeLayout updatepwdBandphoneRL = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdBandphoneRL == null) {
        break missingId;
      }

      id = R.id.updatepwd_edPhone;
      // Assigning the result to ClearEditText inserts a checked cast. A different widget under
      // this id throws ClassCastException instead of taking the missing-id path.
      ClearEditText updatepwdEdPhone = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdEdPhone == null) {
        break missingId;
      }

      id = R.id.updatepwd_passSign;
      TextView updatepwdPassSign = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdPassSign == null) {
        break missingId;
      }

      id = R.id.updatepwd_phoneLL;
      LinearLayout updatepwdPhoneLL = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdPhoneLL == null) {
        break missingId;
      }

      id = R.id.updatepwd_relCode;
      TextView updatepwdRelCode = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdRelCode == null) {
        break missingId;
      }

      id = R.id.updatepwd_relCodeLL;
      LinearLayout updatepwdRelCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdRelCodeLL == null) {
        break missingId;
      }

      id = R.id.updatepwd_viewline;
      // Any View type is accepted here, so this step fails only when the id is absent.
      View updatepwdViewline = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdViewline == null) {
        break missingId;
      }

      id = R.id.updatepwd_yanzhengmaLL;
      LinearLayout updatepwdYanzhengmaLL = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdYanzhengmaLL == null) {
        break missingId;
      }

      id = R.id.updatepwd_yzm;
      EditText updatepwdYzm = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdYzm == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Same-typed neighbours, such as
      // relSafe and relSafe2 or the two EditText password fields, would compile if swapped and
      // then land in the wrong fields.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, relSafe, relSafe2, tvIvOk,
          tvssj, tvyzmConfirm, updatepassIvOk, updatepassPwdConfirm, updatepassRelTrue,
          updatepassUpdatePhone, updatepassUpdatePwd, updatepwdBandphoneRL, updatepwdEdPhone,
          updatepwdPassSign, updatepwdPhoneLL, updatepwdRelCode, updatepwdRelCodeLL, updatepwdViewline,
          updatepwdYanzhengmaLL, updatepwdYzm);
    }
    // Example: if the first eighteen views are present and updatepwd_yzm is absent, id equals
    // R.id.updatepwd_yzm. getResourceName returns a name of the form package:id/updatepwd_yzm,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
