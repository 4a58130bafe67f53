/*
 * Shows a finished game's statistics from a match-details JSON string passed in the arguments: a
 * per-period scoreboard with summed totals, a team standing list, and a two-tab player section
 * that hosts two child fragments. onViewCreated runs initData, which parses the JSON and then
 * binds the scoreboard, standings and player tabs in that order, or shows one empty state when all
 * four data sections are empty. Every check and bind reads the same entity chosen by
 * selectLiveEntity. The two child fragments report their heights through LiveData, and once both
 * have reported, a side without player detail has its table view stretched to the taller height.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.FragmentLiveDataStatisticsBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.adapter.TextDataSectionAdapter;
import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

/**
 * 赛果/技术统计
 */
public class ScheduleLiveOverDataStatisticsFragment extends Fragment {
    /**
     * Parsed from the "matchDetails" argument in initData and read afterwards by hasEventTypeOne.
     */
    protected MatchDetailsEntity<LiveOverEntity> details;
    private FragmentLiveDataStatisticsBinding binding;
    private View rootView;
    private PlayerChildFragment leftFragment;  // 左侧 Fragment
    private PlayerChildFragment rightFragment;  // 右侧 Fragment
    /**
     * Last heights reported by each child fragment; 0 means that side has not reported yet, and
     * updateFragmentHeights waits until both are nonzero.
     */
    private int leftHeight = 0;
    private int rightHeight = 0;
    private static final String leftFragmentTag = "left_fragment";
    private static final String rightFragmentTag = "right_fragment";

    /**
     * Uses the live entity only when its current standing list is non-null and non-empty;
     * otherwise it uses the stat entity. For example, a live entity with period scores but an
     * empty standing list still falls back to stat for every section.
     */
    private LiveOverEntity selectLiveEntity(MatchDetailsEntity<LiveOverEntity> details) {
        if (details.getLive() != null && details.getLive().getCurrentStanding() != null && !details.getLive().getCurrentStanding().isEmpty()) {
            return details.getLive();
        } else {
            return details.getStat();
        }
    }


    /**
     * True only when the event type is exactly "1"; bindScoreboard then hides the scoreboard even
     * if period scores exist.
     */
    private boolean hasEventTypeOne() {
        return details != null && !TextUtils.isEmpty(details.getMatchEventType()) && "1".equals(details.getMatchEventType());
    }

    private void onLeftHeightChanged(Integer height) {
        updateFragmentHeights(true, height);
    }

    private void onRightHeightChanged(Integer height) {
        updateFragmentHeights(false, height);
    }

    /**
     * The clicked tab gets text colour -1, the ARGB value of opaque white, and the other tab gets
     * the normal follow colour. The indicator's target translation is 0 for the left tab, or the
     * right tab's width for the right tab.
     */
    private void onTabClicked(View v) {
        int translationX;
        Fragment targetFragment;
        String tag;
        int rectTransColor;
        int playerNameColor;
        if (v.getId() == R.id.left_tab) {  // 左侧点击
            targetFragment = leftFragment;
            tag = leftFragmentTag;
            translationX = 0;
            rectTransColor = -1;
            playerNameColor = getResources().getColor(R.color.cba_follow_normal_color);
        } else {  // 右侧点击
            targetFragment = rightFragment;
            tag = rightFragmentTag;
            translationX = binding.playerData.rightTab.getWidth();
            rectTransColor = getResources().getColor(R.color.cba_follow_normal_color);
            playerNameColor = -1;
        }

        showChildFragment(targetFragment, tag);

        binding.playerData.leftTab.setTextColor(rectTransColor);
        binding.playerData.rightTab.setTextColor(playerNameColor);

        // Animates from the indicator's current translation to the target over 300 ms, so repeated
        // clicks on the same tab leave it where it is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.playerData.indicator, "translationX", translationX);
        animator.setDuration(300);  // 设置动画时长
        animator.start();

        // 获取当前点击的文本的宽度
        int textWidth = v.getWidth();

        // 获取指示条的 LayoutParams 并按文本宽度设置宽度
        ViewGroup.LayoutParams params = binding.playerData.indicator.getLayoutParams();
        // The indicator is the clicked tab's width minus a 4 dp inset on each side; for a 120 px
        // tab where dpToPx(4) returns 8, the width is 120 - 16 = 104 px.
        params.width = textWidth - ScreenUtils2.dpToPx(4) * 2;
        binding.playerData.indicator.setLayoutParams(params);
    }

    /**
     * Null, empty or non-numeric score text counts as 0 in the scoreboard sum.
     */
    private static int parseAwayScore(LiveOverEntity.PeriodScoreEntity dataScoreList) {
        return NumberUtils.toInt(dataScoreList.getAway(), 0);
    }

    /**
     * Home-side counterpart of parseAwayScore, with the same default of 0, used as a method
     * reference when summing the period list.
     */
    private static int parseHomeScore(LiveOverEntity.PeriodScoreEntity dataScoreList) {
        return NumberUtils.toInt(dataScoreList.getHome(), 0);
    }

    /**
     * Checks the standings of whichever entity selectLiveEntity picks; it can only be true when
     * live has no standings and stat's list is also null or empty.
     */
    private boolean isStandingEmpty(MatchDetailsEntity<LiveOverEntity> details) {
        return selectLiveEntity(details).getCurrentStanding() == null || selectLiveEntity(details).getCurrentStanding().isEmpty();
    }

    private void initData() {
        if (getArguments() != null && getArguments().containsKey("matchDetails")) {
            String matchDetailsJson = getArguments().getString("matchDetails");
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
            // LiveOverEntity objects inside MatchDetailsEntity rather than plain maps.
            details = GsonHolder.getGson().fromJson(matchDetailsJson, new TypeToken<MatchDetailsEntity<LiveOverEntity>>() {
            }.getType());
        }

        // The whole-page empty state is shown only when standings, players, field-goal data and
        // period scores are all empty; if any one has data, each bind method hides its own empty
        // section instead.
        if (isStandingEmpty(details) && isPlayerEmpty(details) && isFieldGoldEmpty(details) && isPeriodScoreEmpty(details)) {
            showEmptyState(true);
            return;
        }
        //设置获取数据之后的变化
        if (!TextUtils.isEmpty(details.getIsFansComment()) && details.getIsFansComment().equals("1")) {
            // A fans-comment value of exactly "1" gives a flat colour background; any other value,
            // including null, uses the gray drawable.
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.cba_color_f4f7f9));
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_team_gray2);
        }
        // 绑定记分牌分数
        bindScoreboard(details);
        // 绑定球队统计
        bindStandings(details);
        //  绑定球员统计
        bindPlayerTabs(details);
    }

    /**
     * The "matchDetails" key must match the key that initData reads.
     */
    public static ScheduleLiveOverDataStatisticsFragment newInstance(String matchDetailsJson) {
        Bundle args = new Bundle();
        args.putString("matchDetails", matchDetailsJson);
        ScheduleLiveOverDataStatisticsFragment fragment = new ScheduleLiveOverDataStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 更新两个 Fragment 的高度
    private void updateFragmentHeights(boolean isleft, int height) {
        Logger.logError("sss  "+height);
        if (isleft) {
            leftHeight = height;
        } else {
            rightHeight = height;
        }

        // Runs only after both sides have reported a nonzero height. With left 600 and right 900,
        // maxHeight is 900, and any side lacking player detail gets its table view set to 900. The
        // cast requires that view's layout params to be FrameLayout ones.
        if (leftHeight != 0 && rightHeight != 0) {
            int maxHeight = Math.max(leftHeight, rightHeight);

            if (!leftFragment.hasPlayerDetail) {
                View leftEmptyView = leftFragment.getTableView();
                if (leftEmptyView != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftEmptyView.getLayoutParams();
                    layoutParams.height = maxHeight;
                    leftEmptyView.setLayoutParams(layoutParams);
                }
            }
            if (!rightFragment.hasPlayerDetail) {
                View rightEmptyView = rightFragment.getTableView();
                if (rightEmptyView != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightEmptyView.getLayoutParams();
                    layoutParams.height = maxHeight;
                    rightEmptyView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Looks only at the home side's data. It counts as empty when player, home or home player info
     * is null, or when player info is empty and player detail is null or empty.
     */
    private boolean isPlayerEmpty(MatchDetailsEntity<LiveOverEntity> details) {
        LiveOverEntity liveOverEntity = selectLiveEntity(details);
        LiveOverEntity.PlayerEntity player = liveOverEntity.getPlayer();
        if (player == null) {
            return true;
        }
        if (liveOverEntity.getPlayer().getHome() == null) {
            return true;
        }
        if (liveOverEntity.getPlayer().getHome().getPlayerInfo() == null) {
            return true;
        }
        return liveOverEntity.getPlayer().getHome().getPlayerInfo().isEmpty() && (liveOverEntity.getPlayer().getHome().getPlayerDetail() == null || liveOverEntity.getPlayer().getHome().getPlayerDetail().isEmpty());
    }

    /**
     * Hides every existing child fragment, then either adds the given fragment under the tag or
     * shows the instance already registered under that tag. commitNowAllowingStateLoss applies the
     * change at once, so the next findFragmentByTag sees the added fragment.
     */
    private void showChildFragment(Fragment fragment, String tag) {

        Fragment targetFragment = getChildFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            transaction.hide(f);
        }
        if (targetFragment == null) {
            transaction.add(R.id.distinguish_container, fragment, tag);
        } else {
            transaction.show(targetFragment);
        }
        transaction.commitNowAllowingStateLoss();
    }


    /**
     * Empty means the selected entity's period score list is null or has no entries.
     */
    private boolean isPeriodScoreEmpty(MatchDetailsEntity<LiveOverEntity> details) {
        LiveOverEntity liveOverEntity = selectLiveEntity(details);
        return liveOverEntity.getPeriodScore() == null || liveOverEntity.getPeriodScore().isEmpty();
    }

    /**
     * 绑定球队统计
     */
    private void bindStandings(MatchDetailsEntity<LiveOverEntity> details) {
        LiveOverEntity liveOverEntity = selectLiveEntity(details);
        // With no standings, both the section title t2 and the standings block are hidden;
        // otherwise team logos and names fill the header and each standing entry becomes a row in
        // the list.
        if (isStandingEmpty(details)) {
            binding.t2.setVisibility(View.GONE);
            binding.onceData.rootLayout.setVisibility(View.GONE);
        } else {
            ImageLoaderProxy.getInstance().loadWithPlaceholder(details.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.onceData.leftHeader);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(details.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.onceData.rightHeader);
            binding.onceData.leftName.setText(details.getHomeTeamName());
            binding.onceData.rightName.setText(details.getAwayTeamName());
            binding.onceData.rootLayout.setVisibility(View.VISIBLE);
            List<LiveOverEntity.CurrentStandingEntity> currentStandingList = liveOverEntity.getCurrentStanding();
            binding.onceData.rcv.setLayoutManager(new LinearLayoutManager(requireContext()));
            LocalDataAdapter adapter = new LocalDataAdapter(currentStandingList);
            binding.onceData.rcv.setAdapter(adapter);
        }
    }

    /**
     * 绑定球员统计
     */
    private void bindPlayerTabs(MatchDetailsEntity<LiveOverEntity> details) {
        LiveOverEntity liveOverEntity = selectLiveEntity(details);
        // Hides the title and tab bar but does not return, so both child fragments are still
        // created and the left one is still added.
        if (isPlayerEmpty(details)) {
            binding.t3.setVisibility(View.GONE);
            binding.playerData.tabContainer.setVisibility(View.GONE);
        }

        // Names longer than 9 characters become their first 8 plus "...", so a 12-character name
        // shows as 11 characters, while a 9-character name stays whole.
        String left = details.getHomeTeamName().length() > 9 ? details.getHomeTeamName().substring(0, 8) + "..." : details.getHomeTeamName();

        String right = details.getAwayTeamName().length() > 9 ? details.getAwayTeamName().substring(0, 8) + "..." : details.getAwayTeamName();

        // Index 0 is the home (left) side and index 1 is the away (right) side; both children
        // receive the same selected entity.
        leftFragment = PlayerChildFragment.newInstance(0, liveOverEntity);
        rightFragment = PlayerChildFragment.newInstance(1, liveOverEntity);

        // 监听两个子 Fragment 的高度变化
        leftFragment.getHeightLiveData().observe(getViewLifecycleOwner(), this::onLeftHeightChanged);
        rightFragment.getHeightLiveData().observe(getViewLifecycleOwner(), this::onRightHeightChanged);

        // The left tab starts selected, which matches the indicator's initial position set in the
        // layout listener below.
        showChildFragment(leftFragment, leftFragmentTag);

        // 布局完成后计算并设置指示条的宽度和位置
        binding.playerData.leftTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Tab widths are 0 before the first layout, so the listener removes itself on the
                // first pass and then sizes the indicator from the measured left tab and moves it
                // to that tab's left edge.
                binding.playerData.leftTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 获取指示条的 LayoutParams 并按文本宽度设置宽度
                int textWidth = binding.playerData.leftTab.getWidth();
                ViewGroup.LayoutParams params = binding.playerData.indicator.getLayoutParams();
                params.width = textWidth - ScreenUtils2.dpToPx(4) * 2;
                binding.playerData.indicator.setLayoutParams(params);
                float translationX = binding.playerData.leftTab.getLeft();
                binding.playerData.indicator.setTranslationX(translationX);
            }
        });

        binding.playerData.leftTab.setText(left);
        binding.playerData.rightTab.setText(right);

        // Both tabs share one handler, which branches on the clicked view's id.
        binding.playerData.leftTab.setOnClickListener(this::onTabClicked);
        binding.playerData.rightTab.setOnClickListener(this::onTabClicked);
    }

    /**
     * 绑定记分牌分数
     */
    @SuppressLint("SetTextI18n")
    private void bindScoreboard(MatchDetailsEntity<LiveOverEntity> details) {
        binding.sectionScore.homeName.setText(details.getHomeTeamName());
        binding.sectionScore.awayName.setText(details.getAwayTeamName());
        ImageLoaderProxy.getInstance().loadWithPlaceholder(details.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionScore.homeTeamLogo);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(details.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionScore.awayTeamLogo);
        LiveOverEntity liveOverEntity = selectLiveEntity(details);

        // The scoreboard is hidden when there are no period scores or the event type is "1".
        if (isPeriodScoreEmpty(details) || hasEventTypeOne()) {
            binding.t1.setVisibility(View.GONE);
            binding.sectionScore.rootLayout.setVisibility(View.GONE);
        } else {
            List<LiveOverEntity.PeriodScoreEntity> dataScoreMap = liveOverEntity.getPeriodScore();
            // The span count equals the number of period entries; it cannot be 0 here because
            // isPeriodScoreEmpty has already ruled out an empty list.
            GridLayoutManager layoutManagerData = new GridLayoutManager(requireContext(), dataScoreMap.size(), GridLayoutManager.VERTICAL, false);
            binding.sectionScore.sectionList.setLayoutManager(layoutManagerData);

            // The totals use streams, which need API 24, so on older devices the score views keep
            // their layout text. For home periods "25", "30", "" and "x", the total is 25 + 30 + 0
            // + 0 = 55.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int sumHome = dataScoreMap.stream().mapToInt(ScheduleLiveOverDataStatisticsFragment::parseHomeScore).sum();
                int sumAway = dataScoreMap.stream().mapToInt(ScheduleLiveOverDataStatisticsFragment::parseAwayScore).sum();
                binding.sectionScore.homeScore.setText(sumHome + "");
                binding.sectionScore.awayScore.setText(sumAway + "");

            }
            TextDataSectionAdapter winnerAdapterData = new TextDataSectionAdapter(requireContext(), dataScoreMap, details.getPeriod());
            binding.sectionScore.sectionList.setAdapter(winnerAdapterData);
        }
    }

    private boolean isFieldGoldEmpty(MatchDetailsEntity<LiveOverEntity> details) {
        LiveOverEntity liveOverEntity = selectLiveEntity(details);
        // Empty when either field-goal value is null or the second one is an empty list; the first
        // is not checked for emptiness.
        return liveOverEntity.getFieldGold1() == null || liveOverEntity.getFieldGold2() == null || liveOverEntity.getFieldGold2().isEmpty();

    }

    /**
     * Toggles between the status and empty views on one side and the content layout on the other.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.setTvStatus("暂无数据");
            binding.stateLayout.showStatus(3, com.common.R.drawable.cba_no_record);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.stateLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and reused, so a recreated view returns the same root with
        // its previous contents.
        if (binding == null) {
            binding = FragmentLiveDataStatisticsBinding.inflate(inflater);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here rather than in onCreateView because it calls getViewLifecycleOwner,
        // which needs the view to exist.
        initData();
    }
}
