/*
 * Binds a bottom option list that uses a RecyclerView instead of a wheel, with a cancel text view,
 * under a LinearLayout root. Inflate creates the tree and hands it to bind. Bind resolves the list
 * and then the cancel view, and returns a final holder or throws for the first id not found.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutBottomOptionNotWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvOption;

  @NonNull
  public final TextView tvOptionCancel;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private LayoutBottomOptionNotWheelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvOption, @NonNull TextView tvOptionCancel) {
    this.rootView = rootView;
    this.rcvOption = rcvOption;
    this.tvOptionCancel = tvOptionCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomOptionNotWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOptionNotWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root, not the parent. The parent
    // still provides layout params, and the addView below does the attaching. That call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_option_not_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOptionNotWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // rcv_option is looked up before tv_option_cancel, so if both are missing only rcv_option is
    // reported.
    missingId: {
      id = R.id.rcv_option;
      // findChildViewById returns null for an id not found among the root's children, which is
      // what triggers the break.
      RecyclerView rcvOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvOption == null) {
        break missingId;
      }

      id = R.id.tv_option_cancel;
      TextView tvOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCancel == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new LayoutBottomOptionNotWheelBinding((LinearLayout) rootView, rcvOption,
          tvOptionCancel);
    }
    // id still holds the failed lookup here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
