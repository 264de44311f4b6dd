/*
 * Shows the user's message-switch settings in a list and sends each toggle to the server. onCreate
 * registers with EventBus, reads the "imei" argument and starts loadSwitchData, whose reply
 * appends parsed MsgSwitchSetBean rows to dataList and switches between the list and the
 * empty-state view. A row toggle stores the index in mPosition and the bean in msgSwitchSetBean,
 * flips the bean's flag first and then sends it through putMsgSwitch; an error, a rejecting ret or
 * an unparsable reply flips it back and redraws that row. A MessageEvent passes its isOpen value
 * to the adapter's setSwitchesEnabled.
 */
package com.altetro.hydrogenride.activity.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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

public class MsgSafeVpFragment2 extends BaseFragment {

    private String TAG = "MsgSafeVpFragment2";
    @BindView(R.id.rvSafe)
    RecyclerView rv;
    @BindView(R.id.llNoMsg)
    LinearLayout llNoMsg;
    public List<MsgSwitchSetBean> dataList = new ArrayList<>();
    private int mPosition = 0;
    private String userId;
    private String imei;
    private MsgSwitchSetBean msgSwitchSetBean;
    private boolean isFirstLoad = true;
    MsgSwitchSetAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalKt.log(TAG, "onCreate: ");
        EventBus.getDefault().register(this);
        Bundle arg = getArguments();
        if (arg == null) arg = new Bundle();
        imei = arg.getString("imei");
        // Loading starts in onCreate, which runs once per fragment instance, so recreating only
        // the view does not request the list again; initView reuses the rows already in dataList.
        loadSwitchData();
    }

    @Override
    public void onCreateView(@Nullable ViewGroup container) {
        GlobalKt.log(TAG, "onCreateView: ");
        setView(R.layout.fragment_message, container, false);

        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MsgSwitchSetAdapter(mActivity, dataList, (position, status) -> {
            mPosition = position;
            msgSwitchSetBean = dataList.get(position);
            msgSwitchSetBean.setOpen(status == 1);
            setSwitch();
        });
        rv.setAdapter(adapter);
        // A new adapter starts from the static MessageActivity.isOpen; later MessageEvents update
        // it through onEvent.
        adapter.setSwitchesEnabled(MessageActivity.isOpen);
    }

    private void setSwitch() {
        // msgSwitchSetBean is set only by the row callback, so this guards a call made before any
        // row was toggled.
        if (msgSwitchSetBean == null) {
            return;
        }

        InterfaceImpl
                .getInstance(getActivity())
                .putMsgSwitch(1, msgSwitchSetBean, TAG, new HttpCallback() {
                    @Override
                    public void onBefore(int requestCode) {
                        showProgressDialog();
                    }

                    @Override
                    public void onAfter(int requestCode) {
                        // Callbacks can arrive after the view is torn down, so each returns early
                        // then instead of touching dialogs or views.
                        if (isViewDestroy) {
                            return;
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String requestUrl, String e, int requestCode) {
                        super.onError(requestUrl, e, requestCode);
                        if (isViewDestroy) {
                            return;
                        }
                        // Failure flips the flag back and redraws only row mPosition; for example,
                        // switching row 3 on and then getting a network error turns row 3 off
                        // again.
                        msgSwitchSetBean.setOpen(!msgSwitchSetBean.isOpen());
                        rv.getAdapter().notifyItemChanged(mPosition);
                    }

                    @Override
                    public void onResponse(String response, int requestCode) {
                        GlobalKt.log(TAG, "[putMsgSwitch] onResponse: " + response);
                        if (isViewDestroy) {
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Revert the switch unless the server confirmed with ret == 0
                            if (!obj.has("ret") || obj.getInt("ret") != 0) {
                                msgSwitchSetBean.setOpen(!msgSwitchSetBean.isOpen());
                                rv.getAdapter().notifyItemChanged(mPosition);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A reply that is not a JSON object lands here and is treated like a
                            // rejection, reverting the row.
                            msgSwitchSetBean.setOpen(!msgSwitchSetBean.isOpen());
                            rv.getAdapter().notifyItemChanged(mPosition);
                        }
                    }
                });

    }

    private void loadSwitchData() {
        userId = SharePreferenceUtils.getString(mContext, "id");
        GlobalKt.log(TAG, "userId:" + userId);
        JSONObject params = new JSONObject();
        try {
            params.put("configureType", 1);
            params.put("userId", userId);
            params.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://api.example/api/v1/User/quermessagesetting", params, TAG + "消息分类", getActivity(), new HttpCallback() {
            @Override
            public void onAfter(int requestCode) {
                super.onAfter(requestCode);
                if (isViewDestroy) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int requestCode) throws JSONException {
                super.onResponse(response, requestCode);
                // Replies are dropped once the hosting activity is null or destroyed; this handler
                // checks the activity, not isViewDestroy.
                if (getActivity() == null || (getActivity() != null && getActivity().isDestroyed())) {
                    return;
                }
                GlobalKt.log(TAG, "response:::::::" + response);
                try {
                    // Rows come from the reply's "data" field and are appended rather than
                    // replacing dataList, so each load adds to what is already listed.
                    List<MsgSwitchSetBean> list = JsonUtil.getJsonList(response, MsgSwitchSetBean.class, "data");
                    // When Judge.p accepts the list the rows are shown; otherwise, as after a
                    // parse exception, the empty-state view replaces the list.
                    if (Judge.p(list)) {
                        dataList.addAll(list);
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
     * Exactly one of the list and the no-message layout is visible after each call: true shows the
     * list, false shows the empty state.
     */
    private void refreshLayout(boolean isLoaded) {
        if (isLoaded) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        GlobalKt.log(TAG, "MessageEvent:" + messageEvent.getPosition() + "  isOpen:" + messageEvent.isOpen());
        // Events after the view is destroyed are ignored, because the adapter belongs to the views
        // built in initView.
        if (isViewDestroy) {
            return;
        }

        // Every event, whatever its position, passes its isOpen value to the adapter.
        adapter.setSwitchesEnabled(messageEvent.isOpen());

    }

}
