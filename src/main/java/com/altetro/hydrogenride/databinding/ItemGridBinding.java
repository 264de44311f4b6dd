/*
 * Binds the item_grid layout: a RelativeLayout root with two ImageViews, an inner RelativeLayout
 * and a TextView. The inflate overloads build the layout and pass its root to bind. bind looks up
 * the four children by id in field order and returns a binding, or throws NullPointerException for
 * the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Found by the rl_root id among the root's descendants, so it is a separate view from the one
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvName;

    private ItemGridBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView ivFlag, 
        @NonNull ImageView ivIcon, 
        @NonNull RelativeLayout rlRoot, 
        @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivIcon = ivIcon;
        this.rlRoot = rlRoot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent, yet
        // returns the item root itself. Attaching by hand afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.item_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // If iv_flag and iv_icon are present and rl_root is absent, the break leaves id at
        // R.id.rl_root and tv_name is never searched.
        missingId: {
            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemGridBinding((RelativeLayout) rootView, ivFlag, ivIcon, rlRoot, tvName);
        }
        // getResourceName gives the package:type/entry form, so that case yields
        // "com.altetro.hydrogenride:id/rl_root".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
