/*
 * Binds the verification-code screen's layout to typed fields. inflate builds the view tree from
 * activity_mobile_verification_code and passes it to bind. bind looks up each required child by id
 * and either returns a binding that holds all of them or throws, naming the first id it could not
 * find. The root view serves as both the private rootView and the public registRl. Callers may
 * also call bind directly on a view they inflated themselves.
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

public final class ActivityMobileVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ClearEditText edPhone;

  @NonNull
  public final LinearLayout ee;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout registRl;

  @NonNull
  public final TextView relCode;

  @NonNull
  public final TextView t;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvNowRegister;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found before
   * construction.
   */
  private ActivityMobileVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull ClearEditText edPhone, @NonNull LinearLayout ee,
      @NonNull ImageView imgLeft, @NonNull RelativeLayout registRl, @NonNull TextView relCode,
      @NonNull TextView t, @NonNull RelativeLayout top, @NonNull TextView tt,
      @NonNull TextView tvFuwu, @NonNull TextView tvNowRegister, @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.edPhone = edPhone;
    this.ee = ee;
    this.imgLeft = imgLeft;
    this.registRl = registRl;
    this.relCode = relCode;
    this.t = t;
    this.top = top;
    this.tt = tt;
    this.tvFuwu = tvFuwu;
    this.tvNowRegister = tvNowRegister;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself;
    // inflating with true would return the parent instead. parent is still passed so that the
    // root's layout params are made for that container. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mobile_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, while the success path
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.edPhone;
      ClearEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ee;
      LinearLayout ee = ViewBindings.findChildViewById(rootView, id);
      if (ee == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only beneath rootView and never matches
      // the root itself. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout, and no id is checked for it.
      RelativeLayout registRl = (RelativeLayout) rootView;

      id = R.id.relCode;
      TextView relCode = ViewBindings.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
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

      id = R.id.tvFuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tvNowRegister;
      TextView tvNowRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvNowRegister == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      return new ActivityMobileVerificationCodeBinding((RelativeLayout) rootView, cbAgree, edPhone,
          ee, imgLeft, registRl, relCode, t, top, tt, tvFuwu, tvNowRegister, tvPwd);
    }
    // Reached only by break, with id still holding the id of the first view that came back null.
    // For example, if cb_agree is present but edPhone is missing, id is R.id.edPhone and the
    // message names that entry. getResourceName throws Resources.NotFoundException if id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
