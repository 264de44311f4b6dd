/*
 * Lets the user extend an existing rental: it reads the current period and order data from the
 * launching Intent, then shows a calendar and a duration wheel counted in months. The calendar's
 * upper bound is one month past the later of today and the current end date. Wheel changes update
 * dayCount and, after a short delay through the handler, ask the calendar to recompute the end
 * date; the calendar's callbacks fill the date labels, build rentalCalendarBean and enable the
 * confirm button. Confirming forwards every received extra plus the new period to
 * RentalOrderConfirmContinueNewActivity. The screen registers with EventBus on setup, unregisters
 * in onDestroy and closes itself when an OrderCommitSuccessEvent arrives.
 */
package com.altetro.hydrogenride.activity.rental;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.event.OrderCommitSuccessEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.widget.calendarlistcontinue.CalendarList2;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so that initView can send back-button and confirm-button clicks to
 * onClick.
 */
public class RentalDatePickerContinueActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RentalDatePickerActivity";
    private TimePickerView pvTime;
    /**
     * List given to the wv_option adapter in initView; bindTime clears it and adds only endTime.
     */
    private List<String> timeList;
    private ArrayWheelAdapter rentalTimeAdapter;
    private List<String> monthParts;
    /**
     * Clock times that start as the values in the incoming calendarBean; the time picker later
     * sets both to the same chosen value.
     */
    private String startTime, endTime;
    TextView tvEndTimePick, tvDayCount, tv_btn;
    private TimeWheelView wv_option, wv_rentalOption;
    private TimePickerView pvRentalTime;
    private TextView tv_start_time, tv_end_time;
    private String phaseSkuId;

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
    CalendarList2 calendar;
    /**
     * The newly chosen period; it is built only when the calendar reports a last date, is reset to
     * null otherwise, and is sent as the "date" extra on confirm.
     */
    private RentalCalendarBean rentalCalendarBean;
    /**
     * Current period received as the "date" extra; setContentView reads it without a null check,
     * so the caller must supply it.
     */
    private RentalCalendarBean calendarBean;
    private String departId;
    private String departmentId;
    private String agentName;
    private String agentId;
    private String carUserId;
    private RentalItemBean goodsDetails;
    private RentalOrderBean orderBean;

    /**
     * Selected duration in months, starting at 1; wheel index i maps to i + 1, and the calendar's
     * change callback can also overwrite it.
     */
    public int dayCount =  1;
    /**
     * Used only to delay and coalesce loadDataRunnable after wheel scrolling.
     */
    private MyHandler handler = new MyHandler(this);

    public class MyHandler extends Handler{

        private WeakReference<RentalDatePickerContinueActivity> reference;

        public MyHandler(RentalDatePickerContinueActivity activity) {
            reference = new WeakReference<RentalDatePickerContinueActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference != null){
                RentalDatePickerContinueActivity activity = reference.get();
            }
        }
    }

    @Override
    protected void setContentView() {
        setView(R.layout.activity_rental_continue_date_picker, false, -1);
        // Registered first so onEvent can close the screen; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before the code below, which uses tvDayCount, wv_rentalOption and the time
        // lists that initView sets up.
        initView();
        Intent intent = getIntent();
        departId = intent.getStringExtra("departId");
        departmentId = intent.getStringExtra("departmentId");
        agentName = intent.getStringExtra("agentName");
        agentId = intent.getStringExtra("agentId");
        carUserId = intent.getStringExtra("carUserId");
        calendarBean = (RentalCalendarBean) intent.getSerializableExtra("date");
        goodsDetails = (RentalItemBean) intent.getSerializableExtra("rentalBean");
        orderBean = (RentalOrderBean) intent.getSerializableExtra("orderBean");
        phaseSkuId = intent.getStringExtra("phaseSkuId");

        initTimePicker();
        initRentalTimePicker();
        tvDayCount.setText(this.dayCount + "个月");
        startTime = calendarBean.getStartTime();
        endTime = calendarBean.getEndTime();
        // Wheel index is dayCount − 1, so the initial value 1 selects the first entry; the guard
        // keeps the index from going negative.
        if (this.dayCount > 0)
            wv_rentalOption.setCurrentItem(this.dayCount - 1);
        bindTime(true);
        String maxStr = null;
        try {
            // Upper bound is one month past the later of now and the current end date: an end date
            // already past gives today + 1 month, and an end date two weeks ahead gives that date
            // + 1 month.
            Date today = new Date();
            Date endDate = GlobalKt.getSdf().parse(calendarBean.getEndDate());
            Calendar maxCalendar = Calendar.getInstance();
            if (today.after(endDate)){
                maxCalendar.setTime(today);
            }else {
                maxCalendar.setTime(endDate);
            }
            maxCalendar.add(Calendar.MONTH,1);
            Date maxDate = maxCalendar.getTime();
            maxStr = GlobalKt.getSdf().format(maxDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Passes the current end date, the computed upper bound, and the existing start and end
        // dates.
        calendar.setDate(calendarBean.getEndDate() ,maxStr ,calendarBean.getStartDate(),calendarBean.getEndDate());

        calendar.setDayCount(this.dayCount);
        calendar.setOnDateSelected(new CalendarList2.OnDateSelected() {
            @Override
            public void selected(String firstDate, String lastDate) {
                // Start labels change only when the calendar supplies a first date; an empty one
                // leaves the old text.
                if (!StringUtil.isEmpty(firstDate)) {
                    int weekFromDate = DateUtil.getWeekFromDate(firstDate);
                    tvStartWeek.setText(DateUtil.parseWeekIntToString(weekFromDate));
                    tvStartDate.setText(DateUtil.formatSingleDateToMonthDay(firstDate));
                }
                // A non-empty last date means a complete range, so a fresh bean is built from it
                // with the current times and month count, and confirm is enabled; otherwise the
                // bean is cleared and confirm disabled.
                if (!StringUtil.isEmpty(lastDate)) {
                    tvEndDate.setText(DateUtil.formatSingleDateToMonthDay(lastDate));
                    int weekFromDate = DateUtil.getWeekFromDate(lastDate);
                    tvEndWeek.setText(DateUtil.parseWeekIntToString(weekFromDate));
                    rentalCalendarBean = new RentalCalendarBean();
                    rentalCalendarBean.setStartDate(firstDate);
                    rentalCalendarBean.setEndDate(lastDate);
                    rentalCalendarBean.setStartTime(startTime);
                    rentalCalendarBean.setEndTime(endTime);
                    rentalCalendarBean.setDayCount(dayCount);
                    tv_btn.setEnabled(true);
                    // Brings the wheel back in line with dayCount, which the calendar's change
                    // callback may have altered.
                    if (dayCount > 0)
                        wv_rentalOption.setCurrentItem(dayCount - 1);
                } else {
                    rentalCalendarBean = null;
                    tvEndDate.setText("请选择");
                    tvEndWeek.setText("--" );
                    tvDayCount.setText("-- 月");
                    tv_btn.setEnabled(false);
                }

            }
        });

        calendar.setOnChangeDayCount(new CalendarList2.ChangeDayCount() {
            @Override
            public void change(int dayCount) {
                // The outer reference is needed because the parameter has the same name as the
                // field.
                RentalDatePickerContinueActivity.this.dayCount = dayCount;
                tvDayCount.setText(RentalDatePickerContinueActivity.this.dayCount + "个月");

            }
        });
    }

    private void initView() {
        ((TextView)findViewById(R.id.title_tv) ).setText("选择开始租车时间");
        wv_option = findViewById(R.id.wv_option);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tvEndTimePick = findViewById(R.id.tvEndTimePick);
        tvDayCount = findViewById(R.id.tv_day_count);
        ImageView iv_back = findViewById(R.id.iv_back);
        tv_btn = findViewById(R.id.tv_btn);
        wv_rentalOption = findViewById(R.id.wv_rentalOption);

        iv_back.setOnClickListener(this);
        tv_btn.setOnClickListener(this);

        // Starts empty; bindTime fills it with endTime.
        timeList = new ArrayList<>();
        wv_option.setAdapter(new ArrayWheelAdapter(timeList));
        wv_option.setCyclic(false);
        wv_option.setTypeface(Typeface.DEFAULT_BOLD);

        // Entries of the duration wheel; the entry at index i stands for i + 1 months.
        monthParts = DateUtil.getMonthParts();
        rentalTimeAdapter = new ArrayWheelAdapter(monthParts);
        wv_rentalOption.setAdapter(rentalTimeAdapter);
        wv_rentalOption.setCyclic(false);
        wv_rentalOption.setTypeface(Typeface.DEFAULT_BOLD);
        wv_rentalOption.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayCount = index + 1;
                // Removing the pending runnable before reposting means that, while the wheel
                // scrolls, only the last selection held for 110 ms triggers the calendar update.
                handler.removeCallbacks(loadDataRunnable);
                handler.postDelayed(loadDataRunnable, 110);
            }
        });
    }

    /**
     * Always extends from calendarBean's original end date, not from the last result, so repeated
     * wheel changes do not add up.
     */
    private Runnable loadDataRunnable = () -> {
        tvDayCount.setText(dayCount + "个月");
        calendar.countMoreEndDate(dayCount , calendarBean.getEndDate());
    };


    /**
     * Copies startTime and endTime to their labels and makes endTime the only item of timeList.
     */
    private void bindTime(boolean isStart) {
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        timeList.clear();
        timeList.add(endTime);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                // Forwards every extra received at startup, plus the new period as "date"; the
                // confirm button is disabled whenever rentalCalendarBean has been cleared.
                Bundle bundle = new Bundle();
                bundle.putString("departId", departId);
                bundle.putString("departmentId", departmentId);
                bundle.putString("agentName", agentName);
                bundle.putString("agentId", agentId);
                bundle.putString("carUserId", carUserId);
                bundle.putSerializable("date", rentalCalendarBean);
                bundle.putSerializable("rentalBean", goodsDetails);
                bundle.putSerializable("orderBean", orderBean);
                bundle.putString("phaseSkuId", phaseSkuId);
                startActivity(RentalOrderConfirmContinueNewActivity.class, bundle);
                break;
            case R.id.iv_back:
                // Back just closes this screen; nothing is returned to the caller.
                finish();
                break;
            default:
                break;
        }
    }


    private void initTimePicker() {
        // Builds an hour-and-minute picker starting at the current time, with a custom layout
        // whose finish and cancel buttons are wired in customLayout.
        Calendar now = Calendar.getInstance();
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // A formatted minute of ":01" becomes ":30", e.g. "09:01" turns into "09:30".
                if (time.contains(":01")) {
                    time = time.replace(":01", ":30");
                }
                GlobalKt.log(TAG, "birthday---->" + time);
                // Start and end get the same time, and both are copied into the current selection
                // so they are forwarded on confirm.
                startTime = time;
                endTime = time;
                bindTime(true);
                rentalCalendarBean.setStartTime(startTime);
                rentalCalendarBean.setEndTime(endTime);
            }
        })
                .setLayoutRes(R.layout.layout_date_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's value to onTimeSelect before the
                                // dialog closes.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling onTimeSelect, so the times stay
                                // unchanged.
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})//分别对应年月日时分秒
                .setDividerColor(Color.BLUE)
                .setContentTextSize(20)
                .setDate(now)
                .setOutSideCancelable(true)
                .build();

    }

    private void initRentalTimePicker() {
        // Builds a second picker with the same layout, all six columns turned off and an empty
        // selection callback.
        pvRentalTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }
        })
                .setLayoutRes(R.layout.layout_date_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{false, false, false, false, false, false})//分别对应年月日时分秒
                .setDividerColor(Color.BLUE)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // 24-hour "HH:mm" text in the default locale, e.g. 14:05.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCommitSuccessEvent event) {
        // Runs on the main thread and closes this screen once an order commit succeeds.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setContentView so the bus does not keep this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
