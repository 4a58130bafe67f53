package cn.alsafen.liveplus.bean.home;

/**
 * A topic (album) card of the home feed.
 */
public class CBATopSpecial {
    private String id;
    private String imgUrl;
    private String subtitle;
    private String title;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
