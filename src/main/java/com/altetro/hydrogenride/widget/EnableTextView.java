/*
 * A TextView whose setEnabled also sets the text color: opaque #191919 when enabled, the same gray
 * with reduced alpha when disabled.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class EnableTextView extends TextView {

    public EnableTextView(Context context) {
        super(context);
    }

    public EnableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setTextColor(Color.parseColor("#191919"));
        } else {
            // Alpha 0x66 is 102 of 255, about 40% opacity.
            setTextColor(Color.parseColor("#66191919"));
        }
    }


}
