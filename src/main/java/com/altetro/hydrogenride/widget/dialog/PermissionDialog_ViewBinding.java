/*
 * Connects PermissionDialog's confirm and cancel buttons to its onClick method, looking them up in
 * the dialog's decor view. Each gets a ButterKnife debouncing listener that passes the clicked
 * view through. The two views are kept so that unbind can remove the listeners; unbind works once
 * and throws when called again.
 */
package com.altetro.hydrogenride.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class PermissionDialog_ViewBinding implements Unbinder {
    private PermissionDialog target;

    private View view2131297666;
    private View view2131297766;

    public PermissionDialog_ViewBinding(PermissionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
        this.target = target;

        View view;
        // A layout missing tv_ok or tv_cancel makes this throw while the dialog's init runs
        // ButterKnife.bind.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view2131297666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view2131297766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297666.setOnClickListener(null);
        view2131297666 = null;
        view2131297766.setOnClickListener(null);
        view2131297766 = null;
    }
}
