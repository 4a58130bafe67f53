/*
 * Wraps OkHttpUtils request builders in static methods that each take a URL, a tag, optional
 * parameters and a callback, build one request and pass it to execute with that callback. The
 * static initializer installs a shared OkHttpClient with 15-second connect, read and write
 * timeouts the first time this class is initialized. A tag lets cancel drop pending requests sent
 * with an equal tag. Parameter maps come from buildParams, which fills one cached map.
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.LiveApp;

import com.lib.common.util.ClientInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class HttpHelper {
    private static final boolean DEBUG = false;
    private static final String LOG_TAG = "OkHttp";
    private static Map paramsCache;
    private static final int TIMEOUT_MS = 15000;

    static {
        com.zhy.http.okhttp.OkHttpUtils.initClient(new OkHttpClient.Builder().connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build());
    }

    /**
     * 取消请求
     *
     * @param tag 标识
     */
    public static void cancel(Object tag) {
        // Cancels the queued and running requests whose tag matches this one; requests sent with a
        // different tag are unaffected.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(tag);
    }

    /**
     * 发送json
     *
     * @param url      地址
     * @param tag      标识
     * @param json     内容
     * @param callback 回调
     */
    public static void postJson(String url, Object tag, String json, com.zhy.http.okhttp.callback.StringCallback callback) {
        // Posts the string as the body; unlike putJson, no media type is set here, so the
        // library's default for string bodies applies.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(url).content(json).tag(tag).build().execute(callback);
    }

    /**
     * @param url      地址
     * @param tag      标识
     * @param callback 回调
     */
    public static void get(String url, Object tag, com.zhy.http.okhttp.callback.StringCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).tag(tag).build().execute(callback);
    }

    /**
     * @param url      地址
     * @param tag      标识
     * @param params   参数
     * @param callback 回调
     */
    public static void postForm(String url, Object tag, Map<String, String> params, com.zhy.http.okhttp.callback.FileCallBack callback) {
        // Builds a GET request with params as query parameters and hands the response to a
        // FileCallBack, which writes it to a file.
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).tag(tag).params(params).build().execute(callback);
    }

    /**
     * @param url      地址
     * @param tag      标识
     * @param params   参数
     * @param callback 回调
     */
    public static void postFormResult(String url, Object tag, Map<String, String> params, com.zhy.http.okhttp.callback.GenericsCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).tag(tag).params(params).build().execute(callback);
    }

    /**
     * @param url      地址
     * @param tag      标识
     * @param callback 回调
     */
    public static void postParams(String url, Object tag, Map<String, String> params, com.zhy.http.okhttp.callback.StringCallback callback) {
        // Also a GET request with query parameters; the config loader and postFormWithoutTag send
        // through this one.
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).params(params).tag(tag).build().execute(callback);
    }

    /**
     * 没有标识
     *
     * @param url
     * @param callback
     */
    public static void postFormWithoutTag(String url, Map<String, String> params, com.zhy.http.okhttp.callback.StringCallback callback) {
        // Uses an empty-string tag, so these requests can be cancelled only by passing an equal
        // tag to cancel.
        postParams(url, "", params, callback);
    }

    public static Map defaultParams() {
        return buildParams(true, true);
    }

    /**
     * Returns the shared cache map after filling it. With token true and a stored token present,
     * it adds the token under TOKEN_KEY; with statistics true, it adds the user agent under
     * STATISTICS_KEY. buildParams(true, false) with no stored token returns an empty map.
     */
    public static Map buildParams(boolean token, boolean statistics) {
        Map params = resetParams();
        if (token && LiveApp.getInstance().getToken() != null) {
            params.put(ApiUrls.TOKEN_KEY, LiveApp.getInstance().getToken().getToken());
        }
        if (statistics) {
            params.put(ApiUrls.STATISTICS_KEY, ClientInfo.getUserAgent());
        }
        return params;
    }

    /**
     * Every call clears and returns the same HashMap, so a map from an earlier defaultParams or
     * buildParams call is emptied and refilled by the next one, and a caller still holding the old
     * map sees the new contents.
     */
    public static Map resetParams() {
        if (paramsCache == null) {
            paramsCache = new HashMap();
        } else {
            paramsCache.clear();
        }
        return paramsCache;
    }

    /**
     * Has an empty body, so the response text the control callbacks pass in is not written
     * anywhere.
     */
    public static void logDebug(String msg) {
    }


    public static void getRaw(String url, Object tag, com.zhy.http.okhttp.callback.StringCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).tag(tag).build().execute(callback);
    }

    public static void getWithParamsAndId(String url, Object tag, Map<String, String> params, int id, com.zhy.http.okhttp.callback.StringCallback callback) {
        // The id is handed back to the callback's methods, so one callback can tell several
        // requests apart.
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).tag(tag).id(id).params(params).build().execute(callback);
    }

    public static void getWithParams(String url, Object tag, Map<String, String> params, com.zhy.http.okhttp.callback.GenericsCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).tag(tag).params(params).build().execute(callback);
    }

    public static void getWithParamsCallback(String url, Object tag, Map<String, String> params, com.zhy.http.okhttp.callback.StringCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).tag(tag).params(params).build().execute(callback);
    }

    /**
     * fileName is the form field name, while the file's own name goes out as the part's filename;
     * the tag comes last in this signature.
     */
    public static void uploadFile(String url, Map<String, String> params, String fileName, File file, com.zhy.http.okhttp.callback.StringCallback callback, Object tag) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).tag(tag).addFile(fileName, file.getName(), file).params(params).build().execute(callback);
    }

    public static void uploadFileWithName(String url, Object tag, Map<String, String> params, File file, String key, com.zhy.http.okhttp.callback.StringCallback callback) {
        // key names the form field, and the Content-Type header is set to multipart/form-data
        // explicitly on top of the multipart body.
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).tag(tag).addFile(key, file.getName(), file).params(params).addHeader("Content-Type", "multipart/form-data").build().execute(callback);
    }

    public static void putJson(String url, Object tag, String json, com.zhy.http.okhttp.callback.StringCallback callback) {
        // Wraps the JSON string in a body with the application/json UTF-8 media type and sends it
        // as a PUT request.
        com.zhy.http.okhttp.OkHttpUtils.put().url(url).tag(tag).requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build().execute(callback);
    }

    public static void delete(String url, Object tag, com.zhy.http.okhttp.callback.StringCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.delete().url(url).tag(tag).build().execute(callback);
    }

    public static void deleteJson(String url, Object tag, String json, com.zhy.http.okhttp.callback.StringCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.delete().url(url).requestBody(json).tag(tag).build().execute(callback);
    }
}
