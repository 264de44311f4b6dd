// Stand-in for okhttputils (com.zhy, not served): PUT/DELETE/PATCH with an optional request body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.OkHttpRequest;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;
import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        // PUT and PATCH need a body in okhttp3; without one they send an empty body.
        RequestBody body = requestBody == null && !"DELETE".equals(method) ? RequestBody.create(null, new byte[0]) : requestBody;
        return new OkHttpRequest(url, tag, params, headers, id) {
            @Override
            protected Request buildRequest(Request.Builder builder) {
                return builder.method(method, body).build();
            }
        }.build();
    }
}
