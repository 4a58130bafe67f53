package cn.alsafen.liveplus.bean.home;

/**
 * A topic (album) card of the home feed; title and the feed cursor come from FIdBean.
 */
public class CBATopSpecial extends FIdBean {
    private String id;
    private String imgUrl;
    private String subtitle;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
