/*
 * Shows one tab of paged alarm messages for the current vehicle, choosing by its title either the
 * fence list or one typed warning list, and opens a detail screen when a row is tapped. A
 * pull-to-refresh layout drives loading: refresh resets pageIndex to 1 and calls loadData,
 * load-more calls it again for the next page, and loadData sends the paged request whose callback
 * ends the refresh or load animation, appends parsed rows and advances pageIndex. Loading starts
 * in onActivityCreated for the first instance in the process or one flagged through setCurrTitle,
 * or in setUserVisibleHint when the tab becomes visible and hasLoaded is still false.
 * onDestroyView nulls the view fields, and the HTTP callbacks return early when srl_refresh is
 * null, so a reply arriving after that changes nothing.
 */
package com.altetro.hydrogenride.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.msg.MsgSafeRemindDetailActivity;
import com.altetro.hydrogenride.adapter.WarmMsgListAdapter;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.bean.SingleIdFenceBean;
import com.altetro.hydrogenride.bean.WarmMsgBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarmMsgFragment extends Fragment {

    private static final String TAG = "WarmMsgFragment";
    /**
     * Holds the inflated layout; it is built only when null and onDestroyView sets it back to
     * null, so each new view pass inflates afresh.
     */
    View rootView;
    //请求成功后结束加载（刷新或者加载更多）
    private SmartRefreshLayout srl_refresh;
    //是否已经请求过数据，如果请求过了，再次显示该页时不再请求
    boolean hasLoaded = false;
    //是否需要重新加载数据
    public  boolean isNeedOnCreate = false;
    private RecyclerView rlv_container;
    private WarmMsgListAdapter listAdapter;
    /**
     * These lists hold every page loaded so far. Each instance uses only one of them, picked by
     * whether mTitle equals the fence title, and a page 1 load clears it before the request goes
     * out.
     */
    public List<WarmMsgBean> msgList = new ArrayList<>();
    public List<SingleIdFenceBean> fenceMsgList = new ArrayList<>();

    //第一次打开app需要加载
    public static boolean mIsFirstLoad = true;
    //Tab名
    public String mTitle;
    private View llNoData;

    /**
     * The title goes into the arguments so onCreate can restore mTitle, including when the system
     * rebuilds the fragment.
     */
    public static WarmMsgFragment newInstance(Activity activity, String mTitle) {
        WarmMsgFragment fragment = new WarmMsgFragment();
        Bundle args = new Bundle();
        args.putString("mTitle", mTitle);
        fragment.setArguments(args);
        // The activity reference is static, so every call overwrites the one reference that all
        // instances of this fragment share. It is weak; onCreateView points it at the fragment's
        // own activity once that activity has been collected.
        WarmMsgFragment.activity = new WeakReference<>(activity);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("mTitle");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //直接显示时选项卡必须先加载，不显示不加载
        if (getArguments() != null && (mIsFirstLoad || isNeedOnCreate)) {
            if (srl_refresh.isRefreshing()) {
                srl_refresh.finishRefresh();
            }
            srl_refresh.autoRefresh();
            // Cleared at once, so later instances load through isNeedOnCreate or
            // setUserVisibleHint instead.
            mIsFirstLoad = false;
        }

        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page; loadData then clears the list
                // before requesting it.
                pageIndex = 1;
                loadData(mTitle);
            }
        });

        srl_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                //第一页请求不经过这步骤
                if (pageIndex != 1) {
                    loadData(mTitle);
                } else {
                    // pageIndex is still 1 while no page has come back with rows, so load-more
                    // only stops its animation and leaves the first page to refresh.
                    srl_refresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * The HTTP calls use this as their context and make no request once its activity is gone.
     */
    private static WeakReference<Activity> activity;
    /**
     * Next page to request, starting at 1. Refresh sets it back to 1 and the success callbacks
     * raise it, so after pages 1 and 2 have each returned rows it is 3.
     */
    private int pageIndex = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After a rebuild by the system newInstance never ran, so the reference is unset or its
        // activity gone; the activity this fragment is attached to takes its place.
        if (activity == null || activity.get() == null) {
            activity = new WeakReference<>(requireActivity());
        }

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_warm_list, container, false);
            srl_refresh = rootView.findViewById(R.id.srl_refresh);
            rlv_container = rootView.findViewById(R.id.rlv_content);
            llNoData = rootView.findViewById(R.id.ll_no_data);
            rlv_container.setLayoutManager(new LinearLayoutManager(activity.get()));

            if ("围栏".equals(mTitle)) {
                // When the view is rebuilt after a load has already run, the no-data panel or the
                // list is shown again from the rows still held in memory, without a new request.
                if (!mIsFirstLoad && !isNeedOnCreate && hasLoaded) {
                    if (fenceMsgList.size() == 0) {
                        rlv_container.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlv_container.setVisibility(View.VISIBLE);
                    }
                }
                // One list is passed and the other is null, matching the list that loadData fills
                // for this title.
                listAdapter = new WarmMsgListAdapter(activity.get(), null, fenceMsgList);
            } else {
                if (!mIsFirstLoad && !isNeedOnCreate && hasLoaded) {
                    if (msgList.size() == 0) {
                        rlv_container.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlv_container.setVisibility(View.VISIBLE);
                    }
                }
                listAdapter = new WarmMsgListAdapter(activity.get(), msgList, null);
            }
            rlv_container.setAdapter(listAdapter);
            listAdapter.setOnItemClickListener(new WarmMsgListAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // position indexes the same list the adapter was built with, since both
                    // choices test mTitle in the same way.
                    if ("围栏".equals(mTitle)) {
                        SingleIdFenceBean warmMsgBean = fenceMsgList.get(position);

                        gotoDetailFence(warmMsgBean);
                    } else {
                        WarmMsgBean warmMsgBean = msgList.get(position);

                        gotoDetailMsgWarn(warmMsgBean);
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * 消息列表每一项点击后，跳转详情页
     */
    private void gotoDetailMsgWarn(WarmMsgBean dataBean) {
        try {
            // Only the first ten characters of the alarm time are parsed as the day; for a value
            // shaped yyyy-MM-dd HH:mm:ss that is the date part, and characters 11 to 15 become
            // HH:mm for the time field.
            Date date = GlobalKt.getSdf().parse(dataBean.getAlarmTime().substring(0, 10));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);

            String weekDay = null;

            // Calendar numbers the days from SUNDAY as 1 to SATURDAY as 7, so each case picks the
            // Chinese weekday label for the parsed date.
            switch (dayForWeek) {
                case 1:
                    weekDay = "星期日";
                    break;
                case 2:
                    weekDay = "星期一";
                    break;
                case 3:
                    weekDay = "星期二";
                    break;
                case 4:
                    weekDay = "星期三";
                    break;
                case 5:
                    weekDay = "星期四";
                    break;
                case 6:
                    weekDay = "星期五";
                    break;
                case 7:
                    weekDay = "星期六";
                    break;
                default:
                    break;
            }
            //时间格式：日期 + " " + 星期
            String date_all = dataBean.getAlarmTime().substring(0, 10) + " " + weekDay;
            JSONObject jsonObject = new JSONObject();

            // alarmType must be a numeric string; the detail screen receives it as index inside
            // the JSON extra.
            jsonObject.put("index", Integer.parseInt(dataBean.getAlarmType()));
            jsonObject.put("date", date_all);
            jsonObject.put("time", dataBean.getAlarmTime().substring(11,16));
            jsonObject.put("deviceLng", dataBean.getDeviceLng());
            jsonObject.put("deviceLat", dataBean.getDeviceLat());
            jsonObject.put("address", dataBean.getAddress());

            Intent intent = new Intent(getContext(), MsgSafeRemindDetailActivity.class);
            intent.putExtra("json", jsonObject.toString());
            startActivity(intent);
        } catch (ParseException | JSONException e) {
            // Only parse and JSON failures are caught and printed here; a shorter alarm time or a
            // non-numeric alarmType throws out of the click handler instead.
            e.printStackTrace();
        }
    }

    /**
     * 消息列表每一项点击后，跳转详情页
     */
    private void gotoDetailFence(SingleIdFenceBean dataBean) {
        try {
            Date date = GlobalKt.getSdf().parse(dataBean.getAlarmTime().substring(0, 10));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);

            String weekDay = null;

            switch (dayForWeek) {
                case 1:
                    weekDay = "星期日";
                    break;
                case 2:
                    weekDay = "星期一";
                    break;
                case 3:
                    weekDay = "星期二";
                    break;
                case 4:
                    weekDay = "星期三";
                    break;
                case 5:
                    weekDay = "星期四";
                    break;
                case 6:
                    weekDay = "星期五";
                    break;
                case 7:
                    weekDay = "星期六";
                    break;
                default:
                    break;
            }
            String fenceAlarmType = dataBean.getFenceAlarmType();
            // fenceAlarmType "0" becomes index 98 and "1" becomes 99; any other value, null
            // included, stays 0. The raw value is also sent on as fenceAlarmType.
            int fenceAlarmTypeAlgo = 0;
            if ("0".equals(fenceAlarmType)) {
                fenceAlarmTypeAlgo = 98;
            } else if ("1".equals(fenceAlarmType)) {
                fenceAlarmTypeAlgo = 99;
            }
            //时间格式：日期 + " " + 星期
            String date_all = dataBean.getAlarmTime().substring(0, 10) + " " + weekDay;
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("index", fenceAlarmTypeAlgo);
            jsonObject.put("date", date_all);
            jsonObject.put("time", dataBean.getAlarmTime().substring(11,16));
            jsonObject.put("deviceLng", dataBean.getDeviceLng());
            jsonObject.put("deviceLat", dataBean.getDeviceLat());
            jsonObject.put("address", dataBean.getAddress());
            jsonObject.put("fenceAlarmType", dataBean.getFenceAlarmType());

            Intent intent = new Intent(getContext(), MsgSafeRemindDetailActivity.class);
            intent.putExtra("json", jsonObject.toString());
            startActivity(intent);
        } catch (ParseException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 当Fragment的可见状态发生改变时的回调
     * 用于进入fragment时的延迟加载（不进入fragment后台不加载）
     * 滑动到时才会调用第一次
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint() || hasLoaded) {//前者是判断当前fragment是否可见，后者是判断这个页面是否加载过数据
            return;
        }

        // This hook can run while no view exists, when srl_refresh is null. Then no load starts
        // here and hasLoaded stays false, so a later visible hint can still start it.
        if (srl_refresh != null) {
            if (srl_refresh.isRefreshing()) {
                srl_refresh.finishRefresh();
            }
            srl_refresh.autoRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void setCurrTitle(String currTitle) {
        // Flags a tab that has never loaded, so that the next onActivityCreated refreshes it.
        if (!hasLoaded) {
            isNeedOnCreate = true;
        }
    }

    /**
     * 根据当前页标题，加载对应数据
     */
    private void loadData(String mTitle) {
        // An empty title or a missing adapter (view not built yet or already destroyed) ends the
        // call before hasLoaded or the list changes.
        if (TextUtils.isEmpty(mTitle)) {
            return;
        }

        if (listAdapter == null) {
            return;
        }

        // Set before the request is sent, so even a failed or dropped reply keeps
        // setUserVisibleHint from loading again.
        hasLoaded = true;

        if (pageIndex == 1) {
            if ("围栏".equals(mTitle)) {
                fenceMsgList.clear();
            } else {
                msgList.clear(); //第一页时清空，避免页面还显示原数据
            }
            // Page 1 empties this tab's list and refreshes the adapter at once, so old rows do not
            // stay on screen while the request is pending.
            listAdapter.notifyDataSetChanged();
        }

        // Each title maps to the numeric type code sent as type in the request, and the fence
        // title uses its own request. Any other title sends nothing, although on page 1 the list
        // has already been cleared.
        switch (mTitle) {
            case "低电压": //车辆电压过低
                getWarnMsg(1);
                break;
            case "断电": //异常断电
                getWarnMsg(2);
                break;
            case "超速": //超速
                getWarnMsg(8);
                break;
            case "非法移动": //非法移动
                getWarnMsg(11);
                break;
            case "非法点火": //非法点火
                getWarnMsg(37);
                break;
            case "围栏":
                getFenceWarnMsg();
                break;
            case "震动": //震动
                getWarnMsg(10);
                break;
            default:
                break;
        }
    }

    /**
     * 请求围栏报警信息
     */
    private void getFenceWarnMsg() {
        // The shared activity reference serves as the HTTP context; when its activity is gone, no
        // request is made.
        if (activity.get() == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            // Asks for fifteen rows of page pageIndex for the car in AppContext.storeCarBean. A
            // JSONException here is only printed, and the request still goes out with the fields
            // added so far.
            object.put("pageIndex", pageIndex);
            object.put("pageSize", 15);
            object.put("carCustId", AppContext.storeCarBean.getCarId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v1/warningforapp/GetFenceListOld", object, "WarmMsgFragment 围栏预警消息列表查询", activity.get(), new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A reply that arrives after onDestroyView finds srl_refresh null and is dropped,
                // leaving the list and pageIndex as they were.
                if (srl_refresh == null) return;
                //第二页以上
                if (pageIndex > 1) {
                    // pageIndex, not the gesture, decides which animation ends: above 1 it ends
                    // load-more, otherwise refresh. The argument is the delay in milliseconds,
                    // shorter while the layout is still in that state.
                    if (srl_refresh.isLoading()) {
                        srl_refresh.finishLoadmore(100);//设置加载完成，并指定100毫秒
                    } else {
                        srl_refresh.finishLoadmore(1000);//设置加载完成，并指定1000毫秒
                    }
                } else { //第一页（刷新）
                    if (srl_refresh.isRefreshing()) {
                        srl_refresh.finishRefresh(100);//设置刷新完成，并指定100毫秒
                    } else {
                        srl_refresh.finishRefresh(1000);//设置刷新完成，并指定1000毫秒
                    }
                }

                try {
                    JSONObject obj = new JSONObject(response);
                    JSONObject dataObj = obj.getJSONObject("data");
                    // The reply nests groups under data.data. Each group's own data array is
                    // parsed into SingleIdFenceBean rows and appended in order.
                    JSONArray dataArray = dataObj.getJSONArray("data");

                    //不同的围栏消息集合，循环遍历
                    for (int i = 0; i < dataArray.length(); i++) {
                        List<SingleIdFenceBean> jsonList = JsonUtil.getJsonList(dataArray.getJSONObject(i).toString(), SingleIdFenceBean.class, "data");
                        fenceMsgList.addAll(jsonList);
                    }

                    // The empty check covers the whole list, not this page: with 15 rows already
                    // shown, an empty second page still shows the list and raises pageIndex from 2
                    // to 3.
                    if (fenceMsgList.size() == 0) {
                        rlv_container.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlv_container.setVisibility(View.VISIBLE);
                        //刷新并加载更多
                        listAdapter.notifyDataSetChanged();
                        pageIndex++;
                    }
                } catch (Exception e) {
                    // Parse failures are only logged; the animation has already been ended above.
                    GlobalKt.log(TAG, "[获取安全消息列表] onResponse: " + e.getMessage());
                }
            }

            @Override
            public void onError(String call, String e, int id) {
                // A failure only ends the animation; pageIndex and the list stay, so the next
                // load-more asks for the same page.
                super.onError(call, e, id);
                if (srl_refresh == null) return;

                //第二页以上
                if (pageIndex > 1) {
                    if (srl_refresh.isLoading()) {
                        srl_refresh.finishLoadmore(100);//设置加载完成，并指定100毫秒
                    } else {
                        srl_refresh.finishLoadmore(1000);//设置加载完成，并指定1000毫秒
                    }
                } else { //第一页（刷新）
                    if (srl_refresh.isRefreshing()) {
                        srl_refresh.finishRefresh(100);//设置刷新完成，并指定100毫秒
                    } else {
                        srl_refresh.finishRefresh(1000);//设置刷新完成，并指定1000毫秒
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    private void getWarnMsg(int type) {
        if (activity.get() == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
            object.put("pageSize", 15);
            // Filters by the user id saved under the key id, the type code chosen in loadData and
            // the device number in Constant.imei, fifteen rows per page.
            object.put("userId", SharePreferenceUtils.getString(activity.get(), "id"));
            object.put("type", type);
            object.put("deviceNumber", Constant.imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v1/warningforapp/GetSingleWarningList", object, "WarmMsgFragment 预警消息列表查询type = " + type, activity.get(), new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (srl_refresh == null) return;
                //第二页以上
                if (pageIndex > 1) {
                    if (srl_refresh.isLoading()) {
                        srl_refresh.finishLoadmore(100);//设置加载完成，并指定100毫秒
                    } else {
                        srl_refresh.finishLoadmore(1000);//设置加载完成，并指定1000毫秒
                    }
                } else { //第一页（刷新）
                    if (srl_refresh.isRefreshing()) {
                        srl_refresh.finishRefresh(100);//设置刷新完成，并指定100毫秒
                    } else {
                        srl_refresh.finishRefresh(1000);//设置刷新完成，并指定1000毫秒
                    }
                }

                try {
                    JSONObject obj = new JSONObject(response);
                    JSONObject dataObj = obj.getJSONObject("data");

                    // Here the reply's data object holds the row array directly under data, one
                    // level less than in the fence reply.
                    List<WarmMsgBean> jsonList = JsonUtil.getJsonList(dataObj.toString(), WarmMsgBean.class, "data");
                    //第一页的时候可能会没有任何数据
                    if (msgList.size() == 0 && jsonList.size() == 0) {
                        rlv_container.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlv_container.setVisibility(View.VISIBLE);
                        //刷新并加载更多
                        if (Judge.p(jsonList)) {
                            msgList.addAll(jsonList);
                            listAdapter.notifyDataSetChanged();
                            pageIndex++;
                        }
                    }
                } catch (Exception e) {
                    GlobalKt.log(TAG, "[获取安全消息列表] onResponse: " + e.getMessage());
                }
            }

            @Override
            public void onError(String call, String e, int id) {
                super.onError(call, e, id);
                // As in the fence request, a failure only ends the animation, and the same page is
                // requested next time.
                if (srl_refresh == null) return;

                //第二页以上
                if (pageIndex > 1) {
                    if (srl_refresh.isLoading()) {
                        srl_refresh.finishLoadmore(100);//设置加载完成，并指定100毫秒
                    } else {
                        srl_refresh.finishLoadmore(1000);//设置加载完成，并指定1000毫秒
                    }
                } else { //第一页（刷新）
                    if (srl_refresh.isRefreshing()) {
                        srl_refresh.finishRefresh(100);//设置刷新完成，并指定100毫秒
                    } else {
                        srl_refresh.finishRefresh(1000);//设置刷新完成，并指定1000毫秒
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //置空某些数据
        if (rootView != null) {
            // Fragment 1.3 has already taken the view out of its container by now.
            if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
            // With these null, loadData returns early and pending HTTP callbacks drop their
            // replies until a new view is built. The lists, pageIndex and hasLoaded are kept for
            // that rebuild.
            rootView = null;
            srl_refresh = null;
            rlv_container = null;
            listAdapter = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reload flag set by setCurrTitle; mIsFirstLoad is static and is not reset
        // here.
        isNeedOnCreate = false;
    }

    private boolean fragmentIsVisible() {//判断当前fragment是否可见
        // True only while the fragment is resumed and its visible hint is set.
        return (isResumed() && getUserVisibleHint());
    }

}
