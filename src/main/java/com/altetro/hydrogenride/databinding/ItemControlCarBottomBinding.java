/*
 * Binds the item_control_car_bottom layout, whose root is a RelativeLayout holding two ImageViews,
 * a nested RelativeLayout, a title TextView and a plain View. inflate produces the layout and
 * calls bind. bind finds all five children in order and builds the binding only when none is
 * missing; otherwise it throws with the first missing resource name.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemControlCarBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private ItemControlCarBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgBg, @NonNull RelativeLayout rlImg, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgBg = ivImgBg;
    this.rlImg = rlImg;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlCarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root comes back for bind. parent supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_control_car_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlCarBottomBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_img, iv_img_bg, rl_img, tv_title, view_top. id is reassigned before
    // each lookup, so a break reports the earliest gap; for example, rl_img is named when both
    // image views were found but it was not.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      // view_top is fetched as a plain View, so any view type under that ID satisfies this step.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, unlike the LinearLayout roots of the
      // other item bindings here.
      return new ItemControlCarBottomBinding((RelativeLayout) rootView, ivImg, ivImgBg, rlImg,
          tvTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
