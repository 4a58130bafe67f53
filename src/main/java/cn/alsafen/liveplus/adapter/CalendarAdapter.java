/*
 * Lays out a month grid in a ListView where each list row shows seven days from a flat day list,
 * so row r covers days 7r to 7r+6. getView reuses or builds a holder of seven TextViews, and
 * bindRow feeds each day to bindDay, which writes the day number, colours it and installs a click
 * handler. Days outside the month and year of currentCalendar are greyed and reported to
 * OnDayChangeListener with select false, while days inside are reported with true. Rows bound
 * before setCurrentCalendar is called compare against the device's current month.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.calendar.CalendarForMatch;

import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {
    private Context context;

    /**
     * Data of the list
     */
    private List<CalendarForMatch.CalendarDay> days;
    /**
     * Month being shown; only its YEAR and MONTH fields are compared against each day.
     */
    private Calendar currentCalendar;
    /**
     * Scratch calendar reused for every day bindDay handles; it is a clone, so setting its time
     * never moves currentCalendar.
     */
    private Calendar tempCalendar;
    private OnDayChangeListener listener;

    /**
     * Number of days per row, matching the seven TextViews in DayViewHolder.
     */
    private int columns = 7;

    public CalendarAdapter(Context context, List<CalendarForMatch.CalendarDay> days) {
        this.context = context;
        this.days = days;
        this.currentCalendar = Calendar.getInstance();
        this.tempCalendar = (Calendar) (currentCalendar.clone());
    }

    /**
     * Stores the given calendar itself, not a copy, and rebuilds the scratch clone from it; rows
     * already bound keep their colours until they are bound again.
     */
    public void setCurrentCalendar(Calendar calendar) {
        this.currentCalendar = calendar;
        this.tempCalendar = (Calendar) calendar.clone();
    }

    public void setOnDayChangeListener(OnDayChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Walks the seven flat indices of row position, and index % columns picks the cell: row 2
     * covers indices 14 to 20, and index 16 lands in the third TextView. The list must hold at
     * least (position + 1) * 7 days.
     */
    private void bindRow(DayViewHolder viewHolder, int position) {
        for(int index = position * columns; index < (position + 1) * columns; index ++) {
            switch (index % columns) {
                case 0: {
                    bindDay(days.get(index), viewHolder.dayText1);
                } break;
                case 1: {
                    bindDay(days.get(index), viewHolder.dayText2);
                } break;
                case 2: {
                    bindDay(days.get(index), viewHolder.dayText3);
                } break;
                case 3: {
                    bindDay(days.get(index), viewHolder.dayText4);
                } break;
                case 4: {
                    bindDay(days.get(index), viewHolder.dayText5);
                } break;
                case 5: {
                    bindDay(days.get(index), viewHolder.dayText6);
                } break;
                case 6: {
                    bindDay(days.get(index), viewHolder.dayText7);
                } break;
            }
        }
    }

    private void bindDay(final CalendarForMatch.CalendarDay day, TextView textView) {
        // Takes the text after the last '-' of the date string and drops a single leading zero, so
        // a date ending in "-05" shows "5" while "-15" stays "15".
        String title = day.date.substring(day.date.lastIndexOf("-") + 1);
        if (title.length() == 2 && title.startsWith("0")) {
            title = title.substring(1);
        }
        textView.setText(title);

        // The month is compared only once the year matches, so the same month of another year is
        // still greyed.
        tempCalendar.setTimeInMillis(day.timeMillis);
        if (tempCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)) {
            textView.setTextColor(Color.parseColor("#a2a2a2"));
            // A new listener is set on every bind, replacing the one left by a recycled row.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDayClick(day, false);
                    }
                }
            });
        } else {
            if (tempCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)) {
                textView.setTextColor(Color.parseColor("#a2a2a2"));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDayClick(day, false);
                        }
                    }
                });
            } else {
                // The today highlight compares day-of-month, month and year against the device
                // clock.
                if (tempCalendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                    if (tempCalendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
                            && tempCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                        textView.setTextColor(Color.parseColor("#d31622"));
                    } else {
                        textView.setTextColor(Color.parseColor("black"));
                    }
                } else {
                    textView.setTextColor(Color.parseColor("black"));
                }
                // Only days in the shown month report select true.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDayClick(day, true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getCount() {
        // Integer division counts whole rows only: 42 days give 6 rows, and 40 days would give 5
        // rows, leaving the last 5 days unshown.
        return days.size() / columns;
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayViewHolder viewHolder;
        View view;
        // With no recycled row, the row layout is inflated and its seven day views are cached in a
        // holder stored as the view's tag; a recycled row gets its holder back from the tag.
        if (convertView == null) {
            viewHolder = new DayViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.match_calendar_item, null);
            viewHolder.dayText1 = (TextView) view.findViewById(R.id.kb_game_calendar_item_day_tv01);
            viewHolder.dayText2 = (TextView) view.findViewById(R.id.kb_game_calendar_item_day_tv02);
            viewHolder.dayText3 = (TextView) view.findViewById(R.id.kb_game_calendar_item_day_tv03);
            viewHolder.dayText4 = (TextView) view.findViewById(R.id.kb_game_calendar_item_day_tv04);
            viewHolder.dayText5 = (TextView) view.findViewById(R.id.kb_game_calendar_item_day_tv05);
            viewHolder.dayText6 = (TextView) view.findViewById(R.id.kb_game_calendar_item_day_tv06);
            viewHolder.dayText7 = (TextView) view.findViewById(R.id.kb_game_calendar_item_day_tv07);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (DayViewHolder) view.getTag();
        }
        bindRow(viewHolder, position);
        return view;
    }

    class DayViewHolder {
        private TextView dayText1;
        private TextView dayText2;
        private TextView dayText3;
        private TextView dayText4;
        private TextView dayText5;
        private TextView dayText6;
        private TextView dayText7;
    }

    /**
     * Receives a day click; select is true only for days inside the month and year of the current
     * calendar.
     */
    public interface OnDayChangeListener {
        public void onDayClick(CalendarForMatch.CalendarDay day, boolean select);
    }
}
