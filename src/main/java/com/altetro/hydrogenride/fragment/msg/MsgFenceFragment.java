/*
 * Shows a paged, pull-to-refresh list of fence warning messages for the logged-in user, optionally
 * limited to one device by the "imei" argument. loadData sends pageIndex, pageSize and userId to
 * the GetFenceList endpoint. Its callback parses the "data" array with Gson, appends the rows to
 * dataList, which it shares with MsgFenceWarningAdapter, and rolls pageIndex back on any failure
 * or empty page. refreshLayout then hides the skeleton screen and, for a first-page result, saves
 * the newest alarm time and posts MsgServiceUnreadEvent. It also stops the spinners and chooses
 * between the list and the empty view. A MsgReloadEvent with position 1 resets everything to page
 * one, and tapping a row opens MsgSafeRemindDetailActivity with the row packed as JSON.
 */
package com.altetro.hydrogenride.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.msg.MsgSafeRemindDetailActivity;
import com.altetro.hydrogenride.adapter.msg.MsgFenceWarningAdapter;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.MsgReloadEvent;
import com.altetro.hydrogenride.bean.event.MsgServiceUnreadEvent;
import com.altetro.hydrogenride.bean.msg.MsgFenceWarningBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子围栏预警 fragment
 *
 */
public class MsgFenceFragment extends BaseFragment {
    /**
     * Set by MsgFenceFragment_ViewBinding and nulled by its unbind, so network callbacks and
     * events check isViewDestroy before using them.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.llNoMsg)
    LinearLayout llEmpty;

    /**
     * Created in initView over srl and hidden by refreshLayout 500 ms after each result, or after
     * 200 ms when offline or logged out.
     */
    private ViewSkeletonScreen skeletonScreen;
    private String TAG = "MsgFenceFragment";

    private String imei;

    /**
     * The same list object is shared with MsgFenceWarningAdapter; it is appended to in onResponse
     * and cleared on refresh and on reload events.
     */
    private List<MsgFenceWarningBean> dataList = new ArrayList<>();

    //页码
    private int pageIndex = 1;
    /**
     * Sent as the page size and also used as the short-page limit: a response with fewer than 15
     * rows ends load-more.
     */
    private int pageSize = 15;
    //数据总数
    private int dataCount;
    //本次请求的页码
    private int requestPage = 1;
    //用户id
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        // Registered in onCreate and unregistered in onDestroy, so reload events can arrive after
        // the view is gone.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Without arguments imei stays null, and loadData then adds no device filter.
        if (bundle == null) bundle = new Bundle();
        imei = bundle.getString("imei");
    }

    @Override
    public void onCreateView(ViewGroup parent) {
        GlobalKt.log(TAG, "onCreateView: ");
        View view = setView(R.layout.layout_msg_list, parent, false);
        view.findViewById(R.id.view_block).setVisibility(View.VISIBLE);
        // Read before initView and loadData because every request sends it; onEvent reads it again
        // before reloading.
        userId = SharePreferenceUtils.getString(mContext, "id");
        initView();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalKt.log(TAG, "onResume: ");
    }

    @Override
    public void onDestroy() {
        GlobalKt.log(TAG, "onDestroy: ");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        GlobalKt.log(TAG, "onDestroyView: ");
        super.onDestroyView();
    }

    private void initView() {
        srl.setEnableRefresh(true);
        // Load-more stays off until refreshLayout finds a non-empty list.
        srl.setEnableLoadmore(false);
        // The skeleton is shown over srl at once and stays until a delayed hide runs.
        skeletonScreen = Skeleton.bind(srl)
                .load(R.layout.layout_img_skeleton)
                .angle(0)
                .show();
        //弱网、未登录情况下，200毫秒后隐藏骨架屏
        if (!NetBroadcastReceiver.netOk || !isLogin()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    skeletonScreen.hide();
                }
            }, 200);
        }
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetBroadcastReceiver.netOk && isLogin()) {
                    // Resets to page one and empties the adapter before the request;
                    // resetNoMoreData re-arms load-more after an earlier no-more-data state.
                    pageIndex = 1;
                    dataList.clear();
                    rv.getAdapter().notifyDataSetChanged();
                    loadData();
                    srl.resetNoMoreData();
                } else {
                    srl.finishRefresh();
                }
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (NetBroadcastReceiver.netOk && isLogin()) {
                    // dataCount is never set, so this only stops on an empty list; an empty later
                    // page ends loading in loadData.
                    if (dataList.size() == dataCount) {
                        srl.finishLoadmoreWithNoMoreData();
                    } else {
                        // The page number moves forward before the request; every failure path in
                        // the callback moves it back, so the next load-more asks for the same page
                        // again.
                        pageIndex++;
                        loadData();
                    }
                } else {
                    srl.finishLoadmore();
                }
            }
        });
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches while a refresh is running, so the list can't be
                // scrolled or tapped during the reload.
                if (srl.isRefreshing()) return true;
                return false;
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        MsgFenceWarningAdapter msgAdapter =
                new MsgFenceWarningAdapter(mContext, dataList, bean -> {
                    // The alarm time must have at least 16 characters: characters 0–9 are parsed
                    // with getSdf as the date, and characters 11–15 become the "time" field.
                    try {
                        //convert date
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(GlobalKt.getSdf().parse(bean.getAlarmTime().substring(0, 10)));
                        // Maps Calendar.DAY_OF_WEEK to a Chinese weekday label that is appended to
                        // the date string.
                        int weekofday = calendar.get(Calendar.DAY_OF_WEEK);
                        String week_string = null;
                        switch (weekofday) {
                        case Calendar.MONDAY:
                            week_string = "星期一";
                            break;
                        case Calendar.TUESDAY:
                            week_string = "星期二";
                            break;
                        case Calendar.WEDNESDAY:
                            week_string = "星期三";
                            break;
                        case Calendar.THURSDAY:
                            week_string = "星期四";
                            break;
                        case Calendar.FRIDAY:
                            week_string = "星期五";
                            break;
                        case Calendar.SATURDAY:
                            week_string = "星期六";
                            break;
                        case Calendar.SUNDAY:
                            week_string = "星期日";
                            break;
                        default:
                            break;
                        }
                        // The alarm type is read as an integer: 0 becomes 98 and 1 becomes 99,
                        // while any other value is passed on unchanged. For example, "1" gives 99,
                        // and because the first check turns 0 into 98, a 0 is never mapped twice.
                        int index = Integer.parseInt(bean.getFenceAlarmType());
                        if (index == 0) index = 98;
                        if (index == 1) index = 99;
                        // The detail screen receives every field as a single JSON string under the
                        // "json" extra.
                        JSONObject jsonObject = new JSONObject();
                        String date = bean.getAlarmTime().substring(0, 10) + " " + week_string;
                        jsonObject.put("index", index);
                        jsonObject.put("date", date);
                        jsonObject.put("time", bean.getAlarmTime().substring(11, 16));
                        jsonObject.put("deviceLng", bean.getDeviceLng());
                        jsonObject.put("deviceLat", bean.getDeviceLat());
                        jsonObject.put("address", bean.getAddress());
                        jsonObject.put("plateNumber", bean.getPlateNumber());
                        jsonObject.put("locType", bean.getLocType());
                        Intent intent = new Intent(mContext, MsgSafeRemindDetailActivity.class);
                        intent.putExtra("json", jsonObject.toString());
                        startActivity(intent);
                    } catch (ParseException | JSONException e) {
                        e.printStackTrace();
                    }
                    // The click listener's type requires a return value, so null is returned once
                    // the click is handled.
                    return null;
                });
        rv.setAdapter(msgAdapter);
    }

    private void loadData() {
        JSONObject json = new JSONObject();
        // Records which page this request is for, so refreshLayout can still tell a first-page
        // result after pageIndex is moved back. For example, if page 2 fails, pageIndex returns to
        // 1 but requestPage stays 2, so the list is not scrolled to the top.
        requestPage = pageIndex;
        try {
            json.put("pageIndex", pageIndex);
            json.put("pageSize", pageSize);
            json.put("userId", userId);
            // When Judge.p accepts imei, a filter rule is added that requires deviceNumber to
            // equal imei.
            if (Judge.p(imei)) {
                json.put("filter.op", "and");
                json.put("filter.rules[0].field", "deviceNumber");
                json.put("filter.rules[0].op", "eq");
                json.put("filter.rules[0].data", imei);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gw.example/api/v1/warningforapp/GetFenceList", json,
                TAG + " 围栏预警列表", getActivity(), new HttpCallback() {

                    @Override
                    public void onError(String message, String errorMessage, int messageType) {
                        super.onError(message, errorMessage, messageType);
                        GlobalKt.log(TAG,
                                "[获取围栏消息列表] onError: " + message);
                        // The callback can arrive after the view is destroyed, when the bound
                        // views are null, so it returns early and leaves pageIndex unchanged.
                        if (isViewDestroy) return;
                        // Moves the page back so the next load-more retries the failed page.
                        pageIndex -= 1;
                        refreshLayout();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GlobalKt.log(TAG,
                                "[获取围栏消息列表] onResponse: " + response);
                        if (isViewDestroy) return;
                        try {
                            // A response that Judge.n rejects is handled like an error.
                            if (Judge.n(response)) {
                                pageIndex -= 1;
                                refreshLayout();
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            String data = json.optString("data");
                            List<MsgFenceWarningBean> dataListNew = new Gson().fromJson(data,
                                    new TypeToken<List<MsgFenceWarningBean>>() {
                                    }.getType());
                            if (Judge.p(dataListNew)) {
                                dataList.addAll(dataListNew);
                                rv.getAdapter().notifyDataSetChanged();
                                // A full page of 15 rows keeps load-more available, while 9 rows
                                // mark the end of the list.
                                if (dataListNew.size() < pageSize) {
                                    srl.finishLoadmoreWithNoMoreData();
                                }
                            } else {
                                // On an empty page the number is moved back, and only later pages
                                // set no-more-data, so an empty first page just shows the empty
                                // view.
                                pageIndex -= 1;
                                if (requestPage > 1) srl.finishLoadmoreWithNoMoreData();
                            }
                        } catch (Exception e) {
                            GlobalKt.log(TAG,
                                    "[获取围栏消息列表] onResponse: " + e.getMessage());
                            pageIndex -= 1;
                        }
                        refreshLayout();
                    }
                });

    }

    //刷新列表
    private void refreshLayout() {
        // Runs after every result, whether success or failure, so the skeleton is always removed
        // half a second later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                skeletonScreen.hide();
            }
        }, 500);
        // True when the request was for the first page.
        if (requestPage < 2) {
            // With rows on the first page, the first row's alarm time is stored under "FenceId-"
            // plus userId, but only when nothing is stored yet or getSecondDiff between the stored
            // and new time is positive.
            if (dataList.size() > 0) {
                //保存消息时间
                String oldTime = SharePreferenceUtils.getString(getActivity(),
                        "FenceId-" + userId, "");
                long diffSecond = 0;
                if (Judge.p(oldTime)) {
                    //获取最新消息时间
                    diffSecond =
                            DateUtil.getSecondDiff(oldTime, dataList.get(0).getAlarmTime());
                }
                if (diffSecond > 0 || Judge.n(oldTime)) {
                    SharePreferenceUtils.setString(getActivity(), "FenceId-" + userId,
                            dataList.get(0).getAlarmTime());
                }
                // Posted after every non-empty first page, whether or not the stored time changed.
                EventBus.getDefault().post(new MsgServiceUnreadEvent(false, 2));
            }
            // Only first-page results scroll back to the top and end the pull-refresh spinner;
            // finishLoadmore below runs in every case.
            rv.scrollToPosition(0);
            srl.finishRefresh();
        }
        srl.finishLoadmore();

        if (dataList.isEmpty()) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        //是否有下一页
        boolean hasNextPage = dataList.isEmpty() ? false : true;
        // Any non-empty list enables load-more; ending it is left to finishLoadmoreWithNoMoreData
        // in the response handling.
        srl.setEnableLoadmore(hasNextPage);
    }


    /**
     * 刷新监听
     *
     * @param event 传进来的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgReloadEvent event) {
        GlobalKt.log(TAG, "MsgReloadEvent:" + event.getPosition());
        if (isViewDestroy) return;
        // Only reload events carrying position 1 are handled here; any other position is ignored.
        if (event.getPosition() != 1) return;
        pageIndex = 1;
        // requestPage is reset as well, so refreshLayout treats the next result, or the logged-out
        // call below, as page one.
        requestPage = 1;
        dataList.clear();
        // The adapter is only set in initView, so it is checked before being notified.
        if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
        srl.resetNoMoreData();
        if (isLogin()) {
            // The user id is read again in case it changed since the view was created.
            userId = SharePreferenceUtils.getString(mContext, "id");
            loadData();
        } else {
            // When logged out, no request is made; refreshLayout hides the skeleton and shows the
            // empty view.
            refreshLayout();
        }
    }

}
