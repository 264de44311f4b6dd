// Stand-in for NCalendar (com.necer, not served): a day calendar (month or week pages) above the content the layout puts inside it.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import org.joda.time.LocalDate;

public class Miui9Calendar extends LinearLayout {
    private final BaseCalendar calendar;
    private OnCalendarStateChangedListener stateListener;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendar = new BaseCalendar(context);
        addView(calendar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        calendar.listener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        stateListener = listener;
    }

    /** Only SINGLE_DEFAULT_CHECKED exists: one day is always checked. */
    public void setCheckMode(CheckModel checkModel) {
    }

    /** Whether turning a page checks its first day (otherwise the same day of that page). */
    public void setDefaultCheckedFirstDate(boolean first) {
        calendar.setDefaultCheckedFirstDate(first);
    }

    /** Days outside "yyyy-MM-dd" .. "yyyy-MM-dd" cannot be checked. */
    public void setDateInterval(String startDate, String endDate) {
        calendar.setDateInterval(LocalDate.parse(startDate), LocalDate.parse(endDate));
    }

    public void jumpDate(String date) {
        calendar.check(LocalDate.parse(date), DateChangeBehavior.API);
    }

    public void toNextPager() {
        calendar.turnPage(1);
    }

    public void toLastPager() {
        calendar.turnPage(-1);
    }

    public void toWeek() {
        if (calendar.getState() != CalendarState.WEEK) {
            calendar.setState(CalendarState.WEEK);
            if (stateListener != null) {
                stateListener.onCalendarStateChange(CalendarState.WEEK);
            }
        }
    }
}
