/*
 * Shows a basketball game that is still in progress: the parsed match details, a score-by-period
 * grid, the current period's stats, a standings list and per-team player tabs, under a video
 * header whose landscape controls report back here. onDetailsLoaded parses the details into
 * liveMatchDetails, builds every section through initLiveViews, then opens the socket. Socket
 * messages reach onMessage, which changes the same shared entity and reruns the matching update
 * methods. Each section reads its data through pickLiveEntity, so all sections always draw from
 * the same live or stat object. Sections hide themselves when their data is empty and build their
 * adapters or child fragments only the first time they have data.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.Definition;
import cn.alsafen.liveplus.databinding.FragmentLiveInProgressBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ThreadManager;
import cn.alsafen.liveplus.view.DefinitionTextView;
import cn.alsafen.liveplus.view.LandscapeControllerActions;
import cn.alsafen.liveplus.view.LandscapeVideoController;

import com.weldalia.basketball.adapter.TextDataSectionAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.schedule.activity.BaseLiveFragment;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.weldalia.basketball.util.socket.SocketEventListener;
import com.weldalia.basketball.util.socket.SocketManager;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.StatusLayout;
import com.lib.common.view.window.BubbleConfig;
import com.lib.common.view.window.IndicatorDrawer;
import com.lib.common.view.window.PopupHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import me.jessyan.autosize.AutoSize;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleLiveInProcessFragment extends BaseLiveFragment implements LandscapeVideoController.ControlClickListener,
        SocketManager.MessageListener {
    /**
     * Parsed match details shared by every section; the same object is also stored in the
     * base-class matchDetails and is changed in place by socket updates.
     */
    private MatchDetailsEntity<LiveOverEntity> liveMatchDetails;
    private StatusLayout dataStatusLayout;
    private FragmentLiveInProgressBinding binding;
    private PopupHelper definitionPopup;
    /**
     * The home and away player fragments are created together on the first player data and stay
     * non-null from then on, which is how updatePlayerView tells the first build apart from a
     * refresh.
     */
    private PlayerChildFragment leftFragment;
    private PlayerChildFragment rightFragment;
    /**
     * Latest player entity received over the socket; it is also written into the picked live
     * entity.
     */
    LiveOverEntity.PlayerEntity player;
    private static final String LEFT_TAG = "left_fragment";
    private static final String RIGHT_TAG = "right_fragment";
    /**
     * Built lazily on the first visible score module; while it is null, the team names, logos and
     * grid layout have not been set up yet.
     */
    private TextDataSectionAdapter sectionAdapter;
    /**
     * Built lazily on the first non-empty standings; null means the standings header views are not
     * filled yet.
     */
    private LocalDataAdapter localAdapter;
    private boolean firstLoad = true;

    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts at -1, so the first setLiveInterval call with any other value always clears the
     * subscriptions.
     */
    private int liveInterval = -1;
    private int currentIndex = 0;

    private static void onPopupDismiss() {
    }

    /**
     * Uses the live entity only when it has a non-empty current standing, otherwise the stat
     * entity, so a live object with standings but no period scores still wins and the period
     * checks then read its empty period list.
     */
    private LiveOverEntity pickLiveEntity(MatchDetailsEntity<LiveOverEntity> e) {
        return (e.getLive() != null && e.getLive().getCurrentStanding() != null && !e.getLive().getCurrentStanding().isEmpty()) ? e.getLive() : e.getStat();
    }

    private void setTopBarHidden(boolean hidden) {
        binding.scrollView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    private boolean hasMatchEvent() {
        // True only when the match event type is exactly the string "1"; a null details object or
        // any other type gives false.
        return this.liveMatchDetails != null
                && !TextUtils.isEmpty(this.liveMatchDetails.getMatchEventType())
                && "1".equals(this.liveMatchDetails.getMatchEventType());
    }

    /**
     * Returns null when there is no game id, so callers must check. Otherwise it emits one parsed
     * response and completes, or errors on a request failure or a body that is not JSON.
     */
    public Observable<JSONObject> createGameObservable() {
        if (gameId == null || gameId.isEmpty()) return null;
        Map<String, String> p = new HashMap<>();
        p.put("gameId", gameId);
        // Observable.create runs the lambda once per subscriber, so the score request is sent only
        // on subscribe, and a second subscriber sends a second request.
        return Observable.create(emitter -> requestScoreData(p, emitter));
    }

    private static boolean isSameStandingAt(List<LiveOverEntity.CurrentStandingEntity> oldList,
                                            List<LiveOverEntity.CurrentStandingEntity> newList,
                                            int i) {
        // Compares the entries at one index by home and away values with equals, so the two lists
        // must match position by position.
        return oldList.get(i).getHome().equals(newList.get(i).getHome())
                && oldList.get(i).getAway().equals(newList.get(i).getAway());
    }

    private void requestScoreData(Map map, ObservableEmitter<JSONObject> emitter) throws Exception {
        // The request result is turned into exactly one terminal path: parsed JSON then
        // completion, or an error for a network failure or an unparseable body.
        HttpHelper.postFormWithoutTag(ApiUrls.LIVE_SCORE_URL, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                emitter.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    emitter.onNext(json);
                    emitter.onComplete();
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
    }

    private void applyTopMargin(FrameLayout.LayoutParams lp) {
        // Both sizes are converted separately and then subtracted, so the top margin is 350dp
        // minus 90dp in pixels, which pulls the data area up when there is no video stream.
        lp.topMargin = ScreenUtils2.dip2px(350.0F) - ScreenUtils2.dip2px(90.0F);
        binding.scrollView.setLayoutParams(lp);
    }

    private void onTeamTabClick(View v) {
        // Any view other than the left tab, including the right tab, takes the right-hand branch.
        boolean isLeft = v.getId() == R.id.left_tab;
        int targetX;
        int leftColor;
        int rightColor;

        if (isLeft) {
            targetX = 0; // 左边滑块移动到 x=0
            leftColor = Color.WHITE;
            rightColor = getResources().getColor(R.color.cba_follow_normal_color);
            switchChildFragment(leftFragment, LEFT_TAG);
        } else {
            // The indicator slides by one right-tab width; this assumes both tabs have the same
            // width and the left tab starts at x 0.
            targetX = binding.playerData.rightTab.getWidth(); // 滑块右移一个 tab 的宽度
            leftColor = getResources().getColor(R.color.cba_follow_normal_color);
            rightColor = Color.WHITE;
            switchChildFragment(rightFragment, RIGHT_TAG);
        }

        // 设置字体颜色
        binding.playerData.leftTab.setTextColor(leftColor);
        binding.playerData.rightTab.setTextColor(rightColor);

        // 滑块动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.playerData.indicator, "translationX", targetX);
        animator.setDuration(300);
        animator.start();

        // 动态设置滑块宽度
        int tabWidth = v.getWidth();
        ViewGroup.LayoutParams lp = binding.playerData.indicator.getLayoutParams();
        // The indicator is 8dp narrower than the clicked tab, 4dp per side; for example, a 200px
        // tab at a density where 4dp is 12px gives 176px.
        lp.width = tabWidth - ScreenUtils2.dip2px(4.0F) * 2; // 左右各留4dp（避免贴边）
        binding.playerData.indicator.setLayoutParams(lp);
    }

    private void onDefinitionClick(View v) {
        // The tag is the Definition set on each menu item in showDefinitionMenu.
        Definition definition = (Definition) v.getTag();
        definitionPopup.dismiss();
        // Only VIP definitions are gated: when passThrough(false) refuses, loading is ended and
        // nothing else happens.
        if (definition.getIsVip() == 1) {
            if (!passThrough(false)) {
                onLoadingFinished();
                return;
            }
            definition.getUserHas();
        }
    }

    private boolean isPeriodScoreEmpty(MatchDetailsEntity<LiveOverEntity> e) {
        LiveOverEntity p = pickLiveEntity(e);
        return (p.getPeriodScore() == null || p.getPeriodScore().isEmpty());
    }

    private boolean isStandingEmpty(MatchDetailsEntity<LiveOverEntity> e) {
        LiveOverEntity p = pickLiveEntity(e);
        return (p.getCurrentStanding() == null || p.getCurrentStanding().isEmpty());
    }

    /**
     * A null player, or a null detail list on either side, counts as empty; with both lists
     * present, the section is empty only when both teams' lists are empty.
     */
    private boolean isPlayerDetailEmpty(MatchDetailsEntity<LiveOverEntity> e) {
        LiveOverEntity p = pickLiveEntity(e);
        if (p.getPlayer() == null) return true;
        if (p.getPlayer().getHome().getPlayerDetail() == null) return true;
        if (p.getPlayer().getAway().getPlayerDetail() == null) return true;
        return (p.getPlayer().getHome().getPlayerDetail().isEmpty() && p.getPlayer().getAway().getPlayerDetail().isEmpty());
    }

    private void initLiveViews() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.scrollView.getLayoutParams();
        String liveStream = liveMatchDetails.getLiveStream();
        if (liveStream == null || liveStream.isEmpty()) {
            // Posting waits until the scroll view has been laid out before its layout params are
            // changed.
            binding.scrollView.post(() -> applyTopMargin(lp));
        }
        binding.headerView.setMatchData(liveMatchDetails);
        binding.headerView.setControllerListener(this);
        binding.headerView.getShareView().setOnClickListener(v -> onShareClick(v));

        // The no-data status appears only when all three data sets are empty; otherwise each
        // update method decides on its own whether its section is hidden.
        boolean allEmpty = isPeriodScoreEmpty(liveMatchDetails)
                && isStandingEmpty(liveMatchDetails)
                && isPlayerDetailEmpty(liveMatchDetails);
        if (allEmpty) {
            showNoDataStatus(true);
        } else {
            updateScoreView();
            updatePeriodView();
            updateStandingView();
            updatePlayerView(pickLiveEntity(liveMatchDetails));
        }
    }

    private void updateStandingView() {
        LiveOverEntity p = pickLiveEntity(liveMatchDetails);
        if (isStandingEmpty(liveMatchDetails)) {
            binding.t3.setVisibility(View.GONE);
            binding.onceData.rootLayout.setVisibility(View.GONE);
            return;
        } else {
            // The header and the section are shown again together when the header was hidden by an
            // earlier empty update.
            if (binding.t3.getVisibility() == View.GONE) {
                binding.t3.setVisibility(View.VISIBLE);
                binding.onceData.rootLayout.setVisibility(View.VISIBLE);
            }

            if (localAdapter == null) {
                // Logos, names and the adapter are set up once; later calls only replace the rows.
                ImageLoaderProxy.getInstance().loadWithPlaceholder(liveMatchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.onceData.leftHeader);
                ImageLoaderProxy.getInstance().loadWithPlaceholder(liveMatchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.onceData.rightHeader);
                binding.onceData.leftName.setText(liveMatchDetails.getHomeTeamName());
                binding.onceData.rightName.setText(liveMatchDetails.getAwayTeamName());
                binding.onceData.rootLayout.setVisibility(View.VISIBLE);
                binding.onceData.rcv.setLayoutManager(new LinearLayoutManager(requireContext()));
                localAdapter = new LocalDataAdapter(new ArrayList<>());
                binding.onceData.rcv.setAdapter(localAdapter);
            }

            List<LiveOverEntity.CurrentStandingEntity> currentStanding = p.getCurrentStanding();
            localAdapter.replaceData(currentStanding);
        }
    }

    private void updatePlayerView(final LiveOverEntity p) {
        if (isPlayerDetailEmpty(liveMatchDetails)) {
            binding.t4.setVisibility(View.GONE);
            binding.playerData.rootLayout.setVisibility(View.GONE);
            return;
        } else {
            if (binding.t4.getVisibility() == View.GONE) {
                binding.t4.setVisibility(View.VISIBLE);
                binding.playerData.rootLayout.setVisibility(View.VISIBLE);
            }

            // Once both fragments exist, only their data is refreshed, with index 0 for home and 1
            // for away.
            if (leftFragment != null && rightFragment != null) {
                leftFragment.setPlayerData(0, p);
                rightFragment.setPlayerData(1, p);
            } else {
                String leftText = liveMatchDetails.getHomeTeamName();
                String rightText = liveMatchDetails.getAwayTeamName();
                // Names longer than 9 characters are cut to their first 8 plus "...", so a
                // 10-character name becomes 8 characters and an ellipsis, while a 9-character name
                // is kept whole.
                if (leftText.length() > 9) {
                    leftText = leftText.substring(0, 8) + "...";
                }
                if (rightText.length() > 9) {
                    rightText = rightText.substring(0, 8) + "...";
                }

                leftFragment = PlayerChildFragment.newInstance(0, p);
                rightFragment = PlayerChildFragment.newInstance(1, p);
                switchChildFragment(leftFragment, LEFT_TAG);

                // The left tab has no width until it is laid out, so the indicator is sized and
                // placed in a one-shot layout listener that removes itself on its first call.
                binding.playerData.leftTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.playerData.leftTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = binding.playerData.leftTab.getWidth();
                        ViewGroup.LayoutParams lp = binding.playerData.indicator.getLayoutParams();
                        lp.width = width - ScreenUtils2.dip2px(4.0F) * 2;
                        binding.playerData.indicator.setLayoutParams(lp);
                        float targetX = binding.playerData.leftTab.getLeft();
                        binding.playerData.indicator.setTranslationX(targetX);
                    }
                });

                binding.playerData.leftTab.setText(leftText);
                binding.playerData.rightTab.setText(rightText);
                binding.playerData.leftTab.setOnClickListener(v -> onTeamTabClick(v));
                binding.playerData.rightTab.setOnClickListener(v -> onTeamTabClick(v));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateScoreView() {
        LiveOverEntity p = pickLiveEntity(liveMatchDetails);
        // The score module shows only when period scores exist, no live stream URL is set and the
        // match event type is not "1"; a stream update therefore hides it through a new call.
        boolean shouldShowModule = !isPeriodScoreEmpty(liveMatchDetails)
                && (liveMatchDetails.getLiveStream() == null
                || liveMatchDetails.getLiveStream().isEmpty())
                && !hasMatchEvent();
        if (!shouldShowModule) {
            binding.t1.setVisibility(View.GONE);
            binding.sectionScore.rootLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.t1.setVisibility(View.VISIBLE);
            binding.sectionScore.rootLayout.setVisibility(View.VISIBLE);

            List<LiveOverEntity.PeriodScoreEntity> periodScores = p.getPeriodScore();
            int homeScore = 0;
            int awayScore = 0;
            // Only digit-only values are added, so with periods "25", "30" and "-" the total is
            // 55; negative or decimal text is skipped.
            for (LiveOverEntity.PeriodScoreEntity period : periodScores) {
                if (isNumeric(period.getHome())) {
                    homeScore += Integer.parseInt(period.getHome());
                }
                if (isNumeric(period.getAway())) {
                    awayScore += Integer.parseInt(period.getAway());
                }
            }
            binding.sectionScore.homeScore.setText(homeScore + "");
            binding.sectionScore.awayScore.setText(awayScore + "");

            if (sectionAdapter == null) {
                binding.sectionScore.homeName.setText(liveMatchDetails.getHomeTeamName());
                binding.sectionScore.awayName.setText(liveMatchDetails.getAwayTeamName());
                ImageLoaderProxy.getInstance().loadWithPlaceholder(liveMatchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionScore.homeTeamLogo);
                ImageLoaderProxy.getInstance().loadWithPlaceholder(liveMatchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionScore.awayTeamLogo);
                // The grid span equals the number of periods when the adapter is first built;
                // later updates keep that span even if more periods arrive.
                binding.sectionScore.sectionList.setLayoutManager(new GridLayoutManager(requireContext(), periodScores.size(), GridLayoutManager.VERTICAL, false));
                sectionAdapter = new TextDataSectionAdapter(requireContext(), new ArrayList<>(), liveMatchDetails.getPeriod());
                binding.sectionScore.sectionList.setAdapter(sectionAdapter);
            }
            sectionAdapter.updateData(periodScores, liveMatchDetails.getPeriod());
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void updatePeriodView() {
        if (isPeriodScoreEmpty(liveMatchDetails)) {
            binding.t2.setVisibility(View.GONE);
            binding.sectionData.rootLayout.setVisibility(View.GONE);
            return;
        } else {
            // The match period string must be numeric, because it is parsed into the index of the
            // period list.
            int matchPeriod = Integer.parseInt(liveMatchDetails.getPeriod());
            LiveOverEntity p = pickLiveEntity(liveMatchDetails);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(liveMatchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionData.leftHeader);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(liveMatchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.sectionData.rightHeader);
            binding.sectionData.leftName.setText(liveMatchDetails.getHomeTeamName());
            binding.sectionData.rightName.setText(liveMatchDetails.getAwayTeamName());
            updatePeriodStats(matchPeriod, p.getPeriodScore());
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void updatePeriodStats(int matchPeriod, List<LiveOverEntity.PeriodScoreEntity> periodScores) {
        if (binding.t2.getVisibility() == View.GONE) {
            binding.t2.setVisibility(View.VISIBLE);
            binding.sectionData.rootLayout.setVisibility(View.VISIBLE);
        }

        // The current period is 1-based, so period 2 reads list entry 1; these four reads run
        // outside the try below.
        String homeRemainingPauses = periodScores.get(matchPeriod - 1).getHomeTimeOut();
        String awayRemainingPauses = periodScores.get(matchPeriod - 1).getAwayTimeOut();
        String homeFoulCount = periodScores.get(matchPeriod - 1).getHomeFouls();
        String awayFoulCount = periodScores.get(matchPeriod - 1).getAwayFouls();

        binding.sectionData.leftFoulCount.setText("本节犯规数：" + homeFoulCount);
        binding.sectionData.rightFoulCount.setText("本节犯规数：" + awayFoulCount);
        binding.sectionData.leftSuspendCount.setText("剩余暂停数：" + homeRemainingPauses);
        binding.sectionData.rightSuspendCount.setText("剩余暂停数：" + awayRemainingPauses);

        // A non-numeric free-throw percentage makes Float.parseFloat throw; the catch logs it, and
        // the bars after that point keep their old values.
        try {
            LiveOverEntity.PeriodScoreEntity period = periodScores.get(matchPeriod - 1);
            if (period == null) return;

            if (hasMatchEvent()) {
                binding.sectionData.rlThreePointScoring.setVisibility(View.GONE);
            } else {
                binding.sectionData.rlThreePointScoring.setVisibility(View.VISIBLE);
            }

            binding.sectionData.homeThreePoint.setText(period.getHomeThreePoint());
            binding.sectionData.awayThreePoint.setText(period.getAwayThreePoint());
            binding.sectionData.homeTwoPoint.setText(period.getHomeTwoPoint());
            binding.sectionData.awayTwoPoint.setText(period.getAwayTwoPoint());
            binding.sectionData.homeFreeThrowPoint.setText(period.getHomeFreeThrowPoint());
            binding.sectionData.awayFreeThrowPoint.setText(period.getAwayFreeThrowPoint());

            // The free-throw percentage is a fraction shown rounded as a percent, for example
            // "0.756" becomes round(75.6) = 76 and shows "76%"; the text "-" is shown unchanged.
            if (period.getHomeFreeThrowPercent().equals("-")) {
                binding.sectionData.homeFreeThrowPercent.setText("-");
            } else {
                binding.sectionData.homeFreeThrowPercent.setText(Math.round(Float.parseFloat(period.getHomeFreeThrowPercent()) * 100) + "%");
            }

            if (period.getAwayFreeThrowPercent().equals("-")) {
                binding.sectionData.awayFreeThrowPercent.setText("-");
            } else {
                binding.sectionData.awayFreeThrowPercent.setText(Math.round(Float.parseFloat(period.getAwayFreeThrowPercent()) * 100) + "%");
            }

            // Each value falls back to 0 when it cannot be read as a number; the percentage bars
            // compare the raw fractions, not the rounded percent text.
            float homeThreePoint = NumberUtils.toFloat(period.getHomeThreePoint(), 0f);
            float awayThreePoint = NumberUtils.toFloat(period.getAwayThreePoint(), 0f);
            float homeTwoPoint = NumberUtils.toFloat(period.getHomeTwoPoint(), 0f);
            float awayTwoPoint = NumberUtils.toFloat(period.getAwayTwoPoint(), 0f);
            float homeFreeThrow = NumberUtils.toFloat(period.getHomeFreeThrowPoint(), 0f);
            float awayFreeThrow = NumberUtils.toFloat(period.getAwayFreeThrowPoint(), 0f);
            float homeFreeThrowPercent = NumberUtils.toFloat(period.getHomeFreeThrowPercent(), 0f);
            float awayFreeThrowPercent = NumberUtils.toFloat(period.getAwayFreeThrowPercent(), 0f);

            binding.sectionData.threePointScoreBar.setScoreRatios(homeThreePoint, awayThreePoint);
            binding.sectionData.twoPointScoreBar.setScoreRatios(homeTwoPoint, awayTwoPoint);
            binding.sectionData.freeThrowPointScoreBar.setScoreRatios(homeFreeThrow, awayFreeThrow);
            binding.sectionData.freeThrowPercentScoreBar.setScoreRatios(homeFreeThrowPercent, awayFreeThrowPercent);

        } catch (Exception ignored) {
            Log.e("Socket", "ignored: " + ignored.getMessage());
        }
    }

    private void switchChildFragment(Fragment target, String tag) {
        // Looks the fragment up by tag, so when a fragment with that tag already exists, it is
        // shown and the target argument is not used.
        Fragment currentFragment = getChildFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Every other child fragment is hidden, so only one team's fragment is visible at a time.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != currentFragment) {
                ft.hide(fragment);
            }
        }
        if (currentFragment == null) {
            ft.add(com.common.R.id.container, target, tag);
        } else {
            ft.show(currentFragment);
        }

        // commitNow applies the change at once, so the fragment is added before any later lookup
        // by tag in the same flow.
        ft.commitNow();
    }

    private void setLiveInterval(int interval) {
        // An unchanged interval is a no-op; a new one disposes every current subscription, and the
        // CompositeDisposable stays usable afterwards.
        if (liveInterval == interval) return;
        liveInterval = interval;
        disposables.clear();
    }

    private void showDefinitionMenu(View v) {
        // A new popup and a new item list are built on every click; each item carries its
        // Definition as its tag for onDefinitionClick.
        definitionPopup = new PopupHelper(requireContext());
        ViewGroup anchor = (ViewGroup) LayoutInflater.from(requireContext()).inflate(R.layout.hdswitch_new, null);
        View.OnClickListener clickListener = this::onDefinitionClick;
        LinearLayout.LayoutParams defLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils2.dip2px(28.0F));

        List<Definition> defList = new ArrayList<>();
        Definition superClear = new Definition();
        Definition hdClear = new Definition();
        Definition sdClear = new Definition();
        superClear.setDes("超清");
        hdClear.setDes("高清");
        sdClear.setDes("表标清");
        defList.add(superClear);
        defList.add(hdClear);
        defList.add(sdClear);

        boolean containsVip = false;
        for (Definition definition : defList) {
            DefinitionTextView item = new DefinitionTextView(requireContext());
            item.setContent(definition.getDes());
            item.setBackgroundResource(com.lib.sdk.R.drawable.button_pressed_default_bg);
            item.setLayoutParams(defLp);
            item.setTag(definition);
            item.setOnClickListener(clickListener);
            anchor.addView(item);
            if (definition.getIsVip() == 1) {
                item.setVip(true);
                containsVip = true;
            } else {
                item.setVip(false);
            }
            item.invalidate();
        }

        // The menu is made wider, 80dp instead of 55dp, when any item is marked VIP, which leaves
        // room for the VIP mark.
        if (containsVip) {
            anchor.setMinimumWidth(ScreenUtils2.dip2px(80.0F));
        } else {
            anchor.setMinimumWidth(ScreenUtils2.dip2px(55.0F));
        }
        definitionPopup.attach(anchor, new IndicatorDrawer(new BubbleConfig()
                .setArrowOffset(ScreenUtils2.dip2px(9.0F))
                .setDirection(4)
                .setGap(-ScreenUtils2.dip2px(2.0F))
                .setColor(0x7f000000)));
        definitionPopup.setOnDismissListener(ScheduleLiveInProcessFragment::onPopupDismiss);
        if (!definitionPopup.isShowing()) {
            definitionPopup.show(v);
        }
    }

    @Override
    public void onFullClick(View v) {
        // Leaving portrait hides the top bar before switching to landscape; from landscape, the
        // bar comes back and the orientation goes back to the sensor mode.
        if (!isLandscape()) {
            setTopBarHidden(true);
            setLandscape();
        } else {
            setTopBarHidden(false);
            setSensorLandscape();
        }
    }

    private void showNoDataStatus(boolean show) {
        // dataStatusLayout is shared with showNoNetworkStatus. Whichever stub inflates first
        // provides the view both methods use from then on.
        if (dataStatusLayout == null) {
            // Inflates from the data stub; once either stub has inflated, the other stub is never
            // inflated.
            dataStatusLayout = (StatusLayout) binding.viewStub.inflate();
        }
        if (show) {
            dataStatusLayout.setVisibility(View.VISIBLE);
            dataStatusLayout.setTvStatus("暂无数据");
            dataStatusLayout.setState(3, com.common.R.drawable.cba_no_record);
            // Only the inner data area is hidden here, while the no-network status hides the whole
            // data root.
            binding.innerDataRoot.setVisibility(View.GONE);
        } else {
            dataStatusLayout.setVisibility(View.GONE);
            binding.innerDataRoot.setVisibility(View.VISIBLE);
        }
    }

    private void showNoNetworkStatus(boolean show) {
        if (dataStatusLayout == null) {
            dataStatusLayout = (StatusLayout) binding.netViewStub.inflate();
        }
        if (show) {
            dataStatusLayout.setVisibility(View.VISIBLE);
            dataStatusLayout.setTvStatus("无网络连接");
            dataStatusLayout.setState(1, com.lib.sdk.R.drawable.cba_no_net_work);
            binding.dataRoot.setVisibility(View.GONE);
        } else {
            dataStatusLayout.setVisibility(View.GONE);
            binding.dataRoot.setVisibility(View.VISIBLE);
        }
        // The orientation is reset to the sensor mode whether the status is shown or hidden.
        setSensorLandscape();
    }

    private void refreshPlayerFragments(LiveOverEntity p) {
        if (leftFragment != null) {
            leftFragment.setPlayerData(0, p);
        }
        if (rightFragment != null) {
            rightFragment.setPlayerData(1, p);
        }
    }

    @Override
    public void onHdClick(View v) {
        showDefinitionMenu(v);
    }

    @Override
    public void onPlayClick(View v) {
        binding.headerView.togglePlayPause();
    }

    @Override
    public void onCloseClick(View v) {
        // In landscape, close only restores the top bar and the orientation; in portrait, it
        // closes the whole activity.
        if (isLandscape()) {
            setTopBarHidden(false);
            setSensorLandscape();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAdDetailClick(View view) {
        LandscapeControllerActions.onAdDetailClick(this, view);
    }

    @Override
    public void onAdSkipClick(View view) {
        LandscapeControllerActions.onAdSkipClick(this, view);
    }

    @Override
    public void onSwitcherClick(View view) {
        LandscapeControllerActions.onSwitcherClick(this, view);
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
    public void onChatClick(View view) {
        LandscapeControllerActions.onChatClick(this, view);
    }

    @Override
    public void onFollowClick(View view) {
        LandscapeControllerActions.onFollowClick(this, view);
    }

    @Override
    public void onGiftClick(View view) {
        LandscapeControllerActions.onGiftClick(this, view);
    }

    @Override
    public void onGoldmineClick(View view) {
        LandscapeControllerActions.onGoldmineClick(this, view);
    }

    @Override
    public void onGuessingClick(View view) {
        LandscapeControllerActions.onGuessingClick(this, view);
    }

    @Override
    public void onTvClick(View view) {
        LandscapeControllerActions.onTvClick(this, view);
    }

    @Override
    public void onVoiceClick(View view) {
        LandscapeControllerActions.onVoiceClick(this, view);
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
    public void onJiayouClick(View view) {
        LandscapeControllerActions.onJiayouClick(this, view);
    }

    @Override
    public void onTrialVipClick(View view) {
        LandscapeControllerActions.onTrialVipClick(this, view);
    }

    @Override
    protected void onDetailsLoaded(JSONObject resultJson) {
        super.onDetailsLoaded(resultJson);
        try {
            // Gson reads the JSON text again into the generic details type; any parse or view
            // error is printed and swallowed, so neither the views nor the socket are set up.
            Object parsedDetails = GsonHolder.getGson().fromJson(
                    resultJson.toString(),
                    new TypeToken<MatchDetailsEntity<LiveOverEntity>>() {
                    }.getType());
            // The parsed details are stored both in the base-class field and in liveMatchDetails,
            // so both sides see the same object.
            matchDetails = this.liveMatchDetails = (MatchDetailsEntity<LiveOverEntity>) parsedDetails;
            initLiveViews();
            // The socket is opened only after the views are built, so live updates always find the
            // sections they change.
            connectSocket(liveMatchDetails.getNodeClientIp());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFullscreenToggle() {
        super.onFullscreenToggle();
        // Toggling fullscreen reloads the match details, which runs onDetailsLoaded again.
        loadMatchDetails();
    }

    @Override
    protected void onLiveReady() {
        super.onLiveReady();
        showNoNetworkStatus(true);
    }

    @Override
    public void login() {
        handleShareFallback();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        // The AutoSize design width is switched, 812dp in landscape or 375dp in portrait and
        // measured by width, before super runs, so the layout afterwards uses the new density.
        int widthDp = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 812 : 375;
        AutoSize.autoConvertDensity(requireActivity(), widthDp, true);
        super.onConfigurationChanged(newConfig);
        binding.headerView.handleConfigurationChange(newConfig);
    }

    public static ScheduleLiveInProcessFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleLiveInProcessFragment fragment = new ScheduleLiveInProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the base class supplies its own view, that view is returned and this fragment's
        // binding is not inflated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            return view;
        } else {
            binding = FragmentLiveInProgressBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void onDestroy() {
        // The header player is released and the subscriptions and socket are closed before
        // super.onDestroy.
        binding.headerView.release();
        disposables.clear();
        SocketManager.getInstance().disconnect();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing disposes all Rx subscriptions so no work continues in the background.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void connectSocket(@NotNull String nodeClientIp) {
        if (TextUtils.isEmpty(nodeClientIp)) return;
        nodeClientIp = "http://" + nodeClientIp;
        SocketManager.getInstance()
                .addEvents("join game success", "stream update", "score update");
        // The game is joined and this fragment is set as the message listener only when connect
        // reports success.
        if (SocketManager.getInstance().connect(nodeClientIp)) {
            SocketManager.getInstance().joinGame(gameId);
            SocketEventListener.setMessageListener(this);
        }
    }

    @Override
    public void onMessage(String msg, final String eventName) {
        JSONObject resultBody;
        try {
            // Messages that are not JSON objects are dropped silently.
            resultBody = new JSONObject(msg);
        } catch (Exception ignored) {
            return;
        }
        if (resultBody == null) {
            return;
        }

        switch (eventName) {
            case "score update":// 比分更新刷新比分
                Log.e("Socket:----->    ", "比分更新刷新比分");
                handleScoreUpdate(resultBody);
                break;
            case "stream update":
                Log.e("Socket:----->    ", "直播流更新");
                // A stream update with a "url" key sets the video URL and stores it in the
                // details, and the score module is rechecked, which hides it now that a stream
                // exists.
                if (resultBody.has("url")) {
                    String url = resultBody.optString("url");
                    binding.headerView.setVideoUrl(url);
                    if (liveMatchDetails != null) {
                        liveMatchDetails.setLiveStream(url);
                        updateScoreView();
                    }
                }
                break;
            case "join game success":
                Log.e("Socket:----->    ", "进入直播间成功");
                break;
        }
    }

    public boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("\\d+");
    }

    private void handleScoreUpdate(JSONObject resultBody) {
        try {
            String status = resultBody.optString("status");
            // Any status other than "1" is passed to the activity on the main thread and the
            // socket is disconnected, so later score messages stop.
            if (!TextUtils.equals(status, "1")) {
                ThreadManager.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ScheduleDetailsActivity) requireActivity()).updateStatus(status);
                    }
                });
                SocketManager.getInstance().disconnect();
                return;
            }

            String period = resultBody.optString("period");
            String away = resultBody.optString("awayTeamScore");
            String home = resultBody.optString("homeTeamScore");
            liveMatchDetails.setStatus(status);
            liveMatchDetails.setPeriod(period);
            // The header and the activity get new scores only when either score has changed;
            // compared with TextUtils.equals, so null and "" are different.
            if (!TextUtils.equals(liveMatchDetails.getHomeTeamScore(), home)
                    || !TextUtils.equals(liveMatchDetails.getAwayTeamScore(), away)) {
                binding.headerView.setScore(home, away);

                ScheduleDetailsActivity activity = (ScheduleDetailsActivity) getActivity();
                // With no activity attached, this returns before the new scores are stored, and
                // the standing, period and player data in this message are not applied.
                if (activity == null) {
                    return;
                }
                activity.setHomeName(home);
                activity.setAwayName(away);
            }
            liveMatchDetails.setHomeTeamScore(home);
            liveMatchDetails.setAwayTeamScore(away);
            LiveOverEntity p = pickLiveEntity(liveMatchDetails);

            // getJSONArray throws when "currentStanding" is missing, and the outer catch then
            // skips the period and player updates as well.
            JSONArray currentStandingArray = resultBody.getJSONArray("currentStanding");
            List<LiveOverEntity.CurrentStandingEntity> newCurrentStanding = null;
            try {
                // A parse failure only prints the error and leaves the new standing null, so the
                // standings stay unchanged.
                newCurrentStanding = GsonHolder.getGson().fromJson(
                        currentStandingArray.toString(),
                        new TypeToken<List<LiveOverEntity.CurrentStandingEntity>>() {
                        }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (newCurrentStanding != null && !newCurrentStanding.isEmpty() && p != null) {
                // Standings are replaced when none are shown yet, or when the new list differs by
                // size or by any home or away value at the same index.
                if (p.getCurrentStanding() == null || p.getCurrentStanding().isEmpty()) {
                    p.setCurrentStanding(newCurrentStanding);
                    updateStandingView();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (!isStandingSameApi24(p.getCurrentStanding(), newCurrentStanding)) {
                            p.setCurrentStanding(newCurrentStanding);
                            updateStandingView();
                        }
                    } else {
                        if (!isStandingSame(p.getCurrentStanding(), newCurrentStanding)) {
                            p.setCurrentStanding(newCurrentStanding);
                            updateStandingView();
                        }
                    }
                }
            }

            // isNull is true both for a missing key and for JSON null, so the period data is kept
            // in both cases.
            if (!resultBody.isNull("periodScore")) {
                JSONArray periodScoreArray = resultBody.getJSONArray("periodScore");
                List<LiveOverEntity.PeriodScoreEntity> newPeriodScore =
                        GsonHolder.getGson().fromJson(
                                periodScoreArray.toString(),
                                new TypeToken<List<LiveOverEntity.PeriodScoreEntity>>() {
                                }.getType());

                // New period scores refresh both the score module and the current-period stats,
                // since both read the same list.
                if (newPeriodScore != null && !newPeriodScore.isEmpty()) {
                    p.setPeriodScore(newPeriodScore);
                    updateScoreView();
                    updatePeriodView();
                }
            }

            if (resultBody.has("player")) {
                JSONObject playerObj = resultBody.getJSONObject("player");
                LiveOverEntity.PlayerEntity newPlayer =
                        GsonHolder.getGson().fromJson(
                                playerObj.toString(),
                                new TypeToken<LiveOverEntity.PlayerEntity>() {
                                }.getType());
                // The player entity is replaced even when parsing gives null, but the view is
                // refreshed only for a non-null player.
                p.setPlayer(newPlayer);

                if (newPlayer != null) {
                    this.player = newPlayer;
                    updatePlayerView(p);
                    Log.e("Player update", "updatePlayerData 完成");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 只为API 24及以上使用
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isStandingSameApi24(List<LiveOverEntity.CurrentStandingEntity> oldList, List<LiveOverEntity.CurrentStandingEntity> newList) {
        // Lists of different sizes differ; otherwise allMatch stops at the first index whose home
        // or away values differ.
        if (oldList.size() != newList.size()) return false;
        return IntStream.range(0, oldList.size())
                .allMatch(i -> isSameStandingAt(oldList, newList, i));
    }

    /**
     * Compares with TextUtils.equals, so two null values count as equal; for example, two 3-item
     * lists match only when every index has equal home and away values, and the same items in
     * another order give false.
     */
    public boolean isStandingSame(List<LiveOverEntity.CurrentStandingEntity> oldList, List<LiveOverEntity.CurrentStandingEntity> newList) {
        // 1. 首先检查列表大小是否相同
        if (oldList.size() != newList.size()) {
            return false;
        }

        // 2. 显式地遍历列表进行比较
        for (int i = 0; i < oldList.size(); i++) {
            LiveOverEntity.CurrentStandingEntity oldItem = oldList.get(i);
            LiveOverEntity.CurrentStandingEntity newItem = newList.get(i);

            // 3. 比较主客队字段
            if (!TextUtils.equals(oldItem.getHome(), newItem.getHome()) ||
                    !TextUtils.equals(oldItem.getAway(), newItem.getAway())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onShareClick(View v) {
        share();
    }
}
