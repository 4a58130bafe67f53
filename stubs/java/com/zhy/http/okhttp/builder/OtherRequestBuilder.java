/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves: PUT and
 * DELETE requests with an optional string body.
 */
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private String content;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    /** A ready body, with its own media type, sent in place of a string one. */
    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public Request buildRequest() {
        RequestBody body = requestBody;
        // PUT needs a body in OkHttp, so a missing one is sent empty.
        if (body == null && (content != null || HttpMethod.requiresRequestBody(method))) {
            body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), content == null ? "" : content);
        }
        return newRequestBuilder().method(method, body).build();
    }
}
