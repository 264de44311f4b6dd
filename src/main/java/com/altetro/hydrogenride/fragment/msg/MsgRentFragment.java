/*
 * Shows a paged list of rental service notifications, loaded by a filtered POST request, with
 * pull-to-refresh, load-more and an empty-state view. Pull-to-refresh, load-more and a
 * MsgReloadEvent for position 1 all set pageIndex and then call loadData. loadData appends each
 * returned page to dataList, which the RecyclerView adapter displays, and refreshLayout then
 * updates the refresh state, the empty view and the load-more footer. When a request fails or its
 * response cannot be used, pageIndex is rolled back, so the next load asks for the same page
 * again. Tapping an item either opens the coupon screen or looks up rental orders and opens an
 * order detail or the order list.
 */
package com.altetro.hydrogenride.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderDetailActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderListActivity;
import com.altetro.hydrogenride.adapter.msg.RentalMsgItemAdapter;
import com.altetro.hydrogenride.api.OrderApi;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.MsgReloadEvent;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.msg.MsgServiceNotificationBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultDataListener;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * detail: 服务通知（租赁服务通知）
 */
public class MsgRentFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.llNoMsg)
    LinearLayout llEmpty;

    private String TAG = "MsgRentFragment", imei, userId;
    private ViewSkeletonScreen skeletonScreen;

    /**
     * Holds every loaded row across pages; it is passed to the adapter in initView, and the code
     * changes this list and then calls notifyDataSetChanged.
     */
    private List<MsgServiceNotificationBean> dataList = new ArrayList<>();
    private int dataCount;
    /**
     * pageIndex starts at 1 and is 1-based; pageSize 15 is both the request size and the threshold
     * for deciding that there are no more pages.
     */
    private int pageIndex = 1, pageSize = 15;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        // Registered in onCreate and unregistered in onDestroy, so events can arrive while no view
        // exists; onEvent checks isViewDestroy first.
        EventBus.getDefault().register(this);
        // Missing arguments fall back to an empty Bundle, so imei becomes null instead of
        // throwing.
        Bundle data = getArguments() == null ? new Bundle() : getArguments();
        imei = data.getString("imei");
    }

    @Override
    public void onCreateView(ViewGroup container) {
        GlobalKt.log(TAG, "onCreateView: ");
        View v = setView(R.layout.layout_msg_list, container, false);
        v.findViewById(R.id.view_block).setVisibility(View.VISIBLE);
        //init
        userId = SharePreferenceUtils.getString(mActivity, "id");
        // initView must run before loadData, so the adapter is set by the time a response calls
        // rv.getAdapter().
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
        srl.setEnableLoadmore(false);
        //无网络或未登录时隐藏骨架屏
        if (!NetBroadcastReceiver.netOk || !isLogin()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }, 200);
        }
        // Refresh restarts at page 1 and clears the list before the request goes out, so new rows
        // never pile up behind old ones; resetNoMoreData re-arms the footer that a short page
        // disabled.
        srl.setOnRefreshListener(refreshLayout -> {
            if (NetBroadcastReceiver.netOk && isLogin()) {
                pageIndex = 1;
                dataList.clear();
                rv.getAdapter().notifyDataSetChanged();
                resetUnreadStatus();
                loadData();
                srl.resetNoMoreData();
            } else {
                srl.finishRefresh();
            }
        });
        // A load-more that fails is undone by the pageIndex -= 1 in loadData's callbacks.
        srl.setOnLoadmoreListener(refreshLayout -> {
            if (NetBroadcastReceiver.netOk && isLogin()) {
                pageIndex += 1;
                loadData();
            } else {
                srl.finishLoadmore();
            }
        });

        // Returning true while refreshing consumes touches, so the list cannot be scrolled or
        // tapped while it is cleared and reloading.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return srl.isRefreshing();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        RentalMsgItemAdapter adapter = new RentalMsgItemAdapter(mActivity, dataList);
        adapter.setOnItemClickListener(new RentalMsgItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MsgServiceNotificationBean data, String jumpType, String pathRoute) {
                // Only the couponList route opens MyCansActivity; every other route asks the
                // server for rental orders.
                if ("couponList".equals(pathRoute)) {
                    startActivity(MyCansActivity.class);
                } else {
                    getRentalList(jumpType, pathRoute);
                }
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * 获取服务通知列表
     */
    private void loadData() {
        // Builds an AND filter from five rules plus paging fields; every call uses the current
        // pageIndex.
        JSONObject param = new JSONObject();
        try {
            JSONObject filter = new JSONObject();
            filter.put("op", "and");
            JSONArray rules = new JSONArray();
            //消息频道：15
            JSONObject rule1 = new JSONObject();
            rule1.put("field", "MessageChannel");
            rule1.put("op", "eq");
            rule1.put("data", "15");
            //消息接收者用户中心ID
            JSONObject rule2 = new JSONObject();
            rule2.put("field", "ReceiverUserCenterId");
            rule2.put("op", "eq");
            rule2.put("data", SharePreferenceUtils.getString(mActivity, "userCenterId"));
            //发送时间在最近3个月
            JSONObject rule3 = new JSONObject();
            rule3.put("field", "createdAt");
            rule3.put("op", "bt");
            // The window runs from three months before now to now; if the earlier month is
            // shorter, Calendar.add moves the day to that month's last day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -3);
            JSONArray date = new JSONArray();
            // Start and end times are appended to the formatted values, so the first and last days
            // are fully inside the bt range.
            date.put(GlobalKt.getSdf().format(calendar.getTime()) + " 00:00:00");
            date.put(GlobalKt.getSdf().format(new Date()) + " 23:59:59");
            rule3.put("datas", date);
            //消息创建渠道：2
            JSONObject rule4 = new JSONObject();
            rule4.put("field", "CreatedChannel");
            rule4.put("op", "eq");
            rule4.put("data", "2");
            //二级类目
            JSONObject rule5 = new JSONObject();
            // These eight second-level codes are sent as-is with op ins.
            String[] second = {"DT9999999801", "DT9999999802", "DT9999999803", "DT9999999978", "DT9999999977", "DT0000000224", "DT0000000398", "DT0000000399"};
            JSONArray ins = new JSONArray();
            for (int i = 0; i < second.length; i++) {
                ins.put(second[i]);
            }
            rule5.put("field", "secondLink");
            rule5.put("op", "ins");
            rule5.put("datas", ins);

            rules.put(rule1);
            rules.put(rule2);
            rules.put(rule3);
            rules.put(rule4);
            rules.put(rule5);
            filter.put("rules", rules);
            param.put("filter", filter);
            param.put("pageIndex", pageIndex);
            param.put("pageSize", pageSize);
            param.put("isSimple", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gw.example/api/v1/content/messageStatistics/MessageLogList", param, TAG + " 获取租赁服务通知消息列表", mActivity, new HttpCallback() {
            @Override
            public void onError(String msg, String data, int code) {
                super.onError(msg, data, code);
                // Once the view is gone, the callback returns early so the bound views are not
                // touched.
                if (isViewDestroy) return;
                dismissProgressDialog();
                // Rolls the page back so the next load-more asks for the same page again.
                pageIndex -= 1;
                refreshLayout();
            }

            @Override
            public void onResponse(String response, int code) {
                if (isViewDestroy) return;
                dismissProgressDialog();
                try {
                    // This local list shadows the field; MsgRentFragment.this.dataList is the list
                    // that backs the adapter.
                    List<MsgServiceNotificationBean> dataList = JsonUtil.getJsonList(response, MsgServiceNotificationBean.class, "data");
                    if (Judge.p(dataList)) {
                        //记录最新一条消息的创建时间
                        if (Judge.n(MsgRentFragment.this.dataList)) {
                            // Stores the createdAt of this response's first item under a key that
                            // includes userId.
                            SharePreferenceUtils.setString(mContext, "RentalServiceId-" + userId, dataList.get(0).getCreatedAt());
                        }

                        MsgRentFragment.this.dataList.addAll(dataList);
                        rv.getAdapter().notifyDataSetChanged();
                        // A short page marks the end; for example, 7 rows against a pageSize of 15
                        // makes the footer show that there is no more data.
                        if (dataList.size() < pageSize) {
                            srl.finishLoadmoreWithNoMoreData();
                        }
                    } else {
                        // When the response check fails, the page counter is rolled back, as it is
                        // on an error.
                        pageIndex -= 1;
                    }
                } catch (Exception e) {
                    GlobalKt.log(TAG, "[获取服务通知消息列表] onResponse: " + e.getMessage());
                    pageIndex -= 1;
                }
                refreshLayout();
            }
        });
    }

    /**
     * 刷新视图
     */
    private void refreshLayout() {
        // Only a first-page load (pageIndex 1, or 0 after a rollback) ends the pull-to-refresh
        // animation; load-more is always finished.
        if (pageIndex < 2) srl.finishRefresh();

        srl.finishLoadmore();
        if (dataList.isEmpty()) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        // Load-more is offered only when at least one full page is shown; for example, 15 rows
        // enable it and 14 do not.
        srl.setEnableLoadmore(dataList.size() >= pageSize);
    }

    /**
     * 重置 消息服务类 -> 服务通知 的未读数量
     */
    private void resetUnreadStatus() {
        // Clears the stored unread count and match flag; this is called only from pull-to-refresh.
        SharePreferenceUtils.setInt(mActivity, "RentalServiceUnread", 0);
        SharePreferenceUtils.setBoolean(mActivity, "RentalServiceMatch", false);
    }

    /**
     * 根据通知获取租赁订单，有订单且跳转订单详情时进详情页，否则进订单列表页
     *
     * @param jumpType  跳转类型
     * @param pathRoute 跳转路径，如 orderDetail
     */
    private void getRentalList(String jumpType, String pathRoute) {
        // The dialog is dismissed in onResult before the isViewDestroy check, so it closes even
        // when the screen has been left.
        showProgressDialog();
        OrderApi.getRentalList(getActivity(), jumpType, pathRoute, new ResultDataListener() {
            @Override
            public void onResult(boolean result, String response) {
                dismissProgressDialog();
                // The user may have left the screen before the orders came back.
                if (isViewDestroy) return;
                List<RentalOrderBean> all = JsonUtil.getJsonList(response, RentalOrderBean.class, "data");
                // The detail page is opened only for the orderDetail route, and it uses the first
                // returned order; any other case opens the order list with type 0.
                if (Judge.p(all) && TextUtils.equals(pathRoute, "orderDetail")) {
                    //获取到订单，进订单详情页
                    RentalOrderBean data = all.get(0);
                    Intent intent = new Intent(MsgRentFragment.this.getActivity(), RentalOrderDetailActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else {
                    //否则进订单列表页
                    startActivity(RentalOrderListActivity.class, "type", 0);
                }
            }
        });
    }

    /**
     * Runs on the main thread; only position 1 is handled, and other positions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgReloadEvent eventBean) {
        GlobalKt.log(TAG, "MsgReloadEvent:" + eventBean.getPosition());
        if (isViewDestroy) return;

        if (eventBean.getPosition() != 1) return;

        pageIndex = 1;
        dataList.clear();
        // The adapter is checked for null before notifying.
        if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
        srl.resetNoMoreData();

        // When the user is logged out, no request is made; refreshLayout then shows the empty view
        // for the cleared list.
        if (isLogin()) {
            loadData();
        } else {
            refreshLayout();
        }
    }

}
