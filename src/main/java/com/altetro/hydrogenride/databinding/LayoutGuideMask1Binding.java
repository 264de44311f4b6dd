/*
 * Binds the layout_guide_mask1 layout, exposing only its root LinearLayout through getRoot. Both
 * inflate overloads inflate without attaching, add the result to parent when asked, and hand it to
 * bind, which checks the root for null and casts it.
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

public final class LayoutGuideMask1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuideMask1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMask1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMask1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets this layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_mask1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMask1Binding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutGuideMask1Binding((LinearLayout) rootView);
  }
}
