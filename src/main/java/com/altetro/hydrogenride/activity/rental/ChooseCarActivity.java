/*
 * Lists one store's monthly rental cars and opens the order confirmation page for the car the user
 * taps. The store, group ids, dates, times and day count come from the launching intent, or from
 * the saved bundle after recreation. initData shows them and fetches the store detail, whose
 * zcpProviderId becomes the provider filter for the paged goods query. Location is checked on each
 * resume; a new fix arrives as an EventBus LocationEvent and triggers a nearby-store query that
 * re-selects the current store, or the first one. The store and date pickers report back through
 * EventBus events handled here, so registration in onCreate and unregistration in onDestroy bound
 * the whole flow.
 */
package com.altetro.hydrogenride.activity.rental;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.my.MyInformationActivity;
import com.altetro.hydrogenride.adapter.RentalItemAdapter;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.api.login.LoginApiUtils;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityRentalChooseCarBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.DisplayUtil;
import com.altetro.hydrogenride.utils.GPS;
import com.altetro.hydrogenride.utils.GPSConverterUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.LocationUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCarActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = ChooseCarActivity.class.getSimpleName();

    private ActivityRentalChooseCarBinding binding;
    /**
     * Defaults to 1 when neither the intent nor the bundle has it. It is replaced by each calendar
     * event and passed on to the date picker and the order page.
     */
    private int dayCount = 1;
    private Calendar calendar;
    /**
     * Mirrors startTime; initData and the calendar event copy startTime into it. It is shown as
     * both the pick-up and the return time, and it is sent as both to the date picker.
     */
    private String pickUpCarTime = "09:00";
    private NetPointBean netPointBean;
    private SimpleDateFormat sdf;
    /**
     * One-based page of the goods query. Refresh, a store change and initData reset it to 1,
     * load-more increments it, and a failed load-more steps it back; page 1 means replace the
     * list, higher pages mean append.
     */
    private int pageIndex = 1;
    /**
     * The adapter is built on this same list object, so it must be changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<RentalItemBean> dataList = new ArrayList<>();
    private RentalItemAdapter rentalAdapter;
    /**
     * 门店缩写，用于下单
     **/
    private String agentName;
    /**
     * 点位唯一标识(departmentId)，用于下单
     **/
    private String departmentId;
    /**
     * 点位唯一标识(departId)，用于下单
     **/
    private String departId;
    /**
     * Zero means no location fix yet. A silent permission check is skipped once lat is non-zero,
     * and getStores treats these values as GCJ-02 coordinates.
     */
    private double lat = 0, lng = 0;
    private boolean isAuthenticate;
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    private int startWeek;
    private int endWeek;
    private List<String> groupIds;
    /**
     * Provider id used as the providerId rule of the goods filter; when it is empty, loadData
     * shows the no-data page instead of querying. It is set from the store detail response and
     * from the store chosen in getStores.
     */
    private String parentproviderid;
    /**
     * Taken from the current store in loadStoreDetail and passed to the order page under the key
     * agentId.
     */
    private String zcpProviderId;
    /**
     * True only on a fresh creation, so the first onResume may show permission and GPS dialogs;
     * later resumes, and any resume after recreation, only check silently.
     */
    private boolean onCreateLoad;

    @Override
    protected void setContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_rental_choose_car, true,-1);
        binding = ActivityRentalChooseCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initView();
        initLienter();
        reFreshRealName();

        // A fresh launch reads everything from the intent. Recreation reads it from the bundle
        // written by onSaveInstanceState, including the last lat/lng, so an already located screen
        // does not check location again.
        if (savedInstanceState == null) {
            onCreateLoad = true;
            // The no-location prompt stays visible until a location result or gotoLocation
            // switches to the content.
            noLocationLayout(false);
            Intent intent = getIntent();
            netPointBean = (NetPointBean) intent.getSerializableExtra("storeBean");
            groupIds = (List<String>) intent.getSerializableExtra("groupIds");
            startDate = intent.getStringExtra("startDate");
            startTime = intent.getStringExtra("startTime");
            endDate = intent.getStringExtra("endDate");
            endTime = intent.getStringExtra("endTime");
            startWeek = intent.getIntExtra("startWeek", -1);
            endWeek = intent.getIntExtra("endWeek", -1);
            dayCount = intent.getIntExtra("dayCount", 1);
        } else {
            lat = savedInstanceState.getDouble("lat");
            lng = savedInstanceState.getDouble("lng");
            netPointBean = (NetPointBean) savedInstanceState.getSerializable("netPointBean");
            groupIds = (List<String>) savedInstanceState.getSerializable("groupIds");
            startDate = savedInstanceState.getString("startDate");
            startTime = savedInstanceState.getString("startTime");
            endDate = savedInstanceState.getString("endDate");
            endTime = savedInstanceState.getString("endTime");
            startWeek = savedInstanceState.getInt("startWeek", -1);
            endWeek = savedInstanceState.getInt("endWeek", -1);
            dayCount = savedInstanceState.getInt("dayCount", 1);
        }
        // Must run after netPointBean and startDate are loaded, because loadStoreDetail
        // dereferences the store and the date labels are formatted from the dates.
        initData();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("lat", lat);
        outState.putDouble("lng", lng);
        outState.putSerializable("netPointBean", netPointBean);
        // List is not itself Serializable, so the cast is needed for putSerializable.
        outState.putSerializable("groupIds", (Serializable) groupIds);
        outState.putString("startDate", startDate);
        outState.putString("startTime", startTime);
        outState.putString("endDate", endDate);
        outState.putString("endTime", endTime);
        outState.putInt("startWeek", startWeek);
        outState.putInt("endWeek", endWeek);
        outState.putInt("dayCount", dayCount);
    }

    private void initLienter() {
        binding.llStore.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        binding.layoutNoLocation.btnOpenLocation.setOnClickListener(this);
    }


    private void initData() {
        binding.tvStartDate.setText(DateUtil.formatSingleDateToMonthDay(startDate));
        // The week is recomputed from the date, so any startWeek or endWeek read from the intent
        // or bundle is replaced here.
        startWeek = DateUtil.getWeekFromDate(startDate);
        binding.tvEndDate.setText(DateUtil.formatSingleDateToMonthDay(endDate));
        endWeek = DateUtil.getWeekFromDate(endDate);
        pickUpCarTime = startTime;
        GlobalKt.log(TAG, "时间=" + startTime);
        binding.tvStartTime.setText(pickUpCarTime);
        // The return time label also shows pickUpCarTime, so both labels show the start time.
        binding.tvEndTime.setText(pickUpCarTime);
        pageIndex = 1;
        updateStoreInfo(netPointBean);
        loadStoreDetail(netPointBean);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the first use, so only the first resume requests permission.
        if (onCreateLoad) {
            checkPermission(true);
            onCreateLoad = false;
        } else
            checkPermission(false);
    }

    /**
     * With request true, a missing permission opens the permission dialog and a grant continues to
     * the GPS check. With request false, an existing fix ends the check; otherwise a silent check
     * either starts locating or shows the no-location prompt.
     */
    private void checkPermission(boolean request) {
        if (request) {
            if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
                noLocationLayout(false);
                MapUtils.permissionDialog(getActivity(), new ResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result)
                            LocationEnabled();
                    }
                });
            } else
                LocationEnabled();
        } else {
            if (lat != 0)
                return;
            MapUtils.noDialogCheckPermission(getActivity(), new ResultListener() {
                @Override
                public void onResult(boolean result) {
                    if (result)
                        gotoLocation();
                    else
                        noLocationLayout(false);
                }
            });
        }
    }

    private void LocationEnabled() {
        // With GPS off, confirming stores the showLocationAllow flag and opens the system location
        // settings, and declining shows the no-location prompt. After the user returns from
        // settings, onResume runs the silent check again while lat is still 0.
        if (!LocationUtil.isLocationEnabled(getApplication())) {
            new PermissionDialog(mActivity).show("开启GPS",
                    new PermissionDialog.OnSelectListener() {
                        @Override
                        public void onSelect(boolean isSelect) {
                            if (isSelect) {
                                SharePreferenceUtils.setString(mActivity, "showLocationAllow", "1");
                                // 转到手机设置界面，用户设置GPS
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 100);
                            } else {

                                noLocationLayout(false);
                            }
                        }
                    });
        } else {
            gotoLocation();
        }

    }

    private void gotoLocation() {
        // The content is shown before a fix arrives; the actual coordinates come back later
        // through the LocationEvent handler.
        noLocationLayout(true);
        MapUtils.initLocation(mContext);
        MapUtils.getCurLocation();

    }

    private void initView() {
        binding.srl.setEnableRefresh(true);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 and clears the no-more-data state so load-more works
            // again.
            pageIndex = 1;
            loadData();
            binding.srl.resetNoMoreData();
        });
        binding.srl.setOnLoadmoreListener(refreshlayout -> {
            // The page is advanced before the request; the error handler in makeApiCall steps it
            // back if the request fails.
            pageIndex++;
            loadData();
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rentalAdapter = new RentalItemAdapter(mActivity, dataList);
        binding.rv.setAdapter(rentalAdapter);
        rentalAdapter.setOnItemCLickListener(bean -> {
            // Reads the isAuthenticate preference, not the field of the same name. Users without
            // it get the real-name dialog instead of the order page.
            if (!SharePreferenceUtils.getBoolean(mContext, "isAuthenticate")) {
                showRealDialog();
            } else {
                // The order page receives the current dates, the tapped car and the store ids;
                // zcpProviderId goes under the key agentId.
                Bundle mBundle = new Bundle();
                RentalCalendarBean dateBean = new RentalCalendarBean();
                dateBean.setStartDate(startDate);
                dateBean.setEndDate(endDate);
                dateBean.setStartTime(startTime);
                dateBean.setEndTime(endTime);
                dateBean.setDayCount(dayCount);
                mBundle.putSerializable("date", dateBean);
                mBundle.putSerializable("rentalBean", bean);
                mBundle.putString("departId", departId);
                mBundle.putString("departmentId", departmentId);
                mBundle.putString("agentName", agentName);
                mBundle.putString("agentId", zcpProviderId);
                GlobalKt.log(TAG, "某个门店=departId=" + departId + " =agentName=" + agentName + " =agentId=" + zcpProviderId);
                startActivity(RentalOrderConfirmNewActivity.class, mBundle);
            }

        });
    }


    /**
     * Modal real-name prompt; cancel only closes it, and confirm closes it and opens
     * MyInformationActivity.
     */
    private void showRealDialog() {
        Dialog dialog = new Dialog(this);
        //这里等于方法将写好的布局文件实例化
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_rental_real_name, binding.llChooseCar, false);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });

        inflate.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dialog.dismiss();
            startActivity(MyInformationActivity.class);
        });
        //将获取到的inflate传递到dialog中
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null)
            dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim);

        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);
        // Width is the screen width minus 100dp; for example, a 1080 px screen where 100dp is 300
        // px gives a 780 px dialog.
        dialog.getWindow()
                .setLayout(DisplayUtil.getScreenWidth(this) - DisplayUtil.dip2px(this, 100), WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Calls CarApi.getStoresDetail with the store's merchantId. When the result passes Judge.p,
     * its zcpProviderId replaces parentproviderid and the goods list loads; otherwise the no-data
     * page is shown. The store must not be null.
     */
    private void loadStoreDetail(NetPointBean netPointBean) {
        zcpProviderId = netPointBean.getZcpProviderId();
        CarApi.getStoresDetail(getActivity(), netPointBean.getMerchantId(), TAG, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) throws JSONException {
                super.onResponse(result, id);

                if (Judge.p(result)) {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString yields an empty string when the key is absent, which loadData then
                    // treats as no provider.
                    parentproviderid = jsonObject.optString("zcpProviderId");
                    loadData();
                } else {
                    showPage(false);
                }
            }
        });
    }


    private void reFreshRealName() {
        LoginApiUtils.getAuthentication(ChooseCarActivity.this, TAG);
    }


    /**
     * True shows the content container and hides the no-location prompt; false does the reverse.
     */
    private void noLocationLayout(boolean isLocation) {
        if (isLocation) {
            binding.layoutNoLocation.llNoLocation.setVisibility(View.GONE);
            binding.llContainer.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoLocation.llNoLocation.setVisibility(View.VISIBLE);
            binding.llContainer.setVisibility(View.GONE);
        }
    }


    private void getStores(List<String> groupIds) {
        // The location is converted from GCJ-02 to BD-09 before being sent to the store query.
        GPS gps = GPSConverterUtils.gcj02_To_Bd09(lat, lng);
        CarApi.getQueryStores(getActivity(), gps.getLat(), gps.getLon(), groupIds, TAG, new HttpCallback() {
            @Override
            public void onError(String result, String msg, int id) {
                // A response can arrive after the activity is destroyed; returning early keeps the
                // callback away from dead views.
                if (isDestroyed())
                    return;
                dismissProgressDialog();
                showPage(false);
            }

            @Override
            public void onResponse(String result, int id) {
                if (isDestroyed())
                    return;
                try {
                    dismissProgressDialog();
                    Gson gson = new Gson();
                    List<NetPointBean> list = gson.fromJson(result, new TypeToken<List<NetPointBean>>() {
                    }.getType());
                    String storeId = "";
                    // The current store's storeId is used to find the same store in the new nearby
                    // list.
                    if (Judge.p(netPointBean))
                        storeId = netPointBean.getStoreId();
                    if (Judge.p(list)) {
                        NetPointBean selected = null;
                        boolean found = false;
                        if (Judge.p(storeId)) {
                            for (NetPointBean bean : list) {
                                if (TextUtils.equals(storeId, bean.getStoreId())) {
                                    found = true;
                                    netPointBean = bean;
                                    selected = bean;
                                    break;
                                }
                            }
                        }
                        // 未匹配到当前门店时取第一个网点
                        if (!found)
                            selected = list.get(0);

                        // This provider id stays in place only if the detail request below does
                        // not succeed; a successful detail response replaces it.
                        parentproviderid = selected.getZcpProviderId();
                        updateStoreInfo(selected);
                        loadStoreDetail(selected);
                    } else {
                        showPage(false);
                    }
                } catch (Exception e) {
                    // Any parse or field error ends with the no-data page.
                    GlobalKt.log(TAG, "获取服务网点列表 Exception: " + e.getMessage());
                    showPage(false);
                }
            }
        });
    }


    /**
     * 按租赁单位、业务类型和服务商获取商品列表
     */
    private void loadData() {
        // No provider id means no query; the page stops its indicators and shows the no-data
        // state.
        if (StringUtil.isEmpty(parentproviderid)) {
            handleNoStoreIdCase();
            return;
        }
        makeApiCall(createFilterJson());
    }

    /**
     * 处理无商家ID的情况
     */
    private void handleNoStoreIdCase() {
        showPage(false);
        // Page 1 comes from a refresh or a store change, so the refresh indicator is stopped; any
        // later page stops load-more.
        if (pageIndex == 1) {
            binding.srl.finishRefresh(100);
        } else {
            binding.srl.finishLoadmore();
        }
        dismissProgressDialog();
    }

    /**
     * 创建筛选参数的 JSON 对象
     */
    private JSONObject createFilterJson() {
        JSONObject filterJson = new JSONObject();
        // A JSONException is only printed, so the returned object may lack some of these keys.
        try {
            filterJson.put("filter", createFilter());
            filterJson.put("pageIndex", pageIndex);
            // Ten items per page; for example, page 3 asks for items 21 to 30.
            filterJson.put("pageSize", 10);
            filterJson.put("hascountResult", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return filterJson;
    }

    /**
     * 创建筛选条件
     */
    private JSONObject createFilter() throws JSONException {
        JSONObject filterObj = new JSONObject();
        // Example request body: a filter whose op is "and" over three eq rules, leaseUnit "month",
        // rentalBusinessType 4 and providerId set to parentproviderid, plus pageIndex, pageSize 10
        // and hascountResult false.
        filterObj.put("op", "and");
        JSONArray rulesArray = new JSONArray();
        rulesArray.put(createRule("leaseUnit", "eq", "month"));
        rulesArray.put(createRule("rentalBusinessType", "eq", 4));
        rulesArray.put(createRule("providerId", "eq", parentproviderid));
        filterObj.put("rules", rulesArray);
        return filterObj;
    }

    /**
     * 创建单个规则
     */
    private JSONObject createRule(String field, String op, Object data) throws JSONException {
        JSONObject rule = new JSONObject();
        rule.put("field", field);
        rule.put("op", op);
        // data is stored as given, so the string "month" and the number 4 keep their JSON types.
        rule.put("data", data);
        return rule;
    }


    /**
     * 发起 API 调用
     */
    private void makeApiCall(JSONObject params) {
        Http.httpPostString("https://gateway.example/api/v1/goods/GoodsSKUForCar/QueryForRentalForMobile", params, TAG + "商品列表接口", mActivity, new HttpCallback() {
            @Override
            public void onError(String result, String msg, int id) {
                // A failed load-more steps the page back and keeps the loaded items. Any other
                // failed request is handled like a missing provider id: the no-data page is
                // shown and the indicators are stopped.
                if (pageIndex > 1) {
                    pageIndex--;
                    binding.srl.finishLoadmore();
                    dismissProgressDialog();
                    return;
                }
                handleNoStoreIdCase();
            }

            @Override
            public void onResponse(String result, int id) {
                // Success paths go through handleApiResponse, which stops the indicators itself.
                handleApiResponse(result);
            }
        });
    }


    /**
     * 处理 API 响应
     */
    private void handleApiResponse(String result) {
        // The indicators and progress dialog are stopped before parsing, so a parse failure still
        // leaves the list idle.
        if (pageIndex == 1) {
            binding.srl.finishRefresh(100);
        } else {
            binding.srl.finishLoadmore();
        }
        dismissProgressDialog();
        try {
            // Items are parsed from the data field of the response.
            List<RentalItemBean> list = JsonUtil.getJsonList(result, RentalItemBean.class, "data");
            // Page 1 replaces the list, and later pages append; for example, 10 items followed by
            // a page of 4 leaves 14.
            if (pageIndex == 1) {
                dataList.clear();
            }
            if (Judge.p(list)) {
                dataList.addAll(list);
                binding.rv.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            GlobalKt.log(TAG, "[商品列表接口] onResponse: " + e.getMessage());
        }
        // The no-data page shows whenever the list is empty after the response, even if parsing
        // failed.
        if (dataList != null && dataList.size() == 0) {
            showPage(false);
        } else {
            showPage(true);
        }
    }

    /**
     * The no-data text is set on every call; hiding the list also dismisses the progress dialog.
     */
    public void showPage(boolean isShow) {
        // 无数据样式设置
        binding.vNoData.tvError.setText("当前门店暂无可租赁车辆哦~");
        binding.vNoData.viewBlock.setVisibility(View.GONE);

        if (isShow) {
            binding.rv.setVisibility(View.VISIBLE);
            binding.vNoData.llNoData.setVisibility(View.GONE);
            return;
        }
        dismissProgressDialog();
        binding.rv.setVisibility(View.GONE);
        binding.vNoData.llNoData.setVisibility(View.VISIBLE);

    }


    /**
     * 更新网点信息
     */
    private void updateStoreInfo(NetPointBean netPointBean) {
        // When Judge.n reports the bean, the store fields and label keep their previous values.
        if (Judge.n(netPointBean)) {
            return;
        }
        departmentId = netPointBean.getDepartmentId();
        departId = netPointBean.getDepartId();
        // The label prefers the short name, then the full name, then a fixed placeholder; for
        // example, an empty short name and the full name "East" give "East".
        agentName = StringUtil.isEmpty(netPointBean.getStoreShortName())
                ? (Judge.n(netPointBean.getStoreName()) ? "暂无名称" : netPointBean.getStoreName())
                : netPointBean.getStoreShortName();
        // 更新 UI
        binding.tvStore.setText(agentName);

        // Kept so that a later nearby-store query can match this store's storeId.
        this.netPointBean = netPointBean;
    }


    /**
     * Store picker result: restarts paging, updates the store fields and reloads the detail and
     * the goods list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetPointBean netPointBean) {
        this.netPointBean = netPointBean;
        pageIndex = 1;
        updateStoreInfo(netPointBean);
        loadStoreDetail(netPointBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RentalCalendarBean bean) {
        if (bean != null) {
            startDate = bean.getStartDate();
            binding.tvStartDate.setText(DateUtil.formatSingleDateToMonthDay(startDate));
            startWeek = DateUtil.getWeekFromDate(startDate);
            endDate = bean.getEndDate();
            binding.tvEndDate.setText(DateUtil.formatSingleDateToMonthDay(endDate));
            endWeek = DateUtil.getWeekFromDate(endDate);
            dayCount = bean.getDayCount();
            startTime = bean.getStartTime();
            endTime = bean.getEndTime();
            pickUpCarTime = startTime;
            GlobalKt.log(TAG, "时间=" + startTime);
            binding.tvStartTime.setText(pickUpCarTime);
            binding.tvEndTime.setText(pickUpCarTime);
        }

    }

    public void onEvent(LoginSuccessEvent event) {


    }

    /**
     * 定位结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        // A latitude of 0 or Double.MIN_VALUE is treated as no fix and ignored.
        AMapLocation aMapLocation = event.getaMapLocation();
        if (aMapLocation.getLatitude() == 0
                || Double.MIN_VALUE == aMapLocation.getLatitude()) {

            return;
        }
        noLocationLayout(true);

        // A repeated identical fix causes no work. The store query runs only when the latitude
        // also differs from the shared Constant.lat, which is updated here for other screens.
        if (lat != aMapLocation.getLatitude() || lng != aMapLocation.getLongitude()) {
            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            if (lat != Constant.lat) {
                Constant.lat = aMapLocation.getLatitude();
                Constant.lng = aMapLocation.getLongitude();
                showProgressDialog();
                getStores(groupIds);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llStore:
                // The chosen store comes back as a NetPointBean event.
                startActivity(RentalStorePickerActivity.class);
                break;
            case R.id.llTime:
                // The date picker gets pickUpCarTime as both times, and its choice comes back as a
                // RentalCalendarBean event.
                RentalCalendarBean dateBean = new RentalCalendarBean();
                dateBean.setStartDate(startDate);
                dateBean.setEndDate(endDate);
                dateBean.setStartTime(pickUpCarTime);
                dateBean.setEndTime(pickUpCarTime);
                dateBean.setDayCount(dayCount);
                Intent intent2 = new Intent(getActivity(), RentalDatePickerActivity.class);
                intent2.putExtra("date", dateBean);
                startActivity(intent2);
                break;
            case R.id.btnOpenLocation:
                // The button runs the full permission and GPS flow with dialogs again.
                checkPermission(true);
                break;
            default:
                break;
        }
    }
}
