/*
 * Sends a user-type change for a uid by GET and reports a numeric result through TypeCallback. A
 * loading indicator is shown on the given view for the length of the request. After a parsed
 * reply, the server's control message is also shown as a toast, whatever the status.
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.bean.home.ControlBean;

import com.lib.common.base.ToastManager;

import ui.LiveCommonView;

import java.util.Map;

import okhttp3.Call;

/**
 * 用户类型接口
 */
public class UserTypeApi {

    public interface TypeCallback {
        void onResult(int result);
    }

    /**
     * Loading is shown here before the request is built, not in an onBefore override, and hidden
     * in onAfter. The result is 1 for status 200, and 0 for any other status and for transport
     * errors.
     */
    public static void updateUserType(final LiveCommonView view, final TypeCallback callback, String uid, String type) {
        if (view != null) {
            view.showLoading();
        }
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("uid", uid);
        // uid and type are sent unchanged, with no emptiness check.
        params.put("type", type);
        HttpHelper.getWithParamsCallback(ApiUrls.USER_ATTENTION_URL,
                "", params, new BaseControlCallback() {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        // A transport failure gives 0, the same as a rejected status, so the
                        // caller cannot tell the two apart; no toast is shown on this path.
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }

                    @Override
                    public void onAfter(int requestId) {
                        super.onAfter(requestId);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onResponseParsed(String response, int requestId,
                                          ControlBean control) {
                        super.onResponseParsed(response, requestId, control);
                        if (control.getStatus() == 200) {
                            if (callback != null) {
                                callback.onResult(1);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(0);
                            }
                        }
                        // The toast follows the callback and runs for both outcomes, so a success
                        // message from the server is shown as well as an error.
                        ToastManager.getInstance().showToastWithoutDuration(control.getMessage());
                    }
                });
    }
}
