package cn.alsafen.liveplus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.push.JiGuangLoginUtil;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.UmengAnalytics;

import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ActivityStackManager;
import com.lib.common.base.BaseCommonActivity;
import com.lib.common.config.BaseApp;

import ui.RefreshableActivity;
import wechat.WechatApi;

/**
 * The application: holds the login token (stored through SessionStore) and the user info of this
 * run, starts the SDKs once the user has accepted the agreement, and exits the app.
 * NotifyBus channel 1 is told when the token changes, channel 2 when the user info changes.
 */
public class LiveApp extends BaseApp {

    public static LiveApp instance;

    /** Set once the schedule notices have been closed, so they are not requested again. */
    public static boolean isAppInitialized;
    public static boolean isPushInitialized;
    public static boolean isLiteMode;
    public static boolean isOaidResolved;
    /** Height of the home bottom bar, which the floating player may not be dragged into. */
    public static int dragLimitHeight;

    private TokenBean token;
    private boolean tokenLoaded;
    private CBAUserInfo userInfo;

    public static LiveApp getInstance() {
        return instance;
    }

    @Override
    protected void initApp() {
        super.initApp();
        instance = this;
        initNetworkMonitor();
        CrashHandler.getInstance().register();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        if (PreferenceUtils.getBoolean("app_agreement", false)) {
            initSdks();
        }
    }

    /**
     * Runs at start when the agreement was accepted before, otherwise right after the user
     * accepts it.
     */
    public void initSdks() {
        JiGuangLoginUtil.getInstance().init(this);
        UmengAnalytics.initUmeng(this);
        WechatApi.getInstance();
        SessionStore.setPushAlias(getToken());
    }

    public TokenBean getToken() {
        if (!tokenLoaded) {
            token = SessionStore.getToken();
            tokenLoaded = true;
        }
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
        tokenLoaded = true;
        if (SessionStore.saveToken(token)) {
            SessionStore.setPushAlias(token);
        } else {
            SessionStore.clearLoginCache();
        }
        NotifyBus.notifyChannel(NotifyBus.CHANNEL_1);
    }

    public CBAUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(CBAUserInfo userInfo) {
        this.userInfo = userInfo;
        NotifyBus.notifyChannel(NotifyBus.CHANNEL_2);
    }

    /**
     * Drops the stored token; the callers clear the user info themselves.
     */
    public void logout() {
        token = null;
        tokenLoaded = true;
        SessionStore.clearLoginCache();
        NotifyBus.notifyChannel(NotifyBus.CHANNEL_1);
    }

    /**
     * No loading picture is configured, so the image loads fail and the callers show their own
     * progress view instead.
     */
    public String getLoadingPicUrl() {
        return "";
    }

    /**
     * Finishes the given activity and every tracked one, then ends the process.
     */
    public void exitApp(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        // No class matches null, so every activity on the stack is finished.
        getActivityStackManager().finishActivitiesAbove(null);
        Process.killProcess(Process.myPid());
    }

    public ActivityStackManager getActivityHelper() {
        return activityManager;
    }

    public ActivityStackManager getActivityLifecycleHelper() {
        return activityManager;
    }

    public ActivityStackManager getActivityTracker() {
        return activityManager;
    }

    public ActivityStackManager getActivityStack() {
        return activityManager;
    }

    /**
     * Puts the activities that do not extend BaseCommonActivity on the stack too (BaseCommonActivity
     * pushes and removes itself), and notices the return from the background: when the first
     * activity starts again after all had stopped (not for a rotation), the open web pages are told
     * and the top activity restarts (the launch screen fetches the config again).
     */
    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private int startedCount;
        private boolean wasInBackground;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!(activity instanceof BaseCommonActivity)) {
                activityManager.pushActivity(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (!(activity instanceof BaseCommonActivity)) {
                activityManager.removeActivity(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (startedCount++ == 0 && wasInBackground) {
                LocalBroadcastManager.getInstance(LiveApp.this).sendBroadcast(new Intent(AppConstants.ON_BECAME_FOREGROUND_ACTION));
                Activity top = activityManager.getTopActivity();
                if (top instanceof RefreshableActivity) {
                    ((RefreshableActivity) top).restartFromBackground();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedCount == 0) {
                wasInBackground = !activity.isChangingConfigurations();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
