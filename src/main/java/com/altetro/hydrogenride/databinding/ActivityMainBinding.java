/*
 * Binds the activity_main layout: a RelativeLayout root holding a FrameLayout and an included
 * bottom section that gets its own LayoutDownBinding. bind resolves the two children in order and
 * throws a NullPointerException naming the first missing id, so a returned instance never holds a
 * null field.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested binding built from the included view, rather than the view itself.
   */
  @NonNull
  public final LayoutDownBinding laBottom;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LayoutDownBinding laBottom) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.laBottom = laBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before the search so that, if frameLayout is missing, the message after the block
      // names it and laBottom is never looked up.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.laBottom;
      // Looked up as a plain View because it is only passed on to LayoutDownBinding.bind.
      View laBottom = ViewBindings.findChildViewById(rootView, R.id.laBottom);
      if (laBottom == null) {
        break missingId;
      }
      // Runs only after the include root was found; any failure inside the nested bind is thrown
      // by LayoutDownBinding, not by this block's missing-id message.
      LayoutDownBinding binding_laBottom = LayoutDownBinding.bind(laBottom);

      return new ActivityMainBinding((RelativeLayout) rootView, frameLayout, binding_laBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
