package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * A view binding class for the layout {@code activity_web.xml}.
 * Provides direct access to views through public fields and the root view
 * via {@link #getRoot()}, with static 2- or 3-arg {@code inflate} methods
 * to create binding instances and a {@code bind} method to associate
 * binding instances with existing view hierarchies.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. bind() casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProtocolsBack;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvWebT;

  /**
   * Bound like any other view. This class applies no WebView configuration.
   */
  @NonNull
  public final WebView web;

  /**
   * Two ImageViews are passed in sequence. Swapping them compiles but exchanges the back and share
   * fields.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProtocolsBack,
      @NonNull ImageView ivShareBtn, @NonNull RelativeLayout rlTop, @NonNull TextView tvWebT,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.ivProtocolsBack = ivProtocolsBack;
    this.ivShareBtn = ivShareBtn;
    this.rlTop = rlTop;
    this.tvWebT = tvWebT;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. The view is attached
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that a break reports the exact view missing.
      id = R.id.iv_protocols_back;
      ImageView ivProtocolsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolsBack == null) {
        break missingId;
      }

      id = R.id.ivShareBtn;
      ImageView ivShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_web_t;
      TextView tvWebT = ViewBindings.findChildViewById(rootView, id);
      if (tvWebT == null) {
        break missingId;
      }

      id = R.id.web;
      // A view under this id that is not a WebView fails the implicit cast with
      // ClassCastException.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, ivProtocolsBack, ivShareBtn, rlTop,
          tvWebT, web);
    }
    // After a break, the id holds the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
