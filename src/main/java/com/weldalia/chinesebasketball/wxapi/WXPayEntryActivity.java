/*
 * Receives WeChat Pay results through the API held by WxPayHelper and reports them to the user.
 * onCreate and onNewIntent both hand their intent to that API, which calls onResp; only pay-type
 * responses are acted on.
 */
package com.weldalia.chinesebasketball.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;

import com.weldalia.chinesebasketball.R;
import com.lib.common.base.ToastManager;
import com.lib.sdk.rechange.wx.WxPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI wxApi;

    public void showToast(String str) {
        ToastManager.getInstance().showToastWithoutDuration(str);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // 获取IWXAPI的实例
        wxApi = WxPayHelper.getInstance().getApi();
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Uses the wxApi stored in onCreate, which has always run by the time a new intent
        // arrives.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    showToast("支付成功");
                    // On success a local broadcast with this action goes out through the
                    // application context, so only receivers registered with LocalBroadcastManager
                    // in this process get it.
                    Intent intent = new Intent("cn.alsafen.liveplus.weixin_buy_success");
                    LocalBroadcastManager.getInstance(LiveApp.getInstance())
                            .sendBroadcast(intent);
                    break;
                case -1:
                    showToast("支付失败");
                    break;
                case -2:
                    showToast("支付取消");
                    break;
            }
            // Closes for every pay response, including codes other than 0, -1 and -2, which show
            // no toast; non-pay responses leave the activity open.
            finish();
        }

    }
}
