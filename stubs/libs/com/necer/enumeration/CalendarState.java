// Stand-in for NCalendar (com.necer, not served): whether the calendar pages by month or by week.
package com.necer.enumeration;

public enum CalendarState {
    MONTH, WEEK
}
