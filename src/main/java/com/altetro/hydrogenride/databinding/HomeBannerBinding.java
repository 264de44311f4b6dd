/*
 * Binds R.layout.home_banner, a LinearLayout root with one required child of the app's
 * ControlCarBottomItem type. The inflate overloads create the tree and call bind. bind either
 * returns a binding holding the root and that child or throws naming ll_control_btn.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.ControlCarBottomItem;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ControlCarBottomItem llControlBtn;

  private HomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ControlCarBottomItem llControlBtn) {
    this.rootView = rootView;
    this.llControlBtn = llControlBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_control_btn;
      // The result is assigned to a ControlCarBottomItem. If the layout declared another class
      // under ll_control_btn, this throws ClassCastException instead of taking the missing-view
      // path.
      ControlCarBottomItem llControlBtn = ViewBindings.findChildViewById(rootView, id);
      if (llControlBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that rootView be the layout's root.
      return new HomeBannerBinding((LinearLayout) rootView, llControlBtn);
    }
    // Only one lookup exists, so a failure here always reports the ll_control_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
