/*
 * Wraps a layout whose root is a single TextView with no children to look up. Inflate creates it
 * and passes it to bind, which only checks for null and casts the root.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.hydrogenride.R;

public final class LayoutCarAddressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutCarAddressBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind here does no id lookups, so it does not throw for missing children.
    return bind(root);
  }

  @NonNull
  public static LayoutCarAddressBinding bind(@NonNull View rootView) {
    // With no child lookups there is no later call on rootView to fail, so a null root is rejected
    // here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new LayoutCarAddressBinding((TextView) rootView);
  }
}
