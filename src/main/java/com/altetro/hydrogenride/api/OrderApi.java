/*
 * Looks up the lease order created from a given original order, asking for page 1 with page size
 * 1, so at most one match comes back.
 */
package com.altetro.hydrogenride.api;

import android.app.Activity;

import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultDataListener;
import com.altetro.hydrogenride.utils.Http;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderApi {

    /**
     * 按原订单id查询租赁订单，整个返回交给 listener（失败时为 "{}"）
     */
    public static void getRentalList(Activity activity, String orderId, String type, ResultDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            JSONObject rule = new JSONObject().put("field", "originalOrderId").put("op", "eq").put("data", orderId);
            // The filter is nested JSON: an and-group holding the single rule originalOrderId eq
            // orderId.
            params.put("filter", new JSONObject().put("op", "and").put("rules", new JSONArray().put(rule)));
            params.put("pageIndex", 1);
            params.put("pageSize", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://gateway.example/api/v1/mallcustorder/LeaseOrderQueryForCust", params, "OrderApi " + type + " 租赁订单", activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The raw body is passed on unparsed with true, without checking ret, so callers
                // must read the server status themselves.
                listener.onResult(true, response);
            }

            @Override
            public void onError(String error, String message, int id) {
                listener.onResult(false, "{}");
            }
        });
    }
}
