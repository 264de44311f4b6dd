/*
 * Binds the activity_carmodel layout, a RelativeLayout root holding three list views, a SideBar,
 * two BrandRelativeLayout panels, four image views, five text views and three RelativeLayouts plus
 * a LinearLayout title row, nineteen children in all. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each child by id in a fixed order. It returns a binding
 * only when all nineteen are present. On the first absent id control leaves the labeled block and
 * a NullPointerException naming that id is thrown, so a partial binding is never returned. Callers
 * read the public final fields directly, and none are reassigned after construction.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.BrandRelativeLayout;
import com.altetro.hydrogenride.view.SideBar;

/**
 * 车型
 */
public final class ActivityCarmodelBinding implements ViewBinding {
    /**
     * Holds the inflated root after bind casts it to RelativeLayout, and getRoot returns this same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Despite its name this is a TextView found under the dialog id, not an android Dialog, and it
     * is bound like any other child.
     */
    @NonNull
    public final TextView dialog;

    @NonNull
    public final ImageView imgLeftCarModel;

    @NonNull
    public final ImageView imgThree;

    @NonNull
    public final ImageView ivPinpai;

    @NonNull
    public final ImageView ivPinpai2;

    @NonNull
    public final ListView mLvFirst;

    /**
     * mLvSecond is an ExpandableListView, while mLvFirst and mLvThird are plain ListViews, so the
     * middle list takes an ExpandableListAdapter rather than a plain ListAdapter.
     */
    @NonNull
    public final ExpandableListView mLvSecond;

    @NonNull
    public final ListView mLvThird;

    @NonNull
    public final RelativeLayout rela;

    @NonNull
    public final RelativeLayout rela2;

    @NonNull
    public final RelativeLayout reltyop;

    /**
     * The field and the id keep this spelling, and the lookup uses R.id.sidrbar, so the layout id
     * must match it exactly.
     */
    @NonNull
    public final SideBar sidrbar;

    /**
     * Both slidView panels are typed BrandRelativeLayout, so the layout must declare them with
     * that class for the lookup's cast to succeed.
     */
    @NonNull
    public final BrandRelativeLayout slidView;

    @NonNull
    public final BrandRelativeLayout slidView2;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleLayoutCatalog;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvThreeCarName;

    private ActivityCarmodelBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialog,
            @NonNull ImageView imgLeftCarModel, @NonNull ImageView imgThree,
            @NonNull ImageView ivPinpai, @NonNull ImageView ivPinpai2, @NonNull ListView mLvFirst,
            @NonNull ExpandableListView mLvSecond, @NonNull ListView mLvThird,
            @NonNull RelativeLayout rela, @NonNull RelativeLayout rela2,
            @NonNull RelativeLayout reltyop, @NonNull SideBar sidrbar,
            @NonNull BrandRelativeLayout slidView, @NonNull BrandRelativeLayout slidView2,
            @NonNull LinearLayout titleLayout, @NonNull TextView titleLayoutCatalog,
            @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvThreeCarName) {
        this.rootView = rootView;
        this.dialog = dialog;
        this.imgLeftCarModel = imgLeftCarModel;
        this.imgThree = imgThree;
        this.ivPinpai = ivPinpai;
        this.ivPinpai2 = ivPinpai2;
        this.mLvFirst = mLvFirst;
        this.mLvSecond = mLvSecond;
        this.mLvThird = mLvThird;
        this.rela = rela;
        this.rela2 = rela2;
        this.reltyop = reltyop;
        this.sidrbar = sidrbar;
        this.slidView = slidView;
        this.slidView2 = slidView2;
        this.titleLayout = titleLayout;
        this.titleLayoutCatalog = titleLayoutCatalog;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvThreeCarName = tvThreeCarName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarmodelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent lets the RelativeLayout root take layout params from it,
        // while attaching is deferred to the addView step below.
        View root = inflater.inflate(R.layout.activity_carmodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarmodelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.dialog;
            // Lookups run top to bottom in the order the fields are declared, so when several
            // views are absent only the first in this sequence is reported.
            TextView dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.imgLeftCarModel;
            ImageView imgLeftCarModel = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftCarModel == null) {
                break missingId;
            }

            id = R.id.imgThree;
            ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
            if (imgThree == null) {
                break missingId;
            }

            id = R.id.ivPinpai;
            ImageView ivPinpai = ViewBindings.findChildViewById(rootView, id);
            if (ivPinpai == null) {
                break missingId;
            }

            id = R.id.ivPinpai2;
            ImageView ivPinpai2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPinpai2 == null) {
                break missingId;
            }

            id = R.id.mLvFirst;
            ListView mLvFirst = ViewBindings.findChildViewById(rootView, id);
            if (mLvFirst == null) {
                break missingId;
            }

            id = R.id.mLvSecond;
            ExpandableListView mLvSecond = ViewBindings.findChildViewById(rootView, id);
            if (mLvSecond == null) {
                break missingId;
            }

            id = R.id.mLvThird;
            ListView mLvThird = ViewBindings.findChildViewById(rootView, id);
            if (mLvThird == null) {
                break missingId;
            }

            id = R.id.rela;
            RelativeLayout rela = ViewBindings.findChildViewById(rootView, id);
            if (rela == null) {
                break missingId;
            }

            id = R.id.rela2;
            RelativeLayout rela2 = ViewBindings.findChildViewById(rootView, id);
            if (rela2 == null) {
                break missingId;
            }

            id = R.id.reltyop;
            RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
            if (reltyop == null) {
                break missingId;
            }

            id = R.id.sidrbar;
            SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
            if (sidrbar == null) {
                break missingId;
            }

            id = R.id.slidView;
            BrandRelativeLayout slidView = ViewBindings.findChildViewById(rootView, id);
            if (slidView == null) {
                break missingId;
            }

            id = R.id.slidView2;
            BrandRelativeLayout slidView2 = ViewBindings.findChildViewById(rootView, id);
            if (slidView2 == null) {
                break missingId;
            }

            // The layout id uses underscores while the field is camel case. Only the id passed to
            // findChildViewById decides which view is bound.
            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_layout_catalog;
            TextView titleLayoutCatalog = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutCatalog == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvThreeCarName;
            TextView tvThreeCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeCarName == null) {
                break missingId;
            }

            // All nineteen children have passed their null checks here, so the constructor
            // receives no nulls. The cast of the root to RelativeLayout throws ClassCastException
            // if the layout's root element is another type.
            return new ActivityCarmodelBinding((RelativeLayout) rootView, dialog, imgLeftCarModel,
                    imgThree, ivPinpai, ivPinpai2, mLvFirst, mLvSecond, mLvThird, rela, rela2,
                    reltyop, sidrbar, slidView, slidView2, titleLayout, titleLayoutCatalog, tvName,
                    tvName2, tvThreeCarName);
        }
        // Example: with dialog found but imgLeftCarModel absent, id still equals
        // R.id.imgLeftCarModel when control reaches here. The message names that id, and the other
        // seventeen children are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
