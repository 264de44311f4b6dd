/*
 * Lays out a Sunday-first weekday header above a seven-column grid of months and turns taps on
 * days into a rental period of a start day plus whole months. setRange builds the flat DateBean
 * list of month titles, leading blanks and days that CalendarAdapter binds. onDayClick decides
 * whether a tap starts a range or closes the open one, setDate stores the pair and redraws, and
 * notifySelected reports it. Dates stay "yyyy-MM-dd" strings and are ordered by plain string
 * comparison, which matches calendar order for this fixed-width form.
 */
package com.altetro.hydrogenride.widget.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.databinding.ItemDayBinding;
import com.altetro.hydrogenride.databinding.ItemMonthBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 按月排列的租期日历：先点开始日，再点结束日（结束日取开始日后整月，1 到 12 个月）；
 * 也可按月数从开始日推出结束日。日期都是 "yyyy-MM-dd"。
 */
public class CalendarList extends LinearLayout {
    protected static final int MAX_MONTH = 12;
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_DAY = 1;
    /** 月份标题行；calendarlistcontinue.MyItemD2 也按类型 2 找月份行 */
    private static final int TYPE_MONTH = 2;

    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    protected RecyclerView recyclerView;
    protected CalendarAdapter adapter;
    /** 可作开始日的第一天与最后一天（null 为不限），也决定列表从哪个月显示到哪个月 */
    private String minDate;
    private String maxDate;
    /**
     * "" rather than null marks a missing start or end, so the isEmpty and equals checks need no
     * null guard.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Month count of the current range; onDayClick compares a tap's count with it to decide
     * whether ChangeDayCount hears about it.
     */
    private int dayCount = 1;
    private OnDateSelected onDateSelected;
    private ChangeDayCount changeDayCount;

    public CalendarList(Context context) {
        this(context, null);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String s : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);

        recyclerView = new RecyclerView(context);
        adapter = createAdapter();
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A month title fills all seven columns, so each month starts on a fresh row and
                // its blank cells push day 1 under its weekday.
                return adapter.data.get(position).type == TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // 新租：从今天起可选
        setRange(sdf.format(new Date()), null);
    }

    protected CalendarAdapter createAdapter() {
        return new CalendarAdapter();
    }

    /**
     * Lists the months from minDate's month to MAX_MONTH months past maxDate (or minDate), so
     * the longest range from any start still shows.
     */
    protected void setRange(String minDate, String maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
        // Example: minDate in March and maxDate null give March of the next year as lastMonth, so
        // 13 month blocks are listed.
        String lastMonth = addMonths(maxDate != null ? maxDate : minDate, MAX_MONTH).substring(0, 7);
        List<DateBean> data = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(parse(minDate));
        c.set(Calendar.DAY_OF_MONTH, 1);
        while (monthFormat.format(c.getTime()).compareTo(lastMonth) <= 0) {
            String monthStr = monthFormat.format(c.getTime());
            data.add(new DateBean(TYPE_MONTH, monthStr, null, 0));
            // 周日在第一列
            for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) {
                // Calendar numbers Sunday 1 to Saturday 7, so DAY_OF_WEEK - 1 blanks are added; a
                // month starting on a Wednesday (4) gets 3.
                data.add(new DateBean(TYPE_EMPTY, monthStr, null, 0));
            }
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                c.set(Calendar.DAY_OF_MONTH, d);
                data.add(new DateBean(TYPE_DAY, monthStr, sdf.format(c.getTime()), d));
            }
            // Going back to day 1 before adding a month keeps Calendar from clamping, as the 31st
            // plus a month would land on the 30th or earlier, and keeps the weekday count right
            // for the next block.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, 1);
        }
        adapter.data = data;
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows this range as chosen; reports nothing.
     */
    public void setDate(String startDate, String endDate) {
        this.startDate = startDate == null ? "" : startDate;
        this.endDate = endDate == null ? "" : endDate;
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the count; a caller that sets the count it already shows keeps ChangeDayCount
     * silent when a tap yields that same count.
     */
    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Starts the range at date and ends it dayCount months later, then reports it.
     */
    public void countMoreEndDate(int dayCount, String date) {
        this.dayCount = dayCount;
        // addMonths clamps to the end of a shorter month, so a start on 01-31 with one month ends
        // on February's last day.
        setDate(date, addMonths(date, dayCount));
        notifySelected();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public void setOnChangeDayCount(ChangeDayCount changeDayCount) {
        this.changeDayCount = changeDayCount;
    }

    /**
     * With a start and no end, a later day within MAX_MONTH months ends the range at the first
     * whole month on or after it (e.g. start 03-10, tap 05-02: 2 months, end 05-10). Any other
     * tap on a day from minDate to maxDate starts a new range with no end.
     */
    private void onDayClick(String date) {
        if (date.compareTo(minDate) < 0) {
            return;
        }
        // Closing needs an open range, a tapped day after the start and no more than MAX_MONTH
        // months past it.
        if (!startDate.isEmpty() && endDate.isEmpty() && date.compareTo(startDate) > 0
                && addMonths(startDate, MAX_MONTH).compareTo(date) >= 0) {
            int months = 1;
            // The loop stops at the first count whose end falls on or after the tapped day, so a
            // tap on an exact end keeps that count; the check above keeps it at most MAX_MONTH.
            while (addMonths(startDate, months).compareTo(date) < 0) {
                months++;
            }
            // The listener hears the new count before the range is redrawn and reported, and only
            // when it differs from the stored one.
            if (months != dayCount && changeDayCount != null) {
                changeDayCount.change(months);
            }
            dayCount = months;
            setDate(startDate, addMonths(startDate, months));
            notifySelected();
            return;
        }
        // Only a new start is held to maxDate; an end may lie up to MAX_MONTH months past the
        // start and so beyond maxDate.
        if (maxDate != null && date.compareTo(maxDate) > 0) {
            return;
        }
        // Reached by any other day up to maxDate, such as one on or before the current start or
        // any day once a range is closed; it starts over with no end.
        setDate(date, "");
        notifySelected();
    }

    private void notifySelected() {
        if (onDateSelected != null) {
            onDateSelected.selected(startDate, endDate);
        }
    }

    /**
     * A string that fails to parse is logged and replaced by the current moment, so callers get
     * today instead of an exception.
     */
    private Date parse(String date) {
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    private String addMonths(String date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(date));
        c.add(Calendar.MONTH, months);
        return sdf.format(c.getTime());
    }

    /**
     * One grid cell: type picks the layout, date is null for month titles and blanks, and day is
     * the number shown.
     */
    public static class DateBean {
        private final int type;
        private final String monthStr;
        private final String date;
        private final int day;

        DateBean(int type, String monthStr, String date, int day) {
            this.type = type;
            this.monthStr = monthStr;
            this.date = date;
            this.day = day;
        }

        /** "yyyy-MM" */
        public String getMonthStr() {
            return monthStr;
        }
    }

    /**
     * Only the binding matching the constructor used is set; onBindViewHolder reads the one that
     * fits the row's type.
     */
    protected static class Holder extends RecyclerView.ViewHolder {
        private ItemDayBinding day;
        private ItemMonthBinding month;

        Holder(ItemDayBinding day) {
            super(day.getRoot());
            this.day = day;
        }

        Holder(ItemMonthBinding month) {
            super(month.getRoot());
            this.month = month;
        }
    }

    public class CalendarAdapter extends RecyclerView.Adapter<Holder> {
        public List<DateBean> data = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return data.get(position).type;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_MONTH) {
                return new Holder(ItemMonthBinding.inflate(inflater, parent, false));
            }
            return new Holder(ItemDayBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DateBean bean = data.get(position);
            if (bean.type == TYPE_MONTH) {
                holder.month.tvMonth.setText(bean.monthStr.replace("-", "年") + "月");
                return;
            }
            ItemDayBinding b = holder.day;
            // A recycled holder may come from a day cell, so its text, colour and click listener
            // are reset.
            if (bean.type == TYPE_EMPTY) {
                b.tvDay.setText("");
                b.tvCheckInCheckOut.setText("");
                b.getRoot().setBackgroundColor(Color.TRANSPARENT);
                b.getRoot().setOnClickListener(null);
                return;
            }
            boolean isStart = bean.date.equals(startDate);
            boolean isEnd = bean.date.equals(endDate);
            // The band excludes the start and end themselves and is absent while the end is empty.
            boolean inRange = !endDate.isEmpty() && bean.date.compareTo(startDate) > 0 && bean.date.compareTo(endDate) < 0;
            b.tvDay.setText(String.valueOf(bean.day));
            b.tvCheckInCheckOut.setText(isStart ? "开始" : isEnd ? "结束" : "");
            b.getRoot().setBackgroundColor(isStart || isEnd ? Color.parseColor("#031A2C")
                    : inRange ? Color.parseColor("#E6E8EA") : Color.TRANSPARENT);
            // Start and end get white text on the dark fill; days before minDate are grey, though
            // still given a listener that onDayClick then ignores.
            int textColor = isStart || isEnd ? Color.WHITE
                    : bean.date.compareTo(minDate) < 0 ? Color.parseColor("#CCCCCC") : Color.parseColor("#031A2C");
            b.tvDay.setTextColor(textColor);
            b.tvCheckInCheckOut.setTextColor(textColor);
            b.getRoot().setOnClickListener(v -> onDayClick(bean.date));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public interface OnDateSelected {
        void selected(String start, String end);
    }

    public interface ChangeDayCount {
        void change(int dayCount);
    }
}
