/*
 * Binds the pop_payment layout, a LinearLayout root holding a Button, an ImageView, a RecyclerView
 * and a TextView, each required. The inflate overloads create the tree from the resource and call
 * bind. bind checks the four children in declaration order and builds the binding only when all
 * exist; otherwise it throws with the resource name of the first missing id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class PopPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView ivPaymentClose;

    @NonNull
    public final RecyclerView rvPayment;

    @NonNull
    public final TextView tvPayPrice;

    /**
     * Only bind calls this, after confirming that every argument is non-null.
     */
    private PopPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
            @NonNull ImageView ivPaymentClose, @NonNull RecyclerView rvPayment,
            @NonNull TextView tvPayPrice) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivPaymentClose = ivPaymentClose;
        this.rvPayment = rvPayment;
        this.tvPayPrice = tvPayPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; when a parent is given, the root still
        // gets layout params generated for that parent.
        View root = inflater.inflate(R.layout.pop_payment, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true fails with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPaymentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Lookup order is btnPay, ivPaymentClose, rvPayment, tvPayPrice; for example, a layout
        // lacking both rvPayment and tvPayPrice reports only rvPayment.
        missingId: {
            Button btnPay = ViewBindings.findChildViewById(rootView, R.id.btnPay);
            if (btnPay == null) {
                id = R.id.btnPay;
                break missingId;
            }

            ImageView ivPaymentClose = ViewBindings.findChildViewById(rootView, R.id.ivPaymentClose);
            if (ivPaymentClose == null) {
                id = R.id.ivPaymentClose;
                break missingId;
            }

            RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, R.id.rvPayment);
            if (rvPayment == null) {
                id = R.id.rvPayment;
                break missingId;
            }

            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, R.id.tvPayPrice);
            if (tvPayPrice == null) {
                id = R.id.tvPayPrice;
                break missingId;
            }

            return new PopPaymentBinding((LinearLayout) rootView, btnPay, ivPaymentClose, rvPayment,
                    tvPayPrice);
        }
        // Converts the stored id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
