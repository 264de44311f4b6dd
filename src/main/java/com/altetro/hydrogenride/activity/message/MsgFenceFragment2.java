/*
 * The fence-warning page of the message screen, showing one switch per message setting. onCreate
 * registers with EventBus and starts loadSwitchData, which fills dataList from the server and
 * shows either the list or the empty state. When a switch is toggled, the row's bean is updated at
 * once and setSwitch sends it. A failed or rejected send flips the bean back and redraws the row.
 * The adapter's switches are enabled from MessageActivity.isOpen when the view is built, and later
 * from each MessageEvent.
 */
package com.altetro.hydrogenride.activity.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.MsgSwitchSetAdapter;
import com.altetro.hydrogenride.api.InterfaceImpl;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.MessageEvent;
import com.altetro.hydrogenride.bean.MsgSwitchSetBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgFenceFragment2 extends BaseFragment {

    private String TAG = "MsgFenceFragment2";

    @BindView(R.id.rvSafe)
    RecyclerView rv;

    @BindView(R.id.llNoMsg)
    LinearLayout llNoMsg;

    /**
     * Shared with the adapter, so adding to it and notifying redraws the list.
     */
    public List<MsgSwitchSetBean> dataList = new ArrayList<>();

    private String imei;
    private MsgSwitchSetBean msgSwitchSetBean;
    /**
     * Row of the last toggle, used to redraw only that row when the change is rolled back.
     */
    private int mPosition = 0;

    private String userId;

    private boolean isFirstLoad = true;

    /**
     * Kept so onEvent can enable or disable the switches after the view is built.
     */
    MsgSwitchSetAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // With no arguments, an empty Bundle gives a null imei instead of a NullPointerException.
        imei = (arguments == null ? new Bundle() : arguments).getString("imei");
        loadSwitchData();
    }

    @Override
    public void onCreateView(ViewGroup container) {
        GlobalKt.log(TAG, "onCreateView: ");
        setView(R.layout.fragment_message, container,false);
        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // State 1 means on. The bean is changed before the request, so the UI already shows the
        // new value while it runs.
        adapter = new MsgSwitchSetAdapter(mActivity, dataList, (position, state) -> {
            mPosition = position;
            msgSwitchSetBean = dataList.get(position);
            msgSwitchSetBean.setOpen(state == 1);
            setSwitch();
        });
        rv.setAdapter(adapter);
        adapter.setSwitchesEnabled(MessageActivity.isOpen);
    }

    private void setSwitch() {
        // Null until a row has been toggled.
        if (msgSwitchSetBean == null) {
            return;
        }
        // Sends the toggled bean with type 2, the same value as the configureType that
        // loadSwitchData queries.
        InterfaceImpl.getInstance(getActivity()).putMsgSwitch( 2, msgSwitchSetBean,  TAG, new HttpCallback() {

            @Override
            public void onBefore(int type) {
                showProgressDialog();
            }

            @Override
            public void onAfter(int type) {
                // After the view is gone the dialog is not dismissed and the rows are not touched.
                if (isViewDestroy) return;
                dismissProgressDialog();
            }

            @Override
            public void onError(String error_code, String error_message, int type) {
                super.onError(error_code, error_message, type);
                if (isViewDestroy) return;
                // Undoes the change made in the adapter callback. For example, a row turned on is
                // set open=true; on error it is set back to false, and
                // notifyItemChanged(mPosition) redraws just that row.
                msgSwitchSetBean.setOpen(!msgSwitchSetBean.isOpen());
                rv.getAdapter().notifyItemChanged(mPosition);
            }

            @Override
            public void onResponse(String response, int type) {
                GlobalKt.log(TAG,"[putMsgSwitch] onResponse: "+ response);
                if (isViewDestroy) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing or nonzero "ret" counts as failure. An unparsable body is also
                    // treated as failure and restores the switch.
                    if (!jsonObject.has("ret") || jsonObject.getInt("ret") != 0) {
                        //接口返回失败时恢复开关状态
                        msgSwitchSetBean.setOpen(!msgSwitchSetBean.isOpen());
                        rv.getAdapter().notifyItemChanged(mPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msgSwitchSetBean.setOpen(!msgSwitchSetBean.isOpen());
                    rv.getAdapter().notifyItemChanged(mPosition);
                }
            }
        });
    }

    private void loadSwitchData() {
        // Read for each load, so the query uses the stored "id" of that moment.
        userId = SharePreferenceUtils.getString(mContext, "id");
        GlobalKt.log(TAG, "userId:" + userId);
        JSONObject callParam = new JSONObject();
        try {
            callParam.put("configureType", 2);
            callParam.put("userId", userId);
            callParam.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends configureType 2, the userId and channelType 136 as parameters of a GET request.
        Http.httpGet("https://api.example/api/v1/User/quermessagesetting", callParam, TAG+"消息分类",getActivity(), new HttpCallback() {

            @Override
            public void onAfter(int type) {
                super.onAfter(type);
                if (isViewDestroy) return;
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int type) throws JSONException {
                super.onResponse(response, type);
                // Once the activity is gone or destroyed, the response is ignored.
                if (getActivity() == null) return;
                if (getActivity() != null && getActivity().isDestroyed()) return;
                GlobalKt.log(TAG, "response:::::::" + response);
                try {
                    List<MsgSwitchSetBean> jsonList = JsonUtil.getJsonList(response, MsgSwitchSetBean.class, "data");
                    // The rows are appended only when Judge.p accepts the parsed list; otherwise
                    // the empty state is shown, and so it is when parsing throws.
                    if (Judge.p(jsonList)) {
                        dataList.addAll(jsonList);
                        //刷新数据
                        rv.getAdapter().notifyDataSetChanged();
                        refreshLayout(true);
                    } else {
                        refreshLayout(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshLayout(false);
                }
            }
        });
    }

    /**
     * Shows exactly one of the list and the empty-state layout.
     */
    private void refreshLayout(boolean dataExist) {
        if (dataExist) {
            rv.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        }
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
        // Unlike onDestroy, this does not unregister, so events can still arrive while the view is
        // gone; onEvent drops them through isViewDestroy.
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        GlobalKt.log(TAG, "MessageEvent:" + event.getPosition()+"  isOpen:"+event.isOpen());
        if (isViewDestroy) return;
        // Keeps the switches in step with the notification permission each time MessageActivity
        // resumes; the tab position in the event is only logged.
        adapter.setSwitchesEnabled(event.isOpen());
    }
}
