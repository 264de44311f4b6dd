/*
 * Registers with the default EventBus in onCreate and unregisters in onDestroy, reads an "imei"
 * argument, inflates the message layout and lists dataList in a RecyclerView through
 * MsgSwitchSetAdapter. Toggling a row's switch stores the row index and its bean, updates the
 * bean's open flag and calls setSwitch. A MessageEvent whose position is 2 leads to
 * loadSwitchData, but only while the view is alive.
 */
package com.altetro.hydrogenride.activity.message;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.MsgSwitchSetAdapter;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.MessageEvent;
import com.altetro.hydrogenride.bean.MsgSwitchSetBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgRentFragment2 extends BaseFragment {

    private String TAG = "MsgRentFragment2";
    @BindView(R.id.rvSafe)
    RecyclerView rv;
    @BindView(R.id.srlSafe)
    SmartRefreshLayout srl;
    @BindView(R.id.llNoMsg)
    LinearLayout llNoMsg;
    public List<MsgSwitchSetBean> dataList = new ArrayList<>();
    private int mPosition = 0;
    private String userId;
    private String imei;
    private MsgSwitchSetBean msgSwitchSetBean;
    private boolean isFirstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        EventBus.getDefault().register(this);
        Bundle arg = getArguments();
        // With no arguments an empty Bundle is used, so imei ends up null instead of the lookup
        // failing.
        if (arg == null) arg = new Bundle();
        imei = arg.getString("imei");
    }

    @Override
    public void onCreateView(@Nullable ViewGroup container) {
        GlobalKt.log(TAG, "onCreateView: ");
        setView(R.layout.fragment_message, container, false);
        userId = SharePreferenceUtils.getString(mContext,"id");

        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // A status of 1 marks the row's bean open and any other value marks it closed; the row
        // index is kept in mPosition.
        MsgSwitchSetAdapter adapter = new MsgSwitchSetAdapter(mActivity, dataList, (position, status) -> {
            mPosition = position;
            msgSwitchSetBean = dataList.get(position);
            msgSwitchSetBean.setOpen(status == 1);
            setSwitch();
        });
        rv.setAdapter(adapter);
    }

    private void setSwitch() {

    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalKt.log(TAG,"onResume: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        GlobalKt.log(TAG, "MessageEvent:" + messageEvent.getPosition() + "  isOpen:" + messageEvent.isOpen());
        // isViewDestroy comes from BaseFragment; events that arrive after the view is gone are
        // dropped so no views are touched.
        if (isViewDestroy) {
            return;
        }
        // Only events for position 2 trigger a reload; every other position is ignored.
        if (messageEvent.getPosition() != 2) {
            return;
        }
        loadSwitchData();
    }

    private void loadSwitchData() {

    }

}
