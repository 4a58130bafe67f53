/*
 * Date and time helpers built around a set of DateStyle patterns. Strings of unknown form go
 * through detectDateStyle, which tries every parsable style and picks one, then through parseDate
 * and formatDateWithPattern, which share one non-lenient SimpleDateFormat per thread whose pattern
 * is swapped on each call. The convert, add and get helpers chain these steps and give null or a
 * fallback number when detection or parsing fails. A second group formats for display: relative
 * times from localized unit strings loaded once, month-day labels, and durations from
 * milliseconds, using static formatters and a shared static Date.
 */
package cn.alsafen.liveplus.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.alsafen.liveplus.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    /**
     * One formatter per thread; getFormatter changes its pattern on every call, so a formatter it
     * returned is only good until the next getFormatter call on the same thread.
     */
    private static final ThreadLocal<SimpleDateFormat> formatterCache = new ThreadLocal<SimpleDateFormat>();
    private static final Object formatterLock = new Object();

    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd",Locale.getDefault());
    private static final SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日",Locale.getDefault());
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());

    /**
     * Localized unit strings, filled lazily by initStrings on first use and kept afterwards.
     */
    private static String soonText = null;
    private static String minuteText = null;
    private static String hourText = null;
    private static String dayText = null;
    /**
     * Scratch Date that formatRelativeTime and formatMonthDayChinese set in place;
     * formatRelativeTime may also replace it with a newly parsed Date.
     */
    private static Date cachedDate = new Date();

    /**
     * Parses dateStr with each non-display style and keeps only styles that consume the whole
     * string, mapping each resulting timestamp to its style. When several match,
     * findClosestTimestamp chooses the timestamp, so a style that agrees with another style wins;
     * styles giving the same timestamp overwrite each other, the later enum constant winning. Null
     * input or no match gives null.
     */
    public static DateStyle detectDateStyle(String dateStr) {
        Map<Long, DateStyle> map = new HashMap<>();
        Date date;
        List<Long> timestamps = new ArrayList<>();
        DateStyle dateStyle = null;
        for (DateStyle style : DateStyle.values()) {
            // 跳过仅用于显示的格式
            if (style.isShowOnly())
                continue;
            date = null;
            if (dateStr != null) {
                try {
                    ParsePosition pp = new ParsePosition(0);
                    // parse with a ParsePosition returns null instead of throwing on a mismatch;
                    // the catch covers other failures such as a pattern applyPattern rejects.
                    Date d = getFormatter(style.getValue()).parse(dateStr, pp);
                    // 只接受整个字符串都被解析的格式
                    if (pp.getIndex() == dateStr.length()) {
                        date = d;
                    }
                } catch (Exception e) {
                }
            }
            if (date != null) {
                timestamps.add(date.getTime());
                map.put(date.getTime(), style);
            }
        }
        date = findClosestTimestamp(timestamps);
        if (date != null) {
            dateStyle = map.get(date.getTime());
        }
        return dateStyle;
    }

    /** 在时间戳列表中找出两两差值最小的一对，取其中绝对值较大的一个 */
    private static Date findClosestTimestamp(List<Long> timestamps) {
        // Example: timestamps [100, 105, 300] give differences 5, 200 and 195; the minimum 5
        // selects the pair (100, 105) and the member with the larger absolute value, 105, is
        // returned. Pairs with equal differences overwrite each other in the map, so the last such
        // pair is used. A result of 0 is returned as null, so a timestamp at exactly the epoch
        // counts as no match.
        long val = 0;
        if (timestamps == null || timestamps.size() <= 0) {
            // 为空时返回null
        } else if (timestamps.size() <= 1) {
            // 只有一个则取该值
            val = timestamps.get(0);
        } else {
            // 遍历，找到两两间差值最小的
            Map<Long, long[]> map = new HashMap<>();
            List<Long> absolute = new ArrayList<>();
            for (int i = 0; i < timestamps.size(); i++) {
                for (int j = i + 1; j < timestamps.size(); j++) {
                    long delta = Math.abs(timestamps.get(i) - timestamps.get(j));
                    absolute.add(delta);
                    long[] setting = { timestamps.get(i), timestamps.get(j) };
                    map.put(delta, setting);
                }
            }
            // -1 stands for no pair; with two or more timestamps at least one pair exists, so it
            // is always replaced here.
            long minimum = -1;
            if (!absolute.isEmpty()) {
                minimum = absolute.get(0);
                for (int i = 1; i < absolute.size(); i++) {
                    if (minimum > absolute.get(i)) {
                        minimum = absolute.get(i);
                    }
                }
            }
            if (minimum != -1) {
                long[] setting = map.get(minimum);
                val = setting[0];
                if (absolute.size() >= 1) {
                    // Equal absolute values resolve to the second member of the pair.
                    if (Math.abs(val) <= Math.abs(setting[1]))
                        val = setting[1];
                } else {
                    val = 0;
                }
            }
        }
        return val == 0 ? null : new Date(val);
    }

    /**
     * Creates the thread's formatter on first use with lenient parsing off, so out-of-range fields
     * such as month 13 fail instead of rolling over, then reuses it and only changes the pattern.
     * applyPattern throws IllegalArgumentException for a bad pattern, which every caller in this
     * class catches.
     */
    private static SimpleDateFormat getFormatter(String format) throws RuntimeException {
        SimpleDateFormat sdf = formatterCache.get();
        if (sdf == null) {
            synchronized (formatterLock) {
                if (sdf == null) {
                    sdf = new SimpleDateFormat(format);
                    sdf.setLenient(false);
                    formatterCache.set(sdf);
                }
            }
        }
        sdf.applyPattern(format);
        return sdf;
    }

    /**
     * Each string is fetched from resources once; the Context is only read while one of them is
     * still null.
     */
    private static void initStrings(Context context) {
        if (soonText == null)
            soonText = context.getResources().getString(R.string.date_soon);
        if (minuteText == null)
            minuteText = context.getResources().getString(R.string.date_min);
        if (hourText == null)
            hourText = context.getResources().getString(R.string.date_hour);
        if (dayText == null)
            dayText = context.getResources().getString(R.string.date_day);
    }

    /**
     * agoDate is not read: the span runs from today to laterDate in whole calendar days, direction
     * ignored, split into 365-day years and 30-day months. Example: 400 days gives 1 year, 35
     * left, 1 month, 5 days, so "1岁1个月5天". Days are always printed, even 0; a null laterDate makes
     * daysBetween return -1 and yields "-1天".
     */
    public static String formatTimeSpan(Date agoDate,Date laterDate){
        int days =  daysBetween(new Date(),laterDate);
        int yearLeft = days/365;
        int dayLeft = days%365;
        int monthLeft = dayLeft/30;
        int newDayLeft = dayLeft%30;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(yearLeft>0?yearLeft+"岁":"");
        stringBuilder.append(monthLeft>0?monthLeft+"个月":"");
        stringBuilder.append(newDayLeft+"天");
        return stringBuilder.toString();
    }
    public static String getToday(){
        Date date = new Date();
        return dateFormat.format(date);
    }
    /**
     * Accepts either yyyy-MM-dd HH:mm:ss (recognised by a space) or Unix seconds and returns how
     * long ago that was: a date for 7 days or more, N days for 1 to 6, else hours, else minutes,
     * else the soon text. Empty input gives "", and a failed parse also gives "". Text with no
     * space that is not a number throws NumberFormatException from Long.parseLong.
     */
    public static String formatRelativeTime(Context ctx,String strts){
        initStrings(ctx);
        String format = "";
        if (!TextUtils.isEmpty(strts)) {
            if (strts.contains(" ")) {
                try {
                    // If parsing fails, the result is an empty string.
                    cachedDate = dateTimeFormat.parse(strts);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return format;
                }
            } else {
                // Seconds become milliseconds; the shared cachedDate is changed in place.
                cachedDate.setTime(Long.parseLong(strts) * 1000);
            }

            long now = System.currentTimeMillis();
            long diff = now - cachedDate.getTime();
            // Units are nested remainders. Example: diff 90,061,000 ms gives days 1, hours 25 - 24
            // = 1, minutes 1501 - 1440 - 60 = 1. A time in the future gives values of zero or
            // below and falls through to the soon text.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff / (1000 * 60 * 60) - days * 24);
            long minutes = (diff / (1000 * 60) - days * 24 * 60 - hours * 60);
            long seconds = (diff / 1000);

            // Years are compared by calendar year, so a date from the end of last year shows with
            // its year even when it is only a week old.
            if (days >= 7) {
                Calendar targetCal = Calendar.getInstance();
                targetCal.setTime(cachedDate);
                int targetYear = targetCal.get(Calendar.YEAR);
                targetCal.setTime(new Date(now));
                int currentYear = targetCal.get(Calendar.YEAR);
                if (currentYear > targetYear) {
                    format = dateFormat.format(cachedDate);
                } else {
                    format = monthDayFormat.format(cachedDate);
                }
            } else if (days <= 6 && days > 0) {
                format = days + dayText;
            } else {
                if (hours > 0) {
                    format = hours + hourText;
                } else if (minutes > 0) {
                    format = minutes + minuteText;
                } else {
                    format = soonText;
                }
            }
        }
        return format;
    }

    /**
     * Formats Unix seconds as month 月 day 日 without leading zeros. Example: the formatter gives
     * "03月01日", month "03" parses to "3" and day "01" to "1", giving "3月1日". Empty input gives "";
     * the context only feeds initStrings.
     */
    public static String formatMonthDayChinese(Context ctx,String strts){
        initStrings(ctx);
        String format = "";
        if (!TextUtils.isEmpty(strts)) {
            cachedDate.setTime(Long.parseLong(strts) * 1000);
            String data = chineseMonthDayFormat.format(cachedDate);
            String monthTemp = data.substring(0,data.indexOf("月"));
            String month = "";
            if (monthTemp.startsWith("0")){
                month = String.valueOf(Integer.parseInt(monthTemp));
            }else {
                month = monthTemp;
            }

            String dayTemp = data.substring(data.indexOf("月")+1,data.indexOf("日"));
            String day = "";
            if (dayTemp.startsWith("0")){
                day = String.valueOf(Integer.parseInt(dayTemp));
            }else {
                day = dayTemp;
            }
            format = month+"月"+day+"日";
        }
        return format;
    }

    /**
     * Re-renders a string of any detectable style as yyyy-MM-dd; null if no style matches.
     */
    public static String toDateString(String date) {
        return formatDateAuto(date, DateStyle.YYYY_MM_DD);
    }

    public static String formatDate(Date date){
        return formatDateWithStyle(date, DateStyle.YYYY_MM_DD);
    }
    /**
     * An undetected source style reaches convertDate as null, which returns null.
     */
    public static String formatDateAuto(String tsStr, DateStyle dstStyle) {
        DateStyle srcStyle = detectDateStyle(tsStr);
        return convertDate(tsStr, srcStyle, dstStyle);
    }

    /**
     * True only when some parsable style consumes the whole string and detection picks one.
     */
    public static boolean isDate(String tsStr) {
        boolean is_date = false;
        if(tsStr == null)
            return is_date;

        DateStyle dateStyle = detectDateStyle(tsStr);
        if (dateStyle != null)
            is_date = true;
        return is_date;
    }

    public static String toDateTimeString(String date) {
        return formatDateAuto(date, DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    public static String formatDateTime(Date date) {
        return formatDateWithStyle(date, DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * Rounds up to whole days: 86400 gives 1, 86401 gives 2, 0 gives 0.
     */
    public static int secondsToDays(int secs){
        if (secs % (60*60*24) == 0){
            return secs/(60*60*24);
        }else {
            return secs/(60*60*24) + 1;
        }
    }
    /**
     * 格式化时间间隔 ( xx 天 xx 时 xx 分 xx 秒，不足一天时不显示天)
     * @param duration 时间毫秒
     */
    @SuppressLint("DefaultLocale")
    public static String formatDurationFull(long duration){
        // Example: 90,061,000 ms gives total 90061 s, day 1, hour (90061 - 86400) / 3600 = 1, and
        // total % 3600 = 61 gives minute 1 and second 1, so " 01 天 01 时 01 分 01 秒". The result
        // starts with a space.
        long total = duration/1000;
        int day = (int) (total/(24*3600));
        int hour = (int) ((total-day*3600*24)/3600);
        long leftHourSeconds = total%3600;
        int minute = (int) (leftHourSeconds/60);
        int second = (int) (leftHourSeconds%60);
        if (day == 0){
            return String.format(" %02d 时 %02d 分 %02d 秒",hour,minute,second);
        }else{
            return String.format(" %02d 天 %02d 时 %02d 分 %02d 秒",day,hour,minute,second);
        }
    }
    /**
     * 格式化时间间隔 (00:00:00)
     * @param duration 时间毫秒
     * @param zero 是否保留'时'的零位，不保留则若为0显示如 59:59
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuration(long duration,boolean zero){
        // Hours are not capped at 24: 90,061,000 ms gives "25:01:01". With zero false and under an
        // hour only minutes and seconds show, so 3,599,000 ms gives "59:59".
        long total = duration/1000;
        int hour = (int) (total/3600);
        long leftHourSeconds = total%3600;
        int minute = (int) (leftHourSeconds/60);
        int second = (int) (leftHourSeconds%60);
        if (hour == 0 && !zero){
            return String.format("%02d:%02d",minute,second);
        }else{
            return String.format("%02d:%02d:%02d",hour,minute,second);
        }
    }

    public static String formatTime(String date) {
        return formatDateAuto(date, DateStyle.HH_MM_SS);
    }

    public static String formatTime(Date date) {
        return formatDateWithStyle(date, DateStyle.HH_MM_SS);
    }
    /**
     * A null style gives null; a null date also gives null via formatDateWithPattern.
     */
    public static String formatDateWithStyle(Date date, DateStyle dstStyle) {
        if (dstStyle != null)
            return formatDateWithPattern(date, dstStyle.getValue());
        else
            return null;
    }

    /**
     * Any formatting failure, including a pattern applyPattern rejects, gives null.
     */
    public static String formatDateWithPattern(Date date, String dstPattern) {
        if (date != null) {
            try {
                DateFormat df = getFormatter(dstPattern);
                return df.format(date);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * The convertDate overloads turn style arguments into patterns and end in the three-string
     * form; a needed style that is null gives null.
     */
    public static String convertDate(String tsStr, DateStyle srcStyle, String dstPattern) {
        if (srcStyle != null)
            return convertDate(tsStr, srcStyle.getValue(), dstPattern);
        else
            return null;
    }
    public static String convertDate(String tsStr, DateStyle srcStyle, DateStyle dstStyle) {
        if ((srcStyle != null) && (dstStyle != null))
            return convertDate(tsStr, srcStyle.getValue(), dstStyle.getValue());
        else
            return null;
    }
    public static String convertDate(String tsStr, String srcPattern, DateStyle dstStyle) {
        if (dstStyle != null)
            return convertDate(tsStr, srcPattern, dstStyle.getValue());
        else
            return null;
    }
    /**
     * The source style is detected from the string itself.
     */
    public static String convertDate(String tsStr, String dstPattern) {
        DateStyle srcStyle = detectDateStyle(tsStr);
        return convertDate(tsStr, srcStyle, dstPattern);
    }

    /**
     * A failed parse gives a null date, which formats to null.
     */
    public static String convertDate(String tsStr, String srcPattern, String dstPattern) {
        String finalStr;
        Date date = parseDateWithPattern(tsStr, srcPattern);
        finalStr = formatDateWithPattern(date, dstPattern);
        return finalStr;
    }
    /**
     * DateFormat.parse(String) accepts a match on a leading part of the text, unlike the
     * whole-string check in detectDateStyle; any failure gives null.
     */
    public static Date parseDateWithPattern(String tsStr, String srcPattern) {
        if (tsStr != null) {
            try {
                DateFormat df = getFormatter(srcPattern);
                return df.parse(tsStr);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Null when no style can be detected.
     */
    public static Date parseDate(String tsStr) {
        DateStyle dstStyle = detectDateStyle(tsStr);
        return parseDate(tsStr, dstStyle);
    }

    public static Date parseDate(String tsStr, DateStyle srcStyle) {
        if (srcStyle != null)
            return parseDateWithPattern(tsStr, srcStyle.getValue());
        else
            return null;
    }


    /**
     * Each add pair goes through addField: the Date form shifts the given field, the String form
     * also returns the result in the style it detected.
     */
    public static String addYears(String tsStr, int amount) {
        return addField(tsStr, Calendar.YEAR, amount);
    }
    public static Date addYears(Date date, int amount) {
        return addField(date, Calendar.YEAR, amount);
    }
    public static String addMonths(String tsStr, int amount) {
        return addField(tsStr, Calendar.MONTH, amount);
    }
    public static Date addMonths(Date date, int amount) {
        return addField(date, Calendar.MONTH, amount);
    }
    public static String addDays(String tsStr, int amount) {
        return addField(tsStr, Calendar.DATE, amount);
    }
    public static Date addDays(Date date, int amount) {
        return addField(date, Calendar.DATE, amount);
    }
    public static String addHours(String tsStr, int amount) {
        return addField(tsStr, Calendar.HOUR_OF_DAY, amount);
    }
    public static Date addHours(Date date, int amount) {
        return addField(date, Calendar.HOUR_OF_DAY, amount);
    }

    public static String addMinutes(String tsStr, int amount) {
        return addField(tsStr, Calendar.MINUTE, amount);
    }

    public static Date addMinutes(Date date, int amount) {
        return addField(date, Calendar.MINUTE, amount);
    }

    public static String addSeconds(String tsStr, int amount) {
        return addField(tsStr, Calendar.SECOND, amount);
    }

    public static Date addSeconds(Date date, int amount) {
        return addField(date, Calendar.SECOND, amount);
    }

    /**
     * Round-trips through the detected style, so fields that style lacks are dropped: adding hours
     * to a yyyy-MM-dd string prints no time and moves the date only once midnight is crossed. An
     * undetected string gives null.
     */
    private static String addField(String tsStr, int field, int amount) {
        String finalStr = null;
        DateStyle dateStyle = detectDateStyle(tsStr);
        if (dateStyle != null) {
            Date date = parseDate(tsStr, dateStyle);
            date = addField(date, field, amount);
            finalStr = formatDateWithStyle(date, dateStyle);
        }
        return finalStr;
    }

    /**
     * Calendar.add clamps to the last day of the target month, so adding one month to the 31st,
     * when the next month has 30 days, gives the 30th. A null date is returned as null.
     */
    private static Date addField(Date date, int field, int amount) {
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(field, amount);
            date = c.getTime();
        }
        return date;
    }

    /**
     * An undetectable string parses to null, which getCalendarField turns into 0.
     */
    public static int getYear(String tsStr)
    {
        return getYear(parseDate(tsStr));
    }

    public static int getYear(Date date) {
        return getCalendarField(date, Calendar.YEAR);
    }

    public static int getMonth(String tsStr)
    {
        return getMonth(parseDate(tsStr));
    }

    /**
     * Calendar months count from 0, hence +1; a null date therefore gives 1, not 0.
     */
    public static int getMonth(Date date) {
        return getCalendarField(date, Calendar.MONTH)+1;
    }
    public static int getDayOfMonth(String tsStr){
        return getDayOfMonth(parseDate(tsStr));

    }
    public static int getDayOfMonth(Date date) {
        return getCalendarField(date, Calendar.DATE);
    }
    public static int getHourOfDay(String tsStr) {
        return getHourOfDay(parseDate(tsStr));
    }
    public static int getHourOfDay(Date date) {
        return getCalendarField(date, Calendar.HOUR_OF_DAY);
    }
    public static int getMinute(String tsStr) {
        return getMinute(parseDate(tsStr));
    }
    public static int getMinute(Date date) {
        return getCalendarField(date, Calendar.MINUTE);
    }
    public static int getSecond(String tsStr) {
        return getSecond(parseDate(tsStr));
    }
    public static int getSecond(Date date) {
        return getCalendarField(date, Calendar.SECOND);
    }

    /** 获得星期信息 */
    public static Week getWeek(String tsStr) {
        // Null when no style can be detected.
        Week week = null;
        DateStyle dateStyle = detectDateStyle(tsStr);
        if (dateStyle != null) {
            Date date = parseDate(tsStr, dateStyle);
            week = getWeekday(date);
        }
        return week;
    }
    public static Week getWeekday(Date date) {
        Week week = null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 maps it onto cases 0
        // to 6.
        int weekNumber = c.get(Calendar.DAY_OF_WEEK) - 1;
        switch (weekNumber) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
        }
        return week;
    }

    /**
     * A string that fails detection passes null on, giving -1.
     */
    public static int daysBetween(String startTsStr, String endTsStr) {
        Date start = DateUtils2.parseDate(startTsStr);
        Date end = DateUtils2.parseDate(endTsStr);
        return daysBetween(start, end);
    }
    /**
     * Both dates are cut to midnight by formatting to yyyy-MM-dd and parsing back, so only
     * calendar days count and order does not matter. Example: 23:00 one day to 01:00 the next
     * gives 1. A null date on either side gives -1.
     */
    public static int daysBetween(Date startDate, Date endDate) {
        String startTsStr = formatDate(startDate);
        Date start = parseDate(startTsStr, DateStyle.YYYY_MM_DD);
        Date end = parseDate(formatDate(endDate),DateStyle.YYYY_MM_DD);
        if (start != null && end != null)
           return (int) (Math.abs(start.getTime() - end.getTime()) / (60 * 60 * 24 * 1000));
        else
            return -1;
    }

    /**
     * A null date gives 0 rather than a field of the current time.
     */
    private static int getCalendarField(Date date, int field) {
        int weekNumber = 0;
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
            weekNumber = c.get(field);
        }
        return weekNumber;
    }

    /**
     * 获取当天零点的时间毫秒
     */
    public static long getStartOfToday(){
        // Midnight at the start of today in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取次日零点的时间毫秒
     */
    public static long getStartOfTomorrow(){
        Calendar calendar = Calendar.getInstance();
        // A lenient Calendar rolls hour 24 over to 00:00 of the next day, also across month and
        // year ends.
        calendar.set(Calendar.HOUR_OF_DAY,24);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }
}
