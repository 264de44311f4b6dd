/*
 * Binds the activity_protocols_webview layout: inflate creates the tree and bind finds a back
 * ImageView, a title TextView and a WebView under a LinearLayout root. The private constructor
 * leaves bind as the only source of instances, and bind fails with a NullPointerException naming
 * any missing view.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityProtocolsWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. bind casts the root to that type, so a layout with
   * a different root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProtocolsBack;

  @NonNull
  public final TextView tvProtocolsTitleName;

  @NonNull
  public final WebView webviewProtocols;

  private ActivityProtocolsWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProtocolsBack, @NonNull TextView tvProtocolsTitleName,
      @NonNull WebView webviewProtocols) {
    this.rootView = rootView;
    this.ivProtocolsBack = ivProtocolsBack;
    this.tvProtocolsTitleName = tvProtocolsTitleName;
    this.webviewProtocols = webviewProtocols;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_protocols_webview, parent, false);
    // Needs a non-null parent when attaching; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in order, and the first one that returns null ends the block with id set
   * to that view's id. A view of the wrong class under one of these ids throws ClassCastException
   * on assignment instead.
   */
  @NonNull
  public static ActivityProtocolsWebviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.iv_protocols_back;
      ImageView ivProtocolsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolsBack == null) {
        break missingId;
      }

      id = R.id.tv_protocols_titleName;
      TextView tvProtocolsTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolsTitleName == null) {
        break missingId;
      }

      id = R.id.webview_protocols;
      WebView webviewProtocols = ViewBindings.findChildViewById(rootView, id);
      if (webviewProtocols == null) {
        break missingId;
      }

      // Reached only when all three views were found. The LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityProtocolsWebviewBinding((LinearLayout) rootView, ivProtocolsBack,
          tvProtocolsTitleName, webviewProtocols);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
