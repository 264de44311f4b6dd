/*
 * Binds a layout rooted in a RelativeLayout holding a LinearLayout and two TextViews, each kept in
 * a final field. Both inflate overloads end in bind, which finds the children by id one after
 * another. It builds the binding only when all three are present.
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

public final class LocMarkerGreyRoectangleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llMarker;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView tvMarkerNum;

    /**
     * The constructor is private, and bind calls it only once every lookup has returned a view, so
     * the fields are never null.
     */
    private LocMarkerGreyRoectangleBinding(@NonNull RelativeLayout rootView,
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
    public static LocMarkerGreyRoectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocMarkerGreyRoectangleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself, which bind then
        // casts. When attachToParent is true the root is added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.loc_marker_grey_roectangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocMarkerGreyRoectangleBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // id is reassigned before each lookup, so on a break it names the first absent child.
            // For instance, with llMarker missing the checks stop there and the message names
            // llMarker, without examining t or tvMarkerNum.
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

            return new LocMarkerGreyRoectangleBinding((RelativeLayout) rootView, llMarker, t,
                    tvMarkerNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
