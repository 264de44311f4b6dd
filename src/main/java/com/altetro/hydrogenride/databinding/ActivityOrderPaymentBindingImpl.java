/*
 * Binds the order-payment screen's layout through the data binding library. A static id table
 * tells mapBindings which array slot each view with an id lands in, and the private constructor
 * hands those slots to the superclass as typed fields. One expression sets a semi-bold typeface on
 * tvToBePayPrice. Rebinding is driven by mDirtyFlags: invalidateAll sets bit 0x1 and schedules a
 * rebind, and executeBindings takes and clears the flags under the object's lock before applying
 * the typeface. No variables or observable fields feed the bindings, so that bit is the only
 * trigger the code checks.
 */
package com.altetro.hydrogenride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.font.FontBinding;

public class ActivityOrderPaymentBindingImpl extends ActivityOrderPaymentBinding  {

    /**
     * No included layouts, so mapBindings gets null here and resolves only the ids listed below.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed; they hold
     * the root and tvToBePayPrice, which the constructor reads from bindings[0] and bindings[1].
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_order_payment_top, 2);
        sViewsWithIds.put(R.id.ivOrderPaymentBack, 3);
        sViewsWithIds.put(R.id.tvOrderPayTitle, 4);
        sViewsWithIds.put(R.id.nsvOrderPay, 5);
        sViewsWithIds.put(R.id.rlTotalBill, 6);
        sViewsWithIds.put(R.id.rl_yh, 7);
        sViewsWithIds.put(R.id.ivShowHide, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.rl_total, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_instalmentNumTips, 12);
        sViewsWithIds.put(R.id.ll_instalmentNum, 13);
        sViewsWithIds.put(R.id.tvTotalPrice, 14);
        sViewsWithIds.put(R.id.ll_triangle, 15);
        sViewsWithIds.put(R.id.tv_depositTips, 16);
        sViewsWithIds.put(R.id.tv_depositUnit, 17);
        sViewsWithIds.put(R.id.tvTotalDeposit, 18);
        sViewsWithIds.put(R.id.tv_leaseTips, 19);
        sViewsWithIds.put(R.id.tv_leaseUnit, 20);
        sViewsWithIds.put(R.id.tvTotalLeasePrice, 21);
        sViewsWithIds.put(R.id.ivTotalBill, 22);
        sViewsWithIds.put(R.id.tv_depositAcc, 23);
        sViewsWithIds.put(R.id.rl_depositAcc, 24);
        sViewsWithIds.put(R.id.rvDeposit, 25);
        sViewsWithIds.put(R.id.tv_leaseAcc, 26);
        sViewsWithIds.put(R.id.rlRental, 27);
        sViewsWithIds.put(R.id.tv_leaseBlock, 28);
        sViewsWithIds.put(R.id.ll_leaseBlock, 29);
        sViewsWithIds.put(R.id.tv_leaseBlockUnit, 30);
        sViewsWithIds.put(R.id.tvToBeRentalPrice, 31);
        sViewsWithIds.put(R.id.rvRentalOrder, 32);
        sViewsWithIds.put(R.id.tv_settlementAcc, 33);
        sViewsWithIds.put(R.id.rlAccReturnTips, 34);
        sViewsWithIds.put(R.id.rlSettlementAcc, 35);
        sViewsWithIds.put(R.id.llSettlementBlock, 36);
        sViewsWithIds.put(R.id.tv_settlementBlock, 37);
        sViewsWithIds.put(R.id.llSettlementtriangle, 38);
        sViewsWithIds.put(R.id.ivSettlementPayState, 39);
        sViewsWithIds.put(R.id.ll_settlementBlock, 40);
        sViewsWithIds.put(R.id.tv_settlementBlockUnit, 41);
        sViewsWithIds.put(R.id.tvSettlementPrice, 42);
        sViewsWithIds.put(R.id.cbSettlement, 43);
        sViewsWithIds.put(R.id.rvSettlementOrder, 44);
        sViewsWithIds.put(R.id.rl_order_payment_bottom, 45);
        sViewsWithIds.put(R.id.rl_totalBottom, 46);
        sViewsWithIds.put(R.id.tv_totalPriceTips, 47);
        sViewsWithIds.put(R.id.ll_total, 48);
        sViewsWithIds.put(R.id.tv_payTips, 49);
        sViewsWithIds.put(R.id.tv_payTotal, 50);
        sViewsWithIds.put(R.id.tv_jsTips, 51);
        sViewsWithIds.put(R.id.btnOrderPay, 52);
        sViewsWithIds.put(R.id.rlEmpty, 53);
        sViewsWithIds.put(R.id.empty_text_notice, 54);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityOrderPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 55 must cover the highest slot used, 54 for empty_text_notice. A smaller
        // count would leave the array too short for the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change. The casts must follow the superclass constructor's parameter order;
        // a slot in the wrong position either fails with ClassCastException or binds the wrong
        // view to a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[52]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the tags on the root and on tvToBePayPrice, the two views reached through
        // bindings[0] and bindings[1] rather than through the id table.
        this.mboundView0.setTag(null);
        this.tvToBePayPrice.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        // invalidateAll then schedules the first pass that applies the typeface.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag and setting it marks
                // everything dirty. The lock pairs with the one in executeBindings, so a rebind
                // already in progress cannot wipe out this mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value that exists before the
            // constructor's invalidateAll narrows it to 0x1.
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
        // No observable objects are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. An invalidateAll that arrives during the
        // typeface call then sets a fresh bit for the next pass instead of being cleared by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is 1, so the typeface is
        // applied. A later pass with nothing invalidated sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads the font name from the string resource via the view's own resources. The
            // result of FontBinding.convertStringToFace is passed straight to setTypeface.
            this.tvToBePayPrice.setTypeface(FontBinding.convertStringToFace(this.tvToBePayPrice.getResources().getString(R.string.font_semi_bold)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
