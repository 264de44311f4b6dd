/*
 * Supplies the concrete agreement dialog binding. The constructor collects the views into a slot
 * array with mapBindings and passes the slots to the abstract parent. A dirty-flag long, guarded
 * by synchronizing on this, records whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it. The layout declares no variables or observed fields, so a rebind only
 * clears the flag.
 */
package com.altetro.hydrogenride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAgreementDialogBindingImpl extends LayoutAgreementDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // five ids take slots 1 to 5.
        sViewsWithIds.put(com.gamerole.orcameralib.R.id.tvTitle, 1);
        sViewsWithIds.put(com.altetro.hydrogenride.R.id.tvFuwuDialog, 2);
        sViewsWithIds.put(com.altetro.hydrogenride.R.id.tvPrivacyPolicyDialog, 3);
        sViewsWithIds.put(com.altetro.hydrogenride.R.id.tvCancel, 4);
        sViewsWithIds.put(com.altetro.hydrogenride.R.id.tvOk, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAgreementDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAgreementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order, not the slot order.
        // For example, tvCancel comes first and is slot 4, as set by the put for tvCancel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the mapping step read, so the tag no longer holds layout
        // data.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the root can be bound back to the same object
        // later.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind is scheduled without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a local field count of 0, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the flags, so clearing them under the lock completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
