/*
 * Binds a layout rooted in a RelativeLayout that holds a ColorTextView and a TextView, exposing
 * both as final fields. The one-argument inflate passes a null parent, and the three-argument form
 * inflates and then optionally attaches. Both end in bind, which checks the children in a fixed
 * order before building the object.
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
import com.altetro.hydrogenride.widget.ColorTextView;

public final class LayoutToggleTextviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ColorTextView ctv;

    @NonNull
    public final TextView tvToggle;

    private LayoutToggleTextviewBinding(@NonNull RelativeLayout rootView, @NonNull ColorTextView ctv,
            @NonNull TextView tvToggle) {
        this.rootView = rootView;
        this.ctv = ctv;
        this.tvToggle = tvToggle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToggleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToggleTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the layout root. Attaching is done by
        // hand below, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_toggle_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToggleTextviewBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Children are checked in field order. If ctv is found but tvToggle is not, id still
            // holds R.id.tvToggle when the block exits, so the exception names tvToggle.
            id = R.id.ctv;
            ColorTextView ctv = ViewBindings.findChildViewById(rootView, id);
            if (ctv == null) {
                break missingId;
            }

            id = R.id.tvToggle;
            TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
            if (tvToggle == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a RelativeLayout; any other root type
            // fails here with a ClassCastException.
            return new LayoutToggleTextviewBinding((RelativeLayout) rootView, ctv, tvToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
