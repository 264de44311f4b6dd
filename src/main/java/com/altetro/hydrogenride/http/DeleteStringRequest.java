/*
 * Builds an OkHttp DELETE request that carries the stored content text as its body, sent with the
 * stored media type. The base request class supplies the url, tag, params, headers and id.
 */
package com.altetro.hydrogenride.http;

import com.zhy.http.okhttp.request.OkHttpRequest;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * DELETE 请求，content 作为请求体（为空时不带请求体）
 */
public class DeleteStringRequest extends OkHttpRequest {
    private String content;
    private MediaType mediaType;

    public DeleteStringRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, String content, MediaType mediaType, int id) {
        super(url, tag, params, headers, id);
        this.content = content;
        this.mediaType = mediaType;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        // A null content passes null to delete(), so no body is sent. An empty string still
        // creates a zero-length body.
        return builder.delete(content == null ? null : RequestBody.create(mediaType, content)).build();
    }
}
