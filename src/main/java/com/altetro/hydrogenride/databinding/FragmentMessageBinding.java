/*
 * Binds the fragment_message layout: a LinearLayout root that also serves as llMsgContent, and one
 * RecyclerView found among its children. Both inflate overloads pass the root to bind, which
 * throws with the resource name if rvSafe is missing, so a returned binding always has both views.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMsgContent;

  @NonNull
  public final RecyclerView rvSafe;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMsgContent, @NonNull RecyclerView rvSafe) {
    this.rootView = rootView;
    this.llMsgContent = llMsgContent;
    this.rvSafe = rvSafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout parameters, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills llMsgContent by cast, with no lookup or null check. A
      // non-LinearLayout root throws ClassCastException here, before any lookup.
      LinearLayout llMsgContent = (LinearLayout) rootView;
      id = R.id.rvSafe;
      RecyclerView rvSafe = ViewBindings.findChildViewById(rootView, id);
      if (rvSafe == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, llMsgContent, rvSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
