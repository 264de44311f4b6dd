/*
 * Wraps the activity_store_net_dot layout, whose LinearLayout root must hold a Button with id
 * btn_repair and a view with id rl_bar. bind looks up both, then passes the rl_bar view to
 * LayoutHeaderTopBinding.bind so its contents are exposed through a nested binding object. Only
 * when all of this succeeds is the object constructed.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

@SuppressWarnings("unused")
public final class ActivityStoreNetDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRepair;

  /**
   * Holds a nested binding rather than a view; the header's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  private ActivityStoreNetDotBinding(@NonNull LinearLayout rootView, @NonNull Button btnRepair,
      @NonNull LayoutHeaderTopBinding rlBar) {
    this.rootView = rootView;
    this.btnRepair = btnRepair;
    this.rlBar = rlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreNetDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreNetDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_store_net_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreNetDotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_repair is checked before rl_bar, so when both are absent the exception names btn_repair.
    missingId: {
      id = R.id.btn_repair;
      Button btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // Looked up as a plain View, since only LayoutHeaderTopBinding.bind, called next, decides
      // what the included view must contain.
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      // Runs only after rl_bar is found. Nothing here catches what this call throws, so a failure
      // inside it leaves bind without passing through the missing-id message below.
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new ActivityStoreNetDotBinding((LinearLayout) rootView, btnRepair, binding_rlBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
