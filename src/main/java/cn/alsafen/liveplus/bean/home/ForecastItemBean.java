/*
 * Holds a title and a match description as text, exposed through getters only; both default to
 * null.
 */
package cn.alsafen.liveplus.bean.home;

public class ForecastItemBean {
    private String title;
    private String matchDesc;

    public String getTitle() {
        return title;
    }

    public String getMatchDesc() {
        return matchDesc;
    }
}
