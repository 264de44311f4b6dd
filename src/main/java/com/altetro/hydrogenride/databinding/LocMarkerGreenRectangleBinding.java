/*
 * Wraps a layout rooted in a RelativeLayout with a LinearLayout and two TextViews as children,
 * exposing them as final fields. inflate creates the hierarchy and passes it to bind, which looks
 * up the children by id in order and throws on the first missing one.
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

public final class LocMarkerGreenRectangleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llMarker;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView tvMarkerNum;

    private LocMarkerGreenRectangleBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llMarker, @NonNull TextView t, @NonNull TextView tvMarkerNum) {
        this.rootView = rootView;
        this.llMarker = llMarker;
        this.t = t;
        this.tvMarkerNum = tvMarkerNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocMarkerGreenRectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocMarkerGreenRectangleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, not the parent. A
        // non-null parent still provides layout params, and attaching follows only when asked,
        // which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.loc_marker_green_rectangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocMarkerGreenRectangleBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Checks run in the order llMarker, t, tvMarkerNum. If llMarker and t are found but
            // tvMarkerNum is not, id equals R.id.tvMarkerNum at the break, and the exception
            // message carries its resource name.
            id = R.id.llMarker;
            LinearLayout llMarker = ViewBindings.findChildViewById(rootView, id);
            if (llMarker == null) {
                break missingId;
            }

            id = R.id.t;
            TextView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            id = R.id.tvMarkerNum;
            TextView tvMarkerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerNum == null) {
                break missingId;
            }

            // This line is reached only when all three lookups returned non-null, and the cast
            // requires the root to be a RelativeLayout.
            return new LocMarkerGreenRectangleBinding((RelativeLayout) rootView, llMarker, t,
                    tvMarkerNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
