/*
 * Resolves the views of activity_order_acc into a 31-slot array, passes them to
 * ActivityOrderAccBinding, then sets a typeface on tvTotalPrice as its only binding work.
 * sViewsWithIds tells mapBindings which slot each view id fills; slots 0 and 1 are the root layout
 * and tvTotalPrice. A single dirty bit links the steps: invalidateAll in the constructor sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it under a lock and applies
 * the font.
 */
package com.altetro.hydrogenride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.font.FontBinding;

public class ActivityOrderAccBindingImpl extends ActivityOrderAccBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.cb_yj maps to 22,
        // and the constructor casts that slot to the CheckBox cbYj. Slots 0 and 1 have no entry
        // here; they are the root and tvTotalPrice, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_order_payment_top, 2);
        sViewsWithIds.put(R.id.rl_totalBill, 3);
        sViewsWithIds.put(R.id.rl_yh, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_instalmentNumTips, 7);
        sViewsWithIds.put(R.id.ll_instalmentNum, 8);
        sViewsWithIds.put(R.id.tv_instalmentNum, 9);
        sViewsWithIds.put(R.id.ll_triangle, 10);
        sViewsWithIds.put(R.id.tv_depositTips, 11);
        sViewsWithIds.put(R.id.tv_depositUnit, 12);
        sViewsWithIds.put(R.id.tv_deposit, 13);
        sViewsWithIds.put(R.id.tv_leaseTips, 14);
        sViewsWithIds.put(R.id.tv_leaseUnit, 15);
        sViewsWithIds.put(R.id.tv_lease, 16);
        sViewsWithIds.put(R.id.tv_depositAcc, 17);
        sViewsWithIds.put(R.id.rl_depositAcc, 18);
        sViewsWithIds.put(R.id.tv_yj, 19);
        sViewsWithIds.put(R.id.tv_yjUnit, 20);
        sViewsWithIds.put(R.id.tv_yjPrice, 21);
        sViewsWithIds.put(R.id.cb_yj, 22);
        sViewsWithIds.put(R.id.tv_leaseAcc, 23);
        sViewsWithIds.put(R.id.tv_leaseBlock, 24);
        sViewsWithIds.put(R.id.tv_leaseBlockUnit, 25);
        sViewsWithIds.put(R.id.tv_leaseBlockTotalPrice, 26);
        sViewsWithIds.put(R.id.rl_order_payment_bottom, 27);
        sViewsWithIds.put(R.id.tv_totalPriceTips, 28);
        sViewsWithIds.put(R.id.tv_payTips, 29);
        sViewsWithIds.put(R.id.tv_payTotal, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ActivityOrderAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 31 covers slots 0 through 30, so a view added to the table needs a larger
        // count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and casts each slot in the parameter order of the base
        // constructor, so bindings[1] becomes tvTotalPrice and bindings[6] becomes viewLine.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[6]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and tvTotalPrice once mapping is done. setRootTag then ties
        // this binding to root so that it can be found from that view.
        this.rootRelativeLayout.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings applies the font even though no
        // variable has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them, since bit 0 is the only flag
                // defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: the value is discarded and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a concurrent invalidateAll
        // either lands before the copy and is handled in this pass, or lands after and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads the font_semi_bold string and passes it to FontBinding.convertStringToFace.
            // With flags 0x1, 0x1 & 0x1 is nonzero and the typeface is set; with flags 0 this step
            // is skipped.
            this.tvTotalPrice.setTypeface(FontBinding.convertStringToFace(this.tvTotalPrice.getResources().getString(R.string.font_semi_bold)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
