/*
 * Binds the activity_loginphonecode layout, whose root must be a LinearLayout; no child views are
 * bound, so the root is the only thing exposed. inflate inflates without attaching, adds the root
 * to parent when asked, then hands it to bind.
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

public final class ActivityLoginphonecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLoginphonecodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginphonecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginphonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loginphonecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginphonecodeBinding bind(@NonNull View rootView) {
    // bind rejects a null root with a NullPointerException whose message is just the parameter
    // name; this check runs before the cast, and a non-null root of another type fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoginphonecodeBinding((LinearLayout) rootView);
  }
}
