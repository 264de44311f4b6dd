/*
 * Butter Knife view binding for PermissionActivity: the constructor looks up the four status
 * TextViews by id in the source view and stores them in the activity's fields, and unbind sets
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * source, so the layout must already be set.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or not a TextView, and the quoted field
    // name goes into that error.
    target.tvAddressPermission = Utils.findRequiredViewAsType(source, R.id.tv_address_permission, "field 'tvAddressPermission'", TextView.class);
    target.tvCallPermission = Utils.findRequiredViewAsType(source, R.id.tv_call_permission, "field 'tvCallPermission'", TextView.class);
    target.tvFilePermission = Utils.findRequiredViewAsType(source, R.id.tv_file_permission, "field 'tvFilePermission'", TextView.class);
    target.tvCameraPermission = Utils.findRequiredViewAsType(source, R.id.tv_camera_permission, "field 'tvCameraPermission'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressPermission = null;
    target.tvCallPermission = null;
    target.tvFilePermission = null;
    target.tvCameraPermission = null;
  }
}
