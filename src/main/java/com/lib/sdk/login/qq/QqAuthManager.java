/*
 * Wraps the Tencent SDK for login and for sharing web pages or images to QQ and Qzone. Each entry
 * point takes the top activity from the app's activity stack, creates the SDK instance lazily and
 * starts an SDK call with loginListener or shareListener. Results come back through
 * BaseAuthActivity.onActivityResult into handleActivityResult, which passes them to
 * Tencent.onActivityResultData with the matching listener. A successful login posts completeLogin,
 * which sends the token and openid to the activity's AuthService, then logs out of the SDK. Most
 * outcomes end in reset, which nulls every field.
 */
package com.lib.sdk.login.qq;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lib.basic.utils.ActivityStackManager;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;
import com.lib.sdk.activity.BaseAuthActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import auth.AuthService;
import share.ShareCallback;
import login.LoginLogUtil;
import appconfig.SdkConfig;

import org.json.JSONObject;

public class QqAuthManager {

    public static final String TYPE_LOGIN = "login";
    public static final String TYPE_BINDING = "Binding";

    /**
     * Static, so it is shared by all instances. BaseAuthActivity.startQqLogin sets it, and
     * completeLogin compares it case-sensitively with TYPE_BINDING; any other value counts as a
     * login.
     */
    public static String loginType = TYPE_LOGIN;

    /**
     * Created once by initTencent and cleared by reset.
     */
    private Tencent tencent;

    private AuthService authService;
    private BaseAuthActivity activity;
    private FinishCallback loginCallback;
    private ShareCallback shareCallback;

    /**
     * Returns null when there is no stack manager or the top activity is null or finishing; the
     * top activity is cast to BaseAuthActivity.
     */
    private BaseAuthActivity getActivity() {
        ActivityStackManager stackManager = BaseApp.getInstance().getActivityManager();
        if (stackManager == null) {
            return null;
        }
        BaseAuthActivity activity = (BaseAuthActivity) stackManager.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    private void initTencent() {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (tencent == null) {
            // The file-provider authority is the activity's package name plus ".fileprovider". The
            // method does nothing without a live activity or when an instance already exists.
            tencent = Tencent.createInstance(SdkConfig.appId, BaseApp.getInstance(), activity.getPackageName() + ".fileprovider");
            Tencent.setIsPermissionGranted(true);
        }
    }

    /**
     * Resolves the activity and the SDK instance on demand; returns false if either is still
     * missing.
     */
    public boolean isQqInstalled() {
        if (activity == null){
            activity = getActivity();
        }
        if(tencent == null){
            initTencent();
        }
        return tencent != null && activity != null && tencent.isQQInstalled(activity);
    }

    private boolean isActivityAlive(BaseAuthActivity activity) {
        return activity != null && !activity.isFinishing();
    }

    public boolean hasValidSession() {
        if (tencent == null) {
            return false;
        }
        return tencent.isSessionValid();
    }

    /**
     * Does nothing when no live activity is on top. If the SDK session is already valid, no login
     * starts and the callback is neither stored nor called.
     */
    public void login(FinishCallback loginCallback) {
        activity = getActivity();
        initTencent();
        if (!isActivityAlive(activity)) {
            return;
        }
        if (!tencent.isSessionValid()) {
            this.loginCallback = loginCallback;
            if (tencent != null) {
                // The outcome reaches loginListener through handleActivityResult.
                tencent.login(activity, "all", loginListener);
            }
        }
    }

    /**
     * Public, and set to null by reset.
     */
    public IUiListener loginListener = new IUiListener() {

        @Override
        public void onCancel() {
            showToast("取消QQ登录");
            if (loginCallback != null) {
                loginCallback.onFinish();
            }
            reset();
        }

        @Override
        public void onComplete(Object o) {
            // The finish callback runs before any checks, so loading is hidden for failed
            // responses as well as successful ones.
            if (loginCallback != null) {
                loginCallback.onFinish();
            }
            if (o == null) {
                showToast("QQ登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) o;
            // An empty JSON object counts as a failure; this early return, like the one above,
            // skips reset.
            if (jsonResponse != null && jsonResponse.length() == 0) {
                showToast("QQ登录失败");
                return;
            }
            if (!isActivityAlive(activity)) {
                return;
            }
            try {
                // getString throws when a key is absent; the catch below then resets the manager.
                final String token = ((JSONObject) o).getString("access_token");
                final String expires = ((JSONObject) o).getString("expires_in");
                final String openId = ((JSONObject) o).getString("openid");
                if (!TextUtils.isEmpty(token)
                        && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openId)) {
                    tencent.setAccessToken(token, expires);
                    tencent.setOpenId(openId);
                    // The token and openid are stored on the SDK first, then completeLogin is
                    // posted to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            completeLogin(token, openId);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                reset();
            }
        }

        @Override
        public void onError(UiError e) {
            showToast("QQ登录异常");
            if (loginCallback != null) {
                loginCallback.onFinish();
            }
            reset();
        }

        @Override
        public void onWarning(int msgType) {
            // Only warning code -19 shows a toast, but every warning resets.
            if (msgType == -19) {
                showToast("请授权手Q访问分享的文件的读取权限!");
            }
            reset();
        }
    };

    /**
     * Returns early without a live activity. The AuthService is fetched from the activity on first
     * use.
     */
    private void completeLogin(String token, String openId) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (authService == null) {
            authService = activity.getAuthService();
        }
        if (TYPE_BINDING.equals(loginType)) {
            authService.bindThirdAccount(token, openId, 4); // 4-QQ
        } else {
            authService.thirdLogin(token, openId, 4); // 4-QQ
        }
        // Logout runs before reset because reset clears the activity and the SDK instance it
        // needs.
        logoutTencent();
        reset();
    }

    private void logoutTencent() {

        if (!isActivityAlive(activity)) {
            return;
        }
        if (tencent != null) {
            tencent.logout(activity);
        }
    }

    /**
     * Only the four listed request codes are handled. The first pair goes to loginListener and the
     * second to shareListener; any other code is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11101:
            case 10102:
                Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
                break;
            case 10103:
            case 10104:
                Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
                break;
        }
    }

    /**
     * Afterwards both listener fields are null, and the next entry call builds a new SDK instance.
     * BaseAuthActivity.startQqLogin creates a fresh manager for each login.
     */
    public void reset() {
        loginListener = null;
        shareCallback = null;
        shareListener = null;
        activity = null;
        loginCallback = null;
        authService = null;
        tencent = null;
    }

    public interface FinishCallback {
        void onFinish();
    }

    public void shareWebToQzone(String title,
                                String summary,
                                String targetUrl,
                                String imageUrl,
                                String appName,
                                ShareCallback shareCallback) {
        // Every share method starts the same way: resolve the top activity, create the SDK, return
        // if there is no live activity, then call bindActivity so results route back here.
        activity = getActivity();
        initTencent();
        if (!isActivityAlive(activity)) {
            return;
        }
        bindActivity();
        this.shareCallback = shareCallback;
        final Bundle bundle = new Bundle();
        // Request type 1 with a one-element image list; a null or empty imageUrl becomes an empty
        // string. appName is accepted but not put in the bundle.
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrl = TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
        imageUrls.add(imageUrl);
        bundle.putStringArrayList("imageUrl", imageUrls);
        if (tencent != null) {
            tencent.shareToQzone(activity, bundle, shareListener);
        }
    }

    public void shareImageToQzone(String imageUrl, String appName, ShareCallback shareCallback) {
        activity = getActivity();
        initTencent();
        if (!isActivityAlive(activity)) {
            return;
        }
        bindActivity();
        this.shareCallback = shareCallback;
        final Bundle bundle = new Bundle();
        // An image share sends a local path under imageLocalUrl with request type 5, and it
        // includes appName.
        bundle.putString("imageLocalUrl", imageUrl);
        bundle.putInt("req_type", 5); //图片分享
        bundle.putString("appName", appName);
        if (tencent != null) {
            tencent.shareToQzone(activity, bundle, shareListener);
        }
    }

    public void shareWebToQq(String title,
                             String summary,
                             String targetUrl,
                             String imageUrl,
                             String appName,
                             ShareCallback shareCallback) {
        activity = getActivity();
        initTencent();
        if (!isActivityAlive(activity)) {
            return;
        }
        bindActivity();
        this.shareCallback = shareCallback;
        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", appName);
        // cflag 0 is sent with every QQ share.
        params.putInt("cflag", 0);
        if (tencent != null) {
            tencent.shareToQQ(activity, params, shareListener);
        }
    }

    public void shareWebToQqWithImages(String title, String summary, String targetUrl, ArrayList imageUrl, String appName, ShareCallback shareCallback) {
        activity = getActivity();
        initTencent();
        if (!isActivityAlive(activity)) {
            return;
        }
        bindActivity();
        this.shareCallback = shareCallback;
        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        // The whole list goes under imageUrl, where shareWebToQq stores a single string.
        params.putStringArrayList("imageUrl", imageUrl);
        params.putString("appName", appName);
        params.putInt("cflag", 0);
        if (tencent != null) {
            tencent.shareToQQ(activity, params, shareListener);
        }
    }

    public void shareImageToQq(String imageUrl, String appName, ShareCallback shareCallback) {
        activity = getActivity();
        initTencent();
        if (!isActivityAlive(activity)) {
            return;
        }
        bindActivity();
        this.shareCallback = shareCallback;
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", imageUrl);
        params.putInt("req_type", 5); //图片分享
        params.putString("appName", appName);
        params.putInt("cflag", 0);
        if (tencent != null) {
            tencent.shareToQQ(activity, params, shareListener);
        }
    }

    /**
     * Sets this manager on the activity and moves its authState to the QQ auth state, so
     * BaseAuthActivity.onActivityResult forwards the share result to handleActivityResult.
     */
    private void bindActivity() {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activity instanceof BaseAuthActivity) {
            activity.setQqAuthHelper(this);
        }
    }

    private IUiListener shareListener = new IUiListener() {

        @Override
        public void onComplete(Object arg0) {
            // On success the caller is notified, the share is logged through LoginLogUtil with 1
            // and "QQ", and the manager resets. Cancel, error and warning reset without calling
            // shareCallback.
            showToast("分享成功");
            if (shareCallback != null) {
                shareCallback.onSuccess();
            }
            LoginLogUtil.log(1, "QQ");
            reset();
        }

        @Override
        public void onCancel() {
            showToast("分享取消");
            reset();
        }

        @Override
        public void onError(UiError arg0) {
            // Errors reset without any toast.
            reset();
        }

        @Override
        public void onWarning(int msgType) {
            if (msgType == -19) {
                showToast("请授权手Q访问分享的文件的读取权限!");
            }
            reset();
        }
    };

    public void showToast(String text) {
        ToastManager.getInstance().showToastWithoutDuration(text);
    }
}
