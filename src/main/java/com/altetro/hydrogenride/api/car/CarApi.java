/*
 * Store and vehicle lookups on the app gateway. getQueryGroup yields group ids as a List<String>,
 * the type that getQueryStores takes along with a BD-09 position. getStoreCarList reduces the
 * user's store vehicles to distinct merchant ids, and getStoresDetail takes a single merchant id.
 * getCarStoreName, getStoresDetail and getQueryStores pass the raw HttpCallback through. The other
 * two parse the reply and report through ResultInfoListener, with null info on errors.
 */
package com.altetro.hydrogenride.api.car;

import android.app.Activity;

import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultInfoListener;
import com.altetro.hydrogenride.utils.Http;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店、车辆相关接口
 */
public class CarApi {

    /**
     * 按部门id查门店详情（storeShortName、storeName、linkmanTel…）
     */
    public static void getCarStoreName(Activity activity, String departId, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("departId", departId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v2/store/DetailByDepartId", params, tag, activity, httpCallback);
    }

    /**
     * 按商户id查门店详情（zcpProviderId…）
     */
    public static void getStoresDetail(Activity activity, String merchantId, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("merchantId", merchantId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v2/store/DetailByMerchantId", params, tag + " 门店详情", activity, httpCallback);
    }

    /**
     * 运营分组id列表，成功时 info 为 List&lt;String&gt;
     */
    public static void getQueryGroup(Activity activity, String tag, ResultInfoListener listener) {
        Http.httpGet("https://app-gateway.example/api/v1/store/queryGroup", null, tag + " 分组", activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                JSONObject json = new JSONObject(response);
                JSONArray data = json.optJSONArray("data");
                // ret must be 0 and data must be an array; otherwise the listener gets false and
                // null.
                if (json.optInt("ret", -1) != 0 || data == null) {
                    listener.onResult(false, null);
                    return;
                }
                List<String> groupIds = new ArrayList<>();
                // Each element is read as a string, so the ids keep the server's order.
                for (int i = 0; i < data.length(); i++) groupIds.add(data.getString(i));
                listener.onResult(true, groupIds);
            }

            @Override
            public void onError(String error, String message, int id) {
                listener.onResult(false, null);
            }
        });
    }

    /**
     * 分组内的租车门店，按离 (lat, lng)（BD-09）由近到远
     */
    public static void getQueryStores(Activity activity, double lat, double lng, List<String> groupIds, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("businessType", 4);
            // Ids become indexed keys: the list [a, b] gives groupIds[0]=a and groupIds[1]=b. An
            // empty list sends no group keys at all.
            for (int i = 0; i < groupIds.size(); i++) {
                params.put(String.format("groupIds[%s]", i), groupIds.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v2/store/queryWithDistanceByGroupIds", params, tag + " 附近门店", activity, httpCallback);
    }

    /**
     * 用户在门店租的车所属的商户id（去重）；没有车时 false
     */
    public static void getStoreCarList(Activity activity, String tag, ResultInfoListener listener) {
        Http.httpGet("https://app-gateway.example/api/v2/UserVehicle/queryStoreCar", null, tag + " 门店车辆", activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                // A missing data array leaves the list empty, so the result is false, but the
                // listener still gets the empty list rather than null.
                JSONArray data = new JSONObject(response).optJSONArray("data");
                List<String> merchantIds = new ArrayList<>();
                for (int i = 0; data != null && i < data.length(); i++) {
                    String merchantId = data.getJSONObject(i).optString("merchantId");
                    // contains keeps only the first of each id, in order: a, a, b gives [a, b]. An
                    // object without merchantId adds the empty string once.
                    if (!merchantIds.contains(merchantId)) merchantIds.add(merchantId);
                }
                listener.onResult(!merchantIds.isEmpty(), merchantIds);
            }

            @Override
            public void onError(String error, String message, int id) {
                listener.onResult(false, null);
            }
        });
    }
}
