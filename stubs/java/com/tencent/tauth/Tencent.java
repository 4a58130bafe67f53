/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: QQ login and sharing.
 * There is no QQ service here: login hands back, on the main thread, the openid / access token of
 * the account that a run or test names through setLoginAccount, and answers onError without one.
 * Sharing goes through the QQ app, which the stand-in does not drive, so it answers onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static volatile String accountOpenId;
    private static volatile String accountToken;
    private static volatile long accountExpiresIn;

    private String accessToken;
    private String openId;
    private long expiresAt;

    /** Names the QQ account that login hands back; a null openId makes login refuse. */
    public static void setLoginAccount(String openId, String accessToken, long expiresInSeconds) {
        accountOpenId = openId;
        accountToken = accessToken;
        accountExpiresIn = expiresInSeconds;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    /** Results are delivered directly, so there is no activity result to route. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final String id = accountOpenId;
        final String token = accountToken;
        final long expiresIn = accountExpiresIn;
        MAIN.post(() -> {
            if (id == null || token == null) {
                listener.onError(new UiError());
                return;
            }
            try {
                JSONObject response = new JSONObject();
                response.put("openid", id);
                response.put("access_token", token);
                response.put("expires_in", String.valueOf(expiresIn));
                listener.onComplete(response);
            } catch (JSONException e) {
                listener.onError(new UiError());
            }
        });
        return 0;
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
        expiresAt = 0;
    }

    public void setAccessToken(String token, String expiresInSeconds) {
        this.accessToken = token;
        long seconds;
        try {
            seconds = Long.parseLong(expiresInSeconds);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        this.expiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    private void share(Activity activity, final IUiListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onError(new UiError()));
        }
    }
}
