/*
 * Sends the same GET to the user-info URL with HttpHelper's default parameters. When the
 * ControlBean parsed by the base callback reports status 200, each method turns the body into
 * CommonBean<CBAUserInfo>. loadUserInfo reports to a caller-supplied UserInfoCallback and checks
 * neither the network nor the token. refreshUserInfo and syncUserInfo report to no one, and they
 * return early when offline or when the stored token is missing or empty. refreshUserInfo also
 * skips when user info is already held or the static refreshing flag is up, and its result
 * handlers lower that flag.
 */
package com.weldalia.basketball.api;

import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.google.gson.reflect.TypeToken;
import com.lib.common.config.BaseApp;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three ways to fetch the current user from GET_USER_INFO_URL. Each one stores a successful result
 * through LiveApp.getInstance().setUserInfo.
 */
public class UserInfoLoader {

    /**
     * Null is checked only on callback. With a null callback the request still runs and can store
     * user info, but all results are dropped.
     */
    public static void loadUserInfo(final UserInfoCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.getWithParamsCallback(ApiUrls.GET_USER_INFO_URL, "", params, new BaseControlCallback(){

            @Override
            public void onBefore(int id) {
                super.onBefore(id);
                // onComplete is raised from onBefore, not from the result handlers below, so it
                // does not depend on whether the request succeeds.
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error maps to onFailure and stores nothing.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                try {
                    // Parsing first means malformed text throws JSONException and ends in
                    // onFailure before the status is read.
                    JSONObject json = new JSONObject(response);
                    // Any status other than 200, for example 401, ends in onFailure and leaves the
                    // stored user info untouched.
                    if (controlBean.getStatus() == 200) {

                            // Gson reads the reserialized JSONObject through a TypeToken, which
                            // keeps the CBAUserInfo argument of CommonBean that erasure would
                            // otherwise drop.
                            CommonBean<CBAUserInfo> commonBean = GsonHolder.getGson()
                                    .fromJson(json.toString(), new TypeToken<CommonBean<CBAUserInfo>>() {
                                    }
                                            .getType());
                            LiveApp.getInstance().setUserInfo(commonBean.getData());
                            if (callback != null) {
                                callback.onSuccess();
                            }

                    } else {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    // Set while a refresh request is in flight, so refreshUserInfo does not start another one
    public static boolean refreshing;

    /**
     * Synchronized on the class, so two callers of this method cannot both pass the refreshing
     * check before one of them sets it.
     */
    public static synchronized void refreshUserInfo() {
        if (!BaseApp.isNetworkConnected()) {
            return;
        }
        TokenBean tokenBean = LiveApp.getInstance().getToken();
        if (tokenBean == null) {
            return;
        }
        if (TextUtils.isEmpty(tokenBean.getToken())) {
            return;
        }
        // Only fills in missing user info: once any CBAUserInfo is stored this method sends
        // nothing, and syncUserInfo is the path that overwrites it.
        CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();
        if (userInfo != null) {
            return;
        }

        if (refreshing) {
            return;
        }

        refreshing = true;
        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.getWithParamsCallback(ApiUrls.GET_USER_INFO_URL, "", params, new BaseControlCallback(){

            @Override
            public void onBefore(int id) {
                super.onBefore(id);
                // refreshing is cleared in the result handlers, so the guard lasts until the
                // request has finished.
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                // Lowered before parsing, so a JSONException or a non-200 status still lets the
                // next refresh through.
                refreshing = false;
                try {
                    JSONObject json = new JSONObject(response);
                    // A non-200 status is dropped silently; nothing is stored and no one is told.
                    if (controlBean.getStatus() == 200) {
                        CommonBean<CBAUserInfo> commonBean = GsonHolder.getGson()
                                .fromJson(json.toString(), new TypeToken<CommonBean<CBAUserInfo>>() {
                                }
                                        .getType());
                        LiveApp.getInstance().setUserInfo(commonBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An error also lowers the flag and stores nothing.
                refreshing = false;
            }
        });
    }

    /**
     * Unlike refreshUserInfo, this runs even when user info is already stored and overwrites it on
     * each 200 response. It has no in-flight guard, so overlapping calls send overlapping
     * requests.
     */
    public static void syncUserInfo() {
        if (!BaseApp.isNetworkConnected()) {
            return;
        }
        TokenBean tokenBean = LiveApp.getInstance().getToken();
        if (tokenBean == null) {
            return;
        }
        if (TextUtils.isEmpty(tokenBean.getToken())) {
            return;
        }

        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.getWithParamsCallback(ApiUrls.GET_USER_INFO_URL, "", params, new BaseControlCallback(){

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (controlBean.getStatus() == 200) {
                        CommonBean<CBAUserInfo> commonBean = GsonHolder.getGson()
                                .fromJson(json.toString(), new TypeToken<CommonBean<CBAUserInfo>>() {
                                }
                                        .getType());
                        LiveApp.getInstance().setUserInfo(commonBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are swallowed, and the stored user info stays as it was.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * onSuccess comes only after user info is stored. onFailure covers transport, JSON and non-200
     * results. onComplete comes from onBefore.
     */
    public interface UserInfoCallback {
        void onSuccess();
        void onFailure();
        void onComplete();
    }
}
