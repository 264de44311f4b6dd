/*
 * Shows one vehicle's last known position on an AMap map, using either a GPS track fix or a
 * base-station fix depending on the shared mode string Constant.locCurType, which holds one of the
 * two entries of sortTypeList. Start-up reads the IMEI, the car user id and a prefetched
 * StoreCarLocationBean from the Intent. getLocationData then asks either the track service for the
 * newest GPS point or the current-device service for the base-station record. Each usable fix
 * updates the time and status labels and goes through refreshInfoWindow, which starts an
 * asynchronous reverse-geocode; onRegeocodeSearched then redraws the single marker and opens its
 * address window. A failed GPS lookup falls back to the base-station record, and when that is
 * missing too a fixed default point with status StateArray[0] is shown.
 */
package com.altetro.hydrogenride.activity.map;

import static com.altetro.hydrogenride.common.GlobalKt.log;
import static com.altetro.hydrogenride.utils.Judge.n;
import static com.altetro.hydrogenride.utils.Judge.p;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.SortTypeAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.ScreenLocBean;
import com.altetro.hydrogenride.bean.StoreCarLocationBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.CoordinateTransformUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description  车辆详情地图页面
 */
public class MapDetailActivity extends BaseActivity implements AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener {
    private final String TAG = "MapDetailActivity";

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tvCarStayTime)
    TextView tvCarStayTime;
    @BindView(R.id.tvCarStatus)
    TextView tvCarStatus;
    /**
     * Colored block beside the status text; its background turns red, green or grey with the
     * vehicle status.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivscreen)
    ImageView ivScreen;
    /**
     * Status info icon, looked up with findViewById in setContentView rather than bound; it is
     * hidden whenever the status falls back to StateArray[0], and tapping it opens the same status
     * dialog as tapping tvCarStatus.
     */
    ImageView iv;
    /**
     * Content view for the marker's info window. refreshInfoWindow inflates a fresh one before
     * each reverse-geocode, and getInfoWindow reuses whatever instance is current, creating one
     * only if none exists yet.
     */
    private TextView infoWindow;
    /**
     * Map controller taken from mMapView in initMap and set to null in onDestroy, which is why
     * onRegeocodeSearched checks it before drawing.
     */
    private AMap gaodeMap;
    private UiSettings mUiSettings;

    //信息实体类
    private StoreCarLocationBean storeCarLocationBean; //接口1
    /**
     * Newest point from the GPS track request. It stays null until a track response yields at
     * least one location and is never cleared afterwards in this class. In GPS mode its presence
     * decides whether re-centering, navigation and the marker use the GPS fix or the base-station
     * record.
     */
    private ScreenLocBean screenLocBean;               //接口2
    /**
     * Reverse-geocoder created in initMap with this activity as listener, so every address lookup
     * ends in onRegeocodeSearched.
     */
    private GeocodeSearch geocode;
    /**
     * Both values come from the Intent. imei is sent to both services. carUserId is sent with the
     * track request and also selects how that response is read: an array when p(carUserId) holds,
     * a single object otherwise.
     */
    private String imei;
    private String carUserId;

    /**
     * Mode picker created anew by each showPopup call; the adapter callback dismisses it after
     * handling a tap.
     */
    private PopupWindow popupWindow;
    private SortTypeAdapter adapter;

    /**
     * Per-mode info-window switches, both starting true. Each marker tap flips the flag of the
     * current mode, and refreshInfoWindow geocodes and shows the window only while that flag is
     * true; otherwise it just hides the window.
     */
    private boolean infoWindowFlag = true;    //信息窗口显示开关
    private boolean infoScreenWindowFlag = true;
    /**
     * The two selectable modes: index 0 is GPS priority and index 1 is base station. Every mode
     * test here compares sortTypeList.get(0) with Constant.locCurType, so reordering or renaming
     * these entries changes which branch runs. Because locCurType is a static field of Constant,
     * the chosen mode outlives this activity.
     */
    public List<String> sortTypeList = new ArrayList<String>() {{
        add("优先GPS定位");
        add("展示基站定位");
    }};

    /**
     * Forwards creation to the map view. mMapView is dereferenced right after super.onCreate, so
     * view binding must already have happened inside the base class by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * The saved-instance bundle is forwarded to the map view, as with the other lifecycle calls
     * below.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Layout hook of BaseActivity. It inflates the layout, prepares the map, reads the Intent
     * extras and starts the first load for the current mode. Any exception from the extras is only
     * logged, leaving the screen without a first load.
     */
    @Override
    protected void setContentView() {
        log(TAG, "setContentView");
        setView(R.layout.activity_map_detail, true);
        iv = findViewById(R.id.iv);
        // initMap must run before getLocationData, because every load path can end in
        // showDefaultLocation or a reverse-geocode, and both rely on gaodeMap and geocode.
        initMap();
        try {
            imei = getIntent().getStringExtra("imei");
            carUserId = getIntent().getStringExtra("carUserId");
            storeCarLocationBean = (StoreCarLocationBean) getIntent().getSerializableExtra("storeCarLocationBean");
            //如果当前模式为"优先GPS定位"
            if (sortTypeList.get(0).equals(Constant.locCurType)) {
                getLocationData(1);
            } else {
                getLocationData(0);
            }
            // The screen icon starts in its normal state; showPopup switches it to the "after"
            // icon once a different mode is picked.
            ivScreen.setImageDrawable(getDrawable(R.mipmap.icon_screen_normal));
        } catch (Exception e) {
            log(TAG, e.getMessage());
        }
    }

    @OnClick({R.id.ivscreen, R.id.ivRefresh, R.id.llGuide, R.id.ivBack, R.id.ivCurLoc, R.id.tvCarStatus, R.id.iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
            case R.id.tvCarStatus:
                // The dialog is chosen from the label text itself, so it always matches what
                // refreshCarLocation or refreshScreenCarLocation last wrote. For example,
                // sbcStatus 3 writes StateArray[3], which selects the driving message.
                // StateArray[0] or any other text leaves isShow false, and no dialog opens.
                String statusText = tvCarStatus.getText().toString().trim();
                String title = "";
                String msg = "";
                boolean isShow = false;
                if (TextUtils.equals(statusText, StateArray[1])) {
                    isShow = true;
                    title = StateArray[1];
                    msg = "当前车辆所处位置无信号或车载设备故障";
                } else if (TextUtils.equals(statusText, StateArray[2])) {
                    isShow = true;
                    title = StateArray[2];
                    msg = "当前车辆静止中";
                } else if (TextUtils.equals(statusText, StateArray[3])) {
                    isShow = true;
                    title = StateArray[3];
                    msg = "当前车辆行驶中";
                } else if (TextUtils.equals(statusText, StateArray[4])) {
                    isShow = true;
                    title = StateArray[4];
                    msg = "当前车辆已被后台冻结";
                } else {
                    title = StateArray[0];
                    msg = "";
                }
                if (isShow) {
                    // The button callback performs no action; returning null satisfies the Kotlin
                    // Function0<Unit> signature.
                    new InfoDialog(MapDetailActivity.this)
                            .show(title, msg, "好的", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return null;
                                }
                            });
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            // Re-centers on the car without necessarily using the network. In GPS mode the GPS fix
            // wins when present, then the stored base-station record; only when neither exists is
            // the current-device service queried. refreshInfoWindow redraws the marker through a
            // fresh reverse-geocode.
            case R.id.ivCurLoc:
                //如果当前模式为"优先GPS定位"
                if (sortTypeList.get(0).equals(Constant.locCurType)) {
                    if (screenLocBean == null) {  //归为基站定位
                        if (storeCarLocationBean == null) {
                            getCarLocation();
                        } else {
                            refreshInfoWindow(0);
                        }
                    } else {
                        refreshInfoWindow(1); //展示GPS定位
                    }
                } else {  //"展示基站定位"模式
                    if (storeCarLocationBean == null) {
                        getCarLocation();
                    } else {
                        refreshInfoWindow(0); //展示基站定位
                    }
                }
                break;
            // Reloads from the services for the current mode, the same path as the first load in
            // setContentView.
            case R.id.ivRefresh:
                //如果当前模式为"优先GPS定位"
                if (sortTypeList.get(0).equals(Constant.locCurType)) {
                    getLocationData(1);
                } else {
                    getLocationData(0);
                }
                break;
            case R.id.ivscreen: //模式切换
                showPopup();
                break;
            // The navigation target follows the same preference as re-centering: the GPS fix in
            // GPS mode when present, otherwise the base-station record; with neither, a toast is
            // shown. The bean coordinates are passed as strings, with no coordinate conversion
            // done here.
            case R.id.llGuide:
                //导航
                if (sortTypeList.get(0).equals(Constant.locCurType)) {
                    if (screenLocBean == null) {  //导航终点坐标为基站定位
                        if (storeCarLocationBean == null) {
                            ToastUtils.showToasts("没有相关数据");
                        } else {
                            StoreUtils.goNav(getActivity(),
                                    String.valueOf(storeCarLocationBean.getgG_Lat()),
                                    String.valueOf(storeCarLocationBean.getgG_Lng()), true);
                        }
                    } else {
                        StoreUtils.goNav(getActivity(),
                                String.valueOf(screenLocBean.getgG_Lat()),
                                String.valueOf(screenLocBean.getgG_Lng()), true);
                    }
                } else { //"展示基站定位"
                    if (storeCarLocationBean == null) {
                        ToastUtils.showToasts("没有相关数据");
                    } else {
                        StoreUtils.goNav(getActivity(),
                                String.valueOf(storeCarLocationBean.getgG_Lat()),
                                String.valueOf(storeCarLocationBean.getgG_Lng()), true);
                    }
                }
                break;
        }
    }

    //地图上展示当前车辆位置
    private MarkerOptions option;
    /**
     * The single live car marker. refreshCarLocationMarker destroys and replaces it on every
     * redraw, and onRegeocodeSearched sets its title to the looked-up address.
     */
    private Marker marker;

    //地图上展示当前车辆自定义Marker位置
    protected void showLocationMarker(double latitude, double longitude) {
        // Places the car icon at the given point with zoom 14. The marker added here is not stored
        // in the marker field, so later hideInfoWindow or destroy calls do not reach it, though
        // gaodeMap.clear() in the redraw paths removes it from the map.
        LatLng latLng = new LatLng(latitude, longitude);
        gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_car_map_logo)));
        gaodeMap.addMarker(markerOptions);
    }
    //状态框数组
    private String[] StateArray = {"未启动", "离线", "休眠省电", "在线", "冻结"};

    //切换模式弹窗
    private void showPopup() {
        // The popup content is a RecyclerView built in code, sized to wrap its two rows.
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setBackgroundResource(R.drawable.bg_white_shadow_2_corner);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // The loop acts only at the tapped index. Tapping the mode already active breaks out at
        // once and just dismisses. Tapping the other mode stores it in Constant.locCurType, swaps
        // the icon and reloads, with type 1 for GPS priority or 0 for base station. setCurItem
        // re-marks the active row on each pass.
        adapter = new SortTypeAdapter(mActivity, sortTypeList, (position, index) -> {
            for (int i = 0; i < sortTypeList.size(); i++) {
                if (i == position) { //满足条件说明点击条目需要切换
                    if (Constant.locCurType.equals(sortTypeList.get(i)))
                        break;
                    else {
                        Constant.locCurType = sortTypeList.get(i);
                        if (sortTypeList.get(0).equals(Constant.locCurType)) {  //切换到 优先GPS
                            ivScreen.setImageDrawable(MapDetailActivity.this.getDrawable(R.mipmap.icon_screen_after));
                            getLocationData(1);
                        } else { //切换到展示基站定位
                            ivScreen.setImageDrawable(MapDetailActivity.this.getDrawable(R.mipmap.icon_screen_after));
                            getLocationData(0);
                        }
                    }
                }
                if (adapter != null) {
                    adapter.setCurItem(Constant.locCurType);
                }
            }
            popupWindow.dismiss();
        });
        // Marks the current mode before the list is first drawn.
        adapter.setCurItem(Constant.locCurType);

        recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(recyclerView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(recyclerView);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A PopupWindow dismisses on outside touches only when a background drawable is set, hence
        // the empty BitmapDrawable alongside setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // measure(0, 0) passes UNSPECIFIED specs, so the list's natural width is known before the
        // popup is shown.
        recyclerView.measure(0, 0);

        // The x offset right-aligns the popup with the icon. With a 300 px wide list and a 60 px
        // icon, the offset is -300 + 60 = -240, so both right edges line up. The y offset adds a 6
        // dp gap below the icon.
        int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        popupWindow.showAsDropDown(ivScreen, -recyclerView.getMeasuredWidth() + ivScreen.getWidth(), offsetY);
    }

    //设置数据
    private void getLocationData(int type) {
        // Type 0 asks the current-device service when p(imei) holds, and otherwise goes straight
        // to the default position. Type 1 first validates the timestamps of the prefetched
        // base-station record, then asks for the GPS track.
        if (type == 0) {  //"展示基站定位"模式
            if (p(imei))
                getCarLocation();
            else
                refreshCarLocation(false, false);
        } else {  //"优先GPS定位"模式
            //查询逻辑：
            //(1) GPS定位时间 和 接口时间 都为空，则直接展示为默认值。
            if (storeCarLocationBean == null || (n(storeCarLocationBean.getLastTimeStamp()) && n(storeCarLocationBean.getGpsTimeStamp()))) {
                showDefaultLocation();
                return;
            }
            //(2) 当接口时间为 0001-01-01 00:00:00 时表示设备没有信息，直接展示为默认值。
            if (p(storeCarLocationBean.getGpsTimeStamp()) &&
                    storeCarLocationBean.getGpsTimeStamp().contains("0001-01-01")) {
                showDefaultLocation();
                return;
            }
            //(3) GPS定位时间格式异常的情况，直接展示为默认值。
            try {
                // Strict parsing rejects out-of-range fields, such as a month of 13, instead of
                // rolling them over. The GPS time is checked when present, otherwise the last
                // report time, after the "T" separator is turned into a space.
                GlobalKt.getSdf3().setLenient(false);
                GlobalKt.getSdf3().parse((n(storeCarLocationBean.getGpsTimeStamp()) ? storeCarLocationBean.getLastTimeStamp() : storeCarLocationBean.getGpsTimeStamp()).replace("T", " "));
            } catch (Exception e) {
                showDefaultLocation();
                return;
            }
            //(4) 查询前一天到定位时间的轨迹
            String lattime = storeCarLocationBean.getGpsTimeStamp();
            log(TAG, "GpsTimeStamp=" + lattime);
            if (n(storeCarLocationBean.getGpsTimeStamp())) {
                lattime = storeCarLocationBean.getLastTimeStamp();
                log(TAG, "LastTimeStamp=" + lattime);
            }
            // The end of the query window is the same timestamp validated above, so it is known to
            // parse.
            String endTime = lattime.replace("T", " ");

            // The start of the window is the current moment minus one day, not the fix time minus
            // one day, formatted as yyyy-MM-dd HH:mm:ss.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar curdate = Calendar.getInstance();
            Calendar yesdate = Calendar.getInstance();
            yesdate.setTime(curdate.getTime());
            yesdate.add(Calendar.DATE, -1);
            String startTime = formatter.format(yesdate.getTime());
            getArcTrackByImei(startTime, endTime);
        }
    }

    //(1)通过gps定位
    private void getArcTrackByImei(String startTime, String endTime) {
        // Request body for the track query; a JSONException from put is only printed, and the
        // request is sent with whatever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imei", imei);
            jsonObject.put("startDatetime", startTime);
            jsonObject.put("endDatetime", endTime);
            jsonObject.put("maxValue", 100000);
            jsonObject.put("carUserId", carUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v1/deviceformobile/GetArcTrackByImeiV2", jsonObject, TAG + " 获取轨迹回放", mActivity, new HttpCallback() {
            @Override
            public void onError(String code, String msg, int id) {
                super.onError(code, msg, id);
                // On failure only the base callback runs: the labels and map keep their previous
                // state, and no fallback to the base-station record is made.
                if (isDestroyed())
                    return;
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed())
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a ret of "0" counts as success; any other value, like an empty data
                    // part, falls back through refreshScreenCarLocation(false). A missing ret or
                    // malformed body throws a JSONException, which is printed and leaves the
                    // screen unchanged.
                    if (jsonObject.getString("ret").equals("0")) {  //成功
                        // With a car user id, the data field is an array, and the newest point is
                        // the last location of its last element. Without one, data is a single
                        // object whose locations list is used the same way.
                        if (p(carUserId)) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (jsonArray == null || jsonArray.length() <= 0) {
                                refreshScreenCarLocation(false);
                                return;
                            }
                            //获取数组中的 对象
                            JSONObject jsonObject2 = ((JSONObject) jsonArray.get(jsonArray.length() - 1));
                            List<ScreenLocBean> locBeanList = JsonUtil.getJsonList(jsonObject2, ScreenLocBean.class, "locations");
                            if (locBeanList == null || locBeanList.size() == 0) {
                                refreshScreenCarLocation(false);
                                return;
                            }
                            //listBean里面的 数组，取最后一个数
                            screenLocBean = locBeanList.get(locBeanList.size() - 1);
                            refreshScreenCarLocation(true);
                        } else {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            if (n(jsonObject1)) {
                                refreshScreenCarLocation(false);
                                return;
                            }
                            List<ScreenLocBean> locBeanList = JsonUtil.getJsonList(jsonObject1, ScreenLocBean.class, "locations");
                            if (locBeanList == null || locBeanList.size() == 0) {
                                refreshScreenCarLocation(false);
                                return;
                            }
                            //listBean里面的 数组，取最后一个数
                            screenLocBean = locBeanList.get(locBeanList.size() - 1);
                            refreshScreenCarLocation(true);
                        }
                    } else {
                        refreshScreenCarLocation(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //初始化地图
    private void initMap() {
        // The map controller is fetched once and reused if initMap runs again.
        if (gaodeMap == null) {
            gaodeMap = mMapView.getMap();
        }
        //自定义地图样式
        gaodeMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(MapUtils.getCustomStyleFilePath(this, "style.data"))
                .setStyleExtraPath(MapUtils.getCustomStyleFilePath(this, "style_extra.data")));//新的接口需要单独设置style_extra.data

        //是否显示定位小蓝点（false不显示）
        gaodeMap.setMyLocationEnabled(false);

        mUiSettings = gaodeMap.getUiSettings();
        //定位按键（定位以后隐藏）
        mUiSettings.setMyLocationButtonEnabled(false);
        //是否显示缩放控件
        mUiSettings.setZoomControlsEnabled(false);
        //是否显示指南针
        mUiSettings.setCompassEnabled(false);
        //是否可触发定位并显示定位层
        mUiSettings.setMyLocationButtonEnabled(false);
        //是否显示比例尺控件
        mUiSettings.setScaleControlsEnabled(false);

        // Initial zoom 15; each later fix moves the camera to zoom 14 on the car.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(15);
        gaodeMap.moveCamera(mCameraUpdate);

        //自定义marker
        gaodeMap.setInfoWindowAdapter(this);

        //设置Marker点击监听
        gaodeMap.setOnMarkerClickListener(marker -> {
            //如果当前模式为"优先GPS定位"
            if (sortTypeList.get(0).equals(Constant.locCurType)) {
                // A tap toggles only when the current mode has data: the GPS fix in GPS mode, the
                // base-station record otherwise.
                if (p(screenLocBean)) {
                    infoScreenWindowFlag = !infoScreenWindowFlag; //信息窗口显示开关
                    refreshInfoWindow(1);
                }
            } else {
                if (p(storeCarLocationBean)) {
                    infoWindowFlag = !infoWindowFlag; //信息窗口显示开关
                    refreshInfoWindow(0);
                }
            }
            // Returning true consumes the tap, so AMap does not run its default marker handling;
            // the window is driven only by the flags above.
            return true;
        });
        try {
            geocode = new GeocodeSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // All reverse-geocode results are delivered to onRegeocodeSearched on this activity.
        geocode.setOnGeocodeSearchListener(this);
    }

    //(2)获取数据(车辆定位接口)
    private void getCarLocation() {
        // Queries the current-device service by IMEI alone. Success replaces storeCarLocationBean
        // and shows it as a base-station fix; an error or any ret other than "0" shows the default
        // position.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imei", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v1/deviceformobile/GetCurrentDeviceByIMEIV2", jsonObject, TAG + " 获取车辆定位", mActivity, new HttpCallback() {
            @Override
            public void onError(String code, String msg, int id) {
                super.onError(code, msg, id);
                if (isDestroyed())
                    return;
                refreshCarLocation(false, false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed())
                    return;
                JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                String ret = jsonObject.get("ret").getAsString();
                if (ret.equals("0")) {  //成功
                    // The record is replaced even when its coordinates are empty;
                    // refreshCarLocation then falls back to the default position for null
                    // coordinates.
                    storeCarLocationBean = JsonUtil.getJsonObject(response, StoreCarLocationBean.class, "data");
                    refreshCarLocation(true, false);
                } else {
                    refreshCarLocation(false, false);
                }
            }
        });
    }

    //刷新车辆基站定位信息
    private void refreshCarLocation(boolean state, boolean isGPS) {
        // state true means storeCarLocationBean holds a usable record. The time is shown only for
        // a nonzero status with a last timestamp that parses strictly; otherwise the time label is
        // emptied.
        if (state) { //若接口都正常则会展示
            //(2.1)时间
            if (p(storeCarLocationBean.getLastTimeStamp()) && storeCarLocationBean != null && storeCarLocationBean.getSbcStatus() != 0) {
                try {
                    GlobalKt.getSdf3().setLenient(false);
                    GlobalKt.getSdf3().parse(storeCarLocationBean.getLastTimeStamp().replace("T", " "));
                    tvCarStayTime.setText(storeCarLocationBean.getLastTimeStamp().replace("T", " "));
                } catch (Exception e) {
                    tvCarStayTime.setText("");
                }
            } else {
                tvCarStayTime.setText("");
            }
            // Status codes map onto StateArray by index. Codes 4 and 1 get a red block, 3 and 2 a
            // green one. Any other code, including 0, shows StateArray[0] in grey with the info
            // icon hidden.
            iv.setVisibility(View.VISIBLE);
            //车辆状态
            switch (storeCarLocationBean.getSbcStatus()) {
                case 4:
                    tvCarStatus.setText(StateArray[4]);
                    view.setBackgroundResource(R.drawable.bg_block_red_left_corner);
                    break;
                case 3:
                    tvCarStatus.setText(StateArray[3]);
                    view.setBackgroundResource(R.drawable.bg_block_green_left_corner);
                    break;
                case 2:
                    tvCarStatus.setText(StateArray[2]);
                    view.setBackgroundResource(R.drawable.bg_block_green_left_corner);
                    break;
                case 1:
                    tvCarStatus.setText(StateArray[1]);
                    view.setBackgroundResource(R.drawable.bg_block_red_left_corner);
                    break;
                default:
                    tvCarStatus.setText(StateArray[0]);
                    iv.setVisibility(View.GONE);
                    view.setBackgroundResource(R.drawable.bg_block_grey_left_corner);
                    break;
            }
            // isGPS only chooses the toast: true tells the user this base-station fix stands in
            // for a weak GPS signal.
            if (isGPS) {
                ToastUtils.showToasts("GPS信号弱，已为您展示最新的基站定位");
            } else {
                ToastUtils.showToasts("已展示最新的基站定位");
            }
            //经纬度 可以展示
            if (storeCarLocationBean.getgG_Lng() != null && storeCarLocationBean.getgG_Lat() != null) {
                // Coordinates are only checked for null here; refreshInfoWindow(0) applies its own
                // n(...) test and may still fall back to the default position.
                refreshInfoWindow(0);  //展示信息窗口
            } else { //经纬度为空，展示默认位置
                showDefaultLocation();
            }
        } else { //展示默认位置
            showDefaultLocation();
        }
    }

    //展示默认位置
    private void showDefaultLocation() {
        // Fixed fallback point at zoom 14. gaodeMap.clear() removes every marker from the map,
        // while the marker field keeps its reference until refreshCarLocationMarker destroys it on
        // the next redraw.
        LatLng latLng = new LatLng(39.90750676293579, 116.397513);
        gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
        tvCarStayTime.setText("");
        tvCarStatus.setText(StateArray[0]);
        view.setBackgroundResource(R.drawable.bg_block_grey_left_corner);
        iv.setVisibility(View.GONE);
        gaodeMap.clear();
        if (marker != null)
            marker.hideInfoWindow();
    }

    //刷新车辆GPS定位信息
    private void refreshScreenCarLocation(boolean state) {
        // Shows the GPS fix held in screenLocBean. The time comes from the GPS point, but the
        // status still comes from storeCarLocationBean; without that record, the status is
        // StateArray[0].
        if (state) { //若接口都正常则会展示
            //(2.1)时间
            if (p(screenLocBean.getGpsTimeStamp()) && storeCarLocationBean != null && storeCarLocationBean.getSbcStatus() != 0) {
                // The GPS time reaches the label only when the base-station record exists with a
                // nonzero status, so a GPS point without that record leaves the time empty.
                try {
                    GlobalKt.getSdf3().setLenient(false);
                    GlobalKt.getSdf3().parse(screenLocBean.getGpsTimeStamp().replace("T", " "));
                    tvCarStayTime.setText(screenLocBean.getGpsTimeStamp().replace("T", " "));
                } catch (Exception e) {
                    tvCarStayTime.setText("");
                }
            } else {
                tvCarStayTime.setText("");
            }
            //车辆状态
            if (storeCarLocationBean != null) {
                iv.setVisibility(View.VISIBLE);
                switch (storeCarLocationBean.getSbcStatus()) {
                    case 4:
                        tvCarStatus.setText(StateArray[4]);
                        view.setBackgroundResource(R.drawable.bg_block_red_left_corner);
                        break;
                    case 3:
                        tvCarStatus.setText(StateArray[3]);
                        view.setBackgroundResource(R.drawable.bg_block_green_left_corner);
                        break;
                    case 2:
                        tvCarStatus.setText(StateArray[2]);
                        view.setBackgroundResource(R.drawable.bg_block_green_left_corner);
                        break;
                    case 1:
                        tvCarStatus.setText(StateArray[1]);
                        view.setBackgroundResource(R.drawable.bg_block_red_left_corner);
                        break;
                    default:
                        tvCarStatus.setText(StateArray[0]);
                        view.setBackgroundResource(R.drawable.bg_block_grey_left_corner);
                        iv.setVisibility(View.GONE);
                        break;
                }
            } else {
                tvCarStatus.setText(StateArray[0]);
                view.setBackgroundResource(R.drawable.bg_block_grey_left_corner);
                iv.setVisibility(View.GONE);
            }
            ToastUtils.showToasts("已展示最新的GPS定位");
            refreshInfoWindow(1);
        } else {  //若接口null 则会展示基站定位
            // With no GPS fix, the labels are reset and the base-station record is shown instead.
            // state is true only when neither n(getgG_Lat()) nor n(getgG_Lng()) holds; isGPS true
            // makes the toast mention the weak GPS signal.
            tvCarStayTime.setText("");
            tvCarStatus.setText(StateArray[0]);
            view.setBackgroundResource(R.drawable.bg_block_grey_left_corner);
            if (storeCarLocationBean != null) {
                if (n(storeCarLocationBean.getgG_Lat()) || n(storeCarLocationBean.getgG_Lng())) {
                    refreshCarLocation(false, true);
                } else {
                    refreshCarLocation(true, true);
                }
            } else {
                refreshCarLocation(false, true);
            }
        }
    }

    //地图上定位点
    private void refreshCarLocationMarker(double lon, double lat) {
        // Converts WGS-84 to GCJ-02, the system AMap draws in, and reads the result as [longitude,
        // latitude], hence LatLng(doubles[1], doubles[0]); callers pass longitude first.
        double[] doubles = CoordinateTransformUtil.wgs84togcj02(lon, lat);
        log(TAG, "经纬度=" + doubles[1] + "=" + doubles[0]);
        LatLng latLng = new LatLng(doubles[1], doubles[0]);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_map_logo);
        // Anchor 0.5, 0.5 centres the car icon on the position.
        option = new MarkerOptions().anchor(0.5f, 0.5f).position(latLng).icon(icon);

        // The map is cleared and the old marker destroyed first, so exactly one car marker exists
        // after each redraw.
        gaodeMap.clear();
        if (marker != null)
            marker.destroy();
        marker = gaodeMap.addMarker(option);
        gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
    }

    /**
     * Type 0 shows the base-station record, type 1 the GPS fix. When the mode's flag is on, a
     * fresh window view is inflated and a reverse-geocode is started for the raw coordinates; the
     * marker is redrawn only when that lookup answers. When the flag is off, only the existing
     * window is hidden. Type 0 first falls back to the default position if n(...) holds for either
     * coordinate.
     */
    private void refreshInfoWindow(int type) {
        switch (type) {
            case 0:
                if (n(storeCarLocationBean.getgG_Lat()) || n(storeCarLocationBean.getgG_Lng())) {
                    showDefaultLocation();
                    break;
                }
                if (infoWindowFlag) {
                    infoWindow = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_car_address, null, false);
                    log(TAG, "84=" + storeCarLocationBean.getgG_Lat() + "，" + storeCarLocationBean.getgG_Lng());
                    double[] doubles = CoordinateTransformUtil.wgs84togcj02(Double.parseDouble(storeCarLocationBean.getgG_Lat()), Double.parseDouble(storeCarLocationBean.getgG_Lng()));
                    log(TAG, "高德=" + doubles[1] + "，" + doubles[0]);
                    getGaoDeCoorAndNear(0, storeCarLocationBean.getgG_Lat(), storeCarLocationBean.getgG_Lng());
                } else {
                    if (marker != null)
                        marker.hideInfoWindow();
                }
                break;
            case 1:
                if (infoScreenWindowFlag) {
                    infoWindow = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_car_address, null, false);
                    log(TAG, "84==" + screenLocBean.getgG_Lat() + "，" + screenLocBean.getgG_Lng());
                    double[] doubles = CoordinateTransformUtil.wgs84togcj02(screenLocBean.getgG_Lat(), screenLocBean.getgG_Lng());
                    log(TAG, "高德==" + doubles[1] + "，" + doubles[0]);
                    // The GPS fix holds doubles, so they are turned into strings for the shared
                    // lookup method, which parses them back.
                    getGaoDeCoorAndNear(1, screenLocBean.getgG_Lat() + "", screenLocBean.getgG_Lng() + "");
                } else {
                    if (marker != null)
                        marker.hideInfoWindow();
                }
                break;
        }
    }

    //逆地理编码获取地址
    private void getGaoDeCoorAndNear(int type, String lat, String lng) {
        //第一个参数表示一个Latlng(第一个参数为纬度,第二个参数为经度)，
        //第二参数表示范围多少米，第三个参数表示是国测局坐标系还是GPS原生坐标系
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng));
        // The unconverted bean coordinates are passed here, matching the GPS coordinate flag in
        // the query.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500F, GeocodeSearch.GPS);
        // Asynchronous: the result arrives in onRegeocodeSearched, which places the marker, so
        // until then any previous marker stays shown.
        geocode.getFromLocationAsyn(query);
    }

    /**
     * The window text is always the marker title, so the address appears only after
     * onRegeocodeSearched sets that title.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindow == null) {
            infoWindow = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_car_address, null, false);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Returning null is allowed here, because getInfoWindow already supplies the whole window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 将marker标题显示到信息窗口
     */
    private void render(Marker marker, TextView textView) {
        textView.setText(marker.getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause()，暂停地图的绘制
        mMapView.onPause();
    }

    //销毁方法，此处清空一些资源，防止内存泄露
    @Override
    public void onDestroy() {
        // The marker and map references are released before the map view is destroyed; any
        // exception is printed, so super.onDestroy() still runs.
        try {
            if (marker != null) {
                marker.destroy();
                marker = null;
            }
            gaodeMap = null;
            //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
            mMapView.onDestroy();
            mMapView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Runs on each reverse-geocode answer. The address is stored on the base-station record
     * whatever the mode; the marker is then redrawn for the fix that isStation selects, titled
     * with the address, and opened.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A failed search (error code or no result) still places the marker, without an address.
        RegeocodeAddress address = rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null
                ? regeocodeResult.getRegeocodeAddress() : null;
        String addr = address != null ? address.getFormatAddress() : null;
        log(TAG, "逆地理==" + addr);
        storeCarLocationBean.setAddress(addr);
        if (gaodeMap != null) {
            // the base-station fix in its mode, and in GPS mode when there is no GPS fix
            boolean isStation = !sortTypeList.get(0).equals(Constant.locCurType) || screenLocBean == null;
            if (isStation && storeCarLocationBean != null) {
                // The base-station coordinates are strings and pass through StringUtil.ifZero
                // before parsing; longitude goes first to match refreshCarLocationMarker.
                refreshCarLocationMarker(
                        Double.parseDouble(StringUtil.ifZero(storeCarLocationBean.getgG_Lng())),
                        Double.parseDouble(StringUtil.ifZero(storeCarLocationBean.getgG_Lat() + "")));
            } else {
                // With no base-station record there is nothing to place, so no marker or window is
                // shown.
                if (isStation) return;
                refreshCarLocationMarker(
                        screenLocBean.getgG_Lng(),
                        screenLocBean.getgG_Lat());
            }
            // getInfoWindow is called directly so the current window view holds the new title
            // before showInfoWindow displays it.
            marker.setTitle(addr);               //将获取的address设置为marker标题
            getInfoWindow(marker);
            marker.showInfoWindow();
        }
    }

    /**
     * Forward geocoding is never requested in this class, so this callback has no work.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }
}
