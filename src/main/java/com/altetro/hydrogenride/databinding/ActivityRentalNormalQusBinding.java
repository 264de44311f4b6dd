/*
 * Holds typed references to the views of the activity_rental_normal_qus layout. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each required child by ID
 * and reuses the root itself as llQus. It throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.altetro.hydrogenride.databinding;

import android.annotation.SuppressLint;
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
 * A view binding class for the layout {@code activity_rental_normal_qus}
 */
@SuppressWarnings("AnnotateFinalLocalVariables")
@SuppressLint("UnknownNullness")
public final class ActivityRentalNormalQusBinding implements ViewBinding {
  /**
   * Root of the layout; llQus refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Not a child view: bind assigns the cast root itself here.
   */
  @NonNull
  public final LinearLayout llQus;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlTipsTitle1;

  @NonNull
  public final RelativeLayout rlTipsTitle2;

  @NonNull
  public final RelativeLayout rlTipsTitle4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every required child has been found.
   */
  private ActivityRentalNormalQusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout llQus, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlTipsTitle1, @NonNull RelativeLayout rlTipsTitle2,
      @NonNull RelativeLayout rlTipsTitle4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llQus = llQus;
    this.rlBar = rlBar;
    this.rlTipsTitle1 = rlTipsTitle1;
    this.rlTipsTitle2 = rlTipsTitle2;
    this.rlTipsTitle4 = rlTipsTitle4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityRentalNormalQusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the root is added to parent after inflation; with true,
   * parent must not be null.
   */
  @NonNull
  public static ActivityRentalNormalQusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_normal_qus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id before its search, so a break leaves the failing ID there for the
   * message below. Views are checked in the listed order, so when several are absent the first of
   * them is reported.
   */
  @NonNull
  public static ActivityRentalNormalQusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. If the root is not a LinearLayout
      // this throws ClassCastException, unless iv_back or iv_right was already missing, in which
      // case the earlier break wins and the NullPointerException is thrown instead.
      LinearLayout llQus = (LinearLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_tips_title1;
      RelativeLayout rlTipsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTipsTitle1 == null) {
        break missingId;
      }

      id = R.id.rl_tips_title2;
      RelativeLayout rlTipsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTipsTitle2 == null) {
        break missingId;
      }

      id = R.id.rl_tips_title4;
      RelativeLayout rlTipsTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTipsTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as the root and
      // once as llQus.
      return new ActivityRentalNormalQusBinding((LinearLayout) rootView, ivBack, ivRight, llQus,
          rlBar, rlTipsTitle1, rlTipsTitle2, rlTipsTitle4, tvTitle);
    }
    // The full resource name, for example "com.altetro.hydrogenride:id/tv_title", identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
