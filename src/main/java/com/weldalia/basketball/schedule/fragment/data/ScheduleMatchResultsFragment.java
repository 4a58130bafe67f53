/*
 * Shows the match results of one season, filtered by area, group and phase, and opens a game's
 * details when its row is tapped. The fields seasonId, areaId, groupId and phaseId are shared
 * state that every results request and every filter request sends. loadData starts a results
 * request and a season-level filter request together. The results response fills the header
 * through bindHeader, which also writes back the ids the server reports. The filter response
 * attaches click listeners that open selection dialogs. Each dialog selection clears the filters
 * narrower than itself, then refetches filters and results, so season, area, group and phase form
 * a cascade.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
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
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.adapter.ScheduleMatchResultsAdapter;
import com.weldalia.basketball.schedule.entity.MatchChildTypeEntity;
import com.weldalia.basketball.schedule.entity.MatchResults;
import com.weldalia.basketball.schedule.entity.MatchSelectionEntity;
import com.weldalia.basketball.schedule.widget.AreaSelectionDialog;
import com.weldalia.basketball.schedule.widget.GroupSelectionDialog;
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

public class ScheduleMatchResultsFragment extends BaseFragment {

    /**
     * The season id is stored in the arguments under this key; the other four argument keys are
     * written as literals in newInstance and onCreate.
     */
    private static final String SEASON_ID = "matchSeasonId";
    /**
     * The "" default holds only when the fragment has no arguments, because onCreate overwrites it
     * with whatever getString returns, including null.
     */
    private String seasonId = ""; // 赋予默认值避免 null
    private String phaseId = "";

    private String matchTypeId;
    private RecyclerView recyclerView;
    private TextView areaTypeView;     // 区域（赛区）
    private TextView groupTypeView;    // 分组（分区）
    private TextView competitionTypeView; // 阶段
    private View groupAreaParent;      // 赛区 & 分区的父容器
    private TextView competitionTitleView;
    private ScheduleMatchResultsAdapter adapter;

    private View rootView;

    /**
     * A new dialog replaces this one on each successful season fetch.
     */
    private SeasonSelectionDialog seasonDialog;

    private String areaId = "";
    private String groupId = "";

    private View headerTable; // 整个表头
    /**
     * This is filled from the parent fragment in bindHeader, so it stays "" until the first
     * results response has been bound. loadSeasonSelection sends it as typeId.
     */
    private String parentTypeId = "";

    /**
     * 显示赛程阶段选择弹窗
     *
     * @param phaseList 阶段列表
     * @param anchorView 点击的控件
     */
    private void showPhaseSelectionDialog(List<MatchChildTypeEntity.DataEntity.PhaseEntity> phaseList, View anchorView) {
        // A rapid second tap is ignored so that two dialogs are not stacked.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // The dialog takes the list wrapped in a Warp, together with the current phaseId so it
        // knows the present selection.
        MatchChildTypeEntity.DataEntity.PhaseEntity.Warp warp = new MatchChildTypeEntity.DataEntity.PhaseEntity.Warp();
        warp.phase = phaseList;
        PhaseSelectionDialog dialog = PhaseSelectionDialog.newInstance(warp,phaseId);
        dialog.setOnPhaseSelectedListener(this::onPhaseSelected);
        dialog.show(getChildFragmentManager()); // 使用 FragmentManager 显示弹窗
    }

    /**
     * 用户选择赛程阶段后的回调处理
     *
     * @param phaseText 阶段名称
     * @param phaseId 阶段id
     */
    private void onPhaseSelected(String phaseText, String phaseId) {
        // Phase is the narrowest filter, so only the results are reloaded and the filter lists are
        // not refetched.
        competitionTypeView.setText(phaseText); // 更新显示
        this.phaseId = phaseId;
        loadResults(); // 选好阶段后再拉取比赛结果
    }

    /**
     * 显示分组选择弹窗
     *
     * @param groupList  分组列表
     * @param anchorView 触发点击的控件
     */
    private void showGroupSelectionDialog(List<MatchChildTypeEntity.DataEntity.GroupEntity> groupList, View anchorView) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.GroupEntity.Warp warp = new MatchChildTypeEntity.DataEntity.GroupEntity.Warp();
        warp.group = groupList;
        GroupSelectionDialog dialog = GroupSelectionDialog.newInstance(warp,groupId);
        dialog.setOnGroupSelectedListener(this::onGroupSelected);
        dialog.show(getChildFragmentManager()); // 使用 FragmentManager 显示弹窗
    }


    /**
     * 用户选择分组后的回调方法，将所选分组反映到 UI 上并重新加载数据。
     *
     * @param groupText 被选中的分组名称
     * @param groupId 被选中的分组id
     */
    private void onGroupSelected(String groupText, String groupId) {
        groupTypeView.setText(groupText);
        this.groupId = groupId; // 更新全局分组 ID
        // A new group clears the phase first, so the results request that follows goes out with an
        // empty phaseId. It is sent at the same time as the filter request and does not wait for
        // it.
        phaseId = ""; // 清空上一次选择的阶段
        loadFilters("3"); // 重新加载筛选项
        loadResults(); // 加载比赛结果填充至UI中
    }

    /**
     * 显示赛区选择弹窗
     *
     * @param areaList 赛区列表
     * @param anchorView 触发点击的控件
     */
    private void showAreaSelectionDialog(List<MatchChildTypeEntity.DataEntity.AreaEntity> areaList, View anchorView) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        MatchChildTypeEntity.DataEntity.AreaEntity.Warp warp = new MatchChildTypeEntity.DataEntity.AreaEntity.Warp();
        warp.area = areaList;
        AreaSelectionDialog dialog = AreaSelectionDialog.newInstance(warp, areaId);
        dialog.setOnAreaSelectListener(this::onAreaSelected);
        dialog.show(getChildFragmentManager());
    }

    /**
     * 用户选择赛区后的回调处理
     *
     * @param areaText 赛区名称
     * @param areaId   赛区id值
     */
    private void onAreaSelected(String areaText, String areaId) {
        // A new area clears both group and phase. Type "2" is passed to loadFilters, next to "1"
        // for a season change and "3" for a group change.
        areaTypeView.setText(areaText); // 显示选中赛区
        this.areaId = areaId; // 更新全局赛区ID
        groupId = ""; // 重置分组
        phaseId = "";
        loadFilters("2"); // 重新加载筛选项
        loadResults(); // 请求比赛数据
    }

    /**
     * 点击赛季标题后的处理逻辑（带防抖）
     *
     * @param view 被点击的控件
     */
    private void handleSeasonClick(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        loadSeasonSelection(); // 请求赛季列表并弹出赛季选择弹窗
    }


    /**
     * 网络请求获取赛季列表数据，成功后弹出赛季选择弹窗
     */
    private void loadSeasonSelection() {
        // The season list is requested by parentTypeId rather than by seasonId.
        Map<String, String> params = new HashMap<>();
        params.put("typeId", parentTypeId);

        HttpHelper.postFormWithoutTag(ApiUrls.MATCH_SEASON_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request is only logged; no dialog appears and the status layout is not
                // changed.
                Logger.logErrorTagged("SeasonSelectionDialog", "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                if (s == null) {
                    updateStatusLayoutVisible(true);
                    return;
                }

                try {
                    MatchSelectionEntity data = GsonHolder.getGson().fromJson(s, MatchSelectionEntity.class);
                    // An unparseable body that yields null returns quietly here, while a body that
                    // throws goes to the catch and shows the status layout.
                    if (data == null) {
                        return;
                    }

                    MatchSelectionEntity.DataEntity.Warp warp = new MatchSelectionEntity.DataEntity.Warp();
                    warp.season = data.getData();

                    // The current seasonId is passed so the dialog knows which season is selected
                    // now.
                    seasonDialog = SeasonSelectionDialog.newInstance(warp, seasonId);
                    seasonDialog.setOnSeasonSelectedListener(ScheduleMatchResultsFragment.this::onSeasonSelected);
                    seasonDialog.show(getChildFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatusLayoutVisible(true);
                }

            }
        });
    }

    /**
     * 用户选择赛季后的处理方法
     *
     * @param seasonName 赛季名称
     * @param seasonId   赛季 ID
     */
    private void onSeasonSelected(String seasonName, String seasonId,String year) {
        // Changing the season resets all three narrower filters, so the filter fetch and the
        // results fetch both run with only seasonId set.
        competitionTitleView.setText(seasonName); // 更新显示赛季名称
        this.seasonId = seasonId; // 设置赛季 ID
        areaId = ""; // 清空赛区筛选条件
        groupId = ""; // 清空组别筛选条件
        phaseId = ""; // 清空赛程阶段筛选条件
        loadFilters("1"); // 加载对应赛季的筛选项
        loadResults(); // 根据新赛季重新加载比赛数据
    }

    /**
     * 网络请求获取当前赛季下的比赛结果数据
     */
    private void loadResults() {
        // The status text is set before the request goes out; the onAfter override below calls
        // onLoadingStarted once the request is over.
        onStatusMessageChanged("加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("seasonId", seasonId);
        params.put("phaseId", phaseId);
        params.put("areaId", areaId);
        params.put("groupId", groupId);

        HttpHelper.postParams(ApiUrls.MATCH_RESULT_URL, "", params, new StringCallback() {
            @Override
            public void onAfter(int i) {
                super.onAfter(i);
                onLoadingStarted();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Log.e is given "" when the exception has no message, instead of a null message.
                Log.e("网络数据错误", e.getMessage() == null ? "" : e.getMessage());
                updateStatusLayoutVisible(true);

            }

            @Override
            public void onResponse(String s, int i) {
                if (s == null) {
                    updateStatusLayoutVisible(true);
                    return;
                }

                try {
                    MatchResults data = GsonHolder.getGson().fromJson(s, MatchResults.class);
                    if (data == null) {
                        updateStatusLayoutVisible(true);
                        return;
                    }

                    // 请求失败
                    if (data.getControl().getStatus() != 200) {
                        updateStatusLayoutVisible(true);
                        return;
                    }

                    if (data.getData() == null) {
                        updateStatusLayoutVisible(true);
                        return;
                    }

                    MatchResults.DataEntity dataEntity = data.getData();
                    // The header is bound before the result list is checked, so titles and filter
                    // ids update even when the season has no results.
                    bindHeader(dataEntity);

                    List<MatchResults.DataEntity.ResultEntity> results = dataEntity.getResult();

                    if (results == null || results.isEmpty()) {
                        updateStatusLayoutVisible(true);
                        return;
                    }

                    updateStatusLayoutVisible(false);

                    // The adapter's current list is cleared before the new results are passed in.
                    adapter.getData().clear();
                    adapter.setData(results);

                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatusLayoutVisible(true);
                }
            }
        });
    }

    /**
     * 查找视图，构建并设置 RecyclerView 适配器和布局管理器
     */
    private void initRecyclerView(View view) {
        // Besides the list, this looks up every header view that bindHeader and
        // updateStatusLayoutVisible use, so it must run before any network callback touches them.
        recyclerView = view.findViewById(R.id.rcv);
        areaTypeView = view.findViewById(R.id.area_type);
        groupTypeView = view.findViewById(R.id.group_type);
        competitionTypeView = view.findViewById(R.id.competition_type);
        groupAreaParent = view.findViewById(R.id.group_area_parent);
        competitionTitleView = view.findViewById(R.id.competition_title);
        headerTable = view.findViewById(R.id.header_table);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ScheduleMatchResultsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnResultClickListener(this::openDetails);
    }


    /**
     * 打开详情页面
     *
     * @param entity 数据实体
     */
    private void openDetails(MatchResults.DataEntity.ResultEntity entity) {
        // The game id goes under the same extra key that the national-team list fragment uses.
        Intent intent = new Intent(requireActivity(), ScheduleDetailsActivity.class);
        intent.putExtra("intent_string_key", entity.getGameId());
        startActivity(intent);
    }

    /**
     * 构造工厂方法，用于创建 Fragment 实例并传参
     *
     * @param matchSeasonId 赛季 ID
     * @param phaseId       阶段 ID
     * @param typeId        赛程类型 ID
     * @param matchAreaId   区域 ID
     * @param matchGroupId  分组 ID
     * @return ScheduleMatchResultsFragment 实例
     */
    public static ScheduleMatchResultsFragment newInstance(String matchSeasonId,String phaseId,String typeId, String matchAreaId, String matchGroupId) {
        // Every value is stored even if it is null, and onCreate then copies each one into its
        // field unchanged.
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString(SEASON_ID, matchSeasonId);
        args.putString("matchPhaseId", phaseId);
        args.putString("matchAreaId", matchAreaId);
        args.putString("matchGroupId", matchGroupId);
        ScheduleMatchResultsFragment fragment = new ScheduleMatchResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置赛区筛选控件的点击事件
     *
     * @param areaList  赛区数据列表
     */
    private void bindAreaFilter(List<MatchChildTypeEntity.DataEntity.AreaEntity> areaList) {
        // The listener keeps this exact list; the next successful filter fetch with a non-empty
        // area list replaces it.
        areaTypeView.setOnClickListener(view -> showAreaSelectionDialog(areaList, view));

    }

    private void bindGroupFilter(List<MatchChildTypeEntity.DataEntity.GroupEntity> groupList) {
        groupTypeView.setOnClickListener(view -> showGroupSelectionDialog(groupList, view));

    }

    private void bindPhaseFilter(List<MatchChildTypeEntity.DataEntity.PhaseEntity> phaseList) {
        // The down arrow is added only once phases exist, marking the phase label as tappable.
        competitionTypeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null), null);
        competitionTypeView.setOnClickListener(view -> showPhaseSelectionDialog(phaseList, view));

    }

    /**
     * 设置页面头部信息（标题、筛选器等）
     *
     * @param data 比赛数据对象
     */
    @SuppressLint("SetTextI18n")
    private void bindHeader(MatchResults.DataEntity data) {
        // A response can arrive when the fragment has no view; nothing is bound then.
        if (getView() == null) {
            return;
        }
        // The parent is cast to ScheduleDataOtherFragment. If it is some other type, the cast
        // throws, and the catch in loadResults shows the status layout.
        ScheduleDataOtherFragment fragment = (ScheduleDataOtherFragment) getParentFragment();
        if (fragment != null) {
            parentTypeId = fragment.getSiftTypeId();
        }

        // 设置赛季标题
        competitionTitleView.setText(data.getMatchSeasonName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            competitionTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null), null);
        }
        competitionTitleView.setOnClickListener(this::handleSeasonClick);

        // A phase name from the server also replaces the local phaseId. A null name throws here,
        // and the catch in loadResults handles it.
        if (!data.getMatchPhaseName().isEmpty()){
            competitionTypeView.setText(data.getMatchPhaseName());
            phaseId = data.getMatchPhaseId();
            //赛程阶段名称不为空，显示赛程阶段名称
            competitionTypeView.setVisibility(View.VISIBLE);
            competitionTypeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_cba_down_arrow_black, null), null);

        }else {
            competitionTypeView.setVisibility(View.GONE);
        }


        // When both labels have text, they share the row. For example, if the screen width is 1080
        // and dip2px(40) gives 120, each label is capped at (1080 - 120) / 2 = 480.
        if (!TextUtils.isEmpty(data.getMatchSeasonName()) && !TextUtils.isEmpty(data.getMatchPhaseName())) {
            int screenWidth = (int) ((ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dip2px(40.0F)) / 2f);
            competitionTitleView.setMaxWidth(screenWidth);
            competitionTypeView.setMaxWidth(screenWidth);
        } else if (!TextUtils.isEmpty(data.getMatchSeasonName()) || !TextUtils.isEmpty(data.getMatchPhaseName())) {
            int screenWidth = (int) (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dip2px(20.0F));
            competitionTitleView.setMaxWidth(screenWidth);
            competitionTypeView.setMaxWidth(screenWidth);
        }

        // As with phase, a non-empty area name replaces the local areaId with the server's value.
        if (!data.getMatchAreaName().isEmpty()){
            areaTypeView.setText(data.getMatchAreaName());
            areaId = data.getMatchAreaId();
            areaTypeView.setVisibility(View.VISIBLE);
        }else {
            areaTypeView.setVisibility(View.GONE);
        }

        if (!data.getMatchGroupName().isEmpty()){
            groupTypeView.setText(data.getMatchGroupName());
            groupId = data.getMatchGroupId();
            groupTypeView.setVisibility(View.VISIBLE);

        }else {
            groupTypeView.setVisibility(View.GONE);
        }

        // The shared container is hidden only when both the area label and the group label are
        // hidden.
        if (groupTypeView.getVisibility() == View.GONE && areaTypeView.getVisibility() == View.GONE){
            groupAreaParent.setVisibility(View.GONE);
        }else {
            groupAreaParent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadResults();
        loadFilters("1");
    }

    /**
     * 按当前赛季、赛区、分组拉取赛区、分组和赛程阶段筛选项
     *
     * @param customType 请求类型：1 赛季变更，2 赛区变更，3 分组变更
     */
    private void loadFilters(String customType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seasonId", seasonId);
        // customType is always sent as "1"; the method's argument travels as "type".
        params.put("customType", "1");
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
                // Each failure path returns quietly, so the previous filter listeners stay in
                // place.
                if (response == null) {
                    return;
                }

                try {
                    MatchChildTypeEntity matchStageEntities = GsonHolder.getGson().fromJson(response, MatchChildTypeEntity.class);

                    if (matchStageEntities == null) {
                        return;
                    }

                    if (matchStageEntities.getControl().getStatus() != 200) {
                        return;
                    }

                    MatchChildTypeEntity.DataEntity data = matchStageEntities.getData();

                    if (data == null) {
                        return;
                    }

                    List<MatchChildTypeEntity.DataEntity.AreaEntity> areaList = data.getArea();

                    List<MatchChildTypeEntity.DataEntity.GroupEntity> groupList = data.getGroup();

                    List<MatchChildTypeEntity.DataEntity.PhaseEntity> phaseList = data.getPhase();

                    // An absent or empty list leaves that filter's earlier listener untouched
                    // rather than removing it.
                    if (phaseList != null && !phaseList.isEmpty()) {
                        bindPhaseFilter(phaseList);
                    }

                    if (areaList != null && !areaList.isEmpty()) {
                        bindAreaFilter(areaList);
                    }

                    if (groupList != null && !groupList.isEmpty()) {
                        bindGroupFilter(groupList);
                    }

                } catch (Exception eX) {
                    eX.printStackTrace();
                }
            }
        });

    }

    // 在 Fragment 的生命周期中接收传入参数
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Bundle.getString returns null for a missing key, so any id that was not passed, or was
        // passed as null, replaces the "" default with null.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            seasonId = getArguments().getString(SEASON_ID); // 获取赛季 ID
            matchTypeId = getArguments().getString("typeId"); // 获取赛程类型 ID
            phaseId = getArguments().getString("matchPhaseId");
            areaId = getArguments().getString("matchAreaId"); // 获取区域 ID
            groupId = getArguments().getString("matchGroupId"); // 获取组别 ID
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and returned again when the view is recreated. onViewCreated
        // still runs initRecyclerView each time, which attaches a fresh, empty adapter to the same
        // list.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_schedule_match_results,null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        initRecyclerView(root); // 初始化比赛结果列表视图
    }

    @Override
    public void updateStatusLayoutVisible(boolean show) {
        super.updateStatusLayoutVisible(show);
        headerTable.setVisibility(show ? View.GONE : View.VISIBLE); // 整个表头
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the season changes here. The current area, group and phase ids are sent unchanged with
     * the reloaded results and filters.
     */
    public void reloadSeason(String seasonId) {
        this.seasonId = seasonId;
        loadData();
    }
}
