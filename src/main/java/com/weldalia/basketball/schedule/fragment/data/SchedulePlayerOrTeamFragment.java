/*
 * Shows a ranking screen for either players or teams: a vertical list of category tabs, a vertical
 * ViewPager2 with one child page per category, and season, phase, area and group filter labels.
 * loadData posts the current filter ids to fetch the table and, separately, the option lists that
 * the filter dialogs offer. The table response's header overwrites the phase, area and group
 * labels and ids, and its rank list rebuilds the tabs and pages. Picking a value in a dialog
 * updates the shared id fields, clears the ids below it and reloads the table (and, except for
 * phase, the filter options). Tab taps and page swipes both go through selectTab to keep the
 * highlight, header text and page in step, and every network callback stops silently on a non-200
 * status or missing data.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.adapter.PlayerOrTeamTabAdapter;
import com.weldalia.basketball.schedule.entity.MatchChildTypeEntity;
import com.weldalia.basketball.schedule.entity.MatchSelectionEntity;
import com.weldalia.basketball.schedule.entity.MatchTeamPlayerEntity;
import com.weldalia.basketball.schedule.widget.AreaSelectionDialog;
import com.weldalia.basketball.schedule.widget.GroupSelectionDialog;
import com.weldalia.basketball.schedule.widget.PhaseSelectionDialog;
import com.weldalia.basketball.schedule.widget.SeasonSelectionDialog;
import com.lib.basic.utils.ClickThrottle;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SchedulePlayerOrTeamFragment extends BaseFragment implements PlayerOrTeamTabAdapter.OnTabItemClickListener {
    /**
     * Values for type, read from the "id" argument; the child pages receive the same string, and
     * only TYPE_TEAM makes their rows open a web page.
     */
    public final static String TYPE_PLAYER="0";
    public final static String TYPE_TEAM="1";
    /**
     * Current filter ids, sent with every table and filter request; they start as empty strings
     * and are then replaced by arguments in onCreate, by header data in applyHeaderData and by
     * dialog picks. parentTypeId comes from the parent fragment and is only used to fetch seasons.
     */
    private String type,seasonId="",phaseId="",areaId="",groupId="",typeId="",parentTypeId="";

    /**
     * Tab titles in server order; index i matches fragments.get(i) and the i-th title in
     * tabAdapter, which updateTableHeader relies on.
     */
    private List<String> tabNames;
    private View rootView,groupAreaParent;
    private RecyclerView categoryRecycler;
    private ViewPager2 viewPager;
    private PlayerOrTeamTabAdapter tabAdapter;
    private List<Fragment> fragments;
    private TextView tableHeaderView,areaTypeView,groupTypeView,competitionTypeView,competitionTitleView;
    private SeasonSelectionDialog seasonDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null for an absent key, so any of these ids may become null;
        // loadTableData maps only a null phaseId to an empty string.
        if (getArguments() != null) {
            type = getArguments().getString("id");
            seasonId = getArguments().getString("matchSeasonId");
            phaseId = getArguments().getString("matchPhaseId");
            typeId = getArguments().getString("typeId");
            areaId = getArguments().getString("matchAreaId");
            groupId = getArguments().getString("matchGroupId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and handed back on later calls, so a recreated
        // view reuses the same hierarchy and its current texts instead of a fresh layout.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_schedule_player_or_team, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryRecycler  = view.findViewById(R.id.rcv_category);
        viewPager = view.findViewById(R.id.vp);
        tableHeaderView = view.findViewById(R.id.table_header);
        areaTypeView = view.findViewById(R.id.area_type);
        groupTypeView = view.findViewById(R.id.group_type);
        competitionTypeView = view.findViewById(R.id.competition_type);
        groupAreaParent = view.findViewById(R.id.group_area_parent);
        competitionTitleView = getView().findViewById(R.id.competition_title);

        // Both the pager and the category list run vertically.
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        setupPager();


    }

    /**
     * The table and filter requests are sent together and may answer in either order; filter level
     * "1" is the same value a season change sends.
     */
    @Override
    protected void loadData() {
        super.loadData();
        loadTableData();
        loadFilters("1");
    }

    private void setupPager() {
        tabAdapter = new PlayerOrTeamTabAdapter(new ArrayList<>());
        categoryRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
        fragments = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false);
        // A swipe moves the pager first, so this callback pushes the new index to the tab
        // highlight, the header text and the list scroll position.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int curItem = viewPager.getCurrentItem();
                Log.e("当前滑动",curItem+"");
                tabAdapter.setSelectedPosition(curItem);
                selectTab(curItem);
                categoryRecycler.scrollToPosition(curItem);
            }
        });

    }

    private void selectTab(int position) {
        tabAdapter.setSelectedPosition(position);
        updateTableHeader(position);
        switchPage(position);
    }

    private void loadTableData(){
        onStatusMessageChanged("加载中...");
        // Ids are read when the request is built, so the apply methods set or clear the fields
        // before calling this.
        Map<String, String> map = new HashMap<>();
        map.put("seasonId",seasonId);
        String phase = phaseId == null ? "" : phaseId;
        map.put("phaseId",phase);
        map.put("areaId",areaId);
        map.put("groupId",groupId);

        String url= type.equals(TYPE_PLAYER)?ApiUrls.TEAM_URL:ApiUrls.PLAYER_URL;
        HttpHelper.postFormWithoutTag(url,map, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onLoadingStarted();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logError("onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if(response==null){
                    return;
                }


                // A parse failure, a missing control block or any other exception ends in the
                // catch and leaves the current tabs and pages as they are.
                try {
                    MatchTeamPlayerEntity entity = GsonHolder.getGson().fromJson(response, MatchTeamPlayerEntity.class);
                    if(entity == null){
                        return;
                    }
                    if(entity.getControl().getStatus()!=200){
                        return;
                    }
                    MatchTeamPlayerEntity.DataEntity data = entity.getData();
                    if(data == null){
                        return;
                    }
                    // The header is applied before the rank list is checked, so labels and ids
                    // update even when no ranks come back; an empty rank list then returns early
                    // and the old pages stay.
                    applyHeaderData(data);
                    List<MatchTeamPlayerEntity.DataEntity.RankEntity> list = data.getRank();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // Builds one tab and one child page per rank entry at the same index; each
                    // page gets that entry's rows wrapped in a serializable Warp so they can
                    // travel in the fragment's arguments.
                    tabNames = new ArrayList<>();
                    fragments.clear();
                    for (int i = 0; i < list.size(); i++) {
                         List<MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity> data_ = list.get(i).getData();
                        tabNames.add(list.get(i).getName());
                        MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity.Warp warp = new MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity.Warp();
                        warp.setData(data_);
                        fragments.add(SchedulePlayerTeamChildDataFragment.newInstance(type,warp));
                    }

                    tabAdapter.clearTitles();
                    tabAdapter.appendTitles(tabNames);
                    // A new adapter replaces the pager's page list on every successful load.
                    viewPager.setAdapter(new FragmentListAdapter(requireContext(), fragments));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadFilters(String type_){
        Map<String, String> map = new HashMap<>();
        map.put("seasonId",seasonId);
        // customType is "4" for TYPE_PLAYER and "5" otherwise; type_ is the level chosen by the
        // caller: "1" on first load and season change, "2" after an area pick, "3" after a group
        // pick.
        map.put("customType",this.type.equals(TYPE_PLAYER)?"4":"5");
        map.put("areaId",areaId);
        map.put("groupId",groupId);
        map.put("type",type_);
        HttpHelper.postFormWithoutTag(ApiUrls.MATCH_CHILD_TYPE_URL, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logError("onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                Log.e("筛选数据:",response);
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
                    List<MatchChildTypeEntity.DataEntity.AreaEntity> area = data.getArea();
                    List<MatchChildTypeEntity.DataEntity.GroupEntity> group = data.getGroup();
                    List<MatchChildTypeEntity.DataEntity.PhaseEntity> phase = data.getPhase();

                    // A list is bound only when it is non-empty; otherwise that label keeps
                    // whatever click listener an earlier response attached, or none.
                    if(phase!=null&&!phase.isEmpty())
                    bindPhaseFilter(phase);
                    if(area!=null&&!area.isEmpty())
                    bindAreaFilter(area);
                   if(group!=null&&!group.isEmpty()) bindGroupFilter(group);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void applyHeaderData(MatchTeamPlayerEntity.DataEntity data) {
        // Skips the update when the fragment has no view, as when a response arrives after the
        // view is destroyed.
        if (getView() == null) {
            return;
        }

      // The cast expects the parent to be a ScheduleDataOtherFragment; its sift type id is stored
      // for loadSeasons.
      ScheduleDataOtherFragment fragment = (ScheduleDataOtherFragment) getParentFragment();
        if(fragment!=null) parentTypeId = fragment.getSiftTypeId();
        competitionTitleView.setText(data.getMatchSeasonName());
        competitionTitleView.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_cba_down_arrow_black,null),null);
        competitionTitleView.setOnClickListener(this::onSeasonClick);
        // A non-empty name also takes its id from the header, so the server's default phase, area
        // or group becomes the filter for the next request; an empty name hides the label and
        // keeps the old id.
        if (!data.getMatchPhaseName().isEmpty()) {
            competitionTypeView.setText(data.getMatchPhaseName());
            phaseId = data.getMatchPhaseId();
            competitionTypeView.setVisibility(View.VISIBLE);
            competitionTypeView.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_cba_down_arrow_black,null),null);
        }else{
            competitionTypeView.setVisibility(View.GONE);
        }
        if (!data.getMatchAreaName().isEmpty()) {
            areaTypeView.setText(data.getMatchAreaName());
            areaId = data.getMatchAreaId();
            areaTypeView.setVisibility(View.VISIBLE);
        }else{
            areaTypeView.setVisibility(View.GONE);
        }
        if (!data.getMatchGroupName().isEmpty()) {
            groupTypeView.setText(data.getMatchGroupName());
            groupId = data.getMatchGroupId();
            groupTypeView.setVisibility(View.VISIBLE);
        }else{
            groupTypeView.setVisibility(View.GONE);
        }

        // The shared row is hidden only when both area and group are hidden; for example, area
        // shown and group hidden keeps the row visible.
        if (groupTypeView.getVisibility()==View.GONE && areaTypeView.getVisibility()==View.GONE) {
            groupAreaParent.setVisibility(View.GONE);
        }else{
            groupAreaParent.setVisibility(View.VISIBLE);
        }


    }



    /**
     * Apply season selection and reload filters and table data.
     *
     * @param text season text
     * @param id   season id
     */
    private void applySeason(String text, String id, String time) {
        competitionTitleView.setText(text);
        seasonId = id;
        // Lower-level ids are cleared so the new season's filter and table requests are not
        // narrowed by the old season's area, group or phase.
        areaId="";
        groupId="";
        phaseId="";
        loadFilters("1");
        loadTableData();
    }
    private void onSeasonClick(View anchor) {
        // Taps that ClickThrottle reports as too fast are dropped, so one tap opens one season
        // dialog.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        loadSeasons();
    }

    private void loadSeasons() {
        // Season options are fetched again on every tap, keyed by the parent's type id, and the
        // dialog is built only after the response, with the current seasonId passed in.
        Map<String, String> map = new HashMap<>();
        map.put("typeId", parentTypeId);
        HttpHelper.postFormWithoutTag(ApiUrls.MATCH_SEASON_URL, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logErrorTagged("SeasonSelectionDialog", "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    // A null response shows the status layout; a parse failure does the same in
                    // the catch below.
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
                    seasonDialog = SeasonSelectionDialog.newInstance(warp, seasonId);
                    seasonDialog.setOnSeasonSelectedListener((text, pickedSeasonId, time) -> applySeason(text, pickedSeasonId, time));
                    seasonDialog.show(getChildFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatusLayoutVisible(true);
                }
            }


        });
    }

    private void bindGroupFilter(List<MatchChildTypeEntity.DataEntity.GroupEntity> group) {
        // Like the area and phase binders, the listener captures this response's list, so the
        // dialog offers the options from the latest filter load that had any.
        groupTypeView.setOnClickListener(view -> {
            showGroupDialog(group,view);
        });
    }

    private void bindAreaFilter(List<MatchChildTypeEntity.DataEntity.AreaEntity> area) {
        areaTypeView.setOnClickListener(view -> {
          showAreaDialog(area,view);
        });
    }

    private void  bindPhaseFilter(List<MatchChildTypeEntity.DataEntity.PhaseEntity> phase){
        competitionTypeView.setOnClickListener(view -> {
            showPhaseDialog(phase,view);
        });

    }

    private void showAreaDialog(List<MatchChildTypeEntity.DataEntity.AreaEntity> area, View anchor) {
        // Fast repeat taps are ignored here too; the current areaId is passed to the dialog with
        // the options.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.AreaEntity.Warp warp= new MatchChildTypeEntity.DataEntity.AreaEntity.Warp();
        warp.area = area;
        AreaSelectionDialog areaDialog=AreaSelectionDialog.newInstance(warp,areaId);
        areaDialog.setOnAreaSelectListener((s, id) -> applyAreaSelection(s,id));
        areaDialog.show(getChildFragmentManager());
    }
    /**
     * An area pick clears group and phase, then requests filters at level "2" and the table for
     * the new area.
     */
    private  void applyAreaSelection(String name,String id){
        areaTypeView.setText(name);
        areaId=id;
        groupId="";
        phaseId="";
        loadFilters("2");
        loadTableData();

    }

    private void showGroupDialog(List<MatchChildTypeEntity.DataEntity.GroupEntity> group,View anchor){
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.GroupEntity.Warp warp=new MatchChildTypeEntity.DataEntity.GroupEntity.Warp();
        warp.group = group;
        GroupSelectionDialog groupDialog=GroupSelectionDialog.newInstance(warp,groupId);
        groupDialog.setOnGroupSelectedListener((s, id) -> applyGroupSelection(s,id));
        groupDialog.show(getChildFragmentManager());
    }


    /**
     * A group pick keeps the area, clears only phase and requests filters at level "3".
     */
    private  void applyGroupSelection(String name,String id){
        groupTypeView.setText(name);
        groupId=id;
        phaseId="";
        loadFilters("3");
        loadTableData();
    }


    private void showPhaseDialog(List<MatchChildTypeEntity.DataEntity.PhaseEntity> phase,View anchor){
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.PhaseEntity.Warp warp=new MatchChildTypeEntity.DataEntity.PhaseEntity.Warp();
        warp.phase = phase;
        PhaseSelectionDialog phaseDialog = PhaseSelectionDialog.newInstance(warp, phaseId);
        phaseDialog.setOnPhaseSelectedListener((s, id) -> applyPhaseSelection(s,id));
        phaseDialog.show(getChildFragmentManager());

    }
    /**
     * Phase is the lowest filter, so nothing is cleared and only the table is reloaded.
     */
    private void applyPhaseSelection(String name,String  id){
        competitionTypeView.setText(name);
        phaseId=id;
        loadTableData();

    }

    private void  updateTableHeader(int position){
        // The size check covers calls made before the first table load fills tabNames, or with an
        // index past the current list.
        if (tabNames != null && tabNames.size() > position) {
            tableHeaderView.setText(tabNames.get(position));
        }
    }

    private void switchPage(int position) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // Before the first successful table load the pager has no adapter, so there is no page to
        // move to.
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (position >= 0 && position < count) {
            viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    public void onItemClick(int position) {
       // Tab clicks share selectTab with swipes, so both paths update the same state.
       selectTab(position);
    }


    /**
     * The argument keys here must match those read in onCreate; type is stored under "id".
     */
    public static SchedulePlayerOrTeamFragment newInstance(String type,String seasonId,String phaseId,String typeId,String areaId,String groupId) {
        Bundle args = new Bundle();
        args.putString("id", type);
        args.putString("typeId", typeId);
        args.putString("matchSeasonId", seasonId);
        args.putString("matchPhaseId", phaseId);
        args.putString("matchAreaId", areaId);
        args.putString("matchGroupId", groupId);
        SchedulePlayerOrTeamFragment fragment = new SchedulePlayerOrTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
