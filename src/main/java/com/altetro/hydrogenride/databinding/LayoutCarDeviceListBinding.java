/*
 * Holds typed references to the views of the layout_car_device_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up six required children by id and builds the holder through the private constructor. Callers
 * then read the public final fields or getRoot; a missing child makes bind throw instead.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutCarDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlEquipmentNumber;

  @NonNull
  public final RelativeLayout rlGpsRefreshTime;

  @NonNull
  public final TextView tvEquipmentNumber;

  @NonNull
  public final TextView tvGpsRefreshTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private LayoutCarDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlEquipmentNumber, @NonNull RelativeLayout rlGpsRefreshTime,
      @NonNull TextView tvEquipmentNumber, @NonNull TextView tvGpsRefreshTime,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlEquipmentNumber = rlEquipmentNumber;
    this.rlGpsRefreshTime = rlGpsRefreshTime;
    this.tvEquipmentNumber = tvEquipmentNumber;
    this.tvGpsRefreshTime = tvGpsRefreshTime;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and that
    // root is what bind must receive. The parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_car_device_list, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // That skips the return, so the code after the block can name that id.
    missingId: {
      id = R.id.rl_equipment_number;
      LinearLayout rlEquipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipmentNumber == null) {
        break missingId;
      }

      id = R.id.rl_gps_refresh_time;
      RelativeLayout rlGpsRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (rlGpsRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_equipment_number;
      TextView tvEquipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNumber == null) {
        break missingId;
      }

      id = R.id.tv_gps_refresh_time;
      TextView tvGpsRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutCarDeviceListBinding((LinearLayout) rootView, rlEquipmentNumber,
          rlGpsRefreshTime, tvEquipmentNumber, tvGpsRefreshTime, tvName, vLine);
    }
    // Example: if every lookup before tv_name succeeds but tv_name is absent, id equals
    // R.id.tv_name here and the message ends with id/tv_name; v_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
