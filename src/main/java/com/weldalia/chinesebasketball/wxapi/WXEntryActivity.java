/*
 * Receives callbacks from the WeChat open SDK for both authorization and share results. onCreate
 * and onNewIntent pass their intent to the shared API, which calls onReq or onResp on this
 * activity. On a successful authorization, onResp reads WechatApi.loginType to pick login or
 * binding, exchanges the returned code for a token over HTTP, and then passes the openid and
 * access token to LoginManager. Cancelled, denied and other error results finish the activity at
 * once.
 */
package com.weldalia.chinesebasketball.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.NotifyBus;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.LoginManager;
import com.weldalia.chinesebasketball.R;
import com.lib.common.base.ToastManager;
import com.lib.sdk.bean.WXTokenBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zhy.http.okhttp.callback.StringCallback;

import login.LoginLogUtil;
import wechat.WechatApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    /**
     * Created lazily in loginWithToken and reused if another token response arrives on the same
     * instance.
     */
    private LoginManager sessionApi;
    // 是否为登录流程
    private boolean isLoginFlow = false;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_API_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * Exchanges the authorization code for a token by posting the app id, secret, code and
     * grant_type authorization_code as a form to ApiUrls.WEIXIN_TOKEN_URL; loginType passes
     * through unchanged, 1 for login and 2 for binding, as chosen in onResp.
     */
    private void requestAccessToken(String code, final int loginType) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", WX_APP_ID);
        params.put("secret", WX_API_SECRET);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        HttpHelper.postFormWithoutTag(ApiUrls.WEIXIN_TOKEN_URL, params, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network or HTTP error the user sees a retry toast and the activity closes
                // without LoginManager being used.
                ToastManager.getInstance().showToastWithoutDuration("登录失败，请重试...");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                // The body is parsed with the shared Gson instance; loginWithToken then reads
                // unionid, openid and access_token from the bean.
                final WXTokenBean bean = GsonHolder.getGson().fromJson(response, WXTokenBean.class);
                loginWithToken(bean, loginType);
            }
        });
    }

    private void logShowMessage(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        StringBuffer msg = new StringBuffer();
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
    }
    //用openid 和 access_token登录
    private void loginWithToken(final WXTokenBean bean, int loginType) {
        if (sessionApi == null) {
            sessionApi = new LoginManager(this);
        }

        // Stored before the branch, so the union id is set even when loginType is neither 1 nor 2.
        sessionApi.setUnionId(bean.getUnionid());

        // Type 1 calls thirdLogin and type 2 calls bindThirdAccount, each with the access token,
        // the openid and the literal 3; any other value only finishes.
        if (loginType == 1) {
            sessionApi.thirdLogin(bean.getAccess_token(), bean.getOpenid(), 3);
        } else if(loginType == 2) {
            sessionApi.bindThirdAccount(bean.getAccess_token(), bean.getOpenid(), 3);
        }
        // Runs right after the LoginManager call returns, without waiting for any result it may
        // report.
        finish();
    }
    private void onGetMessageReq() {

    }
    public void showToast(String str) {
        ToastManager.getInstance().showToastWithoutDuration(str);
    }

    @Override
    public void finish() {
        super.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lp_activity_wx);
        // Hands the launching intent to the shared API with this activity as handler, which leads
        // to onReq or onResp.
        WechatApi.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused
        // instead of recreated.
        setIntent(intent);
        WechatApi.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only get-message and show-message requests are handled; other request types are ignored.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                onGetMessageReq();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                logShowMessage((ShowMessageFromWX.Req) req);
                break;
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        // 成功
        // ERR_OK = 0(用户同意)
        // 错误
        // ERR_AUTH_DENIED = -4（用户拒绝授权）
        // 错误
        // ERR_USER_CANCEL = -2（用户取消）
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    // The static WechatApi.loginType must be exactly "Binding" or "login" to start
                    // a token request; only login sets isLoginFlow, and any other value sends no
                    // request.
                    if ("Binding".equals(WechatApi.loginType)) {
                        requestAccessToken(((SendAuth.Resp) resp).code, 2);
                    } else if ("login".equals(WechatApi.loginType)) {
                    	isLoginFlow = true;
                        requestAccessToken(((SendAuth.Resp) resp).code, 1);
                    }
                } else if (resp instanceof SendMessageToWX.Resp) {
                    // A successful share logs result 1 and closes at once.
                    LoginLogUtil.log(1, "微信");
                    finish();
                }
                // Shown for every ERR_OK result, authorization included.
                showToast("发送成功!");
                break;
            // Cancel, denial and the default case share one shape: share responses log codes 0, 3
            // and 4 respectively, authorization responses hit empty branches, and the activity
            // finishes.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (resp instanceof SendAuth.Resp) {
                    if ("Binding".equals(WechatApi.loginType)) {
                    } else if ("login".equals(WechatApi.loginType)) {
                    }
                } else if (resp instanceof SendMessageToWX.Resp) {
                    LoginLogUtil.log(0, "WX");
                }
                showToast("发送取消!");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (resp instanceof SendAuth.Resp) {
                    if ("Binding".equals(WechatApi.loginType)) {
                    } else if ("login".equals(WechatApi.loginType)) {
                    }
                } else if (resp instanceof SendMessageToWX.Resp) {
                    LoginLogUtil.log(3, "WX");
                }
                showToast("发送被拒绝!");
                finish();
                break;
            // Unlike the other error cases, no toast is shown here.
            default:
                if (resp instanceof SendAuth.Resp) {
                    if ("Binding".equals(WechatApi.loginType)) {
                    } else if ("login".equals(WechatApi.loginType)) {
                    }
                } else if (resp instanceof SendMessageToWX.Resp) {
                    LoginLogUtil.log(4, "WX");
                }
                finish();
        }
        // Runs after every branch, so for an authorization it fires before the asynchronous token
        // request completes.
        NotifyBus.notifyChannel(3);
    }
}
