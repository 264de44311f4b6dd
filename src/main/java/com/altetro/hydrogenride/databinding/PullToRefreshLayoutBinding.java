/*
 * Binds the pull_to_refresh_layout layout: a FrameLayout root holding a PullRefreshListView,
 * empty, error and loading RelativeLayouts, shadow and status images, a progress bar and text
 * views. The inflate overloads create the tree and call bind. bind resolves eleven children one
 * after another and stops at the first missing one with a NullPointerException naming its
 * resource. The field pullToRefreshLayout is not looked up; it is the root itself, so it and
 * getRoot() refer to one view object.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.PullRefreshListView;

public final class PullToRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyTextNotice;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView listBottomShadow;

  @NonNull
  public final ImageView listTopShadow;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar pbRefresh;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final FrameLayout pullToRefreshLayout;

  @NonNull
  public final PullRefreshListView timelineList;

  @NonNull
  public final TextView txtListClick;

  /**
   * Thirteen arguments, all checked non-null by bind before this runs; pullToRefreshLayout is
   * passed the same view as rootView.
   */
  private PullToRefreshLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyImg,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyTextNotice,
      @NonNull RelativeLayout errorLayout, @NonNull ImageView listBottomShadow,
      @NonNull ImageView listTopShadow, @NonNull ImageView loadingImg,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar pbRefresh,
      @NonNull FrameLayout pullToRefreshLayout, @NonNull PullRefreshListView timelineList,
      @NonNull TextView txtListClick) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyLayout = emptyLayout;
    this.emptyTextNotice = emptyTextNotice;
    this.errorLayout = errorLayout;
    this.listBottomShadow = listBottomShadow;
    this.listTopShadow = listTopShadow;
    this.loadingImg = loadingImg;
    this.loadingLayout = loadingLayout;
    this.pbRefresh = pbRefresh;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.timelineList = timelineList;
    this.txtListClick = txtListClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent, if any, is only used for layout params, and attachment
    // happens on the next lines.
    View root = inflater.inflate(R.layout.pull_to_refresh_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Children are checked in the order listed, and each null result sets id and breaks out; for
    // example, a missing error_layout is reported even if later views such as pb_refresh are also
    // absent.
    missingId: {
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, R.id.empty_img);
      if (emptyImg == null) {
        id = R.id.empty_img;
        break missingId;
      }

      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
      if (emptyLayout == null) {
        id = R.id.empty_layout;
        break missingId;
      }

      TextView emptyTextNotice = ViewBindings.findChildViewById(rootView, R.id.empty_text_notice);
      if (emptyTextNotice == null) {
        id = R.id.empty_text_notice;
        break missingId;
      }

      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
      if (errorLayout == null) {
        id = R.id.error_layout;
        break missingId;
      }

      ImageView listBottomShadow = ViewBindings.findChildViewById(rootView, R.id.list_bottom_shadow);
      if (listBottomShadow == null) {
        id = R.id.list_bottom_shadow;
        break missingId;
      }

      ImageView listTopShadow = ViewBindings.findChildViewById(rootView, R.id.list_top_shadow);
      if (listTopShadow == null) {
        id = R.id.list_top_shadow;
        break missingId;
      }

      ImageView loadingImg = ViewBindings.findChildViewById(rootView, R.id.loading_img);
      if (loadingImg == null) {
        id = R.id.loading_img;
        break missingId;
      }

      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        id = R.id.loading_layout;
        break missingId;
      }

      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, R.id.pb_refresh);
      if (pbRefresh == null) {
        id = R.id.pb_refresh;
        break missingId;
      }

      // Taken from rootView directly instead of looked up, so it can never be missing; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout pullToRefreshLayout = (FrameLayout) rootView;

      // The generic result is cast on assignment, so a timeline_list view of another class throws
      // ClassCastException instead of reaching the null check.
      PullRefreshListView timelineList = ViewBindings.findChildViewById(rootView, R.id.timeline_list);
      if (timelineList == null) {
        id = R.id.timeline_list;
        break missingId;
      }

      TextView txtListClick = ViewBindings.findChildViewById(rootView, R.id.txt_list_click);
      if (txtListClick == null) {
        id = R.id.txt_list_click;
        break missingId;
      }

      // rootView is cast again here; it already passed the same cast when pullToRefreshLayout was
      // set.
      return new PullToRefreshLayoutBinding((FrameLayout) rootView, emptyImg, emptyLayout,
          emptyTextNotice, errorLayout, listBottomShadow, listTopShadow, loadingImg, loadingLayout,
          pbRefresh, pullToRefreshLayout, timelineList, txtListClick);
    }
    // Resolves the recorded id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
