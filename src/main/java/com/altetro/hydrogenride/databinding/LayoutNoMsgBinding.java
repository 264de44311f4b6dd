/*
 * Holds typed references into the layout_no_msg resource: a LinearLayout root with an inner
 * LinearLayout, a TextView and a plain View. Inflation and binding run in one direction: inflate
 * creates the view tree, and bind finds the three children under the root, either returning a
 * holder whose fields never change or throwing for the first child it cannot find.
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

public final class LayoutNoMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoMsg;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View viewBlock;

  private LayoutNoMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoMsg,
      @NonNull TextView tvError, @NonNull View viewBlock) {
    this.rootView = rootView;
    this.llNoMsg = llNoMsg;
    this.tvError = tvError;
    this.viewBlock = viewBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent's layout params; the root is added
    // by hand afterwards, and only when asked to.
    View root = inflater.inflate(R.layout.layout_no_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llNoMsg;
      // Lookups run in field order, so when several children are absent only the first, here
      // llNoMsg, is reported.
      LinearLayout llNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNoMsg == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.viewBlock;
      // Typed as plain View, so any view class carrying this ID is accepted without a cast
      // failure.
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      return new LayoutNoMsgBinding((LinearLayout) rootView, llNoMsg, tvError, viewBlock);
    }
    // getResourceName turns the integer ID into a readable package:type/name string; an ID unknown
    // to the resources makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
