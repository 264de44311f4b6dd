/*
 * Shows a paged list of the user's appointments, filtered by the state value in type, inside a
 * pull-to-refresh layout. initView wires refresh and load-more to loadData, which sends type,
 * pageIndex and the stored user id and merges the reply into appointmentList, the list the adapter
 * draws from. Tapping an item opens the repair order detail screen; the other item action asks for
 * confirmation and calls cancelAppointment. A successful cancel, or a cancel reported back by the
 * detail screen, starts a fresh refresh. pageIndex is shared state: refresh resets it to 1,
 * load-more raises it, and a failed load-more lowers it again.
 */
package com.altetro.hydrogenride.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.RepairOrderDetailActivity;
import com.altetro.hydrogenride.adapter.AppointmentAdapter;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.AppointmentBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentFragment extends BaseFragment {
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl;
    private final String TAG = "AppointmentFragment";
    private AppointmentAdapter appointmentAdapter;
    /**
     * The same list object is handed to the adapter in initView. Here it is only changed in place
     * and then followed by notifyDataSetChanged.
     */
    private List<AppointmentBean> appointmentList = new ArrayList<>();
    /**
     * 1-based number of the last page requested.
     */
    private int pageIndex = 1;
    private int type;
    /**
     * Result code that, together with CANCELREQUSTCODE, makes onActivityResult refresh the list.
     */
    private static final int CANCELCODE = 1910;
    private static final int CANCELREQUSTCODE = 1911;

    /**
     * Used when the screen is rebuilt from saved state; that screen starts on the first tab.
     */
    public AppointmentFragment() {
        this(1);
    }

    /**
     * type is sent as appointmentStateForApp in every list request.
     */
    public AppointmentFragment(int type) {
        this.type = type;
    }

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_appointment_list,container,false);
        initView();
    }

    public void refreshData(int type){
        // srl stays null until the view is created and bound, so a call before then does nothing,
        // and type is left unchanged as well.
        if (srl != null){
            srl.autoRefresh();
            this.type=type;
        }
    }
    private void initView() {
        srl.setEnableRefresh(true);
        srl.autoRefresh();
        // Refresh goes back to page 1. When offline or not logged in, the spinner is closed at
        // once so it does not stay open.
        srl.setOnRefreshListener(refreshLayout -> {
            if (NetBroadcastReceiver.netOk && isLogin()) {
                pageIndex = 1;
                loadData();
            } else {
                srl.finishRefresh();
            }
        });
        srl.setOnLoadmoreListener(refreshLayout -> {
            if (NetBroadcastReceiver.netOk && isLogin()) {
                // The page number is raised before the request and lowered again in onError if the
                // request fails.
                pageIndex++;
                loadData();
            } else {
                srl.finishLoadmore();
            }
        });
        rlvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointmentAdapter = new AppointmentAdapter(getActivity(), appointmentList);
        rlvContent.setAdapter(appointmentAdapter);
        appointmentAdapter.setOnItemClickListener(new AppointmentAdapter.OnClickListener() {
            @Override
            public void onItemClick(int action, int position) {
                // Action 1 opens the detail screen for a result, so a cancel made there comes back
                // through onActivityResult. Any other action value is treated as the cancel
                // request.
                if (action==1){
                    Intent intent = new Intent(getActivity(), RepairOrderDetailActivity.class);
                    intent.putExtra("from", "list");
                    intent.putExtra("id", appointmentList.get(position).getId());
                    startActivityForResult(intent, CANCELREQUSTCODE);
                }else {  //取消预约
                    String id = appointmentList.get(position).getId();
                    String storeId = appointmentList.get(position).getStoreId();
                    InfoDialog dialog = new InfoDialog(getActivity());
                    // cancelAppointment runs only from the confirm button's callback. The lambda
                    // returns null because that callback is expected to return a value.
                    dialog.show("提示", "是否确认取消预约？", "再想一想", "确定取消", () -> {
                        cancelAppointment(id, storeId);
                        return null;
                    }, null);
                }

            }
        });
    }

    /**
     * 取消预约
     *
     * @param id      预约记录id
     * @param storeId 门店id
     */
    private void cancelAppointment(String id, String storeId) {
        // A JSONException is only printed, and the request is still sent with whatever fields were
        // put.
        JSONObject param = new JSONObject();
        try {
            param.put("appointmentId", id);
            param.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        Http.httpPut("https://gateway.example/api/v1/appointmentforapp/CancelAppointment", param, TAG + " 取消预约PUT", mActivity, new HttpCallback() {
            @Override
            public void onBefore(int id) {
                super.onBefore(id);
            }

            @Override
            public void onAfter(int id) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String request, String e, int id) {
                super.onError(request, e, id);
                if (isViewDestroy)
                    return;
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String responses, int id) {
                if (isViewDestroy)
                    return;
                showToast("取消成功");
                // Reloads from page 1 so the list matches the server after the cancel.
                srl.autoRefresh();
            }
        });

    }

    private void loadData() {
        JSONObject param = new JSONObject();
        try {
            param.put("appointmentStateForApp", type);
            param.put("pageIndex", pageIndex);
            param.put("pageSize", "10");
            param.put("userId", SharePreferenceUtils.getString(mContext, "id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v1/appointmentforapp/GetAppointmentList", param, TAG + " 获取预约记录列表", mActivity, new HttpCallback() {
            @Override
            public void onAfter(int id) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String request, String e, int id) {
                super.onError(request, e, id);
                if (isViewDestroy)
                    return;

                // pageIndex tells which gesture made the request: 1 means refresh, and anything
                // higher means load-more.
                if (pageIndex == 1) {
                    srl.finishRefresh();
                } else {
                    // The failed page is asked for again at the next load-more.
                    pageIndex--;
                    srl.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String responses, int id) {
                if (isViewDestroy)
                    return;
                if (pageIndex == 1) {
                    srl.finishRefresh();
                    // A page-1 reply replaces the list: old rows are dropped before the new page
                    // is merged.
                    appointmentList.clear();
                    appointmentAdapter.notifyDataSetChanged();
                } else {
                    srl.finishLoadmore();
                }
                try {
                    List<AppointmentBean> list = JsonUtil.getJsonList(responses, AppointmentBean.class, "data");
                    if (Judge.p(list)) {
                        if (Judge.p(appointmentList)) {
                            // skip records that are already in the list
                            List<String> temp = new ArrayList<>();
                            // The ids of current rows are collected first, then each new row is
                            // added only if its id is absent. For example, with rows A and B and a
                            // page holding B and C, only C is added.
                            for (int i = 0; i < appointmentList.size(); i++) {
                                temp.add(appointmentList.get(i).getId());
                            }
                            for (int i = 0; i < list.size(); i++) {
                                if (!temp.contains(list.get(i).getId())) {
                                    appointmentList.add(list.get(i));
                                }
                            }
                        } else {
                            appointmentList.addAll(list);
                        }
                    }
                    // Only a missing or empty page stops further load-more. A page with fewer than
                    // ten rows leaves load-more enabled.
                    if (Judge.n(list) || list.size() == 0) {
                        srl.finishLoadmoreWithNoMoreData();
                    }
                } catch (Exception e) {

                }
                // Runs even when parsing threw, so the visible view always follows the list's
                // state after the merge.
                if (Judge.n(appointmentList)) {
                    rlvContent.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    rlvContent.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                appointmentAdapter.notifyDataSetChanged();

            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GlobalKt.log(TAG,requestCode+"-"+resultCode+"-"+data);
        // Only a return from the detail screen opened by an item tap, ending with CANCELCODE,
        // triggers the refresh; other results are just logged.
        if (requestCode == CANCELREQUSTCODE && resultCode == CANCELCODE) {
            srl.autoRefresh();
            GlobalKt.log(TAG,"取消订单刷新");
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
