package com.lib.common.util;

import android.content.Context;
import android.os.Build;

import com.lib.basic.BasicApp;
import com.lib.basic.utils.AppInfoUtils;
import com.lib.basic.utils.ChannelUtils;
import com.lib.basic.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "statistics" value sent with requests: a JSON description of the app and the device, plus
 * the current network type.
 */
public class ClientInfo {

    /**
     * The network type (WIFI, 4G, ...), kept up to date by NetworkReceiver.
     */
    public static String channel = "UNKNOWN";

    private static String baseUserAgent;

    public static void setChannel(String channel) {
        ClientInfo.channel = channel;
    }

    /**
     * Builds the app and device part again, e.g. once the phone-state permission is granted.
     */
    public static void initUserAgent() {
        Context context = BasicApp.getAppContext();
        JSONObject json = new JSONObject();
        try {
            json.put("platform", "android");
            json.put("appVersion", AppInfoUtils.getVersionName(context));
            json.put("appChannel", ChannelUtils.getChannel(context));
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("model", Build.MODEL);
            json.put("deviceId", DeviceUtils.getUniqueId());
            json.put("imei", getImei());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseUserAgent = json.toString();
    }

    private static String getImei() {
        try {
            return DeviceUtils.getImei();
        } catch (SecurityException e) {
            // Newer Android versions refuse the IMEI to ordinary apps.
            return "";
        }
    }

    public static String getBaseUserAgent() {
        if (baseUserAgent == null) {
            initUserAgent();
        }
        return baseUserAgent;
    }

    public static String getUserAgent() {
        try {
            JSONObject json = new JSONObject(getBaseUserAgent());
            json.put("net", channel);
            return json.toString();
        } catch (JSONException e) {
            return getBaseUserAgent();
        }
    }
}
