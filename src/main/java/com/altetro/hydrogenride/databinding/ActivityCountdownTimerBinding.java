/*
 * Binds activity_countdown_timer: a ConstraintLayout root with a single required child,
 * tvNumberAnim, typed as the project's TextViewBarlowCondensedSemiBoldItalic widget. inflate
 * creates the tree and passes it to bind, which either returns the binding or throws naming
 * tv_number_anim.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedSemiBoldItalic;

public final class ActivityCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewBarlowCondensedSemiBoldItalic tvNumberAnim;

  private ActivityCountdownTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewBarlowCondensedSemiBoldItalic tvNumberAnim) {
    this.rootView = rootView;
    this.tvNumberAnim = tvNumberAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only supplies layout params, and addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_number_anim;
      // The id tv_number_anim maps to the field tvNumberAnim. A view of another class at this id
      // fails the assignment with ClassCastException.
      TextViewBarlowCondensedSemiBoldItalic tvNumberAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAnim == null) {
        break missingId;
      }

      // The cast needs the root passed in to be the layout's ConstraintLayout.
      return new ActivityCountdownTimerBinding((ConstraintLayout) rootView, tvNumberAnim);
    }
    // With only one lookup, any break here means tv_number_anim was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
