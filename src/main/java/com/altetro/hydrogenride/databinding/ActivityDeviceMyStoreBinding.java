/*
 * Binds activity_device_my_store: a RelativeLayout root holding the llEmpty and llscan containers,
 * the RecyclerView rlv and the SmartRefreshLayout srl. Callers create it through inflate or bind.
 * bind checks the four ids in that order and throws on the first absent one, so every field of a
 * returned binding is non-null.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDeviceMyStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llscan;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Found by id anywhere under the root, like the other fields, so the lookup works whether or not
   * rlv is nested inside srl.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityDeviceMyStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llscan, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llscan = llscan;
    this.rlv = rlv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only shapes the root's layout params, and attaching happens
    // by hand below when requested.
    View root = inflater.inflate(R.layout.activity_device_my_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMyStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_empty maps to llEmpty, while the id llscan has no underscore and keeps its name
      // unchanged as the field.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llscan;
      LinearLayout llscan = ViewBindings.findChildViewById(rootView, id);
      if (llscan == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires rootView to be a
      // RelativeLayout.
      return new ActivityDeviceMyStoreBinding((RelativeLayout) rootView, llEmpty, llscan, rlv, srl);
    }
    // Converts the id left by the break into its resource name, so a missing srl is reported as
    // id/srl in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
