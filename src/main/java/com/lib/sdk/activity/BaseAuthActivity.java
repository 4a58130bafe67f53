/*
 * Base activity that starts social logins and routes platform results back to the helper that
 * began them. authState records the active flow. It is set by the start methods and by the setters
 * the helpers call. onActivityResult and onNewIntent use it to decide which helper receives a
 * result. Loading is shown when a flow starts and hidden by the finish listeners the helpers call
 * back.
 */
package com.lib.sdk.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lib.common.base.BaseCommonActivity;
import com.lib.common.base.ToastManager;
import com.lib.sdk.login.qq.QqAuthManager;
import com.lib.sdk.login.sina.SinaAuthHelper;

import wechat.WechatApi;

import auth.AuthService;
import LoginHost.LoginCallback;

/**
 * 授权类基础Activity
 */

public class BaseAuthActivity extends BaseCommonActivity implements LoginCallback {
    //1-完成QQ登陆操作
    //2-完成QQ授权作用
    //3-完成微博登陆
    //4-完成微博授权
    protected QqAuthManager qqAuthHelper;
    protected SinaAuthHelper sinaAuthHelper;
    /**
     * Stays 0 until a flow starts; it is compared with the STATE_ constants to route results.
     */
    private int authState;
    private static final int STATE_QQ_LOGIN = 1;
    private static final int STATE_QQ_AUTH = 2;
    private static final int STATE_SINA_LOGIN = 3;
    private static final int STATE_SINA_AUTH = 4;

    public BaseAuthActivity(){
        authState = 0;
    }

    /**
     * Called by QqAuthManager.bindActivity before a share, so onActivityResult forwards the share
     * result to that manager.
     */
    public void setQqAuthHelper(QqAuthManager qqAuthHelper){
        this.qqAuthHelper = qqAuthHelper;
        authState = STATE_QQ_AUTH;
    }

    /**
     * Moves to the Sina auth state, the only state in which onNewIntent forwards intents.
     */
    public void setSinaAuthHelper(SinaAuthHelper sinaAuthHelper){
        this.sinaAuthHelper = sinaAuthHelper;
        authState = STATE_SINA_AUTH;
    }

    @Override
    public void onAuthResult(boolean res, String message) {

    }

    //使用当前附加参数跳转页面
    public void launchActivity(Class<?> clazz) {

        // Passes the inherited extras bundle, which launchActivityWithBundle clears once the
        // activity is started.
        launchActivityWithBundle(clazz, extras);
    }

    //携带参数跳转页面
    public void launchActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // Empty bundles are skipped. putExtras copies the entries into the intent's own bundle, so
        // clearing extras afterwards does not alter the launched intent.
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Cleared even when a different bundle was passed, so leftover arguments never carry into
        // a later launch.
        extras.clear();
    }

    @Override
    public void showLoading(boolean show) {

    }

    public AuthService getAuthService(){
        return null;
    }

    @Override
    public void startWechatLogin() {
        WechatApi wechatApi = new WechatApi();
        // The request goes out only when the client is installed; otherwise a toast is shown and
        // loading is never turned on.
        if (wechatApi.isInstalled()){
            showLoading(true);
            WechatApi.loginType = "login";
            wechatApi.sendLoginRequest();
        }else{
            ToastManager.getInstance().showToastWithoutDuration("请安装微信客户端");
        }
    }

    @Override
    public void startQqLogin(String loginType) {
        showLoading(true);
        // The state is set before login so the result arriving in onActivityResult reaches this
        // new manager. The static loginType is later read by QqAuthManager.completeLogin to choose
        // between binding and login.
        authState = STATE_QQ_LOGIN;
        qqAuthHelper = new QqAuthManager();
        QqAuthManager.loginType = loginType;
        qqAuthHelper.login(qqFinishListener);
    }

    @Override
    public void startSinaLogin(String loginType) {
        showLoading(true);
        SinaAuthHelper.loginType = loginType;
        authState = STATE_SINA_LOGIN;
        // Uses the shared Sina helper instance and registers the listener that hides loading.
        sinaAuthHelper = SinaAuthHelper.getInstance();
        sinaAuthHelper.setFinishListener(sinaFinishListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both helpers can be non-null at once; authState limits handling to the helper of the
        // active flow.
        if (qqAuthHelper != null) {
            if (authState == STATE_QQ_LOGIN || authState == STATE_QQ_AUTH) {
                qqAuthHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }

        if (sinaAuthHelper != null) {
            if ((authState == STATE_SINA_LOGIN) || authState == STATE_SINA_AUTH) {
                sinaAuthHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both finish listeners and stops any Sina login still running.
        qqFinishListener = null;
        if (sinaAuthHelper != null) {
            sinaAuthHelper.stopLogin();
        }
        sinaFinishListener = null;
    }

    /**
     * Passed to QqAuthManager.login, which calls it when the login is cancelled, fails or returns
     * a response.
     */
    private QqAuthManager.FinishCallback qqFinishListener = new QqAuthManager.FinishCallback() {
        @Override
        public void onFinish() {
            showLoading(false);
        }
    };

    private SinaAuthHelper.FinishListener sinaFinishListener = new SinaAuthHelper.FinishListener() {
        @Override
        public void onFinish() {
            showLoading(false);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (sinaAuthHelper != null && authState == STATE_SINA_AUTH){
            sinaAuthHelper.handleNewIntent(intent);
        }
    }
}
