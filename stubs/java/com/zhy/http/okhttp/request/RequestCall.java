/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves: runs a
 * built request on OkHttp and hands its stages to a Callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final OkHttpRequestBuilder<?> builder;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /**
     * Sends the request asynchronously. The callback gets onBefore first, then inProgress (for
     * downloads), onResponse or onError, and onAfter last, all on the main thread.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(Callback callback) {
        final Callback cb = callback != null ? callback : Callback.NONE;
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final int id = builder.getId();
        final Request request;
        try {
            request = builder.buildRequest();
        } catch (RuntimeException e) {
            // A request that cannot be built (no url, or a GET url that will not parse) reaches
            // onError and onAfter with a null call and request. In okhttputils the exception
            // reaches the caller instead.
            deliverError(utils, cb, null, e, null, id);
            return;
        }
        Call call = utils.getOkHttpClient().newCall(request);
        utils.runOnMain(() -> {
            cb.onBefore(request, id);
            cb.onBefore(id);
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(utils, cb, c, e, request, id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(utils, cb, c, new IOException("Canceled!"), request, id);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(utils, cb, c, new IOException("request failed , response's code is : " + response.code()), request, id);
                        return;
                    }
                    final Object result = cb.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                        cb.onAfter(request, id);
                    });
                } catch (Exception e) {
                    deliverError(utils, cb, c, e, request, id);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    @SuppressWarnings("rawtypes")
    private static void deliverError(OkHttpUtils utils, Callback cb, Call c, Exception e, Request request, int id) {
        utils.runOnMain(() -> {
            cb.onError(c, e, id);
            cb.onAfter(id);
            cb.onAfter(request, id);
        });
    }
}
