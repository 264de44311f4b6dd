/*
 * Gives typed, non-null access to the nine views of the activity_cancellation layout, whose root
 * is a LinearLayout. Inflating goes through bind, which looks up each id in a set order. bind then
 * either builds the binding or throws NullPointerException naming the first id it could not find.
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

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id cbCancel. A view with that id of another class fails the CheckBox assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final CheckBox cbCancel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tvAccountCancel;

  @NonNull
  public final TextView tvLogoutService;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivityCancellationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCancel,
      @NonNull ImageView ivBack, @NonNull ImageView ivOk, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout rlOk, @NonNull TextView tvAccountCancel,
      @NonNull TextView tvLogoutService, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCancel = cbCancel;
    this.ivBack = ivBack;
    this.ivOk = ivOk;
    this.relTop = relTop;
    this.rlOk = rlOk;
    this.tvAccountCancel = tvAccountCancel;
    this.tvLogoutService = tvLogoutService;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, by
    // addView below.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message below.
    int id;
    missingId: {
      id = R.id.cbCancel;
      CheckBox cbCancel = ViewBindings.findChildViewById(rootView, id);
      if (cbCancel == null) {
        break missingId;
      }

      // R.id.iv_back is the same constant other layouts use. findChildViewById searches only
      // inside rootView, so a view with this id elsewhere is not picked up.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.tvAccountCancel;
      TextView tvAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout_Service;
      TextView tvLogoutService = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutService == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The argument order must match the
      // constructor's parameters.
      return new ActivityCancellationBinding((LinearLayout) rootView, cbCancel, ivBack, ivOk,
          relTop, rlOk, tvAccountCancel, tvLogoutService, tvOk, tvTitle);
    }
    // For example, if tv_ok is absent, id still holds R.id.tv_ok when the block is left, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
