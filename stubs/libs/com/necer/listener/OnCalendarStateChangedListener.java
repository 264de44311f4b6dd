// Stand-in for NCalendar (com.necer, not served): told when the calendar switches between month and week paging.
package com.necer.listener;

import com.necer.enumeration.CalendarState;

public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState calendarState);
}
