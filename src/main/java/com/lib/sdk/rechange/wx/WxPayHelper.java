/*
 * Wraps the WeChat Open SDK API object for the configured WeChat app id, used to open a web page
 * inside WeChat and to start a payment from PayInfoWx data. getInstance lazily creates one shared
 * helper, and its constructor builds the API against the application instance. Each request
 * registers the app id first, then sends.
 */
package com.lib.sdk.rechange.wx;

import com.lib.common.config.BaseApp;
import com.lib.sdk.bean.PayInfoWx;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import appconfig.SdkConfig;

public class WxPayHelper {

    private IWXAPI api;
    private static WxPayHelper instance;

    public WxPayHelper() {
        createApi();
    }

    /**
     * Copies the order fields one to one into a PayReq; the signature comes from the given data
     * and is not computed here.
     */
    private PayReq toPayReq(PayInfoWx wx) {
        PayReq request = new PayReq();
        request.appId = wx.getAppid();
        request.partnerId = wx.getPartnerid();
        request.prepayId = wx.getPrepayid();
        request.packageValue = wx.getPackageX();
        request.nonceStr = wx.getNoncestr();
        request.timeStamp = wx.getTimestamp();
        request.sign = wx.getSign();
        return request;
    }

    public static WxPayHelper getInstance() {
        // Created on the first call and returned on every later one.
        if (instance == null)
            instance = new WxPayHelper();
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void createApi() {
        // Replaces the current API object; getApi returns the one created last.
        api = WXAPIFactory.createWXAPI(BaseApp.getInstance(), SdkConfig.WX_APP_ID);
    }

    public void openWebview(String url) {
        OpenWebview.Req req = new OpenWebview.Req();
        req.url = url;
        // Registration is repeated before every request, so neither send depends on an earlier
        // register call.
        api.registerApp(SdkConfig.WX_APP_ID);
        api.sendReq(req);
    }

    // 调起支付
    public void pay(PayInfoWx infoWx) {
        api.registerApp(SdkConfig.WX_APP_ID);
        api.sendReq(toPayReq(infoWx));
    }
}
