/*
 * Binds the six view fields of a MineCanAdapter row holder to views looked up by resource id under
 * the row's root view, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class, and the holder's fields stay package-private so this class can
 * assign them.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class MineCanAdapter$MineCanViewHolder_ViewBinding implements Unbinder {
    private MineCanAdapter.MineCanViewHolder target;

    public MineCanAdapter$MineCanViewHolder_ViewBinding(MineCanAdapter.MineCanViewHolder target,
            View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the inflated layout or the view is
        // not a TextView, so a mismatch between item_myminecans and these ids fails when the
        // holder is created rather than later during bind.
        target.tvItemPlate = Utils.findRequiredViewAsType(source, R.id.tv_item_plate, "field 'tvItemPlate'", TextView.class);
        target.tvItemVin = Utils.findRequiredViewAsType(source, R.id.tvItemVin, "field 'tvItemVin'", TextView.class);
        target.tvTankNumber = Utils.findRequiredViewAsType(source, R.id.tvItemqg1, "field 'tvTankNumber'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvItemQuguanTime, "field 'tvCreatedAt'", TextView.class);
        target.tvOriginalPlaceName = Utils.findRequiredViewAsType(source, R.id.tvItemQuguanZhandian, "field 'tvOriginalPlaceName'", TextView.class);
        target.viewBlock = Utils.findRequiredView(source, R.id.viewBlock, "field 'viewBlock'");
    }

    @Override
    public void unbind() {
        MineCanAdapter.MineCanViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind call hits the null check
        // above and throws instead of silently doing nothing.
        this.target = null;

        target.tvItemPlate = null;
        target.tvItemVin = null;
        target.tvTankNumber = null;
        target.tvCreatedAt = null;
        target.tvOriginalPlaceName = null;
        target.viewBlock = null;
    }
}
