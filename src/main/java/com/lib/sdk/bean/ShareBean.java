package com.lib.sdk.bean;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * What to share and where: platform is one of ShareHelper.PLATFORM_*, contentType
 * ShareHelper.CONTENT_TYPE_LINK or CONTENT_TYPE_IMAGE. An image goes as imgUrl (a URL or a local
 * path) or as bitmap.
 */
public class ShareBean {

    public Activity activity;
    public int platform;
    public int contentType;
    public String title;
    public String desc;
    public String pageUrl;
    public String imgUrl;
    public Bitmap bitmap;
    /** The text of a Weibo post. */
    public String sinaTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
