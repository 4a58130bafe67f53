package cn.alsafen.liveplus.view.calendar;

/**
 * Match calendar types.
 */
public final class CalendarForMatch {

    private CalendarForMatch() {
    }

    /**
     * One day of the calendar: its date as "yyyy-MM-dd" and its start in milliseconds.
     */
    public static class CalendarDay {
        public String date;
        public long timeMillis;
    }
}
