/*
 * Holds typed references to the views of the activity_rental_my_point layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * six child views by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.altetro.hydrogenride.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * A view binding class for the layout {@code activity_rental_my_point}
 */
@SuppressWarnings("AnnotateFinalLocalVariables")
@SuppressLint("UnknownNullness")
public final class ActivityRentalMyPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Called only from bind, once all six lookups have returned views.
   */
  private ActivityRentalMyPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRefresh,
      @NonNull RecyclerView rlv, @NonNull TextView tvLoc, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llEmpty = llEmpty;
    this.llRefresh = llRefresh;
    this.rlv = rlv;
    this.tvLoc = tvLoc;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ActivityRentalMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the root is added to parent only when attachToParent is true,
   * which then needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityRentalMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_my_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so after a break out of the labeled block it names the view that
   * was missing. The root is cast to LinearLayout only after all lookups pass, and that cast
   * throws ClassCastException if the root is another view type.
   */
  @NonNull
  public static ActivityRentalMyPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new ActivityRentalMyPointBinding((LinearLayout) rootView, ivRefresh, llEmpty,
          llRefresh, rlv, tvLoc, tvRefresh);
    }
    // The message carries the full resource name of the missing ID, for example
    // "com.altetro.hydrogenride:id/rlv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
