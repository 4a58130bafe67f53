/*
 * Holds one shared Gson, taken from GsonFactory at class load, for this package's JSON parsing.
 */
package cn.alsafen.liveplus.http;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;

/**
 * 全局单例Gson，供接口数据解析使用
 */
public class GsonHolder {
    private static Gson gson = GsonFactory.getSingletonGson();

    public static Gson getGson() {
        return gson;
    }
}
