/*
 * Wraps the activity_spl layout, whose RelativeLayout root must contain an ImageView with id
 * img_splash_logo, exposed as imgSplashLogo.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

@SuppressWarnings("unused")
public final class ActivitySplBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplashLogo;

  private ActivitySplBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSplashLogo) {
    this.rootView = rootView;
    this.imgSplashLogo = imgSplashLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a parent only shapes layout parameters here, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_spl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view, id always holds img_splash_logo when the block is left, so that is
    // the only name a failure can report.
    missingId: {
      id = R.id.img_splash_logo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after the logo
      // lookup has passed.
      return new ActivitySplBinding((RelativeLayout) rootView, imgSplashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
