/*
 * Binds a layout rooted in a RelativeLayout that contains an ImageView, two nested RelativeLayouts
 * and a TextView, holding each as a final field. Callers use inflate to create the views or bind
 * to wrap an existing hierarchy. Both paths end in bind, which verifies all four children before
 * constructing the binding.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutViewSlideToUnlockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSlide;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlSlide;

    @NonNull
    public final TextView tvHint;

    /**
     * Takes only views that have already been verified; bind is the sole caller, so no field is
     * ever null.
     */
    private LayoutViewSlideToUnlockBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSlide, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlSlide, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivSlide = ivSlide;
        this.rlRoot = rlRoot;
        this.rlSlide = rlSlide;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root pointing at the layout's own top view, which bind
        // expects. The parent, if any, is attached afterwards and must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_view_slide_to_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewSlideToUnlockBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Each id is stored before its lookup, and the first null result breaks out with id
            // still naming that view. So if rl_slide is missing after iv_slide and rl_root were
            // found, the exception reports rl_slide.
            id = R.id.iv_slide;
            ImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
            if (ivSlide == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.rl_slide;
            RelativeLayout rlSlide = ViewBindings.findChildViewById(rootView, id);
            if (rlSlide == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The cast assumes bind receives a RelativeLayout root; any other root type fails here
            // with a ClassCastException.
            return new LayoutViewSlideToUnlockBinding((RelativeLayout) rootView, ivSlide, rlRoot,
                    rlSlide, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
