/*
 * Base HTTP callback whose hooks are all empty, so callers override only what they need;
 * onResponse may throw JSONException.
 */
package com.altetro.hydrogenride.listener;

import org.json.JSONException;

public class HttpCallback {
    public void onResponse(String response, int id) throws JSONException {

    }
    public void onError(String errMsg, String errCode, int id){

    }

    public void onBefore(int id) {

    }

    public void onAfter(int id) {

    }
}
