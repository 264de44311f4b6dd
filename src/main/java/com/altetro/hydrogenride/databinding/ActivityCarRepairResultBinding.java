/*
 * Binds the activity_car_repair_result layout, a root LinearLayout holding the rl_bar header and
 * the tv_lookDetail TextView. Both inflate overloads build the view tree and forward it to bind,
 * which resolves rl_bar first and then tv_lookDetail. The constructor runs only once both are
 * found, so every public field is non-null after creation.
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

public final class ActivityCarRepairResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTopBinding rlBar;

    @NonNull
    public final TextView tvLookDetail;

    private ActivityCarRepairResultBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderTopBinding rlBar, @NonNull TextView tvLookDetail) {
        this.rootView = rootView;
        this.rlBar = rlBar;
        this.tvLookDetail = tvLookDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarRepairResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarRepairResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, and when attachToParent is true the view is added by
        // hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_car_repair_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarRepairResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.rl_bar;
            View rlBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBar == null) {
                break missingId;
            }
            // rl_bar is checked and wrapped before tv_lookDetail is searched, so when both are
            // absent the error names rl_bar.
            LayoutHeaderTopBinding binding = LayoutHeaderTopBinding.bind(rlBar);

            id = R.id.tv_lookDetail;
            TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvLookDetail == null) {
                break missingId;
            }

            return new ActivityCarRepairResultBinding((LinearLayout) rootView, binding, tvLookDetail
            );
        }
        // id still holds the last id that was tried, which is the one found missing.
        // getResourceName turns it into a readable name in the package:type/entry form, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
