/*
 * Binds the layout_draw_canvas layout, whose root LinearLayout is the only view it exposes. Both
 * inflate overloads pass the inflated root to bind. bind checks the root for null and casts it,
 * then stores it both as the root and as llShareContainer, so the two names refer to one object.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.hydrogenride.R;

public final class LayoutDrawCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareContainer;

  private LayoutDrawCanvasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareContainer) {
    this.rootView = rootView;
    this.llShareContainer = llShareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_draw_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawCanvasBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass both casts below and give a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another type throws ClassCastException here.
    LinearLayout llShareContainer = (LinearLayout) rootView;

    return new LayoutDrawCanvasBinding((LinearLayout) rootView, llShareContainer);
  }
}
