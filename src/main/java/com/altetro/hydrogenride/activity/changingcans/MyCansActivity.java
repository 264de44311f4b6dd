/*
 * Shows the signed-in customer's can-change coupons in a list, then either hands a tapped coupon
 * back to the caller or takes the user to a lease order. On start it runs a chain of requests,
 * each one started from the callback of the one before. First comes the personal coupon query with
 * effectState 2. Outside "order" mode the same query follows with effectState 3, and then a
 * plate-number lookup for the collected coupon ids. Every result is appended to dataList, which
 * the adapter was given when it was built. The formPage extra decides whether a tap returns a
 * result or starts an order query.
 */
package com.altetro.hydrogenride.activity.changingcans;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderDetailActivity;
import com.altetro.hydrogenride.adapter.MyCanAdapter;
import com.altetro.hydrogenride.api.cans.CansApi;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.MyCanBean;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.changecans.CarPlateNumberBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityMycansBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的换罐券
 */
public class MyCansActivity  extends BaseActivity {

    /**
     * View binding inflated in setContentView; all later view access goes through it.
     */
    private ActivityMycansBinding binding;

    private MyCanAdapter adapter;
    /**
     * Intent extra "formPage". The value "order" switches to pick mode: the query is filtered, the
     * second query is skipped, and a tap returns the coupon to the caller.
     */
    private String formPage;

    /**
     * The same list instance is handed to MyCanAdapter in initUI. Both coupon responses append to
     * it and it is never cleared, so it holds the first query's items followed by the second
     * query's.
     */
    private List<MyCanBean.Data.Data2> dataList = new ArrayList<>();

    private static final String TAG = MyCansActivity.class.getSimpleName();
    /**
     * Customer id read from shared preferences in initUI; it stays an empty string until then.
     */
    private String zcpCustId = "";
    /**
     * Ids of coupons whose couponType is not 1, gathered while parsing and sent to the
     * plate-number lookup. The list is cleared at the start of cans().
     */
    private List<String> ids = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    protected void setContentView() {
        binding = ActivityMycansBinding.inflate(getLayoutInflater());
        setStatusBarPadding(binding, true);
        setContentView(binding.getRoot());
        formPage = getIntent().getStringExtra("formPage");
        // The empty-state view stays hidden until updateLayout runs after a response.
        binding.layoutNOData.llNoData.setVisibility(View.GONE);
        // Order matters: initUI must run before initListener, which registers on the adapter, and
        // before cans(), which sends zcpCustId.
        initUI();
        initListener();
        cans();
    }

    private void initUI() {
        zcpCustId = SharePreferenceUtils.getString(mContext,"zcpCustId");
        binding.recyclerViewCan.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares dataList, so rows change by appending to dataList and then calling
        // updateList or a notify method.
        adapter = new MyCanAdapter(this,dataList);
        binding.recyclerViewCan.setAdapter(adapter);
    }

    private void initListener() {
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnViewClickListener(new MyCanAdapter.OnViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // In pick mode the tapped coupon goes back as the "couponDetail" extra with result
                // code Constant.COUPON_SELECT. putExtra needs the bean to be Serializable or
                // Parcelable.
                if ("order".equals(formPage)){
                    Intent  intent = new Intent();
                    intent.putExtra("couponDetail", dataList.get(position));
                    setResult(Constant.COUPON_SELECT, intent);
                    finish();
                }else {
                    goOrder(position);
                }
            }
        });
    }
    // 跳转可租赁订单
    private void goOrder(int position) {
        // Builds a lease-order query for this customer: orderState in [2], deliverState in [20]
        // and channelType equal to 136. It asks for page 1 with size 1, so only the first matching
        // order is needed.
        JSONObject params = new JSONObject();
        String custId = SharePreferenceUtils.getString(mContext,"zcpCustId");
        Integer pageIndex = 0;
        Integer pageSize = 0;
        JSONArray orderStates = new JSONArray() {{
            put(2);
        }};
        JSONArray deliverStates = new JSONArray() {{
            put(20);
        }};
        
        try {
            // 构建filter对象
            JSONObject filter = new JSONObject();
            filter.put("op", "and");
            filter.put("groups", new JSONArray());
            
            JSONArray rules = new JSONArray();
            // 处理orderStates - 数组用ins，否则用eq
            JSONObject orderStateRule = new JSONObject();
            orderStateRule.put("field", "orderState");
            // A JSONArray value is sent with op "ins" under the key "datas"; the other branch
            // would send op "eq" under "data".
            if (orderStates instanceof JSONArray) {
                orderStateRule.put("op", "ins");
                orderStateRule.put("datas", orderStates);
            } else {
                orderStateRule.put("op", "eq");
                orderStateRule.put("data", orderStates);
            }
            
            // 处理deliverStates - 数组用ins，否则用eq
            JSONObject deliverStateRule = new JSONObject();
            deliverStateRule.put("field", "deliverState");
            if (deliverStates instanceof JSONArray) {
                deliverStateRule.put("op", "ins");
                deliverStateRule.put("datas", deliverStates);
            } else {
                deliverStateRule.put("op", "eq");
                deliverStateRule.put("data", deliverStates);
            }
    
            JSONObject channelTypeRule = new JSONObject();
            channelTypeRule.put("field", "channelType");
            channelTypeRule.put("op", "eq");
            channelTypeRule.put("data", 136);
            
            rules.put(orderStateRule);
            rules.put(deliverStateRule);
            rules.put(channelTypeRule);
            
            // 构建filters数组
            JSONArray filters = new JSONArray();
            // The same two state conditions are sent a second time in "filters", each value under
            // "term", next to the rule tree in "filter".
            JSONObject filterItem1 = new JSONObject();
            filterItem1.put("field", "orderState");
            filterItem1.put("term", orderStates);
            if (orderStates instanceof JSONArray) {
                filterItem1.put("op", "ins");
            } else {
                filterItem1.put("op", "eq");
            }
            
            JSONObject filterItem2 = new JSONObject();
            filterItem2.put("field", "deliverState");
            filterItem2.put("term", deliverStates);
            if (deliverStates instanceof JSONArray) {
                filterItem2.put("op", "ins");
            } else {
                filterItem2.put("op", "eq");
            }
            
            filters.put(filterItem1);
            filters.put(filterItem2);
            
            // 构建完整的请求参数
            filter.put("rules", rules);
            params.put("filter", filter);
            params.put("filters", filters);
            params.put("pageIndex", 1);
            params.put("custId", custId);
            params.put("pageSize", 1);
            params.put("sort", new JSONArray());
            params.put("hascountResult", false);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gw.example/api/v1/mallcustorder/LeaseOrderQueryForCust", params, 0, MyCansActivity.class.getSimpleName() + "获取可续租的订单", mActivity, 0, new HttpCallback() {
            @Override
            public void onError(String errorTypeStr, String errorInfo, int id) {
                super.onError(errorTypeStr, errorInfo, id);
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                // Parses the response into RentalOrderBean items, with "data" passed as the key.
                List<RentalOrderBean> mRentalOrderList = JsonUtil.getJsonList(response, RentalOrderBean.class, "data");
                // With a match, the first order opens in its detail screen and this screen stays
                // on the stack. With no match, the user goes to MainActivity with showPage 2 and
                // this screen closes.
                if (mRentalOrderList != null && mRentalOrderList.size() > 0) {
                    Intent intent = new Intent(MyCansActivity.this, RentalOrderDetailActivity.class);
                    intent.putExtra("data", mRentalOrderList.get(0));
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MyCansActivity.this, MainActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainActivity in the task,
                    // so that instance comes forward instead of a new one being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("showPage", 2);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * First step of the chain: shows progress, resets ids and queries coupons with effectState 2.
     * CansCallback with id 1 handles the response.
     */
    private void cans() {
        showProgressDialog();
        ids.clear();
        Http.httpGet("https://app-gw.example/api/v1/couponforapp/querypersonal", buildParams(zcpCustId, 2),
                1, TAG+"获取换罐数量", mActivity, new CansCallback(1));
    }
    /**
     * Second step, reached only outside pick mode: the same query with effectState 3, handled as
     * id 2.
     */
    private void cans2() {
        Http.httpGet("https://app-gw.example/api/v1/couponforapp/querypersonal", buildParams(zcpCustId, 3),
                2, TAG+"获取换罐数量cans2", mActivity, new CansCallback(2));
    }

    /**
     * Third step: sends ids to CansApi.getCarPlateNumber, handled as id 3. It is called from
     * handleSecondResponse even when ids is empty.
     */
    private void getCarPlateNumber() {
        CansApi.getCarPlateNumber(this,ids,3,TAG,new CansCallback(3));
    }

    /**
     * One callback class serves all three requests. The id given to the constructor, not the id
     * passed to onResponse, selects the handler.
     */
    private class CansCallback extends HttpCallback {
        private int id;
        public CansCallback(int id) {
            super();
            this.id = id;
        }

        @Override
        public void onAfter(int id) {
            dismissProgressDialog();
        }
        @Override
        public void onResponse(String response, int id) {
            switch (this.id){
                case 1:
                    handleFirstResponse(response);
                    break;
                case 2:
                    handleSecondResponse(response);
                    break;
                case 3:
                    handleThirdResponse(response);
                    break;
                default:
                    break;
            }
        }

        private void handleThirdResponse(String response) {
            // Expects the response to be a bare JSON array of CarPlateNumberBean.
            if (response == null) return;
            List<CarPlateNumberBean> carPlateNumberBeans = gson.fromJson(response, new TypeToken<List<CarPlateNumberBean>>() {
            }.getType());
            if (carPlateNumberBeans == null) return;
            // Matches each lookup result to coupons by id with a nested loop, so the cost is
            // results × coupons. Every coupon with a matching id gets the plate and VIN.
            for (int i = 0; i < carPlateNumberBeans.size(); i++) {
                CarPlateNumberBean bean = carPlateNumberBeans.get(i);
                String carPlateNumber = bean.getPlateNumber();
                String vinNumber = bean.getVinNumber();
                String id = bean.getId();
                for (int j = 0; j < dataList.size(); j++) {
                    if (TextUtils.equals(dataList.get(j).getId(), id)) {
                        dataList.get(j).setCarPlateNumber(carPlateNumber);
                        dataList.get(j).setVinNumber(vinNumber);
                    }
                }
            }
            GlobalKt.log(TAG, dataList);
            // Passes R.id.tvItemPlate as the change payload for every row, so the adapter can
            // receive a partial update.
            adapter.notifyItemRangeChanged(0, dataList.size(), R.id.tvItemPlate);
        }
        private void handleFirstResponse(String response) {
            Log.d(TAG, "onResponse: " + "换罐:" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String ret = jsonObject.optString("ret");
                String message = jsonObject.optString("message");
                // ret "0" means success. Any other value shows message as a toast, and the chain
                // still moves on to the next step.
                if ("0".equals(ret)) {
                    // 处理data字段
                    handleDataFromResponse(jsonObject);
                    // Puts couponType 2 first, and orders two type-2 coupons by issueAt, latest
                    // string first, with "T" replaced by a space. Example: types [1, 2, 3, 2]
                    // become [2, 2, 1, 3]. The two 2s follow issueAt, and 1 and 3 keep their order
                    // because Collections.sort is stable.
                    Collections.sort(dataList, new Comparator<MyCanBean.Data.Data2>() {
                        @Override
                        public int compare(MyCanBean.Data.Data2 couponDetail1, MyCanBean.Data.Data2 couponDetail2) {
                            if (couponDetail1.getCouponType() == 2 && couponDetail2.getCouponType() == 2) {
                                // 两者couponType都为2，按发放时间倒序
                                if (!(couponDetail2.getIssueAt().replace("T", " ").compareTo(couponDetail1.getIssueAt().replace("T", " ")) == 0))
                                    return couponDetail2.getIssueAt().replace("T", " ").compareTo(couponDetail1.getIssueAt().replace("T", " "));
                            } else if (couponDetail1.getCouponType() == 2) {
                                // 只有couponDetail1的couponType为2，排在前面
                                return -1;
                            } else if (couponDetail2.getCouponType() == 2) {
                                // 只有couponDetail2的couponType为2，排在前面
                                return 1;
                            }
                            // 其他情况保持原顺序
                            return 0;
                        }
                    });
                    // In pick mode the list is complete after this one query. Otherwise the
                    // effectState 3 coupons are fetched next and appended after the sorted ones.
                    if ("order".equals(formPage)) {
                        adapter.updateList(dataList);
                        updateLayout();
                    } else {
                        cans2();
                    }
                } else {
                    // 显示错误信息
                    showToast(message);
                    if ("order".equals(formPage)) {
                        updateLayout();
                    } else {
                        cans2();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        private void handleSecondResponse(String response) {
            Log.d(TAG, "onResponse: " + "换罐:" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String ret = jsonObject.optString("ret");
                String message = jsonObject.optString("message");

                // Second-query items are appended unsorted after the first query's items.
                if ("0".equals(ret)) {
                    // 处理data字段
                    handleDataFromResponse(jsonObject);
                    adapter.updateList(dataList);
                } else {
                    // 显示错误信息
                    showToast(message);
                }
                // Runs on success and on error, and then the plate lookup starts whatever ret was.
                updateLayout();
                getCarPlateNumber();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Reads the nested array at data.data; a missing object or array adds nothing. Entries
         * that are not objects are skipped. Each parsed coupon is appended, and its id also goes
         * into ids unless couponType is 1.
         */
        private void handleDataFromResponse(JSONObject jsonObject) throws JSONException {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null){
                JSONArray data2 = data.optJSONArray("data");
                if (data2 != null){
                    for (int i = 0; i < data2.length(); i++) {
                        JSONObject jsonObject1 = data2.optJSONObject(i);
                        if (jsonObject1 != null){
                            // jsonobject转换为指定的bean对象
                            MyCanBean.Data.Data2 canBean = gson.fromJson(jsonObject1.toString(), MyCanBean.Data.Data2.class);
                            if (canBean.getCouponType()!=1) ids.add(canBean.getId());
                            dataList.add(canBean);
                        }
                    }
                }
            }
        }


        /**
         * A null or empty message produces no toast.
         */
        private void showToast(String message) {
            if (message != null && !message.isEmpty()) {
                ToastUtils.showToasts(message);
            }
        }

        @Override
        public void onError(String errorTypeStr, String errorInfo, int id) {
            super.onError(errorTypeStr, errorInfo, id);
        }
    }

    /**
     * Query params for querypersonal: the customer id and effectState, which is 2 for the first
     * query and 3 for the second. In pick mode, flat keys written in filter.rules[0] form ask only
     * for couponType equal to "1".
     */
    private JSONObject buildParams(String zcpCustId, int effectState) {
        JSONObject params = new JSONObject();
        try {
            params.put("zcpCustId", zcpCustId);
            params.put("effectState", effectState);
            if ("order".equals(formPage)) {
                params.put("filter.op", "and");
                params.put("filter.rules[0].field", "couponType");
                params.put("filter.rules[0].op", "eq");
                params.put("filter.rules[0].data", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
    /**
     * Shows the empty-state view exactly when dataList has no items.
     */
    private void updateLayout() {
        if (dataList.size() > 0) {
            binding.layoutNOData.llNoData.setVisibility(View.GONE);
        } else {
            binding.layoutNOData.llNoData.setVisibility(View.VISIBLE);
        }
    }
}
