/*
 * Binds a MsgDeviceDateAdapter date-group holder's date TextView and nested RecyclerView to the
 * views with ids tvDate and rv in the row layout. It nulls both views again on a single unbind
 * call.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class MsgDeviceDateAdapter$MsgDeviceViewHolder_ViewBinding implements Unbinder {
    private MsgDeviceDateAdapter.MsgDeviceViewHolder target;

    public MsgDeviceDateAdapter$MsgDeviceViewHolder_ViewBinding(
            MsgDeviceDateAdapter.MsgDeviceViewHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        // The nested list must be a RecyclerView in the layout, or this required lookup throws
        // when the holder is created.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgDeviceDateAdapter.MsgDeviceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call throw at the null check.
        this.target = null;

        target.tvDate = null;
        target.rv = null;
    }
}
