/*
 * Concrete binding for item_car_detail_header that finds its views once and then has no data to
 * push into them. The public constructor has mapBindings fill a 22-slot array: slot 0 holds the
 * root LinearLayout and slots 1 to 21 hold the views listed in sViewsWithIds. The private
 * constructor passes those slots to the abstract parent's fields. mDirtyFlags tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.altetro.hydrogenride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetro.hydrogenride.R;

public class ItemCarDetailHeaderBindingImpl extends ItemCarDetailHeaderBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. A slot number here must match the
        // index the private constructor reads; for example, R.id.imageUpdate goes to slot 5, which
        // becomes the first view argument, imageUpdate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myToptwo, 1);
        sViewsWithIds.put(R.id.imgCarIcon, 2);
        sViewsWithIds.put(R.id.tvMyCarNO, 3);
        sViewsWithIds.put(R.id.tvMyCarxi, 4);
        sViewsWithIds.put(R.id.imageUpdate, 5);
        sViewsWithIds.put(R.id.viewo, 6);
        sViewsWithIds.put(R.id.relss, 7);
        sViewsWithIds.put(R.id.tv_plate_number, 8);
        sViewsWithIds.put(R.id.rlchassis_number, 9);
        sViewsWithIds.put(R.id.tv_chassis_number, 10);
        sViewsWithIds.put(R.id.rlBattery, 11);
        sViewsWithIds.put(R.id.tvBattery, 12);
        sViewsWithIds.put(R.id.rlImg, 13);
        sViewsWithIds.put(R.id.tvNoImg, 14);
        sViewsWithIds.put(R.id.rlLicense1, 15);
        sViewsWithIds.put(R.id.ivLicense1, 16);
        sViewsWithIds.put(R.id.rlReload1, 17);
        sViewsWithIds.put(R.id.rlLicense2, 18);
        sViewsWithIds.put(R.id.ivLicense2, 19);
        sViewsWithIds.put(R.id.rlReload2, 20);
        sViewsWithIds.put(R.id.ll_common_car_equipment, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at index 0 plus the 21 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCarDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags, because no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
