/*
 * Binds the activity_car_set layout, whose root LinearLayout holds four CusLoadingText widgets, an
 * ImageView, two LinearLayouts, a RelativeLayout, a TextView and a plain View. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the ten children in a
 * fixed order, stops at the first one that is absent and throws a NullPointerException that names
 * it. A binding is built only when all ten are found, so its fields can be read without null
 * checks.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.car.CusLoadingText;

public final class ActivityCarSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CusLoadingText cltHight;

    @NonNull
    public final CusLoadingText cltHightMore;

    @NonNull
    public final CusLoadingText cltLow;

    @NonNull
    public final CusLoadingText cltMiddle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llFence;

    @NonNull
    public final LinearLayout llKey;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvBlueKeyTitle;

    /**
     * Typed as plain View, so any kind of view under the vCover id satisfies the lookup without a
     * cast failure.
     */
    @NonNull
    public final View vCover;

    private ActivityCarSetBinding(@NonNull LinearLayout rootView, @NonNull CusLoadingText cltHight,
            @NonNull CusLoadingText cltHightMore, @NonNull CusLoadingText cltLow,
            @NonNull CusLoadingText cltMiddle, @NonNull ImageView ivBack,
            @NonNull LinearLayout llFence, @NonNull LinearLayout llKey,
            @NonNull RelativeLayout top, @NonNull TextView tvBlueKeyTitle, @NonNull View vCover) {
        this.rootView = rootView;
        this.cltHight = cltHight;
        this.cltHightMore = cltHightMore;
        this.cltLow = cltLow;
        this.cltMiddle = cltMiddle;
        this.ivBack = ivBack;
        this.llFence = llFence;
        this.llKey = llKey;
        this.top = top;
        this.tvBlueKeyTitle = tvBlueKeyTitle;
        this.vCover = vCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root element, so its
        // width and height attributes apply only after whoever adds the view supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.clt_hight;
            // findChildViewById is generic, so the cast to CusLoadingText happens on this
            // assignment. A view with this id but another type throws ClassCastException instead
            // of reaching the null check.
            CusLoadingText cltHight = ViewBindings.findChildViewById(rootView, id);
            if (cltHight == null) {
                break missingId;
            }

            id = R.id.clt_hight_more;
            CusLoadingText cltHightMore = ViewBindings.findChildViewById(rootView, id);
            if (cltHightMore == null) {
                break missingId;
            }

            id = R.id.clt_low;
            CusLoadingText cltLow = ViewBindings.findChildViewById(rootView, id);
            if (cltLow == null) {
                break missingId;
            }

            id = R.id.clt_middle;
            CusLoadingText cltMiddle = ViewBindings.findChildViewById(rootView, id);
            if (cltMiddle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llFence;
            LinearLayout llFence = ViewBindings.findChildViewById(rootView, id);
            if (llFence == null) {
                break missingId;
            }

            id = R.id.llKey;
            LinearLayout llKey = ViewBindings.findChildViewById(rootView, id);
            if (llKey == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvBlueKeyTitle;
            TextView tvBlueKeyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlueKeyTitle == null) {
                break missingId;
            }

            id = R.id.vCover;
            View vCover = ViewBindings.findChildViewById(rootView, id);
            if (vCover == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so if the layout's root element
            // were another type this throws ClassCastException after all ten lookups have
            // succeeded.
            return new ActivityCarSetBinding((LinearLayout) rootView, cltHight, cltHightMore, cltLow,
                    cltMiddle, ivBack, llFence, llKey, top, tvBlueKeyTitle, vCover);
        }
        // Example: if clt_hight through llFence are all found but llKey is not, the break leaves
        // id equal to R.id.llKey and the exception message ends with that id's resource name. In
        // that case top, tvBlueKeyTitle and vCover are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
