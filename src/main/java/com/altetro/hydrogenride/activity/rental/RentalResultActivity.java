/*
 * Shows the confirmation screen after a rental order is submitted or a rental is extended, and
 * offers two follow-ups. Checking the order posts a one-row lease-order query filtered by the
 * provider order number from the OrderCommitBean passed in the Intent. It then opens the detail
 * page for the match, or the order list when none comes back, and closes itself. Contacting the
 * store fetches the store record for the departId extra into the storeName and storeLinkmanTel
 * fields, and only then offers to dial that number. The rentalContinue extra picks the hint text
 * and where the back arrow leads.
 */
package com.altetro.hydrogenride.activity.rental;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.rental.OrderCommitBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentalResultActivity extends BaseActivity {

    /**
     * Prefixed to the request description passed to Http and CarApi in both lookups.
     */
    private final String TAG = RentalResultActivity.class.getSimpleName();

    /**
     * True when this screen follows an extended rental; read from the Intent in setContentView and
     * checked again by the back arrow.
     */
    private boolean rentalContinue = false;
    /**
     * Submitted order from the "data" extra; loadData reads its provider order number, so it must
     * be set before tv_check_order is tapped.
     */
    private OrderCommitBean orderCommitBean;
    /**
     * Store id from the "departId" extra; an empty value stops the contact flow before any request
     * is made.
     */
    private String departId;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_rental_result, false, -1);
        findViewById(R.id.viewBlock).setVisibility(View.GONE);
        setPageTitle("车辆租赁");
        TextView tvHint = findViewById(R.id.tvHint);
        Intent intent = getIntent();
        // Extras are read here so these fields are set before any click handler can run.
        orderCommitBean = (OrderCommitBean) intent.getSerializableExtra("data");
        departId = intent.getStringExtra("departId");
        rentalContinue = intent.getBooleanExtra("rentalContinue", false);
        if (rentalContinue) {
            tvHint.setText("续租成功");
        } else {
            tvHint.setText("提交成功");
        }
    }

    @Override
    protected void setBackLinstener() {
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rentalContinue) {
                        startActivity(RentalOrderListActivity.class);
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_check_order, R.id.tv_contact, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_order:
                // The order is looked up first, so the detail page receives the matching
                // RentalOrderBean.
                loadData();
                break;
            case R.id.tv_contact:
                // Both fields are cleared before each lookup so a failed or partial reply cannot
                // reuse the store name or phone number from an earlier tap.
                storeName = "";
                storeLinkmanTel = "";
                if (Judge.n(departId)) {
                    ToastUtils.showToasts("获取门店信息失败");
                    return;
                }
                // The callback runs only from onResponse after a non-empty JSON body is parsed, so
                // a failed request shows neither the dialog nor the toast.
                getCarStoreName(new ResultListener() {
                    @Override
                    public void onResult(boolean state) {
                        // linkmanTel is copied only when non-empty, so a store without a phone
                        // leaves storeLinkmanTel at "" and the failure toast is shown.
                        if (Judge.p(storeLinkmanTel)) {
                            InfoDialog dialog = new InfoDialog(RentalResultActivity.this);
                            // Only the confirm button has an action, and it dials storeLinkmanTel;
                            // cancel just closes the dialog.
                            dialog.show("该车辆租赁门店为" + storeName + ",是否要拨打电话？", "", "取消", "确定", () -> {
                                StoreUtils.callPhone(RentalResultActivity.this, storeLinkmanTel);
                                return null;
                            }, null);
                        } else {
                            ToastUtils.showToasts("获取门店电话失败");
                        }
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The progress dialog shown here is dismissed in onAfter, which runs after both success and
     * error.
     */
    private void loadData() {
        showProgressDialog();
        // The customer id saved in preferences under zcpCustId is sent as custId.
        String otaCustId = SharePreferenceUtils.getString(mContext, "zcpCustId");
        JSONObject object = new JSONObject();
        try {
            // 组合条件
            JSONObject filter = new JSONObject();
            // The rules are combined with "and"; groups stays an empty array.
            filter.put("op", "and");
            filter.put("groups", new JSONArray());
            JSONArray rules = new JSONArray();
            {
                JSONObject orderState = new JSONObject();
                orderState.put("field", "orderState");
                // null instanceof JSONArray is always false in Java, so each state rule takes the
                // eq branch with a null data value.
                if (null instanceof JSONArray) {
                    orderState.put("op", "ins");
                    orderState.put("datas", null);
                } else {
                    orderState.put("op", "eq");
                    orderState.put("data", null);
                }
                JSONObject deliverState = new JSONObject();
                deliverState.put("field", "deliverState");
                if (null instanceof JSONArray) {
                    deliverState.put("op", "ins");
                    deliverState.put("datas", null);
                } else {
                    deliverState.put("op", "eq");
                    deliverState.put("data", null);
                }
                JSONObject channelType = new JSONObject();
                channelType.put("field", "channelType");
                channelType.put("op", "eq");
                // The channel is fixed at 136 for every query.
                channelType.put("data", 136);
                JSONObject leaseNumber = new JSONObject();
                leaseNumber.put("field", "leaseNumber");
                leaseNumber.put("op", "eq");
                // The lease number rule ties the result to the order just submitted through its
                // provider order number.
                leaseNumber.put("data", orderCommitBean.getData().getProviderOrderNumber());
                rules.put(orderState);
                rules.put(deliverState);
                rules.put(channelType);
                rules.put(leaseNumber);
            }

            // A second filters array repeats the two state fields as term entries alongside the
            // rules.
            JSONArray filters = new JSONArray();
            {
                JSONObject orderState = new JSONObject();
                orderState.put("field", "orderState");
                orderState.put("term", null);
                if (null instanceof JSONArray) {
                    orderState.put("op", "ins");
                } else {
                    orderState.put("op", "eq");
                }
                JSONObject deliverState = new JSONObject();
                deliverState.put("field", "deliverState");
                deliverState.put("term", null);
                if (null instanceof JSONArray) {
                    deliverState.put("op", "ins");
                } else {
                    deliverState.put("op", "eq");
                }
                filters.put(orderState);
                filters.put(deliverState);
            }

            filter.put("rules", rules);
            object.put("filter", filter);
            object.put("filters", filters);

            // Page 1 with pageSize 1 requests at most one matching order, which is all the reply
            // handler reads.
            object.put("pageIndex", 1);
            object.put("custId", otaCustId);
            object.put("pageSize", 1);
            object.put("sort", new JSONArray());
            object.put("hascountResult", false);
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
        Http.httpPostString("https://gateway.example/api/v1/mallcustorder/LeaseOrderQueryForCust", object, TAG + " 租赁记录列表接口", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) {
                // Reads the "data" array of the reply into RentalOrderBean objects.
                List<RentalOrderBean> list = JsonUtil.getJsonList(result, RentalOrderBean.class, "data");
                // Example: one matching order opens RentalOrderDetailActivity with it; an empty or
                // missing list opens RentalOrderListActivity with type 0. Either way this screen
                // finishes, so back does not return to it.
                if (Judge.p(list)) {
                    RentalOrderBean rentalOrderBean = list.get(0);
                    Intent intent = new Intent(RentalResultActivity.this, RentalOrderDetailActivity.class);
                    intent.putExtra("data", rentalOrderBean);
                    startActivity(intent);
                } else {
                    startActivity(RentalOrderListActivity.class, "type", Integer.valueOf(0));
                }
                finish();
            }

            @Override
            public void onError(String msg, String result, int id) {
                super.onError(msg, result, id);
            }

            @Override
            public void onAfter(int id) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Filled by getCarStoreName and read in the tv_contact callback; reset to "" before each
     * lookup.
     */
    private String storeName, storeLinkmanTel;

    /**
     * Fetches the store for departId and calls listener once the store name, and the phone if
     * present, are set.
     */
    private void getCarStoreName(ResultListener listener) {
        CarApi.getCarStoreName(getActivity(), departId, TAG + " 门店详情", new HttpCallback() {
            @Override
            public void onResponse(String result, int id) throws JSONException {
                super.onResponse(result, id);
                // An empty body returns without calling the listener, so the contact flow ends
                // with no message.
                if (Judge.n(result)) {
                    return;
                }
                JSONObject obj = new JSONObject(result);
                if (Judge.n(obj)) {
                    return;
                }
                String storeShortName = obj.optString("storeShortName");
                String storeName2 = obj.optString("storeName");
                // The short store name is preferred, with storeName as the fallback: a short name
                // "A" and full name "A Store" give "A".
                if (Judge.p(storeShortName)) {
                    storeName = storeShortName;
                } else {
                    storeName = storeName2;
                }
                String linkmanTel = obj.optString("linkmanTel");
                if (Judge.p(linkmanTel)) {
                    storeLinkmanTel = linkmanTel;
                }
                listener.onResult(true);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (isDestroyed()) {
                    return;
                }
            }
        });
    }
}
