/*
 * Wraps a ListView under a date header and keeps a selected day that starts at today. previousDay,
 * nextDay, resetToToday and setDate each move the shared date. Each then recomputes currentDate as
 * yyyy-MM-dd and the header text as month-day plus the weekday name. No click handling is wired
 * here: callers get the arrow views, header and list through the getters, call the navigation
 * methods themselves, and read getCurrentDate for the selected day.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ListViewWithDateSelect extends FrameLayout {
    private ImageView previousImageView;
    private ImageView nextImageView;
    private TextView dateTextView;
    private ListView matchListView;

    /**
     * Header pattern: a two-digit month and day, each followed by a literal character. Both
     * formatters use the default locale and time zone.
     */
    private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd号");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The selected day in yyyy-MM-dd form, kept in step with date by every method that changes it.
     */
    private String currentDate;
    /**
     * The selected instant. previousDay, nextDay and setDate change it in place through setTime,
     * while initView and resetToToday replace it with a new Date.
     */
    private Date date;
    private View dateLayout;

    /**
     * Keys are Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday, so every lookup
     * from a Calendar finds a label.
     */
    private static Map<Integer, String> WEEK_NAMES = new HashMap<>();

    static {
        WEEK_NAMES.put(1, "星期日");
        WEEK_NAMES.put(2, "星期一");
        WEEK_NAMES.put(3, "星期二");
        WEEK_NAMES.put(4, "星期三");
        WEEK_NAMES.put(5, "星期四");
        WEEK_NAMES.put(6, "星期五");
        WEEK_NAMES.put(7, "星期六");
    }

    public ListViewWithDateSelect(Context context) {
        super(context);
        initView(context);
    }

    public ListViewWithDateSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListViewWithDateSelect(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The date strings are computed before inflating, but the header text can only be set once
     * findViewById has located dateTextView.
     */
    private void initView(Context context) {
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        currentDate = dateFormat.format(date);
        String daySuffix = monthDayFormat.format(date);
        String weekSuffix = WEEK_NAMES.get(calendar.get(Calendar.DAY_OF_WEEK));

        View.inflate(context, R.layout.listview_with_date_select, this);

        previousImageView = findViewById(R.id.previous_imageView);
        nextImageView = findViewById(R.id.next_imageView);
        dateTextView = findViewById(R.id.date_textView);
        matchListView = findViewById(R.id.match_listView);
        dateLayout = findViewById(R.id.date_layout);

        dateTextView.setText(daySuffix + " " + weekSuffix);
    }

    /**
     * Moves back one calendar day with Calendar.add, which rolls the month and year as needed; for
     * example, the first day of a month becomes the last day of the previous month. The time of
     * day is kept.
     */
    public void previousDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // Copies the new time back into the existing Date rather than replacing it.
        date.setTime(calendar.getTimeInMillis());

        currentDate = dateFormat.format(date);
        String daySuffix = monthDayFormat.format(date);
        String weekSuffix = WEEK_NAMES.get(calendar.get(Calendar.DAY_OF_WEEK));

        dateTextView.setText(new StringBuilder(daySuffix).append(" ").append(weekSuffix));
    }

    /**
     * Mirrors previousDay one day forward, with the same month and year rollover.
     */
    public void nextDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        date.setTime(calendar.getTimeInMillis());

        currentDate = dateFormat.format(date);
        String daySuffix = monthDayFormat.format(date);
        String weekSuffix = WEEK_NAMES.get(calendar.get(Calendar.DAY_OF_WEEK));

        dateTextView.setText(new StringBuilder(daySuffix).append(" ").append(weekSuffix));
    }

    /**
     * Replaces date with the current moment, so it also carries the present time of day.
     */
    public void resetToToday() {
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        currentDate = dateFormat.format(date);
        String daySuffix = monthDayFormat.format(date);
        String weekSuffix = WEEK_NAMES.get(calendar.get(Calendar.DAY_OF_WEEK));

        dateTextView.setText(new StringBuilder(daySuffix).append(" ").append(weekSuffix));
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public View getDateLayout() {
        return dateLayout;
    }

    public TextView getDateTextView() {
        return dateTextView;
    }

    public ListView getMatchListView() {
        return matchListView;
    }

    public ImageView getNextImageView() {
        return nextImageView;
    }

    public ImageView getPreviousImageView() {
        return previousImageView;
    }

    /**
     * Takes epoch milliseconds. The day shown uses the device's default time zone, so the same
     * instant can map to different days on different devices.
     */
    public void setDate(long timeMill) {
        date.setTime(timeMill);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        currentDate = dateFormat.format(date);
        String daySuffix = monthDayFormat.format(date);
        String weekSuffix = WEEK_NAMES.get(calendar.get(Calendar.DAY_OF_WEEK));

        dateTextView.setText(new StringBuilder(daySuffix).append(" ").append(weekSuffix));
    }
}
