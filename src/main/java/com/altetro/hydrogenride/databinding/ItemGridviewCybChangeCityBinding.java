/*
 * Binds the item_gridview_cyb_change_city layout, a RelativeLayout root with one TextView. Either
 * inflate overload builds the layout and passes the root to bind. bind returns the binding, or
 * throws NullPointerException when the TextView is absent.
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

public final class ItemGridviewCybChangeCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemGridviewCybChangeCityTv;

    private ItemGridviewCybChangeCityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemGridviewCybChangeCityTv) {
        this.rootView = rootView;
        this.itemGridviewCybChangeCityTv = itemGridviewCybChangeCityTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridviewCybChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridviewCybChangeCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root for bind. When attachToParent is
        // true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gridview_cyb_change_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridviewCybChangeCityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Only one id is checked, so a failure always reports
        // "com.altetro.hydrogenride:id/item_gridview_cyb_change_city_tv".
        missingId: {
            id = R.id.item_gridview_cyb_change_city_tv;
            TextView itemGridviewCybChangeCityTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGridviewCybChangeCityTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ItemGridviewCybChangeCityBinding((RelativeLayout) rootView,
                    itemGridviewCybChangeCityTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
