/*
 * Wraps a layout rooted in a RelativeLayout and holds its single Button. inflate loads the layout
 * and passes it to bind, which fails at once if that button is absent.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutTipsDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOk;

    private LayoutTipsDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps root as the inflated layout itself, and the parent only shapes
        // its layout params. The later addView needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTipsDialogBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block. A missing button throws at once,
        // and the message is built from the resource name of btnOk.
        int id = R.id.btnOk;
        Button btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutTipsDialogBinding((RelativeLayout) rootView, btnOk);
    }
}
