/*
 * Holds the cached channel state as six plain strings, each with a getter and setter, so callers
 * can fill it, change it and store it again. The channel lists and header buttons stay as
 * serialized text; nothing here parses or validates them, so a malformed value only shows up in
 * whoever reads it. The version is also just a string, and any comparison with a newer menu
 * version is up to the caller.
 */
package cn.alsafen.liveplus.bean;

/**
 * The cached channel lists (as JSON text) with the menu version they came with. isModify is "1"
 * once the user has reordered them.
 */
public class ChannelUpdateBean {
    private String version;
    private String isModify;
    private String myChannelJson;
    private String otherChannelJson;
    private String titlebarBack;
    private String headerBtnJson;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIsModify() {
        return isModify;
    }

    /**
     * Only the literal "1" should mean reordered; this setter accepts any string, including null.
     */
    public void setIsModify(String isModify) {
        this.isModify = isModify;
    }

    public String getMyChannelJson() {
        return myChannelJson;
    }

    public void setMyChannelJson(String myChannelJson) {
        this.myChannelJson = myChannelJson;
    }

    public String getOtherChannelJson() {
        return otherChannelJson;
    }

    public void setOtherChannelJson(String otherChannelJson) {
        this.otherChannelJson = otherChannelJson;
    }

    public String getTitlebarBack() {
        return titlebarBack;
    }

    public void setTitlebarBack(String titlebarBack) {
        this.titlebarBack = titlebarBack;
    }

    public String getHeaderBtnJson() {
        return headerBtnJson;
    }

    public void setHeaderBtnJson(String headerBtnJson) {
        this.headerBtnJson = headerBtnJson;
    }
}
