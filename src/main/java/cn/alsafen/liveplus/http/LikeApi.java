/*
 * Sends like requests for an atlas item or a message and reports the outcome through LikeCallback,
 * plus a helper that bumps a displayed like count. Both like methods run the same guards in order:
 * a fast repeat click is dropped without a callback, then missing network and missing login each
 * fail through the callback. Only after that is the loading view shown, and onAfter hides it. The
 * atlas request relies on BaseControlCallback's parsed control data, while the message request
 * parses the "control" object from the raw response itself.
 */
package cn.alsafen.liveplus.http;

import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.home.ControlBean;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.ControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.util.NumberUtils;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;

import ui.LiveCommonView;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LikeApi {
    /**
     * Called with true and the server message on success, or with false and a user-facing text on
     * failure.
     */
    public interface LikeCallback {
        void onLikeResult(boolean result, String errmsg);
    }

    /**
     * Adds one to a numeric count and caps the display at 999: "5" gives "6" and "999" gives
     * "999+"; text that NumberUtils does not treat as numeric is returned unchanged.
     */
    public static String incrementCount(String oldCountStr) {
        if (NumberUtils.isNumeric(oldCountStr)) {
            int old = Integer.parseInt(oldCountStr);
            return String.valueOf(old == 999 ? "999+" : (old + 1));
        }
        return oldCountStr;
    }

    /**
     * Throttled clicks return without calling back, so the caller gets no result for them.
     */
    public static void likeAtlas(String atlasId,
                                 final LiveCommonView iLiveCommon, final LikeCallback callback) {
        if (ClickThrottle.isFastClick()) return;

        if (!BaseApp.isNetworkConnected()) {
            if (callback != null) {
                callback.onLikeResult(false, LiveApp.getInstance().getString(R.string.lp_net_hint_none));
            }
            return;
        }

        if (LiveApp.getInstance().getToken() == null) {
            if (callback != null) {
                callback.onLikeResult(false, "请登录后再点赞");
            }
            return;
        }

        if (iLiveCommon != null) {
            iLiveCommon.showLoading();
        }

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", atlasId);

        HttpHelper.postFormWithoutTag(ApiUrls.ATLAS_PRAISE_URL, params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (iLiveCommon != null) {
                    iLiveCommon.hideLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                fail();
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                // When the status is not 200, a message supplied by the server is preferred over
                // the default failure text.
                if (controlBean == null || controlBean.getStatus() != 200) {
                    if (callback != null) {
                        callback.onLikeResult(false,
                                controlBean != null && !TextUtils.isEmpty(controlBean.getMessage())
                                        ? controlBean.getMessage()
                                        : LiveApp.getInstance().getString(R.string.l_give_like_fail));
                    }
                    return;
                }

                if (callback != null) {
                    callback.onLikeResult(true, controlBean.getMessage());
                }
            }

            private void fail() {
                if (callback != null) {
                    callback.onLikeResult(
                            false, LiveApp.getInstance().getString(R.string.l_give_like_fail));
                }
            }
        });
    }

    /**
     * 点赞，成功回调onLikeResult(true, 消息)；失败回调onLikeResult(false, 错误信息)
     */
    public static void likeMessage(String msgId,
                                   final LiveCommonView iLiveCommon, final LikeCallback callback) {
        // Same guard order as likeAtlas: throttle, then network, then login, then loading.
        if (ClickThrottle.isFastClick()) return;

        if (!BaseApp.isNetworkConnected()) {
            if (callback != null) {
                callback.onLikeResult(false, LiveApp.getInstance().getString(R.string.lp_net_hint_none));
            }
            return;
        }

        if (LiveApp.getInstance().getToken() == null) {
            if (callback != null) {
                callback.onLikeResult(false, "请登录后再点赞");
            }
            return;
        }

        if (iLiveCommon != null) {
            iLiveCommon.showLoading();
        }

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", msgId);

        HttpHelper.postFormWithoutTag(ApiUrls.MESSAGE_PRAISE_URL, params, new ControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (iLiveCommon != null) {
                    iLiveCommon.hideLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An empty message makes fail fall back to the default like failure text.
                fail("");
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    JSONObject datajObj = new JSONObject(response);
                    // optJSONObject returns null rather than throwing when "control" is missing,
                    // and that case goes to the empty-message failure.
                    JSONObject controlObject = datajObj.optJSONObject("control");
                    if (controlObject != null) {
                        ControlBean bean = GsonHolder.getGson().fromJson(controlObject.toString(),
                                ControlBean.class);
                        // Only status 200 inside the control object counts as success; otherwise
                        // the server's message, if there is one, is shown.
                        if (bean != null && bean.getStatus() == 200) {
                            if (callback != null) {
                                callback.onLikeResult(true, bean.getMessage());
                            }
                        } else {
                            fail(bean != null ? bean.getMessage() : "");
                        }
                    } else {
                        fail("");
                    }
                } catch (Exception e) {
                    // JSON or Gson errors while reading the reply are reported with the default
                    // failure text.
                    e.printStackTrace();
                    fail("");
                }
            }

            // Maps null or empty text to the default like failure string.
            private void fail(String msg) {
                if (callback != null) {
                    callback.onLikeResult(false, TextUtils.isEmpty(msg) ? LiveApp.getInstance()
                            .getString(R.string.l_give_like_fail) : msg);
                }
            }
        });
    }
}
