/*
 * Shows one day's driving report for a user's car: on start it reads the user id from shared
 * preferences, selects yesterday, and requests that day's record over HTTP. The response handler
 * chooses between the no-data panel and the main scroll view. On success it stores the data object
 * and fills a pie chart of four time-of-day durations, summary text fields, and a radar chart of
 * six scores. The previous and next date buttons move the shared calendar by one day, update the
 * date label and button visibility, and request again. mCalendar and mDateFormat are created in
 * initData, so clicks depend on initData having run; the EventBus registration made in
 * setContentView is removed in onDestroy.
 */
package com.altetro.hydrogenride.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.base.BusEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.manager.PieChartManager;
import com.altetro.hydrogenride.manager.RadarChartManager;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.Utils;
import com.altetro.hydrogenride.widget.ObservableScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DrivingDailyActivity extends BaseActivity {

    private static final String TAG = "DrivingDailyActivity";
    @BindView(R.id.title_tv)
    TextView mTitleTV;
    @BindView(R.id.img_left)
    ImageView mBackIV;
    @BindView(R.id.radar_chart)
    RadarChart mRadarChart;
    @BindView(R.id.pie_chart)
    PieChart mPieChart;
    @BindView(R.id.mile)
    TextView mMileTV;
    @BindView(R.id.avgSpeed)
    TextView mAvgSpeedTV;
    @BindView(R.id.maxSpeed)
    TextView mMaxSpeedTV;
    @BindView(R.id.date)
    TextView mDateTV;
    @BindView(R.id.date_pre)
    LinearLayout mDatePreIV;
    @BindView(R.id.date_next)
    LinearLayout mDateNextIV;
    /**
     * The selected day. It starts at yesterday and is moved one day at a time by the date buttons;
     * mDate holds its yyyy-MM-dd form, which is sent as checkDate.
     */
    private Calendar mCalendar;
    private SimpleDateFormat mDateFormat;
    private String mDate;
    private String sUserId;
    private String token;
    private JsonObject mDrivingData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.main_sc)
    ObservableScrollView mSCmain;
    /**
     * Earliest date the previous button may reach: the first ten characters of
     * DateUtil.getPreWeekDate(). It is compared with mDate by plain string equality, so both must
     * use the same yyyy-MM-dd layout. It is computed once, when the screen opens.
     */
    private String mDatePreweek;
    @BindView(R.id.morningTime)
    TextView morningTimeTV;
    @BindView(R.id.nightTime)
    TextView nightTimeTV;
    @BindView(R.id.deepNightTime)
    TextView deepNightTimeTV;
    @BindView(R.id.otherTime)
    TextView otherTimeTV;
    private int morningTime;
    private int nightTime;
    private int deepNightTime;
    private int otherTime;
    @BindView(R.id.score)
    TextView mScoleTV;
    private int modelScore;
    private String carUserId;
    private int drivingTime;
    private String mile;
    private String avgSpeed;
    private String maxSpeed;
    private int rapidlyAccelerateCount;
    private int fatigueDrivingCount;
    private int deepNightUsecarCount;

    /**
     * Hides both the no-data panel and the scroll view, so neither shows until the first response
     * picks one. The scroll view is INVISIBLE rather than GONE, so it still takes up its layout
     * space.
     */
    @Override
    protected void setContentView() {
        setView(R.layout.activity_driving_daily, false, -1);
        EventBus.getDefault().register(this);
        initView();
        initData();

        llNoData.setVisibility(View.GONE);
        mSCmain.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        sUserId = SharePreferenceUtils.getString(mContext, "id");
        token = SharePreferenceUtils.getString(mContext, "token");

        //  初始化日期为昨天
        mCalendar = Calendar.getInstance();
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Subtracting one from the day of month relies on the calendar being lenient. On the first
        // of a month, day 0 rolls back to the last day of the previous month instead of failing.
        mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE) - 1);
        mDate = mDateFormat.format(mCalendar.getTime());

        mDatePreweek = DateUtil.getPreWeekDate().substring(0, 10);

        //  显示日期
        mDateTV.setText(mDate.substring(5, mDate.length()));

        //  获取驾驶数据
        carUserId = getIntent().getStringExtra("carUserId");
        // carUserId comes from the launching intent and must be read before this call, because the
        // request includes it.
        querydriverecordday();
    }

    /**
     * Sends the selected date (mDate), the stored user id and the car user id as request
     * parameters. A null carUserId or mDate goes through StringUtil.nullStrToEmpty before it is
     * added. Each date change calls this again with the updated mDate.
     */
    private void querydriverecordday() {
        JSONObject paramsData = new JSONObject();
        try {
            paramsData.put("userId", sUserId);
            paramsData.put("carUserId", StringUtil.nullStrToEmpty(carUserId));
            paramsData.put("checkDate", StringUtil.nullStrToEmpty(mDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback shows the progress dialog in onBefore and dismisses it in onAfter. The
        // charts and text fields are only refreshed from onResponse.
        Http.httpGet("https://api-gateway.example/api/v1/UserReport/querydriverecordday", paramsData, 0,
                TAG + " 获取驾驶日报", mActivity, 0, new HttpCallback() {

                    @Override
                    public void onBefore(int requestId) {
                        showProgressDialog();
                    }

                    @Override
                    public void onAfter(int requestId) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int requestId) {
                        try {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonResult = parser.parse(response).getAsJsonObject();
                            // Any value of ret other than "0", or a null data field, shows the
                            // no-data panel. A missing field or parse error lands in the catch,
                            // which also shows the no-data panel.
                            if (jsonResult.get("ret").getAsString().equals("0")) {
                                if (jsonResult.get("data").isJsonNull()) {
                                    llNoData.setVisibility(View.VISIBLE);
                                    mSCmain.setVisibility(View.GONE);
                                } else {
                                    // Replaces the previous day's data; initPieChart and
                                    // initRadarChart both read this field, so it must be set
                                    // before they run.
                                    mDrivingData = jsonResult.get("data").getAsJsonObject();
                                    llNoData.setVisibility(View.GONE);
                                    mSCmain.setVisibility(View.VISIBLE);

                                    // Exceptions thrown while filling the charts are also caught
                                    // below, so a missing field partway through shows the no-data
                                    // panel instead.
                                    initPieChart();
                                    initRadarChart();
                                }
                            } else {
                                llNoData.setVisibility(View.VISIBLE);
                                mSCmain.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            llNoData.setVisibility(View.VISIBLE);
                            mSCmain.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private static final int GET_DRIVER_RECORDDAY_MSG = 1000;
    private static final int REFRESH_DRIVER_RECORDDAY_MSG = 1001;

    private void initView() {
        mTitleTV.setText(R.string.driving_daily);
    }

    /**
     * The order of categories, mDataPie1 and colors must line up: morning peak, evening peak,
     * night, other. Index 0 of each list describes the same slice.
     */
    private void initPieChart() {
        //  饼状图
        List<String> categories = new ArrayList<>();
        categories.add("早高峰用车");
        categories.add("晚高峰用车");
        categories.add("夜间用车");
        categories.add("其他时间用车");

        if (!mDrivingData.isJsonNull()) {
            mPieChart.setCenterText(Utils.m2Hm(Utils.string2int(mDrivingData.get("drivingTime").getAsString())) + "\n日用车时长");
            if (!mDrivingData.get("modelScore").isJsonNull())
                mScoleTV.setText("" + getRoundInt(mDrivingData.get("modelScore").getAsString())*5/6);
            GlobalKt.log(TAG, "initPieChart: morningTime=" + mDrivingData.get("morningTime").getAsString());
            // These four fields must be present and non-null; otherwise the getter throws and
            // onResponse shows the no-data panel.
            morningTimeTV.setText(Utils.m2Hm(Utils.string2int(mDrivingData.get("morningTime").getAsString())));
            nightTimeTV.setText(Utils.m2Hm(Utils.string2int(mDrivingData.get("nightTime").getAsString())));
            deepNightTimeTV.setText(Utils.m2Hm(Utils.string2int(mDrivingData.get("deepNightTime").getAsString())));
            otherTimeTV.setText(Utils.m2Hm(Utils.string2int(mDrivingData.get("otherTime").getAsString())));
            // Distance and speeds are shown as whole numbers through getRound; for example, "12.6"
            // is shown as "13".
            mMileTV.setText("" + getRound(mDrivingData.get("mile").getAsString()));
            mAvgSpeedTV.setText("" + getRound(mDrivingData.get("avgSpeed").getAsString()));
            mMaxSpeedTV.setText("" + getRound(mDrivingData.get("maxSpeed").getAsString()));

            // The slices use the raw minute values, while the text fields above show the same
            // values formatted by Utils.m2Hm.
            List<Float> mDataPie1 = new ArrayList<>();
            mDataPie1.add(mDrivingData.get("morningTime").getAsFloat());
            mDataPie1.add(mDrivingData.get("nightTime").getAsFloat());
            mDataPie1.add(mDrivingData.get("deepNightTime").getAsFloat());
            mDataPie1.add(mDrivingData.get("otherTime").getAsFloat());
            List<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#24ED7D"));
            colors.add(Color.parseColor("#4458FF"));
            colors.add(Color.parseColor("#FE3456"));
            colors.add(Color.parseColor("#FFAA34"));
            PieChartManager chartManager1 = new PieChartManager(mPieChart);
            chartManager1.setPieChart(categories, mDataPie1, colors);
        }
    }

    /**
     * Each of the six scores is scaled by 5/6 as a float; for example, 90 becomes 75.0, and a
     * JSON-null score becomes 0. The scores are added in the same order as the six category
     * labels, so the value at each index lands on the matching axis.
     */
    private void initRadarChart() {
        List<String> categories = new ArrayList<>();
        categories.add("驾驶方式");
        categories.add("注意力");
        categories.add("用车时段");
        categories.add("安全性");
        categories.add("驾车速度");
        categories.add("稳定性");

        List<String> legends = new ArrayList<>();
        legends.add("驾驶方式");
        legends.add("注意力");
        legends.add("用车时段");
        legends.add("安全性");
        legends.add("驾车速度");
        legends.add("稳定性");

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.BLUE);

        if (!mDrivingData.isJsonNull()) {
            List<ArrayList<Float>> values = new ArrayList<>();
            ArrayList<Float> value1 = new ArrayList<>();
            // isJsonNull only handles an explicit null. If the key is missing, get returns null
            // and the call throws; onResponse catches that and shows the no-data panel.
            if (!mDrivingData.get("rapidlyAccelerateScore").isJsonNull())
                value1.add(Float.parseFloat(mDrivingData.get("rapidlyAccelerateScore").getAsString())*5f/6f);
            else
                value1.add(0f);
            if (!mDrivingData.get("fatigueDrivingScore").isJsonNull())
                value1.add(Float.parseFloat(mDrivingData.get("fatigueDrivingScore").getAsString())*5f/6f);
            else
                value1.add(0f);
            if (!mDrivingData.get("deepnightUsecarScore").isJsonNull())
                value1.add(Float.parseFloat(mDrivingData.get("deepnightUsecarScore").getAsString())*5f/6f);
            else
                value1.add(0f);
            if (!mDrivingData.get("crashWarnScore").isJsonNull())
                value1.add(Float.parseFloat(mDrivingData.get("crashWarnScore").getAsString())*5f/6f);
            else
                value1.add(0f);
            if (!mDrivingData.get("deepOverspeedScore").isJsonNull())
                value1.add(Float.parseFloat(mDrivingData.get("deepOverspeedScore").getAsString())*5f/6f);
            else
                value1.add(0f);
            if (!mDrivingData.get("sharpBendScore").isJsonNull())
                value1.add(Float.parseFloat(mDrivingData.get("sharpBendScore").getAsString())*5f/6f);
            else
                value1.add(0f);

            // getMax is used here only for logging; the chart scale comes from setYscale below.
            GlobalKt.log(TAG, "initRadarChart: max=" + getMax(value1));
            values.add(value1);
            RadarChartManager chartManager = new RadarChartManager(this, mRadarChart);
            chartManager.setYscale(14.8f, 0, 7);
            chartManager.showRadarChart(categories, values, legends, colors);
        }
    }

    /**
     * Returns 1 for a null or empty list, otherwise the largest element. For example, [75.0, 60.0,
     * 83.3] gives 83.3.
     */
    private float getMax(ArrayList<Float> array) {
        if (array == null || array.size() == 0) {
            return 1;
        }
        float max = array.get(0);
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) > max) {
                max = array.get(i);
            }
        }
        return max;
    }

    /**
     * Null or empty input gives "0"; otherwise the value is rounded half up, so "2.5" becomes "3"
     * and "-2.5" becomes "-2". Text that is not a number throws NumberFormatException, which
     * onResponse catches when this is called from there.
     */
    private String getRound(String num) {
        if (TextUtils.isEmpty(num))
            return "0";
        return "" + Math.round(Float.parseFloat(num));
    }

    /**
     * Same rounding as getRound but returns an int, so the caller can do integer arithmetic on it.
     * Null or empty input gives 0.
     */
    private int getRoundInt(String num) {
        if (TextUtils.isEmpty(num))
            return 0;
        return Math.round(Float.parseFloat(num));
    }

    /**
     * A sticky subscription on the main thread. A matching event posted before registration is
     * delivered right when the activity registers. The handler reads the message and does nothing
     * with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BusEvent event) {
        event.getMsg();
    }

    /**
     * One handler for the back, next-date and previous-date views. The back view finishes the
     * activity; the two date views move the calendar and request data again.
     */
    @OnClick({R.id.img_left, R.id.date_next, R.id.date_pre})
    public void OnClick(View view) {
        GlobalKt.log("DEBUG", "OnClick: " + view.getId());

        String mDateNow = "";

        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.date_next:
                // Today's date in the same format as mDate. When the moved date equals today, the
                // next button is hidden, so today is the latest day that can be reached. Starting
                // from yesterday, one tap reaches today and hides the button.
                mDateNow = mDateFormat.format(new Date());
                mCalendar.add(Calendar.DATE, 1);
                mDate = mDateFormat.format(mCalendar.getTime());
                mDateTV.setText(mDate.substring(5, mDate.length()));
                // Any forward move leaves at least one earlier day to go back to, so the previous
                // button is shown again.
                mDatePreIV.setVisibility(View.VISIBLE);
                GlobalKt.log(TAG, "OnClick: curDate=" + mDateNow + " mDate=" + mDate);
                if (mDateNow.equals(mDate)) {
                    mDateNextIV.setVisibility(View.GONE);
                } else {
                    mDateNextIV.setVisibility(View.VISIBLE);
                }
                querydriverecordday();
                break;
            case R.id.date_pre:
                mCalendar.add(Calendar.DATE, -1);
                mDate = mDateFormat.format(mCalendar.getTime());
                mDateTV.setText(mDate.substring(5, mDate.length()));
                // Any backward move leaves at least one later day, so the next button is shown
                // again.
                mDateNextIV.setVisibility(View.VISIBLE);
                GlobalKt.log(TAG, "OnClick: mDate=" + mDate + " " + mDate.length() + " mDatePreweek=" + mDatePreweek + " " + mDatePreweek.length() + mDate.equals(mDatePreweek));
                // The previous button hides only when the date lands exactly on mDatePreweek.
                if (mDate.equals(mDatePreweek)) {
                    mDatePreIV.setVisibility(View.GONE);
                } else {
                    mDatePreIV.setVisibility(View.VISIBLE);
                }
                querydriverecordday();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus before the base class tears down, so no events reach this activity
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
