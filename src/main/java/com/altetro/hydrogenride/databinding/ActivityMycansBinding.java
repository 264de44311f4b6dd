/*
 * Gives typed access to the views of the activity_mycans layout, including the included no-data
 * layout wrapped in its own LayoutNoDataBinding. inflate builds the layout and passes its root to
 * bind, which looks up five ids under it in order and constructs the object only when all are
 * present; a missing id raises an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityMycansBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds a nested binding, not the raw view: bind finds the view with id layoutNOData, passes
     * it to LayoutNoDataBinding.bind and stores the result here.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNOData;

    @NonNull
    public final RecyclerView recyclerViewCan;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvTitle;

    private ActivityMycansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull LayoutNoDataBinding layoutNOData, @NonNull RecyclerView recyclerViewCan,
            @NonNull RelativeLayout top, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutNOData = layoutNOData;
        this.recyclerViewCan = recyclerViewCan;
        this.top = top;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMycansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMycansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so bind always receives the layout's own root. If attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_mycans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMycansBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break leaves the failing id behind for the
        // message. For example, if ivBack is found but layoutNOData is not, the exception names
        // layoutNOData, and recyclerViewCan, top and tvTitle are never looked up.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutNOData;
            View layoutNOData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNOData == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so it has already happened even
            // when a later id such as recyclerViewCan turns out to be missing.
            LayoutNoDataBinding binding_layoutNOData = LayoutNoDataBinding.bind(layoutNOData);

            id = R.id.recyclerViewCan;
            RecyclerView recyclerViewCan = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCan == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other class fails with
            // ClassCastException.
            return new ActivityMycansBinding((RelativeLayout) rootView, ivBack, binding_layoutNOData, recyclerViewCan,
                    top, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
