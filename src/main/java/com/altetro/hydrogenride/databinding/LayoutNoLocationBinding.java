/*
 * Binds the views of the layout_no_location resource: a LinearLayout root holding a button and an
 * inner LinearLayout, exposed as typed final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by ID once and builds the immutable holder, and
 * getRoot returns the root for use as a content view.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutNoLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenLocation;

  @NonNull
  public final LinearLayout llNoLocation;

  private LayoutNoLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenLocation,
      @NonNull LinearLayout llNoLocation) {
    this.rootView = rootView;
    this.btnOpenLocation = btnOpenLocation;
    this.llNoLocation = llNoLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnOpenLocation;
      Button btnOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLocation == null) {
        break missingId;
      }

      id = R.id.llNoLocation;
      LinearLayout llNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (llNoLocation == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutNoLocationBinding((LinearLayout) rootView, btnOpenLocation, llNoLocation);
    }
    // id still holds the ID whose lookup failed: if the button is found but llNoLocation is not,
    // the message names llNoLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
