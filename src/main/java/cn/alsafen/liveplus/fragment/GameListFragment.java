/*
 * Shows a day-grouped list of matches that it fetches by form POST from the URL passed in its
 * arguments. loadList builds the request and parseGameList turns the response's game object into
 * LabelBean and MatchListEntity rows held by GameListAdapter. loadType decides which paging cursor
 * is cleared before a request and whether the results are put in front of the current rows or
 * replace them. The same fields are shared by several listeners: loadType, the cursors,
 * dateSelected and currentDate, which the refresh listener, the calendar dialog and the today
 * button all read and write. Score broadcasts sent back from a detail page update the row that was
 * last opened, which is recorded in pendingPosition.
 */
package cn.alsafen.liveplus.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.anim.AnimationListener;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.GameListAdapter;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.SubscribeBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.http.ResultCallback;
import cn.alsafen.liveplus.http.ScheduleApi;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.NoticeView;
import cn.alsafen.liveplus.view.SuspendListView;
import cn.alsafen.liveplus.view.dialog.CalendarDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.headervieapager.HeaderPagerCallback;

import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.search.SearchBaseFragment;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.entity.FansCommentListEntity;
import com.weldalia.basketball.schedule.entity.MatchListEntity;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.common.util.JsonUtils;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextHeader;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.utils.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛程列表页：
 *
 * <ul>
 *   <li><b>加载机制：</b>以 {@code upGameId}/{@code downGameId} 游标分页；下拉刷新时把数据插入列表顶部，
 *       上拉加载更多；服务端返回的参照比赛（{@code nearGame}）用于定位列表位置。</li>
 *   <li><b>悬浮悬停：</b>使用 {@link SuspendListView}，把当前所在日期的标签固定在列表顶部。</li>
 *   <li><b>"今天"按钮：</b>回到当前日期（见 {@link #animateTodayVisibility}）。</li>
 *   <li><b>赛果页：</b>{@code param_url} 为 {@code ApiUrls.ZT_SCHEDULE_LIST_URL} 时样式与日期标签略有不同。</li>
 * </ul>
 */
public class GameListFragment extends SearchBaseFragment implements HeaderPagerCallback.HeaderPagerListener {

    /**
     * Request code that onActivityResult checks for before it reads a returned SubscribeBean.
     */
    private static final int REQUEST_CODE_SUBSCRIBE = 1;

    // ---- 请求参数（从 arguments 读取，见 onCreate） ----
    private String matchTypeId;
    /** 列表接口 URL */
    private String url;
    private String pageSource;
    /**
     * Sent as form fields only when url is the new-schedule endpoint. Like the other arguments,
     * they default to an empty string when missing.
     */
    private String eventType;
    private String parentId;

    /** 分页方式：0=全部、1=下拉刷新、2=上拉加载 */
    private String loadType = "0";

    // 分页游标，以及服务端返回的参照比赛（nearGame），用于定位列表位置
    private String upGameId = "";
    /**
     * Cursor for the next page, taken from the last response. loadList clears it for a full load
     * or a pull-down refresh.
     */
    private String downGameId = "";
    /**
     * Kept from the last response that had a nearGame. A later response without one leaves the old
     * id in place, so parseGameList may still try to find that game.
     */
    private String nearGameId;
    private String nearGameDate;
    private JSONObject nearGame;

    /** 当前定位到的日期；"今天"按钮的显隐基于它判断。 */
    private Date currentDate = new Date();
    /**
     * Parses the calendar dates in selectDate and formats label flags for the ZT schedule.
     * DATE_PATTERN is a compile-time constant, so it already has its value when this instance
     * initializer runs, even though it is declared below.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String MONTH_PATTERN = "yyyy年MM月";

    /**
     * Cached by onCreateView and reused when the view is recreated. Several methods also treat a
     * null value as "views not built yet".
     */
    private View rootView;
    // 日历弹窗
    private CalendarDialog calendarDialog;

    private PtrLayout refreshLayout;
    private SuspendListView listView;
    private LoadMoreFooterHelper loadMoreHelper;
    private GameListAdapter adapter;

    private View suspendView;
    private TextView suspendText;

    private NoticeView noticeView;
    private LinearLayout noticeContainer;

    /** “今天”按钮 */
    private TextView todayButton;

    /**
     * 回到今天：若通过日历选过日期则重新加载，否则滚动到目标位置。
     */
    public void onShowToday() {
        // The adapter keeps its reference time in seconds, so 1,700,000,000,000 ms becomes
        // 1,700,000,000.
        adapter.setReferenceTime(System.currentTimeMillis() / 1000);
        // After a calendar pick the list holds another day's games, so today's games must be
        // fetched. Otherwise they are already loaded and scrolling is enough.
        if (dateSelected) {
            suspendView.setVisibility(View.GONE);
            loadMoreHelper.detachFooter();
            adapter.setScrollToToday(true);
            currentDate.setTime(System.currentTimeMillis());
            // Emptied first, so the refresh loads today's list in full instead of prepending
            // older rows.
            adapter.setItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
            reloadData();
        } else {
            scrollToTarget();
        }
        // Cleared in both branches, so the next tap only scrolls unless another date is picked.
        dateSelected = false;
    }

    /** 隐藏时关闭日历弹窗 */
    public void onParentHiddenChanged(boolean hidden) {
        // Can be called before onCreateView has run; there is nothing to close then.
        if (rootView == null) return;
        if (hidden) {
            if (calendarDialog != null && calendarDialog.isShowing()) {
                calendarDialog.dismiss();
                // Nulled so that showCalendarDialog builds a new dialog the next time.
                calendarDialog = null;
            }
        }
    }

    /** 返回可滚动的列表 */
    @Override
    public View getScrollableView() {
        return listView;
    }

    /** 重置到默认状态并重新加载 */
    public void resetToDefault() {
        // Null checks let this run before onViewCreated has set up the adapter and views.
        if (adapter != null) adapter.setScrollToToday(true);
        // "0" makes loadList clear both cursors and replace the whole list.
        loadType = "0";
        currentDate = new Date();
        if (suspendView != null) suspendView.setVisibility(View.GONE);
        if (loadMoreHelper != null) loadMoreHelper.detachFooter();
        loadList();
    }

    @Override
    protected void onStatusClick(View view) {
        super.onStatusClick(view);
        // Retries the list request after a tap on the status layout from the base class.
        loadList();
    }

    /** url 是否为空 */
    private boolean isUrlEmpty() {
        // onCreate defaults url to "" when the argument is missing, so this is true exactly then.
        return "".equals(url);
    }

    private boolean isZtSchedule() {
        return ApiUrls.ZT_SCHEDULE_LIST_URL.equals(url);
    }

    /** 是否通过日历选择了日期 */
    private boolean dateSelected;

    /** 是否需要显示“今天”按钮 */
    private boolean needsRefreshOnScroll() {
        // The button shows in two cases: a calendar date is picked and the adapter's reference day
        // differs from currentDate, or the adapter reports the first visible position as
        // isTopItemHeader.
        if (listView != null && adapter != null) {
            // 选过日期且参照时间不是选定的那天，或列表首项满足 isTopItemHeader
            return (dateSelected && !adapter.isSameDay(adapter.getReferenceTime(), currentDate.getTime() / 1000))
                    || adapter.isTopItemHeader(listView.getFirstVisiblePosition());
        }
        return false;
    }

    /**
     * -1 until a detail page has been opened from a row, so the receiver ignores broadcasts until
     * then.
     */
    private int pendingPosition = -1;
    private MatchListEntity selectedMatch, lastMatch;
    /**
     * Registered in onViewCreated and unregistered in onDestroy. It updates the score and status
     * of the row the user opened and then redraws the list.
     */
    private final BroadcastReceiver scoreReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "score_return_action")) {
                String home = intent.getStringExtra("home");
                String away = intent.getStringExtra("away");
                boolean change = intent.getBooleanExtra("stateChange", false);
                if (pendingPosition < 0) {
                    return;
                }
                // pendingPosition is an adapter index that counts label rows too, since it comes
                // from the row's tag_index tag. The cast needs that row to still be a
                // MatchListEntity.
                MatchListEntity match = (MatchListEntity) adapter.getItems().get(pendingPosition);
                // Scores change only when both extras are present. A broadcast carrying only
                // stateChange just updates the status.
                if (home != null && away != null) {
                    match.setHomeTeamScore(home);
                    match.setAwayTeamScore(away);
                }
                if (change) {
                    // A true stateChange extra sets the status to "2".
                    match.setStatus("2");
                }
                adapter.getItems().set(pendingPosition, match);
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * args[0] is the success flag. On failure args[1] is a string resource id shown as a toast.
     */
    private ResultCallback dataCallback = new ResultCallback() {
        @Override
        public void onResult(Object... args) {
            boolean ret = (boolean) args[0];
            if (ret) {
                refreshSubscribe();
            } else {
                showToastResource((int) args[1]);
            }
        }
    };
    /**
     * 更新订阅状态
     */
    private void refreshSubscribe() {
        // -1 means the match is no longer in the adapter, for example after a reload, so there is
        // no row to rebind.
        int pos = adapter.indexOfMatch(selectedMatch);
        if (pos == -1) {
            return;
        }
        // Turns the adapter position into a child index of the visible rows. Example: if adapter
        // row 5 is the first visible one and the match is at 8, the child is getChildAt(3).
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        if (first >= 0 && first < adapter.getCount()) {
            View item = listView.getChildAt(pos - first);
            // A null child means the row is scrolled off screen. Its view will be bound again from
            // the data when it returns.
            if (item == null) {
                return;
            }
            TextView timeView = (TextView) item.findViewById(R.id.lp_game_time);
            TextView resultView = (TextView) item.findViewById(R.id.lp_game_btn);
            final ImageView subscribe = (ImageView) item.findViewById(R.id.iv_subscribe);
            final ImageView subscribed = (ImageView) item.findViewById(R.id.iv_subscribe_ok);
            adapter.bindSubscribe(timeView, resultView, selectedMatch, subscribe, subscribed);
        }
    }
    /**
     * 列表日期悬停回调
     */
    private SuspendListView.PinnedSectionCallback pinnedCallback = new SuspendListView.PinnedSectionCallback() {
        /**
         * 该位置是否为日期分组项
         * @param position
         * @return
         */
        @Override
        public boolean isPinnedAt(int position) {
            if (adapter == null)
                return false;
            // Rows of view type 0 are the pinnable ones, which parseGameList creates as one
            // LabelBean in front of each group.
            return adapter.getItemViewType(position) == 0;
        }

        /**
         * 悬停分组变化时更新顶部日期文字
         */
        @Override
        public void onPinnedChanged(int position) {
            LabelBean item = adapter.getLabelAt(position);
            if (item == null) {
                return;
            }
            // Skips the update when the pinned bar already shows this label, so the same text is
            // not posted again while scrolling.
            String title = suspendText.getText().toString().trim();
            if (title.equals(item.getName()))
                return;
            // The ZT schedule uses a 100 ms delay and other lists use 50 ms; both set the text
            // after the current scroll frame.
            if (isZtSchedule()) {
                showDelayedText(item.getName());
            } else {
                suspendText.postDelayed(new Runnable() {
                    public void run() {
                        suspendText.setText(item.getName());
                    }
                }, 50);
            }
            // The flag stored here is what a tap on the pinned date later reads to pick the
            // calendar month.
            suspendText.setTag(R.id.tag_key, item.getFlag());
        }

        private void showDelayedText(final String text) {
            suspendText.postDelayed(new Runnable() {
                public void run() {
                    suspendText.setText(text);
                }
            }, 100);

        }
    };

    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lp_game_today:
                    if (adapter == null) {
                        return;
                    }
                    // Tells the adapter to scroll to today after the reload, and loadType "0"
                    // makes it a full reload.
                    adapter.setScrollToToday(true);
                    adapter.resetSelection();//重置选中
                    loadType = "0";
                    loadList();
                    break;
                case R.id.lp_game_btn:
                    MatchListEntity item = (MatchListEntity) v.getTag(R.id.tag_key);
                    // Only records the match. The return skips the shared break path.
                    selectedMatch = item;
                    isNetworkAvailable();
                    return;
                case R.id.root:
                    openGameDetail(v);
                    break;
                case R.id.iv_subscribe://订阅
                case R.id.iv_subscribe_ok://取消订阅
                    item = (MatchListEntity) v.getTag(R.id.tag_key);
                    selectedMatch = item;
                    // Only matches with status "0" go through passThrough; a tap on the icons does
                    // nothing for other statuses.
                    if ("0".equals(item.getStatus())) {
                        passThrough(true);
                    }
                    break;
                case R.id.lp_game_calendar:
                    // A second tap while the dialog is open closes it instead of loading data
                    // again.
                    if (calendarDialog != null && calendarDialog.isShowing()) {
                        calendarDialog.dismiss();
                        return;
                    }
                    String current = (String) v.getTag(R.id.tag_key);
                    if (TextUtils.isEmpty(current)) {
                        return;
                    }
                    // Cuts the flag at its last '-', so a "yyyy-MM-dd" value becomes "yyyy-MM".
                    // The tag must contain a '-' or substring throws.
                    String time = current.substring(0, current.lastIndexOf("-"));
                    loadCalendar("0", time);
                    break;
            }
        }
    };
    /**
     * 打开比赛详情
     */
    private void openGameDetail(View v) {
        MatchListEntity item = (MatchListEntity) v.getTag(R.id.tag_key);
        // Repeated fast taps are dropped before any state changes.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // The position and match are recorded only when the tap opens a detail page. A later
        // score broadcast then targets this row.
        pendingPosition = (Integer) v.getTag(R.id.tag_index);
        selectedMatch = item;
        Intent intent = new Intent(requireActivity(), ScheduleDetailsActivity.class);
        intent.putExtra("intent_string_key", item.getGameId());
        startActivity(intent);
    }
    /**
     * 滚动停止时更新“今天”按钮显隐
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The today button is updated only when scrolling stops, not on every scroll frame.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (adapter == null) return;
                if (!isAdded()) return;
                animateTodayVisibility(needsRefreshOnScroll());
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };
    /**
     * 日历日期的点击监听
     */
    private View.OnClickListener calendarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks can still arrive after the dialog was dismissed and nulled in
            // onParentHiddenChanged.
            if (calendarDialog == null) return;
            switch (v.getId()) {
                //选择日期
                case R.id.lp_game_calendar_root:
                    // The ZT schedule ignores date picks from the calendar.
                    if (isZtSchedule())
                        return;
                    try {
                        String time = (String) v.getTag(R.id.tag_key);
                        if (TextUtils.isEmpty(time)) {
                            return;
                        }
                        // selectDate changes the date state and closes the dialog first, so
                        // reloadData works with the new currentDate.
                        selectDate(time);
                        reloadData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };
    /**
     * 改变选定日期
     * @param time 被选择日期，格式：yyyy-MM-dd
     * @throws ParseException 日期格式不正确
     */
    private void selectDate(String time) throws ParseException {
        // Marks the list as showing a picked date, which needsRefreshOnScroll and onShowToday
        // check.
        dateSelected = true;
        Date date = dateFormat.parse(time);
        // Stored in seconds, the same as in onShowToday. The parsed date is midnight of that day
        // in the device time zone.
        adapter.setReferenceTime(date.getTime() / 1000);
        calendarDialog.dismiss();
        suspendView.setVisibility(View.GONE);
        loadMoreHelper.detachFooter();
        adapter.setScrollToToday(true);
        currentDate = date;
    }
    /**
     * 动画显示/隐藏“今天”按钮
     * @param visible 是否显示
     */
    public void animateTodayVisibility(final boolean visible) {
        // A fragment without a URL never changes the button.
        if (isUrlEmpty()) {
            return;
        }
        // Fades alpha to 1 or 0. The button becomes VISIBLE when a fade-in starts so the fade can
        // be seen, and GONE only when a fade-out ends so the fade finishes first.
        todayButton.animate()
                .alpha(visible ? 1.0f : 0.0f)
                .setInterpolator(interpolator)
                .setListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animator arg0) {
                        super.onAnimationEnd(arg0);
                        todayButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (visible) {
                            todayButton.setVisibility(View.VISIBLE);
                        }
                    }
                }).start();
    }
    /**
     * 请求列表数据
     */
    private void loadList() {
        // Without a connection only a toast is shown, and the pull-to-refresh header is not
        // finished here.
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(R.string.l_hint_none_net);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only the new-schedule endpoint gets paging fields. Any other URL is posted with an empty
        // form.
        if (ApiUrls.MATCH_NEW_SCHEDULE_URL.equals(url)) {// 日程 接口
            // A pull-down keeps upGameId from the last response and clears downGameId; a load-more
            // does the reverse. Any other value clears both and starts the list over.
            switch (loadType) {
                case "1"://下拉刷新
                    downGameId = "";
                    break;
                case "2"://上拉加载
                    upGameId = "";
                    break;
                default:
                    upGameId = "";
                    downGameId = "";
                    break;
            }
            // matchTypeId is never null because onCreate defaults it to "".
            if (!matchTypeId.isEmpty()) {
                map.put("typeId", matchTypeId);
            }
            map.put("eventType", eventType);
            map.put("parentId", parentId);
            map.put("upGameId", upGameId);
            map.put("downGameId", downGameId);
        }
        // Hides the today button while loading. The scroll listener shows it again once the user
        // scrolls.
        animateTodayVisibility(false);
        HttpHelper.postFormWithoutTag(url, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                updateEmptyState();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject resultObj = new JSONObject(response);
                    JSONObject control = resultObj.optJSONObject("control");
                    // A response without a control object counts as status 0, so nothing is parsed
                    // and the current rows stay.
                    int status = control != null ? control.optInt("status") : 0;
                    if (status == 200) {
                        JSONObject data = resultObj.optJSONObject("data");
                        parseGameList(data);
                    }
                } catch (JSONException e) {
                    updateEmptyState();
                }
            }

            @Override
            public void onAfter(int id) {
                // onAfter runs after both onError and onResponse, so the refresh header is always
                // finished and the empty state updated here.
                super.onAfter(id);
                refreshLayout.finishRefresh();
                onLoadingStarted();
                updateEmptyState();
            }
        });
    }
    private LinearInterpolator interpolator = new LinearInterpolator();
   /**
    * The ZT schedule requests directly. Other lists go through refreshLayout.startRefresh on the
    * pull-to-refresh layout.
    */
   private void reloadData() {
        if (!BaseApp.isNetworkConnected()) {
            // When offline, updates the base class's status layout instead of requesting.
            updateStatusLayoutCode(true , 1);
            return;
        }
        if (isZtSchedule()) {
            loadList();
        } else {
            refreshLayout.startRefresh();
        }
    }
    private static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * Set when the located near game is the last row, so the load-more footer is not reset to
     * "more" afterwards.
     */
    boolean reachedEnd = false;//参照比赛位于列表末尾
    private void parseGameList(JSONObject data) throws JSONException {
        // Read once at entry so that the prepend-or-replace choice and the footer handling below
        // agree.
        boolean isLoadFronts = loadType.equals("1");
        reachedEnd = false;//重置
        // A response without data leaves the cursors and the rows as they were.
        if (data == null) return;
        // optString gives "" for a missing key, so both cursors end up empty when the server sends
        // none.
        upGameId = data.optString("upGameId");
        downGameId = data.optString("downGameId");
        nearGame = data.optJSONObject("nearGame");
        if (nearGame != null) {
            nearGameId = nearGame.optString("gameId");
            nearGameDate = nearGame.optString("date");
        }
        JSONObject games = data.optJSONObject("game");
        // With no game object the rows stay. Only non-prepend loads show the no-more footer.
        if (games == null) {
            //非下拉刷新时提示没有更多
            if (!isLoadFronts) loadMoreHelper.applyStatus(1,
                    getResources().getString(R.string.lp_game_no_more));
            return;
        }
        // One group per key, added in the order the JSONObject yields its keys.
        Iterator<String> gameKeys = games.keys();
        List<Object> result = new ArrayList<>();
        LabelBean labelBean;
        while (gameKeys.hasNext()) {
            String key = gameKeys.next();
            JSONArray cms = games.getJSONArray(key);
            // Empty arrays add no label, so every label is followed by at least one match.
            if (cms != null && cms.length() > 0) {
                labelBean = new LabelBean();
                result.add(labelBean);
                int length = cms.length();
                for (int i = 0; i < length; i++) {
                    MatchListEntity match = GsonHolder.getGson().fromJson(cms.get(i).toString(),
                            new TypeToken<MatchListEntity>() {
                            }.getType());
                    //每组第一场比赛决定分组标签
                    if (i == 0) {
                        // ZT labels use the key as the shown name and the first game's date,
                        // formatted yyyy-MM-dd from its seconds timestamp, as the flag.
                        if (isZtSchedule()) {
                            Date date = new Date(match.getTime() * 1000L);
                            String dt = dateFormat.format(date);
                            labelBean.setFlag(dt);
                            labelBean.setName(key);

                        } else {
                        // Other lists name the label from the first game only. A game on the
                        // current day gives "今天 " plus its md and week values, and the key becomes
                        // the flag.
                        String ot = adapter.isYesterday(match.getTime()) ? "昨天 " :
                                (adapter.isToday(match.getTime()) ? "今天 " :
                                        (adapter.isTomorrow(match.getTime()) ? "明天 " : ""));
                        labelBean.setFlag(key);
                        labelBean.setName(ot + match.getMd() + " "
                                + match.getWeek());
                        }
                    }
                    result.add(match);
                }
            }
        }
        //下拉刷新：插入到列表顶部
        if (isLoadFronts) {
            // New rows go in front. Selecting index result.size() keeps the row that was first
            // before the refresh at the top. Example: 2 labels and 4 matches make 6 new rows, the
            // old row 0 becomes 6, and selection 6 shows it.
            adapter.insertItems(0, result);
            adapter.notifyDataSetChanged();
            listView.setSelectionFromTop(result.size(), 0);
        } else {
        // Both a full load and a load-more replace the adapter's items with this response's rows.
        adapter.setItems(result);
        adapter.notifyDataSetChanged();
            //定位到参照比赛所在位置
            if (nearGameId != null && !nearGameId.isEmpty()) {
                int pos = adapter.indexOfGame(nearGameId);
            if (pos != -1) {
                // Jumps to the server's reference game without animation.
                listView.setSelection(pos);
                if (!isAdded()) return;
                // If the reference game is the last row, no more rows follow, so the footer says
                // so and reachedEnd stops the "more" footer below.
                if (pos == adapter.getCount() - 1) {
                    loadMoreHelper.applyStatus(1, LiveApp.getInstance().getResources().getString(R.string.lp_game_no_more));
                    reachedEnd = true;
                }
            }
        }
        }
        // The ZT schedule always scrolls to today after 200 ms, giving the list time to lay out
        // the new rows.
        if (ApiUrls.ZT_SCHEDULE_LIST_URL.equals(url)) {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollToTarget();
                }
            }, 200);
        } else {
            // Both cursors empty means the server offers no further pages in either direction.
            if (upGameId.isEmpty() && downGameId.isEmpty()) {
                if (!adapter.isEmpty() && !isZtSchedule())
                    loadMoreHelper.updateStatus(0);
                listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToTarget();
                    }
                }, 200);
            }
            // After a full load or a load-more that did not end at the reference game, the footer
            // reflects whether this response had rows.
            if (!isLoadFronts && !reachedEnd) {
                if (!isAdded()) return;
                if (result.isEmpty()) {
                    // An empty result shows "no more"; otherwise "more" is shown after 100 ms.
                    listView.post(() -> showNoMoreFooter());
                } else {
                    listView.postDelayed(() -> showMoreFooter(), 100);
                }
            }
        }
    }

    private void showMoreFooter() {
        // Runs delayed, so it checks isAdded before using getResources.
        if (!isAdded()) return;
        loadMoreHelper.applyStatus(0, getResources().getString(R.string.lp_game_more));
    }

    private void showNoMoreFooter() {
        loadMoreHelper.applyStatus(1, getResources().getString(R.string.lp_game_no_more));

    }

    /**
     * 滚动到目标位置；非分组项时留出悬停条的高度
     */
    private void scrollToTarget() {
        // Can run from posted runnables after the views are gone.
        if (adapter == null || listView == null) { return; }
        int pos = adapter.findTodayPosition();
        boolean headerView = adapter.isSectionHeader(pos);
        if (!headerView && suspendView.getHeight() == 0) {//悬停条还未测量时先测量
            suspendView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A label row is put at the very top. Any other row is offset by the pinned bar's height
        // so the bar does not cover it.
        listView.setSelectionFromTop(pos, headerView ? 0 : suspendView.getHeight());
    }
    /**
     * 加载日历数据
     */
    private void loadCalendar(final String type, final String time) {
        // On success args[1] is the list of calendar items; on failure it is a message string.
        ScheduleApi.getInstance().loadSchedule(matchTypeId, time, this, new ResultCallback() {
            @Override
            public void onResult(Object... args) {
                if ((Boolean) args[0]) {
                    showCalendarDialog(type, (List) args[1]);
                } else {
                    showToastMessage((String) args[1]);
                }
                // showCalendarDialog returns without creating a dialog when there are no items, so
                // calendarDialog can still be null here.
                if (calendarDialog == null)
                    return;
                if ((Boolean) args[0]) {
                    // Type "0" first sets state 0. Any type other than "1" then sets state 1 if
                    // the list is empty, so type "1" leaves the state alone on success.
                    if ("0".equals(type))
                        calendarDialog.showState(0);
                    if (!TextUtils.equals(type, "1")) {
                        boolean isEmpty = args[1] == null || ((List) args[1]).isEmpty();
                        calendarDialog.showState(isEmpty ? 1 : 0);
                    }
                } else {
                    calendarDialog.showState(1);
                }
                calendarDialog.finishRefresh();
                calendarDialog.updateSuspendVisibility();
            }
        });
    }
    /**
     * 显示日历弹窗
     */
    private void showCalendarDialog(String type, List items) {
        // The dialog needs the fragment's view to exist.
        if (rootView == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        // Built and sized once. Later calls only show it again and refill its data.
        if (calendarDialog == null) {
            calendarDialog = (CalendarDialog) new CalendarDialog.CalendarDialogBuilder(activity)
                    .setCloseListener(calendarClickListener)
                    .setLoadListener(new CalendarDialog.LoadCalendarListener() {
                        @Override
                        public void onLoadCalendar(String type, String date) {
                            loadCalendar(type, date);
                        }
                    })
                    .setFullscreen(true)
                    .setGravity(LGravity.BOTTOM)
                    .create();
            calendarDialog.show();
            // Leaves 48 dp above the dialog. Example: a 2000 px screen at density 3 gives 2000 −
            // 144 = 1856 px.
            int hSpace = (int) ScreenUtils2.screenHeight - ScreenUtils2.dip2px(48);
            calendarDialog.setSize(ViewGroup.LayoutParams.MATCH_PARENT, hSpace);
        } else {
            calendarDialog.show();
        }
        calendarDialog.fillData(type, items);
    }
    /**
     * 公告显示时为列表留出顶部边距
     */
    private void setNoticeMargin(final boolean show) {
        // The layout params are read now but changed in a posted runnable, after the current
        // layout pass.
        final ViewGroup.MarginLayoutParams b = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();

        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    // Moves the list down by 40 dp while notices are shown.
                    b.topMargin = ScreenUtils2.dip2px(40);
                } else {
                    b.topMargin = 0;
                }
                refreshLayout.setLayoutParams(b);
            }
        });
    }
    /**
     * 根据列表是否为空更新状态页与悬停条
     */
    private void updateEmptyState() {
        // Toggles the base class's empty-state layout. The pinned bar is hidden with no rows,
        // because it would have no label to show.
        updateStatusLayoutVisible(adapter.isEmpty());
        suspendView.setVisibility(adapter.isEmpty() ? View.GONE : View.VISIBLE);
        if(adapter.isEmpty())
            animateTodayVisibility(false);
    }

    /**
     * The argument keys must match the ones onCreate reads.
     */
    public static GameListFragment newInstance(String url, String matchTypeId, String pageSource, String eventType, String parentId) {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putString("param_url", url);
        args.putString("param_id", matchTypeId);
        args.putString("page_source", pageSource);
        args.putString("eventType", eventType);
        args.putString("parentId", parentId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is assumed non-null, which holds when the fragment is created through
        // newInstance.
        matchTypeId = getArguments().getString("param_id", "");
        url = getArguments().getString("param_url", "");
        pageSource = getArguments().getString("page_source", "");
        eventType = getArguments().getString("eventType", "");
        parentId = getArguments().getString("parentId" ,"");
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once with no parent, then returned again each time the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lp_game_list, null);
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SUBSCRIBE) {
                SubscribeBean sub = data.getParcelableExtra("match");
                if (sub != null && selectedMatch != null
                        && selectedMatch.getId().equals(String.valueOf(sub.getId()))) {
                    if (adapter != null) {
                        refreshSubscribe();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onViewCreated, so the receiver stays active for the
        // fragment's whole lifetime and not only while its view exists.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(scoreReceiver);
        super.onDestroy();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.ptr_layout);
        noticeView = view.findViewById(R.id.notice_view);
        noticeContainer = view.findViewById(R.id.ll_notice);

        PtrTextHeader header = new PtrTextHeader(requireContext());

        refreshLayout.setHeader(header);

        listView = view.findViewById(R.id.game_list);
        loadMoreHelper = new LoadMoreFooterHelper(getContext(), listView);
        loadMoreHelper.bindScrollListener(listView.getScrollListener());
        // The adapter is told once, at creation, whether this is the ZT schedule, which decides
        // its row style.
        adapter = new GameListAdapter(ApiUrls.ZT_SCHEDULE_LIST_URL.equals(url), activity, itemClickListener);
        listView.setAdapter(adapter);
        listView.setScrollListener(scrollListener);
        todayButton = (TextView) view.findViewById(R.id.lp_game_today);
        // The today button starts hidden for any list with a URL. animateTodayVisibility shows it
        // later.
        if (!isUrlEmpty()) {
            todayButton.setVisibility(View.GONE);
        }
        todayButton.setOnClickListener(itemClickListener);

        // Scores edited on the detail page come back through this local broadcast.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(scoreReceiver, new IntentFilter("score_return_action"));
        suspendView = view.findViewById(R.id.lp_suspend_root);
        // 悬停条上的日期
        suspendText = (TextView) suspendView.findViewById(R.id.lp_game_calendar);
        suspendText.setOnClickListener(itemClickListener);
        // Only non-ZT lists get the gray pinned background.
        if (!isZtSchedule())
            suspendView.setBackground(getResources().getDrawable(R.drawable.bg_gray_item_pinned));
        listView.setSuspendView(suspendView, pinnedCallback);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // An empty list has nothing to prepend to, so it does a full load. Without a
                // picked date, currentDate is reset to today first.
                if (adapter.isEmpty()) {
                    if (dateSelected) {
                        loadType = "0";
                        loadList();
                    } else {
                        loadType = "0";
                        currentDate.setTime(System.currentTimeMillis());
                        loadList();
                    }
                } else {
                    try {
                        // With rows already shown, the refresh fetches earlier games and puts them
                        // in front.
                        loadType = "1";
                        loadList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // 上拉加载
        loadMoreHelper.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    // Fetches the next page using the current downGameId.
                    loadType = "2";

                    loadList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // In the ZT schedule the list container is moved to child index 1 of the root, and its
        // former parent is emptied and removed. A second call finds it already under the root and
        // does nothing.
        if (isZtSchedule()) {
            ViewGroup target = (ViewGroup) view.findViewById(R.id.lp_game_list_root);
            View subChild = view.findViewById(R.id.lp_game_list_rl);
            ViewGroup parent = (ViewGroup) subChild.getParent();
            if (parent != target) {
                if (parent != null)
                    parent.removeAllViews();
                target.removeView(parent);
                target.addView(subChild, 1);
            }
        }
        if (isUrlEmpty()) {
            view.findViewById(R.id.lp_game_list_root).setBackgroundColor(Color.WHITE);
        }
        // Loads now only if visible. Otherwise setUserVisibleHint loads when the page is first
        // shown.
        if (getUserVisibleHint()) {
            reloadData();
        }
        Logger.logError("sss  " +getActivity());
        // 首页显示公告
        if (getActivity() instanceof HomeActivity && !LiveApp.isAppInitialized) {
            loadNotices();
        }
        noticeView.setOnNoticeClickListener(new NoticeView.NoticeClickListener() {
            @Override
            public void onNoticeItemClick(int position, FansCommentListEntity.FansCommentData item) {
                if (ClickThrottle.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(requireActivity(), ScheduleDetailsActivity.class);
                intent.putExtra("intent_string_key", item.getGameId());
                intent.putExtra("show_evaluate", true);// 跳转评论区
                startActivity(intent);

            }
            @Override
            public void onCloseClick() {
                noticeContainer.setVisibility(View.GONE);
                noticeView.setVisibility(View.GONE);
                // Set so that later instances in this process skip loading notices.
                LiveApp.isAppInitialized = true;
                setNoticeMargin(false);
            }
        });
    }

    private void loadNotices() {
        // Starts from the shared default parameters and adds the match type.
        Map<String, String> map = HttpHelper.defaultParams();
        map.put("matchTypeId", matchTypeId);
        HttpHelper.postFormWithoutTag(ApiUrls.GAME_FANS_ROLL_COMMENT_URL, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject result = new JSONObject(response);
                    //提示信息
                    JSONObject ctrl = result.optJSONObject("control");
                    if (ctrl == null) {
                        return;
                    }
                    int status = ctrl.optInt("status");
                    if (status == 200) {
                        // getString throws when data is missing, and that is caught below.
                        String array = result.getString("data");
                        if (TextUtils.isEmpty(array))
                            return;
                        List<FansCommentListEntity.FansCommentData> items = JsonUtils.fromJsonToList(array, FansCommentListEntity.FansCommentData.class);
                        if (items != null && items.size() > 0) {
                            // Shows the notice bar and pushes the list down to make room for it.
                            noticeContainer.setVisibility(View.VISIBLE);
                            noticeView.setVisibility(View.VISIBLE);
                            setNoticeMargin(true);
                            noticeView.showNotices(items);
                        } else {
                            noticeContainer.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    L.e(e.getMessage());
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. onViewCreated handles the first load in that
        // case.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            // Loads lazily the first time the page becomes visible, and again whenever it is shown
            // with no rows.
            if (adapter != null && adapter.isEmpty()) {
                reloadData();
            }
        }
    }
}
