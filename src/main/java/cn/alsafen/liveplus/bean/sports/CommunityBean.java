/*
 * Read-only community card data exposed through getters, with no setters.
 */
package cn.alsafen.liveplus.bean.sports;

/**
 * A community (topic board). isAdd 1 means joined.
 */
public class CommunityBean {
    private String name;
    private String img;
    private String summary;
    /**
     * Both counts are kept as strings, so they show as given and need parsing before any
     * arithmetic.
     */
    private String bbsCount;
    private String fansCount;
    /**
     * Defaults to 0, which reads as not joined when no value was supplied.
     */
    private int isAdd;
    private int footer;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getSummary() {
        return summary;
    }

    public String getBbsCount() {
        return bbsCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public int getFooter() {
        return footer;
    }
}
