/*
 * Binds the activity_msg_warm_menu_edit layout, exposing two RecyclerViews found beneath a
 * LinearLayout root. inflate builds the tree and delegates to bind, which returns the binding only
 * if both ids resolve and otherwise throws naming the first missing one.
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

public final class ActivityMsgWarmMenuEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvMoreMenu;

  @NonNull
  public final RecyclerView rlvMyMenu;

  private ActivityMsgWarmMenuEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvMoreMenu, @NonNull RecyclerView rlvMyMenu) {
    this.rootView = rootView;
    this.rlvMoreMenu = rlvMoreMenu;
    this.rlvMyMenu = rlvMyMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgWarmMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgWarmMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned rather than parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_msg_warm_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgWarmMenuEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // rlv_more_menu is checked before rlv_my_menu, so if both are missing the message names
    // rlv_more_menu.
    missingId: {
      id = R.id.rlv_more_menu;
      RecyclerView rlvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvMoreMenu == null) {
        break missingId;
      }

      id = R.id.rlv_my_menu;
      RecyclerView rlvMyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvMyMenu == null) {
        break missingId;
      }

      return new ActivityMsgWarmMenuEditBinding((LinearLayout) rootView, rlvMoreMenu, rlvMyMenu);
    }
    // getResourceName turns the failing id back into its resource name for the message. It throws
    // Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
