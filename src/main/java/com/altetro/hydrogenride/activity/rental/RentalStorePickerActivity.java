/*
 * Lets the user pick a rental store from a list of stores near their current position. Location
 * arrives as a LocationEvent over EventBus after gotoLocation asks MapUtils for a fix. onEvent
 * stores the coordinates and address, then loadGroupData fetches group ids and getStores loads the
 * stores for those coordinates into storeList, which backs the adapter. Permission and GPS checks
 * gate that path: the first onResume after a fresh create runs the checks with dialogs, and later
 * ones check silently. Choosing a store saves its id, posts the NetPointBean on EventBus and
 * closes the screen.
 */
package com.altetro.hydrogenride.activity.rental;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.ServiceNetPointAdapter;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultInfoListener;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.GPS;
import com.altetro.hydrogenride.utils.GPSConverterUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.LocationUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentalStorePickerActivity extends BaseActivity {
    private static final String TAG = RentalStorePickerActivity.class.getSimpleName();

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_loc)
    TextView tv_loc;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;

    private boolean isClickLoc = true;
    /**
     * Last accepted position; 0 until a fix arrives or state is restored, and compared in onEvent
     * to drop repeat fixes.
     */
    private double lat = 0;
    private double lng = 0;

    /**
     * Text shown in tv_loc, either "<street>附近" or "暂无位置"; checkPermission(false) also reads it to
     * decide whether to blank the list.
     */
    private String address = "";
    private ServiceNetPointAdapter storeAdapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and each change
     * is followed by notifyDataSetChanged.
     */
    private List<NetPointBean> storeList = new ArrayList<>();
    /**
     * Set only on a fresh create, so that the first onResume runs the full permission check with
     * dialogs.
     */
    private boolean onCreateLoad = false;
    /**
     * Group ids from the last getQueryGroup reply, sent with the store query.
     */
    private List<String> groupIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_rental_my_point, true, -1);
        // Registered here and unregistered in onDestroy; onEvent receives location fixes in
        // between.
        EventBus.getDefault().register(this);
        GlobalKt.log(TAG, "门店列表==setContentView");
        ((TextView) findViewById(R.id.tvFTitle)).setText("选择门店");
        // The adapter must exist before any path that calls notifyDataSetChanged, such as
        // noLocationLayout reached from onResume.
        initAdapter();
        setBackLinstener();
        // After recreation the saved position is reused and the stores are reloaded at once,
        // without waiting for a new fix; onCreateLoad stays false, so onResume only checks
        // silently.
        if (savedInstanceState != null) {
            GlobalKt.log(TAG, "门店列表==savedInstanceState");
            lat = savedInstanceState.getDouble("lat");
            lng = savedInstanceState.getDouble("lng");
            address = savedInstanceState.getString("address");
            loadGroupData();
            getLocalAds();
        } else {
            onCreateLoad = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("lat", lat);
        outState.putDouble("lng", lng);
        outState.putString("address", address);
    }

    /**
     * With init true, permission is checked and requested with a dialog, then the GPS switch is
     * checked; with init false, permission is checked without a dialog and location is requested
     * only if it is held.
     */
    private void checkPermission(boolean init) {
        if (init) {
            if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
                noLocationLayout();
                MapUtils.permissionDialog(getActivity(), new ResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            LocationEnabled();
                        }
                    }
                });
            } else {
                LocationEnabled();
            }
        } else {
            // 每次回来都检查定位权限
            MapUtils.noDialogCheckPermission(this, new ResultListener() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        gotoLocation();
                    } else {
                        // 没有定位权限且无地址时显示无位置布局
                        GlobalKt.log(TAG, "门店列表==false");
                        // Example: with address "XX路附近" from an earlier fix the list stays; with
                        // "" or "暂无位置" the no-location layout is shown.
                        if (TextUtils.equals(address, "暂无位置")
                                || Judge.n(address)) {
                            noLocationLayout();
                        }
                    }
                }
            });
        }
    }

    /**
     * Description: 定位没有, 或未开启权限
     */
    private void noLocationLayout() {
        tv_loc.setText("暂无位置");
        // The refresh button now prompts the user to enable location; gotoLocation sets it back to
        // 刷新定位.
        tv_refresh.setText("开启定位");
        // Emptying storeList makes requestView show the empty layout.
        storeList.clear();
        storeAdapter.notifyDataSetChanged();
        requestView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalKt.log(TAG, "门店列表==onResume=" + onCreateLoad);
        if (onCreateLoad) {
            checkPermission(true);
            onCreateLoad = false;
        } else {
            checkPermission(false);
        }
    }

    /**
     * This is the second gate after permission: when system location is off, the user is offered
     * the settings screen, and the return lands in onActivityResult with code 100.
     */
    private void LocationEnabled() {
        // 是否开启定位
        if (!LocationUtil.isLocationEnabled(getApplication())) {
            noLocationLayout();
            PermissionDialog dialog = new PermissionDialog(mActivity);
            dialog.show("开启GPS", new PermissionDialog.OnSelectListener() {
                @Override
                public void onSelect(boolean result) {
                    if (result) {
                        SharePreferenceUtils.setString(mActivity, "showLocationAllow", "1");
                        //打开定位设置界面
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 100);
                    }
                }
            });
        } else {
            gotoLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //100:去定位开启界面回来
            case 100:
                GlobalKt.log(TAG, "我是100");
                // Location is checked again on return because the user may leave settings without
                // switching it on; in that case nothing more happens here.
                if (LocationUtil.isLocationEnabled(AppContext.getInstance())) {
                    gotoLocation();
                }
                break;
        }
    }

    private void gotoLocation() {
        tv_refresh.setText("刷新定位");
        // Starts a location request; the fix is not returned here but arrives later as a
        // LocationEvent in onEvent.
        MapUtils.initLocation(mContext);
        MapUtils.getCurLocation();
    }

    /**
     * 显示定位地址
     */
    private void getLocalAds() {
        tv_loc.setText(address);
    }

    /**
     * Clears the list and shows progress, then chains to getStores when group ids come back; with
     * no ids or a failed call, progress is dismissed and the empty layout shown.
     */
    private void loadGroupData() {
        storeList.clear();
        storeAdapter.notifyDataSetChanged();
        showProgressDialog();
        CarApi.getQueryGroup(getActivity(), TAG, new ResultInfoListener() {
            @Override
            public void onResult(boolean result, Object data) {
                if (result) {
                    // The cast relies on getQueryGroup passing a List<String> as data; a null list
                    // counts as no groups.
                    List<String> list = (List<String>) data;
                    groupIds.clear();
                    if (list != null) groupIds.addAll(list);
                    if (groupIds.size() > 0) {
                        getStores(groupIds);
                    } else {
                        dismissProgressDialog();
                        requestView();
                    }
                } else {
                    dismissProgressDialog();
                    requestView();
                }
            }
        });
    }

    /**
     * Description: 获取网点信息
     */
    private void getStores(List<String> groupIds) {
        // lat and lng are passed through gcj02_To_Bd09, and the converted values are the ones the
        // store query sends.
        GPS gps = GPSConverterUtils.gcj02_To_Bd09(lat, lng);
        CarApi.getQueryStores(this, gps.getLat(), gps.getLon(), groupIds, TAG, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) {
                // A reply that arrives after the activity is destroyed is dropped, so no view of a
                // finished screen is touched.
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                try {
                    // The list is cleared before parsing, so a parse error or an empty reply
                    // leaves it empty and requestView shows ll_empty.
                    storeList.clear();
                    List<NetPointBean> list = new Gson().fromJson(result, new TypeToken<List<NetPointBean>>() {}.getType());
                    if (Judge.p(list)) {
                        storeList.addAll(list);
                    }
                    storeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    GlobalKt.log(TAG, "获取服务网点列表 Exception: " + e.getMessage());
                }
                requestView();
            }

            @Override
            public void onError(String msg, String result, int id) {
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                requestView();
            }
        });
    }

    public void initAdapter() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports (position, type): 0 selects the store, 1 dials its linkman phone, 2
        // starts navigation to its coordinates.
        storeAdapter = new ServiceNetPointAdapter(this, storeList, (position, type) -> {
            if (type == 0) {//选中门店
                NetPointBean bean = storeList.get(position);
                // 保存storeId
                SharePreferenceUtils.setString(mActivity, "storeId", bean.getStoreId());
                // The chosen NetPointBean is posted on EventBus for its subscribers, then this
                // picker closes.
                EventBus.getDefault().post(bean);
                finish();
            } else if (type == 1) {//打电话
                StoreUtils.callPhone(RentalStorePickerActivity.this, storeList.get(position).getLinkmanTel());
            } else if (type == 2) {//导航
                StoreUtils.goNav(RentalStorePickerActivity.this,
                        String.valueOf(storeList.get(position).getLat()),
                        String.valueOf(storeList.get(position).getLng()), false);
            }
        });
        rlv.setAdapter(storeAdapter);
    }

    private void loadStoreDetail(NetPointBean netPointBean, String msg) {
    }

    /**
     * Shows the list when storeList has items and the empty layout otherwise; it returns early
     * once destroyed because async callbacks call it.
     */
    private void requestView() {
        if (isDestroyed()) {
            return;
        }
        if (Judge.p(storeList)) {
            ll_empty.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            rlv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_refresh})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh:
                // Refresh requests location when permission is held; otherwise it blanks the list
                // and runs the full check, which can show the permission dialog.
                MapUtils.noDialogCheckPermission(RentalStorePickerActivity.this, new ResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            gotoLocation();
                        } else {
                            // 打开定位开关
                            noLocationLayout();
                            checkPermission(true);
                        }
                    }
                });
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        AMapLocation location = event.getaMapLocation();
        // A latitude of 0 or Double.MIN_VALUE is treated as no fix and ignored.
        if (location.getLatitude() != 0 && Double.MIN_VALUE != location.getLatitude()) {
            GlobalKt.log(TAG, "门店列表==onEvent=" + location);
            // A repeat fix is dropped when the coordinates match and tv_loc already shows this
            // street, so stores are not reloaded for the same place; a fix without a street always
            // reloads.
            if (lat == location.getLatitude()
                    && lng == location.getLongitude()
                    && Judge.p(location.getStreet())
                    && TextUtils.equals(tv_loc.getText().toString(), location.getStreet() + "附近")) {
                return;
            }
            lat = location.getLatitude();
            lng = location.getLongitude();
            // save location to pub
            Constant.lat = location.getLatitude();
            Constant.lng = location.getLongitude();
            // Example: street "中山路" gives "中山路附近"; an empty street gives "暂无位置".
            address = Judge.p(location.getStreet()) ? location.getStreet() + "附近" : "暂无位置";
            loadGroupData();
            getLocalAds();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further location events from reaching this
        // finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The layout is set in onCreate through setView, so this override is left empty.
     */
    @Override
    protected void setContentView() {

    }
}
