/*
 * Declares four hooks an HTTP call reports to; all except onResponse carry an int id.
 */
package com.weldalia.basketball.api;

import okhttp3.Call;
import okhttp3.Request;

public interface HttpCallback {
    void onBefore(int id);

    void onResponse(Object response);

    void onRequest(Request request, int id);

    void onError(Call call, Exception e, int id);

}
