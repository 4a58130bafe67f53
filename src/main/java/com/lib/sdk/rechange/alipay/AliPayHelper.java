package com.lib.sdk.rechange.alipay;

import android.app.Activity;

import com.lib.common.base.ToastManager;

/**
 * Stand-in for Alipay payment: the Alipay SDK, a billing service, is not part of the app. Every
 * order answers "not paid", so the callback's onSuccess is never called.
 */
public class AliPayHelper {

    private final Activity activity;

    public AliPayHelper(Activity activity, PayCallback callback) {
        this.activity = activity;
    }

    /**
     * orderInfo is the signed order string the shop page hands over.
     */
    public void pay(String orderInfo) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ToastManager.getInstance().showToastWithoutDuration("支付未完成");
    }

    public interface PayCallback {
        void onSuccess();
    }
}
