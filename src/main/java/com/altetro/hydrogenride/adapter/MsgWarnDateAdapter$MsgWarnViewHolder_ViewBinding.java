/*
 * Binds a MsgWarnDateAdapter holder's date text and nested warning RecyclerView to the ids tvDate
 * and rv in layout_msg_warn_item, and clears both fields on a single unbind call.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class MsgWarnDateAdapter$MsgWarnViewHolder_ViewBinding implements Unbinder {
    private MsgWarnDateAdapter.MsgWarnViewHolder target;

    public MsgWarnDateAdapter$MsgWarnViewHolder_ViewBinding(
            MsgWarnDateAdapter.MsgWarnViewHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        // A view with id rv that is not a RecyclerView makes this lookup throw when the holder is
        // built.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgWarnDateAdapter.MsgWarnViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws.
        this.target = null;

        target.tvDate = null;
        target.rv = null;
    }
}
