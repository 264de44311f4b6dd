/*
 * Gives typed access to the views of one inflated form: a LinearLayout root and thirteen required
 * children, three TextView, six EditText and four ImageView. Both inflate methods funnel into
 * bind, which resolves every child by id and either returns a complete binding or throws naming
 * the first id it could not find. Every field is final and non-null, so callers use the views
 * without lookups or null checks.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Binds R.layout.activity_information, the real-name authentication form.
 */
public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root, so the layout's top element must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is final and set once by the private constructor, so a built binding never
   * holds a null child.
   */
  @NonNull
  public final TextView btnSms;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edAddressNow;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edSfz;

  @NonNull
  public final ImageView imgFan;

  @NonNull
  public final ImageView imgZheng;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView secondText2;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, after all lookups succeed; several parameters share a type, so swapping
   * two EditText arguments in bind would compile and silently cross the fields.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSms,
      @NonNull EditText edAddress, @NonNull EditText edAddressNow, @NonNull EditText edCode,
      @NonNull EditText edName, @NonNull EditText edPhone, @NonNull EditText edSfz,
      @NonNull ImageView imgFan, @NonNull ImageView imgZheng, @NonNull ImageView ivBack,
      @NonNull ImageView ivOk, @NonNull TextView secondText2, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.edAddress = edAddress;
    this.edAddressNow = edAddressNow;
    this.edCode = edCode;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edSfz = edSfz;
    this.imgFan = imgFan;
    this.imgZheng = imgZheng;
    this.ivBack = ivBack;
    this.ivOk = ivOk;
    this.secondText2 = secondText2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching; the root is then inflated without parent layout
   * params.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root, not the parent, which bind
    // needs; the parent still supplies layout params. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing child
    // in this order; the lookups search only below rootView, never rootView itself.
    missingId: {
      id = R.id.btnSms;
      TextView btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edAddressNow;
      EditText edAddressNow = ViewBindings.findChildViewById(rootView, id);
      if (edAddressNow == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edSfz;
      EditText edSfz = ViewBindings.findChildViewById(rootView, id);
      if (edSfz == null) {
        break missingId;
      }

      id = R.id.imgFan;
      ImageView imgFan = ViewBindings.findChildViewById(rootView, id);
      if (imgFan == null) {
        break missingId;
      }

      id = R.id.imgZheng;
      ImageView imgZheng = ViewBindings.findChildViewById(rootView, id);
      if (imgZheng == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.secondText2;
      TextView secondText2 = ViewBindings.findChildViewById(rootView, id);
      if (secondText2 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityInformationBinding((LinearLayout) rootView, btnSms, edAddress,
          edAddressNow, edCode, edName, edPhone, edSfz, imgFan, imgZheng, ivBack, ivOk, secondText2,
          tvOk);
    }
    // Reached only by a break: getResourceName turns the saved numeric id into its name, e.g. a
    // layout without edSfz fails here after btnSms through edPhone were found, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
