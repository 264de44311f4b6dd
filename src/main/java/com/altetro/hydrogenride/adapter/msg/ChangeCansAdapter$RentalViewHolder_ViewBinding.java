/*
 * Connects a ChangeCansAdapter.RentalViewHolder to its row views. The constructor looks up three
 * TextViews in the source view and stores them in the holder's fields, and unbind later sets those
 * fields back to null. unbind must follow the constructor exactly once, because a second call
 * throws.
 */
package com.altetro.hydrogenride.adapter.msg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class ChangeCansAdapter$RentalViewHolder_ViewBinding implements Unbinder {
    private ChangeCansAdapter.RentalViewHolder target;

    @UiThread
    public ChangeCansAdapter$RentalViewHolder_ViewBinding(ChangeCansAdapter.RentalViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and
        // the quoted field name goes into that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeCansAdapter.RentalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
