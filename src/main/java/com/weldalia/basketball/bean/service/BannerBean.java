package com.weldalia.basketball.bean.service;

/**
 * The banner at the top of the service hall; jumpType as in MenuBean.
 */
public class BannerBean {

    private String coverImg;
    private String jumpType;
    private String url;

    public String getCoverImg() {
        return coverImg;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
