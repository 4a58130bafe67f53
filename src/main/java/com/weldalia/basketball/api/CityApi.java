/*
 * Loads the city list once and keeps it in a static in-memory cache, so later calls are answered
 * from memory without a request. A failed request leaves the cache null, and the next call tries
 * again.
 */
package com.weldalia.basketball.api;

import com.weldalia.basketball.bean.CityBean;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import cn.alsafen.liveplus.http.GsonHolder;

import java.util.List;

import okhttp3.Call;

/**
 * 城市接口
 */
public class CityApi {

    public interface CityCallback {
        void onCities(List<CityBean> cities);
    }

    /**
     * Stays null until the first response is parsed and is never cleared afterwards, so the list
     * lives as long as the class does.
     */
    private static List<CityBean> cityCache;

    /**
     * 获取城市列表，结果缓存在内存中
     */
    public static void loadCities(CityCallback callback) {
        if (cityCache != null) {
            if (callback != null) {
                callback.onCities(cityCache);
            }
            return;
        }
        HttpHelper.postParams(ApiUrls.CITY_LIST_URL, "", HttpHelper.defaultParams(),
                new StringCallback() {

                    public void onAfter(int requestId) {
                        super.onAfter(requestId);
                    }

                    public void onResponse(String response, int requestId) {
                        List<CityBean> cities = GsonHolder.getGson().fromJson(
                                response, new TypeToken<List<CityBean>>() {
                                }.getType());
                        // Stored before the callback fires, so a callback that calls loadCities
                        // again gets the cached list.
                        cityCache = cities;
                        if (callback != null) {
                            callback.onCities(cities);
                        }
                    }

                    // Failures reach no callback, so the caller gets no answer for that call.
                    public void onError(Call call, Exception e, int requestId) {
                    }
                });
    }
}
