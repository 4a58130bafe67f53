package com.weldalia.basketball.bean.service;

/**
 * An entry of the service hall menu. jumpType: 1 web page (url, title bar when isTitleBar is
 * "1"), 2 article, 3 video, 4 album, 5 game; id names the content.
 */
public class MenuBean {

    private String id;
    private String title;
    private String coverImg;
    private String jumpType;
    private String url;
    private String isTitleBar;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String isTitleBar() {
        return isTitleBar;
    }
}
