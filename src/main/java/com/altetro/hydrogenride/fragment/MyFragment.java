/*
 * Drives the "my" account screen. On each resume or unhide it fetches the nickname and the
 * real-name authentication status, and only from the authentication request's onAfter does it load
 * the vehicle list, so the car card's text can use the fresh flag. Most clicks open other
 * activities. The customer-service button runs a chain of steps: the location permission check,
 * the system location switch, a location fix delivered as a LocationEvent, a city taken from that
 * fix or from an asynchronous reverse geocode, and then a dialog with the phone number mapped to
 * that city. The isClick and mHidden fields gate that chain, while the repair-contact button looks
 * up the first car's store through departId.
 */
package com.altetro.hydrogenride.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.CarRepairActivity;
import com.altetro.hydrogenride.activity.CarRepairHomeActivity;
import com.altetro.hydrogenride.activity.PersonalActivity;
import com.altetro.hydrogenride.activity.carmanage.CarDetailsActivity;
import com.altetro.hydrogenride.activity.carmanage.MyCarActivity;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.activity.my.MyInformationActivity;
import com.altetro.hydrogenride.activity.my.MyInformationDetailActivity;
import com.altetro.hydrogenride.activity.my.MyMineCansActivity;
import com.altetro.hydrogenride.activity.my.SettingActivity;
import com.altetro.hydrogenride.activity.my.UsageGuidelinesActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderListActivity;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.CarInfo;
import com.altetro.hydrogenride.bean.DelCarEvent;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.NetEvent;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.FragmentMyBinding;
import com.altetro.hydrogenride.databinding.FragmentServiceBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.LocationUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupSDK;

/**
 * Registers with EventBus in onCreateView and unregisters in onDestroy; the fields below are
 * shared between click handlers and asynchronous HTTP, location and geocode callbacks.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MyFragment";
    /**
     * Cleared at the start of each getCarList, then refilled with cars that have a relation begin
     * time, newest first, followed by those without one; index 0 is the car the card shows and
     * CarDetailsActivity receives.
     */
    private ArrayList<CarInfo> mCarInfoList = new ArrayList<>();
    /**
     * Recomputed by refreshCarLayout from the list size and reset to false on login.
     */
    private boolean isHavedAddCar = false;
    /**
     * departId is copied from the first car and sent by getCarStoreName; while it is empty the
     * repair button only shows a toast.
     */
    private String userId, departId;
    /**
     * Filled by getCarStoreName and cleared before each lookup, so a number from an earlier store
     * is not offered again.
     */
    private String storeName, storeLinkmanTel;
    private FragmentMyBinding binding;
    /**
     * Chooses which no-car hint refreshCarLayout shows.
     */
    private boolean isAuthenticate;
    /**
     * Mirrors the last onHiddenChanged value; onResume skips reloading while hidden and location
     * events are ignored while hidden.
     */
    private boolean mHidden;
    /**
     * Set only by the customer-service click and cleared by the first LocationEvent that passes
     * the gate, so one click yields at most one dialog.
     */
    private boolean isClick;//联系客服
    /**
     * Key into Constant.CustomerServiceMap, set from the location fix or the reverse-geocode
     * result.
     */
    private String curCity;
    /**
     * Stays null if the constructor throws AMapException; getGaoDeCoorAndNear then just drops the
     * spinner.
     */
    private GeocodeSearch geocode;

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_my, container, false, true);
        setView((binding=FragmentMyBinding.inflate(getLayoutInflater())).getRoot());
        // Must be registered before gotoLocation can deliver its LocationEvent; paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initListener();
        userId = SharePreferenceUtils.getString(getActivity(), "id");
        // This spinner is later dismissed by the onAfter of getUserInfo or getCarList.
        showProgressDialog();
        try {
            geocode=new GeocodeSearch(mContext);
            // Only reverse-geocode results requested by getGaoDeCoorAndNear are handled; the
            // forward-geocode callback is left empty.
            geocode.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // A missing result or address ends the customer-service chain without a
                    // dialog, only removing the spinner.
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                        dismissProgressDialog();
                        return;
                    }
                    String city = regeocodeResult.getRegeocodeAddress().getCity();
                    GlobalKt.log(TAG,"geocode:"+isClick+"=mHidden:"+mHidden);
                    // An empty city shows no dialog; the earlier spinner is dismissed on this
                    // path.
                    if (!StringUtil.isEmpty(city)) {
                        curCity = city;
                        callCustomerService();
                    } else {
                        dismissProgressDialog();
                    }
                }
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }
    //拨打客服电话
    private void callCustomerService() {
        dismissProgressDialog();
        String service = Constant.CustomerServiceMap.get(curCity);
        if(service!=null){
            new InfoDialog(getContext()).show("联系客服"+service, "", "取消", "拨打", ()-> {
                StoreUtils.callPhone(getContext(), service);
                return null;
            }, null);
        }else{
            new InfoDialog(getContext()).show("该地区暂末投放运营", "", "", "知道了", ()-> {
                return null;
            }, null);
        }
    }
    /**
     * Requests the user's vehicles with fixed channel, business and query type codes; onAfter
     * drops the spinner and both onError and onResponse end in refreshCarLayout.
     */
    private void getCarList() {
        mCarInfoList.clear();
        JSONObject object = new JSONObject();
        try {
            object.put("sUserId", userId);
            object.put("channelType", 136);
            object.put("BusinessType", 4);
            object.put("queryType", 1);
            Http.httpGet("https://app-gw.example/api/v2/UserVehicle/queryUserVehicle", object, "MyFragment 获取车辆", getActivity(), new HttpCallback() {

                @Override
                public void onAfter(int where) {
                    super.onAfter(where);
                    if (isViewDestroy) {
                        return;
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onError(String msg, String responseStr, int where) {
                    super.onError(msg, responseStr, where);
                    if (isViewDestroy) {
                        return;
                    }
                    // The list was cleared before the request, so an error shows the no-car panel.
                    refreshCarLayout();
                }

                @Override
                public void onResponse(String r, int where) throws JSONException {
                    super.onResponse(r, where);
                    if (isViewDestroy) {
                        return;
                    }
                    if (!Judge.n(r)) {
                        try {
                            JSONObject ob = new JSONObject(r);
                            String ret = ob.optString("ret");
                            String msg = ob.optString("message");
                            // ret "0" marks success; any other value toasts the server message and
                            // leaves the list empty. The cars arrive as a JSON array string nested
                            // at data.data.
                            if ("0".equals(ret)) {
                                String data = ob.getJSONObject("data").getString("data");
                                JsonArray carArray = new JsonParser().parse(data).getAsJsonArray();
                                if (carArray.size() > 0) {
                                    ArrayList<CarInfo> auditCarInfoList = new ArrayList<>();
                                    Gson gson = new Gson();
                                    for (JsonElement e : carArray) {
                                        CarInfo carInfo = gson.fromJson(e, new TypeToken<CarInfo>() {
                                        }.getType());
                                        // Cars without a relation begin time are held apart and
                                        // appended after sorting, so the comparator never sees a
                                        // null.
                                        if (carInfo.getRelationBeginAt() != null) {
                                            mCarInfoList.add(carInfo);
                                        } else
                                            auditCarInfoList.add(carInfo);
                                    }
                                    Collections.sort(mCarInfoList, new Comparator<CarInfo>() {
                                        @Override
                                        public int compare(CarInfo o1, CarInfo o2) {
                                            // Compares o2 to o1 as strings after replacing 'T'
                                            // with a space, which gives descending order, so the
                                            // latest relation start ends up at index 0.
                                            return o2.getRelationBeginAt().replace("T", " ").compareTo(o1.getRelationBeginAt().replace("T", " "));
                                        }
                                    });
                                    // When at least one car has a begin time, the audit cars sit
                                    // behind it and index 0 stays a related car.
                                    if (auditCarInfoList.size() > 0)
                                        mCarInfoList.addAll(auditCarInfoList);
                                    // The car shown here is the one a repair is booked for (CarRepairActivity).
                                    Constant.curCarInfo = mCarInfoList.get(0);
                                    String number = mCarInfoList.get(0).getPlateNumber();
                                    // A car with no plate number shows a fixed "not yet plated"
                                    // label.
                                    if (TextUtils.isEmpty(number)) {
                                        binding.tvCarNumberPlate.setText("暂未上牌");
                                    } else {
                                        binding.tvCarNumberPlate.setText(number);
                                    }
                                    binding.tvCarType.setText(mCarInfoList.get(0).getCarBrandName() + " " + mCarInfoList.get(0).getCarSeriesName() + " " + mCarInfoList.get(0).getCarModelName());
                                    if (!StringUtil.isEmpty(mCarInfoList.get(0).getCarBrandPicture())) {
                                        if (mCarInfoList.get(0).getCarBrandPicture().startsWith("http"))
                                            GlideUtils.showImageCorner(getActivity(), binding.ivLogoMyCar, mCarInfoList.get(0).getCarBrandPicture(), 12, true, R.mipmap.ic_car_default);
                                        else {
                                            GlideUtils.showImageCorner(getActivity(), binding.ivLogoMyCar, "http:" + mCarInfoList.get(0).getCarBrandPicture(), 12, true, R.mipmap.ic_car_default);
                                        }
                                    } else {
                                        GlideUtils.showImageCorner(getActivity(), binding.ivLogoMyCar, "", 12, true, R.mipmap.ic_car_default);
                                    }
                                    // Relation type 2 shows the rent badge; every other value
                                    // hides it.
                                    if (mCarInfoList.get(0).getCarRelationType() == 2) {
                                        binding.ivRent.setVisibility(View.VISIBLE);
                                    } else
                                        binding.ivRent.setVisibility(View.GONE);

                                    // departId changes only when the first car carries a usable
                                    // value; otherwise the previous value is kept.
                                    if (Judge.p(mCarInfoList.get(0).getDepartId())) {
                                        departId = mCarInfoList.get(0).getDepartId();
                                    }
                                }
                            } else {

                                ToastUtils.showToasts(msg);
                            }
                        } catch (
                                JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs after every response, including a non-zero ret or a parse exception, so
                    // the panels match whatever the list holds.
                    refreshCarLayout();
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The hint text depends on isAuthenticate, which is why getCarList is started from
     * getAuthentication's onAfter rather than in parallel.
     */
    private void refreshCarLayout() {
        isHavedAddCar = mCarInfoList.size() > 0;
        if (isHavedAddCar) {
            binding.llNoCar.setVisibility(View.GONE);
            binding.llHaveCar.setVisibility(View.VISIBLE);

        } else {
            if (isAuthenticate)
                binding.tvNoCarTips.setText("您还没有租赁车辆，快去租车吧");
            else
                binding.tvNoCarTips.setText("请先实名认证后再租车");
            binding.llNoCar.setVisibility(View.VISIBLE);
            binding.llHaveCar.setVisibility(View.GONE);
        }
    }

    /**
     * The short store name is preferred over the full name, and the phone is stored only when
     * present. resultListener is called only when the response passes both early checks; a
     * malformed body throws from new JSONObject before the listener is reached.
     */
    private void getCarStoreName(ResultListener resultListener) {
        CarApi.getCarStoreName(getActivity(), departId, "MyFragment 门店详情", new HttpCallback() {
            @Override
            public void onAfter(int where) {
                super.onAfter(where);
                if (isViewDestroy) {
                    return;
                }
            }

            @Override
            public void onResponse(String r, int where) throws JSONException {
                super.onResponse(r, where);
                if (Judge.n(r)) {
                    return;
                }
                JSONObject object = new JSONObject(r);
                if (Judge.n(object))
                    return;
                String storeShortName = object.optString("storeShortName");
                String storeName = object.optString("storeName");
                if (Judge.p(storeShortName)) {
                    MyFragment.this.storeName = storeShortName;
                } else {
                    MyFragment.this.storeName = storeName;

                }
                String linkmanTel = object.optString("linkmanTel");
                if (Judge.p(linkmanTel)) {
                    storeLinkmanTel = linkmanTel;
                }
                resultListener.onResult(true);
            }
        });
    }

    /**
     * 查询用户信息
     */
    private void getUserInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("channelType", 136);
            Http.httpGet("https://app-gw.example/api/v3/user/userExternalInfo", object, "MyFragment 用户信息", getActivity(), new HttpCallback() {
                @Override
                public void onAfter(int where) {
                    super.onAfter(where);
                    if (isViewDestroy) {
                        return;
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String r, int where) throws JSONException {
                    super.onResponse(r, where);
                    if (Judge.n(r)) {
                        return;
                    }
                    JSONObject object = new JSONObject(r);
                    String nickname = object.optString("nickname");
                    binding.tvName.setText(Judge.p(nickname) ? nickname : "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both onAfter and the catch block start getCarList, so the vehicle list still loads when the
     * authentication request succeeds, fails, or cannot even be built.
     */
    private void getAuthentication() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("channelType", 136);
            Http.httpGet("https://app-gw.example/api/v2/User/queryByUserId", object, "MyFragment 是否认证", getActivity(), new HttpCallback() {
                @Override
                public void onAfter(int where) {
                    super.onAfter(where);
                    if (isViewDestroy) {
                        return;
                    }
                    getCarList();
                }

                @Override
                public void onResponse(String r, int where) throws JSONException {
                    super.onResponse(r, where);
                    if (Judge.n(r)) {
                        return;
                    }
                    JSONObject object = new JSONObject(r);
                    // 是否实名认证
                    isAuthenticate = object.optBoolean("isAuthenticate");
                    // Stored in preferences under "isAuthenticate" in addition to the field.
                    SharePreferenceUtils.setBoolean(mContext, "isAuthenticate", isAuthenticate);
                    // Authenticated users see the badge, which opens the detail page; others see
                    // the prompt, which opens the information form.
                    if (isAuthenticate) {
                        binding.llNoAuthentication.setVisibility(View.GONE);
                        binding.ivAuthentication.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNoAuthentication.setVisibility(View.VISIBLE);
                        binding.ivAuthentication.setVisibility(View.GONE);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            getCarList();
        }

    }

    /**
     * The views passed this fragment share the switch in onClick; the personal, authentication and
     * service entries get their own listeners.
     */
    private void initListener() {
        binding.ivSet.setOnClickListener(this);
        binding.llLeaseOrder.setOnClickListener(this);
        binding.llMyQg.setOnClickListener(this);
        binding.llCarManageTitle.setOnClickListener(this);
        binding.llCarInfo.setOnClickListener(this);
        binding.tvRepair.setOnClickListener(this);
        binding.rlUsageGuidelines.setOnClickListener(this);
        binding.llCoupon.setOnClickListener(this);
        binding.ibCustomerService.setOnClickListener(this);
        binding.rlPersonalModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PersonalActivity.class);
            }
        });
        binding.ivAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyInformationDetailActivity.class);
            }
        });
        binding.llNoAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyInformationActivity.class);
            }
        });
        // The car-service entries (fragment_service) follow the usage guide: book a repair, my appointments.
        FragmentServiceBinding service = FragmentServiceBinding.inflate(getLayoutInflater(), (ViewGroup) binding.rlUsageGuidelines.getParent(), true);
        service.llCarRepair.setOnClickListener(v -> startActivity(CarRepairActivity.class));
        service.llMyAppointment.setOnClickListener(v -> startActivity(CarRepairHomeActivity.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recorded before reloading so onResume and the LocationEvent handler see the current
        // visibility.
        mHidden=hidden;
        if (!hidden) {
            GlobalKt.log(TAG, "我的-onHiddenChanged: " + hidden);
            getUserInfo();
            getAuthentication();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while hidden; onHiddenChanged does it when the fragment is shown.
        if (!mHidden) {
            getUserInfo();
            getAuthentication();
            GlobalKt.log(TAG, "我的- onResume:");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetEvent event) {
        event.getNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        // Rereads the new account's id and clears the previous account's store, depot and car
        // flags before reloading.
        userId = SharePreferenceUtils.getString(getActivity(), "id");
        showProgressDialog();
        getUserInfo();
        storeName = "";
        storeLinkmanTel = "";
        departId = "";
        isHavedAddCar = false;
        getAuthentication();
    }

    @Override
    public void onClick(View v) {
        GlobalKt.log(TAG, "点击");
        switch (v.getId()) {
            case R.id.ibCustomerService://联系客服
                // Set before the permission check so that the LocationEvent produced at the end of
                // the chain is accepted.
                isClick = true;
                checkPermission();// 检查权限
                break;
            case R.id.ivSet://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.llCarInfo://车信息
                Intent intent = new Intent(mContext, CarDetailsActivity.class);
                // Reads the first car; nothing is opened while the list is empty.
                if (mCarInfoList.isEmpty()) {
                    break;
                }
                intent.putExtra("carinfo", mCarInfoList.get(0));
                startActivity(intent);
                break;
            case R.id.ll_car_manage_title://车辆


                startActivity(MyCarActivity.class);
                break;
            case R.id.ll_my_qg:
                startActivity(MyMineCansActivity.class);
                break;
            case R.id.ll_lease_order://租车订单
                // Opens the rental order list with extra "type" set to 0.
                startActivity(RentalOrderListActivity.class, "type",0);
                break;
            case R.id.tvRepair:
                // Cleared first, so the callback below only sees values from this lookup.
                storeName = "";
                storeLinkmanTel = "";
                if (Judge.n(departId)) {
                    ToastUtils.showToasts("获取门店信息失败");
                    return;
                }
                getCarStoreName(new ResultListener() {

                    @Override
                    public void onResult(boolean result) {
                        // The call dialog appears only when the lookup produced a phone number;
                        // otherwise a failure toast is shown.
                        if (Judge.p(storeLinkmanTel)) {
                            new InfoDialog(getContext()).show("该车辆租赁门店为" + storeName + ",是否要拨打电话？", "", "取消", "确定", () -> {
                                StoreUtils.callPhone(getContext(), storeLinkmanTel);
                                return null;
                            }, null);
                        } else {
                            ToastUtils.showToasts("获取门店电话失败");
                            return;
                        }
                    }
                });

                break;
            case R.id.ll_coupon:
                startActivity(MyCansActivity.class);

                break;
            case R.id.rlUsageGuidelines:

                startActivity(UsageGuidelinesActivity.class);

                break;
            default:
                break;
        }
    }

    /**
     * With no location permission, the spinner is dropped and a permission dialog is shown; only a
     * positive result continues to the GPS check.
     */
    private void checkPermission() {
        if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
            dismissProgressDialog();
            MapUtils.permissionDialog(getActivity(), new ResultListener() {
                @Override
                public void onResult(boolean result) {
                    if (result)
                        LocationEnabled();
                }
            });
        } else {
            LocationEnabled();
        }
    }

    /**
     * With location services off, the user is offered the system location settings (request code
     * 100) and "showLocationAllow" is saved as "1"; with them on, a fix is requested.
     */
    private void LocationEnabled() {
        if (!LocationUtil.isLocationEnabled(BasePopupSDK.getApplication())) {
            dismissProgressDialog();
            new PermissionDialog(mActivity).show("开启GPS", new PermissionDialog.OnSelectListener() {
                @Override
                public void onSelect(boolean result) {
                    if (result) {
                        SharePreferenceUtils.setString(mActivity, "showLocationAllow", "1");
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 100);
                    }
                }
            });

        } else {
            gotoLocation();
        }
    }


    /**
     * The fix is not returned here; it arrives later through the LocationEvent subscriber.
     */
    private void gotoLocation() {
        showProgressDialog();
        MapUtils.initLocation(getContext());
        MapUtils.getCurLocation();
    }
    /*
    高德定位
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent locationEvent) {
        GlobalKt.log(TAG,"onEvent:"+isClick+"=mHidden:"+mHidden);
        // Ignores fixes not requested by the customer-service button or arriving while hidden;
        // clearing isClick makes later fixes pass through silently.
        if(!isClick|| mHidden){
            return;
        }
        isClick = false;
        AMapLocation amapLocation = locationEvent.getaMapLocation();
        // A latitude of 0 or Double.MIN_VALUE is treated as no fix and ends the chain.
        if (amapLocation.getLatitude() == 0 || Double.MIN_VALUE == amapLocation.getLatitude()) {
            dismissProgressDialog();
            return;
        }
        GlobalKt.log(TAG, "定位回调="+amapLocation);
        // A fix that already carries a city opens the dialog directly; otherwise the city is
        // resolved by reverse geocoding, which finishes in onRegeocodeSearched.
        if (Judge.p(amapLocation.getCity())) {
            curCity = amapLocation.getCity();
            callCustomerService();
        } else
            getGaoDeCoorAndNear(amapLocation.getLatitude(), amapLocation.getLongitude());

        // The coordinates are saved globally even while a reverse geocode is still pending.
        Constant.lat = amapLocation.getLatitude();
        Constant.lng = amapLocation.getLongitude();
    }

    //高德逆地理编码
    private void getGaoDeCoorAndNear(double arriveLat, double arriveLng) {
        LatLonPoint latLonPoint = new LatLonPoint(arriveLat, arriveLng);
        // Reverse-geocodes within a 500 m radius, with the point given in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        if (geocode == null) {
            dismissProgressDialog();
            return;
        }
        geocode.getFromLocationAsyn(query);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, pairing with the registration in
        // onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DelCarEvent delCarEvent) {

    }

}
