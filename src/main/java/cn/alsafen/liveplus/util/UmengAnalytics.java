/*
 * Thin wrapper over the Umeng analytics SDK. initUmeng configures and starts it, and the other
 * methods forward page, lifecycle, event and error reports to MobclickAgent, dropping the call
 * when the Context is null or the page name or error text is empty. getParamsCache hands out one
 * lazily created map for event parameters, shared by all callers.
 */
package cn.alsafen.liveplus.util;

import android.content.Context;
import android.text.TextUtils;

import com.lib.basic.utils.ChannelUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class UmengAnalytics {

    public static final String USER_REGISTER_EVENT = "user_register";
    private static HashMap<String,String> paramsCache;
    /**
     * The same map is returned on every call and nothing here clears it, so entries one caller
     * leaves are seen by the next.
     */
    public static HashMap<String,String> getParamsCache(){
        if (UmengAnalytics.paramsCache == null){
            UmengAnalytics.paramsCache = new HashMap<>();
        }
        return paramsCache;
    }
    public static void initUmeng(Context context){
        MobclickAgent.setCatchUncaughtExceptions(true);

        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // The channel comes from ChannelUtils so that reports can be split by distribution
        // channel; the last argument is the push secret, left empty.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY",
                ChannelUtils.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");

        // 页面数据采集模式：手动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        // Logging and encryption follow the same debug flag in opposite directions.
        UMConfigure.setLogEnabled(Logger.debugEnabled);

        // 调试时不加密，发布时加密上报
        UMConfigure.setEncryptEnabled(!Logger.debugEnabled);
    }
    /**
     * duration is sent as the event's numeric value.
     */
    public static void reportEventValue(Context context,String event_id,HashMap<String, String> params,int duration){
        if (context == null){
            return;
        }
        MobclickAgent.onEventValue(context,event_id,params,duration);
    }
    public static void killProcess(Context context){
        if (context == null){
            return;
        }
        MobclickAgent.onKillProcess(context);
    }
    public static void endPage(String pageName){
        if (TextUtils.isEmpty(pageName)){
            return;
        }
        MobclickAgent.onPageEnd(pageName);
    }
    /**
     * initUmeng selects manual page collection, so each startPage needs an endPage with the same
     * name.
     */
    public static void startPage(String pageName){
        if (TextUtils.isEmpty(pageName)){
            return;
        }
        MobclickAgent.onPageStart(pageName);
    }
    public static void pause(Context context){
        if (context == null){
            return;
        }
        MobclickAgent.onPause(context);
    }
    public static void resume(Context context){
        if (context == null){
            return;
        }
        MobclickAgent.onResume(context);
    }
    public static void reportError(Context context,String errorMsg){
        if (context == null){
            return;
        }
        if (TextUtils.isEmpty(errorMsg)){
            return;
        }
        MobclickAgent.reportError(context,errorMsg);
    }
    public static void onEvent(Context context,String event_id){
        if (context == null){
            return;
        }
        MobclickAgent.onEvent(context,event_id);
    }
    public static void onEvent(Context context,String event_id,HashMap<String, String> params){
        if (context == null){
            return;
        }
        MobclickAgent.onEvent(context,event_id,params);
    }
}
