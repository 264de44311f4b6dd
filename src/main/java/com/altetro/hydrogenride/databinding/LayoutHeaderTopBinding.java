/*
 * Binds layout_header_top, a RelativeLayout header with back and right icons, a bar container, a
 * title in the TextViewBarlowCondensedMedium type, a right-hand title text and a plain View block.
 * Both inflate overloads end in bind. bind finds the six children by id in declaration order and
 * either builds the binding or throws a NullPointerException naming the first absent id. The ids
 * iv_back, iv_right, rl_bar and tv_title are also used by LayoutHeadNoBgWhiteTxtBinding, but here
 * tv_title must be a TextViewBarlowCondensedMedium.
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
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

public final class LayoutHeaderTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlBar;

  /**
   * findChildViewById is generic, so a tv_title view of another class fails at the assignment in
   * bind with ClassCastException rather than returning null.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Declared as plain View, so a view of any class under the viewBlock id satisfies bind.
   */
  @NonNull
  public final View viewBlock;

  private LayoutHeaderTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlBar,
      @NonNull TextViewBarlowCondensedMedium tvTitle, @NonNull TextView tvTitleRight,
      @NonNull View viewBlock) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlBar = rlBar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewBlock = viewBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root because it never attaches; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTopBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name the missing one.
    int id;
    // Lookups run in declaration order, so when several views are absent only the earliest,
    // starting from iv_back, is named.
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

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBarlowCondensedMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, all six children are non-null, as the @NonNull
      // constructor parameters expect.
      id = R.id.viewBlock;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      return new LayoutHeaderTopBinding((RelativeLayout) rootView, ivBack, ivRight, rlBar, tvTitle,
          tvTitleRight, viewBlock);
    }
    // Reached only through a break, with id naming the lookup that returned null, for example
    // R.id.tv_title_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
