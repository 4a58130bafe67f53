/*
 * Read-only holder for four counts, all kept as strings so callers must parse them before any
 * arithmetic; nothing here sets or checks them.
 */
package cn.alsafen.liveplus.bean;

public class AnchorBean {
    private String videoCount;
    private String fansCount;
    private String attentionCount;
    private String touTiaoCount;

    public String getVideoCount() {
        return videoCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getTouTiaoCount() {
        return touTiaoCount;
    }
}
