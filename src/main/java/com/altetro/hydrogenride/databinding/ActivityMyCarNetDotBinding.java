/*
 * Binds the activity_my_car_net_dot layout, exposing an included header bound through
 * LayoutHeaderTopBinding, a RecyclerView and a SmartRefreshLayout, all found beneath a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind checks rl_bar, rv and
 * srl_my_net_dot in that order and throws naming the first missing id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCarNetDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlMyNetDot;

  private ActivityMyCarNetDotBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTopBinding rlBar, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srlMyNetDot) {
    this.rootView = rootView;
    this.rlBar = rlBar;
    this.rv = rv;
    this.srlMyNetDot = srlMyNetDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarNetDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarNetDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root, not parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_car_net_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarNetDotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rl_bar;
      // The include's root is found as a View and rebound with LayoutHeaderTopBinding, so rlBar
      // holds a binding rather than the View itself.
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_my_net_dot;
      SmartRefreshLayout srlMyNetDot = ViewBindings.findChildViewById(rootView, id);
      if (srlMyNetDot == null) {
        break missingId;
      }

      return new ActivityMyCarNetDotBinding((LinearLayout) rootView, binding_rlBar, rv,
          srlMyNetDot);
    }
    // Reached only by break. If rl_bar and rv exist but srl_my_net_dot does not, id is
    // R.id.srl_my_net_dot and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
