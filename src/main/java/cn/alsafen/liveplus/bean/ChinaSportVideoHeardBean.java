/*
 * Read-only header of a programme page: title, body text and a count, all as strings.
 */
package cn.alsafen.liveplus.bean;

public class ChinaSportVideoHeardBean {
    private String title;
    private String body;
    private String counts;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCounts() {
        return counts;
    }
}
