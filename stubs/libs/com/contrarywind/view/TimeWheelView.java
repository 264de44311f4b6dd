// Stand-in for Android-PickerView's wheel (com.contrarywind, not served): the wheel the app's time screens place in their layouts; a WheelView.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

public class TimeWheelView extends WheelView {
    public TimeWheelView(Context context) {
        super(context);
    }

    public TimeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
