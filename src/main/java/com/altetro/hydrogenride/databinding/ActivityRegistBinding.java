/*
 * Binds the activity_regist layout to typed fields. inflate builds the tree and hands the root to
 * bind, which finds nine child views by id and stores them alongside the root. registRl is the
 * root itself cast to RelativeLayout, so it and getRoot return the same object. Instances come
 * only from bind, since the constructor is private. A missing view ends binding with a
 * NullPointerException that names its id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRegistBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a RelativeLayout, and the same object as registRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aa;

  /**
   * bind assigns the looked-up view to ClearEditText, so the view under edPhone must be of that
   * class.
   */
  @NonNull
  public final ClearEditText edPhone;

  @NonNull
  public final LinearLayout ee;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView registIvOk;

  /**
   * Not looked up; set from the root in bind, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout registRl;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final TextView t;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tvFuwu;

  /**
   * Copies each argument into its field without checks. bind is its only caller and passes it
   * views that have already been null-checked.
   */
  private ActivityRegistBinding(@NonNull RelativeLayout rootView, @NonNull TextView aa,
      @NonNull ClearEditText edPhone, @NonNull LinearLayout ee, @NonNull ImageView imgLeft,
      @NonNull ImageView registIvOk, @NonNull RelativeLayout registRl,
      @NonNull RelativeLayout relCode, @NonNull TextView t, @NonNull RelativeLayout top,
      @NonNull TextView tt, @NonNull TextView tvFuwu) {
    this.rootView = rootView;
    this.aa = aa;
    this.edPhone = edPhone;
    this.ee = ee;
    this.imgLeft = imgLeft;
    this.registIvOk = registIvOk;
    this.registRl = registRl;
    this.relCode = relCode;
    this.t = t;
    this.top = top;
    this.tt = tt;
    this.tvFuwu = tvFuwu;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root's layout params are then not shaped by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // With attachToParent true, a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and breaks on null, so the first absent view in this order is the
   * one reported. rootView must be a RelativeLayout, because registRl and the returned binding
   * both cast it.
   */
  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      // id holds R.id.aa until the next assignment. If aa is missing, the message therefore names
      // aa.
      id = R.id.aa;
      TextView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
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

      id = R.id.regist_ivOk;
      ImageView registIvOk = ViewBindings.findChildViewById(rootView, id);
      if (registIvOk == null) {
        break missingId;
      }

      // Needs no id because it is the root; a non-RelativeLayout root throws ClassCastException
      // here, before the remaining lookups.
      RelativeLayout registRl = (RelativeLayout) rootView;

      id = R.id.relCode;
      RelativeLayout relCode = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all nine lookups succeeded. The root is passed both as rootView and as
      // registRl.
      return new ActivityRegistBinding((RelativeLayout) rootView, aa, edPhone, ee, imgLeft,
          registIvOk, registRl, relCode, t, top, tt, tvFuwu);
    }
    // getResourceName gives the id's package:type/entry name, which the message uses in place of
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
