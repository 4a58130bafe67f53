/*
 * Requests the server configuration and stores its data in the ConfigManager singleton when the
 * reply has status 200. Callers can pass a Runnable to learn when the request has ended. Nothing
 * else is reported back to them.
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.bean.ConfigBean;
import com.google.gson.reflect.TypeToken;

import config.ConfigManager;

import java.util.Map;

import okhttp3.Call;

/**
 * 配置相关接口
 */
public class ConfigApi {

    /**
     * 服务器配置初始化
     */
    public static void fetchConfig() {
        // Form with no completion hook, for callers that need no signal.
        fetchConfig(null);
    }

    /**
     * onDone, where given, runs once the answer has come or the request has failed.
     */
    public static void fetchConfig(Runnable onDone) {
        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.postParams(ApiUrls.INIT_CONFIG_URL, "", params,
                new BaseControlCallback() {

                    @Override
                    public void onAfter(int requestId) {
                        super.onAfter(requestId);
                        if (onDone != null) {
                            // Runs from onAfter rather than from onResponseParsed, so it fires
                            // even when the status is not 200 and nothing is stored.
                            onDone.run();
                        }
                    }

                    @Override
                    public void onResponseParsed(String response, int requestId,
                                          ControlBean control) {
                        super.onResponseParsed(response, requestId, control);
                        try {
                            // A null control throws NullPointerException here, which the catch-all
                            // absorbs, leaving the previously stored config in place; the same
                            // catch covers a body that Gson cannot parse.
                            if (control.getStatus() == 200) {
                                CommonBean<ConfigBean> configBeanCommon = GsonHolder.getGson().fromJson(response, new TypeToken<CommonBean<ConfigBean>>() {
                                }.getType());
                                ConfigManager.getInstance().setConfig(configBeanCommon.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                    }
                });
    }
}
