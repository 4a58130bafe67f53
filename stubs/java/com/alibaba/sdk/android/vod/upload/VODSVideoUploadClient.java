/*
 * Stand-in for the Alibaba VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
 * serves: a client that uploads a short video and its cover.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

public interface VODSVideoUploadClient {
    void init();

    void setRegion(String region);

    void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime);

    void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback);
}
