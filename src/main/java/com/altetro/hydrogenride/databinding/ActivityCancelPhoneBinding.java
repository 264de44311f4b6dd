/*
 * Holds typed references to the views of the activity_cancel_phone layout, under a RelativeLayout
 * root. Both inflate overloads inflate that layout and pass the result to bind. bind looks up
 * thirteen ids in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException with that id's name; otherwise it builds the binding with every field
 * non-null. The instance keeps no other state, since its fields are final and set at construction.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

public final class ActivityCancelPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bandphoneIvOk;

  @NonNull
  public final RelativeLayout bandphoneRelNext;

  @NonNull
  public final EditText edBandYzm;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout relSafe;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout relll;

  /**
   * bind assigns the view found under tvBand to this class, so a view of another class with that
   * id throws ClassCastException there.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium tvBand;

  @NonNull
  public final TextViewBarlowCondensedMedium tvBandPhone;

  @NonNull
  public final TextView tvBandYzm;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvyzm;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityCancelPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bandphoneIvOk, @NonNull RelativeLayout bandphoneRelNext,
      @NonNull EditText edBandYzm, @NonNull ImageView imgLeft, @NonNull RelativeLayout relSafe,
      @NonNull RelativeLayout relTop, @NonNull RelativeLayout relll,
      @NonNull TextViewBarlowCondensedMedium tvBand,
      @NonNull TextViewBarlowCondensedMedium tvBandPhone, @NonNull TextView tvBandYzm,
      @NonNull TextView tvCommit, @NonNull TextView tvPhoneTitle, @NonNull TextView tvyzm) {
    this.rootView = rootView;
    this.bandphoneIvOk = bandphoneIvOk;
    this.bandphoneRelNext = bandphoneRelNext;
    this.edBandYzm = edBandYzm;
    this.imgLeft = imgLeft;
    this.relSafe = relSafe;
    this.relTop = relTop;
    this.relll = relll;
    this.tvBand = tvBand;
    this.tvBandPhone = tvBandPhone;
    this.tvBandYzm = tvBandYzm;
    this.tvCommit = tvCommit;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvyzm = tvyzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens at most once, through addView
    // below. A given parent still supplies layout parameters for root.
    View root = inflater.inflate(R.layout.activity_cancel_phone, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message below.
    int id;
    // Ids are checked in declaration order. When several views are missing, the first one in this
    // order is reported, for example bandphone_ivOk before tvyzm.
    missingId: {
      id = R.id.bandphone_ivOk;
      ImageView bandphoneIvOk = ViewBindings.findChildViewById(rootView, id);
      if (bandphoneIvOk == null) {
        break missingId;
      }

      id = R.id.bandphone_relNext;
      RelativeLayout bandphoneRelNext = ViewBindings.findChildViewById(rootView, id);
      if (bandphoneRelNext == null) {
        break missingId;
      }

      id = R.id.edBandYzm;
      EditText edBandYzm = ViewBindings.findChildViewById(rootView, id);
      if (edBandYzm == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.relSafe;
      RelativeLayout relSafe = ViewBindings.findChildViewById(rootView, id);
      if (relSafe == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.relll;
      RelativeLayout relll = ViewBindings.findChildViewById(rootView, id);
      if (relll == null) {
        break missingId;
      }

      id = R.id.tvBand;
      TextViewBarlowCondensedMedium tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tvBandPhone;
      TextViewBarlowCondensedMedium tvBandPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBandPhone == null) {
        break missingId;
      }

      id = R.id.tvBandYzm;
      TextView tvBandYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvBandYzm == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvyzm;
      TextView tvyzm = ViewBindings.findChildViewById(rootView, id);
      if (tvyzm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCancelPhoneBinding((RelativeLayout) rootView, bandphoneIvOk,
          bandphoneRelNext, edBandYzm, imgLeft, relSafe, relTop, relll, tvBand, tvBandPhone,
          tvBandYzm, tvCommit, tvPhoneTitle, tvyzm);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, it ends in id/relTop if relTop is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
