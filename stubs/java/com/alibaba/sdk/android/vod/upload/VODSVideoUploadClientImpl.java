/*
 * Stand-in for the Alibaba VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
 * serves: Alibaba's VOD service can't be reached from here, so nothing is sent. An upload whose
 * video and cover files exist is answered, on the main thread, with its progress and
 * onUploadSucceed (a video id made from the video file, the cover's file URL); a missing file
 * with onUploadFailed ("FileNotExist").
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void setRegion(String region) {
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        final boolean filesExist = exists(info.getVideoPath()) && exists(info.getImagePath());
        mainHandler.post(() -> {
            if (filesExist) {
                File video = new File(info.getVideoPath());
                callback.onUploadProgress(video.length(), Math.max(1, video.length()));
                callback.onUploadSucceed("vod" + Integer.toHexString(video.getAbsolutePath().hashCode()),
                        Uri.fromFile(new File(info.getImagePath())).toString());
            } else {
                callback.onUploadFailed("FileNotExist", "the video or cover file does not exist");
            }
        });
    }

    private static boolean exists(String path) {
        return path != null && new File(path).isFile();
    }
}
