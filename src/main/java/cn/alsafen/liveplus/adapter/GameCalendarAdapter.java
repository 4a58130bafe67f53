/*
 * Renders a month grid of day cells with game counts for a schedule calendar. updateData replaces
 * the item list, and onBindViewHolder turns each CalendarBean into a cell. Cells outside the month
 * are blank and inert, today's cell gets a highlight background and label, and days with games
 * show the count and take the shared click listener. Every cell's root view carries its date
 * string in tag_key, so the listener can tell which day was tapped. Each cell is one seventh of
 * the screen wide.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CalendarBean;
import cn.alsafen.liveplus.http.ScheduleApi;

import com.lib.basic.utils.ScreenUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 赛程日历
 */
public class GameCalendarAdapter extends RecyclerView.Adapter<GameCalendarAdapter.CalendarViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CalendarBean> items;
    private String today;

    private View.OnClickListener clickListener;

    public GameCalendarAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted once, in the same yyyy-MM-dd form that is compared with
        // getConfigTime, so the highlight follows the construction date until a new adapter is
        // made.
        today = sdf.format(new Date());
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.view_calendar_item, viewGroup, false);
        return new CalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder calendarViewHolder, int i) {
        CalendarBean bean = items.get(i);
        int dayColor = Color.parseColor("#999999");
        int gamesColor = Color.parseColor("#333333");
        if (bean.isThisMonth()) {
            // The day number is the cell position minus the offset ScheduleApi returns for that
            // date, plus one; with an offset of 3, position 3 shows 1 and position 10 shows 8.
            calendarViewHolder.dayText.setText((i - ScheduleApi.getInstance().getFirstWeekdayOffset(bean.getConfigTime(), "yyyy-MM-dd") + 1) + "");
            if (today.equals(bean.getConfigTime())) {
                calendarViewHolder.rootView.setBackgroundResource(R.drawable.calendar_item_bg);
                if (hasGames(bean.getCount())) {
                    calendarViewHolder.dayText.setTextColor(Color.WHITE);
                    calendarViewHolder.gamesText.setTextColor(Color.WHITE);
                } else {
                    calendarViewHolder.dayText.setTextColor(dayColor);
                    calendarViewHolder.gamesText.setTextColor(dayColor);
                }
                // For today's cell, this label replaces the day number written above.
                calendarViewHolder.dayText.setText("今天");
            } else {
                calendarViewHolder.rootView.setBackgroundColor(Color.TRANSPARENT);
                if (hasGames(bean.getCount())) {
                    calendarViewHolder.dayText.setTextColor(gamesColor);
                } else {
                    calendarViewHolder.dayText.setTextColor(dayColor);
                }
                calendarViewHolder.gamesText.setTextColor(dayColor);
            }
            if (hasGames(bean.getCount())) {
                calendarViewHolder.gamesText.setVisibility(View.VISIBLE);
                calendarViewHolder.gamesText.setText(bean.getCount() + "场");
                // Only days with games are clickable; otherwise the listener is cleared, because
                // holders are recycled across days.
                calendarViewHolder.rootView.setOnClickListener(clickListener);
            } else {
                calendarViewHolder.gamesText.setVisibility(View.INVISIBLE);
                calendarViewHolder.rootView.setOnClickListener(null);
            }
        } else {
            // Cells outside the month are blanked and made unclickable, but they still get their
            // date tag below.
            calendarViewHolder.rootView.setBackgroundColor(Color.TRANSPARENT);
            calendarViewHolder.dayText.setText("");
            calendarViewHolder.gamesText.setText("");
            calendarViewHolder.rootView.setOnClickListener(null);
        }
        calendarViewHolder.rootView.setTag(R.id.tag_key, bean.getConfigTime());
    }

    /**
     * Only the exact string "0" means no games; any other value, null included, counts as having
     * games.
     */
    private boolean hasGames(String count) {
        // 0表示没赛事
        return !"0".equals(count);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void updateData(boolean reload, List<CalendarBean> list) {
        // The caller's list is kept by reference; when reload is false nothing is redrawn, and the
        // caller must notify the adapter itself.
        items = list;
        if (reload) {
            notifyDataSetChanged();
        }
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView dayText, gamesText;

        public CalendarViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.lp_game_calendar_root);
            dayText = (TextView) itemView.findViewById(R.id.lp_game_calendar_item_day);
            gamesText = (TextView) itemView.findViewById(R.id.lp_game_calendar_item_games);

            // The cast is applied before the division, so on a 1080-pixel screen each cell is 1080
            // / 7 = 154 pixels wide and (int) (154 * 1.2) = 184 pixels tall.
            int w = (int) ScreenUtils2.screenWidth / 7;
            rootView.getLayoutParams().width = w;
            rootView.getLayoutParams().height = (int) (w * 1.2);
        }
    }
}
