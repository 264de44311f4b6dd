/*
 * Holds typed references to the four child views of the list header layout: a refresh image, a
 * progress bar and two text views under a RelativeLayout root. Both inflate methods read the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and builds the
 * instance. Callers then reach the children through the public fields and the root through
 * getRoot.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ViewLayoutListHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewRefresh;

  @NonNull
  public final ProgressBar pbRefresh;

  @NonNull
  public final TextView tvPullToRefreshText;

  @NonNull
  public final TextView tvPullToRefreshTime;

  private ViewLayoutListHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewRefresh, @NonNull ProgressBar pbRefresh,
      @NonNull TextView tvPullToRefreshText, @NonNull TextView tvPullToRefreshTime) {
    this.rootView = rootView;
    this.imageviewRefresh = imageviewRefresh;
    this.pbRefresh = pbRefresh;
    this.tvPullToRefreshText = tvPullToRefreshText;
    this.tvPullToRefreshTime = tvPullToRefreshTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params, so addView below
    // is the only attach. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_layout_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutListHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. The first missing child breaks out of the
    // block with id still naming that child, so the exception reports its resource name, and no
    // later lookups run.
    missingId: {
      id = R.id.imageview_refresh;
      ImageView imageviewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRefresh == null) {
        break missingId;
      }

      id = R.id.pb_refresh;
      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) {
        break missingId;
      }

      id = R.id.tv_pull_to_refresh_text;
      TextView tvPullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (tvPullToRefreshText == null) {
        break missingId;
      }

      id = R.id.tv_pull_to_refresh_time;
      TextView tvPullToRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPullToRefreshTime == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root, or this cast throws ClassCastException
      // even after every child was found.
      return new ViewLayoutListHeadBinding((RelativeLayout) rootView, imageviewRefresh, pbRefresh,
          tvPullToRefreshText, tvPullToRefreshTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
