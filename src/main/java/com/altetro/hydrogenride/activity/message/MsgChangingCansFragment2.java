/*
 * A message-settings page that shows a list of switch rows from MsgSwitchSetBean items. It
 * registers with EventBus in onCreate, and again in onCreateView if it is not registered. It
 * unregisters in onDestroyView and in onDestroy. A toggle in the adapter updates that row's bean
 * in place and then calls setSwitch. A MessageEvent reaches loadSwitchData only when the view
 * exists and the event's position is 2.
 */
package com.altetro.hydrogenride.activity.message;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class MsgChangingCansFragment2 extends BaseFragment {

    private String TAG = "MsgChangingCansFragment2";

    @BindView(R.id.srlSafe)
    SmartRefreshLayout srl;
    @BindView(R.id.rvSafe)
    RecyclerView rv;

    @BindView(R.id.llNoMsg)
    LinearLayout llNoMsg;

    /**
     * Shared with the adapter, which reads the rows from this same list.
     */
    public List<MsgSwitchSetBean> dataList = new ArrayList<>();

    private String imei;
    private MsgSwitchSetBean msgSwitchSetBean;
    /**
     * Row index of the last toggle.
     */
    private int mPosition = 0;

    private String userId;

    private boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        // Registered here and again in onCreateView when the view is created again; unregistered
        // in both onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // A missing arguments Bundle is replaced by an empty one, so imei is null rather than
        // throwing.
        imei = (arguments == null ? new Bundle() : arguments).getString("imei");
    }

    @Override
    public void onCreateView(ViewGroup container) {
        GlobalKt.log(TAG, "onCreateView: ");
        // EventBus throws if the same subscriber registers twice. The check covers a view built
        // again after onDestroyView unregistered, without a second registration after onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.fragment_message, container,false);
        // Read each time the view is built, from the stored "id" value.
        userId = SharePreferenceUtils.getString(mContext, "id");
        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter reports state 1 for on; any other value turns the row's bean off.
        MsgSwitchSetAdapter adapter = new MsgSwitchSetAdapter(mActivity, dataList, (position, state) -> {
            mPosition = position;
            msgSwitchSetBean = dataList.get(position);
            msgSwitchSetBean.setOpen(state == 1);
            setSwitch();
        });
        rv.setAdapter(adapter);
    }

    private void setSwitch() {

    }

    private void loadSwitchData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalKt.log(TAG, "onResume: ");

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        GlobalKt.log(TAG, "MessageEvent:" + event.getPosition()+"  isOpen:"+event.isOpen());
        // Set by BaseFragment when the view is gone; events that arrive then are dropped.
        if (isViewDestroy) return;
        if (event.getPosition() != 2) {
            return;
        }
        loadSwitchData();
    }

}
