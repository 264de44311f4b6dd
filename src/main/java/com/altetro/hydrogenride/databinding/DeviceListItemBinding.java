/*
 * Binds the device_list_item layout, a LinearLayout root with six children: five TextViews and an
 * ImageView. inflate produces the layout, attaches it only when asked, and returns the holder
 * built by bind. bind walks the ids adv, iv_loading, mac, name, rssi and tv_conn_state in that
 * order and stops at the first one it cannot find.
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

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adv;

  /**
   * Typed ImageView here, whereas the cus_item_loading_text holder binds iv_loading as a
   * ProgressBar. Each lookup only sees its own layout's children.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rssi;

  @NonNull
  public final TextView tvConnState;

  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adv,
      @NonNull ImageView ivLoading, @NonNull TextView mac, @NonNull TextView name,
      @NonNull TextView rssi, @NonNull TextView tvConnState) {
    this.rootView = rootView;
    this.adv = adv;
    this.ivLoading = ivLoading;
    this.mac = mac;
    this.name = name;
    this.rssi = rssi;
    this.tvConnState = tvConnState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.adv;
      TextView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rssi;
      TextView rssi = ViewBindings.findChildViewById(rootView, id);
      if (rssi == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnState == null) {
        break missingId;
      }

      // Constructed only after all six views resolve, so no field of a returned holder is null.
      return new DeviceListItemBinding((LinearLayout) rootView, adv, ivLoading, mac, name, rssi,
          tvConnState);
    }
    // With mac missing, for instance, adv and iv_loading resolve, id becomes R.id.mac, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
