/*
 * Binds the activity_check_code layout, a RelativeLayout root that also serves as registerCodeRL,
 * holding a VerificationCodeView, an ImageView, a RelativeLayout and four TextViews. Both inflate
 * overloads forward to bind, which looks up seven children by id in order and throws a
 * NullPointerException naming the first one missing. registerCodeRL needs no lookup because it is
 * the root itself.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.VerificationCodeView.VerificationCodeView;

public final class ActivityCheckCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VerificationCodeView icv1;

    @NonNull
    public final ImageView imgLeft;

    /**
     * Holds the same object as rootView, so getRoot() and registerCodeRL return the same view.
     */
    @NonNull
    public final RelativeLayout registerCodeRL;

    @NonNull
    public final TextView text;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSum;

    private ActivityCheckCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull VerificationCodeView icv1, @NonNull ImageView imgLeft,
            @NonNull RelativeLayout registerCodeRL, @NonNull TextView text,
            @NonNull RelativeLayout top,
            @NonNull TextView tvHint, @NonNull TextView tvPhone,
            @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.icv1 = icv1;
        this.imgLeft = imgLeft;
        this.registerCodeRL = registerCodeRL;
        this.text = text;
        this.top = top;
        this.tvHint = tvHint;
        this.tvPhone = tvPhone;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root and bind receives
        // that rather than the parent. With attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_check_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.icv_1;
            // A view under icv_1 declared as any type other than VerificationCodeView fails with
            // ClassCastException at this assignment, before the null check.
            VerificationCodeView icv1 = ViewBindings.findChildViewById(rootView, id);
            if (icv1 == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            // registerCodeRL is the root view itself
            RelativeLayout registerCodeRL = (RelativeLayout) rootView;

            // id is reset here before the next lookup. The registerCodeRL step leaves id at
            // R.id.img_left, which has no effect because that step never breaks.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvSum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout a second time here for the root field, and both
            // casts must succeed, so the layout's root element has to be a RelativeLayout.
            return new ActivityCheckCodeBinding((RelativeLayout) rootView, icv1, imgLeft,
                    registerCodeRL, text, top, tvHint, tvPhone, tvSum);
        }
        // Example: if tvPhone is missing, id is R.id.tvPhone at the break and tvSum is never
        // checked, so the message names only tvPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
