/*
 * Wraps a layout rooted in a RelativeLayout whose one required child is a TextView. inflate loads
 * the layout and calls bind, which either finds that TextView and builds the binding or throws an
 * exception naming its id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LocMarkerGreenRoundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMarkerNum;

    private LocMarkerGreenRoundBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvMarkerNum) {
        this.rootView = rootView;
        this.tvMarkerNum = tvMarkerNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocMarkerGreenRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocMarkerGreenRoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root, and the parent is only used for
        // layout params. The addView afterwards requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.loc_marker_green_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocMarkerGreenRoundBinding bind(@NonNull View rootView) {
        // A single lookup needs no labeled block. The null check leads straight to the exception
        // carrying the resource name of tvMarkerNum.
        int id = R.id.tvMarkerNum;
        TextView tvMarkerNum = ViewBindings.findChildViewById(rootView, id);
        if (tvMarkerNum == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LocMarkerGreenRoundBinding((RelativeLayout) rootView, tvMarkerNum);
    }
}
