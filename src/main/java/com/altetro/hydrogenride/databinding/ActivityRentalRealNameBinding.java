/*
 * Holds the views of the rental real-name screen as typed fields. Both inflate methods build the
 * activity_rental_real_name layout and hand its root to bind. bind looks up each required child by
 * id, wraps the header child in a LayoutHeaderTopBinding, and either returns a filled binding or
 * throws with the name of the first id it could not find. The root must be a RelativeLayout, since
 * getRoot's return type and bind's final cast both depend on it.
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

/**
 * The constructor is private and only bind calls it, after every lookup has passed, so no public
 * field of a built instance is null.
 */
public final class ActivityRentalRealNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding rather than a raw view; the header's own child views are reached
   * through it.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityRentalRealNameBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderTopBinding head, @NonNull ImageView ivUploadIdcardPositive,
      @NonNull ImageView ivUploadIdcardReverse, @NonNull LinearLayout llIdCard,
      @NonNull LinearLayout llMsg, @NonNull TextView tvAddress, @NonNull TextView tvIdcard,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.head = head;
    this.ivUploadIdcardPositive = ivUploadIdcardPositive;
    this.ivUploadIdcardReverse = ivUploadIdcardReverse;
    this.llIdCard = llIdCard;
    this.llMsg = llMsg;
    this.tvAddress = tvAddress;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so the root's
   * own layout params from the XML are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityRentalRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching here would make inflate return
    // the parent instead of the new root that bind needs. The parent is still passed so the root
    // gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_rental_real_name, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalRealNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order from head to tv_phone. id always holds the id being checked, so
    // after a break it names the first missing view, and the later ones are never searched.
    missingId: {
      id = R.id.head;
      // The header is first found as a plain View, so a missing header is still reported under
      // R.id.head by this method.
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, but only after
      // all nine lookups have succeeded.
      return new ActivityRentalRealNameBinding((RelativeLayout) rootView, binding_head,
          ivUploadIdcardPositive, ivUploadIdcardReverse, llIdCard, llMsg, tvAddress, tvIdcard,
          tvName, tvPhone);
    }
    // For example, if tv_name is missing and every view before it exists, id still holds
    // R.id.tv_name, and the message ends with its full name in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
