package cn.alsafen.liveplus.bean;

/**
 * One day of the schedule calendar: configTime is its date (yyyy-MM-dd) and count the number of
 * games, "0" for none. A bean without a date is a blank cell before the first day of the month.
 */
public class CalendarBean {
    private String configTime;
    private String count;

    public String getConfigTime() {
        return configTime;
    }

    public String getCount() {
        return count;
    }

    public boolean isThisMonth() {
        return configTime != null && !configTime.isEmpty();
    }
}
