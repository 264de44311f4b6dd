/*
 * Binds the feedback layout to typed references for its name, phone and free-text inputs, its
 * confirm and hint texts, and a nested header binding. The inflate overloads inflate without
 * attaching, add the root to a parent on request, and then call bind. bind resolves each id in
 * order. For the header it finds the view and then builds a LayoutHeaderTopBinding from it, so the
 * header's own children are reached through that nested object. A missing id causes an exception
 * naming it, and no instance is built.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.NumberEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final EditText etName;
@NonNull
public final EditText etPhone;
@NonNull
public final NumberEditText netTxt;
/**
 * A nested binding rather than a view, so header children are reached as rlBar's fields. The
 * header root itself is reached through rlBar.getRoot().
 */
@NonNull
public final LayoutHeaderTopBinding rlBar;
@NonNull
public final TextView tvConfirm;
@NonNull
public final TextView tvHint;

/**
 * Private so that instances exist only after bind has found every view and built the header
 * binding.
 */
private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
                                @NonNull EditText etPhone, @NonNull NumberEditText netTxt,
                                @NonNull LayoutHeaderTopBinding rlBar, @NonNull TextView tvConfirm,
                                @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.netTxt = netTxt;
    this.rlBar = rlBar;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflates the binding.
 *
 * @param inflater the LayoutInflater to use.
 * @return A new instance.
 */
@NonNull
public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates the binding.
 *
 * @param inflater the LayoutInflater to use.
 * @param parent   the root view for attaching.
 * @param attachToParent whether or not the inflated layout should be attached to parent.
 * @return A new instance.
 */
@NonNull
public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound.
    // The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
        // A null parent with attachToParent true makes this call throw NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Binds a view to a new instance.
 *
 * @param rootView the root view to bind.
 * @return A new instance.
 */
@NonNull
public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first missing view.
    missingId: {
        id = R.id.et_name;
        EditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            break missingId;
        }

        id = R.id.et_phone;
        EditText etPhone = ViewBindings.findChildViewById(rootView, id);
        if (etPhone == null) {
            break missingId;
        }

        id = R.id.netTxt;
        NumberEditText netTxt = ViewBindings.findChildViewById(rootView, id);
        if (netTxt == null) {
            break missingId;
        }

        id = R.id.rl_bar;
        // Looked up as a plain View because it is only passed on to the nested binding below.
        View rlBar = ViewBindings.findChildViewById(rootView, id);
        if (rlBar == null) {
            break missingId;
        }
        // The nested binding is built before tv_confirm and tv_hint are looked up. If this call
        // throws, those two are never checked.
        LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
            break missingId;
        }

        id = R.id.tv_hint;
        TextView tvHint = ViewBindings.findChildViewById(rootView, id);
        if (tvHint == null) {
            break missingId;
        }

        // Reached only when all five direct lookups succeeded and the header binding was built.
        // The root must be a LinearLayout, or the cast throws.
        return new ActivityFeedbackBinding((LinearLayout) rootView, etName, etPhone, netTxt,
                binding_rlBar, tvConfirm, tvHint);
    }
    // Example: with tv_hint absent, id is R.id.tv_hint and the message ends with a
    // package:id/tv_hint style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
