package com.weldalia.basketball.api;

import cn.alsafen.liveplus.bean.home.ControlBean;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数量统计相关接口
 */
public class CountApi {

    /**
     * 数量统计回调接口
     */
    public interface CountCallback {
        /**
         * 回调方法
         *
         * @param count 数量值
         */
        void onCount(int count);
    }

    /**
     * 载入数量
     *
     * @param callback 载入后回调
     */
    public static void loadCount(final CountCallback callback) {
        // There is no login check. Errors are ignored, so the callback may never fire.
        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.postParams(ApiUrls.UNREAD_MESSAGE_NUM_URL,
                "", params, new BaseControlCallback() {

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        try {
                            JSONObject data = new JSONObject(response).optJSONObject("data");
                            if (controlBean.getStatus() == 200) {
                                // optInt gives 0 when "count" is absent.
                                int count = data.optInt("count");
                                if (callback != null) {
                                    callback.onCount(count);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is rethrown unchecked instead of going
                            // through the callback.
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
