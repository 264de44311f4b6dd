/*
 * Gives typed access to the activity_mycar layout, whose root holds three included layouts, each
 * wrapped in its own binding, plus one RecyclerView. bind looks up the four ids under the root in
 * order, wrapping each included view as it is found, and builds the object only when all four are
 * present. inflate creates the layout and then defers to bind.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityMycarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The first three fields hold bindings built from the included views rather than the views
     * themselves; those views are found under the ids layoutNOData, layoutNONetwork and layoutTop.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNOData;

    @NonNull
    public final LayoutNoNetworkBinding layoutNONetwork;

    @NonNull
    public final LayoutHeaderTopBinding layoutTop;

    @NonNull
    public final RecyclerView rv;

    private ActivityMycarBinding(@NonNull RelativeLayout rootView, @NonNull LayoutNoDataBinding layoutNOData,
            @NonNull LayoutNoNetworkBinding layoutNONetwork, @NonNull LayoutHeaderTopBinding layoutTop,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.layoutNOData = layoutNOData;
        this.layoutNONetwork = layoutNONetwork;
        this.layoutTop = layoutTop;
        this.rv = rv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMycarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMycarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself, which is what bind
        // needs; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_mycar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMycarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a break, id holds the first id whose lookup returned null. For example, if
        // layoutNOData and layoutNONetwork are found but layoutTop is not, both nested bindings
        // have already been built and are dropped, and the message names layoutTop.
        missingId: {
            id = R.id.layoutNOData;
            View layoutNOData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNOData == null) {
                break missingId;
            }
            LayoutNoDataBinding binding_layoutNOData = LayoutNoDataBinding.bind(layoutNOData);

            id = R.id.layoutNONetwork;
            View layoutNONetwork = ViewBindings.findChildViewById(rootView, id);
            if (layoutNONetwork == null) {
                break missingId;
            }
            LayoutNoNetworkBinding binding_layoutNONetwork = LayoutNoNetworkBinding.bind(layoutNONetwork);

            id = R.id.layoutTop;
            View layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }
            LayoutHeaderTopBinding binding_layoutTop = LayoutHeaderTopBinding.bind(layoutTop);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Every lookup succeeded by this point; the root is cast to RelativeLayout, so a
            // layout with another root class throws ClassCastException here.
            return new ActivityMycarBinding((RelativeLayout) rootView, binding_layoutNOData, binding_layoutNONetwork,
                    binding_layoutTop, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
