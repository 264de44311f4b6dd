/*
 * Gives typed access to the item_day layout: a RelativeLayout root holding two TextViews. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each child by id
 * and returns a binding, or throws NullPointerException naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance.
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

public final class ItemDayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCheckInCheckOut;

    @NonNull
    public final TextView tvDay;

    private ItemDayBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView tvCheckInCheckOut, 
        @NonNull TextView tvDay
    ) {
        this.rootView = rootView;
        this.tvCheckInCheckOut = tvCheckInCheckOut;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, but it returns
        // the item's own root. With true the inflater would return parent, and bind would search
        // the wrong view. A true attachToParent needs a non-null parent, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.item_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDayBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.tv_check_in_check_out;
            TextView tvCheckInCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInCheckOut == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemDayBinding((RelativeLayout) rootView, tvCheckInCheckOut, tvDay);
        }
        // id still holds the failed lookup, so the message names that view, e.g.
        // "com.altetro.hydrogenride:id/tv_day".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
