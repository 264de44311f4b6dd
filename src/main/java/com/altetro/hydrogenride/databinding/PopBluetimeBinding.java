/*
 * Binds a layout rooted in a LinearLayout that contains a LinearLayout, a RecyclerView and two
 * TextViews, holding them as final fields. Callers get it from inflate, which creates the views,
 * or from bind, which wraps an existing hierarchy. Both end in bind's ordered lookups, and a
 * binding is returned only when all four children are present.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class PopBluetimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvInstallment;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDetermine;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field is set once to a
     * non-null view.
     */
    private PopBluetimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
            @NonNull RecyclerView rvInstallment, @NonNull TextView tvCancel,
            @NonNull TextView tvDetermine) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.rvInstallment = rvInstallment;
        this.tvCancel = tvCancel;
        this.tvDetermine = tvDetermine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBluetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBluetimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves root as the layout's own top view, and the parent, if present, only
        // supplies layout params here. The later addView needs the parent to be non-null.
        View root = inflater.inflate(R.layout.pop_bluetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBluetimeBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Each id is assigned just before its lookup, so a break leaves id on the first
            // missing view. With ll_top and rv_installment found but tvCancel missing, the message
            // names tvCancel and tvDetermine is never checked.
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_installment;
            RecyclerView rvInstallment = ViewBindings.findChildViewById(rootView, id);
            if (rvInstallment == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDetermine;
            TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetermine == null) {
                break missingId;
            }

            return new PopBluetimeBinding((LinearLayout) rootView, llTop, rvInstallment, tvCancel,
                    tvDetermine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
