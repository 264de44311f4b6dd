/*
 * Binds the radar_markerview layout, a RelativeLayout root with one required TextView. inflate
 * builds the tree from this app's layout resource, and bind looks up the TextView using an id
 * constant from another package's R class.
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

public final class RadarMarkerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    private RadarMarkerviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.radar_markerview, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarMarkerviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The id comes from com.gamerole.orcameralib.R rather than this app's R; the same
            // constant is used for the error report below, so both refer to that class's value.
            TextView tvContent = ViewBindings.findChildViewById(rootView,
                    com.gamerole.orcameralib.R.id.tvContent);
            if (tvContent == null) {
                id = com.gamerole.orcameralib.R.id.tvContent;
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new RadarMarkerviewBinding((RelativeLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
