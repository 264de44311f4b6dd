/*
 * Lets the user pick an appointment slot for one service store. A week-mode calendar, limited to
 * the range from today to one year ahead, drives requests for the selected day's schedule, and the
 * returned slots fill a list. Each date change recorded by the calendar listener calls
 * getServiceTimeData, except the change caused by re-jumping to the same date after a week/month
 * layout switch, which isLayoutChange suppresses. getServiceTimeData empties the shared dataList
 * at once and numbers each request, so only the latest reply fills the list or shows the empty
 * view. Tapping a slot opens ServicePersonActivity with the store and the slot time.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui9Calendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.ChoiceServiceTimeAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.ClosePageEvent;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.ServiceTimeBean;
import com.altetro.hydrogenride.bean.ServiceTimeOutBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTimeActivity extends BaseActivity {

    private static final String TAG = "ServiceTimeActivity";
    @BindView(R.id.miui9Calendar)
    Miui9Calendar miui9Calendar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_before)
    ImageView ivBefore;

    /**
     * Backing list handed to timeAdapter; getServiceTimeData clears and refills it in place, and
     * calls notifyDataSetChanged after each change.
     */
    private List<ServiceTimeOutBean> dataList = new ArrayList<>();
    /**
     * Counts schedule requests, so that only the reply to the latest one fills the list.
     */
    private int scheduleRequestSeq = 0;
    private ChoiceServiceTimeAdapter timeAdapter;
    /**
     * Last date reported by the calendar, in LocalDate.toString form (yyyy-MM-dd); it stays null
     * until the first change callback, which stops the state listener from jumping before any date
     * exists.
     */
    private String curLocalDate;
    /**
     * Set just before the state listener's jumpDate and cleared by the next onCalendarChange, so
     * that change updates the header and arrows without refetching the same day.
     */
    private boolean isLayoutChange = false;
    /**
     * Store passed in by the caller; its storeId goes into every schedule request, and the bean is
     * forwarded to ServicePersonActivity.
     */
    private NetPointBean pointBean;
    /**
     * Caller tag; when it equals "netPointDetail", leaving this page also posts ClosePageEvent.
     */
    private String from;


    @Override
    protected void setContentView() {
        setView(R.layout.activity_service_time_choice, true, -1);

        // Must be read before initListener, which already calls getServiceTimeData and therefore
        // pointBean.getStoreId().
        pointBean = (NetPointBean) getIntent().getSerializableExtra("netPointBean");

        initListener();
        from = getIntent().getStringExtra("from");
    }


    private void initListener() {
        miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                tvMonth.setText(month + "月");

                // Hides the back arrow on the first pager and the forward arrow on the last, so
                // the arrows never offer a page outside the date interval.
                int pagerCount = baseCalendar.getCalendarPagerSize();
                int currentItem = baseCalendar.getCurrentItem();
                if (currentItem == 0) {
                    ivBefore.setVisibility(View.INVISIBLE);
                } else {
                    ivBefore.setVisibility(View.VISIBLE);
                }
                if (currentItem == pagerCount - 1) {
                    ivNext.setVisibility(View.INVISIBLE);
                } else {
                    ivNext.setVisibility(View.VISIBLE);
                }
                curLocalDate = localDate.toString();
                if (!isLayoutChange) {
                    getServiceTimeData(localDate.toString());
                }
                isLayoutChange = false;
            }
        });
        miui9Calendar.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState state) {
                // Re-selects the remembered date after a week/month switch; the flag set here
                // makes the resulting change callback skip the reload.
                if (!StringUtil.isEmpty(curLocalDate)) {
                    isLayoutChange = true;
                    miui9Calendar.jumpDate(curLocalDate);
                }

            }
        });

        //设置选择模式为默认选中首日
        miui9Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        miui9Calendar.setDefaultCheckedFirstDate(true);
        // The selectable range runs from today to the same day one year later, with both ends as
        // yyyy-MM-dd strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        String startDate = sdf.format(c.getTime());
        // Calendar.MONTH counts from 0, so the +1 makes January read 1月.
        tvMonth.setText((c.get(Calendar.MONTH) + 1) + "月");
        c.add(Calendar.YEAR, 1);
        String endDate = sdf.format(c.getTime());
        miui9Calendar.setDateInterval(startDate, endDate);
        // Starts as GONE; the change listener later toggles it between VISIBLE and INVISIBLE.
        ivBefore.setVisibility(View.GONE);
        timeAdapter = new ChoiceServiceTimeAdapter(getActivity(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(timeAdapter);
        // Loads today's slots directly, so the list fills without waiting for a calendar callback.
        getServiceTimeData(startDate);
        timeAdapter.setOnOutItemClickListener(new ChoiceServiceTimeAdapter.OnOutItemClickListener() {
            @Override
            public void onItemClick(ServiceTimeBean bean) {
                if (bean != null) {
                    Intent intent = new Intent(getActivity(), ServicePersonActivity.class);
                    intent.putExtra("netPointBean", pointBean);
                    intent.putExtra("time", bean.getAppointmentAt());
                    startActivity(intent);

                }
            }
        });
        // Starts in week layout; if this raises a state change before any date is recorded, the
        // empty curLocalDate check skips the jump.
        miui9Calendar.toWeek();


    }

    /**
     * 获取服务时间的数据
     *
     * @param startDate
     */
    private void getServiceTimeData(String startDate) {
        // Emptying and notifying before the request removes the previous day's slots while the new
        // ones load, and leaves the list empty if the request fails.
        dataList.clear();
        timeAdapter.notifyDataSetChanged();
        // Each call takes a new number. For example, if requests 3 and 4 are in flight and 3
        // answers last, then 3 != 4 and its reply is dropped.
        final int requestSeq = ++scheduleRequestSeq;

        JSONObject jsonObject = new JSONObject();

        // On JSONException the request is still sent with whatever fields were already put.
        try {
            jsonObject.put("storeId", pointBean.getStoreId());
            jsonObject.put("scheduleDate", startDate);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        Http.httpGet("https://gateway.example/api/v1/appointmentforapp/GetAppointmentSchedule", jsonObject, TAG + " 获取预约排班", getActivity(), new HttpCallback() {
            @Override
            public void onError(String requestUrl, String error, int from) {
                super.onError(requestUrl, error, from);
                dismissProgressDialog();
                // A stale reply still closes the dialog but leaves the list and views untouched.
                if (requestSeq != scheduleRequestSeq) {
                    return;
                }
                recyclerView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(String response, int from) {

                dismissProgressDialog();
                if (requestSeq != scheduleRequestSeq) {
                    return;
                }

                try {
                    JsonParser parse = new JsonParser();  //创建json解析器
                    JsonObject json = parse.parse(response).getAsJsonObject();  //创建jsonObject对象
                    // Only the "data" array is read; a null or empty result shows the empty view,
                    // and any exception while parsing ends in the same view through the catch
                    // below.
                    List<ServiceTimeOutBean> list = JsonUtil.json2List(json.getAsJsonArray("data"), ServiceTimeOutBean.class);
                    if (list == null || list.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        dataList.addAll(list);
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                    }

                    // Runs in both branches; on the empty branch it only re-reports the list that
                    // was already cleared.
                    timeAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                    recyclerView.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_next, R.id.iv_before, R.id.ll_return})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                miui9Calendar.toNextPager();
                break;
            case R.id.iv_before:
                miui9Calendar.toLastPager();
                break;
            case R.id.ll_return:
                // Same ClosePageEvent rule as onBackPressed, so the on-screen return button and
                // the system back key behave alike.
                if ("netPointDetail".equals(from)) {
                    EventBus.getDefault().post(new ClosePageEvent());
                }
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if ("netPointDetail".equals(from)) {
            EventBus.getDefault().post(new ClosePageEvent());
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
