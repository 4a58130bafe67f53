/*
 * Shows one season's playoff bracket, or a single image of it, with season, phase, area and group
 * filters above it. loadData starts two requests: loadPlayoffData fills the header and bracket,
 * and loadFilterOptions attaches the filter click listeners. Picking a filter in a dialog updates
 * the shared id fields, clears the narrower filters, and then sends both requests again. The ids
 * in the playoff response overwrite those same fields, so the next request uses whatever the
 * server chose. Every request is an asynchronous form POST through HttpHelper, and failures end in
 * an empty or status layout.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.FragmentSchedulePlayoffsBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.schedule.activity.BindingFragment;
import com.weldalia.basketball.schedule.entity.MatchChildTypeEntity;
import com.weldalia.basketball.schedule.entity.MatchPlayoffEntity;
import com.weldalia.basketball.schedule.entity.MatchSelectionEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.weldalia.basketball.schedule.widget.AreaSelectionDialog;
import com.weldalia.basketball.schedule.widget.GroupSelectionDialog;
import com.weldalia.basketball.schedule.widget.PhaseSelectionDialog;
import com.weldalia.basketball.schedule.widget.SeasonSelectionDialog;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Fragment whose layout comes from FragmentSchedulePlayoffsBinding. The binding and the view
 * references cached in onBindingCreated must exist before any network callback touches them.
 */
public class SchedulePlayoffsFragment extends BindingFragment<FragmentSchedulePlayoffsBinding> {

    /**
     * Filled from the "typeId" argument in onBindingCreated; no other code here reads it.
     */
    private String matchTypeId;
    /**
     * Type id sent by loadSeasonList. It stays "" until bindHeader copies it from the parent
     * fragment, which happens once the first playoff response arrives.
     */
    private String typeId = "";
    /**
     * Current season filter, sent by both loadPlayoffData and loadFilterOptions. It changes only
     * from the arguments or from a pick in the season dialog.
     */
    private String seasonId;
    /**
     * Phase, area and group filters. They start from the arguments, are overwritten by bindHeader
     * from each playoff response, and are reset to "" by the selection handlers when a broader
     * filter changes.
     */
    private String phaseId = "";
    private String areaId = "";
    private String groupId = "";

    /**
     * Shortcuts to binding views, assigned in onBindingCreated, so they are null before that runs.
     */
    private TextView areaText;
    private TextView groupText;
    private TextView phaseText;
    private View filterBar;
    /**
     * Keeps the most recently built season dialog; each season list response replaces it.
     */
    private SeasonSelectionDialog seasonDialog;

    @Override
    protected FragmentSchedulePlayoffsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentSchedulePlayoffsBinding.inflate(inflater);
    }

    /**
     * Both requests run at the same time with no ordering between them. Type "1" asks for filter
     * options at the season level, the same value used after a season pick.
     */
    @Override
    protected void loadData() {
        super.loadData();
        loadPlayoffData();
        loadFilterOptions("1");
    }

    /**
     * Copies the five newInstance arguments into fields. The argument keys must match the ones
     * written in newInstance, or the fields stay at their initial values.
     */
    @Override
    protected void onBindingCreated() {
        super.onBindingCreated();
        // Without arguments, phaseId, areaId and groupId keep "", while seasonId and matchTypeId
        // stay null.
        if (getArguments() != null) {
            seasonId = getArguments().getString("matchSeasonId");
            matchTypeId = getArguments().getString("typeId");
            phaseId = getArguments().getString("matchPhaseId");
            areaId = getArguments().getString("matchAreaId");
            groupId = getArguments().getString("matchGroupId");
        }

        areaText = binding.areaType;
        groupText = binding.groupType;
        phaseText = binding.competitionType;
        filterBar = binding.groupAreaParent;
    }

    /**
     * Runs when an area is picked in AreaSelectionDialog. Group and phase depend on the area, so
     * both are cleared before filter options (type "2") and playoff data are reloaded with the new
     * areaId.
     */
    private void applyAreaSelection(String name, String id) {
        areaText.setText(name);
        areaId = id;
        groupId = "";
        phaseId = "";
        loadFilterOptions("2");
        loadPlayoffData();
    }

    /**
     * Wraps the area list in the Warp holder the dialog factory takes, and passes the current
     * areaId so the dialog can mark the active choice. The View argument is not used.
     */
    private void showAreaDialog(List<MatchChildTypeEntity.DataEntity.AreaEntity> warps, View v) {
        // ClickThrottle drops rapid repeat taps, so a double tap cannot open two dialogs on top of
        // each other.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.AreaEntity.Warp warp = new MatchChildTypeEntity.DataEntity.AreaEntity.Warp();
        warp.area = warps;

        AreaSelectionDialog dialog = AreaSelectionDialog.newInstance(warp, areaId);
        dialog.setOnAreaSelectListener(this::applyAreaSelection);
        dialog.show(getChildFragmentManager());
    }

    /**
     * Runs when a group is picked. Only the phase depends on the group, so only phaseId is
     * cleared, and filter options are refreshed with type "3".
     */
    private void applyGroupSelection(String name, String groupId) {
        groupText.setText(name);
        this.groupId = groupId;
        phaseId = "";
        loadFilterOptions("3");
        loadPlayoffData();
    }

    private void showGroupDialog(List<MatchChildTypeEntity.DataEntity.GroupEntity> warps, View v) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.GroupEntity.Warp warp = new MatchChildTypeEntity.DataEntity.GroupEntity.Warp();
        warp.group = warps;
        GroupSelectionDialog dialog = GroupSelectionDialog.newInstance(warp, groupId);

        dialog.setOnGroupSelectedListener(this::applyGroupSelection);
        dialog.show(getChildFragmentManager());
    }

    /**
     * A phase pick is the narrowest filter. It clears nothing and does not refresh the filter
     * options; it only reloads the playoff data.
     */
    private void applyPhaseSelection(String name, String id) {
        phaseText.setText(name);
        phaseId = id;
        loadPlayoffData();
    }

    /**
     * Same pattern as showAreaDialog, but for phases, using the current phaseId as the preselected
     * value.
     */
    private void showPhaseDialog(List<MatchChildTypeEntity.DataEntity.PhaseEntity> warps, View v) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.PhaseEntity.Warp warp = new MatchChildTypeEntity.DataEntity.PhaseEntity.Warp();
        warp.phase = warps;
        PhaseSelectionDialog dialog = PhaseSelectionDialog.newInstance(warp, phaseId);

        dialog.setOnPhaseSelectedListener(this::applyPhaseSelection);
        dialog.show(getChildFragmentManager());
    }

    /**
     * 点击季节选择框
     */
    private void onSeasonViewClicked(View view) {
        // Throttled so that repeated taps on the season title do not start several season list
        // requests, each of which would open its own dialog.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        loadSeasonList();
    }

    /**
     * 加载季节数据
     */
    private void loadSeasonList() {
        // The dialog is built only after the response arrives, so the season title does nothing
        // visible until the request completes. On a network error the failure is only logged.
        Map<String, String> params = new HashMap<>();
        params.put("typeId", typeId);
        HttpHelper.postFormWithoutTag(ApiUrls.MATCH_SEASON_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logErrorTagged("SeasonSelectionDialog", "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body shows the base status layout. An entity that parses as null returns
                // silently and leaves the screen unchanged.
                if (response == null) {
                    updateStatusLayoutVisible(true);
                    return;
                }
                try {
                    MatchSelectionEntity entity = GsonHolder.getGson().fromJson(response, MatchSelectionEntity.class);
                    if (entity == null) {
                        return;
                    }
                    MatchSelectionEntity.DataEntity.Warp warp = new MatchSelectionEntity.DataEntity.Warp();
                    warp.season = entity.getData();
                    // The current seasonId is passed so the dialog can mark the active season. The
                    // dialog is shown with the child fragment manager, which ties its lifetime to
                    // this fragment.
                    seasonDialog = SeasonSelectionDialog.newInstance(warp, seasonId);
                    seasonDialog.setOnSeasonSelectedListener(this::onSeasonSelected);
                    seasonDialog.show(getChildFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatusLayoutVisible(true);
                }
            }

            // Declared inside the anonymous callback but writes the fragment's fields. A new
            // season makes all narrower filters stale, so area, group and phase are cleared before
            // reloading data and level "1" filter options. The third argument is ignored.
            private void onSeasonSelected(String name, String id, String pickedTypeId) {
                binding.competitionTitle.setText(name);
                seasonId = id;

                areaId = "";
                groupId = "";
                phaseId = "";
                loadPlayoffData();
                loadFilterOptions("1");
            }
        });
    }

    /**
     * Posts the four current filter ids to the playoff endpoint. The response decides between the
     * bracket views and the single image, and every failure path ends in updateEmptyState(true).
     */
    private void loadPlayoffData() {
        Map<String, String> params = new HashMap<>();
        params.put("seasonId", seasonId);
        params.put("phaseId", phaseId);
        params.put("areaId", areaId);
        params.put("groupId", groupId);
        HttpHelper.postFormWithoutTag(ApiUrls.PLAYOFF_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logError("onError: " + e.getMessage());
                updateStatusLayoutVisible(true);
            }

            // onAfter runs once the request has finished, whether it succeeded or failed, so the
            // base loading hook is called on both paths.
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onLoadingStarted();
            }

            @Override
            public void onResponse(String response, int id) {
                // Each early exit (null body, null entity, a status other than 200, null data)
                // shows the empty state.
                if (response == null) {
                    updateEmptyState(true);
                    return;
                }
                try {
                    MatchPlayoffEntity entity = GsonHolder.getGson().fromJson(response, MatchPlayoffEntity.class);
                    if (entity == null) {
                        updateEmptyState(true);
                        return;
                    }
                    if (entity.getControl().getStatus() != 200) {
                        updateEmptyState(true);
                        return;
                    }
                    MatchPlayoffEntity.DataEntity data = entity.getData();
                    if (data == null) {
                        updateEmptyState(true);
                        return;
                    }
                    // This call makes both dataLayout and imageParent visible. The branch below
                    // then hides whichever of dataParent or imageParent is not needed.
                    updateEmptyState(false);
                    bindHeader(data);
                    // isShowImage switches the screen to a single server-supplied image instead of
                    // the bracket views.
                    if (entity.getData().isShowImage()) {
                        binding.dataParent.setVisibility(View.GONE);
                        binding.imageParent.setVisibility(View.VISIBLE);
                        loadPlayoffImage(entity.getData().getPlayoffImg());
                    } else {
                        binding.imageParent.setVisibility(View.GONE);
                        binding.dataParent.setVisibility(View.VISIBLE);
                        // showChampion must run before showFinals, because it sets the team names
                        // to placeholders that showFinals then replaces when a finals entry
                        // exists.
                        showChampion(data);
                        List<MatchPlayoffEntity.DataEntity.QuarterfinalEntity> quarterfinalEntities = data.getQuarterfinal();
                        // Only a null quarterfinal list is checked here. A null semifinal or
                        // finals list throws inside its show method, and the catch below turns
                        // that into the empty state.
                        if (quarterfinalEntities == null) {
                            updateEmptyState(true);
                            return;
                        }
                        showQuarterfinals(quarterfinalEntities);
                        List<MatchPlayoffEntity.DataEntity.SemifinalEntity> semifinalEntities = data.getSemifinal();
                        showSemifinals(semifinalEntities);
                        List<MatchPlayoffEntity.DataEntity.FinalsEntity> finalsEntities = data.getFinals();
                        showFinals(finalsEntities);
                    }
                } catch (Exception e) {
                    // This also catches errors thrown by the show methods, such as a non-numeric
                    // win count or a round list that is too short, so a partly drawn bracket ends
                    // up hidden.
                    e.printStackTrace();
                    updateEmptyState(true);
                }
            }
        });
    }

    /**
     * Requests the phase, area and group choices for the current season. type selects the level
     * being refreshed: "1" after a season change, "2" after an area, "3" after a group. customType
     * is always "3".
     */
    private void loadFilterOptions(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("seasonId", seasonId);
        params.put("customType", "3");
        params.put("areaId", areaId);
        params.put("groupId", groupId);
        params.put("type", type);
        HttpHelper.postFormWithoutTag(ApiUrls.MATCH_CHILD_TYPE_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged, so the listeners bound by an earlier response stay in
                // place.
                Logger.logError("onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    MatchChildTypeEntity entity = GsonHolder.getGson().fromJson(response, MatchChildTypeEntity.class);
                    if (entity == null) {
                        return;
                    }
                    if (entity.getControl().getStatus() != 200) {
                        return;
                    }
                    MatchChildTypeEntity.DataEntity data = entity.getData();
                    if (data == null) {
                        return;
                    }
                    List<MatchChildTypeEntity.DataEntity.AreaEntity> areaEntities = data.getArea();
                    List<MatchChildTypeEntity.DataEntity.GroupEntity> groupEntities = data.getGroup();
                    List<MatchChildTypeEntity.DataEntity.PhaseEntity> phaseEntities = data.getPhase();
                    // Each listener is replaced only when its list is non-empty. An empty or
                    // missing list leaves the previous listener, and the dialog it opens keeps the
                    // old choices.
                    if (phaseEntities != null && !phaseEntities.isEmpty()) {
                        bindPhaseClick(phaseEntities);
                    }
                    if (areaEntities != null && !areaEntities.isEmpty()) {
                        bindAreaClick(areaEntities);
                    }
                    if (groupEntities != null && !groupEntities.isEmpty()) {
                        bindGroupClick(groupEntities);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 实例化赛程季后赛
     *
     * @param id         赛季ID
     * @param typeId     类型ID
     * @param phaseId    阶段ID
     * @param areaId     分区ID
     * @param groupId    分组ID
     * @return SchedulePlayoffsFragment实例
     */
    public static SchedulePlayoffsFragment newInstance(String id,
                                                       String phaseId,
                                                       String typeId,
                                                       String areaId,
                                                       String groupId) {
        // Keys written here must match those read in onBindingCreated. Note the parameter order:
        // season, then phase, then type, then area, then group.
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString("matchSeasonId", id);
        args.putString("matchPhaseId", phaseId);
        args.putString("matchAreaId", areaId);
        args.putString("matchGroupId", groupId);
        SchedulePlayoffsFragment fragment = new SchedulePlayoffsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The lambda captures this response's list, so the dialog always shows the choices from the
     * latest response that had areas.
     */
    private void bindAreaClick(List<MatchChildTypeEntity.DataEntity.AreaEntity> areaEntities) {
        areaText.setOnClickListener(v -> showAreaDialog(areaEntities, v));
    }

    /**
     * A non-null cup image URL is loaded over the default trophy drawable, and the final's names
     * and scores are turned white. Without a URL the default drawable is shown and the text
     * colours are left as they are.
     */
    private void showChampion(MatchPlayoffEntity.DataEntity data) {
        boolean highlightTeam = false;
        if (data.getCupImg() != null) {
            ImageLoaderProxy.getInstance().loadWithPlaceholder(data.getCupImg(), R.drawable.icon_cba_playoffs_champion, binding.championBackground);
            highlightTeam = true;
        } else {
            binding.championBackground.setImageResource(R.drawable.icon_cba_playoffs_champion);
        }
        if (highlightTeam) {
            binding.victoryScoreAway.setTextColor(getResources().getColor(com.common.R.color.white));
            binding.victoryScoreHome.setTextColor(getResources().getColor(com.common.R.color.white));
            binding.homeName.setTextColor(getResources().getColor(com.common.R.color.white));
            binding.awayName.setTextColor(getResources().getColor(com.common.R.color.white));
        }
        // Sets placeholder names for when no final is scheduled yet; showFinals overwrites them
        // when the list has an entry.
        binding.homeName.setText("待定");
        binding.awayName.setText("待定");
    }

    /**
     * Reads only the first finals entry. A null list throws here and is handled by the caller's
     * catch.
     */
    @SuppressLint({"NewApi", "SetTextI18n"})
    private void showFinals(List<MatchPlayoffEntity.DataEntity.FinalsEntity> finalsEntities) {
        if (finalsEntities.isEmpty()) {
            return;
        }

        MatchPlayoffEntity.DataEntity.FinalsEntity finalsEntity = finalsEntities.get(0);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(finalsEntity.getHomeTeamLogo(), R.drawable.cba_icon_player_def, binding.homeHeader);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(finalsEntity.getAwayTeamLogo(), R.drawable.cba_icon_player_def, binding.awayHeader);
        binding.homeName.setText(finalsEntity.getHomeTeamName());
        binding.awayName.setText(finalsEntity.getAwayTeamName());
        // The score row is shown if either side has a win count; otherwise a no-score label takes
        // its place.
        if ((finalsEntity.getHomeWins() != null && !finalsEntity.getHomeWins().isEmpty()) || (finalsEntity.getAwayWins() != null && !finalsEntity.getAwayWins().isEmpty())) {
            binding.victoryScoreParent.setVisibility(View.VISIBLE);
            binding.noScoreName.setVisibility(View.GONE);
            // The separator is attached to the home text. For example, home "4" and away "2" show
            // as "4 : " next to "2".
            binding.victoryScoreHome.setText(finalsEntity.getHomeWins() + " : ");
            binding.victoryScoreAway.setText(finalsEntity.getAwayWins());
        } else {
            binding.victoryScoreParent.setVisibility(View.GONE);
            binding.noScoreName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as bindAreaClick, but for groups.
     */
    private void bindGroupClick(List<MatchChildTypeEntity.DataEntity.GroupEntity> groupEntities) {
        groupText.setOnClickListener(v -> showGroupDialog(groupEntities, v));
    }

    /**
     * Delegates to ImageLoaderProxy, passing 0 as the last argument.
     */
    private void loadTeamLogo(String url, ImageView view) {
        ImageLoaderProxy.getInstance().loadWithError(url, view, 0);
    }

    /**
     * Uses Glide with the fragment's context, so it must run while the fragment is attached.
     */
    private void loadPlayoffImage(String url) {
        Glide.with(getContext()).load(url).into(binding.imageData);
    }

    /**
     * Adds a down-arrow drawable at the end of the phase label to show that it opens a picker,
     * then binds the phase dialog.
     */
    private void bindPhaseClick(List<MatchChildTypeEntity.DataEntity.PhaseEntity> phaseEntities) {
        phaseText.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null),
                null);
        phaseText.setOnClickListener(v -> showPhaseDialog(phaseEntities, v));
    }

    /**
     * Expects at least four entries whenever the list is non-empty: 0 is left-top, 1 right-top, 2
     * left-bottom and 3 right-bottom. Fewer than four throws before any view is updated.
     */
    @SuppressLint("NewApi")
    private void showQuarterfinals(List<MatchPlayoffEntity.DataEntity.QuarterfinalEntity> quarterfinalEntities) {
        if (quarterfinalEntities.isEmpty()) {
            return;
        }
        // Each slot gets the home and away team views (logo URL, logo image, name and win flag)
        // and a connecting line that takes both win counts.
        MatchPlayoffEntity.DataEntity.QuarterfinalEntity quarterfinal = quarterfinalEntities.get(0);
        MatchPlayoffEntity.DataEntity.QuarterfinalEntity quarterfinal1 = quarterfinalEntities.get(1);
        MatchPlayoffEntity.DataEntity.QuarterfinalEntity quarterfinal2 = quarterfinalEntities.get(2);
        MatchPlayoffEntity.DataEntity.QuarterfinalEntity quarterfinal3 = quarterfinalEntities.get(3);

        binding.leftTopQuarterfinalHome.setLogoUrl(quarterfinal.getHomeTeamLogo());
        loadTeamLogo(quarterfinal.getHomeTeamLogo(), binding.leftTopQuarterfinalHomeHeader);
        binding.leftTopQuarterfinalHome.setTeam(quarterfinal.getHomeTeamName(), quarterfinal.isHomeWin());

        binding.leftTopQuarterfinalAway.setLogoUrl(quarterfinal.getAwayTeamLogo());
        loadTeamLogo(quarterfinal.getAwayTeamLogo(), binding.leftTopQuarterfinalAwayHeader);
        binding.leftTopQuarterfinalAway.setTeam(quarterfinal.getAwayTeamName(), quarterfinal.isAwayWin());
        // Win counts arrive as strings and are parsed here. For example, "3" and "1" become
        // setScore(3, 1), while a blank or non-numeric value throws NumberFormatException.
        binding.leftTopQuarterfinalLine.setScore(Integer.parseInt(quarterfinal.getHomeWins()), Integer.parseInt(quarterfinal.getAwayWins()));

        binding.rightTopQuarterfinalHome.setLogoUrl(quarterfinal1.getHomeTeamLogo());
        loadTeamLogo(quarterfinal1.getHomeTeamLogo(), binding.rightTopQuarterfinalHomeHeader);
        binding.rightTopQuarterfinalHome.setTeam(quarterfinal1.getHomeTeamName(), quarterfinal1.isHomeWin());

        binding.rightTopQuarterfinalAway.setLogoUrl(quarterfinal1.getAwayTeamLogo());
        loadTeamLogo(quarterfinal1.getAwayTeamLogo(), binding.rightTopQuarterfinalAwayHeader);
        binding.rightTopQuarterfinalAway.setTeam(quarterfinal1.getAwayTeamName(), quarterfinal1.isAwayWin());
        binding.rightTopQuarterfinalLine.setScore(Integer.parseInt(quarterfinal1.getHomeWins()), Integer.parseInt(quarterfinal1.getAwayWins()));

        binding.leftBottomQuarterfinalHome.setLogoUrl(quarterfinal2.getHomeTeamLogo());
        loadTeamLogo(quarterfinal2.getHomeTeamLogo(), binding.leftBottomQuarterfinalHomeHeader);
        binding.leftBottomQuarterfinalHome.setTeam(quarterfinal2.getHomeTeamName(), quarterfinal2.isHomeWin());

        binding.leftBottomQuarterfinalAway.setLogoUrl(quarterfinal2.getAwayTeamLogo());
        loadTeamLogo(quarterfinal2.getAwayTeamLogo(), binding.leftBottomQuarterfinalAwayHeader);
        binding.leftBottomQuarterfinalAway.setTeam(quarterfinal2.getAwayTeamName(), quarterfinal2.isAwayWin());
        binding.leftBottomQuarterfinalLine.setScore(Integer.parseInt(quarterfinal2.getHomeWins()), Integer.parseInt(quarterfinal2.getAwayWins()));

        binding.rightBottomQuarterfinalHome.setLogoUrl(quarterfinal3.getHomeTeamLogo());
        loadTeamLogo(quarterfinal3.getHomeTeamLogo(), binding.rightBottomQuarterfinalHomeHeader);
        binding.rightBottomQuarterfinalHome.setTeam(quarterfinal3.getHomeTeamName(), quarterfinal3.isHomeWin());

        binding.rightBottomQuarterfinalAway.setLogoUrl(quarterfinal3.getAwayTeamLogo());
        loadTeamLogo(quarterfinal3.getAwayTeamLogo(), binding.rightBottomQuarterfinalAwayHeader);
        binding.rightBottomQuarterfinalAway.setTeam(quarterfinal3.getAwayTeamName(), quarterfinal3.isAwayWin());
        binding.rightBottomQuarterfinalLine.setScore(Integer.parseInt(quarterfinal3.getHomeWins()), Integer.parseInt(quarterfinal3.getAwayWins()));
    }

    /**
     * Expects two entries. Each semifinal's home team goes to a left view and its away team to a
     * right view.
     */
    @SuppressLint("NewApi")
    private void showSemifinals(List<MatchPlayoffEntity.DataEntity.SemifinalEntity> semifinalEntities) {
        if (semifinalEntities.isEmpty()) {
            return;
        }

        // Entry 0 fills the top semifinal pair and topSemifinalLine.
        MatchPlayoffEntity.DataEntity.SemifinalEntity semifinal = semifinalEntities.get(0);
        binding.leftTopSemifinalWin.setLogoUrl(semifinal.getHomeTeamLogo());
        loadTeamLogo(semifinal.getHomeTeamLogo(), binding.leftTopQuarterfinalWinHeader);
        binding.leftTopSemifinalWin.setTeam(semifinal.getHomeTeamName(), semifinal.isHomeWin());

        binding.rightTopSemifinalWin.setLogoUrl(semifinal.getAwayTeamLogo());
        loadTeamLogo(semifinal.getAwayTeamLogo(), binding.rightTopQuarterfinalWinHeader);
        binding.rightTopSemifinalWin.setTeam(semifinal.getAwayTeamName(), semifinal.isAwayWin());
        binding.topSemifinalLine.setScore(Integer.parseInt(semifinal.getHomeWins()), Integer.parseInt(semifinal.getAwayWins()));

        // Entry 1 fills the bottom pair. A list with only one entry throws here, after the top
        // pair has already been drawn.
        MatchPlayoffEntity.DataEntity.SemifinalEntity semifinal1 = semifinalEntities.get(1);
        binding.leftBottomSemifinalWin.setLogoUrl(semifinal1.getHomeTeamLogo());
        loadTeamLogo(semifinal1.getHomeTeamLogo(), binding.leftBottomQuarterfinalWinHeader);
        binding.leftBottomSemifinalWin.setTeam(semifinal1.getHomeTeamName(), semifinal1.isHomeWin());

        binding.rightBottomSemifinalWin.setLogoUrl(semifinal1.getAwayTeamLogo());
        loadTeamLogo(semifinal1.getAwayTeamLogo(), binding.rightBottomQuarterfinalWinHeader);
        binding.rightBottomSemifinalWin.setTeam(semifinal1.getAwayTeamName(), semifinal1.isAwayWin());
        binding.bottomSemifinalLine.setScore(Integer.parseInt(semifinal1.getHomeWins()), Integer.parseInt(semifinal1.getAwayWins()));
    }

    /**
     * Fills the filter header from the playoff response and copies its ids into the filter fields,
     * so later requests reuse the season, phase, area and group the server returned.
     */
    private void bindHeader(MatchPlayoffEntity.DataEntity data) {
        // The response can arrive after the view is gone, and then nothing is touched.
        if (getView() == null) {
            return;
        }

        // The parent is cast to ScheduleDataOtherFragment to read the type id that loadSeasonList
        // sends. The season dialog therefore only has a type id after a first successful playoff
        // load.
        ScheduleDataOtherFragment fragment = (ScheduleDataOtherFragment) getParentFragment();
        if (fragment != null) {
            typeId = fragment.getSiftTypeId();
        }

        binding.competitionTitle.setText(data.getMatchSeasonName());

        // The two-argument getDrawable exists only from Lollipop onward, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.competitionTitle
                    .setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null),
                            null);
        }
        binding.competitionTitle.setOnClickListener(this::onSeasonViewClicked);

        // The phase label is shown only when the response names a phase, and its id then replaces
        // phaseId.
        if (!data.getMatchPhaseName().isEmpty()) {
            phaseText.setText(data.getMatchPhaseName());
            phaseId = data.getMatchPhaseId();
            phaseText.setVisibility(View.VISIBLE);
            phaseText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null),
                    null);
        } else {
            phaseText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getMatchSeasonName()) && !TextUtils.isEmpty(data.getMatchPhaseName())) {
            // With both titles present, each is capped at half of the screen width minus 40dp. For
            // example, 1080 px at density 3: (1080 - 120) / 2 = 480 px.
            int max = (int) ((ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dip2px(40.0f)) / 2.0f);
            binding.competitionTitle.setMaxWidth(max);
            phaseText.setMaxWidth(max);
        } else if (!TextUtils.isEmpty(data.getMatchSeasonName()) || !TextUtils.isEmpty(data.getMatchPhaseName())) {
            // With only one title, the cap is the screen width minus 20dp (1080 - 60 = 1020 px in
            // the same example). With neither title, the existing caps stay.
            int max = (int) (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dip2px(20.0f));
            binding.competitionTitle.setMaxWidth(max);
            phaseText.setMaxWidth(max);
        }

        // Area and group follow the same rule as phase: shown with their ids copied when a name is
        // present, hidden otherwise.
        if (!data.getMatchAreaName().isEmpty()) {
            areaText.setText(data.getMatchAreaName());
            areaId = data.getMatchAreaId();
            areaText.setVisibility(View.VISIBLE);
        } else {
            areaText.setVisibility(View.GONE);
        }
        if (!data.getMatchGroupName().isEmpty()) {
            groupText.setText(data.getMatchGroupName());
            groupId = data.getMatchGroupId();
            groupText.setVisibility(View.VISIBLE);
        } else {
            groupText.setVisibility(View.GONE);
        }

        // The bar holding area and group is hidden only when both are hidden.
        if (groupText.getVisibility() == View.GONE && areaText.getVisibility() == View.GONE) {
            filterBar.setVisibility(View.GONE);
        } else {
            filterBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows or hides both content containers together and passes the same flag to the base status
     * layout, so the empty state covers the bracket and the image alike.
     */
    private void updateEmptyState(boolean empty) {
        binding.dataLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.imageParent.setVisibility(empty ? View.GONE : View.VISIBLE);
        updateStatusLayoutVisible(empty);
    }

}
