/*
 * Runs the screen where a rental period is chosen. The user picks a date range on a calendar, a
 * start time on a time wheel, and a number of months on a second wheel. The activity reads its
 * starting values from a RentalCalendarBean passed as the "date" intent extra. Each time the
 * calendar reports a complete range, the activity builds a new result bean, and later time changes
 * are written into that bean. The confirm button posts the bean on the default EventBus and closes
 * the screen. Changes on the month wheel are debounced through a Handler before the calendar
 * recomputes the end date.
 */
package com.altetro.hydrogenride.activity.rental;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.TimeWheelView;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.calendarlist.CalendarList;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RentalDatePickerActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = RentalDatePickerActivity.class.getSimpleName();
    /**
     * Picker that shows only the hour and minute columns, built in initTimePicker. Confirming it
     * overwrites both startTime and endTime.
     */
    private TimePickerView pvTime;
    /**
     * Time strings from DateUtil.getHourParts between "00:00" and "23:30". Position i on wv_option
     * shows timeList.get(i), and bindTime finds positions with indexOf.
     */
    private List<String> timeList;
    /**
     * Labels for the month wheel. Wheel index i stands for i + 1 months.
     */
    private List<String> monthParts;

    /**
     * This field and the other annotated fields are filled by
     * RentalDatePickerActivity_ViewBinding.
     */
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.calendar)
    CalendarList calendar;

    /**
     * These are looked up by the same ids in initView, and they are the views that bindTime writes
     * to.
     */
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TimeWheelView wv_option;
    TextView tvDayCount;
    TextView tv_btn;
    private TimePickerView pvRentalTime;
    private TimeWheelView wv_rentalOption;
    private ArrayWheelAdapter rentalTimeAdapter;
    TextView tvEndTimePick;
    /**
     * Result of the screen. It stays null until the calendar reports both a start and an end, and
     * it goes back to null when the end is cleared. tv_btn is enabled only while the result is
     * set.
     */
    private RentalCalendarBean rentalCalendarBean;
    /**
     * The time listeners always set startTime and endTime to the same value.
     */
    private String startTime;
    private String endTime;
    /**
     * Number of months, kept equal to the month wheel index plus one.
     */
    public int dayCount = 1;
    private RentalCalendarBean calendarBean;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_rental_date_picker, false, -1);

        // initView must run first because the picker setup and bindTime use timeList, wv_option
        // and tvDayCount.
        initView();

        initTimePicker();
        initRentalTimePicker();

        // The "date" extra is required: if it is missing, calendarBean is null and the next line
        // throws a NullPointerException.
        calendarBean = (RentalCalendarBean) getIntent().getSerializableExtra("date");
        dayCount = calendarBean.getDayCount();
        tvDayCount.setText(dayCount + "个月");

        startTime = calendarBean.getStartTime();
        endTime = calendarBean.getEndTime();

        // Wheel positions start at zero, so 3 months selects index 2. A count of zero or less
        // leaves the wheel where it is.
        if (dayCount > 0) {
            wv_rentalOption.setCurrentItem(dayCount - 1);
        }

        // Runs after startTime is assigned so that the time wheel is moved to the incoming start
        // time.
        bindTime(true);

        calendar.setDate(calendarBean.getStartDate(), calendarBean.getEndDate());
        calendar.setDayCount(dayCount);
        calendar.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String start, String end) {
                // A start can arrive without an end. An empty end means the range is still
                // incomplete.
                if (!StringUtil.isEmpty(start)) {
                    int weekFromDate = DateUtil.getWeekFromDate(start);
                    tvStartWeek.setText(DateUtil.parseWeekIntToString(weekFromDate));
                    tvStartDate.setText(DateUtil.formatSingleDateToMonthDay(start));
                }

                if (!StringUtil.isEmpty(end)) {
                    tvEndDate.setText(DateUtil.formatSingleDateToMonthDay(end));

                    int weekFromDate = DateUtil.getWeekFromDate(end);
                    tvEndWeek.setText(DateUtil.parseWeekIntToString(weekFromDate));

                    // A new bean is built for each complete range, taking the current times and
                    // month count. Later time changes are written into it by the time listeners.
                    rentalCalendarBean = new RentalCalendarBean();
                    rentalCalendarBean.setStartDate(start);
                    rentalCalendarBean.setEndDate(end);
                    rentalCalendarBean.setStartTime(startTime);
                    rentalCalendarBean.setEndTime(endTime);
                    rentalCalendarBean.setDayCount(dayCount);

                    tv_btn.setEnabled(true);

                    if (dayCount > 0) {
                        wv_rentalOption.setCurrentItem(dayCount - 1);
                    }

                } else {
                    // Dropping the result together with disabling tv_btn keeps confirm from
                    // posting a partial range.
                    rentalCalendarBean = null;
                    tvEndDate.setText("请选择");
                    tvEndWeek.setText("--");
                    tvDayCount.setText("-- 月");

                    tv_btn.setEnabled(false);
                }
            }
        });

        calendar.setOnChangeDayCount(new CalendarList.ChangeDayCount() {
            @Override
            public void change(int dayCount) {
                // The parameter has the same name as the field, so the field is assigned through
                // the qualified this.
                RentalDatePickerActivity.this.dayCount = dayCount;
                tvDayCount.setText(RentalDatePickerActivity.this.dayCount + "个月");
            }
        });
    }

    /**
     * Pass false when the time wheel itself caused the change, so the wheel is not moved again to
     * the slot it already shows.
     */
    private void bindTime(boolean isBindPick) {
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);

        if (isBindPick) {
            int index = timeList.indexOf(startTime);
            wv_option.setCurrentItem(index);
        }
    }

    private void initView() {
        TextView title = findViewById(R.id.title_tv);
        title.setText("选择开始租车时间");

        wv_option = findViewById(R.id.wv_option);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tvDayCount = findViewById(R.id.tv_day_count);

        ImageView iv_cancel = findViewById(R.id.iv_cancel);
        tv_btn = findViewById(R.id.tv_btn);
        wv_rentalOption = findViewById(R.id.wv_rentalOption);

        iv_cancel.setOnClickListener(this);
        tv_btn.setOnClickListener(this);

        // The time wheel does not wrap around, so it scrolls only between the first and last slot.
        timeList = DateUtil.getHourParts("00:00", "23:30");
        GlobalKt.log(TAG, "hourParts=" + timeList);
        wv_option.setAdapter(new ArrayWheelAdapter<>(timeList));
        wv_option.setCyclic(false);
        wv_option.setTypeface(Typeface.DEFAULT_BOLD);

        //月份
        monthParts = DateUtil.getMonthParts();
        rentalTimeAdapter = new ArrayWheelAdapter<>(monthParts);
        wv_rentalOption.setAdapter(rentalTimeAdapter);
        wv_rentalOption.setCyclic(false);
        wv_rentalOption.setTypeface(Typeface.DEFAULT_BOLD);

        wv_option.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Start and end share one slot, so picking index 4 sets both to timeList.get(4).
                startTime = timeList.get(index);
                endTime = timeList.get(index);

                bindTime(false);

                // Updates a result that already exists; before any range is chosen, only the
                // fields change.
                if (rentalCalendarBean != null) {
                    rentalCalendarBean.setStartTime(startTime);
                    rentalCalendarBean.setEndTime(endTime);
                }
            }
        });

        wv_rentalOption.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 0 means 1 month.
                dayCount = index + 1;
                // Removing any pending run before posting again means fast scrolling triggers the
                // recompute only once, 110 ms after the last change.
                handler.removeCallbacks(loadDataRunnable);
                handler.postDelayed(loadDataRunnable, 110);
            }
        });
    }

    /**
     * Used only to schedule loadDataRunnable.
     */
    private Handler handler = new MyHandler(this);

    public class MyHandler extends Handler {

        /**
         * Holds the activity weakly so that pending messages do not keep it reachable.
         */
        private WeakReference<RentalDatePickerActivity> reference;

        public MyHandler(RentalDatePickerActivity activity) {
            reference = new WeakReference<RentalDatePickerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (reference != null) {
                RentalDatePickerActivity activity = reference.get();
            }
        }
    }

    /**
     * Refreshes the month label and has the calendar move the end date to dayCount months after
     * its current start date.
     */
    private Runnable loadDataRunnable = () -> {
        tvDayCount.setText(dayCount + "个月");
        calendar.countMoreEndDate(dayCount, calendar.getStartDate());
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                finish();
                break;

            case R.id.tv_btn:

                // Only a complete range is posted. A subscriber on the default EventBus receives
                // the bean before this screen finishes.
                if (rentalCalendarBean != null) {
                    GlobalKt.log(TAG, "时间=" + rentalCalendarBean.getStartTime());
                    EventBus.getDefault().post(rentalCalendarBean);
                    finish();
                } else {
                    ToastUtils.showToasts("请重新选择时间");
                }
                break;
        }
    }

    private void initTimePicker() {
        // The picker opens at the current moment.
        Calendar selectedDate = Calendar.getInstance();

        //时间选择器
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // Any ":01" becomes ":30". For example, "01:01" turns into "01:30" because replace
                // changes every match.
                if (time.contains(":01")) {
                    time = time.replace(":01", ":30");
                }
                GlobalKt.log(TAG, "birthday---->" + time);
                startTime = time;
                endTime = time;

                // Passes true so the time wheel follows the choice made in the picker.
                bindTime(true);
                if (rentalCalendarBean != null) {
                    rentalCalendarBean.setStartTime(startTime);
                    rentalCalendarBean.setEndTime(endTime);
                }
            }
        }).setLayoutRes(R.layout.layout_date_picker, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                final TextView ivCancel = v.findViewById(R.id.iv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData triggers onTimeSelect above. The cancel button below only
                        // dismisses, so the times stay as they were.
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setDividerColor(Color.BLUE)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setOutSideCancelable(true)
                .build();
    }


    /**
     * Builds a second picker with every column switched off and empty callbacks.
     */
    private void initRentalTimePicker() {
        //时间选择器
        pvRentalTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

            }
        }).setLayoutRes(R.layout.layout_date_picker, new CustomListener() {

            @Override
            public void customLayout(View v) {

            }
        }).setType(new boolean[]{false, false, false, false, false, false})
                .setDividerColor(Color.BLUE)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Uses 24-hour "HH:mm" so the result matches the "00:00" to "23:30" strings in timeList. A
        // new formatter is created on each call.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

}
