/*
 * Binds the item_deposit_pay_order layout: a RelativeLayout root with a CheckBox, an ImageView and
 * three TextViews. Either inflate overload runs into bind, which finds the five children in field
 * order and stops at the first one missing, so later ids are never checked. On success it returns
 * a binding whose public fields are all non-null; on failure it throws NullPointerException.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemDepositPayOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbYj;

    @NonNull
    public final ImageView ivYjPayState;

    @NonNull
    public final TextView tvYj;

    @NonNull
    public final TextView tvYjT;

    @NonNull
    public final TextView tvYjUnit;

    /**
     * Private, so each instance comes from bind with every view already found.
     */
    private ItemDepositPayOrderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull CheckBox cbYj, 
        @NonNull ImageView ivYjPayState, 
        @NonNull TextView tvYj, 
        @NonNull TextView tvYjT, 
        @NonNull TextView tvYjUnit
    ) {
        this.rootView = rootView;
        this.cbYj = cbYj;
        this.ivYjPayState = ivYjPayState;
        this.tvYj = tvYj;
        this.tvYjT = tvYjT;
        this.tvYjUnit = tvYjUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepositPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepositPayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root rather than parent.
        // Attaching is done by hand afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_deposit_pay_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepositPayOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Lookups run cbYj, ivYjPayState, tvYj, tv_yj_t, tvYjUnit. If cbYj and ivYjPayState exist
        // but tvYj does not, id is R.id.tvYj at the break.
        missingId: {
            id = R.id.cbYj;
            CheckBox cbYj = ViewBindings.findChildViewById(rootView, id);
            if (cbYj == null) {
                break missingId;
            }

            id = R.id.ivYjPayState;
            ImageView ivYjPayState = ViewBindings.findChildViewById(rootView, id);
            if (ivYjPayState == null) {
                break missingId;
            }

            id = R.id.tvYj;
            TextView tvYj = ViewBindings.findChildViewById(rootView, id);
            if (tvYj == null) {
                break missingId;
            }

            // This id is spelled tv_yj_t while the field is tvYjT, so searching the layout for the
            // field name will not find it.
            id = R.id.tv_yj_t;
            TextView tvYjT = ViewBindings.findChildViewById(rootView, id);
            if (tvYjT == null) {
                break missingId;
            }

            id = R.id.tvYjUnit;
            TextView tvYjUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvYjUnit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemDepositPayOrderBinding((RelativeLayout) rootView, cbYj, ivYjPayState, tvYj,
                    tvYjT, tvYjUnit);
        }
        // id holds the last attempted lookup, which is the missing one. For example, a missing
        // tv_yj_t gives "com.altetro.hydrogenride:id/tv_yj_t".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
