/*
 * Shows the page for a finished game. onDetailsLoaded parses the detail JSON from the base class
 * into a MatchDetailsEntity<LiveOverEntity> and stores it in both the inherited matchDetails and
 * liveMatchDetails. renderContent then picks one of two layouts depending on whether a record URL
 * exists. Both layouts get a pager with a statistics tab, plus a rating tab when fan comments are
 * enabled; the replay layout also fills a score header through renderHeader. The replay header
 * view follows the lifecycle callbacks for playback and reports control clicks back here, where
 * orientation and full-screen switches hide or show the scroll view.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.FragmentLiveOverNewBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ThreadManager;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.LandscapeControllerActions;
import cn.alsafen.liveplus.view.LandscapeVideoController;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.schedule.activity.BaseLiveFragment;
import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.google.gson.reflect.TypeToken;
import com.lib.common.util.JsonUtils;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 赛事直播结束
 */
public class ScheduleLiveOverNewFragment extends BaseLiveFragment implements LandscapeVideoController.ControlClickListener {
    /**
     * View binding, set in onCreateView only when the base class returns no view, and read by
     * every render, lifecycle and toggle method below.
     */
    private FragmentLiveOverNewBinding binding;
    /**
     * Parsed details; this is the same object as the inherited matchDetails once onDetailsLoaded
     * succeeds.
     */
    MatchDetailsEntity<LiveOverEntity> liveMatchDetails;
    /**
     * Rebuilt with a fresh fragment list on each renderContent call.
     */
    private FragmentListPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Comes from the "show_evaluate" argument; renderContent forces it to false when the game has
     * no rating tab, so it can only select tab 1 when two tabs exist.
     */
    private boolean showEvaluate;

    /**
     * 根据是否有回放地址渲染页面内容。
     */
    private void renderContent() {
        // Tests the inherited field, which onDetailsLoaded assigns before calling in, so an absent
        // result shows the empty state and stops here.
        if (matchDetails == null) {
            toggleNoRecordView(true);
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.scrollView.getLayoutParams();
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) layoutParams;
        // A null or empty record URL means no replay, so the no-replay layout with its own header
        // is shown; otherwise the replay layout with the video header is shown.
        if (liveMatchDetails.getRecordUrl() == null || liveMatchDetails.getRecordUrl().isEmpty()) {
            binding.haveBackParent.setVisibility(View.GONE);
            binding.noBackParent.setVisibility(View.VISIBLE);
            binding.noHeaderView.setMatchData(liveMatchDetails);
            binding.noHeaderView.getShareView().setOnClickListener(this::onHeaderShareClick);

            fragments = new ArrayList<>();
            String[] tabTitles;
            String[] tabImages = null;
            // Only the exact string "1" adds the rating tab. For example, "1" gives titles
            // {"数据统计", ""} with an icon for the second tab, while "0" or null gives one title, a
            // null image array and showEvaluate false.
            if (!TextUtils.isEmpty(liveMatchDetails.getIsFansComment()) && liveMatchDetails.getIsFansComment().equals("1")) {
                tabTitles = new String[]{"数据统计", ""};
                tabImages = new String[]{"", "file:///android_asset/cba_icon_tab_score.png"};
                //数据统计
                fragments.add(ScheduleLiveOverDataStatisticsFragment.newInstance(JsonUtils.toJson(liveMatchDetails)));
                fragments.add(ScheduleLiveOverMemberRatingFragment.newInstance(liveMatchDetails.getHomeTeamName(), liveMatchDetails.getAwayTeamName(), gameId));
            } else {
                showEvaluate = false;
                tabTitles = new String[]{"数据统计"};
                //数据统计
                fragments.add(ScheduleLiveOverDataStatisticsFragment.newInstance(JsonUtils.toJson(liveMatchDetails)));
            }
            pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
            binding.recentNotAchievements.viewPager.setAdapter(pagerAdapter);
            binding.recentNotAchievements.tabLayout.setViewPager(binding.recentNotAchievements.viewPager, tabTitles, tabImages);
            // Opens the rating tab only when it was requested and exists; notifyDataSetChanged
            // after setCurrentTab refreshes the tab strip for the new selection.
            if (showEvaluate && tabTitles.length > 1) {
                binding.recentNotAchievements.tabLayout.setCurrentTab(1);
                binding.recentNotAchievements.tabLayout.notifyDataSetChanged();
            } else {
                binding.recentNotAchievements.tabLayout.setCurrentTab(0);
                binding.recentNotAchievements.tabLayout.notifyDataSetChanged();
            }
            // With a single tab, the tab layout's visibility is left as the layout defines it.
            if (tabTitles.length > 1) {
                binding.recentNotAchievements.tabLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.noBackParent.setVisibility(View.GONE);
            binding.haveBackParent.setVisibility(View.VISIBLE);
            binding.havaHeaderView.setMatchData(liveMatchDetails);
            // This fragment receives the header's control clicks: full screen, play, close, share
            // and the forwarded ones further down.
            binding.havaHeaderView.setControllerListener(this);
            // Fills the score header, which may return early and leave those views untouched.
            renderHeader();
            fragments = new ArrayList<>();
            String[] tabTitles;
            String[] tabImages = null;
            if (!TextUtils.isEmpty(liveMatchDetails.getIsFansComment()) && liveMatchDetails.getIsFansComment().equals("1")) {
                tabTitles = new String[]{"数据统计", ""};
                tabImages = new String[]{"", "file:///android_asset/cba_icon_tab_score.png"};
                //数据统计
                fragments.add(ScheduleLiveOverDataStatisticsFragment.newInstance(JsonUtils.toJson(liveMatchDetails)));
                fragments.add(ScheduleLiveOverMemberRatingFragment.newInstance(liveMatchDetails.getHomeTeamName(), liveMatchDetails.getAwayTeamName(), gameId));
            } else {
                showEvaluate = false;
                tabTitles = new String[]{"数据统计"};
                //数据统计
                fragments.add(ScheduleLiveOverDataStatisticsFragment.newInstance(JsonUtils.toJson(liveMatchDetails)));
            }
            // Same tab setup as the no-replay branch, but bound to the replay layout's pager and
            // tab strip.
            pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
            binding.recentAchievements.viewPager.setAdapter(pagerAdapter);
            binding.recentAchievements.tabLayout.setViewPager(binding.recentAchievements.viewPager, tabTitles, tabImages);

            if (showEvaluate && tabTitles.length > 1) {
                binding.recentAchievements.tabLayout.setCurrentTab(1);
                binding.recentAchievements.tabLayout.notifyDataSetChanged();
            } else {
                binding.recentAchievements.tabLayout.setCurrentTab(0);
                binding.recentAchievements.tabLayout.notifyDataSetChanged();
            }
            if (tabTitles.length > 1) {
                binding.recentAchievements.tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True when the source chosen by getLiveOrStat has a null or empty current standing.
     */
    private boolean hasNoStanding(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity liveEntity = getLiveOrStat(entity);
        return liveEntity.getCurrentStanding() == null || liveEntity.getCurrentStanding().isEmpty();
    }

    /**
     * Stores the flag under "show_evaluate", which onCreate reads back before the base onCreate
     * runs.
     */
    public static ScheduleLiveOverNewFragment newInstance(boolean showEvaluate) {
        Bundle args = new Bundle();
        args.putBoolean("show_evaluate", showEvaluate);
        ScheduleLiveOverNewFragment fragment = new ScheduleLiveOverNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True when the first field gold is null, or the second is null or empty.
     */
    private boolean hasNoFieldGold(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity liveEntity = getLiveOrStat(entity);
        return liveEntity.getFieldGold1() == null || liveEntity.getFieldGold2() == null || liveEntity.getFieldGold2().isEmpty();
    }

    private void onHeaderShareClick(View view) {
        share();
    }

    /**
     * True when the period score is null or empty.
     */
    private boolean hasNoPeriodScore(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity liveEntity = getLiveOrStat(entity);
        return liveEntity.getPeriodScore() == null || liveEntity.getPeriodScore().isEmpty();
    }

    @SuppressLint("SetTextI18n")
    private void renderHeader() {
        Logger.logError("ssss11111111");
        // The header is skipped only when all four data groups are missing; any one of them being
        // present fills it.
        if (hasNoStanding(liveMatchDetails) && hasNoPlayerData(liveMatchDetails)
                && hasNoFieldGold(liveMatchDetails) && hasNoPeriodScore(liveMatchDetails)) {
            return;
        }

        String status = liveMatchDetails.getStatus();
        binding.lPlayingHomeName.setText(liveMatchDetails.getHomeTeamName());
        binding.lPlayingAwayName.setText(liveMatchDetails.getAwayTeamName());
        //比赛类型
        binding.lPlaybackTypeName.setText(liveMatchDetails.getMatchTypeName());
        binding.lLiveTypeName.setText(liveMatchDetails.getMatchTypeName());

        // Logos load asynchronously as bitmaps, with the default player image shown while loading
        // and on failure.
        Glide.with(activity).asBitmap().load(liveMatchDetails.getHomeTeamLogo())
                .placeholder(R.drawable.cba_icon_player_def)
                .error(R.drawable.cba_icon_player_def)
                .fitCenter()
                .into(binding.lPlayingHomeHeader);

        Glide.with(activity).asBitmap().load(liveMatchDetails.getAwayTeamLogo())
                .placeholder(R.drawable.cba_icon_player_def)
                .error(R.drawable.cba_icon_player_def)
                .fitCenter()
                .into(binding.lPlayingAwayHeader);
        // Raises the logo views above their siblings in drawing order.
        binding.lPlayingHomeHeader.bringToFront();
        binding.lPlayingAwayHeader.bringToFront();

        // Status "1" shows the in-progress label with the type plus phase name and hides the
        // score. Any other status shows the ended label and both scores, and hides the type line.
        if (status.equals("1")) {
            binding.lPlayingMatchState.setText("进行中");
            binding.lPlayingMatchState.setBackground(getResources().getDrawable(R.drawable.bg_cba_13white_radius_13_item));
            binding.lPlayingMatchState.setTextColor(getResources().getColor(R.color.main_color));
            // 阶段信息
            binding.lLiveTypeName.setText(liveMatchDetails.getMatchTypeName() + liveMatchDetails.getMatchPhaseName());
            binding.lPlayingScoreParent.setVisibility(View.GONE);
            binding.lLiveTypeName.setVisibility(View.VISIBLE);
        } else {
            binding.lPlayingMatchState.setBackground(null);
            binding.lPlayingMatchState.setText("已结束");
            binding.lPlayingMatchState.setTextColor(Color.parseColor("#60FFFFFF"));
            binding.lPlayingHomeScore.setText(liveMatchDetails.getHomeTeamScore());
            binding.lPlayingAwayScore.setText(liveMatchDetails.getAwayTeamScore());
            binding.lPlayingScoreParent.setVisibility(View.VISIBLE);
            binding.lLiveTypeName.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the parsed entity and re-renders the whole page from it.
     */
    private void setDetailsAndRender(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        this.liveMatchDetails = matchDetails;
        renderContent();

    }

    /**
     * Only the home side is inspected. With a non-null player info list, players count as missing
     * when that list is empty and the player detail list is null or empty.
     */
    private boolean hasNoPlayerData(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity liveEntity = getLiveOrStat(entity);
        // Any missing level along the home-side path counts as no player data.
        if (liveEntity.getPlayer() == null) {
            return true;
        }
        if (liveEntity.getPlayer().getHome() == null) {
            return true;
        }
        if (liveEntity.getPlayer().getHome().getPlayerInfo() == null) {
            return true;
        }
        return liveEntity.getPlayer().getHome().getPlayerInfo().isEmpty() && (liveEntity.getPlayer().getHome().getPlayerDetail() == null || liveEntity.getPlayer().getHome().getPlayerDetail().isEmpty());
    }

    /**
     * 横屏与竖屏模式下的控制条点击事件处理。
     */
    @Override
    public void onFullClick(View view) {
        // In portrait, the scroll view is hidden and the screen is forced to landscape. In
        // landscape, orientation is handed back to the sensor and the scroll view is shown again.
        if (!isLandscape()) {
            toggleVideoView(true);

            setLandscape();
        } else {
            setSensorLandscape();
            toggleVideoView(false);

        }
    }

    @Override
    public void onPlayClick(View view) {
        // Play and pause are delegated to the header view, which holds the player.
        binding.havaHeaderView.togglePlayPause();
    }

    @Override
    public void onCloseClick(View view) {
        // Close in portrait leaves the page by finishing the host activity; in landscape it only
        // returns to the normal layout.
        if (!isLandscape()) {
            requireActivity().finish();
        } else {
            toggleVideoView(false);
            setSensorLandscape();
        }
    }

    @Override
    protected void onDetailsLoaded(JSONObject data) {
        super.onDetailsLoaded(data);
        // 解析JSON字符串
        try {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
            // LiveOverEntity objects for the nested fields.
            MatchDetailsEntity<LiveOverEntity> entityObj = GsonHolder.getGson().fromJson(data.toString(), new TypeToken<MatchDetailsEntity<LiveOverEntity>>() {
            }.getType());
            this.matchDetails = entityObj;
            setDetailsAndRender(entityObj);
        } catch (Exception e) {
            e.printStackTrace();
            binding.noBackParent.setVisibility(View.VISIBLE);
            toggleNoRecordView(true);
            showToastMessage("数据异常,请重试!");
            ThreadManager.runOnMainThreadDelayed(this::finishActivity, 500);

        }
    }

    /**
     * 重新加载赛事数据。
     */
    @Override
    protected void onFullscreenToggle() {
        // After the base handling, the match details are requested again.
        super.onFullscreenToggle();
        loadMatchDetails();
    }

    @Override
    protected void onLiveReady() {
        super.onLiveReady();
    }

    /**
     * 登录回调
     */
    @Override
    public void login() {
        handleShareFallback();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        // AutoSize recomputes screen density against a width of 812 dp in landscape and 375 dp
        // otherwise; this runs before the base call and the header's handling so both see the new
        // density.
        int orientation = newConfig.orientation;//获得手机的方向
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            AutoSize.autoConvertDensity(requireActivity(), 812, true);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            AutoSize.autoConvertDensity(requireActivity(), 375, true);
        } else {
            AutoSize.autoConvertDensity(requireActivity(), 375, true);
        }
        super.onConfigurationChanged(newConfig);
        binding.havaHeaderView.handleConfigurationChange(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate; without arguments the flag keeps its default of false.
        if (getArguments() != null) {
            showEvaluate = getArguments().getBoolean("show_evaluate");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class may supply the view; only when it returns null is the binding inflated
        // and its root used.
        View oldView = super.onCreateView(inflater, container, savedInstanceState);
        if (oldView == null) {
            binding = FragmentLiveOverNewBinding.inflate(inflater, container, false);
            oldView = binding.getRoot();
        }
        Log.e("试图切换", "创建完成");
        return oldView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the header's player after the base teardown.
        binding.havaHeaderView.release();
    }

    private void finishActivity() {
        // The delayed call from onDetailsLoaded may run after the fragment is detached, when
        // getActivity returns null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the fragment lifecycle: it is paused here and resumed in onResume.
        binding.havaHeaderView.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("试图切换", "onResume执行");
        binding.havaHeaderView.resumePlayback();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The blackShare button triggers sharing through onBackClick.
        binding.blackShare.setOnClickListener(this::onBackClick);
        binding.havaHeaderView.setShowPlayBackBase(false);
        // If the view is created while already in landscape, orientation goes back to the sensor
        // and the scroll view is shown.
        if (isLandscape()) {
            setSensorLandscape();
            toggleVideoView(false);
        }
    }

    private void onBackClick(View view) {
        share();
    }

    /**
     * Showing displays the "暂无数据" state and the empty view and hides the data root; hiding removes
     * the state and shows the data root but leaves emptyView as it was.
     */
    private void toggleEmptyView(boolean isShow) {
        if (isShow) {
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.setTvStatus("暂无数据");
            binding.stateLayout.showState(3, com.common.R.drawable.cba_no_record);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.dataRoot.setVisibility(View.GONE);
        } else {
            binding.stateLayout.setVisibility(View.GONE);
            binding.dataRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern for the no-replay layout, which also turns off nested scrolling of its scroll
     * view while the empty state shows and turns it back on otherwise.
     */
    private void toggleNoRecordView(boolean isShow) {
        if (isShow) {
            binding.notEmptyView.setVisibility(View.VISIBLE);
            binding.notStateLayout.setVisibility(View.VISIBLE);
            binding.notStateLayout.setTvStatus("暂无数据");
            binding.notStateLayout.showState(3, com.common.R.drawable.cba_no_record);
            binding.notRoot.setVisibility(View.GONE);
            binding.notScrollView.setNestedScrollingEnabled(false);
        } else {
            binding.notStateLayout.setVisibility(View.GONE);
            binding.notRoot.setVisibility(View.VISIBLE);
            binding.notScrollView.setNestedScrollingEnabled(true);
        }
    }

    /**
     * Prefers the live block when it exists and has a non-empty current standing; otherwise falls
     * back to the stat block. For example, a live block with an empty standing yields stat.
     */
    private LiveOverEntity getLiveOrStat(MatchDetailsEntity<LiveOverEntity> entity) {
        boolean hasLive = entity.getLive() != null
                && entity.getLive().getCurrentStanding() != null
                && !entity.getLive().getCurrentStanding().isEmpty();
        return hasLive ? entity.getLive() : entity.getStat();
    }

    /**
     * 切换滚动内容区域的显示。
     *
     * @param hideVideo 是否隐藏。
     */
    private void toggleVideoView(boolean hideVideo) {
        // True hides the scroll view and false shows it; the full-screen, close and view-creation
        // paths pair this with orientation changes.
        binding.scrollView.setVisibility(hideVideo ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onShareClick(View view) {
        // The header's share click, like the two other share entry points, calls the base share.
        share();
    }

    /**
     * From here on, each controller callback is forwarded unchanged to the matching static helper
     * in LandscapeControllerActions, together with this fragment.
     */
    @Override
    public void onAdSkipClick(View view) {
        LandscapeControllerActions.onAdSkipClick(this, view);
    }

    @Override
    public void onTvClick(View view) {
        LandscapeControllerActions.onTvClick(this, view);
    }

    @Override
    public void onGiftClick(View view) {
        LandscapeControllerActions.onGiftClick(this, view);
    }

    @Override
    public void onChatClick(View view) {
        LandscapeControllerActions.onChatClick(this, view);
    }

    @Override
    public void onGoldmineClick(View view) {
        LandscapeControllerActions.onGoldmineClick(this, view);
    }

    @Override
    public void onHdClick(View view) {
        LandscapeControllerActions.onHdClick(this, view);
    }

    @Override
    public void onSwitcherClick(View view) {
        LandscapeControllerActions.onSwitcherClick(this, view);
    }

    @Override
    public void onGuessingClick(View view) {
        LandscapeControllerActions.onGuessingClick(this, view);
    }

    @Override
    public void onFollowClick(View view) {
        LandscapeControllerActions.onFollowClick(this, view);
    }

    @Override
    public void onAngleClick(View view) {
        LandscapeControllerActions.onAngleClick(this, view);
    }

    @Override
    public void onBarrageClick(View view) {
        LandscapeControllerActions.onBarrageClick(this, view);
    }

    @Override
    public void onAdDetailClick(View view) {
        LandscapeControllerActions.onAdDetailClick(this, view);
    }

    @Override
    public void onGameEggClick(View view) {
        LandscapeControllerActions.onGameEggClick(this, view);
    }

    @Override
    public void onHotClick(View view) {
        LandscapeControllerActions.onHotClick(this, view);
    }

    @Override
    public void onVoiceClick(View view) {
        LandscapeControllerActions.onVoiceClick(this, view);
    }

    @Override
    public void onJiayouClick(View view) {
        LandscapeControllerActions.onJiayouClick(this, view);
    }

    /**
     * Like the forwarders above, this changes no state of this fragment before handing off.
     */
    @Override
    public void onTrialVipClick(View view) {
        LandscapeControllerActions.onTrialVipClick(this, view);
    }



}
