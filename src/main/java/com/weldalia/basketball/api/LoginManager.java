/*
 * Carries out the login flows of auth.AuthService against the server: third-party login, binding a
 * third-party account to the current user, and one-key login from encrypted data. The context
 * field is used for the loading UI and for starting screens. unionId, set by setUnionId before a
 * login, is read in the thirdLogin callback; a type 3 success saves it, and the bind-phone and
 * failure paths clear it. On a successful login the token from the response is stored in LiveApp,
 * user info is reloaded and a success toast is shown.
 */
package com.weldalia.basketball.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.UmengAnalytics;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.login.BindingMobileActivity;
import com.weldalia.basketball.activity.login.LoginActivity;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;
import com.lib.sdk.R;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager implements auth.AuthService {
    /**
     * Public and replaceable; after clearContext sets it to null, the instanceof checks in the
     * callbacks skip the loading UI and the bind-phone screen.
     */
    public Context context;
    /**
     * Read when a thirdLogin response arrives, not when the request is made, so a value set in
     * between is the one used.
     */
    public String unionId;

    public LoginManager(Context context) {
        this.context = context;
    }

    public void clearContext() {
        this.context = null;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Takes the context as an argument so callers pass the field's value at that moment; only a
     * BaseFragmentActivity has a loading view to hide here.
     */
    private void hideLoading(Context ctx) {
        synchronized (LoginManager.class) {
            if (ctx != null && ctx instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) ctx).hideLoading();
            }
        }
    }

    @Override
    public void thirdLogin(String token, String openId, final int type) {
        // When offline, a resource toast is shown and nothing else happens: no loading state and
        // no request.
        if (!BaseApp.isNetworkConnected()) {
            showToastRes(R.string.l_hint_none_net);
            return;
        }
        if (context instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) context).showLoading("登录中");
        }
        Map<String, String> params = HttpHelper.defaultParams();
        // An empty token or openId is left out rather than sent blank; loginType and the fixed
        // source and platform values of "1" are always sent.
        if (!TextUtils.isEmpty(token)) {
            params.put("accessToken", token);
        }
        if (!TextUtils.isEmpty(openId)) {
            params.put("openId", openId);
        }
        params.put("loginType", "" + type);
        params.put("source", "1");
        params.put("platform", "1");
        HttpHelper.getWithParamsCallback(ApiUrls.THIRD_LOGIN_URL, "", params, new BaseControlCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Uses the field at callback time, so after clearContext nothing is hidden.
                hideLoading(context);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showLoginFailure();
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                try {
                    JSONObject json = new JSONObject(response);
                    // The status decides the branch: 200 logs in, 201 only toasts token expiry,
                    // 207 asks for a phone binding, and any other status is a login failure.
                    if (controlBean.getStatus() == 200) {
                        CommonBean<TokenBean> commonBean = GsonHolder.getGson().fromJson(json.toString(),
                                new TypeToken<CommonBean<TokenBean>>() {
                                }.getType());
                        // When a LoginActivity is on top it is closed, together with a second
                        // LoginActivity directly beneath it, so a stack of Home, Login, Login goes
                        // back to Home.
                        if (LiveApp.getInstance().getActivityManager().getTopActivity() instanceof LoginActivity) {
                            Activity origin = LiveApp.getInstance().getActivityManager()
                                    .getActivityBelow(LiveApp.getInstance().getActivityManager().getTopActivity());
                            if (origin instanceof LoginActivity) {
                                origin.finish();
                            }
                            LiveApp.getInstance().getActivityManager().getTopActivity().finish();
                        }

                        // 微信登录时保存 unionId
                        if (!TextUtils.isEmpty(unionId) && 3 == type) {
                            // Only a type 3 login with a non-empty unionId saves it, and the field
                            // is then emptied; other types leave it as set.
                            PreferenceUtils.putString("wx_unionid", unionId);
                            unionId = "";
                        }
                        // The token from data is stored before user info is reloaded, with no
                        // callback for that load.
                        LiveApp.getInstance().setToken(commonBean.getData());
                        UserInfoLoader.loadUserInfo(null);
                        showToast("登录成功");
                    } else if (controlBean.getStatus() == 201) {
                        // This branch only toasts; unionId is kept.
                        showToast("token过期");
                    } else if (controlBean.getStatus() == 207) {
                        // 需要绑定手机号
                        JSONObject data = json.optJSONObject("data");
                        // The bind-phone screen opens only when data has a non-empty cacheKey and
                        // context is an Activity; otherwise this status ends with no screen and no
                        // toast.
                        if (data != null) {
                            String cacheKey = data.optString("cacheKey");
                            if (context instanceof Activity && !TextUtils.isEmpty(cacheKey)) {
                                Intent intent = new Intent(context, BindingMobileActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("cacheKey", cacheKey);
                                bundle.putString("loginType", type + "");
                                // Concatenation turns a null unionId into the text "null" in the
                                // extras.
                                bundle.putString("unionId", unionId + "");
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        }

                        // Cleared after being forwarded, so the next login starts without it.
                        if (!TextUtils.isEmpty(unionId)) {
                            unionId = "";
                        }
                    } else {
                        showLoginFailure();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is handled as a login failure, which also empties unionId.
                    e.printStackTrace();
                    showLoginFailure();
                }
            }

            /**
             * 显示登录失败
             */
            public void showLoginFailure() {
                // Used for request errors, unknown statuses and bad JSON; it empties unionId
                // before the failure toast.
                if (!TextUtils.isEmpty(unionId)) {
                    unionId = "";
                }
                showToast("登录失败");
            }
        });
    }

    @Override
    public void bindThirdAccount(String token, String openId, final int type) {
        // There is no network check; network errors show a failure toast.
        Map<String, String> params = HttpHelper.defaultParams();
        // Same parameter rules as thirdLogin: loginType is always sent, and openId and token only
        // when non-empty, but no source or platform is added.
        params.put("loginType", "" + type);
        if (!TextUtils.isEmpty(openId)) {
            params.put("openId", openId);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("accessToken", token);
        }
        HttpHelper.getWithParamsCallback(ApiUrls.BIND_THIRD_ACCOUNT_URL, "", params, new BaseControlCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (context instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) context).hideLoading();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Loading is shown in onBefore here, whereas thirdLogin shows it before building
                // the request.
                if (context instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) context).showLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("绑定失败");
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject jsonData = json.optJSONObject("data");
                    // A null ControlBean ends the callback with no toast.
                    if (controlBean == null) {
                        return;
                    }
                    // Success toasts the server message, syncs user info and sends the Bind_Third
                    // action as a local broadcast inside the app, so receivers registered for that
                    // action learn of the new binding.
                    if (controlBean.getStatus() == 200) {
                        showToast(controlBean.getMessage());
                        UserInfoLoader.syncUserInfo();
                        Intent intent = new Intent("cn.alsafen.liveplus.fragment.Bind_Third");
                        LocalBroadcastManager.getInstance(LiveApp.getInstance()).sendBroadcast(intent);
                    } else {
                        showToast(controlBean.getMessage());
                    }
                } catch (JSONException e) {
                    // A JSON parse error is only printed; the user sees no toast.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void oneKeyLoginWithCallback(int typeLogin, boolean succ, String encryptInfo,
                                        final auth.AuthService.OneKeyLoginCallback callback) {
        // With succ false no request is made; only typeLogin 0 opens the password login screen,
        // and any other value just returns.
        if (!succ) {
            if (typeLogin == 0) {
                // 跳转到账号密码登录
                Intent mIntent = new Intent(context, LoginActivity.class);
                this.context.startActivity(mIntent);
            }
            return;
        }
        Map<String, String> params = HttpHelper.defaultParams();
        // encryptInfo is sent as given, with the same fixed source and platform as thirdLogin.
        params.put("encryptInfo", encryptInfo);
        params.put("source", "1");
        params.put("platform", "1");
        HttpHelper.getWithParamsCallback(ApiUrls.ONEKEY_LOGIN_URL, "", params,
                new BaseControlCallback() {

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoading(context);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        if (context instanceof BaseFragmentActivity) {
                            ((BaseFragmentActivity) context).showLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("登录失败");
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        if (controlBean.getStatus() == 200) {
                            CommonBean<TokenBean> commonBean = GsonHolder.getGson().fromJson(response,
                                    new TypeToken<CommonBean<TokenBean>>() {
                                    }.getType());
                            LiveApp.getInstance().setToken(commonBean.getData());
                            // An isNewUser of 1 logs the user_register event through
                            // UmengAnalytics, but only while a context is present.
                            if (commonBean.getData().getIsNewUser() == 1) {
                                if (context != null) {
                                    UmengAnalytics.onEvent(context, "user_register");
                                }
                            }
                            UserInfoLoader.loadUserInfo(null);
                            showToast("登录成功");
                        } else {
                            // Any other status toasts the server message instead of a fixed
                            // failure text.
                            showToast(controlBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void oneKeyLogin(int typeLogin, boolean succ, String encryptInfo) {
        // Same flow with a null callback.
        oneKeyLoginWithCallback(typeLogin, succ, encryptInfo, null);
    }

    /**
     * 一键登录失败：按 typeLogin 转到其他登录方式，再告知调用方登录弹窗已关闭
     */
    public void handleLoginError(int typeLogin, boolean succ, String errInfo, auth.AuthService.AlertCallback callback) {
        // errInfo is passed in the encryptInfo slot. The dialog-closed notice follows right away,
        // while any login request started here is still pending, and callback must not be null.
        oneKeyLogin(typeLogin, succ, errInfo);
        callback.AlertLoginDialogClosed();
    }

    public void showToastRes(int id) {
        // Reads the string through the application's resources, so it works after clearContext.
        showToast(LiveApp.getInstance().getResources().getString(id));
    }

    public void showToast(String txt) {
        ToastManager.getInstance().showToastWithoutDuration(txt);
    }

    public interface LoginCallback {
        void onStart();

        void onSuccess();

        void onFinish();

        void onCancel();
    }
}
