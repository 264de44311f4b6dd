/*
 * Passes all three constructors straight to SwitchCompat and adds no behavior, so layouts can
 * declare it under its own name.
 */
package com.altetro.hydrogenride.view.switchbtn;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 蓝牙设置页的开关
 */
public class MySwitch extends SwitchCompat {

    public MySwitch(Context context) {
        super(context);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
