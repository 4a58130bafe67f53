/*
 * Drives a face-verification flow against three endpoints, each sent by GET with the shared
 * default parameters. verifyIdentity submits identity details and hands back a verification token.
 * loginByToken sends that token to obtain a login token, and checkVerification sends it to obtain
 * the verification result. All three show loading in onBefore, hide it in onAfter, toast on
 * transport failure and report success only through ResultCallback. A JSON parsing failure is
 * printed and reported nowhere else.
 */
package com.weldalia.basketball.api;

import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.lib.common.base.ToastManager;
import com.lib.common.util.AesCipher;
import com.google.gson.reflect.TypeToken;

import ui.LiveCommonView;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证接口
 */
public class VerificationApi {

    public interface ResultCallback {
        /**
         * data holds what the call produced: the token string, the TokenBean, or the request id of
         * a verification check.
         */
        void onResult(boolean success, Object data);
    }

    /**
     * 获取认证Token
     */
    public static void verifyIdentity(final LiveCommonView view, String realName, String idNumber,
                                      String metaInfo, ResultCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        // Each field is added only when non-empty, so blank values are left out of the request
        // rather than sent as empty strings.
        if (!TextUtils.isEmpty(realName)) {
            params.put("realName", realName);
        }
        if (!TextUtils.isEmpty(idNumber)) {
            // The ID number is encrypted with AesCipher before it is sent, while the name and meta
            // info go as plain text.
            params.put("idNumber", AesCipher.encrypt(idNumber));
        }
        if (!TextUtils.isEmpty(metaInfo)) {
            params.put("metaInfo", metaInfo);
        }
        HttpHelper.getWithParamsCallback(ApiUrls.FACEBODY_TOKEN_URL, "", params, new BaseControlCallback() {

            @Override
            public void onAfter(int requestId) {
                super.onAfter(requestId);
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onBefore(Request request, int requestId) {
                super.onBefore(request, requestId);
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                if (view != null) {
                    // Transport failures toast a fixed message and never call the callback.
                    view.showToastMessage("接口异常");
                }
            }

            @Override
            public void onResponseParsed(String response, int requestId,
                                  ControlBean control) {
                super.onResponseParsed(response, requestId, control);

                try {
                    JSONObject json = new JSONObject(response);
                    // optJSONObject yields null for a missing data field instead of throwing, so
                    // parsing goes on to the status check.
                    JSONObject jsonData = json.optJSONObject("data");
                    if (control.getStatus() == 200) {
                        // optString returns an empty string when the token field is absent, so a
                        // 200 reply without it still reports success, with an empty token.
                        String token = jsonData.optString("verificationToken");
                        if (callback != null) {
                            callback.onResult(true, token);
                        }
                    } else {
                        if (view != null) {
                            // Non-200 replies are shown on the view only, and the callback is not
                            // called.
                            view.showToastMessage(control.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 认证Token登录
     */
    public static void loginByToken(final LiveCommonView view, String verificationToken, ResultCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("verificationToken", verificationToken);
        HttpHelper.getWithParamsCallback(ApiUrls.FACEBODY_LOGIN_URL, "", params, new BaseControlCallback() {

            @Override
            public void onAfter(int requestId) {
                super.onAfter(requestId);
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onBefore(Request request, int requestId) {
                super.onBefore(request, requestId);
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                if (view != null) {
                    view.showToastMessage("接口异常");
                }
            }

            @Override
            public void onResponseParsed(String response, int requestId,
                                  ControlBean control) {
                super.onResponseParsed(response, requestId, control);

                try {
                    JSONObject json = new JSONObject(response);
                    if (control.getStatus() == 200) {
                        // getJSONObject throws when data is missing, so such a reply ends in the
                        // catch with no callback and no toast.
                        JSONObject data = json.getJSONObject("data");
                        TokenBean tokenBean = GsonHolder.getGson().fromJson(data.toString(), new TypeToken<TokenBean>() {
                        }.getType());
                        // The token is stored on the app before the callback runs, so code in the
                        // callback already sees the new token.
                        LiveApp.getInstance().setToken(tokenBean);
                        if (callback != null) {
                            callback.onResult(true, tokenBean);
                        }
                        ToastManager.getInstance().showToastWithoutDuration(LiveApp.getInstance().getString(R.string.l_hint_login_success));
                    } else {
                        // Failures here use the global ToastManager, while the other two calls
                        // toast through the view.
                        ToastManager.getInstance().showToastWithoutDuration(control.getMessage());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取认证结果
     */
    public static void checkVerification(final LiveCommonView view, String verificationToken, ResultCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("verificationToken", verificationToken);
        HttpHelper.getWithParamsCallback(ApiUrls.FACEBODY_RESULT_URL, "", params, new BaseControlCallback() {

            @Override
            public void onAfter(int requestId) {
                super.onAfter(requestId);
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onBefore(Request request, int requestId) {
                super.onBefore(request, requestId);
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                if (view != null) {
                    view.showToastMessage("接口异常");
                }
            }

            @Override
            public void onResponseParsed(String response, int requestId,
                                  ControlBean control) {
                super.onResponseParsed(response, requestId, control);

                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject jsonData = json.optJSONObject("data");
                    if (control.getStatus() == 200) {
                        // optBoolean treats a missing passed field as false, so the callback then
                        // reports a failed check.
                        Boolean verify = jsonData.optBoolean("passed");
                        // The request id is returned in both outcomes, and is empty when the field
                        // is absent.
                        String verifyRequestId = jsonData.optString("requestId");
                        if (verify) {
                            if (callback != null) {
                                callback.onResult(true, verifyRequestId);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(false, verifyRequestId);
                            }
                        }
                    } else {
                        if (view != null) {
                            view.showToastMessage(control.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
