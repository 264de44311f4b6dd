/*
 * Binds the item_list_rental_store layout: a RelativeLayout root with a LinearLayout, four
 * TextViews and one plain View. Either inflate overload builds the layout and calls bind. bind
 * takes the root itself as llCycleRecordItem and looks up the six remaining views by id in order.
 * It returns a binding when all are found, or throws NullPointerException naming the first absent
 * id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemListRentalStoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView. bind assigns it from the root, not from a lookup, so getRoot
     * and this field return one view.
     */
    @NonNull
    public final RelativeLayout llCycleRecordItem;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Typed as plain View, so any view class carrying v_deliver satisfies bind.
     */
    @NonNull
    public final View vDeliver;

    private ItemListRentalStoreBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout llCycleRecordItem, 
        @NonNull LinearLayout llStatus, 
        @NonNull TextView tvAddress, 
        @NonNull TextView tvDistance, 
        @NonNull TextView tvStatus, 
        @NonNull TextView tvStoreName, 
        @NonNull View vDeliver
    ) {
        this.rootView = rootView;
        this.llCycleRecordItem = llCycleRecordItem;
        this.llStatus = llStatus;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvStatus = tvStatus;
        this.tvStoreName = tvStoreName;
        this.vDeliver = vDeliver;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListRentalStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListRentalStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the item root as the return value for bind. Attaching happens
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_rental_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListRentalStoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // No id is set here because the root is cast directly. A root that is not a
            // RelativeLayout throws ClassCastException before any lookup, so the missing-view
            // message never reports this field.
            RelativeLayout llCycleRecordItem = (RelativeLayout) rootView;

            // id gets its first value here, so every break below carries one of the six looked-up
            // ids.
            id = R.id.llStatus;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.v_deliver;
            View vDeliver = ViewBindings.findChildViewById(rootView, id);
            if (vDeliver == null) {
                break missingId;
            }

            // This cast of rootView repeats the one already done for llCycleRecordItem, so it
            // cannot fail at this point.
            return new ItemListRentalStoreBinding((RelativeLayout) rootView, llCycleRecordItem,
                    llStatus, tvAddress, tvDistance, tvStatus, tvStoreName, vDeliver);
        }
        // Names the first missing id in field order. A missing tv_distance gives
        // "com.altetro.hydrogenride:id/tv_distance".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
