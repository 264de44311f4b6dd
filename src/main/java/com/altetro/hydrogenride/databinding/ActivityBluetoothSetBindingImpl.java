/*
 * Binds a fixed layout of 31 id-carrying views plus a LinearLayout root: mapBindings fills a
 * 32-slot array, and the constructor casts each slot to its widget type and hands it to the
 * superclass. No binding variables are declared and no fields are observed, so the rebind cycle
 * only tracks a dirty flag. The constructor marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether it is still set. All
 * reads and writes of the flag lock on this instance.
 */
package com.altetro.hydrogenride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetro.hydrogenride.R;

/**
 * DataBinding implementation of {@link ActivityBluetoothSetBinding}.
 *
 */
public class ActivityBluetoothSetBindingImpl extends ActivityBluetoothSetBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings puts the root there, which gives 32 slots for 31 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvBlueSetTitle, 3);
        sViewsWithIds.put(R.id.rlBluetoothKey, 4);
        sViewsWithIds.put(R.id.ivbBluetoothIcon, 5);
        sViewsWithIds.put(R.id.tvBluetoothTxt, 6);
        sViewsWithIds.put(R.id.ivbBluetoothRight, 7);
        sViewsWithIds.put(R.id.rlBluePowerOff, 8);
        sViewsWithIds.put(R.id.ivBluePowerOffIcon, 9);
        sViewsWithIds.put(R.id.llBluePowerOff, 10);
        sViewsWithIds.put(R.id.tvBluePowerOffTxt, 11);
        sViewsWithIds.put(R.id.switchPowerOff, 12);
        sViewsWithIds.put(R.id.llBluePowerOffChangeTime, 13);
        sViewsWithIds.put(R.id.tvPowerOffTime, 14);
        sViewsWithIds.put(R.id.rlBlueFortify, 15);
        sViewsWithIds.put(R.id.ivBlueFortifyIcon, 16);
        sViewsWithIds.put(R.id.llBlueFortify, 17);
        sViewsWithIds.put(R.id.tvBlueFortifyTxt, 18);
        sViewsWithIds.put(R.id.switchFortify, 19);
        sViewsWithIds.put(R.id.llBlueFortifyChangeTime, 20);
        sViewsWithIds.put(R.id.tvFortifyTime, 21);
        sViewsWithIds.put(R.id.rlquake, 22);
        sViewsWithIds.put(R.id.ivbQuakeIcon, 23);
        sViewsWithIds.put(R.id.llQuake, 24);
        sViewsWithIds.put(R.id.tvQuakeTxt, 25);
        sViewsWithIds.put(R.id.switchQuake, 26);
        sViewsWithIds.put(R.id.rlOverSpeed, 27);
        sViewsWithIds.put(R.id.ivOverSpeedIcon, 28);
        sViewsWithIds.put(R.id.llOverSpeed, 29);
        sViewsWithIds.put(R.id.tvOverSpeedTxt, 30);
        sViewsWithIds.put(R.id.switchOverSpeed, 31);
    }
    /**
     * Root of the layout, taken from slot 0. It is not passed to the superclass, which receives
     * only slots 1 to 31.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBluetoothSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 32 views indexed as in sViewsWithIds,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityBluetoothSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id in sViewsWithIds, for example
        // bindings[2] is iv_back and bindings[31] is switchOverSpeed. A wrong index hands the
        // superclass the wrong view or throws ClassCastException. The 0 is the count of observed
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.altetro.hydrogenride.view.switchbtn.MySwitch) bindings[19]
            , (com.altetro.hydrogenride.view.switchbtn.MySwitch) bindings[31]
            , (com.altetro.hydrogenride.view.switchbtn.MySwitch) bindings[12]
            , (com.altetro.hydrogenride.view.switchbtn.MySwitch) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, so it replaces the all-bits value with 1 and
        // schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables whose changes need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // With no observed fields, no change here ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views here. Clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
