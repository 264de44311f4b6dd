/*
 * Binds the activity_webview_other layout, whose LinearLayout root holds six looked-up children,
 * including two RelativeLayouts and an android.webkit WebView. inflate inflates against the
 * optional parent and then calls bind, while bind alone serves a root that is already inflated.
 * Each lookup must succeed before the next runs, and only after all six does bind construct the
 * holder.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityWebviewOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final RelativeLayout reltyop;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tvTitleTxt;

  /**
   * Unlike the activity_webview2 holder, this field is the platform android.webkit.WebView, so the
   * layout must declare that class under id web.
   */
  @NonNull
  public final WebView web;

  private ActivityWebviewOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull LinearLayout llNetError, @NonNull RelativeLayout reltyop,
      @NonNull RelativeLayout rlOk, @NonNull TextView tvTitleTxt, @NonNull WebView web) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llNetError = llNetError;
    this.reltyop = reltyop;
    this.rlOk = rlOk;
    this.tvTitleTxt = tvTitleTxt;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the root is added on the next line, so
    // the parent must not be null then.
    View root = inflater.inflate(R.layout.activity_webview_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If several views are absent, only the first in lookup order, starting at img_left, is
    // reported.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ll_net_error;
      LinearLayout llNetError = ViewBindings.findChildViewById(rootView, id);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.reltyop;
      RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
      if (reltyop == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.tv_title_txt;
      TextView tvTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTxt == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityWebviewOtherBinding((LinearLayout) rootView, imgLeft, llNetError, reltyop,
          rlOk, tvTitleTxt, web);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
