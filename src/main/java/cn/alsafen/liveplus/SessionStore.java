/*
 * Keeps session data in preferences through PreferenceUtils as Gson JSON: the login token, the
 * home index, a per-account set of schedule records and a show-mv flag, plus a push alias held
 * only in memory. Schedule records are keyed by schedule id joined to the current token and cached
 * in a static map that loads lazily and is replaced on each save.
 */
package cn.alsafen.liveplus;

import android.text.TextUtils;

import cn.alsafen.liveplus.bean.HomeIndexBean;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.jiguang.api.JCoreManager;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import static cn.alsafen.liveplus.AppConstants.KEY_INDEX_HOME;
import static cn.alsafen.liveplus.AppConstants.KEY_JPUSH_ALIAS;
import static cn.alsafen.liveplus.AppConstants.KEY_SCHEDULE_ID;
import static cn.alsafen.liveplus.AppConstants.KEY_SHOW_MV;
import static cn.alsafen.liveplus.AppConstants.KEY_TOKEN;

public class SessionStore {

    /**
     * Kept across calls, so when a later call brings no usable token the previous alias is reused.
     */
    private static String pushAlias = "";

    /**
     * Starts at 1 and grows by one per setPushAlias call, giving each setAlias request its own
     * sequence number.
     */
    private static int aliasSequence = 1;
    private static Map<String,String> scheduleCache;


    /**
     * Only the stored entries go; pushAlias and scheduleCache keep their in-memory values.
     */
    public static void clearLoginCache(){
        PreferenceUtils.remove(KEY_TOKEN);
        PreferenceUtils.remove(KEY_JPUSH_ALIAS);
    }

    public static HomeIndexBean getHomeIndex(){
        String str = PreferenceUtils.getString(KEY_INDEX_HOME,"");
        if(!TextUtils.isEmpty(str)){
            return GsonHolder.getGson().fromJson(str, HomeIndexBean.class);
        }
        return null;
    }

    private static Map<String,String> loadScheduleCache(){
        String str = PreferenceUtils.getString(KEY_SCHEDULE_ID,"");
        Type type = new TypeToken<Map<String,String>>(){}.getType();
        // Gson returns null for an empty string, so this yields null while no record has been
        // saved.
        return (Map<String,String>)GsonHolder.getGson().fromJson(str, type);
    }

    public static TokenBean getToken() {
        String str = PreferenceUtils.getString(KEY_TOKEN,"");
        if(!TextUtils.isEmpty(str)){
            return GsonHolder.getGson().fromJson(str, TokenBean.class);
        }
        return null;
    }

    public static boolean hasScheduleRecord(String schedule_id){
        String token = "";
        if(LiveApp.getInstance().getToken() != null) {
            token = LiveApp.getInstance().getToken().getToken();
        }

        // For schedule "42" and token "abc" the key is "42abc"; when logged out the token part is
        // empty and the key is just "42".
        String result = schedule_id + token;
        if(scheduleCache == null){
            scheduleCache = loadScheduleCache();
        }

        // Still null means nothing is stored; the field stays null, so the next call tries loading
        // again.
        if(scheduleCache == null){
            return false;
        }
        return scheduleCache.containsKey(result);
    }

    public static boolean isShowMv() {
        return PreferenceUtils.getBoolean(KEY_SHOW_MV, true);
    }

    public static boolean saveHomeIndex(HomeIndexBean homeIndex){
        if(homeIndex != null){
            PreferenceUtils.putString(KEY_INDEX_HOME,GsonHolder.getGson().toJson(homeIndex));
            return true;
        }
        return false;
    }


    public static void saveScheduleRecord(String schedule_id){
        String token = "";
        if(LiveApp.getInstance().getToken() != null) {
            token = LiveApp.getInstance().getToken().getToken();
        }
        String tmpInfo = PreferenceUtils.getString(KEY_SCHEDULE_ID,"");
        String cacheStr = schedule_id + token;
        // With nothing stored a fresh map is started, as loadScheduleCache would return null;
        // otherwise the stored map is reloaded, keeping records saved since the last read.
        if(TextUtils.isEmpty(tmpInfo)){
            scheduleCache = new HashMap<>();
            scheduleCache.put(cacheStr,cacheStr);
        } else {
            scheduleCache = loadScheduleCache();
            scheduleCache.put(cacheStr,cacheStr);
        }

        PreferenceUtils.putString(KEY_SCHEDULE_ID,GsonHolder.getGson().toJson(scheduleCache));
    }

    public static boolean saveToken(TokenBean token){
        if(token != null){
            PreferenceUtils.putString(KEY_TOKEN,GsonHolder.getGson().toJson(token));
            return true;
        }
        return false;
    }

    public static void setPushAlias(TokenBean token){
        if(token != null && !TextUtils.isEmpty(token.getToken())){
            String info = token.getToken();
            // Takes the text after the first "*": "u1*9876" gives "9876", and a token without "*"
            // gives -1, so substring(0) keeps it whole.
            int index = info.indexOf("*");
            pushAlias = info.substring(index + 1);
        }
        // Uses the string JCoreManager.onEvent returns only while no alias is known; a non-string
        // result leaves it empty.
        if(TextUtils.isEmpty(pushAlias)){
            Object ret = JCoreManager.onEvent(LiveApp.getInstance(), null, 8, null, null);
            if (ret instanceof String) {
                pushAlias = (String)ret;
            }
        }
        JPushInterface.setAlias(LiveApp.instance, aliasSequence++, pushAlias);
    }

    public static void setShowMv(boolean show){
        PreferenceUtils.putBoolean(KEY_SHOW_MV,show);
    }
}
