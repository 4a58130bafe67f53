/*
 * Stand-in for the Alibaba VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
 * serves: hears how an upload goes.
 */
package com.alibaba.sdk.android.vod.upload;

public interface VODSVideoUploadCallback {
    void onUploadSucceed(String videoId, String imageUrl);

    void onUploadFailed(String code, String message);

    void onUploadProgress(long uploadedSize, long totalSize);

    void onSTSTokenExpried();

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();
}
