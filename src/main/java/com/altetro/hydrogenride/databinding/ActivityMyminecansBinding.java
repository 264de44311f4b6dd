/*
 * Gives typed access to the views of the activity_myminecans layout, with the included view under
 * id ll_no_data wrapped in a LayoutNoDataBinding. inflate builds the layout and hands its root to
 * bind. bind checks six ids in a fixed order and constructs the object only when every one is
 * present; otherwise it throws with the name of the first missing id.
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

public final class ActivityMyminecansBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds the LayoutNoDataBinding made from the view under id ll_no_data, not that view itself.
     */
    @NonNull
    public final LayoutNoDataBinding llNoData;

    @NonNull
    public final RecyclerView rvMine;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvHgEwm;

    @NonNull
    public final TextView tvTitle;

    private ActivityMyminecansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull LayoutNoDataBinding llNoData, @NonNull RecyclerView rvMine, @NonNull RelativeLayout top,
            @NonNull TextView tvHgEwm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llNoData = llNoData;
        this.rvMine = rvMine;
        this.top = top;
        this.tvHgEwm = tvHgEwm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyminecansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyminecansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return this layout's root instead
        // of parent. Attaching is done separately and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_myminecans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyminecansBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is set before each lookup, the id left at a break is the first one missing.
        // With ivBack and ll_no_data present but rvMine absent, the message names rvMine, and the
        // nested binding built from ll_no_data is dropped along with the failed attempt.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            View llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }
            LayoutNoDataBinding binding_llNoData = LayoutNoDataBinding.bind(llNoData);

            id = R.id.rvMine;
            RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
            if (rvMine == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvHgEwm;
            TextView tvHgEwm = ViewBindings.findChildViewById(rootView, id);
            if (tvHgEwm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six views are non-null here. rootView is cast to RelativeLayout, so a layout
            // with a different root class fails with ClassCastException.
            return new ActivityMyminecansBinding((RelativeLayout) rootView, ivBack, binding_llNoData, rvMine, top,
                    tvHgEwm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
