/*
 * Wraps the activity_car_repair_home layout in a ViewBinding that exposes the root LinearLayout
 * and the header included under rl_bar. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up the header by id and throws a NullPointerException naming that id if it is absent.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityCarRepairHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTopBinding rlBar;

    private ActivityCarRepairHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderTopBinding rlBar) {
        this.rootView = rootView;
        this.rlBar = rlBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarRepairHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarRepairHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, and attaching is left
        // to the next step. A true attachToParent with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.activity_car_repair_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarRepairHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.rl_bar;
            View rlBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBar == null) {
                break missingId;
            }
            // The view found under rl_bar is passed to LayoutHeaderTopBinding.bind, so callers
            // reach the header through that binding type rather than a bare View.
            LayoutHeaderTopBinding binding = LayoutHeaderTopBinding.bind(rlBar);
            return new ActivityCarRepairHomeBinding((LinearLayout) rootView, binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
