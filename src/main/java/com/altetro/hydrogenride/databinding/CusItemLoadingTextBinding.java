/*
 * Binds the cus_item_loading_text layout, a FrameLayout root holding a ProgressBar, a LinearLayout
 * with id root_view and a TextView. As in the other holders, inflate creates the layout and hands
 * the root to bind. bind looks up the three children in order and throws on the first missing one.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class CusItemLoadingTextBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field, the FrameLayout root returned by getRoot, apart from
   * the public rootView field, which is the inner root_view LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private CusItemLoadingTextBinding(@NonNull FrameLayout rootView_, @NonNull ProgressBar ivLoading,
      @NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivLoading = ivLoading;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CusItemLoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusItemLoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cus_item_loading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusItemLoadingTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Inside bind the names swap: the local rootView_ is the inner LinearLayout, while the
      // parameter rootView is the FrameLayout root cast below.
      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order matters here: the cast parameter becomes the private root, and rootView_
      // fills the public rootView field.
      return new CusItemLoadingTextBinding((FrameLayout) rootView, ivLoading, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
