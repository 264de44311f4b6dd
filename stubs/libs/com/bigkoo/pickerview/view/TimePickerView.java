// Stand-in for Android-PickerView (com.bigkoo, not served): the app's time layout with its six wheels (year, month, day, hour, minute, second, in layout order); returnData reports the time they show.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /** Calendar field, first value and count of each wheel. */
    private static final int[][] FIELDS = {{Calendar.YEAR, 1900, 201}, {Calendar.MONTH, 1, 12},
            {Calendar.DAY_OF_MONTH, 1, 31}, {Calendar.HOUR_OF_DAY, 0, 24}, {Calendar.MINUTE, 0, 60},
            {Calendar.SECOND, 0, 60}};

    private final OnTimeSelectListener listener;
    private final View content;
    private final List<WheelView> wheels = new ArrayList<>();

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, int dividerColor, int textSize, Calendar date, boolean outSideCancelable) {
        super(context);
        this.listener = listener;
        FrameLayout root = new FrameLayout(context);
        content = LayoutInflater.from(context).inflate(layoutRes, root, false);
        root.addView(content);
        // Wheels are taken in layout order here; the library finds them by the ids year, month,
        // day, hour, min and second.
        findWheels(content);
        for (int i = 0; i < wheels.size() && i < FIELDS.length; i++) {
            WheelView wheel = wheels.get(i);
            List<String> items = new ArrayList<>();
            // The day wheel keeps 31 entries whatever the month, where the library resizes it to
            // the month's length.
            for (int v = FIELDS[i][1]; v < FIELDS[i][1] + FIELDS[i][2]; v++) {
                items.add(String.format("%02d", v));
            }
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            // All wheels but year loop here; the library leaves every wheel non-looping unless the
            // builder's setCyclic(true) is used.
            wheel.setCyclic(i > 0);
            wheel.setDividerColor(dividerColor);
            wheel.setTextSize(textSize);
            wheel.setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
        }
        setDate(date != null ? date : Calendar.getInstance());
        setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void setDate(Calendar date) {
        for (int i = 0; i < wheels.size() && i < FIELDS.length; i++) {
            int value = date.get(FIELDS[i][0]) + (FIELDS[i][0] == Calendar.MONTH ? 1 : 0);
            wheels.get(i).setCurrentItem(value - FIELDS[i][1]);
        }
    }

    /** Reports the wheels' time to the listener; a day past the month's end becomes its last day. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int day = 1;
        for (int i = 0; i < wheels.size() && i < FIELDS.length; i++) {
            int value = wheels.get(i).getCurrentItem() + FIELDS[i][1];
            if (FIELDS[i][0] == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                c.set(FIELDS[i][0], value - (FIELDS[i][0] == Calendar.MONTH ? 1 : 0));
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(c.getTime(), content);
    }
}
