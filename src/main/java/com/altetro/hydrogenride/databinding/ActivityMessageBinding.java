/*
 * Binds the activity_message layout: a LinearLayout root with an included header that gets its own
 * LayoutHeaderTopBinding, an XTabLayout tab bar, two text views and a NoPreloadViewPager. bind
 * resolves the children in order, binding the include as soon as it is found, and throws a
 * NullPointerException naming the first missing id.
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

import com.androidkun.xtablayout.XTabLayout;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.vp.NoPreloadViewPager;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, not the header view itself.
   */
  @NonNull
  public final LayoutHeaderTopBinding layoutTop;

  @NonNull
  public final XTabLayout tabLayoutMsg;

  /**
   * Typed as the custom font text view, so a view of any other class at this id fails with a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium tvMsg;

  @NonNull
  public final TextView tvMsgStatus;

  @NonNull
  public final NoPreloadViewPager vp;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTopBinding layoutTop, @NonNull XTabLayout tabLayoutMsg,
      @NonNull TextViewBarlowCondensedMedium tvMsg, @NonNull TextView tvMsgStatus,
      @NonNull NoPreloadViewPager vp) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayoutMsg = tabLayoutMsg;
    this.tvMsg = tvMsg;
    this.tvMsgStatus = tvMsgStatus;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so a problem inside the header is raised by
      // LayoutHeaderTopBinding.bind before tabLayoutMsg or any later view is checked.
      LayoutHeaderTopBinding binding_layoutTop = LayoutHeaderTopBinding.bind(layoutTop);

      id = R.id.tabLayoutMsg;
      XTabLayout tabLayoutMsg = ViewBindings.findChildViewById(rootView, R.id.tabLayoutMsg);
      if (tabLayoutMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewBarlowCondensedMedium tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_status;
      TextView tvMsgStatus = ViewBindings.findChildViewById(rootView, R.id.tv_msg_status);
      if (tvMsgStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      NoPreloadViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root is cast to LinearLayout only at
      // this point.
      return new ActivityMessageBinding((LinearLayout) rootView, binding_layoutTop, tabLayoutMsg,
          tvMsg, tvMsgStatus, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
