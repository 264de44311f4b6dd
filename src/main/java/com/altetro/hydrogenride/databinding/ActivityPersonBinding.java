/*
 * Wraps the activity_person layout: inflate creates the view tree, and bind resolves eighteen
 * views by id into final fields. These are two EditTexts, six ImageViews, seven TextViews, two
 * RelativeLayouts and a nested LayoutHeaderTopBinding for the rl_bar element. Lookups run in a
 * fixed order and stop at the first id not found, which is reported by resource name in a
 * NullPointerException. The private constructor is reached only after every lookup has succeeded.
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

public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPersonNicheng;

  @NonNull
  public final EditText edPersonjianjie;

  @NonNull
  public final ImageView imageHeade;

  @NonNull
  public final ImageView imageRightHead;

  @NonNull
  public final ImageView imageRightPlcae;

  @NonNull
  public final TextView intr;

  @NonNull
  public final ImageView ivIntr;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout relMyBaoxian;

  @NonNull
  public final RelativeLayout relPersonSave;

  /**
   * Holds a nested binding rather than a view: bind wraps the rl_bar view in
   * LayoutHeaderTopBinding, and that view's children are reached through this field.
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonAddress;

  @NonNull
  public final TextView tvPersonsex;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvaddcar;

  /**
   * Private, so bind is the only way to build an instance, and each field comes from a lookup that
   * passed its null check.
   */
  private ActivityPersonBinding(@NonNull LinearLayout rootView, @NonNull EditText edPersonNicheng,
      @NonNull EditText edPersonjianjie, @NonNull ImageView imageHeade,
      @NonNull ImageView imageRightHead, @NonNull ImageView imageRightPlcae, @NonNull TextView intr,
      @NonNull ImageView ivIntr, @NonNull ImageView ivOk, @NonNull ImageView ivSex,
      @NonNull RelativeLayout relMyBaoxian, @NonNull RelativeLayout relPersonSave,
      @NonNull LayoutHeaderTopBinding rlBar, @NonNull TextView sex, @NonNull TextView tvNickname,
      @NonNull TextView tvPersonAddress, @NonNull TextView tvPersonsex, @NonNull TextView tvPlace,
      @NonNull TextView tvaddcar) {
    this.rootView = rootView;
    this.edPersonNicheng = edPersonNicheng;
    this.edPersonjianjie = edPersonjianjie;
    this.imageHeade = imageHeade;
    this.imageRightHead = imageRightHead;
    this.imageRightPlcae = imageRightPlcae;
    this.intr = intr;
    this.ivIntr = ivIntr;
    this.ivOk = ivOk;
    this.ivSex = ivSex;
    this.relMyBaoxian = relMyBaoxian;
    this.relPersonSave = relPersonSave;
    this.rlBar = rlBar;
    this.sex = sex;
    this.tvNickname = tvNickname;
    this.tvPersonAddress = tvPersonAddress;
    this.tvPersonsex = tvPersonsex;
    this.tvPlace = tvPlace;
    this.tvaddcar = tvaddcar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always runs on the new root itself. parent still
    // supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the id of the view that was not found.
    // Example: if iv_intr is absent, the first six lookups succeed, id holds R.id.iv_intr, and the
    // exception names that resource.
    missingId: {
      id = R.id.edPersonNicheng;
      EditText edPersonNicheng = ViewBindings.findChildViewById(rootView, id);
      if (edPersonNicheng == null) {
        break missingId;
      }

      id = R.id.edPersonjianjie;
      EditText edPersonjianjie = ViewBindings.findChildViewById(rootView, id);
      if (edPersonjianjie == null) {
        break missingId;
      }

      id = R.id.imageHeade;
      ImageView imageHeade = ViewBindings.findChildViewById(rootView, id);
      if (imageHeade == null) {
        break missingId;
      }

      id = R.id.imageRightHead;
      ImageView imageRightHead = ViewBindings.findChildViewById(rootView, id);
      if (imageRightHead == null) {
        break missingId;
      }

      id = R.id.imageRightPlcae;
      ImageView imageRightPlcae = ViewBindings.findChildViewById(rootView, id);
      if (imageRightPlcae == null) {
        break missingId;
      }

      id = R.id.intr;
      TextView intr = ViewBindings.findChildViewById(rootView, id);
      if (intr == null) {
        break missingId;
      }

      id = R.id.iv_intr;
      ImageView ivIntr = ViewBindings.findChildViewById(rootView, id);
      if (ivIntr == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.relMyBaoxian;
      RelativeLayout relMyBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (relMyBaoxian == null) {
        break missingId;
      }

      id = R.id.relPersonSave;
      RelativeLayout relPersonSave = ViewBindings.findChildViewById(rootView, id);
      if (relPersonSave == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // Found as a plain View because this element is bound through its own binding class instead
      // of being cast to a widget type.
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutHeaderTopBinding.bind never receives null
      // here.
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPersonAddress;
      TextView tvPersonAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAddress == null) {
        break missingId;
      }

      id = R.id.tvPersonsex;
      TextView tvPersonsex = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonsex == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvaddcar;
      TextView tvaddcar = ViewBindings.findChildViewById(rootView, id);
      if (tvaddcar == null) {
        break missingId;
      }

      // Argument order must match the private constructor. rootView is cast to LinearLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new ActivityPersonBinding((LinearLayout) rootView, edPersonNicheng, edPersonjianjie,
          imageHeade, imageRightHead, imageRightPlcae, intr, ivIntr, ivOk, ivSex, relMyBaoxian,
          relPersonSave, binding_rlBar, sex, tvNickname, tvPersonAddress, tvPersonsex, tvPlace,
          tvaddcar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
