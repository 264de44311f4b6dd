/*
 * Binds the forgot-password layout, whose root is a RelativeLayout, to typed references for its
 * phone and code inputs, images, containers and text views. inflate inflates without attaching,
 * optionally adds the root to a parent, and then calls bind. bind finds eleven children by id in
 * order and breaks out on the first null, so the exception names that id. The root itself is not
 * looked up but reused, so the rlForget field and getRoot return the same object.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.ClearEditText;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowSemiBold;

/**
 * Holds views for a single inflated tree and keeps no static state.
 */
public final class ActivityForgetBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;
@NonNull
public final EditText edForgetCode;
@NonNull
public final ClearEditText edForgetPhone;
@NonNull
public final ImageView imgLeft;
@NonNull
public final ImageView ivForgetOk;
@NonNull
public final RelativeLayout relphone;
@NonNull
public final RelativeLayout rlCode;
/**
 * Always the same object as rootView, because bind assigns the root here instead of searching for
 * it.
 */
@NonNull
public final RelativeLayout rlForget;
@NonNull
public final TextViewBarlowSemiBold t;
@NonNull
public final RelativeLayout top;
@NonNull
public final TextView tt;
@NonNull
public final TextView tvForgetOk;
@NonNull
public final TextView tvSendCode;

/**
 * Private so that instances are only built by bind once every lookup has returned a view.
 */
private ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull EditText edForgetCode,
                              @NonNull ClearEditText edForgetPhone, @NonNull ImageView imgLeft,
                              @NonNull ImageView ivForgetOk, @NonNull RelativeLayout relphone,
                              @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlForget,
                              @NonNull TextViewBarlowSemiBold t, @NonNull RelativeLayout top,
                              @NonNull TextView tt, @NonNull TextView tvForgetOk,
                              @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.edForgetCode = edForgetCode;
    this.edForgetPhone = edForgetPhone;
    this.imgLeft = imgLeft;
    this.ivForgetOk = ivForgetOk;
    this.relphone = relphone;
    this.rlCode = rlCode;
    this.rlForget = rlForget;
    this.t = t;
    this.top = top;
    this.tt = tt;
    this.tvForgetOk = tvForgetOk;
    this.tvSendCode = tvSendCode;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Uses a null parent, so layout attributes on the root element get no LayoutParams until the
 * caller adds the root somewhere.
 */
@NonNull
public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent. The
    // parent, if any, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
        // parent must be non-null when attachToParent is true, or this throws
        // NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so that the exception message can name the id whose lookup
    // failed.
    int id;
    missingId: {
        id = R.id.edForgetCode;
        // findChildViewById searches below the root only and returns null when the id is absent,
        // which triggers the break.
        EditText edForgetCode = ViewBindings.findChildViewById(rootView, id);
        if (edForgetCode == null) {
            break missingId;
        }

        id = R.id.edForgetPhone;
        ClearEditText edForgetPhone = ViewBindings.findChildViewById(rootView, id);
        if (edForgetPhone == null) {
            break missingId;
        }

        id = R.id.imgLeft;
        ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
        if (imgLeft == null) {
            break missingId;
        }

        id = R.id.ivForgetOk;
        ImageView ivForgetOk = ViewBindings.findChildViewById(rootView, id);
        if (ivForgetOk == null) {
            break missingId;
        }

        id = R.id.relphone;
        RelativeLayout relphone = ViewBindings.findChildViewById(rootView, id);
        if (relphone == null) {
            break missingId;
        }

        id = R.id.rlCode;
        RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
        if (rlCode == null) {
            break missingId;
        }

        // The root view itself is the rlForget layout.
        RelativeLayout rlForget = (RelativeLayout) rootView;

        id = R.id.t;
        TextViewBarlowSemiBold t = ViewBindings.findChildViewById(rootView, id);
        if (t == null) {
            break missingId;
        }

        // Found by id under the root, so it is a different view from the root that backs rlForget.
        id = R.id.top;
        RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
        if (top == null) {
            break missingId;
        }

        id = R.id.tt;
        TextView tt = ViewBindings.findChildViewById(rootView, id);
        if (tt == null) {
            break missingId;
        }

        id = R.id.tvForgetOk;
        TextView tvForgetOk = ViewBindings.findChildViewById(rootView, id);
        if (tvForgetOk == null) {
            break missingId;
        }

        id = R.id.tvSendCode;
        TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
        if (tvSendCode == null) {
            break missingId;
        }

        // rootView is passed twice, once as the root returned by getRoot and once as rlForget. The
        // cast throws ClassCastException if the root is not a RelativeLayout.
        return new ActivityForgetBinding((RelativeLayout) rootView, edForgetCode, edForgetPhone,
                imgLeft, ivForgetOk, relphone, rlCode, rlForget, t, top, tt, tvForgetOk,
                tvSendCode);
    }
    // Example: if every lookup through rlCode succeeds but tvSendCode is missing, id holds
    // R.id.tvSendCode and the message names it in package:id/tvSendCode form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
