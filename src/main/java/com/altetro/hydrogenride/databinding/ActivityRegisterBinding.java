/*
 * Binds the views of the activity_register layout to typed final fields, so the activity can reach
 * them without repeated lookups. A caller gets an instance through inflate, which builds the
 * layout and hands its root to bind, or by calling bind directly on a root it has already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one
 * absent with a NullPointerException naming that id. Only when every lookup succeeds does it call
 * the private constructor, so every field of a built instance holds a view.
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

public final class ActivityRegisterBinding implements ViewBinding {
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

  /**
   * Holds the root view itself, not a child: bind casts the root to RelativeLayout for this field,
   * so it is the same object that getRoot returns.
   */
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

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ClearEditText edPhone, @NonNull LinearLayout ee, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout registRl, @NonNull TextView relCode, @NonNull TextView t,
      @NonNull RelativeLayout top, @NonNull TextView tt, @NonNull TextView tvFuwu) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params for the root.
    // Attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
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

      // No lookup happens here: the root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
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

      return new ActivityRegisterBinding((RelativeLayout) rootView, cbAgree, edPhone, ee, imgLeft,
          registRl, relCode, t, top, tt, tvFuwu);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // edPhone is absent, id is R.id.edPhone and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
