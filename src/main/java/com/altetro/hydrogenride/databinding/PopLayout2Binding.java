/*
 * Binds the pop_layout2 layout, whose root is a FrameLayout holding one required ImageView;
 * inflate creates the view tree and hands it to bind, which finds the child or throws an exception
 * with its resource name.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class PopLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView11;

  private PopLayout2Binding(@NonNull FrameLayout rootView, @NonNull ImageView imageView11) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here even when a parent is given, so parent only supplies layout
    // params; attaching happens below.
    View root = inflater.inflate(R.layout.pop_layout2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.imageView11);
      if (imageView11 == null) {
        id = R.id.imageView11;
        break missingId;
      }

      // Any root that is not a FrameLayout makes this cast throw ClassCastException.
      return new PopLayout2Binding((FrameLayout) rootView, imageView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
