package com.altetro.hydrogenride.utils;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Response;

/**
 * A StringCallback whose body is read once, in validateReponse, and kept in responseBodyStr;
 * onResponse then gets that same text, since the body stream can't be read twice.
 */
public abstract class MyStringCallback extends StringCallback {
    private String responseBodyStr;

    public String getResponseBodyStr() {
        return responseBodyStr;
    }

    public void setResponseBodyStr(String responseBodyStr) {
        this.responseBodyStr = responseBodyStr;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) {
        return responseBodyStr;
    }
}
