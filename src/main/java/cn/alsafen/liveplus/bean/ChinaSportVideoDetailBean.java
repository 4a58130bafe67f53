/*
 * Describes one clip of a programme list; its flags arrive as strings and are exposed as booleans.
 * Only the exact text "1" counts as true, so null, "0" or any other value reads false.
 */
package cn.alsafen.liveplus.bean;

/**
 * A clip of a China Sport programme. isDefault "1" marks the clip playing, isSelect "1" the one
 * selected in the list.
 */
public class ChinaSportVideoDetailBean {
    private String id;
    private String title;
    private String period;
    private String coverImgUrl;
    private String playCount;
    private String isNew;
    private String isVip;
    private String isDefault;
    private String isSelect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPeriod() {
        return period;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getPlayCount() {
        return playCount;
    }

    public boolean isNew() {
        return "1".equals(isNew);
    }

    public boolean isVip() {
        return "1".equals(isVip);
    }

    public boolean isPlaying() {
        return "1".equals(isDefault);
    }

    /**
     * Drives isPlaying: after setIsDefault("1"), isPlaying() returns true; after setIsDefault("0")
     * or null, it returns false.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelect() {
        return "1".equals(isSelect);
    }

    /**
     * Drives isSelect() the same way, so moving the selection means clearing the old clip and
     * setting "1" on the new one.
     */
    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
