/*
 * Holds typed references to the views of the activity_webview2 layout. inflate creates the layout
 * and passes its root to bind, and bind may also be called directly on a root inflated elsewhere.
 * bind looks up four children by id in a fixed order and builds the holder only when every one is
 * found.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebview2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so any other root type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Typed as the WebView of com.tencent.smtt.sdk rather than android.webkit, so the layout's
   * webView element must be that class.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebview2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNetError, @NonNull TextView tvRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNetError = llNetError;
    this.tvRefresh = tvRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params here. The add below
    // runs once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_net_error;
      LinearLayout llNetError = ViewBindings.findChildViewById(rootView, id);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebview2Binding((LinearLayout) rootView, ivBack, llNetError, tvRefresh,
          webView);
    }
    // Reached only by a break, with id holding the first lookup that returned null. If
    // ll_net_error alone is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
