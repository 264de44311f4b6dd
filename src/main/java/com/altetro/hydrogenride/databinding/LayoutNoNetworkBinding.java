/*
 * Binds the layout_no_network resource, whose LinearLayout root contains a LinearLayout, a
 * TextView and a generic View that are exposed as public final fields. A caller inflates through
 * either inflate overload or wraps an existing tree with bind. bind checks the three children in
 * order and either returns a fully populated holder or throws a NullPointerException naming the
 * first absent ID.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoNetWork;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View viewBlock;

  private LayoutNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoNetWork, @NonNull TextView tvError, @NonNull View viewBlock) {
    this.rootView = rootView;
    this.llNoNetWork = llNoNetWork;
    this.tvError = tvError;
    this.viewBlock = viewBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is requested, so the inflater returns the layout's
    // own root rather than the parent, which bind needs to find the children.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line requires it to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llNoNetWork;
      LinearLayout llNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetWork == null) {
        break missingId;
      }

      id = R.id.tvError;
      // tvError is resolved by a generic lookup, so a view of another class under this ID fails
      // with ClassCastException at this assignment rather than returning null.
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.viewBlock;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field of the result is ever null.
      return new LayoutNoNetworkBinding((LinearLayout) rootView, llNoNetWork, tvError, viewBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
