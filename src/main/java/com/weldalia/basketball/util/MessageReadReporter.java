/*
 * Reports to the statistics endpoint that a message was read, sending its id and type with the
 * default request parameters. It returns at once when either value is empty or there is no
 * network. The caller learns nothing of the outcome: the reply gets only the base callback's
 * handling, and errors are dropped.
 */
package com.weldalia.basketball.util;

import android.text.TextUtils;

import cn.alsafen.liveplus.bean.home.ControlBean;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.lib.common.config.BaseApp;

import java.util.Map;

import okhttp3.Call;

public class MessageReadReporter {
    public static void reportMessageRead(String msgId, String msgType) {
        if (TextUtils.isEmpty(msgId) || TextUtils.isEmpty(msgType)) return;

        if (!BaseApp.isNetworkConnected()) return;

        Map<String, String> param = HttpHelper.defaultParams();
        param.put("id", msgId);
        param.put("type", msgType);
        HttpHelper.postFormWithoutTag(ApiUrls.DATA_STATISTICS_URL, param, new BaseControlCallback() {
            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
