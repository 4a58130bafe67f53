/*
 * Holds one highlight point with its cover, play count and total time, all as strings. Playback
 * state lives in isDefault and reads true only for the exact text "1".
 */
package cn.alsafen.liveplus.bean;

/**
 * A highlight point of a China Sport programme. isDefault "1" marks the point playing.
 */
public class ChinaSportVideoPointsListBean {
    private String id;
    private String title;
    private String coverImgUrl;
    private String playCount;
    private String totalTimes;
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public boolean isPlaying() {
        return "1".equals(isDefault);
    }

    /**
     * To move playback to another point, set "1" here and clear the previous one, since nothing
     * keeps a single point playing.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
