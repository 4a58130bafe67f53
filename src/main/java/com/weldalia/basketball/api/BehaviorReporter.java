/*
 * Reports a user action on a news item, video or goods entry to the server without returning a
 * result. reportClick fixes the action to a click and delegates to reportBehavior, which checks
 * network and login before it builds and sends the request.
 */
package com.weldalia.basketball.api;

import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;

import com.lib.common.config.BaseApp;

import java.util.Map;

import okhttp3.Call;

/**
 * 上报用户行为
 */
public class BehaviorReporter {

    // 用户行为对象
    public static final String OBJECT_NEWS = "news";
    public static final String OBJECT_VIDEO = "video";
    public static final String OBJECT_GOODS = "goods";

    // 用户行为类型
    public static final String BEHAVIOR_CLICK = "1";
    /**
     * Action codes are strings sent as they are, so a share sends behavior=9.
     */
    public static final String BEHAVIOR_COLLECT = "2";
    public static final String BEHAVIOR_SHARE = "9";
    public static final String BEHAVIOR_COMMENT = "13";

    public static void reportClick(String object, String id, String type) {
        reportBehavior(BEHAVIOR_CLICK, object, id, type);
    }

    /**
     * 直接上报用户行为，仅在联网且已登录时上报
     *
     * @param behavior 用户行为类型，可为{@link #BEHAVIOR_CLICK}等
     * @param object   目标类型，为{@link #OBJECT_NEWS}等
     * @param id       目标对象ID
     * @param type     参考分类id
     */
    public static void reportBehavior(final String behavior, final String object, final String id, final String type) {
        // When offline, without a token object, or with an empty token string, the call returns
        // silently and the event is dropped rather than kept.
        if (BaseApp.isNetworkConnected() && LiveApp.getInstance().getToken() != null
                && !TextUtils.isEmpty(LiveApp.getInstance().getToken().getToken())) {
            Map<String, String> params = HttpHelper.buildParams(true, true);
            params.put("behavior", behavior);
            params.put("object", object);
            params.put("id", id);
            params.put("type", type);
            // Errors are ignored and the response goes only to the base ControlCallback, so
            // callers learn nothing of the outcome.
            HttpHelper.getWithParamsCallback(ApiUrls.SEND_REWARD_INFO_URL, "", params, new ControlCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                }
            });
        }
    }
}
