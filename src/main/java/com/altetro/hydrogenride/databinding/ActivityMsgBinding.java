/*
 * Binds the activity_msg layout. bind finds an included header, an XTabLayout and a
 * NoPreloadViewPager beneath the root, and wraps the header in its own LayoutHeaderTopBinding. It
 * returns all three, or throws naming the first id it could not find. inflate produces the view
 * tree and then delegates to bind, so both paths share the same checks.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.vp.NoPreloadViewPager;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTopBinding layoutTop;

  @NonNull
  public final XTabLayout tabLayoutMsg;

  @NonNull
  public final NoPreloadViewPager vp;

  private ActivityMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTopBinding layoutTop, @NonNull XTabLayout tabLayoutMsg,
      @NonNull NoPreloadViewPager vp) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayoutMsg = tabLayoutMsg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself is returned. parent only supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // For an included layout, the lookup yields the include's root as a plain View. That View is
      // then bound by the nested binding class, so layoutTop exposes the header's own views.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutHeaderTopBinding binding_layoutTop = LayoutHeaderTopBinding.bind(layoutTop);

      id = R.id.tabLayoutMsg;
      XTabLayout tabLayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMsg == null) {
        break missingId;
      }

      id = R.id.vp;
      NoPreloadViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMsgBinding((LinearLayout) rootView, binding_layoutTop, tabLayoutMsg, vp);
    }
    // Runs only after a break, with id holding the first missing view's id. For example, it is
    // R.id.tabLayoutMsg if the header was found but the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
