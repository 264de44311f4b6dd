/*
 * Shows the user's current store car on the home tab and routes taps to the car's other screens.
 * load fetches the car list, showCar picks the entry at index cur, publishes it through AppContext
 * and Constant.imei, then queries that car's position, which showLocation draws with its distance
 * from the phone. showConnect reads the stored Bluetooth mac and token, and connected() decides
 * which screen the Bluetooth row opens. Location and Bluetooth events re-run showLocation and
 * showConnect on the main thread.
 */
package com.altetro.hydrogenride.fragment;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.altetro.hydrogenride.activity.BluetoothListActivity;
import com.altetro.hydrogenride.activity.DrivingDailyActivity;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.bluetooth.BluetoothSetActivity;
import com.altetro.hydrogenride.activity.home.CarSetActivity;
import com.altetro.hydrogenride.activity.map.MapDetailActivity;
import com.altetro.hydrogenride.activity.msg.MsgActivity;
import com.altetro.hydrogenride.adapter.CarSelectAdapter;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.bean.StoreCarBean;
import com.altetro.hydrogenride.bean.StoreCarLocationBean;
import com.altetro.hydrogenride.bean.blue.BlueStateEvent;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.databinding.FragmentHomeBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.CoordinateTransformUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Tab 0 of the main screen: the current car's card and the shortcuts to the vehicle screens.
 */
public class HomePageFragment extends BaseFragment {
    private FragmentHomeBinding binding;
    /**
     * Latest car list reply; null until the first one, which onResume treats as never loaded.
     */
    private List<StoreCarBean> cars;
    /**
     * Index of the chosen car in cars; kept across reloads and reset by showCar when out of range.
     */
    private int cur;
    /**
     * Position reply for the current car; null means none yet, and navigation then gets null
     * coordinates.
     */
    private StoreCarLocationBean location;
    /**
     * Read from preferences by showConnect, then forwarded to the Bluetooth and car settings
     * screens.
     */
    private String mac, token;

    @Override
    public void onCreateView(ViewGroup container) {
        setView((binding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false)).getRoot());
        // MainActivity checks for a new version on the starts after the home page was first shown.
        SharePreferenceUtils.setBoolean(mContext, "isFirstInHome", false);
        // Needed for the two onEvent methods; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        binding.srlHome.setOnRefreshListener(refreshLayout -> load());
        binding.rlMsg.setOnClickListener(v -> startActivity(MsgActivity.class));
        // Switches MainActivity to tab 2; the cast requires this fragment to be hosted by
        // MainActivity.
        binding.btnRentalCar.setOnClickListener(v -> ((MainActivity) mActivity).setSelect(2));
        binding.llChangeCar.setOnClickListener(v -> changeCar());
        // location is read at tap time, so the latest reply is used; before any reply both
        // coordinates are null.
        binding.tvNavigation.setOnClickListener(v -> StoreUtils.goNav(mActivity, location == null ? null : location.getgG_Lat(), location == null ? null : location.getgG_Lng(), true));
        binding.rlCarLocation.setOnClickListener(v -> startActivity(new Intent(mActivity, MapDetailActivity.class).putExtra("imei", Constant.imei)
                .putExtra("carUserId", AppContext.carUserId).putExtra("storeCarLocationBean", location)));
        binding.llCarTime.setOnClickListener(v -> startActivity(DrivingDailyActivity.class, "carUserId", AppContext.carUserId));
        binding.llCarSet.setOnClickListener(v -> startActivity(new Intent(mActivity, CarSetActivity.class).putExtra("param", new Gson().toJson(AppContext.storeCarBean))
                .putExtra("imei", Constant.imei).putExtra("deviceMac", mac).putExtra("curBluToken", token)));
        binding.llGoToConnect.setOnClickListener(v -> startActivity(new Intent(mActivity, BluetoothListActivity.class).putExtra("curImei", Constant.imei)));
        // connected: the box's settings; else the list to connect it
        binding.llBluetoothList.setOnClickListener(v -> startActivity(connected()
                ? new Intent(mActivity, BluetoothSetActivity.class).putExtra("deviceNumber", Constant.imei).putExtra("deviceMac", mac).putExtra("curBluToken", token)
                : new Intent(mActivity, BluetoothListActivity.class).putExtra("curImei", Constant.imei)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录、添加车辆后重新加载车辆
        if (isLogin() && (cars == null || SharePreferenceUtils.getBoolean(mContext, "refreshcarlist"))) load();
        // Runs on every resume, whatever the login state, so a connection made on another screen
        // shows when returning.
        showConnect();
    }

    /** The user's store cars; the chosen one becomes the current car. */
    private void load() {
        // Cleared before the request, so after a failed reload the next resume does not retry
        // unless cars is still null.
        SharePreferenceUtils.setBoolean(mContext, "refreshcarlist", false);
        MapUtils.initLocation(mContext);
        // The phone position is requested alongside the car query; showLocation reads
        // MapUtils.sLocation whenever it runs.
        MapUtils.getCurLocation();
        Http.httpGet("https://app-gateway.example/api/v2/UserVehicle/queryStoreCar", null, "HomePageFragment 门店车辆", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Both callbacks end the refresh, so the spinner stops whether the query succeeds
                // or fails.
                binding.srlHome.finishRefresh();
                cars = JsonUtil.getJsonList(response, StoreCarBean.class, "data");
                showCar();
            }

            @Override
            public void onError(String error, String message, int id) {
                binding.srlHome.finishRefresh();
            }
        });
    }

    private void showCar() {
        // none is true when Judge.n(cars) holds or the list is empty; the card then shows only the
        // no-car view.
        boolean none = Judge.n(cars) || cars.isEmpty();
        binding.rlNoCar.setVisibility(none ? View.VISIBLE : View.GONE);
        binding.llChooseCar.setVisibility(none ? View.GONE : View.VISIBLE);
        if (none) return;
        // Clamps a stale index: with cur 3 and a reply of two cars, cur becomes 0 and the first
        // car is shown.
        cur = cur < cars.size() ? cur : 0;
        // Compared by reference, so exactly the entry at cur is flagged selected for the picker
        // list.
        for (StoreCarBean car : cars) car.setSelected(car == cars.get(cur));
        // These shared fields are read by the tap handlers above when clicked, so taps act on the
        // car shown on the card.
        StoreCarBean car = AppContext.storeCarBean = cars.get(cur);
        AppContext.carUserId = car.getCarUserId();
        // A car with no devices leaves Constant.imei null; org.json's put then drops the key, so
        // the position query goes out without imei.
        Constant.imei = Judge.p(car.getDevices()) && !car.getDevices().isEmpty() ? car.getDevices().get(0).getDeviceNumber() : null;
        binding.tvCarName.setText(TextUtils.isEmpty(car.getUserPlateNumber()) ? "暂未上牌" : car.getUserPlateNumber());
        // Cleared before the query so the previous car's address and distance vanish until this
        // car's reply arrives.
        location = null;
        showLocation();
        JSONObject params = new JSONObject();
        try {
            params.put("imei", Constant.imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v1/deviceformobile/GetCurrentDeviceByIMEIV2", params, "HomePageFragment 车辆定位", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Only success is handled here; the reply replaces location and the card is
                // redrawn.
                location = JsonUtil.getJsonObject(response, StoreCarLocationBean.class, "data");
                showLocation();
            }
        });
    }

    /** Address, fix time, hydrogen and the distance from the phone's last fix to the car. */
    private void showLocation() {
        binding.tvCarAddress.setText(location == null ? "暂无位置" : location.getAddress());
        binding.tvCarTime.setText(location == null || Judge.n(location.getGpsTimeStamp()) ? "" : location.getGpsTimeStamp().replace("T", " "));
        binding.tvHydrogen.setText(location == null || Judge.n(location.getBattary()) ? "--" : location.getBattary() + "%");
        // One-element array because Location.distanceBetween writes the metres into results[0]; it
        // stays 0 when any input is missing, which also hides the distance row.
        float[] m = {0};
        if (location != null && MapUtils.sLocation != null && Judge.p(location.getgG_Lat())) {
            // The car's coordinates pass through CoordinateTransformUtil.wgs84togcj02 before
            // measuring; it takes longitude first, and index 1 of the result is read as latitude
            // below.
            double[] car = CoordinateTransformUtil.wgs84togcj02(Double.parseDouble(location.getgG_Lng()), Double.parseDouble(location.getgG_Lat()));
            Location.distanceBetween(MapUtils.sLocation.getLatitude(), MapUtils.sLocation.getLongitude(), car[1], car[0], m);
        }
        binding.llDistance.setVisibility(m[0] > 0 ? View.VISIBLE : View.GONE);
        // Worked: 1234.5 m shows 1.2 km, 856.4 m shows 856 m, and 999.6 m shows 1000 m because the
        // unit switch tests the unrounded value.
        binding.tvCarDistance.setText(m[0] >= 1000 ? String.format("%.1f", m[0] / 1000) : String.valueOf(Math.round(m[0])));
        binding.tvCarDistanceUnit.setText(m[0] >= 1000 ? "km" : "m");
    }

    private void changeCar() {
        if (Judge.n(cars) || cars.isEmpty()) return;
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Focusable popup sized to its list; picking stores the index, closes it and redraws
        // through showCar, which also re-queries that car's position.
        PopupWindow popup = new PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        list.setAdapter(new CarSelectAdapter(mActivity, cars, (position, id) -> {
            cur = position;
            popup.dismiss();
            showCar();
        }));
        popup.showAsDropDown(binding.llChangeCar);
    }

    private boolean connected() {
        // All three must hold: a stored mac, the client reporting status 2 for it, and the shared
        // Constant.deviceConnected flag.
        return Judge.p(mac) && ClientManager.getClient().getConnectStatus(mac) == 2 && Constant.deviceConnected;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        showLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlueStateEvent event) {
        showConnect();
    }

    /** The connection the manager stored, and its state on the card. */
    private void showConnect() {
        try {
            // Defaults to {} so a missing entry yields null mac and token instead of an exception.
            JSONObject json = new JSONObject(SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid", "{}"));
            mac = json.optString("curConnBluetooth-mac", null);
            token = json.optString("curConnBluetooth-token", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean on = connected();
        binding.ivConnect.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.llGoToConnect.setVisibility(on ? View.GONE : View.VISIBLE);
        binding.tvConnect.setText(on ? "已连接" : "未连接");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering events to this destroyed fragment and its
        // binding.
        EventBus.getDefault().unregister(this);
    }
}
