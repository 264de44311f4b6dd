/*
 * Binds the item_msg_menu layout: a LinearLayout root holding an ImageView, two RelativeLayouts
 * and an AutoTextView. The inflate overloads build the layout and hand its root to bind. bind
 * looks up iv_dot, rl_dot, rl_item and tv_title in that order and returns a binding, or throws
 * NullPointerException naming the first id not found.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.AutoTextView;

public final class ItemMsgMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final RelativeLayout rlDot;

    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Declared as AutoTextView, so the view under tv_title must be of that class; otherwise the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AutoTextView tvTitle;

    private ItemMsgMenuBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivDot, 
        @NonNull RelativeLayout rlDot, 
        @NonNull RelativeLayout rlItem, 
        @NonNull AutoTextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.rlDot = rlDot;
        this.rlItem = rlItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root rather than parent. The later
        // addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_msg_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgMenuBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // If iv_dot and rl_dot exist but rl_item does not, id is R.id.rl_item at the break and
        // tv_title is never looked up.
        missingId: {
            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.rl_dot;
            RelativeLayout rlDot = ViewBindings.findChildViewById(rootView, id);
            if (rlDot == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AutoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMsgMenuBinding((LinearLayout) rootView, ivDot, rlDot, rlItem, tvTitle);
        }
        // In that case the message ends in ":id/rl_item", in the package:type/entry form that
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
