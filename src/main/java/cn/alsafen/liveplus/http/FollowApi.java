/*
 * Sends follow and unfollow requests for a user id and reports the outcome through
 * FollowResultListener, plus helpers that move a displayed follower count up or down. changeFollow
 * checks network and login before it shows a loading text and posts, and the loading view is
 * hidden in onAfter. The legacy entry only replies with a failure.
 */
package cn.alsafen.liveplus.http;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.bean.home.ControlBean;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.lib.basic.PreferenceUtils;
import com.lib.common.config.BaseApp;

import ui.LiveCommonView;

import java.util.Map;

import okhttp3.Call;

/**
 * 主要用于关注或取消关注
 */
public class FollowApi {
    /**
     * Values sent as the "type" form field; changeFollow also uses TYPE_FOLLOW to choose the
     * loading text.
     */
    public static final String TYPE_FOLLOW = "1";
    public static final String TYPE_UNFOLLOW = "2";

    public interface FollowStateListener {
        void onStateChanged(boolean followed);
    }

    public interface FollowResultListener {
        void onFollowResult(boolean result, String errmsg);
    }

    /**
     * Network and login failures are reported before any loading view is shown, so those paths
     * need no hide.
     */
    public static void changeFollow(String type, String uid, final LiveCommonView iLiveCommon, final FollowResultListener listener) {
        if (!BaseApp.isNetworkConnected()) {
            if (listener != null) {
                listener.onFollowResult(false, "网络不可用");
            }
            return;
        }

        if (LiveApp.getInstance().getToken() == null) {
            if (listener != null) {
                listener.onFollowResult(false, "请登录");
            }
            return;
        }

        String loading = null;

        // Any type other than TYPE_FOLLOW, not only TYPE_UNFOLLOW, gets the unfollow loading text.
        if (TYPE_FOLLOW.equals(type)) {
            loading = "添加关注...";
        } else {
            loading = "取消关注...";
        }

        if (iLiveCommon != null) {
            iLiveCommon.showLoadingText(loading);
        }

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("uid", uid);
        params.put("type", type);
        HttpHelper.postFormWithoutTag(ApiUrls.USER_ATTENTION_ALT_URL, params, new BaseControlCallback() {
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
                // Missing control data and non-200 statuses both map to the generic parse failure
                // message, and any server message is dropped.
                if (controlBean == null || controlBean.getStatus() != 200) {
                    fail();
                    return;
                }
                if (controlBean.getStatus() == 200) {
                    if (listener != null) {
                        listener.onFollowResult(true, controlBean.getMessage());
                    }
                    // The flag is set after a successful request of either type, once the listener
                    // has been called.
                    PreferenceUtils.putBoolean("key_atten_unfollow", true);
                } else {
                    fail();
                }
            }

            private void fail() {
                if (listener != null) {
                    listener.onFollowResult(false, "解析数据失败!");
                }
            }
        });
    }

    public interface FollowCallback {
        void onSuccess();

        void onFail(String errmsg);

        void onFinish();
    }

    /**
     * Ignores its arguments and always fails at once with a message naming the replacement API; no
     * request is made.
     */
    public static void changeFollowLegacy(boolean toUnfollow,
                                          String uid, final LiveCommonView iLoading, final FollowCallback callback) {
        if (callback != null) {
            callback.onFail("请使用新api - addFollow");
        }
    }

    /**
     * Adds or removes one and clamps at zero; for example, unfollow at 0 gives -1, which is
     * clamped to "0", and follow at 4 gives "5".
     */
    public static String adjustCount(boolean follow, int count) {
        if (follow) count += 1;
        else count -= 1;
        if (count < 0) count = 0;
        return String.valueOf(count);
    }

    /**
     * Text that is not a plain integer is returned unchanged, so a formatted count stays as
     * displayed.
     */
    public static String adjustCountText(boolean follow, String countStr) {
        int count = 0;
        try {
            count = Integer.valueOf(countStr);
        } catch (Exception e) {
            e.printStackTrace();
            return countStr;
        }
        return adjustCount(follow, count);
    }
}
