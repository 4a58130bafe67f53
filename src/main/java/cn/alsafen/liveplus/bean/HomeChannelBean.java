/*
 * Read-only channel entry holding a name and a logo string.
 */
package cn.alsafen.liveplus.bean;

public class HomeChannelBean {
    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
