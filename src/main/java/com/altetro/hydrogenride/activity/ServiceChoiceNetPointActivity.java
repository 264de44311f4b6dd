/*
 * Lists the stores bound to the signed-in user and opens ServiceTimeActivity for the one tapped.
 * setContentView sets up the RecyclerView before calling getMerchantIdList, which fetches the
 * stores with the user id saved in shared preferences. Both the success path and the error path
 * end in refreshLayout, which shows either the list or the no-data view, so either outcome leaves
 * one of them showing.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.ServiceNetPointChoiceAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceChoiceNetPointActivity extends BaseActivity {
    private final String TAG = "ServiceChoiceNetPointActivity";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    /**
     * Backing list owned by the adapter; refreshLayout refills it from storeList, so positions in
     * it match positions in storeList.
     */
    private List<NetPointBean> adapterList = new ArrayList<>();
    /**
     * Accumulates the stores from the response; the click handler reads the tapped store from
     * here.
     */
    private ArrayList<NetPointBean> storeList = new ArrayList<>();

    @Override
    protected void setContentView() {
        setView(R.layout.activity_choice_service_net_point, false, -1);
        setPageTitle("选择网点");
        // Must run before the request, because refreshLayout calls rv.getAdapter() and relies on
        // the adapter set here.
        init();
        showProgressDialog();
        getMerchantIdList();
    }

    //获取车主绑定门店列表
    private void getMerchantIdList() {
        JSONObject param = new JSONObject();
        try {
            // A JSONException here is only logged, and the request goes out without userId.
            param.put("userId", SharePreferenceUtils.getString(mContext, "id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v1/User/GetBindStore", param, TAG + " 获取车主绑定门店信息", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String response, int sessionId) {
                if (isDestroyed())
                    return;
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    List<NetPointBean> list = JsonUtil.getJsonList(jsonObject, NetPointBean.class, "data");
                    // Stores are appended only when Judge.p accepts the parsed list.
                    if (Judge.p(list)) {
                        storeList.addAll(list);
                    }
                    refreshLayout();
                    // If parsing throws, the error is logged and refreshLayout still runs from the
                    // current storeList, so either rv or llNoData is shown.
                    return;
                } catch (Exception e) {
                    GlobalKt.log(TAG,"获取服务网点集团id列表 Exception: "+e.getMessage());
                    refreshLayout();
                }
            }

            @Override
            public void onError(String url, String msg, int sessionId) {
                super.onError(url, msg, sessionId);
                if (isDestroyed())
                    return;
                // Even after a network error the layout is refreshed, so the no-data view can be
                // shown in place of an empty list.
                refreshLayout();
                dismissProgressDialog();
            }
        });
    }

    private void init() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        ServiceNetPointChoiceAdapter serviceNetPointChoiceAdapter = new ServiceNetPointChoiceAdapter(mContext, adapterList, (position, type) -> {
            // Only type 0 clicks navigate; the tapped store is passed as the extra "netPointBean".
            if (type == 0)
                startActivity(ServiceTimeActivity.class, "netPointBean", storeList.get(position));
        });
        rv.setAdapter(serviceNetPointChoiceAdapter);
    }

    private void refreshLayout() {
        // When Judge.n accepts storeList the RecyclerView is hidden and llNoData is shown;
        // otherwise the adapter's list gets storeList's contents and is redrawn.
        if (Judge.n(storeList)) {
            rv.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            // Clearing first keeps adapterList free of duplicates when refreshLayout runs again.
            adapterList.clear();
            adapterList.addAll(storeList);
            rv.getAdapter().notifyDataSetChanged();
            rv.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }


    }
}
