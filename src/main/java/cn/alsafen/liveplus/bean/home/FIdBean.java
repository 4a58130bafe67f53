package cn.alsafen.liveplus.bean.home;

/**
 * Base of the feed item beans. fid is the feed cursor id and isTop is "1" for a pinned item.
 */
public class FIdBean {
    private String fid;
    private String title;
    private String isTop;

    public String getFid() {
        return fid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsTop() {
        return isTop;
    }
}
