/*
 * Wraps the permission screen's layout, a LinearLayout root holding four TextViews. inflate builds
 * the view tree, and bind looks up each TextView by id. bind fails fast if any of them is absent;
 * otherwise it keeps all four in final fields for the caller.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddressPermission;

    @NonNull
    public final TextView tvCallPermission;

    @NonNull
    public final TextView tvCameraPermission;

    @NonNull
    public final TextView tvFilePermission;

    private ActivityPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAddressPermission, @NonNull TextView tvCallPermission,
            @NonNull TextView tvCameraPermission, @NonNull TextView tvFilePermission) {
        this.rootView = rootView;
        this.tvAddressPermission = tvAddressPermission;
        this.tvCallPermission = tvCallPermission;
        this.tvCameraPermission = tvCameraPermission;
        this.tvFilePermission = tvFilePermission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while the attach flag is false lets parent supply layout params.
        // Attaching is done by hand below, so a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break therefore leaves id naming the
        // first missing view, and the message below reports that one.
        missingId: {
            id = R.id.tv_address_permission;
            TextView tvAddressPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPermission == null) {
                break missingId;
            }

            id = R.id.tv_call_permission;
            TextView tvCallPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvCallPermission == null) {
                break missingId;
            }

            id = R.id.tv_camera_permission;
            TextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraPermission == null) {
                break missingId;
            }

            id = R.id.tv_file_permission;
            TextView tvFilePermission = ViewBindings.findChildViewById(rootView, id);
            if (tvFilePermission == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPermissionBinding((LinearLayout) rootView, tvAddressPermission,
                    tvCallPermission, tvCameraPermission, tvFilePermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
