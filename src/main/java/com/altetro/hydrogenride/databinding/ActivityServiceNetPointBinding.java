/*
 * Connects the activity_service_net_point layout to typed fields. bind resolves llNoData, llscan
 * and rv from the root in that order, and the private constructor keeps them alongside the
 * RelativeLayout root that getRoot returns. Both inflate overloads end in bind, so callers get
 * either a fully populated binding or a NullPointerException naming the first id not found.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityServiceNetPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llscan;

  @NonNull
  public final RecyclerView rv;

  private ActivityServiceNetPointBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llscan, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.llscan = llscan;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceNetPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens only through addView below,
    // and bind works on the same root either way.
    View root = inflater.inflate(R.layout.activity_service_net_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNetPointBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first miss: if llNoData and llscan exist but rv does not, id is left as
    // R.id.rv and only that name reaches the message.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llscan;
      LinearLayout llscan = ViewBindings.findChildViewById(rootView, id);
      if (llscan == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ActivityServiceNetPointBinding((RelativeLayout) rootView, llNoData, llscan, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
