/*
 * Runs the rental home screen, which shows two advert carousels, a pick-up and return date range
 * and a nearby store, and opens the car list for those choices. When the screen becomes visible it
 * checks location permission and GPS, then starts a location request. Location results are handled
 * when a LocationEvent arrives; a changed position loads operator group ids, then nearby stores,
 * and selects the saved or first store. Date and store choices made in picker activities return as
 * EventBus events that overwrite the shared fields, and the rent button later packs those fields
 * into an intent. Registration with EventBus in onCreate is paired with unregistering in
 * onDestroy.
 */
package com.altetro.hydrogenride.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.rental.ChooseCarActivity;
import com.altetro.hydrogenride.activity.rental.RentalDatePickerActivity;
import com.altetro.hydrogenride.activity.rental.RentalStorePickerActivity;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.bean.banner.BannerBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.FragmentRentalBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultInfoListener;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.DrawLocalLongPictureUtil;
import com.altetro.hydrogenride.utils.GPS;
import com.altetro.hydrogenride.utils.GPSConverterUtils;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.LocationUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupSDK;

/**
 * 租车页面
 */
public class RentFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "RentFragment";

    /**
     * View binding created in onCreateView; every UI update in this class goes through it, so no
     * method that touches views should run before onCreateView.
     */
    private FragmentRentalBinding binding;
    //日历相关
    private SimpleDateFormat sdf;
    /**
     * Holds the default end date, which is today moved forward by dayCount months.
     */
    private Calendar calendar;
    private String startDate;
    private String endDate;
    /**
     * Added to the calendar as months and shown with a month suffix; RentalCalendarBean events
     * overwrite it.
     */
    private int dayCount = 1;
    private int startWeek;
    private int endWeek;
    //默认取车09:00  还车09:00  "HH:mm"
    private String pickUpCarTime = "09:00";
    //传递时间的变量
    private String startTime;
    /**
     * startTime and endTime are kept apart from pickUpCarTime because they are the values sent to
     * the car list screen.
     */
    private String endTime;
    //门店相关
    private String curStoreId;
    /**
     * The store that the rent button sends on; it stays null until a store list or store event
     * arrives, and the button does nothing while it is null.
     */
    private NetPointBean netPointBean;

    /**
     * True from onCreateView until the first visible onResume, so only the first check can show
     * the permission dialog and onHiddenChanged skips its check until then.
     */
    private boolean onCreateLoad;
    private int pageIndex = 1;
    private boolean isAuthenticate;
    private List<RentalItemBean> dataList = new ArrayList<>();
    /**
     * lat and lng stay 0.0 until a valid location arrives; checkPermission treats lat == 0 as "no
     * location yet" and starts locating again.
     */
    private double lat = 0.0;
    private double lng = 0.0;

    //第一个广告位轮播图数据
    private List<BannerBean.DataBean> bannerList = new ArrayList<>();
    //第二个广告位轮播图数据
    private List<BannerBean.DataBean> bannerList2 = new ArrayList<>();

    /**
     * Operator group ids from the first request; they feed the store query and are passed on to
     * the car list.
     */
    List<String> groupIds = new ArrayList<>();

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that location, store and date events are received even while the
        // fragment is hidden; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_rental, container, false, true);
        // The binding's root replaces the layout set just above, so all views used later belong to
        // this binding.
        binding = FragmentRentalBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        initView();
        initListener();
        // Reads the cached real-name flag into isAuthenticate.
        reFreshRealName();
        //初始化日期时间
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        // With dayCount = 1 and today as 2-digit example day 15 of a month, the end date is day 15
        // of the following month.
        calendar.add(Calendar.MONTH, dayCount); // 向后推 dayCount 月
        //显示时间
        binding.tvDayCount.setText(dayCount + "个月");
        startDate = sdf.format(curDate);
        binding.tvStartDate.setText(DateUtil.formatSingleDateToMonthDay(startDate));
        endDate = sdf.format(calendar.getTime());
        binding.tvEndDate.setText(DateUtil.formatSingleDateToMonthDay(endDate));
        startWeek = DateUtil.getWeekFromDate(startDate);
        binding.tvStartWeek.setText(DateUtil.parseWeekIntToString(startWeek));
        endWeek = DateUtil.getWeekFromDate(endDate);
        binding.tvEndWeek.setText(DateUtil.parseWeekIntToString(endWeek));
        startTime = pickUpCarTime;
        endTime = pickUpCarTime;
        binding.tvStartTime.setText(pickUpCarTime);
        binding.tvEndTime.setText(pickUpCarTime);
        // Marks the first load so onResume can take the dialog path once.
        onCreateLoad = true;
        getAdvertisement(1);
        getAdvertisement(2);
        //4:1广告位
        ViewGroup.LayoutParams params = binding.flBannerAuth.getLayoutParams();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        params.width = outMetrics.widthPixels - DrawLocalLongPictureUtil.dp2px(mContext, 20);
        int height = params.width / 4;
        params.height = height + params.width % 4;
        binding.flBannerAuth.setLayoutParams(params);
        binding.flBannerAuth.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a filter of three "eq" rules joined by "and" (state, channelType and the given
     * boothPosition) and posts it; booth 1 feeds the top carousel and booth 2 feeds the frame
     * sized in onCreateView.
     */
    private void getAdvertisement(int boothPosition) {
        JSONObject parameter = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            obj.put("op", "and");
            JSONArray rulesArray = new JSONArray();

            JSONObject rule1 = new JSONObject();
            rule1.put("field", "state");
            rule1.put("op", "eq");
            rule1.put("data", "1");

            JSONObject rule2 = new JSONObject();
            rule2.put("field", "channelType");
            rule2.put("op", "eq");
            rule2.put("data", 136);

            JSONObject rule3 = new JSONObject();
            rule3.put("field", "boothPosition");
            rule3.put("op", "eq");
            rule3.put("data", boothPosition);

            rulesArray.put(rule1);
            rulesArray.put(rule2);
            rulesArray.put(rule3);

            obj.put("rules", rulesArray);
            parameter.put("filter", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Response handling is chosen by boothPosition, which the callbacks capture from the
        // method argument.
        Http.httpPostString(
                "https://app-gateway.example/api/v1/goods/ads/QueryForWechat", parameter,
                "RentFragment 租赁广告" + boothPosition, mActivity,
                new HttpCallback() {
                    @Override
                    public void onError(String msg, String errorCode, int id) {
                        // Only the second booth has a frame to hide on error; a failed booth 1
                        // request leaves the top carousel as it was.
                        if (boothPosition == 2) {
                            binding.flBannerAuth.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        BannerBean menuBean = gson.fromJson(response, BannerBean.class);
                        List<BannerBean.DataBean> list = menuBean.getData();
                        // An empty or missing list leaves the previous banner data in place, and
                        // the refresh below still runs on it.
                        if (Judge.p(list)) {
                            if (boothPosition == 1) {
                                bannerList.clear();
                                bannerList.addAll(list);
                            } else {
                                //第二个广告位轮播图
                                bannerList2.clear();
                                bannerList2.addAll(list);
                            }
                        }
                        if (boothPosition == 1) {
                            initBanner();
                        } else {
                            refreshAuthenticationAds();
                        }
                    }
                });
    }

    /**
     * Fills the second carousel from bannerList2, or hides its whole frame when there is no data.
     */
    private void refreshAuthenticationAds() {
        if (Judge.p(bannerList2)) {
            binding.bannerAuth.setAdapter(new BannerImageAdapter<BannerBean.DataBean>(bannerList2) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerBean.DataBean data, int position, int size) {
                    GlideUtils.showImageCorners(mContext, holder.imageView, data.getPicture(), 15,
                            R.mipmap.bg_img_default, R.mipmap.bg_img_default);
                }
            });
            binding.bannerAuth.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object o, int position) {
                    // Clicks are resolved against bannerList2 by position, so the list must not
                    // change size while this adapter is shown.
                    CommonUtil.processADClick(mActivity, TAG, bannerList2.get(position).getBusinessId(),
                            bannerList2.get(position).getLinkType(), -1,
                            bannerList2.get(position).getLinkAddress(),
                            bannerList2.get(position).getAdvertisementName());
                }
            });
            // This carousel does not auto-scroll; the line indicator follows its ViewPager2 and is
            // hidden when there is a single item.
            binding.bannerAuth.isAutoLoop(false);
            binding.indicatorLine.setViewPager(binding.bannerAuth.getViewPager2(), bannerList2.size(), true);
            if (bannerList2.size() > 1) {
                binding.indicatorLine.setVisibility(View.VISIBLE);
            } else {
                binding.indicatorLine.setVisibility(View.GONE);
            }
        } else {
            binding.flBannerAuth.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the auto-looping top carousel and its "current / total" counter; with no data nothing
     * is set up.
     */
    private void initBanner() {
        if (Judge.p(bannerList)) {
            binding.banner.setAdapter(new BannerImageAdapter<BannerBean.DataBean>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerBean.DataBean data, int position, int size) {
                    GlideUtils.showImageCorners(mContext, holder.imageView, data.getPicture(), 2,
                            R.mipmap.bg_img_default, R.mipmap.bg_img_default);
                }
            });
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object o, int position) {
                    CommonUtil.processADClick(mActivity, TAG, bannerList.get(position).getBusinessId(),
                            bannerList.get(position).getLinkType(), -1,
                            bannerList.get(position).getLinkAddress(), bannerList.get(position).getAdvertisementName());
                }
            });
            binding.llBannerIndicator.setVisibility(View.VISIBLE);
            binding.tvBannerNum.setText(String.valueOf(bannerList.size()));
            // The counter starts at 1 and onPageSelected keeps it in step by showing the
            // zero-based position plus one, so position 2 shows "3".
            binding.tvCurBanner.setText(String.valueOf(1));
            binding.banner.isAutoLoop(true);
            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    binding.tvCurBanner.setText(String.valueOf(position + 1));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again runs the silent permission check, but not before the first
        // onResume has run its dialog check.
        if (!isHidden() && !onCreateLoad) {
            checkPermission(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalKt.log(TAG, "定位-租车-onResume=" + isHidden() + "=" + onCreateLoad);
        //页面可见时才检查定位权限，首次加载时带弹窗
        if (!isHidden()) {
            if (onCreateLoad) {
                checkPermission(true);
                onCreateLoad = false;
            } else {
                checkPermission(false);
            }
        }
    }

    /**
     * With onResume true it can show the permission dialog and then the GPS check; with false it
     * checks without a dialog and either starts locating (no position yet), shows the content
     * (position known) or shows the placeholder (no permission).
     */
    private void checkPermission(boolean onResume) {
        if (onResume) {
            if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
                //没有定位权限，显示缺省页面
                noLocationLayout(false);
                // After the user grants permission in the dialog, the GPS-enabled check still runs
                // before locating.
                MapUtils.permissionDialog(getActivity(), result -> {
                    if (result) {
                        // 再次检测 定位权限
                        LocationEnabled();
                    }
                });
            } else {
                LocationEnabled();
            }
        } else {
            MapUtils.noDialogCheckPermission(getActivity(), result -> {
                if (result) {
                    //定位权限有了
                    GlobalKt.log(TAG, "定位-租车-onResume==" + lat);
                    // lat is 0 only before the first valid location, so a known position skips a
                    // new location request.
                    if (lat == 0) {
                        gotoLocation();
                    } else {
                        noLocationLayout(true);
                    }
                } else {
                    noLocationLayout(false);
                }
            });
        }
    }

    /**
     * 各种定位权限处理之后，定位完成之前有些控件要显示或者不显示
     */
    private void noLocationLayout(boolean bo) {
        // true shows the page content and hides the no-location placeholder; false does the
        // opposite.
        if (bo) {
            binding.layoutNoLocation.llNoLocation.setVisibility(View.GONE);
            binding.nestedScrollView.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoLocation.llNoLocation.setVisibility(View.VISIBLE);
            binding.nestedScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * If device location is off, asks the user to open the system location settings, and the
     * result comes back through onActivityResult with request code 100; if location is on,
     * locating starts at once.
     */
    private void LocationEnabled() {
        if (!LocationUtil.isLocationEnabled(BasePopupSDK.getApplication())) {
            new PermissionDialog(mActivity).show("开启GPS", new PermissionDialog.OnSelectListener() {
                @Override
                public void onSelect(boolean positive) {
                    if (positive) {
                        // Stores the "showLocationAllow" flag before leaving for the settings
                        // screen.
                        SharePreferenceUtils.setString(mActivity, "showLocationAllow", "1");
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(myIntent, 100);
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
        // Content is shown before the location arrives; the store data fills in later through the
        // LocationEvent handler.
        noLocationLayout(true);
        MapUtils.initLocation(mContext);
        MapUtils.getCurLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 再次检测定位权限 可用
         */
        if (requestCode == 100) {
            if (LocationUtil.isLocationEnabled(AppContext.getInstance())) {
                gotoLocation();
            }
        }
    }

    private void initView() {
        // The page starts on the no-location placeholder until a permission or location step shows
        // the content.
        noLocationLayout(false);
    }

    //查询运营账号因为一个账号可能管理多个门店，所以里边拿到 门店ids

    private void loadGroupData() {
        // The progress dialog stays open across both requests; getStores dismisses it, or the
        // group failure branch here does.
        showProgressDialog();
        //第一步获取运行商 分组信息
        CarApi.getQueryGroup(getActivity(), "RentFragment", new ResultInfoListener() {
            @Override
            public void onResult(boolean isSuccess, Object result) {
                if (isSuccess) {
                    //第二步请求附近门店
                    List<String> list = (List<String>) result;
                    groupIds.clear();
                    // A null list leaves groupIds empty, and the store query still runs with no
                    // group ids.
                    if (list != null) {
                        groupIds.addAll(list);
                    }
                    getStores(groupIds);
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Queries stores near the current position for the given groups and selects one for display.
     */
    private void getStores(List<String> groupIds) {
        //第二步请求附近门店
        GPS GPS = GPSConverterUtils.gcj02_To_Bd09(lat, lng);
        CarApi.getQueryStores(getActivity(), GPS.getLat(), GPS.getLon(), groupIds, "RentFragment", new HttpCallback() {
            @Override
            public void onError(String msg, String errorCode, int id) {
                if (isViewDestroy) {
                    //如果页面已销毁 直接 return
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Dismissing here as well covers the end of the request whichever callback ran.
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // The view binding is unusable after the view is destroyed, so late responses are
                // dropped.
                if (isViewDestroy) {
                    //如果页面已销毁 直接 return
                    return;
                }
                try {
                    dismissProgressDialog();
                    Gson gson = new Gson();
                    //获取 服务网点列表
                    List<NetPointBean> list = gson.fromJson(response, new TypeToken<List<NetPointBean>>() {
                    }.getType());
                    //拿出上次选中的点位
                    String providerId = SharePreferenceUtils.getString(mActivity, "RentalProviderId");
                    NetPointBean currentMarkerInfo = null;
                    boolean newProvider = false;
                    // An empty list keeps the current store; otherwise the store whose provider id
                    // matches the saved "RentalProviderId" is preferred, and the first entry is
                    // used when there is no match or no saved id.
                    if (Judge.p(list)) {
                        if (Judge.p(providerId)) {
                            // 遍历集合
                            for (NetPointBean info : list) {
                                if (TextUtils.equals(providerId, info.getZcpProviderId())) {
                                    netPointBean = info;
                                    currentMarkerInfo = info;
                                    newProvider = true;
                                    break;
                                }
                            }
                        }
                        //上次选中的点位没有，就默认第一个
                        if (!newProvider) {
                            currentMarkerInfo = list.get(0);
                        }
                        updateStoreInfo(currentMarkerInfo);
                    }
                } catch (Exception e) {
                    GlobalKt.log(TAG, "获取服务网点列表 Exception: " + e.getMessage());
                }
            }
        });
    }

    //更新相关 页面点位数据
    private void updateStoreInfo(NetPointBean currentMarkerInfo) {
        //门店名称
        binding.tvStore.setText(
                StringUtil.isEmpty(currentMarkerInfo.getStoreShortName()) ? (Judge.n(currentMarkerInfo.getStoreName()) ? "暂无名称" : currentMarkerInfo.getStoreName()) : currentMarkerInfo.getStoreShortName());
        double distance = 0;
        if (Judge.p(currentMarkerInfo.getDistance())) {
            // The distance is read as metres; a missing value counts as 0 and shows "0m".
            distance = Double.valueOf(currentMarkerInfo.getDistance());
        }
        String unit = "m";
        if (distance >= 1000) {
            // Above 1000 m the value becomes kilometres rounded to one decimal: 1234 m gives
            // 12.34, rounds to 12, then 1.2 km.
            distance = (double) (Math.round(distance / 100)) / 10;
            unit = "km";
        }
        String tempStr = String.valueOf(distance);
        if (Judge.p(tempStr)) {
            // Metre values show only the digits before the point, so 856.0 m displays as "856m".
            // Kilometre values keep their one decimal, so 1.2 km displays as "1.2km".
            if (tempStr.contains(".") && "m".equals(unit)) {
                tempStr = tempStr.split("\\.")[0];
                binding.tvDistance.setText(tempStr + unit);
            } else {
                binding.tvDistance.setText(tempStr + unit);
            }
        } else {
            binding.tvDistance.setText("--");
        }
        // Records this store as the one the rent button sends.
        netPointBean = currentMarkerInfo;
    }

    /**
     * One onClick handles all four clickable views by id.
     */
    private void initListener() {
        binding.rlDate.setOnClickListener(this);
        binding.llStore.setOnClickListener(this);
        binding.layoutNoLocation.btnOpenLocation.setOnClickListener(this);
        binding.tvToRentalCar.setOnClickListener(this);
    }

    private void reFreshRealName() {
        isAuthenticate = SharePreferenceUtils.getBoolean(mContext, "isAuthenticate");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvToRentalCar:
                //查看可租车辆
                if (netPointBean == null){
                    return;
                }
                Intent chooseCarIntent = new Intent(getActivity(), ChooseCarActivity.class);
                chooseCarIntent.putExtra("groupIds", (Serializable) groupIds);
                chooseCarIntent.putExtra("storeBean", netPointBean);
                chooseCarIntent.putExtra("startDate", startDate);
                chooseCarIntent.putExtra("startTime", startTime);
                chooseCarIntent.putExtra("endDate", endDate);
                chooseCarIntent.putExtra("endTime", endTime);
                chooseCarIntent.putExtra("startWeek", startWeek);
                chooseCarIntent.putExtra("endWeek", endWeek);
                chooseCarIntent.putExtra("dayCount", dayCount);
                chooseCarIntent.putExtra("dayCount", dayCount);
                startActivity(chooseCarIntent);
                break;
            case R.id.btnOpenLocation:
                checkPermission(true);
                break;
            case R.id.rl_date:
                //跳转日期选择页面
                RentalCalendarBean rentalDateBean = new RentalCalendarBean();
                rentalDateBean.setStartDate(startDate);
                rentalDateBean.setEndDate(endDate);
                rentalDateBean.setStartTime(pickUpCarTime);
                rentalDateBean.setEndTime(pickUpCarTime);
                rentalDateBean.setDayCount(dayCount);
                Intent intent = new Intent(getActivity(), RentalDatePickerActivity.class);
                intent.putExtra("date", rentalDateBean);
                startActivity(intent);
                break;
            case R.id.ll_store:
                //服务网点选择页面
                startActivity(RentalStorePickerActivity.class);
                break;
        }
    }

    public void onEvent(LoginSuccessEvent event) {
    }

    /**
     * 设置 网点信息选定 相关
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetPointBean event) {
        // 获取传递过来的网点信息
        curStoreId = event.getZcpProviderId();
        netPointBean = event;
        updateStoreInfo(netPointBean);
    }

    /**
     * 设置 日期时间 相关
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RentalCalendarBean dateBean) {
        if (dateBean != null) {
            startDate = dateBean.getStartDate();
            binding.tvStartDate.setText(DateUtil.formatSingleDateToMonthDay(startDate));
            startWeek = DateUtil.getWeekFromDate(startDate);
            binding.tvStartWeek.setText(DateUtil.parseWeekIntToString(startWeek));
            endDate = dateBean.getEndDate();
            binding.tvEndDate.setText(DateUtil.formatSingleDateToMonthDay(endDate));
            endWeek = DateUtil.getWeekFromDate(endDate);
            binding.tvEndWeek.setText(DateUtil.parseWeekIntToString(endWeek));
            dayCount = dateBean.getDayCount();
            binding.tvDayCount.setText(dateBean.getDayCount() + "个月");

            startTime = dateBean.getStartTime();
            endTime = dateBean.getEndTime();
            // Both time labels show the start time, while endTime keeps the picker's end time for
            // the car list intent.
            pickUpCarTime = startTime;
            GlobalKt.log(TAG, "时间=" + startTime);
            binding.tvStartTime.setText(pickUpCarTime);
            binding.tvEndTime.setText(pickUpCarTime);
        }
    }

    /**
     * 处理 定位结果
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        AMapLocation aMapLocation = event.getaMapLocation();
        if (!(aMapLocation.getLatitude() == 0 || Double.MIN_VALUE == aMapLocation.getLatitude())) {
            //定位成功，显示页面内容
            noLocationLayout(true);
            // The store chain reloads only when the position changes, so repeated identical fixes
            // do not send new requests; the position is also copied into Constant for other
            // screens.
            if (lat != aMapLocation.getLatitude() || lng != aMapLocation.getLongitude()) {
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                Constant.lat = aMapLocation.getLatitude();
                Constant.lng = aMapLocation.getLongitude();
                loadGroupData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
