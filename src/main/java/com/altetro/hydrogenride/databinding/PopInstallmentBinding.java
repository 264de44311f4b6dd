/*
 * Wraps a layout whose root is a NestedScrollView, holding a LinearLayout and a RecyclerView as
 * final fields. inflate creates the hierarchy and passes it to bind, which looks up both children
 * by id. It builds the binding only when each is found and otherwise throws an exception naming
 * the missing id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class PopInstallmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final RecyclerView rvInstallment;

    private PopInstallmentBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout llCancel, @NonNull RecyclerView rvInstallment) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.rvInstallment = rvInstallment;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopInstallmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than the parent.
        // Attaching happens below only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.pop_installment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopInstallmentBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // ll_cancel is checked before rv_installment, so if both are missing the message names
            // ll_cancel. If only rv_installment is absent, id holds R.id.rv_installment at the
            // break.
            id = R.id.ll_cancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.rv_installment;
            RecyclerView rvInstallment = ViewBindings.findChildViewById(rootView, id);
            if (rvInstallment == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a NestedScrollView; any other root
            // type throws a ClassCastException here.
            return new PopInstallmentBinding((NestedScrollView) rootView, llCancel, rvInstallment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
