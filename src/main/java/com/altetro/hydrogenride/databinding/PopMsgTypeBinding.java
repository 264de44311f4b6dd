/*
 * Binds the pop_msg_type layout: a LinearLayout root with two RecyclerViews and a TextView, all
 * required. Either inflate overload builds the tree from the layout resource and passes it to
 * bind. bind looks up the three children in a fixed order and constructs the binding only when all
 * of them are present.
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

public final class PopMsgTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvMoreMenu;

    @NonNull
    public final RecyclerView rlvMyMenu;

    @NonNull
    public final TextView tvEdit;

    /**
     * Private, so instances come only from bind, which has already checked that every child is
     * non-null.
     */
    private PopMsgTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvMoreMenu,
            @NonNull RecyclerView rlvMyMenu, @NonNull TextView tvEdit) {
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
    public static PopMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; parent only provides layout params, and
        // attaching is done separately.
        View root = inflater.inflate(R.layout.pop_msg_type, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMsgTypeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each failed lookup stores its id and breaks out of this block, skipping the return so
        // control falls to the throw below; for example, if rlv_my_menu is absent, tv_edit is
        // never looked up.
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

            return new PopMsgTypeBinding((LinearLayout) rootView, rlvMoreMenu, rlvMyMenu, tvEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
