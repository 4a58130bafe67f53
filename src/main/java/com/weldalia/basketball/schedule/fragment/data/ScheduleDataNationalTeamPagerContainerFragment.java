/*
 * Shows one national team's season: a header with team info and standing, a season picker, and a
 * two-page pager holding the roster and the schedule/results list. onBindingCreated reads
 * seasonId, parentId and eventType from the arguments and builds the pager; the first onResume
 * calls loadMatchData, which posts those ids and sends the parsed response to the header views and
 * to both child pages. A tap on the season title either opens the cached season list in a dialog
 * or fetches it first through loadSeasons; picking a season stores its id and reloads. The
 * callbacks find the child pages by list index, so the order set in setupViewPager must hold.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.FragmentScheduleNationalTeamPagerContainerBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.schedule.activity.BindingFragment;
import com.weldalia.basketball.schedule.adapter.ScheduleDataContainerParentAdapter;
import com.weldalia.basketball.schedule.entity.MatchCountryTeamEntity;
import com.weldalia.basketball.schedule.entity.MatchNationalTeamEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.weldalia.basketball.schedule.widget.SeasonSelectionView;
import com.weldalia.basketball.schedule.widget.TeamSelectionDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ScheduleDataNationalTeamPagerContainerFragment
        extends BindingFragment<FragmentScheduleNationalTeamPagerContainerBinding> {

    /**
     * Empty until onBindingCreated copies the arguments in; seasonId is also replaced whenever the
     * user picks a season.
     */
    private String seasonId = "";
    private String parentId = "";
    private String eventType = "";

    /**
     * Set after the first request so that later onResume calls do not reload.
     */
    private boolean loaded;

    private ScheduleDataContainerParentAdapter pagerAdapter;

    /**
     * Index 0 holds the NationalTeamChildFragment and index 1 the results page; loadMatchData
     * casts by these indexes.
     */
    private List<Fragment> fragments;

    private TeamSelectionDialog seasonDialog;

    /**
     * 赛季选择信息
     */
    private MatchCountryTeamEntity.DataEntity.Warp seasonInfo;

    /**
     * 显示赛季选择对话框
     */
    private void showSeasonDialog() {
        // Builds a new dialog on each call and passes the current seasonId along with the cached
        // season list.
        this.seasonDialog = TeamSelectionDialog.newInstance(seasonInfo,seasonId);

        seasonDialog.setOnTeamSelectedListener((title, id, season) -> {
            onSeasonSelected(title, id, season);
        });

        seasonDialog.show(getChildFragmentManager());
    }

    /**
     * true hides the data area and the bottom area and sets the status text; false shows both
     * areas again but leaves the status text as it was.
     */
    private void showEmptyState(boolean show){
        if (show) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.stateView.setTvStatus("暂无数据");
            binding.dataParent.setVisibility(View.GONE);
            binding.dataBottom.setVisibility(View.GONE);
        }else{
            binding.emptyView.setVisibility(View.GONE);
            binding.dataParent.setVisibility(View.VISIBLE);
            binding.dataBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the cached season list when there is one; otherwise loadSeasons fetches it and opens
     * the dialog when the response parses.
     */
    private void onSeasonTitleClicked() {
        if (seasonInfo != null && seasonInfo.season != null) {
            showSeasonDialog();
        }else{
            loadSeasons();
        }
    }

    /**
     * Shows the chosen title and stores the new id before reloading, so the request carries the
     * selected season.
     */
    private void onSeasonSelected(String title,String seasonId,String season){
        binding.seasonSelection.setTitle(title);
        this.seasonId  = seasonId;
        loadMatchData();
    }

    /**
     * 加载赛季数据列表
     */
    private void loadSeasons() {
        // Sends only parentId and eventType, so the reply is the season list for this team and
        // event and not one season's data.
        Map<String,String> params  = new HashMap<>();
        params.put("parentId",parentId);
        params.put("eventType",eventType);

        HttpHelper.postFormWithoutTag(ApiUrls.NATIONAL_SEASON_NEW_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged; no dialog opens and seasonInfo stays unset, so
                // the next title tap tries again.
                Logger.logErrorTagged("SeasonSelectionDialog",
                        "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {

                if (response == null) {
                    updateStatusLayoutVisible(true);
                    return;
                }

                try {
                    MatchCountryTeamEntity matchCountryTeamEntity
                            = GsonHolder.getGson().fromJson(response
                            , MatchCountryTeamEntity.class);

                    // A body that parses to null leaves seasonInfo unset, so the next tap requests
                    // again.
                    if (matchCountryTeamEntity == null) {
                        return;
                    }
                    // Caches the list so the next title tap opens the dialog directly, without
                    // another request.
                    seasonInfo = new MatchCountryTeamEntity.DataEntity.Warp();
                    seasonInfo.season = matchCountryTeamEntity.getData();
                    showSeasonDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatusLayoutVisible(true);
                }
            }
        });
    }

    /**
     * Requests one season's team data and splits the reply between the header views, the season
     * picker and the two child pages.
     */
    private void loadMatchData() {

        onStatusMessageChanged("加载中...");

        Map<String,String> params  = new HashMap<>();
        params.put("seasonId",seasonId);
        params.put("parentId",parentId);
        params.put("eventType",eventType);

        HttpHelper.postFormWithoutTag(ApiUrls.NATIONAL_TEAM_NEW_URL, params, new StringCallback() {

            // onAfter runs once the request ends, on success or error, and calls onLoadingStarted
            // from the base class.
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onLoadingStarted();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                // On a failed request the roster page is told to show its loading state and the
                // results page its empty state.
                NationalTeamChildFragment teamChildFragment = (NationalTeamChildFragment) fragments.get(0);
                ScheduleMatchChildResultsFragment resultsChildFragment = (ScheduleMatchChildResultsFragment) fragments.get(1);

                teamChildFragment.showLoading();
                resultsChildFragment.showEmptyState();
            }

            @Override
            public void onResponse(String response, int id) {

                Logger.logError("onResponse = "+response);

                try {

                    // The pages are looked up before the reply is checked, and inside the try, so
                    // a cast failure shows the empty state.
                    NationalTeamChildFragment teamChildFragment = (NationalTeamChildFragment) fragments.get(0);
                    ScheduleMatchChildResultsFragment resultsChildFragment = (ScheduleMatchChildResultsFragment) fragments.get(1);

                    if (response == null) {
                        showEmptyState(true);
                        return;
                    }

                    MatchNationalTeamEntity matchNationalTeamEntity
                            = GsonHolder.getGson().fromJson(response
                            , MatchNationalTeamEntity.class);

                    if (matchNationalTeamEntity == null) {
                        showEmptyState(true);
                        return;
                    }

                    // Any status other than 200, for example 500, shows the empty state even when
                    // data is present.
                    if (matchNationalTeamEntity.getControl().getStatus() != 200){
                        showEmptyState(true);
                        return;
                    }

                    MatchNationalTeamEntity.DataEntity data = matchNationalTeamEntity.getData();

                    if (data == null){
                        showEmptyState(true);
                        return;
                    }

                    // Team info is bound before the emptiness check, so the header is filled even
                    // when there are no games or players.
                    if (data.getNationalTeamInfo() != null){
                        bindNationalTeamInfo(data.getNationalTeamInfo());
                    }

                    // Empty only when both lists are null or empty: no games but 12 players still
                    // goes on to bind data. In the empty case the alternative season picker is
                    // offered.
                    if ((data.getGameList() == null
                            || data.getGameList().isEmpty())
                            && (data.getPlayerList() == null
                            || data.getPlayerList().isEmpty())) {
                        showEmptyState(true);
                        showSeasonSelector(data);
                        return;
                    }

                    showEmptyState(false);

                    // 绑定数据
                    bindSeasonName(data);

                    if (data.getSeasonStanding() != null){
                        bindSeasonStanding(data.getSeasonStanding());
                    }

                    List<MatchNationalTeamEntity.DataEntity.PlayerListEntity> playerList = data.getPlayerList();
                    // A null player list is replaced so that the coach entry can still be inserted
                    // and the roster page gets a list rather than null.
                    if (playerList == null) {
                        playerList = new ArrayList<>();
                    }

                    // Staff info becomes a roster entry of type 0 that carries the three staff
                    // names; it is placed at index 0 so it comes before the players.
                    MatchNationalTeamEntity.DataEntity.PlayerListEntity headCoach = null;
                    if (data.getTeamStaffInfo() != null){
                        headCoach = new MatchNationalTeamEntity.DataEntity.PlayerListEntity();
                        headCoach.coachName = data.getTeamStaffInfo().getChiefCoach();
                        headCoach.assistantCoachName = data.getTeamStaffInfo().getAssistantCoach();
                        headCoach.teamDoctorName = data.getTeamStaffInfo().getDoctor();
                        headCoach.type = 0;
                    }

                    if (headCoach != null) {
                        playerList.add(0,headCoach);
                    }

                    teamChildFragment.setPlayers(playerList);
                    teamChildFragment.setUrl(data.getUrl());

                    // The game list is passed on as received and may be null or empty when only
                    // players came back.
                    resultsChildFragment.setGameList(data.getGameList());

                } catch (Exception e) {
                    e.printStackTrace();
                    showEmptyState(true);
                }
            }
        });
    }


    /**
     * Values are stored with putSerializable; since they are Strings, getString in
     * onBindingCreated reads them back.
     */
    public static ScheduleDataNationalTeamPagerContainerFragment newInstance(String seasonId,String parentId,String eventType) {
        Bundle args = new Bundle();
        args.putSerializable("eventType",eventType);
        args.putSerializable("parentId",parentId);
        args.putSerializable("seasonId",seasonId);
        ScheduleDataNationalTeamPagerContainerFragment fragment = new ScheduleDataNationalTeamPagerContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定国家队信息
     */
    private void bindNationalTeamInfo(MatchNationalTeamEntity.DataEntity.NationalTeamInfoEntity nationalTeamInfo) {
        // Skips binding when the view is gone, for example when the reply arrives after the view
        // was destroyed.
        View rootView = getView();
        if (rootView == null) return;

        // 获取TextView引用
        TextView ranksName = rootView.findViewById(R.id.ranks_name);
        TextView worldRankingValue = rootView.findViewById(R.id.world_ranking_value);
        TextView asiaRankingValue = rootView.findViewById(R.id.asia_ranking_value);
        TextView integralValue = rootView.findViewById(R.id.integral_value);
        ImageView ranksHeader = rootView.findViewById(R.id.ranks_header);

        // 绑定数据
        ranksName.setText(nationalTeamInfo.getTeamName());
        worldRankingValue.setText(nationalTeamInfo.getWordRank());
        asiaRankingValue.setText(nationalTeamInfo.getAsianRank());
        integralValue.setText(nationalTeamInfo.getPoints());

        // 加载头像图片
        ImageLoaderProxy.getInstance().loadWithPlaceholder(  nationalTeamInfo.getTeamLogo(),
                R.drawable.cba_icon_player_def,ranksHeader);
    }

    /**
     * 显示赛季排名和战绩
     */
    @SuppressLint("SetTextI18n")
    private void bindSeasonStanding(MatchNationalTeamEntity.DataEntity.SeasonStandingEntity seasonStanding) {
        // Skips binding when the view has been destroyed.
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        // 获取TextView引用
        TextView rankingTextView = rootView.findViewById(R.id.ranking);
        TextView recordTextView = rootView.findViewById(R.id.record);

        // 获取实际数据（空值保护）
        String rankStr = seasonStanding.getRank() == null ? "-" : seasonStanding.getRank();
        String winsStr = seasonStanding.getWins() == null ? "-" : seasonStanding.getWins();
        String losesStr = seasonStanding.getLoses() == null ? "-" : seasonStanding.getLoses();

        // 设置排名文本
        rankingTextView.setText("排名:" + rankStr);

        // 设置战绩文本
        String recordText = "战绩:" + winsStr + "胜" + losesStr + "负";
        recordTextView.setText(recordText);
    }

    private void setupViewPager(){
        View rootView = getView();
        if (rootView == null) return;

        // Title order matches the order of the pages added below.
        String[] titles = new String[]{"球员名单","赛程结果"};

        // A limit of 2 keeps both pages alive, so loadMatchData can call setters on either one
        // whichever tab is visible.
        binding.vp.setOffscreenPageLimit(2);

        fragments = new ArrayList<>(2);
        fragments.add(NationalTeamChildFragment.newInstance());
        fragments.add(ScheduleMatchChildResultsFragment.newInstance());

        pagerAdapter = new ScheduleDataContainerParentAdapter(getChildFragmentManager(),fragments);
        binding.vp.setAdapter(pagerAdapter);
        // The tab strip takes the same pager and title array, so tab i labels page i.
        binding.tabLayout.setViewPager(binding.vp,titles);
    }

    private void bindSeasonName(MatchNationalTeamEntity.DataEntity data) {
        View rootView = getView();
        if (rootView == null) return;

        // A missing or empty season name hides the picker, and in that case no click listener is
        // set.
        if (data.getMatchSeasonName() == null || data.getMatchSeasonName().isEmpty()) {
            binding.seasonSelection.setVisibility(View.GONE);
            return;
        }
        // 绑定战季名称
        binding.seasonSelection.setTitle(data.getMatchSeasonName());
        binding.seasonSelection.setOnSelectionListener(() -> {
            onSeasonTitleClicked();
        });
        binding.seasonSelection.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindingCreated() {
        super.onBindingCreated();
        if (getArguments() != null) {
            // The arguments overwrite the empty-string defaults; this runs before setupViewPager
            // and before the first load in onResume.
            parentId = getArguments().getString("parentId");
            eventType = getArguments().getString("eventType");
            seasonId = getArguments().getString("seasonId");
        }
        setupViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on the first resume only; after that, loads come from season selection.
        if (!loaded)  {
            loadMatchData();
            loaded = true;
        }
    }

    /**
     * Fills the separate not_season_selection view used in the empty state; it is hidden when the
     * season name or id is null, and a tap always requests the season list instead of using the
     * cache.
     */
    public void showSeasonSelector(MatchNationalTeamEntity.DataEntity data) {
        View rootView = getView();
        if (rootView == null) return;

        if (data.getMatchSeasonName() == null
                || data.getMatchSeasonId()== null) {
            rootView.findViewById(R.id.not_season_selection).setVisibility(View.GONE);
            return;
        }

        SeasonSelectionView seasonSelection = rootView.findViewById(R.id.not_season_selection);
        seasonSelection.setTitle(data.getMatchSeasonName());
        seasonSelection.setOnSelectionListener(() -> loadSeasons());
    }

    @Override
    protected FragmentScheduleNationalTeamPagerContainerBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // Supplies the generated binding that the base class exposes as the binding field.
        return FragmentScheduleNationalTeamPagerContainerBinding.inflate(inflater);
    }

}
