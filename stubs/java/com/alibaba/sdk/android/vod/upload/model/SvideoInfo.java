/*
 * Stand-in for the Alibaba VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
 * serves: the title, description and category of an uploaded video (unused, as nothing uploads).
 */
package com.alibaba.sdk.android.vod.upload.model;

public class SvideoInfo {
    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setCateId(Integer cateId) {
    }
}
