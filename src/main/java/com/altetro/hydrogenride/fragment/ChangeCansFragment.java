/*
 * Shows an AMap map of nearby can exchange stores above a resizable drawer list, and opens
 * exchange details from a QR button. Loading runs as a chain: onResume or onHiddenChanged calls
 * checkPermission, which leads to LocationEnabled and gotoLocation. onEvent(LocationEvent) then
 * stores the position, asks CarApi for merchant ids and calls getStoreData. getStoreData fills
 * dataList, draws markers, and fetches can counts that are merged back before a redraw. dataList
 * is shared by the adapter, the markers and the click handlers, while lat and lng hold the last
 * accepted position. A separate chain (cans, getCarPlateNumber, CansCallback) opens one exchange
 * record or the list of them.
 */
package com.altetro.hydrogenride.fragment;

import static com.altetro.hydrogenride.common.GlobalKt.log;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.cans.CansDetailActivity;
import com.altetro.hydrogenride.activity.changingcans.CansActivity;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.adapter.BaseRecyclerAdapter;
import com.altetro.hydrogenride.adapter.CansStoreAdapter;
import com.altetro.hydrogenride.api.cans.CansApi;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.MyCanBean;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.changecans.CansNumBean;
import com.altetro.hydrogenride.bean.changecans.CarPlateNumberBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.databinding.FragmentChangeCansBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultInfoListener;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.GPS;
import com.altetro.hydrogenride.utils.GPSConverterUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.LocationUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.anima.ViewSizeChangeAnimation;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;
import com.altetro.hydrogenride.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupSDK;

/**
 * 功能：换罐地图
 */
public class ChangeCansFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used as the log tag and passed as the request tag to every API call in this fragment.
     */
    private final String TAG = "ChangeCansFragment";

    /**
     * Y position recorded on ACTION_DOWN in the drawer; onTouchClass compares it with mCurPosY on
     * ACTION_UP.
     */
    private float mPosY;
    /**
     * Latest Y seen on ACTION_MOVE; it starts equal to mPosY, so a tap without movement has zero
     * travel.
     */
    private float mCurPosY;
    /**
     * Drawer state read by toggleDrawer to pick the target height; it flips on every toggle.
     */
    private boolean isDrawerUp;

    /**
     * The drawer size animation currently running, kept so the next toggle can cancel it first.
     */
    private Animation animation;

    private FragmentChangeCansBinding binding;
    /**
     * Map controller taken from mapView in initMap; every camera move and marker goes through it.
     */
    private AMap gaodeMap;
    /**
     * Built once in initMap and applied again by setMapUI after each location fix.
     */
    private MyLocationStyle myLocationStyle;

    private CansStoreAdapter adapter;
    /**
     * Rows in display order: open stations, then one placeholder row flagged with showCloseTips,
     * then closed stations. Row positions index straight into this list.
     */
    private List<NetPointBean> dataList = new ArrayList<>();

    /**
     * Read from preferences when the view is built, and read again after a LoginSuccessEvent.
     */
    private String zcpCustId;

    /**
     * Set in onCreateView so the first onResume takes the dialog path, checkPermission(true). It
     * is then cleared, and later resumes use the silent check.
     */
    private boolean onCreateLoad;
    /**
     * Reverse geocoder, used only when a location fix carries no city name.
     */
    private GeocodeSearch geocode;
    /**
     * Text shown in tvCurCity until a fix or the reverse geocoder supplies a city.
     */
    private String curCity = "暂无位置";

    /**
     * Default position in the map's own coordinates: initMap centers on it, and getStoreData
     * converts it before sending. Each valid location fix replaces it.
     */
    private double lat = 23.020970;
    private double lng = 113.751942;

    /**
     * Merchant ids from CarApi.getStoreCarList, sent to the store query as indexed parameters.
     */
    private List<String> carList;

    /**
     * 是否有定位权限或者打开定位
     */
    private boolean isCanLocation;


    /**
     * MapView needs the host's lifecycle callbacks forwarded to it, including saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Runs after onCreateView has set binding, so mapView exists before its onCreate is forwarded.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (binding.mapView != null) {
            binding.mapView.onCreate(savedInstanceState);
        }
    }

    /**
     * initView must run before initListener, because initListener attaches a click listener to the
     * adapter that initView creates. EventBus is registered before any location request so
     * LocationEvent reaches onEvent.
     */
    @Subscribe
    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_change_cans, container, false, true);
        // Every binding field used later comes from this inflation, whose root becomes the
        // fragment view.
        binding = FragmentChangeCansBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());

        // Unregistered in onDestroyView; both event handlers below depend on this registration.
        EventBus.getDefault().register(this);
        log(TAG, "onCreateView");

        initView();
        initListener();
        isDrawerUp = false;

        initMap();
        onCreateLoad = true;
        refreshLayout();
    }
    /**
     * Fetches the user's can exchange records. One record is parsed and sent on for a plate
     * lookup. More than one opens MyCansActivity, and none shows a toast. ids and dataListHg are
     * cleared first so repeated taps don't pile up entries. On the one-record path the progress
     * dialog stays open until CansCallback.onAfter.
     */
    private void cans(){
        showProgressDialog();
        ids.clear();
        dataListHg.clear();
        CansApi.getCans(getActivity(), TAG, new ResultInfoListener() {
            @Override
            public void onResult(boolean success, Object info) {
                if (!success) {
                    dismissProgressDialog();
                    return;
                }
                JSONArray dataList = (JSONArray) info;
                if (dataList == null) {
                    dismissProgressDialog();
                    return;
                }
                int size = dataList.length();
                // With size 1 this loop runs once. An entry that can't be read stays null and is
                // skipped, but the plate lookup is still requested.
                if (size == 1) {
                    log(TAG, "换罐数量只有一条，跳二维码");
                    for (int i = 0; i < dataList.length(); i++) {
                        JSONObject data = null;
                        try {
                            data = dataList.getJSONObject(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            String id = data.optString("id");
                            Gson gson = new Gson();
                            // Gson maps the raw JSON object onto Data2; only its id is sent to the
                            // plate lookup.
                            MyCanBean.Data.Data2 data2 = gson.fromJson(data.toString(), MyCanBean.Data.Data2.class);
                            ids.add(data2.getId());
                            dataListHg.add(data2);
                        }
                    }
                    getCarPlateNumber();
                } else if (size > 1) {
                    log(TAG, "换罐数量大于1条，跳列表");
                    dismissProgressDialog();
                    startActivity(MyCansActivity.class);
                } else {
                    dismissProgressDialog();
                    ToastUtils.showToasts("您当前不存在租赁车辆或车辆租赁时间已到期");
                }
            }
        });
    }
    /**
     * Opens CansActivity for the first entry of dataListHg, passing its id, plate and VIN as
     * extras. It relies on cans having filled that entry.
     */
    private void jumpHgDetail() {
        MyCanBean.Data.Data2 data2 = dataListHg.get(0);
        Intent intent = new Intent(getActivity(), CansActivity.class);
        intent.putExtra("huanguan_id", data2.getId());
        intent.putExtra("plateNumber", data2.getCarPlateNumber());
        intent.putExtra("vinNumber", data2.getVinNumber());
        startActivity(intent);
    }

    /**
     * Ids from the single-record path in cans; they are the keys sent to the plate number lookup.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Records from cans; CansCallback writes plate and VIN into them, matching by id.
     */
    public List<MyCanBean.Data.Data2> dataListHg= new ArrayList<>();

    /**
     * Request type 2 is the value CansCallback.onResponse checks before handling a response.
     */
    private void getCarPlateNumber() {
        CansApi.getCarPlateNumber(getActivity(), ids, 2, TAG, new CansCallback());
    }

    /**
     * Finishes the single-record flow: it merges plate data into dataListHg, opens the detail
     * screen and closes the dialog left open by cans.
     */
    private class CansCallback extends HttpCallback {

        @Override
        public void onAfter(int requestType) {
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int requestType) {
            // A null response, or JSON that Gson turns into null, still opens the detail screen,
            // only without plate or VIN.
            if (requestType == 2) {
                if (response == null) {
                    jumpHgDetail();
                    return;
                }
                Gson gson = new Gson();
                List<CarPlateNumberBean> dataList = gson.fromJson(response, new TypeToken<List<CarPlateNumberBean>>() {
                }.getType());
                if (dataList == null) {
                    jumpHgDetail();
                    return;
                }
                // For each plate record, every dataListHg entry with the same id takes its plate
                // and VIN; records with no match change nothing.
                for (int i = 0; i < dataList.size(); i++) {
                    CarPlateNumberBean bean = dataList.get(i);
                    String plateNumber = bean.getPlateNumber();
                    String vinNumber = bean.getVinNumber();
                    String id =bean.getId();
                    for (int i1 = 0; i1 < dataListHg.size(); i1++) {
                        if (TextUtils.equals(dataListHg.get(i1).getId(),id)){
                            dataListHg.get(i1).setCarPlateNumber(plateNumber);
                            dataListHg.get(i1).setVinNumber(vinNumber);
                        }
                    }
                }

                // The detail screen opens after the merge, so it receives the updated plate and
                // VIN.
                jumpHgDetail();
                log(TAG, dataListHg);
            }
        }
    }

    private void initView() {
        // The list belongs to the drawer; its rows come from dataList through adapter.setDatas in
        // getStoreData.
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CansStoreAdapter(getContext(), R.layout.item_cans_store);
        binding.rv.setAdapter(adapter);

        adapter.setOnViewClickListener(new CansStoreAdapter.OnViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position is a dataList index, so the adapter's rows must stay in the same order
                // as dataList.
                NetPointBean item = dataList.get(position);
                if (Judge.n(item)) {
                    ToastUtils.showToasts("没有相关数据");
                }

                // Navigation uses the station's stored latitude and longitude, passed as strings.
                StoreUtils.goNav(getActivity(), String.valueOf(item.getLat()),
                        String.valueOf(item.getLng()), false);
            }
        });

        // Read once here; onEvent(LoginSuccessEvent) refreshes it.
        zcpCustId = SharePreferenceUtils.getString(mContext, "zcpCustId");
        log(TAG, "zcpCustId:" + zcpCustId);
    }

    /**
     * 无权限开启提示
     * false 没有则不开启提示
     */
    private void checkPermission(boolean isTipOpen) {
        // Without a usable location, the open-location prompt replaces the city label;
        // gotoLocation swaps them back.
        if (!isCanLocation) {
            binding.openLocation.setVisibility(View.VISIBLE);
            binding.tvCurCity.setVisibility(View.GONE);
        }

        // Dialog path: if permission is missing, a dialog asks for it, and a grant continues to
        // LocationEnabled while a refusal marks location unusable. With permission already
        // granted, it goes straight to LocationEnabled.
        if (isTipOpen) {
            if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
                dismissProgressDialog();
                MapUtils.permissionDialog(getActivity(), new ResultListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            LocationEnabled();
                        } else {
                            isCanLocation = false;
                        }
                    }
                });
            } else {
                LocationEnabled();
            }
        } else {
            // Silent path, used on resume and when the fragment is shown again; it never prompts.
            MapUtils.noDialogCheckPermission(getActivity(), new ResultListener() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        // Skips a new fix when stations are loaded and location worked. For
                        // example, returning to the tab with rows present does nothing, but with
                        // an empty list it locates again and reloads.
                        if (dataList.size() > 0 && isCanLocation) {
                            return;
                        }
                        gotoLocation();
                    } else {
                        isCanLocation = false;
                    }
                }
            });
        }
    }

    /**
     * 检查GPS是否打开，未打开则提示去设置页开启
     */
    private void LocationEnabled() {
        // Checks the system location switch. If it is off, location is marked unusable and a
        // dialog offers the location settings screen; if it is on, locating starts.
        boolean locationEnabled = LocationUtil.isLocationEnabled(BasePopupSDK.getApplication());
        if (!locationEnabled) {
            isCanLocation = false;
            dismissProgressDialog();

            new PermissionDialog(mActivity).show("开启GPS", new PermissionDialog.OnSelectListener() {
                @Override
                public void onSelect(boolean sure) {
                    // Choosing to open settings stores "showLocationAllow" as "1" and launches
                    // settings with request code 100, which onActivityResult handles. Declining
                    // leaves the prompt on screen.
                    if (sure) {
                        //没打开则记录
                        SharePreferenceUtils.setString(mActivity, "showLocationAllow", "1");
                        //打开设置页
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        //跳转开启GPS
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
        // Code 100 is the return from the location settings screen. Locating starts only if the
        // user actually turned location on; otherwise the prompt stays.
        if (requestCode == 100) {
            log(TAG, "我是100");
            boolean locationEnabled = LocationUtil.isLocationEnabled(AppContext.getInstance());
            if (locationEnabled) {
                gotoLocation();
            }
        }
    }

    /**
     * Marks location usable, shows the city label instead of the prompt, and starts a location
     * request. The progress dialog opened here is closed by onEvent or by the store request that
     * follows it.
     */
    private void gotoLocation() {
        showProgressDialog();
        isCanLocation = true;
        binding.openLocation.setVisibility(View.GONE);
        binding.tvCurCity.setVisibility(View.VISIBLE);
        // 初始化定位服务
        MapUtils.initLocation(getContext());
        //获取当前位置
        MapUtils.getCurLocation();
    }

    private void getStoreData() {
        JSONObject jsonObj = new JSONObject();

        // The current position is converted with gcj02_To_Bd09 before it is sent. Station
        // coordinates come back in the Baidu system, which addMoreMarker converts back to the
        // map's system.
        GPS baiduGps = GPSConverterUtils.gcj02_To_Bd09(lat, lng);

        try {
            jsonObj.put("lng", baiduGps.getLon());
            jsonObj.put("lat", baiduGps.getLat());
            jsonObj.put("businessType", 202);

            // Each merchant id gets an indexed key. For example, carList ["a","b"] sends
            // merchantIds[0]=a and merchantIds[1]=b; a null carList sends no merchant ids.
            if (carList != null) {
                for (int i = 0; i < carList.size(); i++) {
                    jsonObj.put(String.format("merchantIds[%s]", i), carList.get(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Http.httpGet(
                "https://app-gateway.example/api/v2/store/queryWithDistanceByMerchantIds",
                jsonObj,
                TAG + " 获取车主附近换罐门店",
                mActivity,
                new HttpCallback() {
                    @Override
                    public void onAfter(int requestType) {
                        // The dialog is not touched once the view has been destroyed, since the
                        // reply can arrive after that.
                        if (isViewDestroy) {
                            return;
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String msg, String devMsg, int code) {
                        // On error dataList is not cleared, so the previous rows stay, and the
                        // layout is refreshed to match them.
                        refreshLayout();
                    }

                    @Override
                    public void onResponse(String response, int requestType) {
                        try {
                            Gson gson = new Gson();
                            // Parsing happens before dataList.clear(). If parsing throws, the
                            // outer catch logs it and the old rows stay.
                            List<NetPointBean> allStationList = gson.fromJson(response, new TypeToken<List<NetPointBean>>() {
                            }.getType());


                            //请求完了刷新
                            dataList.clear();
                            List<String> merchantIds = new ArrayList<>();

                            if (Judge.p(allStationList)) {
                                List<NetPointBean> open = new ArrayList<>();
                                List<NetPointBean> close = new ArrayList<>();

                                // Every station id is collected for the count query. Status 0 goes
                                // to the closed group and any other value to the open group. For
                                // example, A(1), B(0), C(2) becomes [A, C, placeholder, B].
                                for (int i = 0; i < allStationList.size(); i++) {
                                    merchantIds.add(allStationList.get(i).getDepartId());

                                    if (allStationList.get(i).getOperatingStatus() == 0) {
                                        // 关闭的
                                        close.add(allStationList.get(i));
                                    } else {
                                        // 其他
                                        open.add(allStationList.get(i));
                                    }
                                }

                                if (open.size() > 0) {
                                    dataList.addAll(open);
                                }
                                // The placeholder row is added whenever this branch runs, even if
                                // there are no closed stations.
                                NetPointBean itemBean = new NetPointBean();
                                itemBean.setShowCloseTips(true);
                                //占位
                                dataList.add(itemBean);

                                if (close.size() > 0) {
                                    dataList.addAll(close);
                                }

                                adapter.setDatas(dataList);
                            } else {
                                // dataList has just been cleared here; the adapter is only
                                // notified, without a setDatas call.
                                adapter.notifyDataSetChanged();
                            }

                            // Markers are drawn now with the counts the rows already hold, then
                            // drawn again by refreshCansNum once counts arrive.
                            refreshLayout();
                            addMoreMarker();
                            //根据网点id，查罐数量
                            PostTankCntByPlaceIds(merchantIds);
                        } catch (Exception e) {
                            log(TAG, "获取服务网点列表 Exception: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * 根据站点id查询罐数量
     */
    private void PostTankCntByPlaceIds(List<String> merchantIds) {
        // A failed request leaves the counts as they were. On success each count goes to every row
        // whose departId equals its placeId; rows with no match keep their old count.
        CansApi.PostTankCntByPlaceIds(mActivity, merchantIds, TAG + " 数量", new ResultInfoListener() {
            @Override
            public void onResult(boolean success, Object info) {
                if (!success) {
                    return;
                }
                //解析数据
                List<CansNumBean.DataBean> listData = (List<CansNumBean.DataBean>) info;
                //封装到列表数据
                for (CansNumBean.DataBean data : listData) {
                    //到dataList里面找到对应ID，数据
                    for (int i = 0; i < dataList.size(); i++) {
                        NetPointBean pointBean = dataList.get(i);
                        if (TextUtils.equals(pointBean.getDepartId(), data.getPlaceId())) {
                            //找到
                            pointBean.setCansNum(data.getCount());
                        }
                    }
                }
                refreshCansNum();
            }
        });
    }

    /**
     * Markers must be redrawn because each count is rendered into the marker bitmap. The adapter
     * is notified with R.id.tvNum as a payload so it can limit the rebind to the count.
     */
    private void refreshCansNum() {
        addMoreMarker();

        adapter.notifyItemRangeChanged(0, dataList.size(), R.id.tvNum);
    }


    /**
     * Any row, including the placeholder, counts as data: the list and refresh button show. An
     * empty list shows the no-data view instead.
     */
    private void refreshLayout() {
        if (dataList.size() > 0) {
            binding.rv.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            binding.ivRefresh.setVisibility(View.VISIBLE);
        } else {
            binding.rv.setVisibility(View.GONE);
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.ivRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化地图控制器对象
     */
    private void initMap() {
        // Asks the parents not to intercept the map's touch events, so pans and zooms reach the
        // map.
        binding.mapView.requestDisallowInterceptTouchEvent(true);

        // 高德
        gaodeMap = binding.mapView.getMap();
        // 设置个性化样式
        gaodeMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(MapUtils.getCustomStyleFilePath(getContext(), "style.data"))
                .setStyleExtraPath(MapUtils.getCustomStyleFilePath(getContext(), "style_extra.data")));

        // 默认位置 地图放大级别设置14，数值越大，地图越详细
        gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 14));
        // 地图UI和手势配置
        gaodeMap.getUiSettings().setTiltGesturesEnabled(false); // 禁止手势倾斜
        gaodeMap.getUiSettings().setRotateGesturesEnabled(false); // 禁止手势旋转
        gaodeMap.getUiSettings().setZoomControlsEnabled(false); // 隐藏地图 缩放
        gaodeMap.getUiSettings().setCompassEnabled(false); // 隐藏指南针
        gaodeMap.getUiSettings().setScaleControlsEnabled(false); // 隐藏比例尺
        gaodeMap.getUiSettings().setLogoBottomMargin(80); // 高德LOGO位置
        gaodeMap.getUiSettings().setMyLocationButtonEnabled(false); // 隐藏定位按钮

        // 自定义系统定位小蓝点
        myLocationStyle = new MyLocationStyle();
        // 定位一次，并移到中心点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_cur_loc));

        // Turns the location layer on with this style; onEvent calls it again after every fix.
        setMapUI();

        // marker点击事件
        gaodeMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // The marker title holds the station id set in addMoreMarker. Returning false keeps
            // the map's default marker handling.
            @Override
            public boolean onMarkerClick(Marker marker) {
                Intent intent = new Intent(getActivity(), CansDetailActivity.class);
                intent.putExtra("id", marker.getTitle());
                startActivity(intent);
                return false;
            }
        });

        try {
            // The constructor declares AMapException, so it must be caught here.
            geocode = new GeocodeSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // 地理位置反查
        geocode.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                // Results are ignored unless the code is success and an address exists. An empty
                // city is ignored too, so the label keeps its old text.
                if (i != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                String city = result.getRegeocodeAddress().getCity();
                if (StringUtil.isEmpty(city)) {
                    return;
                }
                curCity = city;
                if (binding.tvCurCity != null) {
                    binding.tvCurCity.setText(city);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }

    /**
     * Shared by initMap and onEvent, so the location dot is restyled after each fix.
     */
    private void setMapUI() {
        // 设置定位样式
        gaodeMap.setMyLocationEnabled(true);
        gaodeMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * 添加所有 MARKER
     */
    private void addMoreMarker() {
        // 清除所有覆盖物
        gaodeMap.clear(true);

        // marker点样式实现
        for (int i = 0; i < dataList.size(); i++) {
            // 有效的经纬度
            if (Judge.p(dataList.get(i).getLat()) && Judge.p(dataList.get(i).getLng())) {
                // The map is cleared (keeping the location layer) before this loop, so every call
                // draws a fresh set of markers. Only rows whose latitude and longitude both pass
                // Judge.p get a marker.
                LatLng latLng = new LatLng(dataList.get(i).getLat(), dataList.get(i).getLng());
                MarkerOptions markerOptions = new MarkerOptions();

                //百度坐标系转高德
                CoordinateConverter converter = new CoordinateConverter(getContext());
                // Station coordinates are in the Baidu system and are converted here to the map's
                // system.
                converter.from(CoordinateConverter.CoordType.BAIDU);
                converter.coord(latLng);
                markerOptions.position(converter.convert());

                // The title carries the station id for the marker click handler; the snippet holds
                // the row index.
                markerOptions.title(dataList.get(i).getId());
                markerOptions.snippet("" + i);
                markerOptions.draggable(false);
                markerOptions.infoWindowEnable(false);

                RelativeLayout locRound;
                // Status 0 uses the grey marker layout and any other status the green one, the
                // same split getStoreData uses for closed and open.
                if (dataList.get(i).getOperatingStatus() == 0) {
                    locRound = (RelativeLayout) (LayoutInflater.from(mContext).inflate(R.layout.loc_marker_grey_round, null, false));
                } else {
                    locRound = (RelativeLayout) (LayoutInflater.from(mContext).inflate(R.layout.loc_marker_green_round, null, false));
                }

                TextView tvMarkerNum = locRound.findViewById(R.id.tvMarkerNum);
                // The count is drawn into the marker view before it becomes a bitmap, so count
                // changes only appear after a redraw.
                tvMarkerNum.setText(String.valueOf(dataList.get(i).getCansNum()));

                markerOptions.icon(BitmapDescriptorFactory.fromView(locRound));
                //设置Marker平贴地图效果
                markerOptions.setFlat(true);

                gaodeMap.addMarker(markerOptions);
            }
        }
    }

    //-------------------控制器显隐--------------------

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only becoming visible does anything: a silent permission check that may locate again.
        super.onHiddenChanged(hidden);
        // 显隐
        log(TAG, "hidden=" + hidden);
        if (!isHidden()) {
            checkPermission(false);
        }
    }

    //-------------------控制器生命周期--------------------

    @Override
    public void onResume() {
        // Forwards to MapView. While visible, the first resume after creation may prompt for
        // permission; later resumes use the silent check.
        super.onResume();
        binding.mapView.onResume();
        if (!isHidden()) {
            if (onCreateLoad) {
                checkPermission(true);
                onCreateLoad = false;
            } else {
                checkPermission(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so MapView pauses together with the fragment.
        binding.mapView.onPause();
    }

    //-------------------事件--------------------

    private void initListener() {
        binding.ivDong.setOnClickListener(this);
        binding.llFold.setOnClickListener(this);
        binding.ivRefresh.setOnClickListener(this);
        binding.ivBackCurLocation.setOnClickListener(this);
        binding.openLocation.setOnClickListener(this);

        // The drawer gets a raw touch listener so vertical swipes can toggle it.
        binding.rlDrawer.setOnTouchListener(new onTouchClass());
        adapter.setOnClickListener(new BaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(getActivity(), CansDetailActivity.class);
                // The row's dataList entry supplies the id for CansDetailActivity, the same extra
                // the marker click sends.
                intent.putExtra("id", dataList.get(position).getId());
                startActivity(intent);
            }
        });
        binding.imageEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the exchange record flow, which ends in CansActivity or MyCansActivity,
                // or in a toast.
                cans();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDong:
                //弹窗
                TipDialog tipDialog = new TipDialog(getContext());
                tipDialog.show();
                break;
            case R.id.llFold:
                //展开/收起抽屉
                toggleDrawer();
                break;
            case R.id.ivBackCurLocation:
                //回到定位点，如果没有定位，申请权限并打开GPS
                if (dataList.size() == 0) {
                    checkPermission(true);
                    return;
                }

                //有定位
                MapUtils.noDialogCheckPermission(getActivity(), new ResultListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // A zero coordinate falls back to the last fix stored in Constant by
                            // onEvent; the map then recenters at zoom 14.
                            if (lat == 0 || lng == 0) {
                                lat = Constant.lat;
                                lng = Constant.lng;
                            }

                            gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(lat, lng), 14));
                        } else {
                            // Permission was lost, so it is requested again with a dialog.
                            checkPermission(true);
                        }
                    }
                });
                break;
            case R.id.ivRefresh:
            // Both buttons run the dialog path, which locates again and reloads the stations.
            case R.id.openLocation:
                //权限申请并打开GPS
                checkPermission(true);
                break;
            default:
                break;
        }
    }

    class onTouchClass implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPosY = motionEvent.getY();
                    mCurPosY = mPosY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    mCurPosY = motionEvent.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    // 手动处理上下滑动
                    if (mCurPosY - mPosY > 0 && (Math.abs(mCurPosY - mPosY) > 30) && isDrawerUp) {
                        //向下滑动
                        toggleDrawer();
                        return true;
                    } else if (mCurPosY - mPosY < 0 && (Math.abs(mCurPosY - mPosY) > 30) && !isDrawerUp) {
                        //向上滑动
                        toggleDrawer();
                        return true;
                    }
                    break;
            }

            return false;
        }
    }


    private void toggleDrawer() {
        // A running animation is cancelled first so two size animations never fight over the
        // drawer.
        if (animation != null) {
            animation.cancel();
            binding.rlDrawer.clearAnimation();
        }

        //获取两个高度
        float curHeight = getResources().getDimension(R.dimen.dp_244);
        float hideHeight = binding.vBlock.getHeight();

        // The target height depends on the current state: vBlock's measured height when not up,
        // and the dp_244 dimension when up. The flag flips at once, not when the animation ends,
        // so a quick second toggle reverses direction mid-way.
        animation = new ViewSizeChangeAnimation(mActivity, binding.rlDrawer, (int) (isDrawerUp ? curHeight : hideHeight));
        animation.setDuration(300);
        binding.rlDrawer.startAnimation(animation);

        isDrawerUp = !isDrawerUp;
    }

    //----------------事件------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        // Fixes that arrive while hidden are dropped, and the progress dialog is left as it is.
        if (isHidden()) {
            return;
        }

        AMapLocation aMapLocation = event.getaMapLocation();
        // A latitude of 0 or Double.MIN_VALUE counts as no fix: the dialog closes and nothing else
        // changes.
        if (aMapLocation.getLatitude() != 0 && Double.MIN_VALUE != aMapLocation.getLatitude()) {
            // 获取城市
            if (Judge.p(aMapLocation.getCity())) {
                curCity = aMapLocation.getCity();
            } else {
                // The reverse lookup is asynchronous, so the label below shows the old curCity
                // until onRegeocodeSearched updates it.
                getGaoDeCoorAndNear(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
            binding.tvCurCity.setText(curCity);

            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            // Also stored in Constant, which the recenter button falls back to when lat or lng is
            // zero.
            Constant.lat = aMapLocation.getLatitude();
            Constant.lng = aMapLocation.getLongitude();

            setMapUI();
            //移动到此点
            LatLng latLng = new LatLng(lat, lng);
            gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
            // Success supplies the merchant ids and loads the stations. Failure clears the rows;
            // addMoreMarker then only clears the map because the list is empty.
            CarApi.getStoreCarList(getActivity(), TAG, new ResultInfoListener() {
                @Override
                public void onResult(boolean success, Object info) {
                    if (success) { // 有车辆
                        carList = (List<String>) info;
                        getStoreData();
                    } else {  // 没有车辆 或接口返回异常
                        dataList.clear();

                        dismissProgressDialog();
                        refreshLayout();
                        addMoreMarker(); // 清除所有覆盖物
                    }
                }
            });
        } else {
            dismissProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        // 登录后重新读取 zcpCustId
        zcpCustId = SharePreferenceUtils.getString(mContext, "zcpCustId");
    }


    // 逆地址解析 拿高德坐标 和附近500m
    private void getGaoDeCoorAndNear(double lng, double log) {
        //第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示经纬度是gps还是高德,最后接口调用
        LatLonPoint latLonPoint = new LatLonPoint(lng, log);
        // 500 is the search radius in metres. AMAP marks the point as an AMap coordinate, as
        // given by the location fix.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        // Asynchronous; the result arrives in onRegeocodeSearched, which updates curCity and the
        // label.
        geocode.getFromLocationAsyn(query);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so no events reach this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded so MapView releases its resources when the fragment is destroyed.
        binding.mapView.onDestroy();
    }
}
