/*
 * Reuses CalendarList for renewals: the four-argument setDate rebuilds the month list for the
 * given bounds and then marks the given period, and the constructor adds a MyItemD2 decoration to
 * the inherited list.
 */
package com.altetro.hydrogenride.widget.calendarlistcontinue;

import android.content.Context;
import android.util.AttributeSet;

import com.altetro.hydrogenride.widget.calendarlist.CalendarList;

/**
 * 续租日历：开始日只能在 minDate 到 maxDate 之间，进入时显示当前租期；顶部悬停当前月份（MyItemD2）
 */
public class CalendarList2 extends CalendarList {

    public CalendarList2(Context context) {
        this(context, null);
    }

    public CalendarList2(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView.addItemDecoration(new MyItemD2());
    }

    @Override
    protected CalendarList.CalendarAdapter createAdapter() {
        // Called from the CalendarList constructor, before this constructor's body runs, so the
        // list is built with this subclass's adapter type.
        return new CalendarAdapter();
    }

    public void setDate(String minDate, String maxDate, String startDate, String endDate) {
        setRange(minDate, maxDate);
        setDate(startDate, endDate);
    }

    public class CalendarAdapter extends CalendarList.CalendarAdapter {
    }

    public interface OnDateSelected extends CalendarList.OnDateSelected {
    }

    public interface ChangeDayCount extends CalendarList.ChangeDayCount {
    }
}
