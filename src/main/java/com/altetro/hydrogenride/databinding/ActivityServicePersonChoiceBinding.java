/*
 * Connects the activity_service_person_choice layout to typed fields. bind finds six children by
 * id, the private constructor stores them with the LinearLayout root, and getRoot returns that
 * root. The inflate overloads build the view tree and delegate to bind, which either returns a
 * complete binding or throws NullPointerException naming the first id it could not resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityServicePersonChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reltyop;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vBar;

  private ActivityServicePersonChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout reltyop,
      @NonNull TextView tvNext, @NonNull View vBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.reltyop = reltyop;
    this.tvNext = tvNext;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePersonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePersonChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach in every case; the addView call below is the only place
    // the root joins parent.
    View root = inflater.inflate(R.layout.activity_service_person_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePersonChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run top to bottom and stop at the first null. A layout missing both ll_empty and
    // tv_next is reported for ll_empty only, since id already holds R.id.ll_empty when the block
    // is left.
    missingId: {
      // Several ids here use underscores (iv_back, ll_empty, tv_next, v_bar) while the fields are
      // camel case; each lookup uses the id's own spelling.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reltyop;
      RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
      if (reltyop == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Cast to LinearLayout, so the layout's top element must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityServicePersonChoiceBinding((LinearLayout) rootView, ivBack, llEmpty,
          recyclerView, reltyop, tvNext, vBar);
    }
    // The exception message is the fixed prefix joined with the resource name of whichever id the
    // block exited on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
