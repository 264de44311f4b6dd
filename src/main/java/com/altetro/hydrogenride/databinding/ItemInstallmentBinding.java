/*
 * Binds the item_installment layout, a LinearLayout root holding a TextView and a second view
 * typed only as View. The inflate overloads build the layout and hand its root to bind. bind looks
 * up both by id and returns the binding, or throws NullPointerException naming the first id
 * missing.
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

public final class ItemInstallmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemInstallment;

    /**
     * Typed as plain View, so any view class in the layout under this id satisfies bind.
     */
    @NonNull
    public final View viewItemInstallment;

    private ItemInstallmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvItemInstallment, 
        @NonNull View viewItemInstallment
    ) {
        this.rootView = rootView;
        this.tvItemInstallment = tvItemInstallment;
        this.viewItemInstallment = viewItemInstallment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item root itself for bind. A true attachToParent then
        // adds it to parent by hand and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_installment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstallmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // If tv_item_installment is missing, id stays R.id.tv_item_installment and
        // view_item_installment is never searched. The second id can only be reported when the
        // first exists.
        missingId: {
            id = R.id.tv_item_installment;
            TextView tvItemInstallment = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInstallment == null) {
                break missingId;
            }

            id = R.id.view_item_installment;
            View viewItemInstallment = ViewBindings.findChildViewById(rootView, id);
            if (viewItemInstallment == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemInstallmentBinding((LinearLayout) rootView, tvItemInstallment,
                    viewItemInstallment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
