/*
 * Wraps a layout rooted in a LinearLayout and exposes six children as final fields: three
 * TextViews, two ImageViews and a RelativeLayout. inflate loads the layout and hands its root to
 * bind, which looks up each child in a set order and stops at the first one that is absent. A
 * binding is returned only when all six views are present.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ImageView locationCity;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so the only way in is through bind after every lookup has
     * succeeded.
     */
    private LayoutTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
            @NonNull RelativeLayout layoutTop, @NonNull ImageView locationCity,
            @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.layoutTop = layoutTop;
        this.locationCity = locationCity;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params at this step. Attaching is
        // deferred to addView so the method returns the layout root, and that path requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Lookups run top to bottom, and each one reassigns id before searching, so after a
            // break id identifies the first missing view. For example, with image_left and
            // layout_top present but location_city absent, the message names location_city.
            id = R.id.image_left;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.location_city;
            ImageView locationCity = ViewBindings.findChildViewById(rootView, id);
            if (locationCity == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // This id comes from another package's R class rather than the app's own, so the view
            // in the layout must carry that id for the lookup to succeed.
            id = com.gamerole.orcameralib.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutTopBinding((LinearLayout) rootView, imageLeft, layoutTop, locationCity,
                    tvLeft, tvRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
