/*
 * Binds the fragment_msg_vp_list layout, whose LinearLayout root doubles as llMsgContent, to typed
 * fields for a tab bar, a refresh layout, a RecyclerView and two further views. Either inflate
 * overload creates the layout and hands it to bind. bind checks the five children in a fixed order
 * and throws on the first absent one, so every field of a returned binding is non-null.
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

import com.androidkun.xtablayout.XTabLayout;
import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMsgVpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMsgContent;

  @NonNull
  public final LinearLayout llMsgScreen;

  @NonNull
  public final RecyclerView rvSafe;

  @NonNull
  public final SmartRefreshLayout srlSafe;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final XTabLayout xtlTitle;

  private FragmentMsgVpListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMsgContent, @NonNull LinearLayout llMsgScreen,
      @NonNull RecyclerView rvSafe, @NonNull SmartRefreshLayout srlSafe, @NonNull View viewBlock,
      @NonNull XTabLayout xtlTitle) {
    this.rootView = rootView;
    this.llMsgContent = llMsgContent;
    this.llMsgScreen = llMsgScreen;
    this.rvSafe = rvSafe;
    this.srlSafe = srlSafe;
    this.viewBlock = viewBlock;
    this.xtlTitle = xtlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgVpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and the attach below runs
    // before bind, so a missing view is reported after the root is already in parent.
    View root = inflater.inflate(R.layout.fragment_msg_vp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgVpListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMsgContent and rootView end up as the same object: the root is cast rather than searched
      // for, with no null check for it.
      LinearLayout llMsgContent = (LinearLayout) rootView;

      // The order of checks decides which missing id is reported: if both ll_msg_screen and rvSafe
      // were absent, only ll_msg_screen appears in the exception. The field llMsgScreen is the
      // camel-cased form of this id.
      id = R.id.ll_msg_screen;
      LinearLayout llMsgScreen = ViewBindings.findChildViewById(rootView, id);
      if (llMsgScreen == null) {
        break missingId;
      }

      id = R.id.rvSafe;
      RecyclerView rvSafe = ViewBindings.findChildViewById(rootView, id);
      if (rvSafe == null) {
        break missingId;
      }

      id = R.id.srlSafe;
      SmartRefreshLayout srlSafe = ViewBindings.findChildViewById(rootView, id);
      if (srlSafe == null) {
        break missingId;
      }

      id = R.id.view_block;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.xtl_title;
      // The view under xtl_title must be an XTabLayout, or the assignment throws
      // ClassCastException rather than the missing-view exception.
      XTabLayout xtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (xtlTitle == null) {
        break missingId;
      }

      return new FragmentMsgVpListBinding((LinearLayout) rootView, llMsgContent, llMsgScreen,
          rvSafe, srlSafe, viewBlock, xtlTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
