/*
 * Reports a share to the server. A lazily created singleton keeps the most recent share type, set
 * through setShareType or setShareInfo, and requestShare posts it together with HttpHelper's
 * default parameters to the share endpoint. NoOpShareListener gives empty bodies for the login-log
 * callbacks.
 */
package cn.alsafen.liveplus.http;

import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;

import java.util.Map;

import login.LoginLogUtil;
import okhttp3.Call;

public class ShareManager {
    private static ShareManager instance;

    private String shareType;

    /**
     * These are the accepted share-type codes, passed as strings; the sequence has no TYPE_8.
     */
    public static final String TYPE_1 = "1", TYPE_2 = "2", TYPE_3 = "3", TYPE_4 = "4", TYPE_5 = "5", TYPE_6 = "6", TYPE_7 = "7", TYPE_9 = "9";
    private ShareManager() {
    }

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void setShareType(String shareType){
        this.shareType = shareType;
    }

    /**
     * Only shareType is stored here; sourceId and commentId are not kept.
     */
    public void setShareInfo(String shareType, String sourceId, String commentId)
    {
        this.shareType = shareType;
    }

    /**
     * Same as requestShare with no listener.
     */
    public void share() {
        requestShare(null);
    }

    /**
     * Reads the shareType field at call time, so the value from the latest setter call is what
     * gets sent; if no setter ran, the value sent is null.
     */
    public void requestShare(final ShareListener listener) {
        Map params = HttpHelper.defaultParams();
        params.put("shareType",shareType);

        HttpHelper.postParams(ApiUrls.SHARE, "", params, new BaseControlCallback() {
            @Override
            public void onResponse(String result, int id) {
                // Leaves all handling of the response to BaseControlCallback.
                super.onResponse(result, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            private void onShareDone(boolean success, String desc) {
            }
        });
    }

    public interface ShareListener {
        void onShareResult(boolean success, String desc);
    }

    public static class NoOpShareListener implements LoginLogUtil.LoginLogCallback {
        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onEvent(String tag) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {

        }
    }
}
