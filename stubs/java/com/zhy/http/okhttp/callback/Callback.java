/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves: the base of
 * its callbacks. The app overrides both spellings of the start and end hooks (onBefore(Request,int)
 * and onBefore(int), onAfter(int) and onAfter(Request,int)), so both are declared and RequestCall
 * calls both.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Used when a request is sent without a callback. */
    public static final Callback NONE = new Callback() {
        @Override
        public Object parseNetworkResponse(Response response, int id) {
            return null;
        }
    };

    public void onBefore(Request request, int id) {
    }

    public void onBefore(int id) {
    }

    public void onAfter(int id) {
    }

    public void onAfter(Request request, int id) {
    }

    /** Download progress from 0 to 1 of total bytes, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Runs on OkHttp's worker thread and turns the body into the result. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(T response, int id) {
    }
}
