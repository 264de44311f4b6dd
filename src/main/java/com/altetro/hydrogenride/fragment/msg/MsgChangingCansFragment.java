/*
 * Shows a pull-to-refresh list of can-change notifications held in dataList, which
 * ChangeCansAdapter reads by reference. initView wires the refresh and load-more gestures, and
 * both reach loadData, which here only calls refreshLayout. refreshLayout stops the refresh
 * spinners, shows either the list or the empty view, and turns load-more on only when at least ten
 * rows are held. The fragment is registered on EventBus from onCreate until onDestroy, so a
 * MsgReloadEvent with position 1 clears the list and runs the same steps from page one.
 */
package com.altetro.hydrogenride.fragment.msg;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.msg.ChangeCansAdapter;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.MsgReloadEvent;
import com.altetro.hydrogenride.bean.MsgServiceNotificationBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 换罐通知 fragment
 *
 */
public class MsgChangingCansFragment extends BaseFragment {

    /**
     * Log tag passed to GlobalKt.log by every lifecycle method and by onEvent.
     */
    private String TAG = "MsgChangingCansFragment";

    /**
     * Set by MsgChangingCansFragment_ViewBinding from the inflated layout and set back to null by
     * its unbind, which is why onEvent checks isViewDestroy before touching any of these views.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.llNoMsg)
    LinearLayout llEmpty;

    /**
     * The same list object is handed to ChangeCansAdapter, so clearing or changing it must be
     * followed by notifyDataSetChanged on the adapter.
     */
    private List<MsgServiceNotificationBean> dataList = new ArrayList<>();

    //页码
    private int pageIndex = 1;
    //数据总数
    private int dataCount;
    /**
     * Null when the fragment has no arguments or no "imei" key.
     */
    private String imei;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        // Registration starts in onCreate, before any view exists, and lasts until onDestroy, so
        // events can arrive while the view is gone.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Falling back to an empty bundle lets getString return null instead of failing on a
        // fragment created without arguments.
        if (bundle == null) bundle = new Bundle();
        imei = bundle.getString("imei");
    }

    @Override
    public void onCreateView(ViewGroup parent) {
        GlobalKt.log(TAG, "onCreateView: ");
        View view = setView(R.layout.layout_msg_list, parent, false);
        view.findViewById(R.id.view_block).setVisibility(View.VISIBLE);
        // initView must run before loadData, because refreshLayout uses srl, rv and llEmpty, which
        // initView configures.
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
        // Load-more stays off until refreshLayout finds at least ten rows.
        srl.setEnableLoadmore(false);
        srl.setOnRefreshListener(refreshLayout -> {
            // Offline or logged out, the spinner is stopped at once and the list is left as it is.
            if (NetBroadcastReceiver.netOk && isLogin()) {
                // Resets to page one and empties the adapter before reloading; resetNoMoreData
                // re-arms load-more after an earlier no-more-data state.
                pageIndex = 1;
                dataList.clear();
                rv.getAdapter().notifyDataSetChanged();
                loadData();
                srl.resetNoMoreData();
            } else {
                srl.finishRefresh();
            }
        });
        srl.setOnLoadmoreListener(refreshLayout -> {
            if (NetBroadcastReceiver.netOk && isLogin()) {
                // When the list size equals dataCount, load-more ends in the no-more-data state;
                // otherwise loadData runs without changing pageIndex.
                if (dataList.size() == dataCount) {
                    srl.finishLoadmoreWithNoMoreData();
                } else {
                    loadData();
                }
            } else {
                srl.finishLoadmore();
            }
        });
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while a refresh is running.
                if (srl.isRefreshing()) return true;
                return false;
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        ChangeCansAdapter msgAdapter = new ChangeCansAdapter(mActivity, dataList);
        msgAdapter.setOnItemClickListener(wagonDischargeBean -> {
        });
        rv.setAdapter(msgAdapter);
    }

    private void loadData() {
        refreshLayout();
    }

    private String convertTime(String uploadTime) {
        //convert date
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(GlobalKt.getSdf().parse(uploadTime.substring(0, 10)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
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
        return GlobalKt.getSdf2().format(calendar.getTime()) + " " + week_string;
    }

    //刷新列表
    private void refreshLayout() {
        // finishLoadmore is always called, so a pending load-more spinner stops even when the
        // refresh branch is skipped.
        if (pageIndex <= 2) srl.finishRefresh();
        srl.finishLoadmore();

        if (dataList.isEmpty()) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        //是否有下一页
        boolean hasNextPage = dataList.size() >= 10 ? true : false;
        // Nine rows turn load-more off, while ten or more turn it on.
        srl.setEnableLoadmore(hasNextPage);
    }

    //清除红点
    private void resetUnreadStatus() {
        SharePreferenceUtils.setInt(mActivity, "RentalServiceUnread", 0);
        SharePreferenceUtils.setBoolean(mActivity, "RentalServiceMatch", false);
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
        dataList.clear();
        // The adapter is only set in initView, so it is checked before being notified.
        if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
        srl.resetNoMoreData();
        // When logged out, no load is attempted and refreshLayout simply shows the empty view.
        if (isLogin()) {
            loadData();
        } else {
            refreshLayout();
        }
    }

}
