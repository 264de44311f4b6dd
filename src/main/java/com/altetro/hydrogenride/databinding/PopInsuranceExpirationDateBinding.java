/*
 * Binds the pop_insurance_expiration_date layout, a LinearLayout root holding one required
 * ImageView. The inflate overloads build the view tree and pass it to bind, which looks up the
 * child and either builds the binding or throws an exception naming the missing view.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class PopInsuranceExpirationDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView11;

    private PopInsuranceExpirationDateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView11) {
        this.rootView = rootView;
        this.imageView11 = imageView11;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopInsuranceExpirationDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopInsuranceExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use parent only to set the
        // root's layout params; the optional attach is done by hand just below.
        View root = inflater.inflate(R.layout.pop_insurance_expiration_date, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null here or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopInsuranceExpirationDateBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.imageView11);
            if (imageView11 == null) {
                id = R.id.imageView11;
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new PopInsuranceExpirationDateBinding((LinearLayout) rootView, imageView11);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
