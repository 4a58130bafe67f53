/*
 * Wraps the ZIMFacade face verification SDK. The constructor installs the SDK on the application
 * context, and getInstance creates the shared instance on first use, so installing happens before
 * getMetaInfo or startVerify run. startVerify runs one verification for a bizToken and reports the
 * result as a boolean plus the raw response.
 */
package com.weldalia.basketball.util;

import android.app.Activity;

import cn.alsafen.liveplus.LiveApp;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;

import java.util.HashMap;

/**
 * 人脸识别验证工具类
 */
public class FaceVerifier {
    private static FaceVerifier instance;

    /**
     * Installs the SDK on every construction; going through getInstance makes that happen once.
     */
    public FaceVerifier() {
        ZIMFacade.install(LiveApp.getInstance());
    }

    public static FaceVerifier getInstance() {
        if (instance == null) {
            instance = new FaceVerifier();
        }
        return instance;
    }

    public String getMetaInfo() {
        return ZIMFacade.getMetaInfos(LiveApp.getInstance());
    }

    /**
     * 人脸识别认证
     */
    public void startVerify(Activity activity, String bizToken, final FaceVerifyCallback callback) {
        // A new facade is built on each call, tied to the activity that hosts the verification
        // screen.
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(activity);

        HashMap<String, String> extParams = new HashMap<>();
        extParams.put("ext_params_key_use_video", "true");
        extParams.put("ext_params_key_face_progress_color", "#FF0000");

        zimFacade.verify(bizToken, true, extParams, new ZIMCallback() {
            @Override
            public boolean response(final ZIMResponse zimResponse) {
                // 1000 表示认证成功
                if (1000 == zimResponse.code) {
                    // Only code 1000 is reported as success; any other code is reported as
                    // failure, with the full ZIMResponse passed either way. callback may be null.
                    if (callback != null)
                        callback.onResult(true, zimResponse);
                } else {
                    if (callback != null)
                        callback.onResult(false, zimResponse);
                }
                return true;
            }
        });
    }

    public interface FaceVerifyCallback {
        void onResult(boolean success, Object data);
    }
}
