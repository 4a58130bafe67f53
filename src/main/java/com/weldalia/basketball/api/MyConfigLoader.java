/*
 * Fetches the config from MY_CONFIG_URL with the default token and statistics parameters and hands
 * the parsed MyConfigBean to the caller's callback. The request goes through postParams with an
 * empty tag and a BaseControlCallback, so the maintenance and forced-logout statuses are handled
 * before onResponseParsed runs. The callback fires only when the control status is OK_CODE; error
 * responses and other statuses end without a call.
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.bean.home.ControlBean;

import com.weldalia.basketball.bean.MyConfigBean;

import com.lib.common.util.JsonUtils;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyConfigLoader {

    public static void loadConfig(final MyConfigCallback callback) {
        Map params = HttpHelper.defaultParams();
        HttpHelper.postParams(ApiUrls.MY_CONFIG_URL, "", params,
                new BaseControlCallback() {

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean control) {
                        super.onResponseParsed(response, id, control);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.optJSONObject("data");
                            // A null control, from a body with no control object or a parse
                            // failure upstream, also skips the callback.
                            if (control != null && control.getStatus() == ApiUrls.OK_CODE) {
                                MyConfigBean bean = JsonUtils.fromJson(data.toString(), MyConfigBean.class);
                                if (callback != null) {
                                    callback.onConfigLoaded(bean);
                                }
                            }
                        } catch (JSONException e) {
                            // onResponseParsed runs in BaseControlCallback's finally block, so
                            // this exception leaves onResponse itself when the body isn't a JSON
                            // object.
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public interface MyConfigCallback {
        void onConfigLoaded(MyConfigBean result);
    }
}
