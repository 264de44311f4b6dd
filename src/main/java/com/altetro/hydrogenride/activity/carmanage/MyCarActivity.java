/*
 * Shows the signed-in user's vehicles in a list, loaded from the vehicle gateway with the user id
 * kept in shared preferences. setContentView builds the view and wires the adapter's two click
 * listeners, then loads the list only if an id is stored; onResume reloads when the
 * "refreshmycarlist" flag is set. getCarList turns the response into CarInfo objects, puts dated
 * entries first (newest first) and undated ones after, hands the list to the adapter, and switches
 * between the list and the empty-state layout. A row tap opens CarDetailsActivity; the row's
 * secondary click runs getCarStoreName, which fills storeName and storeLinkmanTel before calling
 * back, and then offers to dial the store.
 */
package com.altetro.hydrogenride.activity.carmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.SetCarNameActivity;
import com.altetro.hydrogenride.adapter.BaseRecyclerAdapter;
import com.altetro.hydrogenride.adapter.CarListAdapter;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.CarInfo;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityMycarBinding;
import com.altetro.hydrogenride.databinding.LayoutAddcarBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCarActivity extends BaseActivity {
    private static final String TAG = "MyCarActivity";

    private ActivityMycarBinding binding;
    private String sUserId;
    private boolean haveCommonCar = false;
    private CarListAdapter carListAdapter;
    /**
     * Ordered list behind the rows; it is rebuilt only when a response carries at least one
     * vehicle.
     */
    private ArrayList<CarInfo> mCarInfoList = new ArrayList<>();

    /**
     * Filled by the store-detail response and reset to "" before each lookup, so one car's store
     * phone is never offered for another car.
     */
    private String storeName,storeLinkmanTel;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_mycar, true, -1);
        binding = ActivityMycarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no stored id no request is sent, and the recycler stays visible but empty because
        // initView has already chosen the list layout.
        sUserId = SharePreferenceUtils.getString(this, "id");
        GlobalKt.log("", "sUserId:" + sUserId);
        initView();
        if (!TextUtils.isEmpty(sUserId)) {
            getCarList(sUserId);
        }
        setBackLinstener();
    }



    private void initView() {
        binding.layoutTop.tvTitle.setText("车辆管理");
        // Starts with the list shown and the empty-state view hidden; getCarList switches this
        // once a successful response arrives.
        refrshNoDataLayout(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        carListAdapter = new CarListAdapter(this, R.layout.item_addcarlist);
        binding.rv.setAdapter(carListAdapter);
        // 添加车辆
        LayoutAddcarBinding.inflate(getLayoutInflater(), (ViewGroup) binding.rv.getParent(), true).addcarLl.setOnClickListener(v -> startActivity(SetCarNameActivity.class, new Bundle()));

        carListAdapter.setOnClickListener(new BaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(mContext, CarDetailsActivity.class);
                // The position indexes mCarInfoList, which is the same instance handed to the
                // adapter in setDatas, so rows and entries stay aligned. CarInfo goes in as a
                // Serializable extra.
                intent.putExtra("carinfo", mCarInfoList.get(position));
                startActivity(intent);
            }
        });

        carListAdapter.setOnViewClickListener(new CarListAdapter.OnViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The department id of the clicked car is used as the store id for the detail
                // lookup.
                String departId = mCarInfoList.get(position).getDepartId();
                // Cleared first so that a response without "linkmanTel" leaves the phone empty and
                // leads to the "获取门店电话失败" toast instead of a stale number.
                storeName = "";
                storeLinkmanTel = "";
                if (Judge.p(departId)) {
                    // The listener runs only after a response has been parsed; on a failed request
                    // or an empty body it is never called, so neither the dialog nor the toast
                    // appears.
                    getCarStoreName(departId, new ResultListener() {
                        @Override
                        public void onResult(boolean success) {
                            // The success flag is not read; the branch depends only on whether
                            // storeLinkmanTel was filled by the response.
                            if(Judge.p(storeLinkmanTel)){
                                new InfoDialog(MyCarActivity.this)
                                    .show("该车辆租赁门店为" + storeName + ",是否要拨打电话？"
                                        , "", "取消", "确定", new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                // The confirm button dials the stored number;
                                                // returning null satisfies the Function0<Unit>
                                                // signature.
                                                StoreUtils.callPhone(MyCarActivity.this, storeLinkmanTel);
                                                return null;
                                            }
                                        }, null);
                            } else {
                                ToastUtils.showToasts("获取门店电话失败");
                            }
                        }
                    });
                } else {
                    ToastUtils.showToasts("获取门店信息失败");
                }
            }
        });

    }

    private void getCarStoreName(String storeId, ResultListener resultListener) {
        CarApi.getCarStoreName(getActivity(), storeId, TAG + " 门店详情", new HttpCallback() {
            @Override
            public void onBefore(int id) {
                super.onBefore(id);
                // Each callback skips its UI work once the activity is destroyed, because the
                // response can arrive after the screen has closed.
                if (isDestroyed()) return;
                showProgressDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (isDestroyed()) return;
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                if (isDestroyed()) return;
                // In these early returns resultListener is skipped, so the click produces no
                // visible result.
                if (Judge.n(response)) return;
                JSONObject object = new JSONObject(response);
                if (Judge.n(object)) return;
                String storeShortName = object.optString("storeShortName");
                String storeName = object.optString("storeName");
                // The short store name is preferred. For example, if storeShortName is "" and
                // storeName is "X", the dialog names "X".
                if (Judge.p(storeShortName)) {
                    MyCarActivity.this.storeName = storeShortName;
                } else {
                    MyCarActivity.this.storeName = storeName;
                }
                String linkmanTel = object.optString("linkmanTel");
                // The phone is overwritten only when the response carries one; otherwise it stays
                // at the "" set before the lookup.
                if(Judge.p(linkmanTel)){
                    MyCarActivity.this.storeLinkmanTel = linkmanTel;
                }
                resultListener.onResult(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SetCarNameActivity asks for the list again after adding a car.
        if (SharePreferenceUtils.getBoolean(this, "refreshmycarlist")) {
            // The flag is cleared before reloading, so each request from another screen triggers
            // one reload. Unlike setContentView, this path does not check sUserId first.
            SharePreferenceUtils.setBoolean(this, "refreshmycarlist", false);
            getCarList(sUserId);
        }
    }

    /**
     * 进行网络请求，获取用户车辆列表
     */
    public void getCarList(String sUser) {
        // Fixed query parameters sent with every list request; only sUserId varies.
        JSONObject json = new JSONObject();
        try {
            json.put("sUserId", sUser);
            json.put("channelType", 136);
            json.put("BusinessType", 4);
            json.put("queryType", 1);

            Http.httpGet("https://app-gateway.example/api/v2/UserVehicle/queryUserVehicle", json, 0,
                    TAG + " 获取车辆管理车辆", mActivity, new HttpCallback() {
                        @Override
                        public void onBefore(int id) {
                            super.onBefore(id);
                            showProgressDialog();
                        }

                        @Override
                        public void onAfter(int id) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage, int id) {
                            super.onError(errorCode, errorMessage, id);
                            if (isDestroyed()) return;
                            // The progress dialog is also dismissed on error, in addition to
                            // onAfter.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (isDestroyed()) return;
                            GlobalKt.log(TAG, "response---->" + response + "  id:" + id);
                            try {
                                JSONObject result = new JSONObject(response);
                                String ret = result.optString("ret");
                                String message = result.optString("message");
                                // Only ret "0" counts as success; any other value shows the
                                // server's message as a toast and leaves the list as it was.
                                if ("0".equals(ret)) {
                                    // The vehicles sit in data.data as a JSON string, so they are
                                    // parsed a second time with Gson. A missing "data" key throws
                                    // JSONException, which is caught below.
                                    JSONObject data = result.getJSONObject("data");
                                    String dataStr = data.getString("data");
                                    JsonParser parser = new JsonParser();
                                    JsonArray jsonArray = parser.parse(dataStr).getAsJsonArray();
                                    // The raw array is cached under "TagCarList" even when it is
                                    // empty.
                                    SharePreferenceUtils.setString(mContext, "TagCarList", jsonArray.toString());

                                    // An empty array shows the no-data view but does not clear
                                    // mCarInfoList or the adapter, so the earlier entries remain
                                    // behind the hidden list.
                                    refrshNoDataLayout(jsonArray.size() > 0);

                                    if (jsonArray.size() > 0) {
                                        mCarInfoList.clear();
                                        ArrayList<CarInfo> infoList = new ArrayList<>();
                                        Gson gson = new Gson();
                                        for (JsonElement element : jsonArray) {
                                            CarInfo carInfo = gson.fromJson(element, new TypeToken<CarInfo>() {
                                            }.getType());
                                            // Vehicles are split by whether relationBeginAt is
                                            // present: dated ones are sorted, undated ones are
                                            // appended afterwards in server order.
                                            if (carInfo.getRelationBeginAt() != null) {
                                                mCarInfoList.add(carInfo);
                                            } else {
                                                infoList.add(carInfo);
                                            }
                                        }

                                        Collections.sort(mCarInfoList, new Comparator<CarInfo>() {
                                            @Override
                                            public int compare(CarInfo carInfo1, CarInfo carInfo2) {
                                                // Arguments are reversed (second against first), so
                                                // the order is descending. The comparison is on
                                                // text, so it matches time order only while all
                                                // values share one zero-padded format. For example,
                                                // "…T10:05" and "…T09:59" on the same day become "…
                                                // 10:05" and "… 09:59", and 10:05 comes first.
                                                return carInfo2.getRelationBeginAt().replace("T", " ").compareTo(carInfo1.getRelationBeginAt().replace("T", " "));
                                            }
                                        });

                                        if (infoList.size() > 0) {
                                            mCarInfoList.addAll(infoList);
                                        }
                                        // The adapter receives the same list that the click
                                        // handlers index by position.
                                        carListAdapter.setDatas(mCarInfoList);
                                    }
                                } else {
                                    ToastUtils.showToasts(message);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows the recycler and hides the empty-state layout; false does the reverse.
     */
    private void refrshNoDataLayout(boolean isHave) {
        if (isHave) {
            binding.layoutNOData.llNoData.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNOData.llNoData.setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
