/*
 * Shows a paged list of device safety warnings under a tab strip built from the user's
 * message-type settings, and lets the user edit which types are shown through a popup. When the
 * view is created, the settings are fetched. The reply is split into open types (typelist, one tab
 * each after a leading "全部" tab) and the rest (typeListMore), and then the first page of tab 0 is
 * loaded. Tab changes, pull-to-refresh and load-more all go through loadData, whose requests are
 * numbered so that only the latest reply is applied. msgTypelist keeps a deep copy of the last
 * server settings, from which the popup rebuilds its two editable lists; pressing "完成" uploads
 * them with a PUT and rebuilds the tabs from the reply.
 */
package com.altetro.hydrogenride.fragment.msg;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.app.hubert.guide.util.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.msg.MsgSafeRemindDetailActivity;
import com.altetro.hydrogenride.adapter.MsgWarmMenuAdapter;
import com.altetro.hydrogenride.adapter.msg.MsgSafeWarningAdapter;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.MsgReloadEvent;
import com.altetro.hydrogenride.bean.event.MsgServiceUnreadEvent;
import com.altetro.hydrogenride.bean.msg.MsgDeviceWarningBean;
import com.altetro.hydrogenride.bean.msg.NotifyZCSBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.widget.HorizontalScrollMenuView.DensityUtil;
import com.altetro.hydrogenride.widget.ninepicture.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgSafeVpFragment extends BaseFragment {
    private String TAG = "MsgSafeVpFragment";
    @BindView(R.id.llNoMsg)
    LinearLayout llNoMsg;
    @BindView(R.id.srlSafe)
    SmartRefreshLayout srl;
    @BindView(R.id.rvSafe)
    RecyclerView rv;
    private String imei;

    private String userId;
    /**
     * Rows shown by the warning adapter. They are cleared on every page-1 load and appended per
     * page, so element 0 is treated as the newest alarm in refreshLayout.
     */
    private List<MsgDeviceWarningBean> dataList = new ArrayList();
    /**
     * pageIndex is 1-based. Load-more raises it before the request, and loadData's callbacks lower
     * it again after an error or an empty page.
     */
    private int pageIndex = 1, pageSize = 15;
    private ViewSkeletonScreen skeletonScreen;
    private TextView tvPopMenuEdit;
    private boolean isEditMenu = false;
    private ItemTouchHelper mItemHelper;
    private MsgWarmMenuAdapter menuAdapter;
    private MsgWarmMenuAdapter menuMoreAdapter;
    /**
     * Types whose isOpen() is true. They become the tabs after "全部", so tab position p maps to
     * typelist.get(p - 1).
     */
    private List<NotifyZCSBean> typelist = new ArrayList<>();
    /**
     * Types that are not open. The popup's two grids move beans between this list and typelist.
     */
    private List<NotifyZCSBean> typeListMore = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Deep copy of the last settings fetched or saved. Popup edits never touch it, so the popup
     * can restore from it.
     */
    private List<NotifyZCSBean> msgTypelist = new ArrayList<>();
    private LinearLayout ll_msg_screen,ll_msg_content;
    private XTabLayout xtl_title;
    /**
     * The list the current split came from. It is replaced by each server reply and by a fresh
     * copy in showPopup.
     */
    private List<NotifyZCSBean> msgTypelists;
    /**
     * Popup content view, inflated once in initRecyclerView and reused by every PopupWindow that
     * showPopup creates.
     */
    private View inflate;
    private int dataCount;
    /**
     * Raised once per warning-list request. Callbacks whose captured seq differs are dropped, so a
     * slow reply for an earlier tab or page cannot overwrite a newer one.
     */
    private int loadSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        // Registered here and unregistered in onDestroy, so the MsgReloadEvent subscription lasts
        // for the fragment's whole lifetime rather than just its view.
        EventBus.getDefault().register(this);
        Bundle bundle;
        // Missing arguments are replaced by an empty bundle, so imei becomes null instead of the
        // getString call failing.
        if ((bundle = getArguments()) == null) bundle = new Bundle();
        imei = bundle.getString("imei");
    }

    @Override
    public void onCreateView(ViewGroup inflate) {
        GlobalKt.log(TAG, "onCreateView: ");
        View view = setView(R.layout.fragment_msg_vp_list, inflate, false);
        ll_msg_screen = view.findViewById(R.id.ll_msg_screen);
        xtl_title = view.findViewById(R.id.xtl_title);
        ll_msg_content = view.findViewById(R.id.ll_msg_content);
        View view_block = view.findViewById(R.id.view_block);
        ll_msg_screen.setVisibility(View.VISIBLE);
        view_block.setVisibility(View.GONE);
        // Sent in every request body and also used in the per-user key that stores the newest
        // alarm time.
        userId = SharePreferenceUtils.getString(mContext, "id");
        initView();
        initRecyclerView();
        initListener();
        // Starts the load chain: the settings reply builds the tabs, then resultLsn loads page 1
        // of tab 0, whether or not the fetch succeeded. initView must run first, because that load
        // uses rv's adapter and the skeleton.
        getMsgTypeData(resultLsn);
    }

    private void initView() {
        srl.setEnableRefresh(true);
        // Load-more stays off until refreshLayout finds rows in dataList.
        srl.setEnableLoadmore(false);
        // 骨架屏
        skeletonScreen = Skeleton.bind(srl).load(R.layout.layout_img_skeleton)
                .angle(0).show();
        // Without network or login, no request will run to hide the skeleton, so it is hidden
        // after 200 ms here.
        if (!NetBroadcastReceiver.netOk || !isLogin()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    skeletonScreen.hide();
                }
            }, 200);
        }

        srl.setOnRefreshListener(refreshLayout -> {
            if (NetBroadcastReceiver.netOk && isLogin()) {
                // Going back to page 1 makes loadData empty the list before fetching, so a refresh
                // replaces the rows instead of appending to them.
                pageIndex = 1;
                GlobalKt.log(TAG, "刷新=" + xtl_title.getSelectedTabPosition());
                loadData(xtl_title.getSelectedTabPosition());
                srl.resetNoMoreData();
            } else {
                srl.finishRefresh();
            }
        });
        srl.setOnLoadmoreListener(refreshLayout -> {
            if (NetBroadcastReceiver.netOk && isLogin()) {
                // Raised before the request; a failed or empty reply undoes it so the same page is
                // asked for next time.
                pageIndex++;
                GlobalKt.log(TAG, "加载=" + xtl_title.getSelectedTabPosition());
                loadData(xtl_title.getSelectedTabPosition());
            } else {
                srl.finishLoadmore();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        MsgSafeWarningAdapter adapter = new MsgSafeWarningAdapter(getContext(), dataList, bean -> {
            try {
                Calendar calendar = Calendar.getInstance();
                // The first ten characters of the alarm time are parsed as the date. Calendar's
                // day of week then picks the Chinese weekday label, from 1 = Sunday through 7 =
                // Saturday.
                calendar.setTime(GlobalKt.getSdf().parse(bean.getAlarmTime().substring(0, 10)));
                String weekStr = null;
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        weekStr = "星期日";
                        break;
                    case 2:
                        weekStr = "星期一";
                        break;
                    case 3:
                        weekStr = "星期二";
                        break;
                    case 4:
                        weekStr = "星期三";
                        break;
                    case 5:
                        weekStr = "星期四";
                        break;
                    case 6:
                        weekStr = "星期五";
                        break;
                    case 7:
                        weekStr = "星期六";
                        break;
                }
                JSONObject jo = new JSONObject();
                String s = bean.getAlarmTime().substring(0, 10) + " " + weekStr;
                // alarmType is parsed as an int; only ParseException and JSONException are caught
                // below.
                jo.put("index", Integer.parseInt(bean.getAlarmType()));
                jo.put("date", s);
                // The five characters at positions 11 to 15 of the alarm time are passed as the
                // time; the detail screen receives everything as one JSON string extra.
                jo.put("time", bean.getAlarmTime().substring(11, 16));
                jo.put("deviceLng", bean.getDeviceLng());
                jo.put("deviceLat", bean.getDeviceLat());
                jo.put("address", bean.getAddress());
                jo.put("plateNumber", bean.getPlateNumber());
                jo.put("locType", bean.getLocType());
                Intent intent = new Intent(getContext(), MsgSafeRemindDetailActivity.class);
                intent.putExtra("json", jo.toString());
                startActivity(intent);
            } catch (ParseException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        });
        rv.setAdapter(adapter);
    }

    /**
     * Fetches the message-type settings (configureType 7, channelType 136) and hands the reply to
     * uploadMsgTypeData. lsn gets true after any reply, even if parsing threw, and false on a
     * network error; neither is called once isViewDestroy is set.
     */
    private void getMsgTypeData(ResultListener lsn) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("configureType", 7);
            jo.put("userId", userId);
            jo.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
            lsn.onResult(false);
        }
        Http.httpGet("https://app-gateway.example/api/v1/User/quermessagesetting", jo, TAG + "消息分类", mActivity, new HttpCallback() {
            @Override
            public void onError(String errorMsg, String requestUrl, int requestCode) {
                GlobalKt.log(TAG, "[消息分类] onError: " + errorMsg);

                if (isViewDestroy) return;
                lsn.onResult(false);
            }

            @Override
            public void onResponse(String data, int requestCode) {
                GlobalKt.log(TAG, "[消息分类] onResponse: " + data);
                if (isViewDestroy) return;
                GlobalKt.log(TAG, "通知开关" + data);
                try {
                    // Parsing failures are only logged, so the tabs may stay as they were while
                    // lsn still reports success.
                    uploadMsgTypeData(data, true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                lsn.onResult(true);
            }
        });
    }

    /**
     * Replaces the settings from the "data" array of a reply. msgTypelist receives a deep copy,
     * while the parsed beans themselves are split by isOpen() into typelist and typeListMore, the
     * lists that the tabs and menu adapters share.
     */
    private void uploadMsgTypeData(String data, boolean isGet) {
        List<NotifyZCSBean> mInfoLists = JsonUtil.getJsonList(data, NotifyZCSBean.class, "data");
        msgTypelist.clear();
        //深拷贝
        msgTypelist.addAll(ListdeepCopy(mInfoLists));
        this.msgTypelists = mInfoLists;
        GlobalKt.log(TAG, "消息====" + msgTypelist.toString());
        // An empty reply list leaves the previous split in place, but the tabs are still rebuilt
        // from it below.
        if (msgTypelists != null && !msgTypelists.isEmpty()) {
            typelist.clear();
            typeListMore.clear();
            for (int i = 0; i < msgTypelists.size(); i++) {
                if (msgTypelists.get(i).isOpen()) {
                    typelist.add(msgTypelists.get(i));
                } else {
                    typeListMore.add(msgTypelists.get(i));
                }
            }
        }
        reflushTab(isGet);
    }

    /**
     * Recreates every tab: "全部" at index 0 in the selected colour, then one tab per open type,
     * labelled with getButtonName(), in typelist order. For example, with open types A and B the
     * tabs are 全部, A, B at positions 0, 1 and 2.
     */
    private void reflushTab(boolean isGet) {
        xtl_title.removeAllTabs();

        // "全部" 标签始终位于第一位
        if (typelist.size() >= 0) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_warm_tab_menu, null);
            TextView tvWarm = (TextView) inflate.findViewById(R.id.tv_warm);
            XTabLayout.Tab tab = xtl_title.newTab();
            tvWarm.setText("全部");
            tvWarm.setTextColor(getResources().getColor(R.color.color_008CF5));
            tab.setCustomView(inflate);
            xtl_title.addTab(tab, 0);
        }
        for (int i = 0; i < typelist.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_warm_tab_menu, null);
            TextView tvWarm = (TextView) inflate.findViewById(R.id.tv_warm);
            XTabLayout.Tab tab = xtl_title.newTab();
            tvWarm.setText(typelist.get(i).getButtonName());
            tab.setCustomView(inflate);
            xtl_title.addTab(tab);
        }
        // Each rebuild installs a new listener. Selecting a tab recolours it and reloads page 1
        // for its position; reselecting does nothing.
        xtl_title.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                try {
                    View customView = tab.getCustomView();
                    TextView tvTitle = (TextView) customView.findViewById(R.id.tv_warm);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_008CF5));
                    int position = tab.getPosition();
                    GlobalKt.log(TAG, "tab切换" + position);
                    pageIndex = 1;
                    loadData(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                try {
                    View customView = tab.getCustomView();
                    TextView tvTitle = (TextView) customView.findViewById(R.id.tv_warm);
                    // An unselected tab goes back to the plain text colour.
                    tvTitle.setTextColor(getResources().getColor(R.color.color_031A2C));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }


        });

    }

    /**
     * Builds the popup content once: an edit toggle plus two 2-column grids, one over typelist
     * (shown types) and one over typeListMore (hidden types). The adapters' callbacks move a bean
     * from one list to the other.
     */
    private void initRecyclerView() {
        inflate = LayoutInflater.from(mActivity).inflate(R.layout.pop_msg_type, null);
        //调整view大小，弹窗的宽度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(ScreenUtils.dp2px(getContext(), 15), 0, ScreenUtils.dp2px(getContext(), 15), 0);
        inflate.setLayoutParams(linearParams);
        tvPopMenuEdit = inflate.findViewById(R.id.tv_edit);
        RecyclerView myMenuRecyclerView = (RecyclerView) inflate.findViewById(R.id.rlv_my_menu);
        RecyclerView moreMenuRecyclerView = (RecyclerView) inflate.findViewById(R.id.rlv_more_menu);
        tvPopMenuEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second press ("完成") clears isEditMenu before dismiss(). The dismiss listener
                // therefore sees false and keeps the edited lists, which setMsgTypeData then
                // uploads.
                if (isEditMenu) {
                    isEditMenu = false;
                    tvPopMenuEdit.setText("编辑");
                    popupWindow.dismiss();
                    setMsgTypeData(resultFinishLsn);
                } else {
                    isEditMenu = true;
                    tvPopMenuEdit.setText("完成");
                }
                // Both grids are redrawn so that the new edit state shows in every cell.
                menuAdapter.notifyDataSetChanged();
                menuAdapter.setMenuEditState(isEditMenu);
                menuMoreAdapter.notifyDataSetChanged();
                menuMoreAdapter.setMenuEditState(isEditMenu);
            }
        });
        myMenuRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        myMenuRecyclerView.addItemDecoration(new SpaceItemDecoration(mActivity, 2, 5, false));
        menuAdapter = new MsgWarmMenuAdapter(mActivity, typelist, mItemHelper, new MsgWarmMenuAdapter.CommandClick() {
            @Override
            public void cancel(NotifyZCSBean testBean) {
                // Only list membership changes here. setMsgTypeData serializes each bean as it is,
                // and the isOpen values in the reply decide the next split.
                typelist.remove(testBean);
                menuAdapter.notifyDataSetChanged();
                typeListMore.add(testBean);
                menuMoreAdapter.notifyDataSetChanged();
            }

            @Override
            public void add(NotifyZCSBean testBean) {

            }
        });
        myMenuRecyclerView.setAdapter(menuAdapter);

        moreMenuRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        moreMenuRecyclerView.addItemDecoration(new SpaceItemDecoration(mActivity, 2, DensityUtil.dip2px(3.0F), false));
        menuMoreAdapter = new MsgWarmMenuAdapter(mActivity, typeListMore, null, new MsgWarmMenuAdapter.CommandClick() {
            @Override
            public void add(NotifyZCSBean testBean) {
                // The reverse move: a hidden type is appended to the end of the shown list.
                typelist.add(testBean);
                menuAdapter.notifyDataSetChanged();
                typeListMore.remove(testBean);
                menuMoreAdapter.notifyDataSetChanged();

            }

            @Override
            public void cancel(NotifyZCSBean testBean) {

            }
        });
        moreMenuRecyclerView.setAdapter(menuMoreAdapter);
    }

    /**
     * Runs after every settings fetch, on success or failure. It loads page 1 at position 0, which
     * in loadData requests every open type.
     */
    private ResultListener resultLsn = new ResultListener() {
        @Override
        public void onResult(boolean success) {
            pageIndex = 1;
            GlobalKt.log(TAG, "获取消息=" + xtl_title.getSelectedTabPosition());
            loadData(0);

        }
    };

    /**
     * Called after a save; it does nothing, because the save reply has already rebuilt the tabs
     * through uploadMsgTypeData.
     */
    private ResultListener resultFinishLsn = new ResultListener() {

        @Override
        public void onResult(boolean success) {

        }
    };

    /**
     * Uploads the whole setting list under msgSettingInfo: shown types first, then hidden ones,
     * each bean turned into JSON through JsonUtil.
     */
    private void setMsgTypeData(ResultListener lsn) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("configureType", 7);
            jo.put("userId", userId);
            jo.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
            lsn.onResult(false);
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < typelist.size(); i++) {
                NotifyZCSBean notifyZCSBean = typelist.get(i);
                JSONObject jsonObject = new JSONObject(JsonUtil.objectToJson(notifyZCSBean));
                jsonArray.put(jsonObject);
            }
            for (int i = 0; i < typeListMore.size(); i++) {
                NotifyZCSBean notifyZCSBean = typeListMore.get(i);
                JSONObject jsonObject = new JSONObject(JsonUtil.objectToJson(notifyZCSBean));
                jsonArray.put(jsonObject);
            }
            // configureType and userId are written again into the same object; channelType from
            // the first block stays in the body.
            jo.put("configureType", 7);
            jo.put("userId", userId);
            jo.put("msgSettingInfo", jsonArray);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Http.httpPut("https://app-gateway.example/api/v1/User/messagesetting", jo, TAG + "设置消息分类", mActivity, new HttpCallback() {
            @Override
            public void onError(String errorMsg, String requestUrl, int requestCode) {
                GlobalKt.log(TAG, "[设置消息分类] onError: " + errorMsg);

                if (isViewDestroy) return;
                lsn.onResult(false);
            }

            @Override
            public void onResponse(String data, int requestCode) {
                GlobalKt.log(TAG, "[设置消息分类] onResponse: " + data);
                if (isViewDestroy) return;
                try {
                    // A save reply is handled like a fetch: it replaces msgTypelist and re-splits
                    // and rebuilds the tabs.
                    uploadMsgTypeData(data, false);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                lsn.onResult(true);
            }
        });
    }

    /**
     * Requests one page of warnings for a tab. Results arrive asynchronously and end in
     * refreshLayout, unless the activity is gone or a newer request has started.
     */
    private void loadData(int position) {
        // Page 1 empties the list first, so a refresh or tab switch never mixes rows from the
        // previous filter.
        if (pageIndex == 1) {
            dataList.clear();
            rv.getAdapter().notifyDataSetChanged();
        }
        // With no open types no request is sent, and refreshLayout shows the empty state for the
        // cleared list.
        if (typelist != null && typelist.size() > 0) {
            JSONObject jo = new JSONObject();
            try {
                jo.put("pageIndex", pageIndex);
                jo.put("pageSize", pageSize);
                jo.put("userId", userId);
                jo.put("filter.op", "and");
                jo.put("filter.rules[0].field", "alarmType");
                jo.put("filter.rules[0].op", "ins");
                // Position 0 or below filters alarmType by every open type. For example, with open
                // types A and B the body carries datas[0]=A and datas[1]=B. Position p above 0
                // filters by typelist[p - 1] alone.
                if (position <= 0) {
                    for (int i = 0; i < typelist.size(); i++) {
                        jo.put("filter.rules[0].datas[" + i + "]", typelist.get(i).getButtonType());
                    }
                } else {
                    jo.put("filter.rules[0].datas[0]", typelist.get(position - 1).getButtonType());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            GlobalKt.log(TAG, "[获取安全消息列表] 入参 " + jo);
            // Captured per request and compared with loadSeq in both callbacks.
            final int seq = ++loadSeq;
            Http.httpGet("https://app-gateway.example/api/v1/warningforapp/GetWarningList", jo, TAG + "获取安全消息列表", getActivity(), new HttpCallback() {
                @Override
                public void onError(String errorMsg, String requestUrl, int requestCode) {
                    GlobalKt.log(TAG, "[获取安全消息列表] onError: " + errorMsg);
                    //界面已退出
                    if (getActivity() == null || (getActivity() != null && getActivity().isDestroyed())) {
                        return;
                    }
                    // Stale replies change neither the list nor pageIndex.
                    if (seq != loadSeq) return;
                    refreshLayout();
                    // refreshLayout runs before the rollback, so a failed page-1 load still counts
                    // as a first-page run there.
                    pageIndex--;
                }

                @Override
                public void onResponse(String data, int requestCode) {
                    GlobalKt.log(TAG, "[获取安全消息列表] onResponse: " + data);
                    //界面已退出
                    if (getActivity() == null || (getActivity() != null && getActivity().isDestroyed())) {
                        return;
                    }
                    if (seq != loadSeq) return;
                    boolean rollBack = false;
                    try {
                        List<MsgDeviceWarningBean> beanList = JsonUtil.getJsonList(data, MsgDeviceWarningBean.class, "data");

                        if (Judge.p(beanList)) {
                            dataList.addAll(beanList);
                            rv.getAdapter().notifyDataSetChanged();
                            // A page shorter than pageSize is the last one. For example, 7 rows
                            // with a pageSize of 15 marks no more data.
                            if (beanList.size() < pageSize)
                                srl.finishLoadmoreWithNoMoreData();
                        } else {
                            // An empty page rolls pageIndex back. From page 2 onward it also marks
                            // no more data, so load-more stops asking.
                            rollBack = true;
                            if (pageIndex > 1) srl.finishLoadmoreWithNoMoreData();
                        }
                    } catch (Exception e) {
                        GlobalKt.log(TAG, "[获取安全消息列表] onResponse: " + e.getMessage());
                        rollBack = true;
                    }
                    refreshLayout();
                    // The rollback comes after refreshLayout for the same reason as in onError.
                    if (rollBack) pageIndex--;
                }
            });
        } else {
            refreshLayout();
        }
    }

    private void refreshLayout() {
        // 隐藏加载动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The skeleton is hidden 500 ms after each run; hiding it again later has no
                // further effect on the list.
                skeletonScreen.hide();
            }
        }, 500);
        // pageIndex below 2 covers a first-page load, since rollbacks are applied after this runs;
        // only these runs end the refresh and scroll back to the top.
        if (pageIndex < 2) {
            // 刷新:记录最新消息时间并通知已读
            if (dataList.size() > 0) {
                // The key is per user. The stored alarm time is replaced when DateUtil's second
                // difference to the new top row is positive, or when the Judge.n check on the
                // stored value passes.
                String lastNewestId = SharePreferenceUtils.getString(getActivity(), "MsgSafeId-" + userId, "");
                long diff = 0;
                if (Judge.p(lastNewestId))
                    diff = DateUtil.getSecondDiff(lastNewestId, dataList.get(0).getAlarmTime());
                if (diff > 0 || Judge.n(lastNewestId)) {
                    SharePreferenceUtils.setString(getActivity(), "MsgSafeId-" + userId, dataList.get(0).getAlarmTime());
                }
                // Posts an unread event carrying false and 1 after each first-page run that has
                // rows.
                EventBus.getDefault().post(new MsgServiceUnreadEvent(false, 1));
            }
            rv.scrollToPosition(0);
            srl.finishRefresh();
        }
        // Load-more is finished on every run, including first-page runs.
        srl.finishLoadmore();
        // An empty list swaps the RecyclerView for the no-message view.
        if (dataList.isEmpty()) {
            rv.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        }
        // 判断是否还有更多
        srl.setEnableLoadmore(!dataList.isEmpty());
    }

    /**
     * Tapping the filter bar opens the type-editing popup.
     */
    private void initListener() {
        ll_msg_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup();
            }
        });
    }

    /**
     * Rebuilds the editable lists from a fresh deep copy of msgTypelist, so each opening starts
     * from the last saved settings rather than earlier unsaved edits. It then shows a new
     * focusable PopupWindow around the shared content view, below the filter bar.
     */
    private void showPopup() {
        GlobalKt.log(TAG, "消息====1=" + msgTypelist.toString());
        msgTypelists = ListdeepCopy(msgTypelist);
        typelist.clear();
        typeListMore.clear();
        for (int i = 0; i < msgTypelists.size(); i++) {
            if (msgTypelists.get(i).isOpen()) {
                typelist.add(msgTypelists.get(i));
            } else {
                typeListMore.add(msgTypelists.get(i));
            }
        }
        popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The popup is the screen width minus 16 dp on each side. For example, a 1080 px screen at
        // density 3 gives 1080 − 48 × 2 = 984 px.
        int width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 16) * 2;
        popupWindow.setWidth(width);
        //重新加载布局
        popupWindow.setContentView(inflate);
        //弹窗可触摸
        popupWindow.setTouchable(true);
        //弹窗外的布局点击不消失
        popupWindow.setOutsideTouchable(false);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        //在控件下方显示
        popupWindow.showAsDropDown(ll_msg_screen, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // Dismissal resets the edit state and, unless "完成" saved them, the two lists; nothing is
        // sent to the server from here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //弹窗消失监听
            @Override
            public void onDismiss() {
                // Still being in edit mode means the popup closed without "完成", so the lists go
                // back to the saved settings.
                if (isEditMenu) {
                    typelist.clear();
                    typeListMore.clear();
                    for (NotifyZCSBean bean : ListdeepCopy(msgTypelist)) {
                        if (bean.isOpen()) typelist.add(bean); else typeListMore.add(bean);
                    }
                }
                // Every dismissal leaves the menu out of edit mode, with the button reading "编辑"
                // again.
                isEditMenu = false;
                tvPopMenuEdit.setText("编辑");
                menuAdapter.notifyDataSetChanged();
                menuAdapter.setMenuEditState(isEditMenu);
                menuMoreAdapter.notifyDataSetChanged();
                menuMoreAdapter.setMenuEditState(isEditMenu);
            }
        });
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgReloadEvent event) {
        GlobalKt.log(TAG, "MsgReloadEvent:" + event.getPosition());
        if (isViewDestroy) return;
        if (event.getPosition() != 2) return;
        if (isLogin())
            getMsgTypeData(resultLsn);
    }

    /**
     * Copies by Java serialization, so the list and NotifyZCSBean must be Serializable. On any
     * failure it logs and returns an empty list, and a null input yields a null copy.
     */
    public List<NotifyZCSBean> ListdeepCopy(List<NotifyZCSBean> src) {
        List<NotifyZCSBean> dest = new ArrayList<>();
        //创建一个新二进制数组输出流，这个输出流比较特殊，数据不是写入文件而是写入的这个二进制数组
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            // 将数据写入字节流
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            //从字节数组反序列化，得到列表的副本
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<NotifyZCSBean>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            GlobalKt.log(TAG, "消息==-----");
        }

        return dest;
    }
}
