// Stand-in for okhttputils (com.zhy, not served): GET with the params as query parameters.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.OkHttpRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    public GetBuilder addParams(String key, String val) {
        putParam(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
        }
        return new OkHttpRequest(u.build().toString(), tag, params, headers, id) {
            @Override
            protected Request buildRequest(Request.Builder builder) {
                return builder.get().build();
            }
        }.build();
    }
}
