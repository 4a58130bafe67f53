/*
 * Shows a list of national-team games that a caller supplies through setGameList, and opens
 * ScheduleDetailsActivity for the game a user taps. The list and adapter are built in
 * onBindingCreated, so setGameList can only be called after that has run.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alsafen.liveplus.databinding.FragmentScheduleChildMatchResultsBinding;

import com.weldalia.basketball.schedule.activity.BindingFragment;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.entity.MatchNationalTeamEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程-国家队比赛列表
 */
public class ScheduleMatchChildResultsFragment extends BindingFragment<FragmentScheduleChildMatchResultsBinding> {

    private String seasonId;
    private ScheduleMatchChildResultsAdapter adapter;

    /**
     * The adapter exists only after this runs; setGameList reads both binding and adapter and
     * would fail before it.
     */
    @Override
    protected void onBindingCreated() {
        super.onBindingCreated();
        initList();
    }

    private void initList() {
        binding.matchList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ScheduleMatchChildResultsAdapter(new ArrayList<>());
        binding.matchList.setAdapter(adapter);
        adapter.setOnViewClickListener(this::openDetails);
    }

    /**
     * The game id goes under the same "intent_string_key" extra that ScheduleMatchResultsFragment
     * uses for its details launch.
     */
    private void openDetails(MatchNationalTeamEntity.DataEntity.GameListEntity entity) {
        Intent intent = new Intent(requireActivity(), ScheduleDetailsActivity.class);
        intent.putExtra("intent_string_key", entity.getGameId());
        startActivity(intent);
    }

    /**
     * The arguments bundle is empty, so onCreate finds no "seasonId" entry and the field stays
     * null.
     */
    public static ScheduleMatchChildResultsFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleMatchChildResultsFragment fragment = new ScheduleMatchChildResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            seasonId = getArguments().getString("seasonId");
        }
    }

    /**
     * 显示空数据状态
     */
    public void showEmptyState() {
        updateStatusLayoutVisible(true);
    }

    @Override
    protected FragmentScheduleChildMatchResultsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentScheduleChildMatchResultsBinding.inflate(inflater);
    }

    /**
     * A null or empty list hides the title bar and shows the status layout, but leaves the
     * adapter's previous rows as they were. A non-empty list clears the adapter's current data
     * before handing over the new list.
     */
    public void setGameList(List<MatchNationalTeamEntity.DataEntity.GameListEntity> gameList) {
        if (gameList == null || gameList.isEmpty()) {
            binding.titleBar.setVisibility(View.GONE);
            updateStatusLayoutVisible(true);
        } else {
            adapter.getData().clear();
            adapter.setData(gameList);
            binding.titleBar.setVisibility(View.VISIBLE);
            updateStatusLayoutVisible(false);
        }
    }
}
