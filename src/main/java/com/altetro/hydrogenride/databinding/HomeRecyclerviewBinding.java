/*
 * Wraps R.layout.home_recyclerview, whose root is itself a RecyclerView with no child views bound.
 * inflate builds the tree and bind only null-checks and casts the root, so the binding holds
 * nothing but getRoot's view.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altetro.hydrogenride.R;

public final class HomeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private HomeRecyclerviewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerviewBinding bind(@NonNull View rootView) {
    // There are no child lookups that could catch a bad argument, so null is rejected explicitly
    // with a NullPointerException whose message is just rootView, even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-RecyclerView root throws ClassCastException here.
    return new HomeRecyclerviewBinding((RecyclerView) rootView);
  }
}
