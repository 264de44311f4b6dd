/*
 * Gives typed access to the item_list_store layout: a LinearLayout root with four TextViews.
 * Either inflate overload builds the layout and passes its root to bind. bind uses the root itself
 * as llCycleRecordItem and finds tv_loc, tv_phone, tv_store_add and tv_store_name in that order.
 * It returns a binding when all four exist, or else throws NullPointerException for the first
 * missing id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemListStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, so this field and getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llCycleRecordItem;

    @NonNull
    public final TextView tvLoc;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStoreAdd;

    @NonNull
    public final TextView tvStoreName;

    private ItemListStoreBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout llCycleRecordItem, 
        @NonNull TextView tvLoc, 
        @NonNull TextView tvPhone, 
        @NonNull TextView tvStoreAdd, 
        @NonNull TextView tvStoreName
    ) {
        this.rootView = rootView;
        this.llCycleRecordItem = llCycleRecordItem;
        this.tvLoc = tvLoc;
        this.tvPhone = tvPhone;
        this.tvStoreAdd = tvStoreAdd;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item root, not parent, so bind searches the item. The
        // manual addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListStoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // If tv_loc is present and tv_phone is missing, id is R.id.tv_phone at the break and the
        // message ends in ":id/tv_phone".
        missingId: {
            // The cast comes before id is set, so a root that is not a LinearLayout fails here
            // with ClassCastException rather than with the missing-view message.
            LinearLayout llCycleRecordItem = (LinearLayout) rootView;

            id = R.id.tv_loc;
            TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
            if (tvLoc == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_store_add;
            TextView tvStoreAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreAdd == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Both of the first two arguments are the same root object, cast again with the same
            // outcome.
            return new ItemListStoreBinding((LinearLayout) rootView, llCycleRecordItem, tvLoc,
                    tvPhone, tvStoreAdd, tvStoreName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
