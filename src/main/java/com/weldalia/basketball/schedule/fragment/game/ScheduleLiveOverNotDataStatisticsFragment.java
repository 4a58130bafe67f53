/*
 * Shows finished-match statistics for one game as stacked sections: period scores, current
 * standings and a home/away pair of player tabs, each hidden when its data is empty. The match
 * arrives as a JSON string in the arguments and is parsed in initData once the view exists. Each
 * bind method reads through selectEntity, which prefers the live block when it has standings and
 * otherwise uses the stat block. The two player child fragments report their table heights through
 * LiveData, and updateFragmentHeights waits for both before stretching the tables. Tab clicks swap
 * the visible child fragment and slide the indicator.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.FragmentLiveNotDataStatisticsBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.adapter.TextDataSectionAdapter;
import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.weldalia.basketball.schedule.widget.ValueColorPair;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class ScheduleLiveOverNotDataStatisticsFragment extends Fragment {

    /**
     * Parsed from the "matchDetails" argument in initData; stays null when the arguments lack that
     * key.
     */
    protected MatchDetailsEntity<LiveOverEntity> matchDetails;

    // Tab fragment TAGs
    private static final String LEFT_FRAGMENT_TAG = "left_fragment";
    /**
     * Each tag is both the key passed to add and the key looked up with findFragmentByTag, so
     * reusing fragments after view recreation depends on the two staying the same.
     */
    private static final String RIGHT_FRAGMENT_TAG = "right_fragment";

    /**
     * Last table height reported by the home child fragment; 0 means no report yet, and
     * updateFragmentHeights does nothing until both sides are nonzero.
     */
    private int leftHeight = 0;

    /**
     * Same as leftHeight, for the away child fragment.
     */
    private int rightHeight = 0;

    // Player fragment references
    private PlayerChildFragment leftFragment;  // 主队
    private PlayerChildFragment rightFragment; // 客队

    /**
     * Inflated once in onCreateView and kept together with rootView, so a recreated view reuses
     * the same binding and view objects.
     */
    private FragmentLiveNotDataStatisticsBinding binding;
    private View rootView;

    /**
     * Uses the live block only when it exists and its current standings list is non-empty;
     * otherwise returns the stat block. Every section reads from whichever block this standings
     * test picked, even if the other block has more period or player data.
     */
    private LiveOverEntity selectEntity(MatchDetailsEntity<LiveOverEntity> entity) {
        if (entity.getLive() == null || entity.getLive().getCurrentStanding() == null || entity.getLive().getCurrentStanding().isEmpty()) {
            return entity.getStat();
        } else {
            return entity.getLive();
        }
    }

    /**
     * True only when the match event type is exactly the string "1"; a null or empty type gives
     * false. bindPeriodScores hides the period section in that case.
     */
    private boolean isMatchEventOne() {
        if (matchDetails != null && !TextUtils.isEmpty(matchDetails.getMatchEventType()) && "1".equals(matchDetails.getMatchEventType())) {
            return true;
        }
        return false;
    }

    private void onLeftHeightChanged(Integer height) {
        // 这里你可以根据 leftHeight 的变化来动态调整 container 的高度
        updateFragmentHeights(true, height);
    }

    private void onRightHeightChanged(Integer height) {
        // 这里你可以根据 rightHeight 的变化来动态调整 container 的高度
        updateFragmentHeights(false, height);
    }


    /**
     * Handles clicks on both tabs. The clicked tab's child fragment is shown, the clicked tab's
     * text gets color -1 and the other tab gets the normal color. The indicator slides to x 0 for
     * the left tab, or to the right tab's width for the right tab.
     */
    private void onTabClick(View view) {
        int targetX;
        PlayerChildFragment targetFragment;
        String targetTag;

        int leftColor = -1;
        int rightColor = -1;

        if (view.getId() == R.id.left_tab) {
            // 点击左边，滑到左边
            targetX = 0; // 滑到最左边
            targetFragment = leftFragment;
            targetTag = LEFT_FRAGMENT_TAG;
            rightColor = getResources().getColor(R.color.cba_follow_normal_color);
        } else {
            // 点击右边，滑到右边
            targetX = binding.notPlayerData.rightTab.getWidth();
            targetFragment = rightFragment;
            targetTag = RIGHT_FRAGMENT_TAG;
            leftColor = getResources().getColor(R.color.cba_follow_normal_color);
        }

        showChildFragment(targetFragment, targetTag);

        // 设置相应的文字颜色
        binding.notPlayerData.leftTab.setTextColor(leftColor);
        binding.notPlayerData.rightTab.setTextColor(rightColor);

        // 创建平滑的滑动动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.notPlayerData.indicator, "translationX", targetX);
        // A 300 ms slide. translationX is an absolute target, so clicking the same tab again
        // leaves the indicator in place.
        animator.setDuration(300);
        animator.start();

        // 确保背景宽度正确
        int tabWidth = view.getWidth();
        // The cast requires the indicator's parent to be a RelativeLayout. The width is the tab
        // width minus twice dip2px(4): a 200 px tab with dip2px(4) returning 12 gives 176.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.notPlayerData.indicator.getLayoutParams();
        params.width = tabWidth - ScreenUtils2.dip2px(4) * 2;
        binding.notPlayerData.indicator.setLayoutParams(params);
    }

    /**
     * Standings count as empty only when the live block lacks them and the stat block's list is
     * also null or empty, since selectEntity falls back to stat in exactly that case.
     */
    private boolean isStandingEmpty(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity data = selectEntity(entity);
        return data.getCurrentStanding() == null || data.getCurrentStanding().isEmpty();
    }

    /**
     * Stores the match as a JSON string under "matchDetails"; initData reads the same key, so the
     * two must match.
     */
    public static ScheduleLiveOverNotDataStatisticsFragment newInstance(String matchDetails) {
        Bundle args = new Bundle();
        args.putString("matchDetails", matchDetails);
        ScheduleLiveOverNotDataStatisticsFragment fragment = new ScheduleLiveOverNotDataStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the height for one side. Once both sides have reported a nonzero height, it sets
     * each child's table to the larger of the two, skipping any child whose hasPlayerDetail is
     * true. For example, left 800 and right 1200 make both tables 1200. leftFragment and
     * rightFragment must already be set; bindPlayerTabs sets them before registering the observers
     * that call this method.
     */
    private void updateFragmentHeights(boolean isLeft, int height) {
        Logger.logError("sss  "  + isLeft + "  " + height);
        if (isLeft) {
            leftHeight = height;
        } else {
            rightHeight = height;
        }
        if (leftHeight == 0 || rightHeight == 0) {
            return;
        }

        int maxHeight = Math.max(leftHeight, rightHeight);
        if (!leftFragment.hasPlayerDetail) {
            View leftTable = leftFragment.getTableView();
            if (leftTable != null) {
                // The table's parent must be a FrameLayout for this cast to hold.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) leftTable.getLayoutParams();
                lp.height = maxHeight;
                leftTable.setLayoutParams(lp);
            }
        }

        if (!rightFragment.hasPlayerDetail) {
            View rightTable = rightFragment.getTableView();
            if (rightTable != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rightTable.getLayoutParams();
                lp.height = maxHeight;
                rightTable.setLayoutParams(lp);
            }
        }
    }

    /**
     * Looks only at the home side. It reports empty when the player, home or home player-info
     * value is null, or when player info is empty and player detail is null or empty. Away data
     * alone never makes the player section visible.
     */
    private boolean isPlayerDataEmpty(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity data = selectEntity(entity);
        if (data.getPlayer() == null) {
            return true;
        }
        if (data.getPlayer().getHome() == null) {
            return true;
        }
        if (data.getPlayer().getHome().getPlayerInfo() == null) {
            return true;
        }
        return data.getPlayer().getHome().getPlayerInfo().isEmpty() && (data.getPlayer().getHome().getPlayerDetail() == null || data.getPlayer().getHome().getPlayerDetail().isEmpty());
    }

    /**
     * Parses the arguments with a TypeToken so Gson keeps the LiveOverEntity type parameter, then
     * binds the sections in order. It runs on every onViewCreated, so a recreated view is rebound
     * and its observers are registered against the new view lifecycle.
     */
    private void initData() {
        if (getArguments() != null) {
            if (getArguments().containsKey("matchDetails")) {
                String gameDetailJson = getArguments().getString("matchDetails");
                matchDetails = GsonHolder.getGson().fromJson(gameDetailJson, new TypeToken<MatchDetailsEntity<LiveOverEntity>>() {
                }.getType());
            }
        }

        bindPeriodScores(matchDetails);
        bindStandings(matchDetails);
        bindPlayerTabs(matchDetails);
    }

    /**
     * Hides every child fragment, then adds the given one under the tag if nothing holds that tag
     * yet; otherwise it shows the existing holder and ignores the passed fragment.
     * commitNowAllowingStateLoss runs the transaction at once, so a later findFragmentByTag
     * already sees the result, and it does not throw if state was already saved.
     */
    private void showChildFragment(Fragment fragment, String tag) {
        Fragment existing = getChildFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            transaction.hide(f);
        }
        if (existing == null) {
            transaction.add(com.common.R.id.container, fragment, tag);
        } else {
            transaction.show(existing);
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Uses the same block choice as selectEntity; a null or empty period list counts as empty.
     */
    private boolean isPeriodScoreEmpty(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity data = selectEntity(entity);
        return data.getPeriodScore() == null || data.getPeriodScore().isEmpty();
    }

    /**
     * Hides the title and body when standings are empty. Otherwise it loads both team logos with a
     * placeholder, sets the names and lists the chosen block's standings vertically.
     */
    private void bindStandings(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity data = selectEntity(entity);
        if (isStandingEmpty(entity)) {
            binding.notT2.setVisibility(View.GONE);
            binding.notOnceData.rootLayout.setVisibility(View.GONE);
        } else {
            binding.notT2.setVisibility(View.VISIBLE);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.notOnceData.leftHeader);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.notOnceData.rightHeader);
            binding.notOnceData.leftName.setText(entity.getHomeTeamName());
            binding.notOnceData.rightName.setText(entity.getAwayTeamName());
            binding.notOnceData.rootLayout.setVisibility(View.VISIBLE);
            List<LiveOverEntity.CurrentStandingEntity> standingEntityList = data.getCurrentStanding();
            binding.notOnceData.rcv.setLayoutManager(new LinearLayoutManager(requireContext()));

            binding.notOnceData.rcv.setAdapter(new LocalDataNewAdapter(standingEntityList));
        }
    }

    /**
     * Hidden when isPlayerDataEmpty holds. Otherwise it builds or reuses the home (index 0) and
     * away (index 1) child fragments, watches their height LiveData, shows the home fragment first
     * and wires up the tabs and indicator.
     */
    private void bindPlayerTabs(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity data = selectEntity(entity);
        if (isPlayerDataEmpty(entity)) {
            binding.notT3.setVisibility(View.GONE);
            binding.notPlayerData.rootLayout.setVisibility(View.GONE);
        } else {
            binding.notT3.setVisibility(View.VISIBLE);
            // Names longer than 9 characters become their first 8 characters plus "...", so
            // "ABCDEFGHIJ" shows as "ABCDEFGH..."; a 9-character name is kept whole.
            String leftStr = entity.getHomeTeamName().length() > 9 ? entity.getHomeTeamName().substring(0, 8) + "..." : entity.getHomeTeamName();
            String rightStr = entity.getAwayTeamName().length() > 9 ? entity.getAwayTeamName().substring(0, 8) + "..." : entity.getAwayTeamName();

            // reuse existing fragments or create them
            Fragment existingLeft = getChildFragmentManager().findFragmentByTag(LEFT_FRAGMENT_TAG);
            Fragment existingRight = getChildFragmentManager().findFragmentByTag(RIGHT_FRAGMENT_TAG);
            // Taking the instances the child manager already holds under these tags avoids adding
            // a second copy after view recreation; only a missing fragment is created from the
            // current data.
            leftFragment = existingLeft instanceof PlayerChildFragment ? (PlayerChildFragment) existingLeft : PlayerChildFragment.newInstance(0, data);
            rightFragment = existingRight instanceof PlayerChildFragment ? (PlayerChildFragment) existingRight : PlayerChildFragment.newInstance(1, data);

            // The observers follow this fragment's view lifecycle.
            leftFragment.getHeightLiveData().observe(getViewLifecycleOwner(), this::onLeftHeightChanged);
            rightFragment.getHeightLiveData().observe(getViewLifecycleOwner(), this::onRightHeightChanged);

            // show default
            showChildFragment(leftFragment, LEFT_FRAGMENT_TAG);

            // set background width after layout
            binding.notPlayerData.leftTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Widths are 0 until the first layout pass, which is why this waits for a
                    // listener. Removing the listener on its first call makes the sizing run once
                    // per bind.
                    binding.notPlayerData.leftTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int tabWidth = binding.notPlayerData.leftTab.getWidth();
                    ViewGroup.LayoutParams params = binding.notPlayerData.indicator.getLayoutParams();
                    params.width = tabWidth - ScreenUtils2.dip2px(4) * 2;
                    binding.notPlayerData.indicator.setLayoutParams(params);

                    // Starts the indicator at the left tab's left edge to match the default left
                    // tab; onTabClick then animates between 0 and the right tab's width.
                    float startX = binding.notPlayerData.leftTab.getLeft();
                    binding.notPlayerData.indicator.setTranslationX(startX);
                }
            });

            binding.notPlayerData.leftTab.setText(leftStr);
            binding.notPlayerData.rightTab.setText(rightStr);

            // Both tabs share one handler, which tells them apart by view id.
            binding.notPlayerData.leftTab.setOnClickListener(this::onTabClick);
            binding.notPlayerData.rightTab.setOnClickListener(this::onTabClick);
        }
    }

    /**
     * Team names and logos are set even when the section is then hidden. The section shows only
     * when the chosen block has period scores and the event type is not "1".
     */
    @SuppressLint("SetTextI18n")
    private void bindPeriodScores(MatchDetailsEntity<LiveOverEntity> entity) {
        binding.notSectionScore.homeName.setText(entity.getHomeTeamName());
        binding.notSectionScore.awayName.setText(entity.getAwayTeamName());
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.notSectionScore.homeTeamLogo);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.notSectionScore.awayTeamLogo);

        LiveOverEntity data = selectEntity(entity);

        if (isPeriodScoreEmpty(entity) || isMatchEventOne()) {
            binding.notT0.setVisibility(View.GONE);
            binding.notSectionScore.rootLayout.setVisibility(View.GONE);
        } else {
            binding.notT0.setVisibility(View.VISIBLE);
            List<LiveOverEntity.PeriodScoreEntity> periodScores = data.getPeriodScore();
            // One span per period. The empty check above keeps the span count at 1 or more, which
            // GridLayoutManager requires.
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), periodScores.size(), GridLayoutManager.VERTICAL, false);
            binding.notSectionScore.sectionList.setLayoutManager(layoutManager);
            int homeScore = 0;
            int awayScore = 0;

            // The totals add only values made entirely of digits and skip the rest, so periods
            // "25", "30" and "-" give 55.
            for (LiveOverEntity.PeriodScoreEntity periodScore : periodScores) {
                if (isNumeric(periodScore.getHome())) {
                    homeScore += Integer.parseInt(periodScore.getHome());
                }
                if (isNumeric(periodScore.getAway())) {
                    awayScore += Integer.parseInt(periodScore.getAway());
                }
            }
            binding.notSectionScore.homeScore.setText(homeScore + "");
            binding.notSectionScore.awayScore.setText(awayScore + "");

            TextDataSectionAdapter sectionAdapter = new TextDataSectionAdapter(requireContext(), periodScores, entity.getPeriod());
            binding.notSectionScore.sectionList.setAdapter(sectionAdapter);
        }
    }

    /**
     * Fills the shooting section. Entries 0 and 1 of the first list form per-team "a/b" counts,
     * entry 2 is a percentage string, and the second list drives the row adapter. The first list
     * must hold at least three entries.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void bindShooting(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity data = selectEntity(entity);
        if (isShootingDataEmpty(entity)) {
            binding.notT1.setVisibility(View.GONE);
            binding.shootingRecord.rootLayout.setVisibility(View.GONE);
        } else {
            binding.notT1.setVisibility(View.VISIBLE);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.shootingRecord.leftHeader);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.shootingRecord.rightHeader);
            binding.shootingRecord.leftName.setText(entity.getHomeTeamName());
            binding.shootingRecord.rightName.setText(entity.getAwayTeamName());

            binding.shootingRecord.rootLayout.setVisibility(View.VISIBLE);

            LiveOverEntity.FieldGoldEntity svc = data.getFieldGold1().get(0);
            LiveOverEntity.FieldGoldEntity ftc = data.getFieldGold1().get(1);
            LiveOverEntity.FieldGoldEntity jccl = data.getFieldGold1().get(2);

            binding.shootingRecord.leftNumber.setText(svc.getHome() + "/" + ftc.getHome());
            binding.shootingRecord.rightNumber.setText(svc.getAway() + "/" + ftc.getAway());
            // "45.5%" becomes 45.5, then 4550 after scaling by 100 and casting to int, so anything
            // below a hundredth is dropped.
            int leftValue = (int) (Float.parseFloat(jccl.getHome().replace("%", "")) * 100);
            int rightValue = (int) (Float.parseFloat(jccl.getAway().replace("%", "")) * 100);

            binding.shootingRecord.leftRatio.setText(jccl.getHome());
            binding.shootingRecord.rightRatio.setText(jccl.getAway());

            // Ties go to the home side: equal values give home the main color and away the minor
            // color.
            int leftColor = leftValue >= rightValue ? R.color.main_color : R.color.minor_color;
            int rightColor = leftValue < rightValue ? R.color.main_color : R.color.minor_color;
            binding.shootingRecord.leftRatio.setTextColor(getResources().getColor(leftValue >= rightValue ? R.color.main_color : R.color.minor_color));
            binding.shootingRecord.rightRatio.setTextColor(getResources().getColor(leftValue >= rightValue ? R.color.minor_color : R.color.main_color));

            binding.shootingRecord.chartView.setItems(new ValueColorPair(leftValue, leftColor), new ValueColorPair(rightValue, rightColor));

            ShootingNewAdapter shootingAdapter = new ShootingNewAdapter(data.getFieldGold2());
            binding.shootingRecord.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.shootingRecord.recyclerView.setAdapter(shootingAdapter);
        }
    }


    private boolean isShootingDataEmpty(MatchDetailsEntity<LiveOverEntity> entity) {
        LiveOverEntity data = selectEntity(entity);
        return data.getFieldGold1() == null || data.getFieldGold2().isEmpty();
    }

    /**
     * Accepts only one or more ASCII digits, so "-3", "3.5", " 3" and "" return false. Null
     * returns false without reaching matches.
     */
    public boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("\\d+"); // 匹配一个或多个数字
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent only while binding is null. Later calls return the same root,
        // so every view creation of this fragment instance gets the same view objects.
        if (binding == null) {
            binding = FragmentLiveNotDataStatisticsBinding.inflate(inflater);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initData needs the binding, so it runs here, after onCreateView has set it.
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
