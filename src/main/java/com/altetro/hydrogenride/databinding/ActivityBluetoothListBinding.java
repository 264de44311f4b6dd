/*
 * Gives typed access to six child views of the activity_bluetooth_list layout, whose root is a
 * LinearLayout, including the app's own PullToRefreshFrameLayout. inflate builds the tree
 * detached, adds it to the parent only on request, and passes it to bind. bind looks the views up
 * in a fixed order, throws naming the first id it cannot find, and otherwise builds the instance.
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
import com.altetro.hydrogenride.view.PullToRefreshFrameLayout;

public final class ActivityBluetoothListBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout to fill this, so a different root element type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBluetoothBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as PullToRefreshFrameLayout, so the element with id pulllayout must be that class or a
   * subclass. Otherwise the cast at assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshFrameLayout pulllayout;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityBluetoothListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBluetoothBack, @NonNull LinearLayout llEmpty,
      @NonNull PullToRefreshFrameLayout pulllayout, @NonNull RelativeLayout rlBar,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBluetoothBack = ivBluetoothBack;
    this.llEmpty = llEmpty;
    this.pulllayout = pulllayout;
    this.rlBar = rlBar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_bluetooth_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Field names drop the underscores of the layout ids (iv_bluetoothBack, ll_empty, rl_bar,
      // tv_search, tv_title). Error messages show the layout-side names.
      id = R.id.iv_bluetoothBack;
      ImageView ivBluetoothBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.pulllayout;
      PullToRefreshFrameLayout pulllayout = ViewBindings.findChildViewById(rootView, id);
      if (pulllayout == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityBluetoothListBinding((LinearLayout) rootView, ivBluetoothBack, llEmpty,
          pulllayout, rlBar, tvSearch, tvTitle);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
