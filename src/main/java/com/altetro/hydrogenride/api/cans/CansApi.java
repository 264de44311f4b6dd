/*
 * Fetches hydrogen tank swap data: the user's swap coupons, the plate and VIN behind a set of
 * coupons, and tank counts per site. getCans and PostTankCntByPlaceIds parse the reply and reduce
 * it to a boolean plus a payload for ResultInfoListener, with null info on every failure.
 * getCarPlateNumber passes the caller's HttpCallback straight to Http. getCans keys its query on
 * the zcpCustId stored at login.
 */
package com.altetro.hydrogenride.api.cans;

import android.app.Activity;

import com.altetro.hydrogenride.bean.changecans.CansNumBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultInfoListener;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.altetro.hydrogenride.common.GlobalKt.getAppCtx;

/**
 * 换罐相关接口
 */
public class CansApi {

    /**
     * 可用的换罐券（effectState 2，couponType 2），成功时 info 为券的 JSONArray
     */
    public static void getCans(Activity activity, String tag, ResultInfoListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("zcpCustId", SharePreferenceUtils.getString(getAppCtx(), "zcpCustId"));
            params.put("effectState", 2);
            // Here the filter is written as flat keys in index notation, filter.op and
            // filter.rules[0].*, rather than as a nested object, and the rule value is the string
            // 2.
            params.put("filter.op", "and");
            params.put("filter.rules[0].field", "couponType");
            params.put("filter.rules[0].op", "eq");
            params.put("filter.rules[0].data", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gw.example/api/v1/couponforapp/querypersonal", params, tag + " 换罐券", activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                JSONObject json = new JSONObject(response);
                JSONObject data = json.optJSONObject("data");
                // Both conditions are needed: a reply with ret 0 but no data object still reports
                // failure.
                if (json.optInt("ret", -1) != 0 || data == null) {
                    listener.onResult(false, null);
                    return;
                }
                // The coupons sit one level down, at data.data; if that array is missing, success
                // is still reported, with null info.
                listener.onResult(true, data.optJSONArray("data"));
            }

            @Override
            public void onError(String error, String message, int id) {
                listener.onResult(false, null);
            }
        });
    }

    /**
     * 换罐券对应的车牌、车架号，返回 [{id, plateNumber, vinNumber}]，回调 id 为 reqId
     */
    public static void getCarPlateNumber(Activity activity, List<String> ids, int reqId, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            // The ids keep their list order in the array; an empty list sends an empty array.
            params.put("ids", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gateway.example/api/v1/couponforapp/queryCarPlateNumber", params, reqId, tag + " 车牌号", activity, httpCallback);
    }

    /**
     * 各站点的氢罐数量，成功时 info 为 List&lt;CansNumBean.DataBean&gt;
     */
    public static void PostTankCntByPlaceIds(Activity activity, List<String> placeIds, String tag, ResultInfoListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("placeIds", new JSONArray(placeIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag is passed as given, with no description appended.
        Http.httpPostString("https://app-gateway.example/api/v1/goods/hydrogentank/PostTankCntByPlaceIds", params, tag, activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                // Only ret is checked here; turning data into beans is left to
                // JsonUtil.getJsonList.
                if (new JSONObject(response).optInt("ret", -1) != 0) {
                    listener.onResult(false, null);
                    return;
                }
                listener.onResult(true, JsonUtil.getJsonList(response, CansNumBean.DataBean.class, "data"));
            }

            @Override
            public void onError(String error, String message, int id) {
                listener.onResult(false, null);
            }
        });
    }
}
