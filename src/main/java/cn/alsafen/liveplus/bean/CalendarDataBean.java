/*
 * Groups one month's label with its list of CalendarBean days, which may include blank leading
 * cells.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class CalendarDataBean {
    private String month;
    private List<CalendarBean> day;

    public String getMonth() {
        return month;
    }

    public List<CalendarBean> getDay() {
        return day;
    }
}
