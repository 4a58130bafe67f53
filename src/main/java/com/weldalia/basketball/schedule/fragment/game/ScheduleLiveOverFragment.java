/*
 * Shows the detail page of a finished match. onDetailsLoaded parses the JSON into the inherited
 * matchDetails field and hands it to bindDetails, which picks one of two layouts depending on
 * whether the match has a record URL. Without one, the no-record layout fills its score,
 * field-goal, standing and player sections. With one, the header video view gets the match and
 * this fragment as its controller listener, and the score, standing and player sections are
 * filled. Every section reads its statistics through pickEntity, and each player section hosts two
 * PlayerChildFragment instances that are switched by tabs and kept the same height through
 * updatePrimaryChildHeights.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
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
import cn.alsafen.liveplus.databinding.FragmentLiveOverBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ThreadManager;
import cn.alsafen.liveplus.view.LandscapeControllerActions;
import cn.alsafen.liveplus.view.LandscapeVideoController;

import com.weldalia.basketball.adapter.TextDataSectionAdapter;
import com.weldalia.basketball.schedule.activity.BaseLiveFragment;
import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.weldalia.basketball.schedule.widget.ValueColorPair;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ScheduleLiveOverFragment extends BaseLiveFragment implements LandscapeVideoController.ControlClickListener {
    /**
     * Set in onCreateView only when the superclass returns no view; every other method reads it
     * without a null check, so they must run after onCreateView.
     */
    private FragmentLiveOverBinding binding;
    /**
     * Both switch methods look child fragments up by these two tags, so the record and no-record
     * containers share the same tag names.
     */
    private static final String LEFT_FRAGMENT_TAG = "left_fragment";
    private static final String RIGHT_FRAGMENT_TAG = "right_fragment";
    /**
     * Built again each time a player section is bound, with index 0 for the left tab and index 1
     * for the right; both get the same entity.
     */
    private PlayerChildFragment leftFragment, rightFragment;
    /**
     * Last height reported by each child fragment; 0 means that side has not reported since the
     * last bindDetails.
     */
    private int leftHeight = 0, rightHeight = 0;
    /**
     * The arguments bundle is empty; all data arrives later through onDetailsLoaded.
     */
    public static ScheduleLiveOverFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleLiveOverFragment fragment = new ScheduleLiveOverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses the layout from the record URL, shows the whole-page empty state when no section has
     * data, and otherwise calls the section binders for that layout, each of which hides its own
     * block when its data is missing.
     */
    private void bindDetails(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        // The child fragments made below have not reported their heights yet.
        leftHeight = rightHeight = 0;
        // The header's bottom is only known after layout, so the margin is set 100 ms later on the
        // same LayoutParams object taken here; the delay is posted in both branches.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.scrollView.getLayoutParams();
        binding.havaHeaderView.postDelayed(() -> adjustBottomMargin(layoutParams), 100);
        // A null or empty record URL selects the no-record layout.
        if (null == matchDetails.getRecordUrl() || matchDetails.getRecordUrl().isEmpty()) {
            binding.haveBackParent.setVisibility(View.GONE);
            binding.noBackParent.setVisibility(View.VISIBLE);
            binding.noHeaderView.setMatchData(matchDetails);
            binding.noHeaderView.getShareView().setOnClickListener(this::onShareClick);
            // Period scores are not part of this test, so a match with only period scores still
            // shows the page, with bindPrimaryScore showing just that block.
            if (hasNoStanding(matchDetails) && hasNoPlayers(matchDetails) && hasNoFieldGoals(matchDetails)) {
                setDetailEmptyState(true);
                return;
            }
            bindPrimaryScore(matchDetails);
            bindFieldGoals(matchDetails);
            bindSecondaryStanding(matchDetails);
            bindPrimaryTeams(matchDetails);
        } else {
            binding.noBackParent.setVisibility(View.GONE);
            binding.haveBackParent.setVisibility(View.VISIBLE);
            binding.havaHeaderView.setMatchData(matchDetails);
            binding.havaHeaderView.setControllerListener(this);
            // In the record layout period scores also count, so all four sources must be empty for
            // the empty state.
            if (hasNoStanding(matchDetails) && hasNoPlayers(matchDetails) && hasNoFieldGoals(matchDetails) && hasNoPeriodScore(matchDetails)) {
                setRecordEmptyState(true);
                return;
            }
            bindSecondaryScore(matchDetails);
            bindPrimaryStanding(matchDetails);
            bindSecondaryTeams(matchDetails);
        }
    }

    /**
     * Pulls the scroll view up so it starts 16 dp above the header's bottom edge. Example: header
     * bottom at 600 px and 16 dp converting to 48 px gives a top margin of 552.
     */
    private void adjustBottomMargin(FrameLayout.LayoutParams layoutParams) {
        layoutParams.topMargin = binding.havaHeaderView.getBottom() - ScreenUtils2.dip2px(16);
        binding.scrollView.setLayoutParams(layoutParams);
    }

    @SuppressLint("SetTextI18n")
    private void bindSecondaryScore(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        binding.sectionScore.homeName.setText(matchDetails.getHomeTeamName());
        binding.sectionScore.awayName.setText(matchDetails.getAwayTeamName());

        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionScore.homeTeamLogo);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionScore.awayTeamLogo);

        LiveOverEntity liveOverEntity = pickEntity(matchDetails);
        if (hasNoPeriodScore(matchDetails) || isMatchEventOne()) {
            binding.t1.setVisibility(View.GONE);
            binding.sectionScore.rootLayout.setVisibility(View.GONE);
            return;
        }

        List<LiveOverEntity.PeriodScoreEntity> period = liveOverEntity.getPeriodScore();
        // One grid column per period, so all periods sit in a single row; four periods give a span
        // count of 4.
        binding.sectionScore.sectionList.setLayoutManager(new GridLayoutManager(requireContext(), period.size(), GridLayoutManager.VERTICAL, false));
        // Totals are computed only on API 24+ because they use streams. On older devices,
        // homeScore/awayScore keep whatever text the layout gave them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Example: home period texts "25", "30", "" and "28" sum to 25 + 30 + 0 + 28 = 83.
            int homeTotal = period.stream()
                    .mapToInt(periodScoreEntity -> parseHomeScore(periodScoreEntity))
                    .sum();
            int awayTotal = period.stream()
                    .mapToInt(periodScoreEntity -> parseAwayScore(periodScoreEntity))
                    .sum();
            binding.sectionScore.homeScore.setText(homeTotal + "");
            binding.sectionScore.awayScore.setText(awayTotal + "");
        }
        // The adapter also receives the match's own period value alongside the period list.
        TextDataSectionAdapter textDataSectionAdapter = new TextDataSectionAdapter(requireContext(), period, matchDetails.getPeriod());
        binding.sectionScore.sectionList.setAdapter(textDataSectionAdapter);
    }
    /**
     * Used by the stream totals in bindSecondaryScore.
     */
    private static int parseHomeScore (LiveOverEntity.PeriodScoreEntity p){
        // Null, empty or non-numeric text counts as 0, as in the loop totals in bindPrimaryScore.
        return NumberUtils.toInt(p.getHome(), 0);
    }

    /**
     * Same rule as parseHomeScore, applied to the away text of a period.
     */
    private static int parseAwayScore(LiveOverEntity.PeriodScoreEntity p) {
        return NumberUtils.toInt(p.getAway(), 0);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void bindFieldGoals(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        LiveOverEntity liveOverEntity = pickEntity(matchDetails);

        if (hasNoFieldGoals(matchDetails)) {
            binding.notT1.setVisibility(View.GONE);
            binding.shootingRecord.rootLayout.setVisibility(View.GONE);
            return;
        }
        binding.notT1.setVisibility(View.VISIBLE);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.shootingRecord.leftHeader);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.shootingRecord.rightHeader);
        binding.shootingRecord.leftName.setText(matchDetails.getHomeTeamName());
        binding.shootingRecord.rightName.setText(matchDetails.getAwayTeamName());
        binding.shootingRecord.rootLayout.setVisibility(View.VISIBLE);

        LiveOverEntity.FieldGoldEntity shootMade = liveOverEntity.getFieldGold1().get(0);
        LiveOverEntity.FieldGoldEntity threePointMade = liveOverEntity.getFieldGold1().get(1);
        LiveOverEntity.FieldGoldEntity shootPercent = liveOverEntity.getFieldGold1().get(2);

        // Each side's label joins its entry-0 and entry-1 values with a slash, for example "35"
        // and "80" become "35/80".
        binding.shootingRecord.leftNumber.setText(shootMade.getHome() + "/" + threePointMade.getHome());
        binding.shootingRecord.rightNumber.setText(shootMade.getAway() + "/" + threePointMade.getAway());

        // The percentage text loses its "%" and is scaled by 100, so "45.5%" gives 45.5 and then
        // 4550. Text that still fails to parse throws here, and onDetailsLoaded's catch turns that
        // into the error path.
        int homeWidth = (int) (Float.parseFloat(shootPercent.getHome().replace("%", "")) * 100);
        int awayWidth = (int) (Float.parseFloat(shootPercent.getAway().replace("%", "")) * 100);

        binding.shootingRecord.leftRatio.setText(shootPercent.getHome());
        binding.shootingRecord.rightRatio.setText(shootPercent.getAway());

        // A tie gives the main color to the home side and the minor color to the away side; the
        // away side gets the main color only when it is strictly larger.
        int homeColor = homeWidth >= awayWidth ? R.color.main_color : R.color.minor_color;
        int awayColor = homeWidth < awayWidth ? R.color.main_color : R.color.minor_color;

        // Ratio text colors follow the same rule as the chart colors, so with 4550 against 3800
        // the left text is main-colored and the right is minor.
        binding.shootingRecord.leftRatio.setTextColor(getResources().getColor(homeWidth >= awayWidth ? R.color.main_color : R.color.minor_color));
        binding.shootingRecord.rightRatio.setTextColor(getResources().getColor(homeWidth >= awayWidth ? R.color.minor_color : R.color.main_color));


        // The chart receives the scaled widths together with the color resource ids chosen above.
        binding.shootingRecord.chartView.setItems(new ValueColorPair(homeWidth, homeColor), new ValueColorPair(awayWidth, awayColor));

        ShootingAdapter shootingAdapter = new ShootingAdapter(liveOverEntity.getFieldGold2());
        binding.shootingRecord.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.shootingRecord.recyclerView.setAdapter(shootingAdapter);
    }

    /**
     * Fills the no-record player block: truncated team names become tab labels, two child
     * fragments are created, and the left one is shown first in the common container.
     */
    private void bindPrimaryTeams(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        LiveOverEntity liveOverEntity = pickEntity(matchDetails);

        if (hasNoPlayers(matchDetails)) {
            binding.notT3.setVisibility(View.GONE);
            binding.notPlayerData.rootLayout.setVisibility(View.GONE);
            return;
        }
        binding.notT3.setVisibility(View.VISIBLE);

        // Names longer than 9 characters keep their first 8 and gain "...", so "ABCDEFGHIJ"
        // becomes "ABCDEFGH..."; a 9-character name is kept whole.
        String homeTeamName = matchDetails.getHomeTeamName().length() > 9 ? matchDetails.getHomeTeamName().substring(0, 8) + "..." : matchDetails.getHomeTeamName();
        String awayTeamName = matchDetails.getAwayTeamName().length() > 9 ? matchDetails.getAwayTeamName().substring(0, 8) + "..." : matchDetails.getAwayTeamName();

        leftFragment = PlayerChildFragment.newInstance(0, liveOverEntity);
        rightFragment = PlayerChildFragment.newInstance(1, liveOverEntity);

        // Observed with this fragment as lifecycle owner; each reported height goes to
        // updatePrimaryChildHeights.
        leftFragment.getHeightLiveData().observe(this, this::onPrimaryLeftHeight);

        rightFragment.getHeightLiveData().observe(this, this::onPrimaryRightHeight);
        // Only the left fragment is added now; the right one is added on the first click of the
        // right tab.
        switchFragment(leftFragment, LEFT_FRAGMENT_TAG);
        // Runs once after the next layout pass and then removes itself, because the tab width is
        // only known then.
        binding.notPlayerData.leftTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.notPlayerData.leftTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int clickTextWidth = binding.notPlayerData.leftTab.getWidth();

                ViewGroup.LayoutParams layoutParams = binding.notPlayerData.indicator.getLayoutParams();
                // Indicator width is the tab width minus 4 dp on each side. Example: a 200 px tab
                // with 4 dp equal to 12 px gives 176 px.
                layoutParams.width = clickTextWidth - ScreenUtils2.dip2px(4) * 2;
                binding.notPlayerData.indicator.setLayoutParams(layoutParams);
                float vArrowRight = binding.notPlayerData.leftTab.getLeft();
                binding.notPlayerData.indicator.setTranslationX(vArrowRight);
            }
        });
        // The labels are set after the listener is registered; the listener fires at the following
        // layout, so it measures the tab with its new text.
        binding.notPlayerData.leftTab.setText(homeTeamName);
        binding.notPlayerData.rightTab.setText(awayTeamName);
        View.OnClickListener hAndATabClick = this::onPrimaryTabClick;
        binding.notPlayerData.leftTab.setOnClickListener(hAndATabClick);
        binding.notPlayerData.rightTab.setOnClickListener(hAndATabClick);
    }

    /**
     * Home-side height callback for the no-record player block.
     */
    private void onPrimaryLeftHeight(Integer integer) {
        updatePrimaryChildHeights(true, integer);
    }

    private void onPrimaryRightHeight(Integer integer) {
        updatePrimaryChildHeights(false, integer);
    }

    /**
     * Switches the no-record player block between its two tabs. The clicked tab turns white and
     * the other takes the normal follow color, the matching child fragment is shown, and the
     * indicator slides over 300 ms.
     */
    private void onPrimaryTabClick(View v) {
        final int textColor;
        final float vArrowRight;
        Fragment destinationFragment;
        String fragmentTag;
        int altColor;
        if (v.getId() == R.id.left_tab) {
            // Any view other than left_tab counts as the right tab, so only these two views should
            // use this listener.
            vArrowRight = 0;
            textColor = getResources().getColor(R.color.cba_follow_normal_color);
            altColor = Color.WHITE;
            destinationFragment = leftFragment;
            fragmentTag = LEFT_FRAGMENT_TAG;
        } else {
            vArrowRight = binding.notPlayerData.rightTab.getWidth();
            altColor = getResources().getColor(R.color.cba_follow_normal_color);
            textColor = Color.WHITE;
            destinationFragment = rightFragment;
            fragmentTag = RIGHT_FRAGMENT_TAG;
        }

        switchFragment(destinationFragment, fragmentTag);

        binding.notPlayerData.leftTab.setTextColor(altColor);
        binding.notPlayerData.rightTab.setTextColor(textColor);

        // The indicator slides to x 0 for the left tab, or to the right tab's width for the right
        // tab.
        ObjectAnimator vArrowAnim = ObjectAnimator.ofFloat(binding.notPlayerData.indicator, "translationX", vArrowRight);
        vArrowAnim.setDuration(300);
        vArrowAnim.start();
        // The indicator is resized to the clicked tab's width minus 4 dp per side, the same rule
        // as in the first layout pass.
        int clickTextWidth = v.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.notPlayerData.indicator.getLayoutParams();
        layoutParams.width = clickTextWidth - ScreenUtils2.dip2px(4) * 2;
        binding.notPlayerData.indicator.setLayoutParams(layoutParams);
    }

    /**
     * The record layout's height callbacks feed the same updater and the same stored heights as
     * the no-record ones.
     */
    private void onSecondaryLeftHeight(Integer integer) {
        updatePrimaryChildHeights(true, integer);
    }

    /**
     * 更新右侧Fragment高度
     */
    private void onSecondaryRightHeight(Integer integer) {
        updatePrimaryChildHeights(false, integer);
    }
    /**
     * 数据板块点击
     */
    private void onSecondaryTabClick(View v) {
        // Only one of the two player blocks is bound per bindDetails, so leftFragment and
        // rightFragment here are the pair created by bindSecondaryTeams.
        final int textColor;
        final float vArrowRight;
        Fragment destinationFragment;
        String fragmentTag;
        int altColor;
        if (v.getId() == R.id.left_tab) {
            vArrowRight = 0;
            textColor = getResources().getColor(R.color.cba_follow_normal_color);
            altColor = Color.WHITE;
            destinationFragment = leftFragment;
            fragmentTag = LEFT_FRAGMENT_TAG;
        } else {
            vArrowRight = binding.playerData.rightTab.getWidth();
            altColor = getResources().getColor(R.color.cba_follow_normal_color);
            textColor = Color.WHITE;
            destinationFragment = rightFragment;
            fragmentTag = RIGHT_FRAGMENT_TAG;
        }

        // Unlike onPrimaryTabClick, this shows the fragment in the distinguish container and
        // converts dp with dpToPx.
        switchDistinguishFragment(destinationFragment, fragmentTag);

        binding.playerData.leftTab.setTextColor(altColor);
        binding.playerData.rightTab.setTextColor(textColor);

        ObjectAnimator vArrowAnim = ObjectAnimator.ofFloat(binding.playerData.indicator, "translationX", vArrowRight);
        vArrowAnim.setDuration(300);
        vArrowAnim.start();
        int clickTextWidth = v.getWidth();
        ViewGroup.LayoutParams layoutParams = binding.playerData.indicator.getLayoutParams();
        layoutParams.width = clickTextWidth - ScreenUtils2.dpToPx(4) * 2;
        binding.playerData.indicator.setLayoutParams(layoutParams);
    }
    /**
     * Fills the no-record standings block: team logos and names in the header, and the
     * currentStanding list in a vertical list through LocalDataAdapter.
     */
    private void bindSecondaryStanding(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        LiveOverEntity liveOverEntity = pickEntity(matchDetails);

        if (hasNoStanding(matchDetails)) {
            binding.notT2.setVisibility(View.GONE);
            binding.notOnceData.rootLayout.setVisibility(View.GONE);
            return;
        }
        binding.notT2.setVisibility(View.VISIBLE);

        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.notOnceData.leftHeader);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.notOnceData.rightHeader);
        binding.notOnceData.leftName.setText(matchDetails.getHomeTeamName());
        binding.notOnceData.rightName.setText(matchDetails.getAwayTeamName());
        binding.notOnceData.rootLayout.setVisibility(View.VISIBLE);
        List<LiveOverEntity.CurrentStandingEntity> currentStanding = liveOverEntity.getCurrentStanding();

        binding.notOnceData.rcv.setLayoutManager(new LinearLayoutManager(requireContext()));
        LocalDataAdapter localDataAdapter = new LocalDataAdapter(currentStanding);
        binding.notOnceData.rcv.setAdapter(localDataAdapter);
    }
    /**
     * Record-layout version of the standings block. When data exists it shows the block's root but
     * leaves t2's visibility as the layout set it.
     */
    private void bindPrimaryStanding(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        LiveOverEntity liveOverEntity = pickEntity(matchDetails);

        if (hasNoStanding(matchDetails)) {
            binding.t2.setVisibility(View.GONE);
            binding.onceData.rootLayout.setVisibility(View.GONE);
            return;
        }
        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.onceData.leftHeader);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.onceData.rightHeader);
        binding.onceData.leftName.setText(matchDetails.getHomeTeamName());
        binding.onceData.rightName.setText(matchDetails.getAwayTeamName());
        binding.onceData.rootLayout.setVisibility(View.VISIBLE);
        List<LiveOverEntity.CurrentStandingEntity> currentStanding = liveOverEntity.getCurrentStanding();

        binding.onceData.rcv.setLayoutManager(new LinearLayoutManager(requireContext()));
        LocalDataAdapter localDataAdapter = new LocalDataAdapter(currentStanding);
        binding.onceData.rcv.setAdapter(localDataAdapter);
    }

    /**
     * Hides every child fragment, including any in the other container, and then adds, replaces or
     * shows the one under the tag in the distinguish container.
     */
    private void switchDistinguishFragment(Fragment fragment, String fragmentTag) {
        Fragment existingFragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        for (Fragment childFragment : getChildFragmentManager().getFragments()) {
            transaction.hide(childFragment);
        }
        // When a fragment with this tag already exists, that instance is shown if it is the
        // argument. Otherwise, as after a rebind, it is replaced by the freshly created fragment.
        if (existingFragment == null) {
            transaction.add(R.id.distinguish_container, fragment, fragmentTag);
        } else if (existingFragment != fragment) {
            transaction.remove(existingFragment);
            transaction.add(R.id.distinguish_container, fragment, fragmentTag);
        } else {
            transaction.show(existingFragment);
        }
        // The commit runs synchronously, so the next findFragmentByTag already sees this change;
        // it is allowed even after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Same add, replace or show logic as switchDistinguishFragment, but it targets the common
     * container used by the no-record player block.
     */
    private void switchFragment(Fragment fragment, String fragmentTag) {
        Fragment existingFragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        for (Fragment childFragment : getChildFragmentManager().getFragments()) {
            transaction.hide(childFragment);
        }
        if (existingFragment == null) {
            transaction.add(com.common.R.id.container, fragment, fragmentTag);
        } else if (existingFragment != fragment) {
            transaction.remove(existingFragment);
            transaction.add(com.common.R.id.container, fragment, fragmentTag);
        } else {
            transaction.show(existingFragment);
        }
        transaction.commitNowAllowingStateLoss();
    }
    /**
     * Keeps both child fragments at the height of the taller one so that switching tabs does not
     * make the page jump. A height of 0 means that side has not reported yet, so nothing is
     * applied until both sides report. Example: left reports 800 and right reports 1200, so both
     * table views get 1200. Both the primary and the secondary height callbacks feed this method,
     * and bindDetails resets the stored heights.
     */
    private void updatePrimaryChildHeights(boolean isLeft, int height) {
        if (isLeft) {
            leftHeight = height;
        } else {
            rightHeight = height;
        }

        if (leftHeight != 0 && rightHeight != 0) {
            int maxHeight = Math.max(leftHeight, rightHeight);

            // A child that has player detail keeps its own height and is not stretched.
            if (!leftFragment.hasPlayerDetail) {
                View leftView = leftFragment.getTableView();
                if (leftView != null) {
                    // The cast requires the table view's parent to be a FrameLayout.
                    FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) leftView.getLayoutParams();
                    leftParams.height = maxHeight;
                    leftView.setLayoutParams(leftParams);
                }
            }

            if (!rightFragment.hasPlayerDetail) {
                View rightView = rightFragment.getTableView();
                if (rightView != null) {
                    FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) rightView.getLayoutParams();
                    rightParams.height = maxHeight;
                    rightView.setLayoutParams(rightParams);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindPrimaryScore(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        binding.notSectionScore.homeName.setText(matchDetails.getHomeTeamName());
        binding.notSectionScore.awayName.setText(matchDetails.getAwayTeamName());

        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.notSectionScore.homeTeamLogo);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.notSectionScore.awayTeamLogo);

        LiveOverEntity liveOverEntity = pickEntity(matchDetails);

        if (hasNoPeriodScore(matchDetails) || isMatchEventOne()) {
            binding.notT0.setVisibility(View.GONE);
            binding.notSectionScore.rootLayout.setVisibility(View.GONE);
            return;
        }
        binding.notT0.setVisibility(View.VISIBLE);

        List<LiveOverEntity.PeriodScoreEntity> period = liveOverEntity.getPeriodScore();
        // One grid column per period, as in the record layout.
        binding.notSectionScore.sectionList.setLayoutManager(new GridLayoutManager(requireContext(), period.size(), GridLayoutManager.VERTICAL, false));
        int homeScoreTotal = 0;
        int awayScoreTotal = 0;
        for (LiveOverEntity.PeriodScoreEntity score : period) {
            // Non-numeric period scores are skipped here and count as 0, as in the stream totals
            // in bindSecondaryScore.
            if (isNumeric(score.getHome())){
                homeScoreTotal += Integer.parseInt(score.getHome());
            }
            if (isNumeric(score.getAway())){
                awayScoreTotal += Integer.parseInt(score.getAway());
            }
        }
        binding.notSectionScore.homeScore.setText("" + homeScoreTotal);
        binding.notSectionScore.awayScore.setText("" + awayScoreTotal);

        TextDataSectionAdapter textDataSectionAdapter = new TextDataSectionAdapter(requireContext(), period, matchDetails.getPeriod());
        binding.notSectionScore.sectionList.setAdapter(textDataSectionAdapter);
    }

    /**
     * Reads the inherited matchDetails field, not the binder's parameter; an event type of exactly
     * "1" hides the period score card in both layouts.
     */
    private boolean isMatchEventOne() {
        return null != matchDetails && !TextUtils.isEmpty(matchDetails.getMatchEventType()) && "1".equals(matchDetails.getMatchEventType());
    }

    /**
     * Record-layout player block: same tab and fragment setup as bindPrimaryTeams, but the
     * fragments go into the distinguish container and report to the secondary callbacks.
     */
    private void bindSecondaryTeams(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        LiveOverEntity liveOverEntity = pickEntity(matchDetails);

        if (hasNoPlayers(matchDetails)) {
            binding.t3.setVisibility(View.GONE);
            binding.playerData.rootLayout.setVisibility(View.GONE);
        }
        // Same truncation rule as bindPrimaryTeams: more than 9 characters keep the first 8 plus
        // "...".
        String homeTeamName = matchDetails.getHomeTeamName().length() > 9 ? matchDetails.getHomeTeamName().substring(0, 8) + "..." : matchDetails.getHomeTeamName();
        String awayTeamName = matchDetails.getAwayTeamName().length() > 9 ? matchDetails.getAwayTeamName().substring(0, 8) + "..." : matchDetails.getAwayTeamName();

        leftFragment = PlayerChildFragment.newInstance(0, liveOverEntity);
        rightFragment = PlayerChildFragment.newInstance(1, liveOverEntity);

        leftFragment.getHeightLiveData().observe(this, this::onSecondaryLeftHeight);

        rightFragment.getHeightLiveData().observe(this, this::onSecondaryRightHeight);

        switchDistinguishFragment(leftFragment, LEFT_FRAGMENT_TAG);
        // Sizes and places the indicator once, after the first layout pass, under the left tab.
        binding.playerData.leftTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.playerData.leftTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int clickTextWidth = binding.playerData.leftTab.getWidth();

                ViewGroup.LayoutParams layoutParams = binding.playerData.indicator.getLayoutParams();
                layoutParams.width = clickTextWidth - ScreenUtils2.dpToPx(4) * 2;
                binding.playerData.indicator.setLayoutParams(layoutParams);
                float vArrowRight = binding.playerData.leftTab.getLeft();
                binding.playerData.indicator.setTranslationX(vArrowRight);
            }
        });
        binding.playerData.leftTab.setText(homeTeamName);
        binding.playerData.rightTab.setText(awayTeamName);
        View.OnClickListener hAndATabClick = this::onSecondaryTabClick;
        binding.playerData.leftTab.setOnClickListener(hAndATabClick);
        binding.playerData.rightTab.setOnClickListener(hAndATabClick);
    }

    /**
     * True shows the no-record state layout with the no-data text, status 3 and the no-record
     * drawable, hides the content and stops nested scrolling. False reverses the layout, content
     * and scrolling changes but leaves notEmptyView as it is.
     */
    private void setDetailEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.notEmptyView.setVisibility(View.VISIBLE);
            binding.notStateLayout.setVisibility(View.VISIBLE);
            binding.notStateLayout.setTvStatus("暂无数据");
            binding.notStateLayout.setStatus(3, com.common.R.drawable.cba_no_record);
            binding.notRoot.setVisibility(View.GONE);
            binding.notScrollView.setNestedScrollingEnabled(false);
        } else {
            binding.notStateLayout.setVisibility(View.GONE);
            binding.notRoot.setVisibility(View.VISIBLE);
            binding.notScrollView.setNestedScrollingEnabled(true);
        }
    }

    /**
     * Accepts only a whole string of ASCII digits: "007" passes, while "", "-1" and "1.5" fail. A
     * digit string beyond int range still passes and makes Integer.parseInt throw, which ends in
     * onDetailsLoaded's catch.
     */
    public boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("\\d+");
    }

    @Override
    public void onFullClick(View v) {
        if (!isLandscape()) {
            setRecordViewHidden(true);
            setLandscape();
        } else {
            setSensorLandscape();
            setRecordViewHidden(false);
        }
    }

    /**
     * Checks the standings of whichever entity pickEntity returns. Example: live with an empty
     * standings list falls back to stat, so stat's standings decide the result.
     */
    private boolean hasNoStanding(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        return null == pickEntity(matchDetails).getCurrentStanding() || pickEntity(matchDetails).getCurrentStanding().isEmpty();
    }

    /**
     * Only the stats scroll view is toggled; the header stays visible.
     */
    private void setRecordViewHidden(boolean hidden) {
        binding.scrollView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCloseClick(View v) {
        if (isLandscape()) {
            setRecordViewHidden(false);
            setSensorLandscape();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onPlayClick(View v) {
        binding.havaHeaderView.togglePlayPause();
    }

    @Override
    protected void onDetailsLoaded(JSONObject data) {
        super.onDetailsLoaded(data);
        try {
            matchDetails = GsonHolder.getGson().fromJson(data.toString(), new TypeToken<MatchDetailsEntity<LiveOverEntity>>() {
            }.getType());
            // The unchecked cast matches the TypeToken used just above.
            bindDetails((MatchDetailsEntity<LiveOverEntity>) matchDetails);
        } catch (Exception e) {
            e.printStackTrace();
            binding.noBackParent.setVisibility(View.VISIBLE);
            setDetailEmptyState(true);
            showToastMessage("数据异常,请重试!");
            ThreadManager.runOnMainThreadDelayed(this::finishActivity, 500);
        }
    }

    /**
     * The null check covers the fragment being detached during the 500 ms delay.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected void onFullscreenToggle() {
        super.onFullscreenToggle();
        // Toggling fullscreen reloads and rebinds all details, which is where the switch methods
        // replace the child fragments found under their tags.
        loadMatchDetails();
    }

    @Override
    protected void onLiveReady() {
        super.onLiveReady();
    }

    /**
     * True when the chosen entity's period score list is null or empty.
     */
    private boolean hasNoPeriodScore(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        return null == pickEntity(matchDetails).getPeriodScore() || pickEntity(matchDetails).getPeriodScore().isEmpty();
    }

    /**
     * Only the home side is checked. Missing player, home or playerInfo means no players, and an
     * empty playerInfo still counts as having players when playerDetail has entries.
     */
    private boolean hasNoPlayers(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        LiveOverEntity liveOverEntity = pickEntity(matchDetails);
        if (null == liveOverEntity.getPlayer()) {
            return true;
        }
        if (null == liveOverEntity.getPlayer().getHome()) {
            return true;
        }
        if (null == liveOverEntity.getPlayer().getHome().getPlayerInfo()) {
            return true;
        }
        return liveOverEntity.getPlayer().getHome().getPlayerInfo().isEmpty() && (null == liveOverEntity.getPlayer().getHome().getPlayerDetail() || liveOverEntity.getPlayer().getHome().getPlayerDetail().isEmpty());
    }

    /**
     * Record-layout counterpart of setDetailEmptyState. True shows the no-data state and the empty
     * view and hides dataRoot; false brings back dataRoot without touching the empty view.
     */
    private void setRecordEmptyState(boolean empty) {
        if (empty) {
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.setTvStatus("暂无数据");
            binding.stateLayout.setStatus(3, com.common.R.drawable.cba_no_record);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.dataRoot.setVisibility(View.GONE);
        } else {
            binding.stateLayout.setVisibility(View.GONE);
            binding.dataRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both field-goal lists must be non-null and non-empty; if either is missing, the shooting
     * block counts as empty.
     */
    private boolean hasNoFieldGoals(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        LiveOverEntity liveOverEntity = pickEntity(matchDetails);
        return null == liveOverEntity.getFieldGold1() || liveOverEntity.getFieldGold1().isEmpty()
                || null == liveOverEntity.getFieldGold2() || liveOverEntity.getFieldGold2().isEmpty();
    }



    @Override
    public void login() {
        handleShareFallback();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        AutoSize.autoConvertDensity(requireActivity(), newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 812f : 375f, true);
        super.onConfigurationChanged(newConfig);
        binding.havaHeaderView.handleConfigurationChange(newConfig);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            binding = FragmentLiveOverBinding.inflate(inflater, container, false);
            view = binding.getRoot();
        }
        // Logs each finished creation at error level.
        Log.e("试图切换", "创建完成");
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.havaHeaderView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.havaHeaderView.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("试图切换", "onResume执行");
        binding.havaHeaderView.resumePlayback();
    }

    // live 有积分数据时优先使用，否则取 stat
    private LiveOverEntity pickEntity(MatchDetailsEntity<LiveOverEntity> matchDetails) {
        return matchDetails.getLive() == null || matchDetails.getLive().getCurrentStanding() == null || matchDetails.getLive().getCurrentStanding().isEmpty() ? matchDetails.getStat() : matchDetails.getLive();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.blackShare.setOnClickListener(this::onRetryClick);
        if (isLandscape()) {
            setSensorLandscape();
            setRecordViewHidden(false);
        }
    }

    /**
     * Retry from the black share view starts the same share as the header's share button.
     */
    private void onRetryClick(View retryView) {
        share();
    }

    @Override
    public void onShareClick(View shareView) {
        share();
    }

    @Override
    public void onAdSkipClick(View skipView) {
        LandscapeControllerActions.onAdSkipClick(this, skipView);
    }

    @Override
    public void onTvClick(View tvView) {
        LandscapeControllerActions.onTvClick(this, tvView);
    }

    @Override
    public void onGiftClick(View giftView) {
        LandscapeControllerActions.onGiftClick(this, giftView);
    }

    @Override
    public void onChatClick(View chatView) {
        LandscapeControllerActions.onChatClick(this, chatView);
    }

    @Override
    public void onGoldmineClick(View goldmineView) {
        LandscapeControllerActions.onGoldmineClick(this, goldmineView);
    }

    @Override
    public void onHdClick(View hdView) {
        LandscapeControllerActions.onHdClick(this, hdView);
    }

    @Override
    public void onSwitcherClick(View switcherView) {
        LandscapeControllerActions.onSwitcherClick(this, switcherView);
    }

    @Override
    public void onGuessingClick(View guessingView) {
        LandscapeControllerActions.onGuessingClick(this, guessingView);
    }

    @Override
    public void onFollowClick(View followView) {
        LandscapeControllerActions.onFollowClick(this, followView);
    }

    @Override
    public void onAngleClick(View angleView) {
        LandscapeControllerActions.onAngleClick(this, angleView);
    }

    @Override
    public void onBarrageClick(View barrageView) {
        LandscapeControllerActions.onBarrageClick(this, barrageView);
    }

    @Override
    public void onAdDetailClick(View adDetailView) {
        LandscapeControllerActions.onAdDetailClick(this, adDetailView);
    }

    @Override
    public void onGameEggClick(View gameEggView) {
        LandscapeControllerActions.onGameEggClick(this, gameEggView);
    }

    @Override
    public void onHotClick(View hotView) {
        LandscapeControllerActions.onHotClick(this, hotView);
    }

    @Override
    public void onVoiceClick(View voiceView) {
        LandscapeControllerActions.onVoiceClick(this, voiceView);
    }

    @Override
    public void onJiayouClick(View jiayouView) {
        LandscapeControllerActions.onJiayouClick(this, jiayouView);
    }

    @Override
    public void onTrialVipClick(View trialVipView) {
        LandscapeControllerActions.onTrialVipClick(this, trialVipView);
    }
}
