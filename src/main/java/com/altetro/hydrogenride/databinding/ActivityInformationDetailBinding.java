/*
 * Holds typed references to the views of the activity_information_detail layout, so callers need
 * no repeated findViewById lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up the 33 child views by resource id in a fixed order and builds the object
 * only once every one is found; the first missing id stops the lookup with an exception that names
 * it. The root must be a RelativeLayout, and every field is final, so the references stay fixed
 * for the life of the instance.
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

public final class ActivityInformationDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, cast to
   * RelativeLayout, not a child that was looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is one child of the root and is non-null once construction succeeds,
   * because bind rejects any missing id before it calls the constructor.
   */
  @NonNull
  public final Button btnCard;

  @NonNull
  public final Button btnCard2;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edAddressNow;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edSfz;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView firstTextView2;

  @NonNull
  public final TextView firstTextView22;

  @NonNull
  public final ImageView imgFan;

  @NonNull
  public final ImageView imgZheng;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final RelativeLayout rela2;

  @NonNull
  public final RelativeLayout rell;

  @NonNull
  public final RelativeLayout rlShowLicense;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvren;

  @NonNull
  public final TextView tvren2;

  /**
   * These four are bound as plain View, so only base View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * argument order must match the call in bind exactly, since many parameters share a type and a
   * swapped pair would still compile.
   */
  private ActivityInformationDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCard,
      @NonNull Button btnCard2, @NonNull EditText edAddress, @NonNull EditText edAddressNow,
      @NonNull EditText edName, @NonNull EditText edPhone, @NonNull EditText edSfz,
      @NonNull TextView firstTextView, @NonNull TextView firstTextView2,
      @NonNull TextView firstTextView22, @NonNull ImageView imgFan, @NonNull ImageView imgZheng,
      @NonNull ImageView ivBack, @NonNull RelativeLayout one, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rela, @NonNull RelativeLayout rela2, @NonNull RelativeLayout rell,
      @NonNull RelativeLayout rlShowLicense, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout top, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv33,
      @NonNull TextView tvTitle, @NonNull TextView tvren, @NonNull TextView tvren2,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view22) {
    // Plain field assignments with no side effects on the views, so building the object does not
    // change the layout.
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnCard2 = btnCard2;
    this.edAddress = edAddress;
    this.edAddressNow = edAddressNow;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edSfz = edSfz;
    this.firstTextView = firstTextView;
    this.firstTextView2 = firstTextView2;
    this.firstTextView22 = firstTextView22;
    this.imgFan = imgFan;
    this.imgZheng = imgZheng;
    this.ivBack = ivBack;
    this.one = one;
    this.rel = rel;
    this.rela = rela;
    this.rela2 = rela2;
    this.rell = rell;
    this.rlShowLicense = rlShowLicense;
    this.rlUser = rlUser;
    this.top = top;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvTitle = tvTitle;
    this.tvren = tvren;
    this.tvren2 = tvren2;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root itself, the view an activity passes to setContentView when it uses
    // this binding.
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so parent only supplies layout params; attaching is
    // a separate, explicit step below.
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, because the lookups search the root's own
    // subtree, not the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id whose lookup failed.
    int id;
    // Labeled block used as an early exit: any break skips the return inside and falls through to
    // the throw after the block.
    missingId: {
      id = R.id.btn_card;
      // findChildViewById returns null when no view under rootView has this id; the result is
      // assigned to the declared type without a check, so a view of another class here fails with
      // ClassCastException instead of the missing-id error.
      Button btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_card2;
      Button btnCard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard2 == null) {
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

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.firstTextView2;
      TextView firstTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView2 == null) {
        break missingId;
      }

      id = R.id.firstTextView22;
      TextView firstTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView22 == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rela;
      RelativeLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.rela2;
      RelativeLayout rela2 = ViewBindings.findChildViewById(rootView, id);
      if (rela2 == null) {
        break missingId;
      }

      id = R.id.rell;
      RelativeLayout rell = ViewBindings.findChildViewById(rootView, id);
      if (rell == null) {
        break missingId;
      }

      id = R.id.rl_show_license;
      RelativeLayout rlShowLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlShowLicense == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvren;
      TextView tvren = ViewBindings.findChildViewById(rootView, id);
      if (tvren == null) {
        break missingId;
      }

      id = R.id.tvren2;
      TextView tvren2 = ViewBindings.findChildViewById(rootView, id);
      if (tvren2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all 33 lookups have passed.
      return new ActivityInformationDetailBinding((RelativeLayout) rootView, btnCard, btnCard2,
          edAddress, edAddressNow, edName, edPhone, edSfz, firstTextView, firstTextView2,
          firstTextView22, imgFan, imgZheng, ivBack, one, rel, rela, rela2, rell, rlShowLicense,
          rlUser, top, tv1, tv11, tv2, tv3, tv33, tvTitle, tvren, tvren2, view, view1, view2,
          view22);
    }
    // Example: if btn_card and btn_card2 are found but edAddress is not, id still equals
    // R.id.edAddress, and getResourceName gives its full name ending in id/edAddress, which
    // becomes the tail of the message. Only the first missing id is reported, even when later ones
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it; a layout that lacks any required id
    // fails at bind time instead of returning a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
