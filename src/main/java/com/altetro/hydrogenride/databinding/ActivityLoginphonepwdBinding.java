/*
 * Gives typed access to the activity_loginphonepwd layout, which binds no child views and exposes
 * only its LinearLayout root. An instance comes from bind, either directly or through inflate,
 * which inflates unattached, adds the root to parent when asked, and then binds it.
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

public final class ActivityLoginphonepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLoginphonepwdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginphonepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginphonepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loginphonepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginphonepwdBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException carrying the message
    // rootView, before the LinearLayout cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoginphonepwdBinding((LinearLayout) rootView);
  }
}
