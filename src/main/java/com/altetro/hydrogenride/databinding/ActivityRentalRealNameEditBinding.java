/*
 * Holds the views of the real-name edit form: three text inputs, a NumberEditText, a
 * MyKeyboardView, the two card images with their reload labels, a confirm view and a nested header
 * binding. The inflate methods build activity_rental_real_name_edit and pass its root to bind.
 * bind checks the thirteen required children in a fixed order and builds the binding only when all
 * are present. Otherwise it throws, naming the first missing id. The root must be a
 * RelativeLayout.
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
import com.altetro.hydrogenride.widget.EnableTextView;
import com.altetro.hydrogenride.widget.MyKeyboardView;
import com.altetro.hydrogenride.widget.NumberEditText;

/**
 * Only bind creates instances, and only once every lookup has succeeded, so each public field of
 * an instance is non-null.
 */
public final class ActivityRentalRealNameEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyKeyboardView customKeyboard;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Nested binding for the header child; its inner views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutHeaderTopBinding head;

  @NonNull
  public final ImageView ivUploadIdcardPositive;

  @NonNull
  public final ImageView ivUploadIdcardReverse;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final NumberEditText netTxt;

  @NonNull
  public final EnableTextView tvConfirm;

  @NonNull
  public final TextView tvPositiveReload;

  @NonNull
  public final TextView tvReverseReload;

  private ActivityRentalRealNameEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MyKeyboardView customKeyboard, @NonNull EditText etIdcard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LayoutHeaderTopBinding head,
      @NonNull ImageView ivUploadIdcardPositive, @NonNull ImageView ivUploadIdcardReverse,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llMsg, @NonNull NumberEditText netTxt,
      @NonNull EnableTextView tvConfirm, @NonNull TextView tvPositiveReload,
      @NonNull TextView tvReverseReload) {
    this.rootView = rootView;
    this.customKeyboard = customKeyboard;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.head = head;
    this.ivUploadIdcardPositive = ivUploadIdcardPositive;
    this.ivUploadIdcardReverse = ivUploadIdcardReverse;
    this.llIdCard = llIdCard;
    this.llMsg = llMsg;
    this.netTxt = netTxt;
    this.tvConfirm = tvConfirm;
    this.tvPositiveReload = tvPositiveReload;
    this.tvReverseReload = tvReverseReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are dropped and the view is left unattached, so
   * the caller must attach it, for example through setContentView on getRoot().
   */
  @NonNull
  public static ActivityRentalRealNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalRealNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because inflate would then return the parent
    // rather than the new root that bind needs. Passing the parent still gives the root fitting
    // layout params.
    View root = inflater.inflate(R.layout.activity_rental_real_name_edit, parent, false);
    // If this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalRealNameEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order runs from customKeyboard to tv_reverse_reload, and id is overwritten before each
    // lookup. After a break it therefore names the first missing view, and nothing after it is
    // searched.
    missingId: {
      id = R.id.customKeyboard;
      // findChildViewById takes its result type from the variable. A view that has this id but is
      // of another class fails here with ClassCastException, not with the missing-id message. The
      // same holds for netTxt and tvConfirm.
      MyKeyboardView customKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboard == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.head;
      // The header is found as a plain View and bound separately, so a missing header is reported
      // as R.id.head by this method.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutHeaderTopBinding binding_head = LayoutHeaderTopBinding.bind(head);

      id = R.id.iv_upload_idcard_positive;
      ImageView ivUploadIdcardPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadIdcardPositive == null) {
        break missingId;
      }

      id = R.id.iv_upload_idcard_reverse;
      ImageView ivUploadIdcardReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadIdcardReverse == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.netTxt;
      NumberEditText netTxt = ViewBindings.findChildViewById(rootView, id);
      if (netTxt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      EnableTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_positive_reload;
      TextView tvPositiveReload = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveReload == null) {
        break missingId;
      }

      id = R.id.tv_reverse_reload;
      TextView tvReverseReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseReload == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all thirteen children are found. A root of
      // another type then throws ClassCastException.
      return new ActivityRentalRealNameEditBinding((RelativeLayout) rootView, customKeyboard,
          etIdcard, etName, etPhone, binding_head, ivUploadIdcardPositive, ivUploadIdcardReverse,
          llIdCard, llMsg, netTxt, tvConfirm, tvPositiveReload, tvReverseReload);
    }
    // For example, if et_name is absent but customKeyboard and et_idcard exist, id holds
    // R.id.et_name, and the exception message ends with that id's package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
