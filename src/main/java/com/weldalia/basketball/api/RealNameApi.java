/*
 * Loads the user's real-name status and submits the user's province and city, both as POST
 * requests that first require a token object in LiveApp. Without one, view.onNotLoggedIn is called
 * and nothing is sent; otherwise loading is shown before posting and hidden in onAfter. A request
 * error toasts the generic network-error string. The RealNameCallback fires only for status 200:
 * loadRealName passes the parsed RealNameBean as data, and submitRegion passes null.
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.bean.RealNameBean;
import com.google.gson.reflect.TypeToken;
import com.lib.common.base.ToastManager;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理实名相关的网络请求
 */
public class RealNameApi {

    /**
     * 实名认证相关结果回调
     */
    public interface RealNameCallback {
        /**
         * 认证流程结果回调
         *
         * @param status 结果状态
         * @param data   额外数据
         */
        void onResult(int status, Object data);
    }

    /**
     * 载入实名状态
     *
     * @param view     {@link ui.LiveCommonView}子类用来展示正在请求和显示toast
     * @param callback 载入后回调
     */
    public static void loadRealName(final ui.LiveCommonView view, final RealNameCallback callback) {
        // Only a null token object stops the request; a token object holding an empty string still
        // goes through.
        if (LiveApp.getInstance().getToken() == null) {
            if (view != null) {
                view.onNotLoggedIn();
            }
            return;
        }
        if (view != null) {
            view.showLoading();
        }
        Map<String, String> params = HttpHelper.defaultParams();
        // Uses the plain ControlCallback and reads the control block itself from the raw response.
        HttpHelper.postParams(ApiUrls.GET_REAL_NAME_URL, "",
                params, new ControlCallback() {

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastManager.getInstance().showToastWithoutDuration(LiveApp.getInstance().getString(R.string.cba_net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject control = json.optJSONObject("control");

                            // A body without a control object ends silently, with no callback and
                            // no toast.
                            if (control != null) {
                                ControlBean controlBean = GsonHolder.getGson().fromJson(control.toString(), ControlBean.class);
                                // Any status other than 200 is dropped without a toast, so the
                                // callback never sees it.
                                if (controlBean.getStatus() == 200) {
                                    // The whole body is read again as CommonBean<RealNameBean>;
                                    // its data is handed over as Object, and the status passed
                                    // here is always 200.
                                    CommonBean<RealNameBean> commonBean = GsonHolder.getGson().fromJson(json.toString(), new TypeToken<CommonBean<RealNameBean>>() {
                                    }.getType());
                                    if (callback != null) {
                                        callback.onResult(controlBean.getStatus(), commonBean.getData());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed; callers get no callback and the user
                            // sees no toast.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 提交城市信息
     *
     * @param view     {@link ui.LiveCommonView}子类用来展示正在请求和显示toast
     * @param province 省份
     * @param city     城市
     * @param callback 提交后回调
     */
    public static void submitRegion(final ui.LiveCommonView view,
                                    String province,
                                    String city,
                                    final RealNameCallback callback) {
        if (LiveApp.getInstance().getToken() == null) {
            if (view != null) {
                view.onNotLoggedIn();
            }
            return;
        }
        if (view != null) {
            view.showLoading();
        }
        Map<String, String> params = HttpHelper.defaultParams();
        // Province and city go in on top of the default parameters under their own keys.
        params.put("province", province);
        params.put("city", city);
        HttpHelper.postParams(ApiUrls.UPDATE_ADDRESS_URL, "", params,
                new BaseControlCallback() {

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastManager.getInstance().showToastWithoutDuration(LiveApp.getInstance().getString(R.string.cba_net_error));
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        if (controlBean.getStatus() == 200) {
                            if (callback != null) {
                                // Success carries no data, only the status 200.
                                callback.onResult(controlBean.getStatus(), null);
                            }
                        }
                        // The server message is toasted for every parsed status, success or not.
                        ToastManager.getInstance().showToastWithoutDuration(controlBean.getMessage());
                    }
                });
    }
}
