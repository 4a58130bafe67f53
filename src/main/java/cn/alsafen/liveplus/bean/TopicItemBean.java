/*
 * Holds a topic's display texts and its attention flag behind getters only; with no setter or
 * constructor declared, nothing shown assigns the fields.
 */
package cn.alsafen.liveplus.bean;

/**
 * A followed topic. attention 0 means not followed.
 */
public class TopicItemBean {
    private String name;
    private String imgUrl;
    private String pendant;
    private String authInfo;
    private String time;
    /**
     * The int default 0 reads as not followed when no value was supplied.
     */
    private int attention;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPendant() {
        return pendant;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public String getTime() {
        return time;
    }

    public int getAttention() {
        return attention;
    }
}
