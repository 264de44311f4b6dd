/*
 * Binds a MsgSwitchSetAdapter row holder's label, ToggleButton and split view to the views with
 * ids tv, tb and v_split. It clears them once on unbind.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.ToggleButton;

public class MsgSwitchSetAdapter$MsgSwitchSetViewHolder_ViewBinding implements Unbinder {
    private MsgSwitchSetAdapter.MsgSwitchSetViewHolder target;

    public MsgSwitchSetAdapter$MsgSwitchSetViewHolder_ViewBinding(
            MsgSwitchSetAdapter.MsgSwitchSetViewHolder target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", ToggleButton.class);
        // v_split is looked up as a plain View, with no type check; the other two lookups throw if
        // the view has the wrong type.
        target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    }

    @Override
    public void unbind() {
        MsgSwitchSetAdapter.MsgSwitchSetViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the target is null, so any repeated unbind call throws.
        this.target = null;

        target.tv = null;
        target.tb = null;
        target.vSplit = null;
    }
}
