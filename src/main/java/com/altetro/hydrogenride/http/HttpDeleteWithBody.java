/*
 * Collects a string body and a media type through chained setters that return this. build then
 * passes them, with the inherited url, tag, params, headers and id, to DeleteStringRequest and
 * returns its RequestCall.
 */
package com.altetro.hydrogenride.http;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;

/**
 * 带请求体的DELETE
 */
public class HttpDeleteWithBody extends OkHttpRequestBuilder<HttpDeleteWithBody> {
    private String content;
    private MediaType mediaType;

    public HttpDeleteWithBody content(String content) {
        this.content = content;
        return this;
    }

    public HttpDeleteWithBody mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        return new DeleteStringRequest(url, tag, params, headers, content, mediaType, id).build();
    }
}
