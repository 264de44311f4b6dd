/*
 * Holds typed references to the views of the activity_car_details layout, including a nested
 * LayoutHeaderTopBinding for the header included under layoutTop. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the child views in a fixed order, wraps the
 * header's view in its own binding, and passes everything to the private constructor. The first
 * child not found stops binding with a NullPointerException naming its ID, and the root must be a
 * LinearLayout.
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
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

public final class ActivityCarDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLicense1;

  @NonNull
  public final ImageView ivLicense2;

  @NonNull
  public final ImageView ivLogoMyCar;

  @NonNull
  public final ImageView ivRent;

  /**
   * Unlike the other fields, this is a binding, not a view; the header's own views are reached
   * through it, and its root is the view found under R.id.layoutTop.
   */
  @NonNull
  public final LayoutHeaderTopBinding layoutTop;

  @NonNull
  public final RelativeLayout rlLicense1;

  @NonNull
  public final RelativeLayout rlLicense2;

  @NonNull
  public final RelativeLayout rlReload1;

  @NonNull
  public final RelativeLayout rlReload2;

  /**
   * Declared as the widget subclass, so if the layout puts a plain TextView under
   * tvCarNumberPlate, bind throws ClassCastException at the assignment rather than a
   * NullPointerException.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium tvCarNumberPlate;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvNoImg;

  @NonNull
  public final TextView tvRelationBeginAt;

  @NonNull
  public final TextView tvRelationEndAt;

  @NonNull
  public final TextView tvRelationStore;

  @NonNull
  public final TextView tvTel;

  private ActivityCarDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLicense1,
      @NonNull ImageView ivLicense2, @NonNull ImageView ivLogoMyCar, @NonNull ImageView ivRent,
      @NonNull LayoutHeaderTopBinding layoutTop, @NonNull RelativeLayout rlLicense1,
      @NonNull RelativeLayout rlLicense2, @NonNull RelativeLayout rlReload1,
      @NonNull RelativeLayout rlReload2,
      @NonNull TextViewBarlowCondensedMedium tvCarNumberPlate, @NonNull TextView tvCarType,
      @NonNull TextView tvChassisNumber, @NonNull TextView tvNoImg,
      @NonNull TextView tvRelationBeginAt, @NonNull TextView tvRelationEndAt,
      @NonNull TextView tvRelationStore, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivLicense1 = ivLicense1;
    this.ivLicense2 = ivLicense2;
    this.ivLogoMyCar = ivLogoMyCar;
    this.ivRent = ivRent;
    this.layoutTop = layoutTop;
    this.rlLicense1 = rlLicense1;
    this.rlLicense2 = rlLicense2;
    this.rlReload1 = rlReload1;
    this.rlReload2 = rlReload2;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCarType = tvCarType;
    this.tvChassisNumber = tvChassisNumber;
    this.tvNoImg = tvNoImg;
    this.tvRelationBeginAt = tvRelationBeginAt;
    this.tvRelationEndAt = tvRelationEndAt;
    this.tvRelationStore = tvRelationStore;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout, not parent.
    // Attaching happens by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that was missing and
    // the code after the block reports that one. With ivLicense1 present but ivLicense2 absent,
    // the message names <package>:id/ivLicense2.
    missingId: {
      id = R.id.ivLicense1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      ImageView ivLicense1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense1 == null) {
        break missingId;
      }

      id = R.id.ivLicense2;
      ImageView ivLicense2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense2 == null) {
        break missingId;
      }

      // The ID iv_logo_my_car maps to the field ivLogoMyCar; the lookup uses the ID exactly as
      // written in the layout.
      id = R.id.iv_logo_my_car;
      ImageView ivLogoMyCar = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMyCar == null) {
        break missingId;
      }

      id = R.id.ivRent;
      ImageView ivRent = ViewBindings.findChildViewById(rootView, id);
      if (ivRent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The included header is looked up as a plain View because only its root is needed here; on
      // the next step it is handed to LayoutHeaderTopBinding.bind to build the nested binding.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutHeaderTopBinding binding_layoutTop = LayoutHeaderTopBinding.bind(layoutTop);

      id = R.id.rlLicense1;
      RelativeLayout rlLicense1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLicense1 == null) {
        break missingId;
      }

      id = R.id.rlLicense2;
      RelativeLayout rlLicense2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLicense2 == null) {
        break missingId;
      }

      id = R.id.rlReload1;
      RelativeLayout rlReload1 = ViewBindings.findChildViewById(rootView, id);
      if (rlReload1 == null) {
        break missingId;
      }

      id = R.id.rlReload2;
      RelativeLayout rlReload2 = ViewBindings.findChildViewById(rootView, id);
      if (rlReload2 == null) {
        break missingId;
      }

      id = R.id.tvCarNumberPlate;
      TextViewBarlowCondensedMedium tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvChassisNumber;
      TextView tvChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNumber == null) {
        break missingId;
      }

      id = R.id.tvNoImg;
      TextView tvNoImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImg == null) {
        break missingId;
      }

      id = R.id.tvRelationBeginAt;
      TextView tvRelationBeginAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationBeginAt == null) {
        break missingId;
      }

      id = R.id.tvRelationEndAt;
      TextView tvRelationEndAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationEndAt == null) {
        break missingId;
      }

      id = R.id.tvRelationStore;
      TextView tvRelationStore = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationStore == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. The header binding,
      // not its root view, goes into the layoutTop field.
      return new ActivityCarDetailsBinding((LinearLayout) rootView, ivLicense1, ivLicense2,
          ivLogoMyCar, ivRent, binding_layoutTop, rlLicense1, rlLicense2, rlReload1, rlReload2,
          tvCarNumberPlate, tvCarType, tvChassisNumber, tvNoImg, tvRelationBeginAt, tvRelationEndAt,
          tvRelationStore, tvTel);
    }
    // Reached only by a break; getResourceName converts the numeric ID into package:type/entry
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
