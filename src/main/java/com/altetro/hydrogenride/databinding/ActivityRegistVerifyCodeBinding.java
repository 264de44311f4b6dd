/*
 * Binds the activity_regist_verify_code layout to typed fields. inflate builds the tree and bind
 * finds seven child views by id, including the project's VerificationCodeView under icv_1.
 * registerCodeRL is not looked up; it is the root cast to RelativeLayout, so it equals getRoot.
 * The constructor is private, so each instance comes from bind after every lookup has passed a
 * null check. A missing view ends binding with a NullPointerException naming its id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.VerificationCodeView.VerificationCodeView;

public final class ActivityRegistVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the view under icv_1 to VerificationCodeView, so that id must point at a view of
   * that class.
   */
  @NonNull
  public final VerificationCodeView icv1;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Set from the root in bind rather than by id, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout registerCodeRL;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSum;

  private ActivityRegistVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull VerificationCodeView icv1, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout registerCodeRL, @NonNull TextView text, @NonNull RelativeLayout top,
      @NonNull TextView tvHint, @NonNull TextView tvPhone, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.icv1 = icv1;
    this.imgLeft = imgLeft;
    this.registerCodeRL = registerCodeRL;
    this.text = text;
    this.top = top;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvSum = tvSum;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root rather than the parent;
    // adding to the parent happens separately.
    View root = inflater.inflate(R.layout.activity_regist_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, and the first null result stops binding, so later missing views
   * are not reported. rootView must be a RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityRegistVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      // id is set before the lookup so that, if icv_1 is absent, the break leaves R.id.icv_1 for
      // the message.
      id = R.id.icv_1;
      VerificationCodeView icv1 = ViewBindings.findChildViewById(rootView, id);
      if (icv1 == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // Uses the root directly, so this step leaves id unchanged and cannot trigger the
      // missing-view path.
      RelativeLayout registerCodeRL = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root goes in twice, as rootView
      // and as registerCodeRL.
      return new ActivityRegistVerifyCodeBinding((RelativeLayout) rootView, icv1, imgLeft,
          registerCodeRL, text, top, tvHint, tvPhone, tvSum);
    }
    // Converts the failing id to its resource name so the exception names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
