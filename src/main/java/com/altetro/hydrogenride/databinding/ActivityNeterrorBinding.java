/*
 * Gives typed access to the three required views of the activity_neterror layout. inflate builds
 * the layout and passes its root to bind, which looks the three ids up in order and returns an
 * instance only when all are found; otherwise it throws with the first missing id's name.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityNeterrorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView aaab;

    /**
     * relNet and relnet are separate fields filled from separate ids that differ only in letter
     * case; both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final RelativeLayout relNet;

    @NonNull
    public final RelativeLayout relnet;

    private ActivityNeterrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aaab,
            @NonNull RelativeLayout relNet, @NonNull RelativeLayout relnet) {
        this.rootView = rootView;
        this.aaab = aaab;
        this.relNet = relNet;
        this.relnet = relnet;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNeterrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNeterrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so bind gets this layout's root; attachToParent true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_neterror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNeterrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If aaab is found but relNet is not, id is R.id.relNet at the break and relnet is never
        // looked up.
        missingId: {
            id = R.id.aaab;
            ImageView aaab = ViewBindings.findChildViewById(rootView, id);
            if (aaab == null) {
                break missingId;
            }

            id = R.id.relNet;
            RelativeLayout relNet = ViewBindings.findChildViewById(rootView, id);
            if (relNet == null) {
                break missingId;
            }

            id = R.id.relnet;
            RelativeLayout relnet = ViewBindings.findChildViewById(rootView, id);
            if (relnet == null) {
                break missingId;
            }

            return new ActivityNeterrorBinding((RelativeLayout) rootView, aaab, relNet, relnet);
        }
        // Converts the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
