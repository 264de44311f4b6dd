/*
 * Binds the pop_msg_warm_menu_edit layout, a LinearLayout root whose required children are two
 * RecyclerViews and one TextView, looked up by the same ids PopMsgTypeBinding uses. inflate
 * produces the view tree, and bind resolves the children in order, throwing on the first one that
 * cannot be found.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Fields are final and assigned once in the private constructor, so the references never change
 * after bind returns.
 */
public final class PopMsgWarmMenuEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvMoreMenu;

    @NonNull
    public final RecyclerView rlvMyMenu;

    @NonNull
    public final TextView tvEdit;

    private PopMsgWarmMenuEditBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlvMoreMenu, @NonNull RecyclerView rlvMyMenu,
            @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.rlvMoreMenu = rlvMoreMenu;
        this.rlvMyMenu = rlvMyMenu;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMsgWarmMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMsgWarmMenuEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching even when parent is given; parent then only decides the
        // root's layout params.
        View root = inflater.inflate(R.layout.pop_msg_warm_menu_edit, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMsgWarmMenuEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A lookup that returns null records its id and leaves the block via break, so the return
        // is skipped; once one child is missing, later children are not searched.
        missingId: {
            RecyclerView rlvMoreMenu = ViewBindings.findChildViewById(rootView, R.id.rlv_more_menu);
            if (rlvMoreMenu == null) {
                id = R.id.rlv_more_menu;
                break missingId;
            }

            RecyclerView rlvMyMenu = ViewBindings.findChildViewById(rootView, R.id.rlv_my_menu);
            if (rlvMyMenu == null) {
                id = R.id.rlv_my_menu;
                break missingId;
            }

            TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tv_edit);
            if (tvEdit == null) {
                id = R.id.tv_edit;
                break missingId;
            }

            // The cast fails with ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new PopMsgWarmMenuEditBinding((LinearLayout) rootView, rlvMoreMenu, rlvMyMenu,
                    tvEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
