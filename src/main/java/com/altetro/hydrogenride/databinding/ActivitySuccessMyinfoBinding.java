/*
 * Wraps the activity_success_myinfo layout, whose LinearLayout root must hold a back ImageView, a
 * RelativeLayout with id top, and two TextViews. inflate builds the tree and passes its root to
 * bind. bind checks iv_back, top, tv_confirm and tv_title in that order and builds the object only
 * when all four are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

@SuppressWarnings("unused")
public final class ActivitySuccessMyinfoBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so each field is set from a lookup that returned a view.
   */
  private ActivitySuccessMyinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout top, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.top = top;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only supplies layout parameters, and
    // a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_success_myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessMyinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If top and tv_title are both missing, the search stops at top, so that is the name in the
    // exception.
    missingId: {
      id = R.id.iv_back;
      // The result is cast to ImageView on assignment, so an iv_back view of another class throws
      // a ClassCastException here.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all four lookups
      // have passed.
      return new ActivitySuccessMyinfoBinding((LinearLayout) rootView, ivBack, top, tvConfirm,
          tvTitle);
    }
    // Only a break reaches this, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
