/*
 * Wraps the password-retrieval input layout, a RelativeLayout root holding a ClearEditText, a back
 * image, a top bar, two text views and a next button. The inflate methods build
 * activity_retrieve_pwd_input and call bind. bind looks up each child in order and throws naming
 * the first missing id. The registRl field is the root itself and is not looked up at all.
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
import com.altetro.hydrogenride.view.ClearEditText;

/**
 * Built only by bind, so each field is non-null. registRl and getRoot() return the same
 * RelativeLayout.
 */
public final class ActivityRetrievePwdInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Refers to the root view, not to a child, so changing the view returned by getRoot() also
   * changes this one.
   */
  @NonNull
  public final RelativeLayout registRl;

  @NonNull
  public final TextView t;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tvNext;

  private ActivityRetrievePwdInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText cetPhone, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout registRl, @NonNull TextView t, @NonNull RelativeLayout top,
      @NonNull TextView tt, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.imgLeft = imgLeft;
    this.registRl = registRl;
    this.t = t;
    this.top = top;
    this.tt = tt;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so inflate returns the new root for bind. The parent,
    // when given, only shapes the layout params, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is cet_phone, img_left, t, top, tt, tv_next. The id of the first one missing ends up
    // in the message, and the rest are skipped.
    missingId: {
      id = R.id.cet_phone;
      ClearEditText cetPhone = ViewBindings.findChildViewById(rootView, id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // registRl is taken from the root by a cast rather than a child lookup, since
      // findChildViewById searches only below the root. It needs no null check, but the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout registRl = (RelativeLayout) rootView;

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.top;
      // This child is also a RelativeLayout, separate from the root, and is found by its own id.
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityRetrievePwdInputBinding((RelativeLayout) rootView, cetPhone, imgLeft,
          registRl, t, top, tt, tvNext);
    }
    // For example, if cet_phone is absent, id stays at R.id.cet_phone, no other view is searched,
    // and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
