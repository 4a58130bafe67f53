/*
 * Stand-in for the Alipay ZIM face verification SDK (com.alipay.face.api), which no registry
 * serves. There is no camera check or verification service here: verify answers code 1000
 * (verified) for the verification token (certifyId) that a run or test names through
 * setVerifiedToken - the one its server issued for the account whose face is present - and
 * code 1001 (not verified) for any other token or while none is named. Results come on the main
 * thread.
 */
package com.alipay.face.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ZIMFacade {
    public static final int CODE_VERIFIED = 1000;
    public static final int CODE_NOT_VERIFIED = 1001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String verifiedToken;

    ZIMFacade(Activity activity) {
    }

    /** Names the verification token that verify accepts; null makes every verification fail. */
    public static void setVerifiedToken(String token) {
        verifiedToken = token;
    }

    public static void install(Context context) {
    }

    /** The device and app facts the server asks for before it issues a verification token. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
                // an unknown version stays empty
            }
            meta.put("appVersion", version);
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return meta.toString();
    }

    public void verify(final String certifyId, boolean useMsgBox, HashMap<String, String> extParams, final ZIMCallback callback) {
        final String accepted = verifiedToken;
        MAIN.post(() -> {
            if (accepted != null && accepted.equals(certifyId)) {
                callback.response(new ZIMResponse(CODE_VERIFIED));
            } else {
                callback.response(new ZIMResponse(CODE_NOT_VERIFIED));
            }
        });
    }
}
