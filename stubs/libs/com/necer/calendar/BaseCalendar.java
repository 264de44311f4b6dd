// Stand-in for NCalendar (com.necer, not served): one page (a month or a week, Sunday first) of day cells between the date interval's ends; a tapped day is checked and reported.
package com.necer.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;

/**
 * Draws one page of day cells, a month grid or one Sunday-first week, and keeps one checked day.
 * setDateInterval, check and turnPage clamp that day into start..end; they and setState then
 * recompute currentItem, the page number counted from start's page, rebuild every cell and, except
 * setState, report to listener. turnPage does nothing past the first or last page. A month needs
 * (leading days + length + 6) / 7 rows, so a 31-day month starting Friday gets (5+31+6)/7 = 6.
 */
public class BaseCalendar extends ViewGroup {
    private LocalDate start = new LocalDate(1901, 1, 1);
    private LocalDate end = new LocalDate(2099, 12, 31);
    private CalendarState state = CalendarState.MONTH;
    private LocalDate checked = LocalDate.now();
    private int currentItem;
    private boolean defaultCheckedFirstDate;
    OnCalendarChangedListener listener;

    public BaseCalendar(Context context) {
        super(context);
        currentItem = pageOf(checked);
        build();
    }

    private static LocalDate weekStart(LocalDate d) {
        return d.minusDays(d.getDayOfWeek() % 7);
    }

    private LocalDate pageStart(int page) {
        return state == CalendarState.MONTH ? start.withDayOfMonth(1).plusMonths(page) : weekStart(start).plusWeeks(page);
    }

    private int pageOf(LocalDate d) {
        return state == CalendarState.MONTH
                ? Months.monthsBetween(start.withDayOfMonth(1), d.withDayOfMonth(1)).getMonths()
                : Weeks.weeksBetween(weekStart(start), weekStart(d)).getWeeks();
    }

    private LocalDate clamp(LocalDate d) {
        return d.isBefore(start) ? start : d.isAfter(end) ? end : d;
    }

    public int getCalendarPagerSize() {
        return pageOf(end) + 1;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    CalendarState getState() {
        return state;
    }

    void setDefaultCheckedFirstDate(boolean first) {
        defaultCheckedFirstDate = first;
    }

    /** New interval; today (or the nearest end) is checked and reported once laid out. */
    void setDateInterval(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
        checked = clamp(LocalDate.now());
        currentItem = pageOf(checked);
        build();
        post(() -> notifyChange(DateChangeBehavior.INITIALIZE));
    }

    void setState(CalendarState state) {
        this.state = state;
        currentItem = pageOf(checked);
        build();
    }

    /** Checks the day, shows its page and reports it. */
    void check(LocalDate date, DateChangeBehavior behavior) {
        checked = clamp(date);
        currentItem = pageOf(checked);
        build();
        notifyChange(behavior);
    }

    /** Turns by pages and checks the page's first day, or the same day there. */
    void turnPage(int by) {
        int page = currentItem + by;
        if (page < 0 || page >= getCalendarPagerSize()) {
            return;
        }
        LocalDate first = pageStart(page);
        LocalDate same = state == CalendarState.MONTH ? checked.plusMonths(by) : checked.plusWeeks(by);
        checked = clamp(defaultCheckedFirstDate ? first : same);
        currentItem = page;
        build();
        notifyChange(DateChangeBehavior.PAGE);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, checked.getYear(), checked.getMonthOfYear(), checked, behavior);
        }
    }

    private int rows() {
        if (state == CalendarState.WEEK) {
            return 1;
        }
        LocalDate first = pageStart(currentItem);
        return (first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue() + 6) / 7;
    }

    private void build() {
        removeAllViews();
        LocalDate first = pageStart(currentItem);
        LocalDate day = weekStart(first);
        for (int i = 0; i < rows() * 7; i++, day = day.plusDays(1)) {
            LocalDate date = day;
            boolean inPage = state == CalendarState.WEEK || date.getMonthOfYear() == first.getMonthOfYear();
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(date.getDayOfMonth()));
            cell.setEnabled(!date.isBefore(start) && !date.isAfter(end));
            cell.setSelected(date.equals(checked));
            cell.setTextColor(cell.isSelected() ? 0xFFFFFFFF : cell.isEnabled() && inPage ? 0xFF333333 : 0xFFBBBBBB);
            cell.setBackgroundColor(cell.isSelected() ? 0xFF008CF5 : 0);
            if (cell.isEnabled()) {
                cell.setOnClickListener(v -> check(date, DateChangeBehavior.CLICK));
            }
            addView(cell);
        }
    }

    private int cellHeight() {
        return (int) (48 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), h = cellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows() * h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = (r - l) / 7, h = cellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            cell.layout(i % 7 * w, i / 7 * h, i % 7 * w + w, i / 7 * h + h);
        }
    }
}
