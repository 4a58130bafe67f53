/*
 * Shows a standings table filtered by season, phase, area and group ids, and lets the user change
 * each filter through dialogs. loadData requests both the standings and the filter lists. Each
 * standings response rewrites the header through bindHeader, which also copies the server's phase,
 * area and group ids back into the fields and takes typeId from the parent fragment. The
 * filter-list response attaches click handlers that open the area, group and phase dialogs.
 * Picking a value updates its id, clears the ids after it in the order season, area, group, phase,
 * refetches the filter lists and reloads the standings.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.adapter.ScheduleStandingAdapter;
import com.weldalia.basketball.schedule.entity.IntegralEntity;
import com.weldalia.basketball.schedule.entity.MatchChildTypeEntity;
import com.weldalia.basketball.schedule.entity.MatchSelectionEntity;
import com.weldalia.basketball.schedule.widget.AreaSelectionDialog;
import com.weldalia.basketball.schedule.widget.GroupSelectionDialog;
import com.weldalia.basketball.schedule.widget.ItemMarginsDecoration;
import com.weldalia.basketball.schedule.widget.PhaseSelectionDialog;
import com.weldalia.basketball.schedule.widget.SeasonSelectionDialog;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 赛事数据 - 积分榜
 */
public class ScheduleIntegralFragment extends BaseFragment {

    /**
     * Kept across view re-creation, so onCreateView returns the same inflated tree instead of
     * inflating again.
     */
    private View rootView;

    private RecyclerView recyclerView;
    private TextView competitionTitle;
    private TextView competitionTypeView;
    private TextView areaTypeView;
    private TextView groupTypeView;
    private View groupAreaParent;
    private ScheduleStandingAdapter adapter;
    /**
     * Column header row; it is hidden together with the list whenever the empty state shows.
     */
    private View tableHeader;

    private View topView;
    private SeasonSelectionDialog seasonDialog;

    /**
     * Set only in bindHeader, from the parent fragment's siftTypeId. loadSeasons sends it, so the
     * season list depends on a standings response having been bound first.
     */
    private String typeId = "";
    /**
     * These ids are replaced by the arguments in onCreate and again by the ids in each standings
     * response. loadIntegral and loadMatchChildTypes send them as they stand at call time.
     */
    private String seasonId = "";
    private String phaseId = "";
    private String areaId = "";
    private String groupId = "";

    /**
     * Holds the "typeId" argument; loadSeasons sends the separate typeId field, not this one.
     */
    private String matchTypeId;

    private void showAreaDialog(List<MatchChildTypeEntity.DataEntity.AreaEntity> data, View view) {
        // Drops taps that ClickThrottle counts as too fast, so one tap opens one dialog.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // The dialog receives the area list wrapped together with the current areaId.
        MatchChildTypeEntity.DataEntity.AreaEntity.Warp warp = new MatchChildTypeEntity.DataEntity.AreaEntity.Warp();
        warp.area = data;
        AreaSelectionDialog dialog = AreaSelectionDialog.newInstance(warp, areaId);

        //分区
        dialog.setOnAreaSelectListener((name, id) -> onAreaSelected(name, id));
        dialog.show(getChildFragmentManager());
    }

    private void showGroupDialog(List<MatchChildTypeEntity.DataEntity.GroupEntity> data, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.GroupEntity.Warp warp = new MatchChildTypeEntity.DataEntity.GroupEntity.Warp();
        warp.group = data;
        GroupSelectionDialog dialog = GroupSelectionDialog.newInstance(warp, groupId);

        //组别
        dialog.setOnGroupSelectedListener((name, id) -> {
            groupTypeView.setText(name);
            groupId = id;
            phaseId = "";
            loadMatchChildTypes("3");
            loadIntegral();
        });
        dialog.show(getChildFragmentManager());
    }

    private void showPhaseDialog(List<MatchChildTypeEntity.DataEntity.PhaseEntity> data, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.PhaseEntity.Warp warp = new MatchChildTypeEntity.DataEntity.PhaseEntity.Warp();
        warp.phase = data;
        PhaseSelectionDialog dialog = PhaseSelectionDialog.newInstance(warp, phaseId);

        //赛事阶段
        dialog.setOnPhaseSelectedListener((name, id) -> {
            competitionTypeView.setText(name);
            phaseId = id;
            loadIntegral();
        });
        dialog.show(getChildFragmentManager());
    }


    private void onSeasonClick(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        loadSeasons();
    }

    //加载赛季数据
    private void loadSeasons() {
        // Only typeId is posted, so the result depends on the value bindHeader copied from the
        // parent fragment.
        Map<String, String> params = new HashMap<>();
        params.put("typeId", typeId);


        HttpHelper.postFormWithoutTag(ApiUrls.MATCH_SEASON_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logErrorTagged("SeasonSelectionDialog", "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body shows the status layout; a network error only logs and leaves the
                // screen unchanged.
                if (response == null) {
                    updateStatusLayoutVisible(true);
                    return;
                }

                try {
                    MatchSelectionEntity entity = GsonHolder.getGson().fromJson(response, MatchSelectionEntity.class);
                    if (entity == null) {
                        return;
                    }

                    MatchSelectionEntity.DataEntity.Warp data = new MatchSelectionEntity.DataEntity.Warp();
                    data.season = entity.getData();

                    // A new dialog is built on every tap from the freshly loaded season list, with
                    // the current seasonId passed in.
                    seasonDialog = SeasonSelectionDialog.newInstance(data, seasonId);
                    seasonDialog.setOnSeasonSelectedListener((name, pickedSeasonId, pickedTypeId) -> {

                        competitionTitle.setText(name);
                        seasonId = pickedSeasonId;


                        // Ids from the previous season would not fit the new one. So area, group
                        // and phase are cleared before the filter lists (type "1") and the
                        // standings are requested again.
                        areaId = "";
                        groupId = "";
                        phaseId = "";
                        loadMatchChildTypes("1");

                        loadIntegral();
                    });
                    seasonDialog.show(getChildFragmentManager());

                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatusLayoutVisible(true);
                }
            }
        });
    }

    //加载数据
    private void loadIntegral() {
        onStatusMessageChanged("加载中...");


        // The standings request posts the four filter ids but not typeId.
        Map<String, String> params = new HashMap<>();
        params.put("seasonId", seasonId);
        params.put("phaseId", phaseId);
        params.put("areaId", areaId);
        params.put("groupId", groupId);

        HttpHelper.postParams(ApiUrls.MATCH_STANDING_URL, "", params, new StringCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onLoadingStarted();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("网络数据错误", e.getMessage() == null ? "" : e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (response == null) {
                        showEmptyState(true);
                        return;
                    }

                    IntegralEntity entity = GsonHolder.getGson().fromJson(response, IntegralEntity.class);
                    if (entity == null) {
                        showEmptyState(true);
                        return;
                    }
                    // A non-200 status returns without touching the views, so the table and header
                    // keep whatever the last good response showed.
                    if (entity.getControl().getStatus() != 200) {
                        return;
                    }
                    if (entity.getData() == null) {
                        showEmptyState(true);
                        return;
                    }

                    IntegralEntity.DataEntity data = entity.getData();
                    // The header is bound before the rank check, so the labels and ids update even
                    // when the table comes back empty.
                    bindHeader(data);

                    List<IntegralEntity.DataEntity.RankEntity> rank = entity.getData().getRank();
                    if (rank == null || rank.isEmpty()) {
                        showEmptyState(true);
                        return;
                    }

                    // The empty state is turned off first, so the header row and list are visible
                    // when the new ranks are set.
                    showEmptyState(false);
                    adapter.getData().clear();
                    adapter.setData(rank);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //加载数据
    private void loadMatchChildTypes(String customType) {
        // customType is always posted as "2"; the argument goes out as "type". It is "1" on first
        // load and after a season change, "2" after an area change and "3" after a group change.
        Map<String, String> params = new HashMap<>();
        params.put("seasonId", seasonId);
        params.put("customType", "2");
        params.put("areaId", areaId);
        params.put("groupId", groupId);
        params.put("type", customType);


        HttpHelper.postFormWithoutTag(ApiUrls.MATCH_CHILD_TYPE_URL, params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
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
                    if (data == null) return;

                    List<MatchChildTypeEntity.DataEntity.AreaEntity> area = data.getArea();
                    List<MatchChildTypeEntity.DataEntity.GroupEntity> group = data.getGroup();
                    List<MatchChildTypeEntity.DataEntity.PhaseEntity> phase = data.getPhase();

                    // Each list is bound only when it is non-empty; an empty or missing list
                    // leaves that view's earlier click handler, if any, in place.
                    if (phase != null && !phase.isEmpty()) {
                        bindPhaseClick(phase);
                    }

                    if (area != null && !area.isEmpty()) {
                        bindAreaClick(area);
                    }

                    if (group != null && !group.isEmpty()) {
                        bindGroupClick(group);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * These argument keys must match those onCreate reads. typeId is stored under "typeId", while
     * the ids use a "match" prefix.
     */
    public static ScheduleIntegralFragment newInstance(String seasonId, String phaseId, String typeId, String areaId, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("matchSeasonId", seasonId);
        bundle.putString("matchPhaseId", phaseId);
        bundle.putString("matchAreaId", areaId);
        bundle.putString("matchGroupId", groupId);

        ScheduleIntegralFragment fragment = new ScheduleIntegralFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindAreaClick(List<MatchChildTypeEntity.DataEntity.AreaEntity> area) {
        // The lambda captures this list, so the dialog shows the areas from the latest filter
        // response that had any.
        areaTypeView.setOnClickListener(v -> showAreaDialog(area, v));
    }

    private void bindGroupClick(List<MatchChildTypeEntity.DataEntity.GroupEntity> group) {
        groupTypeView.setOnClickListener(v -> showGroupDialog(group, v));
    }

    private void bindPhaseClick(List<MatchChildTypeEntity.DataEntity.PhaseEntity> phase) {
        // The down-arrow drawable marks the phase label as tappable once a phase list has arrived.
        competitionTypeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null), null);
        competitionTypeView.setOnClickListener(v -> showPhaseDialog(phase, v));
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rcv);
        areaTypeView = view.findViewById(R.id.area_type);
        groupTypeView = view.findViewById(R.id.group_type);
        competitionTypeView = view.findViewById(R.id.competition_type);
        groupAreaParent = view.findViewById(R.id.group_area_parent);
        tableHeader = view.findViewById(R.id.table_header);

        // The top bar id comes from another module's R class.
        topView = view.findViewById(com.common.R.id.top);

        competitionTitle = getView().findViewById(R.id.competition_title);


        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Because rootView is reused, the same RecyclerView can pass through here again. The count
        // check stops a second margin decoration from being added, while the adapter is replaced
        // each time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemMarginsDecoration());
        }

        adapter = new ScheduleStandingAdapter(requireContext(), new ArrayList<>());
        recyclerView.setAdapter(adapter);


    }


    @SuppressLint("SetTextI18n")
    private void bindHeader(IntegralEntity.DataEntity data) {
        // Responses can arrive after the view is gone; without a view, the header is left alone.
        if (getView() == null) {
            return;
        }

        // The cast requires the parent to be a ScheduleDataOtherFragment or null. Any other parent
        // type throws ClassCastException, which ends up in loadIntegral's catch.
        ScheduleDataOtherFragment fragment = ((ScheduleDataOtherFragment) getParentFragment());
        if (fragment != null) {
            typeId = fragment.getSiftTypeId();
        }

        // A missing or empty season name hides the whole top bar and leaves the phase, area and
        // group views as they were.
        if (data.getMatchSeasonName() == null || data.getMatchSeasonName().isEmpty()) {
            topView.setVisibility(View.GONE);
        } else {

            topView.setVisibility(View.VISIBLE);

            competitionTitle.setText(data.getMatchSeasonName());
            competitionTitle.setVisibility(View.VISIBLE);
            competitionTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null), null);
            competitionTitle.setOnClickListener(this::onSeasonClick);


            //比赛阶段
            if (!data.getMatchPhaseName().isEmpty()) {
                competitionTypeView.setText(data.getMatchPhaseName());
                // The server's phase id replaces the local one, so later requests use the phase
                // that the label shows.
                phaseId = data.getMatchPhaseId();
                competitionTypeView.setVisibility(View.VISIBLE);
                competitionTypeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null), null);
            } else {
                competitionTypeView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getMatchSeasonName()) && !TextUtils.isEmpty(data.getMatchPhaseName())) {
                // With both labels shown, they share the width. For example, on a 1080px screen
                // where 40dp is 120px, each label gets (1080 - 120) / 2 = 480px.
                int mm = (int) ((ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dip2px(40.0F)) / 2.0F);
                competitionTitle.setMaxWidth(mm);
                competitionTypeView.setMaxWidth(mm);
            } else if (!TextUtils.isEmpty(data.getMatchSeasonName()) || !TextUtils.isEmpty(data.getMatchSeasonName())) {
                int mm = (int) (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dip2px(20.0F));
                competitionTitle.setMaxWidth(mm);
                competitionTypeView.setMaxWidth(mm);
            }

            //比赛分区
            if (!data.getMatchAreaName().isEmpty()) {
                areaTypeView.setText(data.getMatchAreaName());
                areaId = data.getMatchAreaId();
                areaTypeView.setVisibility(View.VISIBLE);
            } else {
                areaTypeView.setVisibility(View.GONE);
            }

            //比赛分组
            if (!data.getMatchGroupName().isEmpty()) {
                groupTypeView.setText(data.getMatchGroupName());
                groupId = data.getMatchGroupId();
                groupTypeView.setVisibility(View.VISIBLE);
            } else {
                groupTypeView.setVisibility(View.GONE);
            }

            //分区分组显隐切换
            if (groupTypeView.getVisibility() == View.GONE && areaTypeView.getVisibility() == View.GONE) {
                groupAreaParent.setVisibility(View.GONE);
            } else {
                groupAreaParent.setVisibility(View.VISIBLE);
            }

        }
    }


    private void showEmptyState(boolean show) {
        // Showing the empty state hides the header row and the list; hiding it shows them.
        updateStatusLayoutVisible(show);
        tableHeader.setVisibility(show ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData() {
        super.loadData();

        loadIntegral();
        loadMatchChildTypes("1");
    }

    //分区选择
    private void onAreaSelected(String name, String areaId) {
        // The parameter shadows the field, hence this.areaId. Choosing an area clears group and
        // phase, fetches filter lists with type "2" and reloads the standings.
        areaTypeView.setText(name);
        this.areaId = areaId;
        this.groupId = "";
        this.phaseId = "";
        loadMatchChildTypes("2");
        loadIntegral();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getString returns null for a missing key, so an absent argument replaces the
        // empty-string default with null.
        if (getArguments() != null) {
            seasonId = getArguments().getString("matchSeasonId");
            matchTypeId = getArguments().getString("typeId");
            phaseId = getArguments().getString("matchPhaseId");
            areaId = getArguments().getString("matchAreaId");
            groupId = getArguments().getString("matchGroupId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent and kept in rootView, so later calls return the same tree.
            rootView = inflater.inflate(R.layout.fragment_schedule_standings, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, re-finding the views and building a new adapter.
        initViews(view);
    }


}
