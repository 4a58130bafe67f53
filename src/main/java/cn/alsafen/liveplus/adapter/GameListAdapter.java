/*
 * Keeps days and games in one list of Objects and tells them apart by type: a LabelBean row starts
 * a section, and the section's date is read from the first game after it. findTodayPosition places
 * the list, getLabelAt and isTopItemHeader describe the section at a given row, and indexOfGame
 * and indexOfMatch find a game. All day comparisons go through dayIndex, which counts local
 * calendar days. getView picks one of three row layouts per item, reuses convertView through the
 * binding kept in its tag, and puts the game on the clickable views for the shared click listener.
 */
package cn.alsafen.liveplus.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.databinding.LpGameItemDoubleBinding;
import cn.alsafen.liveplus.databinding.LpGameItemPinnedBinding;
import cn.alsafen.liveplus.databinding.LpGameItemSingleBinding;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.schedule.entity.MatchListEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The schedule list: a LabelBean heads each day (name shown, flag its date) and is followed by
 * that day's MatchListEntity games. Games with two teams use the double row, others the single
 * row. Times are in seconds. The reference time is the day the list is positioned on; it is today
 * unless a day was picked in the calendar.
 */
public class GameListAdapter extends BaseAdapter {

    private static final int TYPE_LABEL = 0;
    private static final int TYPE_DOUBLE = 1;
    private static final int TYPE_SINGLE = 2;

    private final boolean ztSchedule;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final View.OnClickListener clickListener;
    private List<Object> items = new ArrayList<>();
    /**
     * Seconds, to match the MatchListEntity times. It starts as the current time.
     */
    private long referenceTime = System.currentTimeMillis() / 1000;
    private boolean scrollToToday;

    /**
     * ztSchedule is the special-event schedule page, whose day rows keep the plain background.
     */
    public GameListAdapter(boolean ztSchedule, Activity activity, View.OnClickListener clickListener) {
        this.ztSchedule = ztSchedule;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.clickListener = clickListener;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        // A non-null list is kept as is, not copied, so getItems and insertItems work on the
        // caller's own list. null becomes an empty list.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void insertItems(int index, List<Object> list) {
        // index must lie between 0 and the size, or addAll throws IndexOutOfBoundsException. The
        // view is not notified.
        items.addAll(index, list);
    }

    public long getReferenceTime() {
        return referenceTime;
    }

    public void setReferenceTime(long seconds) {
        this.referenceTime = seconds;
    }

    /**
     * Puts the reference back on today.
     */
    public void resetSelection() {
        referenceTime = System.currentTimeMillis() / 1000;
    }

    /**
     * true makes findTodayPosition land on the day row of the reference day, false on its first
     * game that is live or still to come.
     */
    public void setScrollToToday(boolean scrollToToday) {
        this.scrollToToday = scrollToToday;
    }

    /**
     * Where to position the list: the day row (or game, see setScrollToToday) of the first day on
     * or after the reference day; the last row when all days are earlier.
     */
    public int findTodayPosition() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Only day rows directly followed by a game count. A day row with no games, or one in
            // the last row, is skipped.
            if (!isSectionHeader(i) || i + 1 >= size || !(items.get(i + 1) instanceof MatchListEntity)) {
                continue;
            }
            // The section's date is the first game's time.
            long dayTime = ((MatchListEntity) items.get(i + 1)).getTime();
            if (isSameDay(dayTime, referenceTime) || dayTime > referenceTime) {
                // A later day, or scrollToToday set to true, lands on the day row itself.
                if (scrollToToday || !isSameDay(dayTime, referenceTime)) {
                    return i;
                }
                // On the reference day, the loop scans that day's games (the run stops at the next
                // day row) for status 0 or 1. For [day, game with status 2, game with status 0,
                // next day] with scrollToToday false, it returns 2. If every game of the day has
                // another status, the result is the day row i.
                for (int j = i + 1; j < size && items.get(j) instanceof MatchListEntity; j++) {
                    String status = ((MatchListEntity) items.get(j)).getStatus();
                    if ("0".equals(status) || "1".equals(status)) {
                        return j;
                    }
                }
                return i;
            }
        }
        // When no day is on or after the reference day, the result is the last row. For an empty
        // list, max turns -1 into 0.
        return Math.max(0, size - 1);
    }

    public boolean isSectionHeader(int position) {
        // An out-of-range position gives false rather than an exception.
        return position >= 0 && position < items.size() && items.get(position) instanceof LabelBean;
    }

    /**
     * The day row of the section that holds position, or null above the first day row.
     */
    public LabelBean getLabelAt(int position) {
        // The search starts at the last item when position runs past the end. An empty list skips
        // the loop and gives null.
        for (int i = Math.min(position, items.size() - 1); i >= 0; i--) {
            if (items.get(i) instanceof LabelBean) {
                return (LabelBean) items.get(i);
            }
        }
        return null;
    }

    /**
     * True when the row at the top of the list belongs to another day than the reference day.
     */
    public boolean isTopItemHeader(int firstVisiblePosition) {
        for (int i = Math.min(firstVisiblePosition, items.size() - 1); i >= 0; i--) {
            if (items.get(i) instanceof LabelBean) {
                // Only the nearest day row counts. The result is false when that row has no game
                // right after it.
                return i + 1 < items.size() && items.get(i + 1) instanceof MatchListEntity
                        && !isSameDay(((MatchListEntity) items.get(i + 1)).getTime(), referenceTime);
            }
        }
        // Reached above the first day row or on an empty list.
        return false;
    }

    public int indexOfGame(String gameId) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // TextUtils.equals also matches two null ids. The first match wins.
            if (item instanceof MatchListEntity && TextUtils.equals(gameId, ((MatchListEntity) item).getGameId())) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfMatch(MatchListEntity match) {
        if (match == null) {
            return -1;
        }
        // indexOf compares with equals. When that misses, the game id is looked up instead, so
        // another object for the same game is still found.
        int index = items.indexOf(match);
        return index != -1 ? index : indexOfGame(match.getGameId());
    }

    public boolean isSameDay(long seconds1, long seconds2) {
        // Compares local calendar days, not 24-hour spans, so 23:59 and 00:01 on the next day
        // differ.
        return dayIndex(seconds1) == dayIndex(seconds2);
    }

    public boolean isToday(long seconds) {
        return dayIndex(seconds) == dayIndex(System.currentTimeMillis() / 1000);
    }

    public boolean isTomorrow(long seconds) {
        // Day indexes are consecutive integers, so +1 and -1 give the neighbouring days, even
        // across month and year ends.
        return dayIndex(seconds) == dayIndex(System.currentTimeMillis() / 1000) + 1;
    }

    public boolean isYesterday(long seconds) {
        return dayIndex(seconds) == dayIndex(System.currentTimeMillis() / 1000) - 1;
    }

    /**
     * Days since the epoch in local time.
     */
    private static long dayIndex(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        // The offsets are those in force at that instant, so a daylight-saving shift changes only
        // the days it covers. In a UTC+8 zone without daylight saving, the offset is 28800000 ms,
        // so seconds 57600 gives (57600000 + 28800000) / 86400000 = 1, the second local day.
        // floorDiv rounds times before the epoch down, not toward zero.
        long offset = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        return Math.floorDiv(seconds * 1000 + offset, 86400000L);
    }

    /**
     * Shows a game's time, its state and the subscribe button (only for games still to come).
     */
    public void bindSubscribe(TextView timeView, TextView stateView, MatchListEntity match,
                              ImageView subscribe, ImageView subscribed) {
        String status = match.getStatus();
        timeView.setText(match.getGameStartTime());
        if ("0".equals(status)) {
            stateView.setText("未开始");
        } else if ("1".equals(status)) {
            stateView.setText("直播中");
        } else {
            // Any status other than 0 or 1 counts as finished. The text then depends on whether
            // the game has a record URL.
            stateView.setText(TextUtils.isEmpty(match.getRecordUrl()) ? "已结束" : "回放");
        }
        subscribe.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        // The subscribed icon is hidden on every bind. Only status 0 shows the subscribe button.
        subscribed.setVisibility(View.GONE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of types getItemViewType returns. ListView only hands a row a
        // convertView of its own type, which keeps the binding casts in the row builders valid.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof LabelBean) {
            return TYPE_LABEL;
        }
        // Any item that is not a LabelBean is cast to MatchListEntity. An empty away team name
        // marks a one-team game.
        return TextUtils.isEmpty(((MatchListEntity) item).getAwayTeamName()) ? TYPE_SINGLE : TYPE_DOUBLE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_LABEL:
                return getLabelView(position, convertView, parent);
            case TYPE_SINGLE:
                return getSingleView(position, convertView, parent);
            default:
                return getDoubleView(position, convertView, parent);
        }
    }

    private View getLabelView(int position, View convertView, ViewGroup parent) {
        LpGameItemPinnedBinding binding;
        if (convertView == null) {
            binding = LpGameItemPinnedBinding.inflate(inflater, parent, false);
            // The background depends only on ztSchedule, which is final, so setting it once at
            // inflation stays right for reused rows.
            if (!ztSchedule) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_gray_item_pinned);
            }
            binding.calendarText.setOnClickListener(clickListener);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (LpGameItemPinnedBinding) convertView.getTag();
        }
        LabelBean label = (LabelBean) items.get(position);
        binding.calendarText.setText(label.getName());
        // The click listener reads the day's flag from this tag.
        binding.calendarText.setTag(R.id.tag_key, label.getFlag());
        return convertView;
    }

    private View getDoubleView(int position, View convertView, ViewGroup parent) {
        LpGameItemDoubleBinding binding;
        if (convertView == null) {
            binding = LpGameItemDoubleBinding.inflate(inflater, parent, false);
            // These parts are hidden at inflation and no bind shows them, so reused rows need no
            // reset.
            binding.gameAnchorLayout.setVisibility(View.GONE);
            binding.hotLayout.setVisibility(View.GONE);
            binding.gameCntvIcon.setVisibility(View.GONE);
            binding.gameTimeTipText.setVisibility(View.GONE);
            setClickListeners(binding.rootContainer, binding.gameBtnText, binding.ivSubscribe, binding.ivSubscribeOk);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (LpGameItemDoubleBinding) convertView.getTag();
        }
        MatchListEntity match = (MatchListEntity) items.get(position);
        binding.gameNameText.setText(match.getTypeName());
        binding.gameTeamName01Text.setText(match.getHomeTeamName());
        binding.gameTeamName02Text.setText(match.getAwayTeamName());
        loadLogo(binding.gameTeamLogo01, match.getHomeLogo());
        loadLogo(binding.gameTeamLogo02, match.getAwayLogo());
        boolean started = !"0".equals(match.getStatus());
        // Scores are blanked for games with status 0. This also clears a score left by the
        // previous game in a reused row.
        binding.gameTeamScore01Text.setText(started ? match.getHomeTeamScore() : "");
        binding.gameTeamScore02Text.setText(started ? match.getAwayTeamScore() : "");
        // Both branches set the visibility, so a reused row does not keep the previous game's
        // image.
        if (TextUtils.isEmpty(match.getFansCommentImg())) {
            binding.ivFansComment.setVisibility(View.GONE);
        } else {
            binding.ivFansComment.setVisibility(View.VISIBLE);
            Glide.with(activity).load(match.getFansCommentImg()).into(binding.ivFansComment);
        }
        bindSubscribe(binding.gameTimeText, binding.gameBtnText, match, binding.ivSubscribe, binding.ivSubscribeOk);
        // The tags are set on every bind, or a reused row would report the game it showed before.
        setTags(position, match, binding.rootContainer, binding.gameBtnText, binding.ivSubscribe, binding.ivSubscribeOk);
        return convertView;
    }

    private View getSingleView(int position, View convertView, ViewGroup parent) {
        LpGameItemSingleBinding binding;
        if (convertView == null) {
            binding = LpGameItemSingleBinding.inflate(inflater, parent, false);
            binding.gameAnchorLayout.setVisibility(View.GONE);
            binding.hotLayout.setVisibility(View.GONE);
            binding.gameCntvIcon.setVisibility(View.GONE);
            binding.gameTimeTipText.setVisibility(View.GONE);
            setClickListeners(binding.rootContainer, binding.gameBtnText, binding.ivSubscribe, binding.ivSubscribeOk);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (LpGameItemSingleBinding) convertView.getTag();
        }
        MatchListEntity match = (MatchListEntity) items.get(position);
        binding.gameNameText.setText(match.getTypeName());
        binding.gameTeamName01Text.setText(match.getHomeTeamName());
        loadLogo(binding.gameTeamLogo01, match.getHomeLogo());
        bindSubscribe(binding.gameTimeText, binding.gameBtnText, match, binding.ivSubscribe, binding.ivSubscribeOk);
        setTags(position, match, binding.rootContainer, binding.gameBtnText, binding.ivSubscribe, binding.ivSubscribeOk);
        return convertView;
    }

    private void setClickListeners(View... views) {
        for (View v : views) {
            v.setOnClickListener(clickListener);
        }
    }

    /**
     * The click listener reads the game from tag_key, and the row from tag_index.
     */
    private void setTags(int position, MatchListEntity match, View root, View... views) {
        root.setTag(R.id.tag_key, match);
        // Only the root gets the row index. The button and icons carry just the game.
        root.setTag(R.id.tag_index, position);
        for (View v : views) {
            v.setTag(R.id.tag_key, match);
        }
    }

    private void loadLogo(ImageView view, String url) {
        // The default image shows while loading and when the URL fails to load.
        Glide.with(activity).load(url).placeholder(R.drawable.lp_find_default_img)
                .error(R.drawable.lp_find_default_img).into(view);
    }
}
