/*
 * Binds the activity_msg_warm_home layout, exposing an ImageView, two LinearLayouts, a
 * RelativeLayout, a CustomViewPager and an XTabLayout. bind looks up five children beneath the
 * root in a fixed order and throws naming the first one missing. The sixth field, llContent, is
 * the root itself, so rootView and llContent refer to the same object. inflate builds the tree and
 * delegates to bind.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.CustomViewPager;

public final class ActivityMsgWarmHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlMoreMenu;

  @NonNull
  public final CustomViewPager vpContainer;

  @NonNull
  public final XTabLayout xtlTitle;

  private ActivityMsgWarmHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlMoreMenu, @NonNull CustomViewPager vpContainer,
      @NonNull XTabLayout xtlTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.rlMoreMenu = rlMoreMenu;
    this.vpContainer = vpContainer;
    this.xtlTitle = xtlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgWarmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgWarmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root. parent only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_warm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgWarmHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every lookup that returns null breaks here to the throw, leaving id set to that lookup's id.
    // The return inside the block runs only when all five lookups succeed.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView, so the root serves
      // as llContent directly. The cast throws ClassCastException if the root is not a
      // LinearLayout, and no id is checked for it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_more_menu;
      RelativeLayout rlMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreMenu == null) {
        break missingId;
      }

      id = R.id.vp_container;
      CustomViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.xtl_title;
      XTabLayout xtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (xtlTitle == null) {
        break missingId;
      }

      return new ActivityMsgWarmHomeBinding((LinearLayout) rootView, ivImg, llContainer, llContent,
          rlMoreMenu, vpContainer, xtlTitle);
    }
    // For example, with iv_img and ll_container present but rl_more_menu missing, id is
    // R.id.rl_more_menu here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
