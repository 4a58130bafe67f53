package com.weldalia.basketball.bean.h5;

/**
 * A web page's request to open a native screen: type picks the screen, id the content. For a web
 * page, url, isTitleBar (1 shows the title bar) and statusbarBg (a colour) apply.
 */
public class NativeJumpBean {

    private int type;
    private String id;
    private String from;
    private String url;
    private int isTitleBar;
    private String statusbarBg;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getUrl() {
        return url;
    }

    public int getIsTitleBar() {
        return isTitleBar;
    }

    public String getStatusbarBg() {
        return statusbarBg;
    }
}
