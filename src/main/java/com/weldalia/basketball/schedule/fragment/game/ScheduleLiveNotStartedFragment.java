/*
 * Shows the pre-game screen for a basketball match. Once the base fragment delivers match details
 * as JSON, onDetailsLoaded parses them with Gson into a MatchDetailsEntity and fills three
 * sections in turn: season standings, head-to-head history and recent results per team. Each
 * section has a header view (t1, t2, t3) that its binder shows or hides, and checkEmptyState then
 * reads those visibilities, so it must run after all three binders. Views are looked up once in
 * initViews from onViewCreated, and the view fields stay null before that. A parse or bind failure
 * shows an empty state and a toast, then closes the host activity 500 ms later.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ThreadManager;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.weldalia.basketball.schedule.activity.BaseLiveFragment;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.weldalia.basketball.schedule.entity.NotStartedEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.weldalia.basketball.schedule.widget.AdjustHeightViewPager;
import com.weldalia.basketball.schedule.widget.ScheduleCircularProgressView;
import com.weldalia.basketball.schedule.widget.ScheduleMatchScoreBar;
import com.weldalia.basketball.schedule.widget.ScoreDataHeaderView;
import com.weldalia.basketball.schedule.widget.SimplePageChangeListener;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.NumberUtils;
import com.lib.common.view.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 未开赛界面的Fragment
 */
public class ScheduleLiveNotStartedFragment extends BaseLiveFragment {

    /**
     * Text views of the standings and history sections. "Left" views are always filled from the
     * home team and "right" views from the away team.
     */
    private TextView historyLeftName;
    private TextView historyRightName;
    private TextView rightName;
    private TextView leftName;
    private TextView historyRightWin;
    private TextView historyLeftWin;
    private TextView historyHomeAvgScore;
    private TextView historyAwayAvgScore;
    private TextView winMatchCount;
    private TextView rightPosition;
    private TextView leftPosition;

    /**
     * The bar shows home and away head-to-head win rates; the two ring views show each team's
     * season wins, losses and win rate.
     */
    private ScheduleMatchScoreBar scoreBar;
    private ScheduleCircularProgressView rightCirque;
    private ScheduleCircularProgressView leftCirque;

    private CircleImageView historyLeftCircular;
    private CircleImageView historyRightCircular;
    private CircleImageView leftCircular;
    private CircleImageView rightCircular;

    private RecyclerView historyRecycler;

    private NestedScrollView scrollView;

    private AdjustHeightViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Both are replaced each time bindRecentAchievements reaches the tab setup, and fragments is
     * reset to a new empty list even when the section ends up hidden.
     */
    private FragmentTabPagerAdapter pagerAdapter;
    private List<Fragment> fragments;

    private ImageView backButton;
    private RelativeLayout titleBar;
    private View dataRoot;
    private ViewStub statusViewStub;
    /**
     * Stays null until showNetworkState first inflates statusViewStub.
     */
    private StatusLayout networkStatusLayout;
    private View rootView;

    private View blackShare;
    private ImageView shareIcon;
    private ScoreDataHeaderView headerView;
    /**
     * Uses getActivity() instead of requireActivity() because it runs 500 ms after a failure, when
     * the fragment may already be detached and requireActivity() would throw.
     */
    private void finishHostActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * No arguments are stored; the empty Bundle only gives the fragment a non-null arguments
     * object.
     */
    public static ScheduleLiveNotStartedFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleLiveNotStartedFragment fragment = new ScheduleLiveNotStartedFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Fills the standings section. Team names and logos are bound first, so they appear even when
     * the stat block is missing. In that case the method returns without changing the section's
     * visibility. Ranks are shown as "第N名", so rank 3 becomes "第3名".
     */
    @SuppressLint("SetTextI18n")
    private void bindStanding(MatchDetailsEntity<NotStartedEntity> data) {
        bindTeamHeaders(leftCircular, rightCircular, leftName, rightName,data);
        NotStartedEntity detailData = data.getStat();
        if (detailData == null) {
            return;
        }
        NotStartedEntity.AwayStandingEntity home = detailData.getHomeStanding();
        NotStartedEntity.AwayStandingEntity away = detailData.getAwayStanding();
        // If either team is missing, the whole section is hidden rather than showing one side.
        if (home == null || away == null) {
            hideSeasonResults();
            return;
        }
        // Only losses and win rate are null-checked here; wins and rank are passed on without a
        // check.
        if (home.getLoses() == null || home.getWinRate() == null || away.getLoses() == null || away.getWinRate() == null) {
            hideSeasonResults();
            return;
        }

        leftCirque.setData(home.getWins(), home.getLoses(), home.getWinRate());
        leftPosition.setText("第" + home.getRank() + "名");

        rightCirque.setData(away.getWins(), away.getLoses(), away.getWinRate());
        rightPosition.setText("第" + away.getRank() + "名");

        showSeasonResults();
    }

    /**
     * Shared by the standings and history sections, which each pass their own pair of logo and
     * name views. The default player icon is shown as the placeholder for both logos.
     */
    private void bindTeamHeaders(ImageView homeHeader, ImageView awayHeader,TextView homeName,TextView awayName,MatchDetailsEntity<NotStartedEntity> entity) {
        homeName.setText(entity.getHomeTeamName());
        awayName.setText(entity.getAwayTeamName());
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getHomeTeamLogo(), R.drawable.cba_icon_player_def, homeHeader);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getAwayTeamLogo(), R.drawable.cba_icon_player_def, awayHeader);
    }

    private void bindRecentAchievements(MatchDetailsEntity<NotStartedEntity> data) {
        // Tab titles are shortened when a name is longer than 9 characters: the first 8 are kept
        // and "..." is added. A 10-character name becomes 8 characters plus "...", while a
        // 9-character name is kept whole.
        String homeName= data.getHomeTeamName().length()>9?(data.getHomeTeamName().substring(0,8)+"..."):data.getHomeTeamName();
        String awayName= data.getAwayTeamName().length()>9?(data.getAwayTeamName().substring(0,8)+"..."):data.getAwayTeamName();
        String[] titles = new String[]{homeName,awayName};
        fragments = new ArrayList<>();
        // Team win rates are needed for both tabs, so without them t3 and the recent_achievements
        // container are hidden.
        if (data.getStat() == null || data.getStat().getTeamRate() == null) {
            if (getView()!=null){
                getView().findViewById(R.id.t3).setVisibility(View.GONE);
                getView().findViewById(R.id.recent_achievements).setVisibility(View.GONE);
            }
            return;
        }
        List<NotStartedEntity.AwayRecentAchievementsEntity> homeData = data.getStat().getHomeRecentAchievements();
        List<NotStartedEntity.AwayRecentAchievementsEntity> awayData = data.getStat().getAwayRecentAchievements();
        // The section is hidden only when both lists are null or empty. If one team has data, both
        // tabs are still built and the other tab receives its null or empty list.
        if (homeData==null||homeData.isEmpty()){
            if (awayData==null||awayData.isEmpty()){
                if (getView()!=null){
                    getView().findViewById(R.id.t3).setVisibility(View.GONE);
                    getView().findViewById(R.id.recent_achievements).setVisibility(View.GONE);
                }
                return;
            }
        }

        if (getView()!=null){
            getView().findViewById(R.id.t3).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.recent_achievements).setVisibility(View.VISIBLE);
        }
        // Each wrapper carries one team's name, logo and match list, plus only its own side of the
        // team rate. currentIsHome tells the page which side it holds.
        NotStartedEntity.AwayRecentAchievementsEntity.Warp home = new NotStartedEntity.AwayRecentAchievementsEntity.Warp();
        home.setName(data.getHomeTeamName());
        home.setHeader(data.getHomeTeamLogo());
        home.setData(homeData);
        home.setHome(data.getStat().getTeamRate().getHome());
        home.currentIsHome = true;


        NotStartedEntity.AwayRecentAchievementsEntity.Warp away = new NotStartedEntity.AwayRecentAchievementsEntity.Warp();
        away.setName(data.getAwayTeamName());
        away.setHeader(data.getAwayTeamLogo());
        away.setData(awayData);
        away.setAway(data.getStat().getTeamRate().getAway());
        away.currentIsHome = false;


        RecentRecordFragment homeFragment = RecentRecordFragment.newInstance(home);
        RecentRecordFragment awayFragment = RecentRecordFragment.newInstance(away);
        fragments.add(homeFragment);
        fragments.add(awayFragment);
        // The child fragment manager scopes the tab pages to this fragment. Titles follow the same
        // order as fragments, home first, so tab 0 is the home team.
        pagerAdapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, titles);
        viewPager.setPageCount(fragments.size());
        // Forwards each selected page index to the pager itself, which was given the page count
        // just above.
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                viewPager.onPageChanged(i);
            }
        });
    }

    /**
     * Fills the head-to-head section. Totals, wins, win rates and average scores are written
     * before the match list is checked. If that list is absent or empty, the whole section is
     * still hidden.
     */
    @SuppressLint("SetTextI18n")
    private void bindHistory(MatchDetailsEntity<NotStartedEntity> data) {
        bindTeamHeaders(historyLeftCircular, historyRightCircular, historyLeftName, historyRightName, data);

        NotStartedEntity detailData = data.getStat();
        if (detailData == null) {
            hideHistory();
            return;
        }

        NotStartedEntity.TeamRateEntity team = detailData.getHistoryTeamRate();
        if (team == null) {
            hideHistory();
            return;
        }

        // If either side is null, the calls below throw a NullPointerException, which
        // onDetailsLoaded catches before showing the no-data state.
        NotStartedEntity.HomeEntity home = team.getHome();
        NotStartedEntity.AwayEntity away = team.getAway();
        winMatchCount.setText("共" + home.getTotal() + "场");
        historyLeftWin.setText(home.getWin() + "胜");
        historyRightWin.setText(away.getWin() + "胜");


        // Win rates go through NumberUtils.toFloat with 0f given as the default value, and the bar
        // receives both results unchanged.
        float homeRate = NumberUtils.toFloat(home.getWinRate(), 0f);
        float awayRate = NumberUtils.toFloat(away.getWinRate(), 0f);
        scoreBar.setScoreRatios(homeRate, awayRate);

        historyHomeAvgScore.setText(home.getAvgScore());
        historyAwayAvgScore.setText(away.getAvgScore());

        List<NotStartedEntity.HistoryConfrontationEntity> createData = data.getStat().getHistoryConfrontation();

        if (createData == null) {
            hideHistory();
            return;
        }

        if (createData.isEmpty()) {
            hideHistory();
            return;
        }


        showHistory();
        // A new layout manager and adapter are set on each bind, replacing any from an earlier
        // load.
        historyRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        NotStartRecordAdapter recordAdapter = new NotStartRecordAdapter(createData);
        historyRecycler.setAdapter(recordAdapter);
    }


    /**
     * Makes the same status call as checkEmptyState, but also hides the data container.
     */
    private void showNoData() {
        dataRoot.setVisibility(View.GONE);
        updateStatusLayoutWithMessage(true, 3, com.lib.sdk.R.drawable.cba_no_data_normal, "暂无数据");
    }

    /**
     * Does nothing when the fragment has no view, so a late bind cannot throw here; t2 and
     * historical are always toggled together.
     */
    private void hideHistory() {
        if (getView()!=null) {
            getView().findViewById(R.id.t2).setVisibility(View.GONE);
            getView().findViewById(R.id.historical).setVisibility(View.GONE);
        }
    }

    private void showHistory() {
        if (getView()!=null) {
            getView().findViewById(R.id.t2).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.historical).setVisibility(View.VISIBLE);
        }
    }

    private void showNetworkState(boolean visible) {
        // A ViewStub can be inflated only once. The inflated layout is kept in networkStatusLayout
        // and reused on later calls.
        if (networkStatusLayout == null) {
            networkStatusLayout = (StatusLayout) statusViewStub.inflate();
        }

        // When visible, the no-network image and text replace the data container; otherwise
        // dataRoot is shown again. updateStatusLayoutVisible(true) runs on both branches.
        if (visible) {
            networkStatusLayout.setVisibility(View.VISIBLE);
            networkStatusLayout.setTvStatus("无网络连接");
            networkStatusLayout.setStatusImage(1, com.lib.sdk.R.drawable.cba_no_net_work);
            dataRoot.setVisibility(View.GONE);
        } else {
            networkStatusLayout.setVisibility(View.GONE);
            dataRoot.setVisibility(View.VISIBLE);
        }
        updateStatusLayoutVisible(true);
    }

    /**
     * Same view guard as the history toggles; t1 and season_results always change together.
     */
    private void hideSeasonResults() {
        if (getView()!=null) {
            getView().findViewById(R.id.t1).setVisibility(View.GONE);
            getView().findViewById(R.id.season_results).setVisibility(View.GONE);
        }
    }

    private void showSeasonResults() {
        if (getView()!=null) {
            getView().findViewById(R.id.t1).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.season_results).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the no-data status only when all three section headers are GONE, which depends on the
     * binders having hidden them. A binder that returned early without hiding its header leaves it
     * visible, and the empty status is then not shown. Nested scrolling is also switched off in
     * that case.
     */
    private void checkEmptyState() {
        if (getView() == null) {
            return;
        }
        if (getView().findViewById(R.id.t1).getVisibility() == View.GONE && getView().findViewById(R.id.t2).getVisibility() == View.GONE&&getView().findViewById(R.id.t3).getVisibility() == View.GONE) {
            updateStatusLayoutWithMessage(true, 3, com.lib.sdk.R.drawable.cba_no_data_normal, "暂无数据");
            scrollView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Must run once the view exists, because findViewSafe returns null without it; onViewCreated
     * provides that point.
     */
    @SuppressLint("WrongViewCast")
    private void initViews() {
        titleBar = findViewSafe(R.id.title_bar);
        scrollView = findViewSafe(R.id.scroll_view);
        headerView = findViewSafe(R.id.header_view);
        statusViewStub = findViewSafe(com.lib.sdk.R.id.view_stub);
        dataRoot = findViewSafe(R.id.data_root);

        blackShare = findViewSafe(R.id.black_share);
        leftCirque = findViewSafe(R.id.result_left_cirque);
        rightCirque = findViewSafe(R.id.result_right_cirque);
        leftName = findViewSafe(R.id.result_left_name);
        rightName = findViewSafe(R.id.result_right_name);

        leftCircular = findViewSafe(R.id.result_left_circular);
        rightCircular = findViewSafe(R.id.result_right_circular);

        leftPosition = findViewSafe(R.id.result_left_position);
        rightPosition = findViewSafe(R.id.result_right_position);


        historyLeftCircular = findViewSafe(R.id.history_left_circular);
        historyRightCircular = findViewSafe(R.id.history_right_circular);
        historyLeftName = findViewSafe(R.id.history_left_name);
        historyRightName = findViewSafe(R.id.history_right_name);
        historyLeftWin = findViewSafe(R.id.history_left_win);
        historyRightWin = findViewSafe(R.id.history_right_win);

        scoreBar = findViewSafe(R.id.score_bar);
        winMatchCount = findViewSafe(R.id.win_match_count);
        historyHomeAvgScore = findViewSafe(R.id.history_home_avg_score);
        historyAwayAvgScore = findViewSafe(R.id.history_away_avg_score);

        historyRecycler = findViewSafe(R.id.rcv_history);
        backButton=findViewSafe(R.id.back);
        // Back finishes the host activity. The black share view and the header's share view both
        // call the same share() method.
        backButton.setOnClickListener(this::onBackClicked);
        blackShare.setOnClickListener(this::onBlackShareClicked);
        headerView.getShareView().setOnClickListener(this::onShareViewClicked);
        tabLayout = findViewSafe(R.id.tab_layout);
        viewPager = findViewSafe(R.id.vp);
    }

    private void onBackClicked(View view) {
        requireActivity().finish();
    }

    private void onBlackShareClicked(View view) {
        share();
    }
    private void onShareViewClicked(View view) {
        share();
    }

    /**
     * Runs the base handling first, then parses. The binders run in a fixed order ending with
     * checkEmptyState, which depends on the visibility each of them set. Any exception, whether
     * from parsing or from a null value inside a binder, lands in the catch block.
     */
    @Override
    protected void onDetailsLoaded(JSONObject details) {
        super.onDetailsLoaded(details);
        try {
            MatchDetailsEntity<NotStartedEntity> data = GsonHolder.getGson().
                    fromJson(details.toString(), new TypeToken<MatchDetailsEntity<NotStartedEntity>>() {}.getType());
            // matchDetails is assigned before binding, so it keeps the parsed data even if a
            // binder throws later.
            matchDetails = data;
            headerView.setMatchData(data);
            bindStanding(data);
            bindHistory(data);
            bindRecentAchievements(data);
            checkEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
            showNoData();
            showToastMessage("数据异常,请重试!");
            // Finishing goes through finishHostActivity, which allows for the fragment having been
            // detached during the 500 ms delay.
            ThreadManager.runOnMainThreadDelayed(this::finishHostActivity, 500L);
        }
    }

    @Override
    protected void onLiveReady() {
        super.onLiveReady();
        // After the base handling, shows the no-network status in place of the data.
        showNetworkState(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class may supply the view. Only when it returns null is the layout inflated
        // here, with no parent, so the root's layout parameters from XML are not applied.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_not_started, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initViews runs here because getView() returns the created view from this point on.
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    // ================= 安全查找View =================
    public <VIEW extends View> VIEW findViewSafe(int id) {
        // Returns null while the fragment has no view. The result is cast without a check to the
        // caller's type, so an id that belongs to another view class throws ClassCastException at
        // the assignment.
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(id);
    }
}
