/*
 * Wraps a layout rooted in a RelativeLayout whose required child is an AutoTextView, stored as a
 * final field. inflate loads the layout and delegates to bind, which throws if that child cannot
 * be found.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.AutoTextView;

public final class LocMarkerGreyRoundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoTextView tvMarkerNum;

    private LocMarkerGreyRoundBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoTextView tvMarkerNum) {
        this.rootView = rootView;
        this.tvMarkerNum = tvMarkerNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocMarkerGreyRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocMarkerGreyRoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root for bind to cast. The optional
        // addView afterwards must have a non-null parent.
        View root = inflater.inflate(R.layout.loc_marker_grey_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocMarkerGreyRoundBinding bind(@NonNull View rootView) {
        int id = R.id.tvMarkerNum;
        // The lookup is typed to AutoTextView, so the view carrying this id in the layout must be
        // of that type. A null result goes straight to the exception naming tvMarkerNum.
        AutoTextView tvMarkerNum = ViewBindings.findChildViewById(rootView, id);
        if (tvMarkerNum == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a RelativeLayout.
        return new LocMarkerGreyRoundBinding((RelativeLayout) rootView, tvMarkerNum);
    }
}
