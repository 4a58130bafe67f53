/*
 * Sends collect requests for messages and videos and reports through CollectCallback, whose
 * methods all default to doing nothing. collectMessage posts to the article collect endpoint,
 * reporting early failures through onFail and server results through onResult. collectVideo sends
 * a GET to the video collect endpoint and reports login, request-error and server outcomes through
 * onResult. The legacy and default entries make no request and only report a failure.
 */
package cn.alsafen.liveplus.http;

import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;

import ui.LiveCommonView;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 视频收藏接口
 */
public class VideoCollectApi {
    /**
     * Sent as the "type" field; collectVideoDefault passes TYPE_VIDEO on to the legacy entry.
     */
    public static final String TYPE_VIDEO = "1";
    public static final String TYPE_ALBUM = "2";

    /**
     * Guard order: throttled clicks return silently, then missing network or login goes to onFail,
     * and only then is the loading view shown.
     */
    public static void collectMessage(String type, String msgid,
                                      final LiveCommonView iLiveCommon,
                                      final CollectCallback callback) {
        if (ClickThrottle.isFastClick()) return;
        if (!BaseApp.isNetworkConnected()) {
            if (callback != null) {
                callback.onFail(LiveApp.getInstance().getString(R.string.lp_net_hint_none));
            }
            return;
        }

        if (LiveApp.getInstance().getToken() == null) {
            if (callback != null) {
                callback.onFail("请登录后再收藏");
            }
            return;
        }

        if (iLiveCommon != null) {
            iLiveCommon.showLoading();
        }

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", msgid);
        params.put("type", type);

        // Loading is shown before the call rather than in onBefore, so onAfter is the only place
        // it is hidden.
        HttpHelper.postFormWithoutTag(ApiUrls.ARTICLE_COLLECT_URL, params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (iLiveCommon != null) {
                    iLiveCommon.hideLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // 请求失败时不回调
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                // A non-200 status passes on the server message and null control data passes null;
                // fail turns either empty case into the default collect failure text.
                if (controlBean == null || controlBean.getStatus() != 200) {
                    fail(controlBean != null ? controlBean.getMessage() : null);
                    return;
                }

                if (callback != null) {
                    callback.onResult(true, controlBean.getMessage());
                }
            }

            private void fail(String msg) {
                if (callback != null) {
                    callback.onResult(false, TextUtils.isEmpty(msg) ? LiveApp.getInstance()
                            .getString(R.string.l_collect_fail) : msg);
                }
            }
        });
    }


    public static void collectVideo(String type, String videoId,
                                    final LiveCommonView iLiveCommon,
                                    final CollectCallback callback) {
        // A throttled click or an empty id returns with no callback at all.
        if (ClickThrottle.isFastClick()) return;

        if (TextUtils.isEmpty(videoId)) {
            return;
        }

        TokenBean token = LiveApp.getInstance().getToken();
        // Login is checked on the token string as well, so a token object with an empty value also
        // fails; unlike collectMessage, this goes to onResult rather than onFail, and network is
        // not checked first.
        if (token == null || TextUtils.isEmpty(token.getToken())) {
            if (callback != null) {
                callback.onResult(false, "请登录后重试");
            }
            return;
        }

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", videoId);
        params.put("type", type);

        HttpHelper.getWithParamsCallback(ApiUrls.VIDEO_COLLECT_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (iLiveCommon != null) {
                    iLiveCommon.hideLoading();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Loading appears only when the request actually starts, after all guards have
                // passed.
                if (iLiveCommon != null) {
                    iLiveCommon.showLoadingText("收藏中...");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onResult(false, LiveApp.getInstance().getResources().getString(R.string.action_fail));
                }
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                // Null control data and a non-200 status both fail; each branch falls back to a
                // generic success or failure string when the server message is empty.
                if (controlBean == null) {
                    if (callback != null) {
                        callback.onResult(false, LiveApp.getInstance().getResources().getString(R.string.action_fail));
                    }
                } else {
                    if (controlBean.getStatus() == 200) {
                        if (callback != null) {
                            callback.onResult(true, TextUtils.isEmpty(controlBean.getMessage()) ?
                                    LiveApp.getInstance().getResources().getString(R.string.action_success) :
                                    controlBean.getMessage());
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, TextUtils.isEmpty(controlBean.getMessage()) ?
                                    LiveApp.getInstance().getResources().getString(R.string.action_fail) :
                                    controlBean.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Ignores every argument and always reports onFail with a message naming the newer API.
     */
    public static void collectVideoLegacy(String videoType, boolean toCollect, String videoId,
                                          final LiveCommonView iLiveCommon,
                                          final CollectCallback listener) {
        if (listener != null) {
            listener.onFail("请使用新api - videoCollect");
        }
    }

    /**
     * Fixes the type to TYPE_VIDEO and delegates, so it also always fails without making a
     * request.
     */
    public static void collectVideoDefault(boolean toCollect, String videoId,
                                           final LiveCommonView iLiveCommon,
                                           final CollectCallback listener) {
        collectVideoLegacy(TYPE_VIDEO, toCollect, videoId, iLiveCommon, listener);
    }

    /**
     * Abstract so that it must be subclassed; each method is an empty default, so callers override
     * only the ones they handle.
     */
    public static abstract class CollectCallback {
        public void onResult(boolean success, String statusMsg) {
        }

        public void onCollectState(boolean collected) {
        }

        public void onFail(String failReason) {
        }
    }
}
