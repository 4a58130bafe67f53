/*
 * Wraps two account-binding endpoints: one fetches the current third-party binding details by
 * POST, and one removes a binding by GET. Each call sends the shared default parameters through
 * HttpHelper. It passes an anonymous BaseControlCallback that relays the request's lifecycle to
 * the caller's HttpCallback. Both calls parse the body twice: first with org.json to check that it
 * is valid JSON, then with the shared Gson instance into a CommonBean. A body that fails the first
 * step is reported as onResponse(null).
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.bean.BindingInfoBean;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定相关接口
 */
public class BindingApi {

    /**
     * 获取绑定信息
     */
    public static void fetchBindingInfo(HttpCallback callback) {
        // Reports only through the callback. onResponse fires with parsed data for a status-200
        // body, or with null for a body that is not valid JSON. A missing control block or any
        // other status produces no onResponse call.
        Map<String, String> params = HttpHelper.defaultParams();
        // Posts only the default parameters, since the binding lookup takes no extra fields.
        HttpHelper.postParams(ApiUrls.GET_THIRD_LOGIN_BIND_URL, "",
                params, new BaseControlCallback() {

                    @Override
                    public void onAfter(int requestId) {
                        super.onAfter(requestId);
                        if (callback != null) {
                            callback.onBefore(requestId);
                        }
                    }

                    @Override
                    public void onBefore(Request request, int requestId) {
                        super.onBefore(request, requestId);
                        if (callback != null) {
                            // Hands the built okhttp Request and its id to the caller before the
                            // request is executed.
                            callback.onRequest(request, requestId);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        // Transport failures go only to the caller's onError, and onResponse is
                        // not called for them.
                        if (callback != null) {
                            callback.onError(call, e, requestId);
                        }
                    }

                    @Override
                    public void onResponseParsed(String response, int requestId,
                                          ControlBean control) {
                        super.onResponseParsed(response, requestId, control);
                        if (control != null) {
                            try {
                                if (control.getStatus() == 200) {
                                    // Building a JSONObject first makes a malformed body throw
                                    // JSONException, which the catch turns into onResponse(null)
                                    // before the body ever reaches Gson.
                                    JSONObject json = new JSONObject(response);
                                    // The anonymous TypeToken subclass keeps the generic argument,
                                    // so Gson fills the data field as a BindingInfoBean rather
                                    // than as an untyped value.
                                    CommonBean<BindingInfoBean> bindingInfo = GsonHolder.getGson().fromJson(json.toString(), new TypeToken<CommonBean<BindingInfoBean>>() {
                                    }.getType());
                                    if (callback != null) {
                                        callback.onResponse(bindingInfo);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.onResponse(null);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 解绑
     */
    public static void unbind(int bindType, HttpCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        // The integer is turned into its decimal text because the parameter map holds only
        // strings; for example 2 becomes "2".
        params.put("unbindType", bindType + "");
        // Unlike the fetch, unbind sends its parameters through the GET-style helper.
        HttpHelper.getWithParamsCallback(ApiUrls.UNBIND_THIRD_INFO_URL,
                "", params, new BaseControlCallback() {
                    @Override
                    public void onAfter(int requestId) {
                        super.onAfter(requestId);
                        if (callback != null) {
                            callback.onBefore(requestId);
                        }
                    }

                    @Override
                    public void onBefore(Request request, int requestId) {
                        super.onBefore(request, requestId);
                        if (callback != null) {
                            callback.onRequest(request, requestId);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (callback != null) {
                            callback.onError(call, e, requestId);
                        }
                    }

                    @Override
                    public void onResponseParsed(String response, int requestId,
                                          ControlBean control) {
                        super.onResponseParsed(response, requestId, control);
                        // Runs even when control is null. Only invalid JSON turns into
                        // onResponse(null).
                        try {
                            JSONObject json = new JSONObject(response);
                            // Parsed against the raw CommonBean class with no type argument, so
                            // only the envelope is typed and any data the server sends is not
                            // mapped to a specific bean.
                            CommonBean bindingInfo = GsonHolder.getGson().fromJson(json.toString(), CommonBean.class);
                            if (callback != null) {
                                callback.onResponse(bindingInfo);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResponse(null);
                            }
                        }
                    }
                });
    }
}
