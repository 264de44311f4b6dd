/*
 * Shows nearby tank-swap stores on an AMap map and in a swipeable card banner, and starts a tank
 * swap from the same screen. On the first resume the location permission is checked and a location
 * fix is requested; the result arrives as a LocationEvent on EventBus. That event fetches merchant
 * ids, then the store list, which CansCallback orders, shows and follows with a tank-count request
 * that redraws the markers. Card swipes, card taps and marker taps all go through
 * refreshMapLayout, which keeps exactly one store selected and redraws every marker. The swap
 * button fetches the user's tanks and opens either the single tank's swap screen or the tank list.
 */
package com.altetro.hydrogenride.activity.cans;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.altetro.hydrogenride.activity.changingcans.CansActivity;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.adapter.cans.CansDetailsBannerAdapter;
import com.altetro.hydrogenride.api.cans.CansApi;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.bean.MyCanBean;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.changecans.CansNumBean;
import com.altetro.hydrogenride.bean.changecans.CarPlateNumberBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityCansDetailBinding;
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
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 换罐详情
 */
public class CansDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CansDetailActivity";
    private ActivityCansDetailBinding binding;
    private AMap gaodeMap;
    /**
     * Open stores come first, then closed ones. Banner pages and marker snippets both use indexes
     * into this list, so its order must not change between drawing and clicking.
     */
    private List<NetPointBean> dataList = new ArrayList<>();
    private GeocodeSearch geocode;
    /**
     * Starts with the same text that the city label's click handler compares against to decide
     * whether to relocate.
     */
    private String curCity = "暂无位置";
    /**
     * Fallback coordinates, replaced by each location fix in onEvent and restored from the saved
     * state in onCreate.
     */
    private double lat = 23.02097;
    private double lng = 113.751942;
    /**
     * True only between setContentView and the first onResume, so the first resume checks
     * permission with a dialog and later resumes check silently.
     */
    private boolean onCreateLoad;
    private MyLocationStyle myLocationStyle;
    private CansDetailsBannerAdapter adapter;
    /**
     * Set by the back-to-my-location button and cleared once it has been acted on, either in
     * addMoreMarker or in onEvent.
     */
    private boolean isClickCenter = false;
    /**
     * When true, the next location event reloads the store list; when false, it only recenters the
     * map.
     */
    private boolean needLoadData = true;
    //服务门店 merchantIds
    private List<String> merchantIds;
    /**
     * Store to highlight, first from the "id" intent extra and later from a tapped marker's title.
     */
    private String curSelectStoreId;
    /**
     * Filled by cans() and sent to the plate-number lookup; dataListHg holds the matching tank
     * records that CansCallback case 2 fills in.
     */
    private List<String> ids = new ArrayList<>();
    public List<MyCanBean.Data.Data2> dataListHg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is used right after this call, so setContentView must already have assigned it
        // by this point.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The MapView needs every lifecycle call forwarded; onResume, onPause and onDestroy below
        // do the same.
        binding.mapView.onCreate(savedInstanceState);
        //恢复活动状态下Bundle中保存的数据
        if (savedInstanceState != null) {
            // After a restore the first resume checks permission silently, and the stores are
            // fetched again at once with the saved coordinates instead of waiting for a location
            // fix.
            onCreateLoad = false;
            GlobalKt.log(TAG, "换罐详情==" + savedInstanceState.getString("id"));
            curSelectStoreId = savedInstanceState.getString("id");
            lat = savedInstanceState.getDouble("lat");
            lng = savedInstanceState.getDouble("lng");
            getStoreData();
        }
    }

    @Override
    protected void setContentView() {
        setView(R.layout.activity_cans_detail, true, -1);
        binding = ActivityCansDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GlobalKt.log(TAG, "换罐详情=setContentView");
        // The store to preselect; if this extra is missing, no card or marker starts selected
        // until the user picks one.
        curSelectStoreId = getIntent().getStringExtra("id");
        initListener();
        // initMap runs before the banner is set up. It registers a layout listener on the banner
        // so the map center can be placed above the cards once their height is known.
        initMap();
        // The banner starts with an empty list; CansCallback later passes the loaded stores to the
        // adapter.
        initbanner(dataList);
        onCreateLoad = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("id", curSelectStoreId);
        savedInstanceState.putDouble("lat", lat);
        savedInstanceState.putDouble("lng", lng);
    }


    /**
     * Jumps the banner to the first store whose id equals curSelectStoreId. If no store matches,
     * or the list is empty, the current page stays as it is.
     */
    private void setBannerShowPage() {
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i).getId(), curSelectStoreId)) {
                //默认站点选中
                binding.bannerCans.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * 权限检查
     *
     * @param promptDialog 有dialog/无dialog
     */
    private void checkPermission(boolean promptDialog) {
        // With promptDialog true, a missing permission triggers the MapUtils permission dialog,
        // and the GPS switch is checked only after it reports success. With false, nothing is
        // shown and only the visibility of the entry views changes.
        if (promptDialog) {
            //定位权限
            if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
                binding.openLocation.setVisibility(View.VISIBLE);
                binding.tvCurCity.setVisibility(View.GONE);
                MapUtils.permissionDialog(this, new ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            LocationEnabled();
                        }
                    }

                });
            } else {
                LocationEnabled();
            }
        } else {
            MapUtils.noDialogCheckPermission(this, new ResultListener() {
                @Override
                public void onResult(boolean isSuccess) {
                    GlobalKt.log(TAG, "定位=noDialogCheckPermission" + isSuccess);
                    if (isSuccess) {
                        // A location fix is started only while no stores are loaded, so a resume
                        // with data already shown does not reload it.
                        if (dataList.size() == 0) {
                            gotoLocation();
                        } else {
                            binding.openLocation.setVisibility(View.GONE);
                            binding.tvCurCity.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //没有定位权限，显示开启定位入口
                        binding.openLocation.setVisibility(View.VISIBLE);
                        binding.tvCurCity.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void LocationEnabled() {
        // When the device's location switch is off, a dialog offers to open the system settings.
        // The result comes back in onActivityResult under request code 100.
        if (!LocationUtil.isLocationEnabled(getApplication())) {
            //gps开关未打开，硬件开关
            binding.openLocation.setVisibility(View.VISIBLE);
            binding.tvCurCity.setVisibility(View.GONE);
            PermissionDialog dialog = new PermissionDialog(mActivity);
            dialog.show("开启GPS", new PermissionDialog.OnSelectListener() {
                @Override
                public void onSelect(boolean openGps) {
                    if (openGps) {
                        SharePreferenceUtils.setString(mActivity, "showLocationAllow", "1");
                        //打开系统GPS开关
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
        // 100 is the request code used when opening the location settings. resultCode is not
        // checked; instead the location switch is read again, and a fix starts only if it is now
        // on.
        if (requestCode == 100) {
            GlobalKt.log(TAG, "我是100");
            boolean locationEnabled = LocationUtil.isLocationEnabled(AppContext.getInstance());
            if (locationEnabled) {
                gotoLocation();
            }
        }
    }

    private void gotoLocation() {
        // The progress dialog shown here is dismissed in onEvent or by CansCallback.onAfter once
        // the data request finishes.
        showProgressDialog();
        binding.openLocation.setVisibility(View.GONE);
        binding.tvCurCity.setVisibility(View.VISIBLE);
        MapUtils.initLocation(this);
        // Forces the coming location event to reload the store list, even if the back-to-location
        // button had turned that off.
        needLoadData = true;
        MapUtils.getCurLocation();
    }

    /**
     * 到店详情弹框
     */
    private void initbanner(List<NetPointBean> bean) {
        GlobalKt.log(TAG, "换罐门店=" + bean.size());
        // The banner's click callback passes a type: 1 selects the card's store on the map, 2
        // starts navigation to the store's coordinates, and 3 dials the store's contact number.
        adapter = new CansDetailsBannerAdapter(this, bean);
        binding.bannerCans.setAdapter(adapter, false);
        binding.bannerCans.setIndicator(new CircleIndicator(this), false);
        //禁 ViewPager 滑动事件透传
        binding.bannerCans.setIntercept(false);
        binding.bannerCans.setBannerGalleryEffect(10, 10, 8, 1.0F);
        binding.bannerCans.isAutoLoop(false);
        adapter.setOnClickListener(new CansDetailsBannerAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int type, int position, boolean isSelected) {
                switch (type) {
                    case 1:
                        refreshMapLayout(position);
                        break;
                    case 2:
                        NetPointBean netPointBean = dataList.get(position);
                        if (Judge.n(netPointBean)) {
                            ToastUtils.showToasts("没有相关数据");
                        }
                        StoreUtils.goNav(CansDetailActivity.this, String.valueOf(netPointBean.getLat()),
                                String.valueOf(netPointBean.getLng()), false);
                        break;
                    case 3:
                        String linkmanTel = dataList.get(position).getLinkmanTel();
                        StoreUtils.callPhone(CansDetailActivity.this, linkmanTel);
                        break;
                }
            }
        });
        binding.bannerCans.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GlobalKt.log(TAG, "onPageSelected=" + position);
                // The map refresh runs 700 ms after a page is selected. Because dataList can be
                // replaced or shrink in that time, the runnable checks both that the activity
                // still exists and that the index is still in range before using it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed() || position >= dataList.size()) return;
                        refreshMapLayout(position);
                    }
                }, 700);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initMap() {
        binding.mapView.requestDisallowInterceptTouchEvent(true);
        // All map setup below works on this AMap instance, and the rest of the class reuses it
        // through gaodeMap.
        gaodeMap = binding.mapView.getMap();
        // Called while the banner may not have been laid out yet, so the real centering happens in
        // a layout listener.
        setMapCenter(binding.bannerCans);
        gaodeMap.moveCamera(CameraUpdateFactory.zoomBy(10));
        CustomMapStyleOptions style = new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(MapUtils.getCustomStyleFilePath(this, "style.data"))
                .setStyleExtraPath(MapUtils.getCustomStyleFilePath(this, "style_extra.data"));
        gaodeMap.setCustomMapStyle(style);
        // 隐藏倾斜角度
        gaodeMap.getUiSettings().setTiltGesturesEnabled(false);
        //隐藏旋转角度
        gaodeMap.getUiSettings().setRotateGesturesEnabled(false);
        //隐藏缩放控件
        gaodeMap.getUiSettings().setZoomControlsEnabled(false);
        //隐藏指南针
        gaodeMap.getUiSettings().setCompassEnabled(false);
        //比例尺
        gaodeMap.getUiSettings().setScaleControlsEnabled(false);
        //隐藏定位按钮
        gaodeMap.getUiSettings().setMyLocationButtonEnabled(false);
        //设置Logo边距
        gaodeMap.getUiSettings().setLogoBottomMargin(80);
        //开启我的位置
        gaodeMap.setMyLocationEnabled(true);
        // The accuracy circle's fill and stroke use alpha 0 and width 0, so only the custom
        // location icon is visible.
        myLocationStyle = new MyLocationStyle();
        //设置定位蓝点的Style
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置定位蓝点精度圆圈的填充颜色的方法
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //设置定位蓝点精度圆圈的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //设置定位蓝点精度圆圈的边框宽度
        myLocationStyle.strokeWidth(0f);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_cur_loc));
        setMapUI();
        // This is the zoom level the map ends up at, since it is applied after the earlier zoomBy.
        gaodeMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        // Each marker's title holds the store id and its snippet holds the store's index in
        // dataList, both set in drawMarker. Tapping the marker that is already selected does
        // nothing. Returning false lets the map's default marker handling run too.
        gaodeMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                GlobalKt.log(TAG, "点击Marker" + marker.getTitle());
                if (!TextUtils.equals(curSelectStoreId, marker.getTitle())) {
                    curSelectStoreId = marker.getTitle();
                    int i = Integer.parseInt(marker.getSnippet());
                    refreshMapLayout(i);
                    binding.bannerCans.setCurrentItem(i);
                }
                return false;
            }
        });
        try {
            geocode = new GeocodeSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The reverse-geocode results from getGaoDeCoorAndNear arrive here. The city label changes
        // only on a successful result with a non-empty city; otherwise curCity keeps its old
        // value.
        geocode.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                if (!StringUtil.isEmpty(city)) {
                    curCity = city;
                    if (binding.tvCurCity != null) {
                        binding.tvCurCity.setText(city);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
    }


    private void setMapUI() {
        // Called again after each location fix so the custom location style stays applied.
        gaodeMap.setMyLocationEnabled(true);
        gaodeMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 地图移动中心点
     *
     * @param point 坐标
     */
    private void mapCenter(LatLng point) {
        GlobalKt.log(TAG, "选中=3=" + point);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                gaodeMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            }
        }, 300);
    }

    /**
     * 设置地图中心点
     *
     * @param viewPagerLayout 遮罩层的布局
     */
    private void setMapCenter(View viewPagerLayout) {
        GlobalKt.log(TAG, "setMapCenter:" + viewPagerLayout);
        Display currentDisplay = this.getWindowManager().getDefaultDisplay();
        Point screenPoint = new Point();
        currentDisplay.getSize(screenPoint);
        int screenWidth = screenPoint.x;
        int screenHeight = screenPoint.y;
        int centerX = screenWidth / 2;
        GlobalKt.log(TAG, "screenWidth:" + screenWidth + ",screenHeight:" + screenHeight);
        if (viewPagerLayout.getVisibility() == View.VISIBLE) {
            ViewTreeObserver vto = viewPagerLayout.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int viewPagerHeight = viewPagerLayout.getHeight();
                    //地图中心放在遮罩层以上区域的中间
                    int centerY = (screenHeight - viewPagerHeight + 100) / 2;
                    GlobalKt.log(TAG, "centerY:" + centerY);
                    gaodeMap.setPointToCenter(centerX, centerY);
                    GlobalKt.log(TAG, "onGlobalLayout,centerX:" + centerX + ",centerY:" + centerY);
                    viewPagerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        }
    }


    /**
     * Sends the current coordinates after passing them through gcj02_To_Bd09. The response is
     * handled by CansCallback under request id 1.
     */
    private void getStoreData() {
        final String url = "https://gateway.example/api/v2/store/queryWithDistanceByMerchantIds";
        JSONObject params = new JSONObject();
        //当前定位的GPS坐标,坐标系为火星坐标系（高德）
        GPS gps = GPSConverterUtils.gcj02_To_Bd09(lat, lng);
        try {
            params.put("lng", gps.getLon());
            params.put("lat", gps.getLat());
            params.put("businessType", 202);
            if (merchantIds != null) {
                for (int i = 0; i < merchantIds.size(); i++) {
                    // Merchant ids go out as indexed keys such as "merchantIds[0]" and
                    // "merchantIds[1]". With merchantIds still null, as after a state restore, no
                    // merchant filter is sent.
                    params.put(String.format("merchantIds[%s]", i), merchantIds.get(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet(url, params, 1, "CansDetailActivity 获取车主附近换罐门店", mActivity, new CansCallback());
    }

    /**
     * Each returned count is matched to stores by comparing departId with placeId. Stores without
     * a match keep the count they already had. Both the markers and the count views on the cards
     * are then redrawn. When the request fails, nothing changes.
     */
    private void PostTankCntByPlaceIds(List<String> departIds) {
        CansApi.PostTankCntByPlaceIds(mActivity, departIds, "CansDetailActivity 数量", new ResultInfoListener() {
            @Override
            public void onResult(boolean isOk, Object object) {
                if (!isOk) {
                    return;
                }
                List<CansNumBean.DataBean> numBeans = (List<CansNumBean.DataBean>) object;
                for (CansNumBean.DataBean numBean : numBeans) {
                    for (int i = 0; i < dataList.size(); i++) {
                        NetPointBean netPointBean = dataList.get(i);
                        if (TextUtils.equals(netPointBean.getDepartId(), numBean.getPlaceId())) {
                            netPointBean.setCansNum(numBean.getCount());
                        }
                    }
                }
                refreshCansNum();
            }
        });
    }

    private void refreshCansNum() {
        addMoreMarker();
        // The payload R.id.tvNum is passed to the adapter so it can update only the count view
        // instead of rebinding whole cards.
        adapter.notifyItemRangeChanged(0, dataList.size(), R.id.tvNum);
    }

    private void addMoreMarker() {
        // Removes every marker, while the true argument keeps the my-location overlay on the map.
        gaodeMap.clear(true);
        // Snapshot of the flag taken before the loop. If it is false, the camera goes to the
        // selected store. If it is true, the first pass clears isClickCenter and centers on the
        // user; later passes do nothing. With an empty list the flag stays set.
        boolean clickCenter = isClickCenter;
        for (int i = 0; i < dataList.size(); i++) {
            LatLng point = new LatLng(dataList.get(i).getLat(), dataList.get(i).getLng());
            CoordinateConverter converter = new CoordinateConverter(this);
            // Store coordinates are treated as Baidu coordinates and converted to AMap's system
            // before drawing, matching the conversion applied to the outgoing request.
            converter.from(CoordinateConverter.CoordType.BAIDU);
            converter.coord(point);
            LatLng point2 = converter.convert();
            drawMarker(dataList.get(i), "" + i, point2);
            //默认定位中心点
            if (!clickCenter) {
                if (dataList.get(i).isSelected()) {
                    GlobalKt.log(TAG, "选中=" + dataList.get(i).getStoreShortName());
                    mapCenter(point2);
                }
            } else if (isClickCenter) {
                isClickCenter = false;
                mapCenter(new LatLng(lat, lng));
            }
        }
    }

    private void drawMarker(NetPointBean bean, String num, LatLng point) {
        // Nothing is drawn unless both Judge.p checks pass on the store's coordinates, so such a
        // store has a card but no marker.
        if (Judge.p(bean.getLat()) && Judge.p(bean.getLng())) {
            MarkerOptions makerMo = new MarkerOptions();
            makerMo.position(point);
            makerMo.title(bean.getId());
            makerMo.snippet(num);
            makerMo.draggable(false);
            makerMo.infoWindowEnable(false);
            RelativeLayout view;
            // There are four marker looks: the selected store gets a rectangle with zIndex 2, so
            // it sits above the round markers with zIndex 1, and operatingStatus 0 picks the grey
            // version of either shape.
            if (bean.isSelected()) {
                //放大
                if (bean.getOperatingStatus() == 0) {
                    //灰色
                    view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.loc_marker_grey_roectangle, null, false);
                } else {
                    view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.loc_marker_green_rectangle, null, false);
                }
                //高德层级设置
                makerMo.zIndex(2);
            } else {
                //普通
                if (bean.getOperatingStatus() == 0) {
                    //灰色
                    view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.loc_marker_grey_round, null, false);
                } else {
                    view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.loc_marker_green_round, null, false);
                }
                makerMo.zIndex(1);
            }
            TextView tvMarkerNum = view.findViewById(R.id.tvMarkerNum);
            tvMarkerNum.setText(String.valueOf(bean.getCansNum()));
            //将自定义View转换成BitmapDescriptor对象
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            makerMo.icon(bitmap);
            makerMo.setFlat(true);
            gaodeMap.addMarker(makerMo);
        }
    }

    /**
     * Map移动定位
     *
     * @param index viewPager 中的位置
     */
    private void refreshMapLayout(int index) {
        for (NetPointBean p : dataList) {
            p.setSelected(false);
        }
        dataList.get(index).setSelected(true);
        addMoreMarker();
    }

    private void initListener() {
        //返回
        binding.icLeftBack.setOnClickListener(this);
        //GPS定位
        binding.openLocation.setOnClickListener(this);
        //回当前位置中心
        binding.ivBackCurLocation.setOnClickListener(this);
        binding.tvCurCity.setOnClickListener(this);
        //开始换罐
        binding.imageEwm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icLeftBack:
                this.finish();
                break;
            case R.id.openLocation:
                //开启GPS定位/权限
                checkPermission(true);
                break;
            case R.id.ivBackCurLocation:
                //回当前位置中心
                isClickCenter = true;
                if (dataList.size() == 0) {
                    //需要弹出window窗口
                    checkPermission(true);
                    return;
                }
                MapUtils.noDialogCheckPermission(this, new ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            // Stops the next location event from reloading stores. If no
                            // coordinates have been set yet (either is 0), the shared Constant
                            // coordinates are used instead.
                            needLoadData = false;
                            if (lat == 0 || lng == 0) {
                                lat = Constant.lat;
                                lng = Constant.lng;
                            }
                            mapCenter(new LatLng(lat, lng));
                        } else {
                            checkPermission(true);
                        }
                    }
                });
                break;
            case R.id.tvCurCity:
                // Relocates only while the label still shows the default placeholder text that
                // curCity starts with.
                if (TextUtils.equals(binding.tvCurCity.getText().toString(), "暂无位置")) {
                    gotoLocation();
                }
                break;
            case R.id.image_ewm:
                // The progress dialog is dismissed in each branch of cans() or by
                // CansCallback.onAfter after the plate-number request.
                showProgressDialog();
                cans();
                break;
        }
    }

    /**
     * Both lists are cleared first so that entries from an earlier tap cannot reach the plate
     * lookup. A response with one tank goes straight to that tank's swap screen, more than one
     * opens the tank list, and an empty array shows a toast.
     */
    private void cans() {
        ids.clear();
        dataListHg.clear();
        CansApi.getCans(getActivity(), TAG, new ResultInfoListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                if (isSuccess) {
                    JSONArray arr = (JSONArray) object;
                    if (arr == null) {
                        //没有数据
                        dismissProgressDialog();
                        return;
                    }
                    int length = arr.length();
                    if (length == 1) {
                        //只有一条，直接跳二维码
                        GlobalKt.log(TAG, "换罐数量只有一条，跳二维码");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = arr.getJSONObject(i);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                jsonObject.optString("id");
                                Gson gson = new Gson();
                                MyCanBean.Data.Data2 mDeviceData = gson.fromJson(jsonObject.toString(), MyCanBean.Data.Data2.class);
                                ids.add(mDeviceData.getId());
                                dataListHg.add(mDeviceData);
                            }
                        }
                        getCarPlateNumber();
                    } else if (length > 1) {
                        //长度大于1，跳列表
                        GlobalKt.log(TAG, "换罐数量大于1条，跳列表");
                        dismissProgressDialog();
                        startActivity(MyCansActivity.class);
                    } else {
                        dismissProgressDialog();
                        ToastUtils.showToasts("您当前不存在租赁车辆或车辆租赁时间已到期");
                    }
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    private void getCarPlateNumber() {
        // The response arrives in CansCallback under request id 2.
        CansApi.getCarPlateNumber(getActivity(), ids, 2, TAG, new CansCallback());
    }

    private void jumpHgDetail() {
        // Uses the first entry only. This path runs only when cans() found exactly one tank. The
        // plate and VIN stay unset if the lookup returned no matching id.
        MyCanBean.Data.Data2 dataHg = dataListHg.get(0);
        Intent intent = new Intent(getActivity(), CansActivity.class);
        intent.putExtra("huanguan_id", dataHg.getId());
        intent.putExtra("plateNumber", dataHg.getCarPlateNumber());
        intent.putExtra("vinNumber", dataHg.getVinNumber());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // The first resume after creation checks permission with a dialog; every later resume
        // checks silently.
        if (onCreateLoad) {
            checkPermission(true);
            onCreateLoad = false;
        } else {
            checkPermission(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * Receives location fixes on the main thread. A latitude of 0 or Double.MIN_VALUE counts as a
     * failed fix: the dialog is closed and the state is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        AMapLocation aMapLocation = event.getaMapLocation();
        if (aMapLocation.getLatitude() == 0 || Double.MIN_VALUE == aMapLocation.getLatitude()) {
            dismissProgressDialog();
            //定位错误
        } else {
            GlobalKt.log(TAG, "定位回调=" + aMapLocation);
            // When the fix has no usable city, a reverse-geocode search is started. The label is
            // then set to the current curCity at once, and updated again when the geocode result
            // arrives.
            if (Judge.p(aMapLocation.getCity())) {
                curCity = aMapLocation.getCity();
            } else {
                //经纬度搜索
                getGaoDeCoorAndNear(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
            binding.tvCurCity.setText(curCity);
            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            //(定位数据) 保存到公共常量
            Constant.lat = aMapLocation.getLatitude();
            Constant.lng = aMapLocation.getLongitude();
            setMapUI();
            if (needLoadData) {
                // Store loading happens in two steps: the merchant ids come first and are then
                // used as the filter in getStoreData. If fetching the ids fails, the store list is
                // cleared and the map is redrawn without markers.
                CarApi.getStoreCarList(getActivity(), TAG, new ResultInfoListener() {
                    @Override
                    public void onResult(boolean isOk, Object object) {
                        if (isOk) {
                            merchantIds = (List<String>) object;
                            getStoreData();
                        } else {
                            dataList.clear();
                            setBannerShowPage();
                            addMoreMarker();
                            dismissProgressDialog();
                        }
                    }
                });
            } else {
                //定位中心点
                if (isClickCenter) {
                    isClickCenter = false;
                    mapCenter(new LatLng(lat, lng));
                }
                dismissProgressDialog();
            }
        }
    }

    //经纬度搜索
    private void getGaoDeCoorAndNear(double lat, double lon) {
        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        // Searches within 500 m, with the point passed as GeocodeSearch.AMAP coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500.f, GeocodeSearch.AMAP);
        geocode.getFromLocationAsyn(query);
    }

    /**
     * Handles both HTTP requests, told apart by id: 1 is the store list from getStoreData, 2 is
     * the plate-number lookup. onAfter dismisses the progress dialog after either one unless the
     * activity is already destroyed.
     */
    private class CansCallback extends HttpCallback {
        @Override
        public void onAfter(int id) {
            if (isDestroyed()) return;
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            if (isDestroyed()) return;
            switch (id) {
                case 1:
                    //门店列表
                    try {
                        Gson gson = new Gson();
                        List<NetPointBean> netPointBean = gson.fromJson(response,
                                new TypeToken<List<NetPointBean>>() {
                                }.getType());
                        // dataList is cleared even when the response is empty, so old stores
                        // disappear. Example: stores A (open), B (closed), C (open) become A, C,
                        // B, so banner and marker indexes differ from the response order.
                        dataList.clear();
                        //门店departId，用于查询罐数量
                        List<String> departIds = new ArrayList<>();
                        if (Judge.p(netPointBean)) {
                            List<NetPointBean> listOpen = new ArrayList<>();
                            List<NetPointBean> listClose = new ArrayList<>();
                            for (int i = 0; i < netPointBean.size(); i++) {
                                departIds.add(netPointBean.get(i).getDepartId());
                                if (TextUtils.equals(netPointBean.get(i).getId(), curSelectStoreId)) {
                                    netPointBean.get(i).setSelected(true);
                                }
                                if (netPointBean.get(i).getOperatingStatus() == 0) {
                                    //关门店铺
                                    listClose.add(netPointBean.get(i));
                                } else {
                                    //开门
                                    listOpen.add(netPointBean.get(i));
                                }
                            }
                            if (listOpen.size() > 0) {
                                dataList.addAll(listOpen);
                            }
                            if (listClose.size() > 0) {
                                dataList.addAll(listClose);
                            }
                            // The adapter gets the list only when there are stores, but it is
                            // notified in every case.
                            adapter.setDatas(dataList);
                        }
                        adapter.notifyDataSetChanged();
                        setBannerShowPage();
                        GlobalKt.log(TAG, "选中=2");
                        addMoreMarker();
                        // departIds follow the response order rather than dataList, which does not
                        // matter because counts are matched by id.
                        PostTankCntByPlaceIds(departIds);
                    } catch (Exception e) {
                        GlobalKt.log(TAG, "获取服务网点列表 Exception: " + e.getMessage());
                    }
                    break;
                case 2:
                    // A null response, or a parse that gives null, still opens the swap screen,
                    // only without a plate number or VIN.
                    if (response == null) {
                        jumpHgDetail();
                        return;
                    }
                    Gson gson2 = new Gson();
                    List<CarPlateNumberBean> list = gson2.fromJson(response,
                            new TypeToken<List<CarPlateNumberBean>>() {
                            }.getType());
                    if (list == null) {
                        jumpHgDetail();
                        return;
                    }
                    // Copies each plate number and VIN onto every tank record with the same id;
                    // records without a match keep their old values.
                    for (int i = 0; i < list.size(); i++) {
                        CarPlateNumberBean carPlateNumberBean = list.get(i);
                        String plateNumber = carPlateNumberBean.getPlateNumber();
                        String vinNumber = carPlateNumberBean.getVinNumber();
                        String huanguanId1 = carPlateNumberBean.getId();
                        for (int j = 0; j < dataListHg.size(); j++) {
                            if (TextUtils.equals(dataListHg.get(j).getId(), huanguanId1)) {
                                dataListHg.get(j).setCarPlateNumber(plateNumber);
                                dataListHg.get(j).setVinNumber(vinNumber);
                            }
                        }
                    }
                    jumpHgDetail();
                    GlobalKt.log(TAG, dataListHg);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus first, so no location event can reach this activity while it
        // is being torn down. The MapView is destroyed last.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        binding.mapView.onDestroy();
    }

}
