/*
 * Shows a two-column grid of players whose first item spans the full width, and opens a web page
 * when a player is clicked. The adapter is only created in onViewCreated, so setPlayers has an
 * effect only after that. Clicks do nothing until setUrl has given a non-empty base url. The root
 * view is inflated once and reused when the view is created again.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;

import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.adapter.PlayersListAdapter;
import com.weldalia.basketball.schedule.entity.MatchNationalTeamEntity;
import com.weldalia.basketball.schedule.widget.GridSpaceItemDecoration;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家队分页
 */
public class NationalTeamChildFragment extends BaseFragment {

    private View rootView;
    private final int spanCount = 2;
    private PlayersListAdapter playersAdapter;
    private String url = "";
    /**
     * Returns early while url is null or empty; otherwise the target is the base url followed by
     * "?player=" and the id, so a player id of 7 appends "?player=7".
     */
    private void openPlayerPage(String playerId){
        if(url == null || url.isEmpty()){
            return;
        }
        Intent intent = new Intent(requireContext(), WebFragmentActivity.class);
        intent.putExtra("url", url+"?player="+playerId);
        requireActivity().startActivity(intent);
    }

    public NationalTeamChildFragment() {

    }

    public static NationalTeamChildFragment newInstance() {
        Bundle args = new Bundle();
        NationalTeamChildFragment fragment = new NationalTeamChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView(View root) {
        RecyclerView mRecyclerView = root.findViewById(R.id.rcv);
        GridLayoutManager mLayoutManager = new GridLayoutManager(requireContext(), spanCount);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 0 takes both columns, and every later item takes one.
                return position == 0 ? spanCount : 1;
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Because onCreateView returns the cached rootView, onViewCreated can run again on the
        // same RecyclerView; the count check keeps the 20 dp spacing decoration from being added
        // twice.
        if (mRecyclerView.getItemDecorationCount() == 0) mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(spanCount, ScreenUtils2.dip2px(20.0F), ScreenUtils2.dip2px(20.0F)));
        // A new empty adapter replaces any earlier one each time the view is created.
        playersAdapter = new PlayersListAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(playersAdapter);
        playersAdapter.setOnItemClickListener(this::openPlayerPage);

    }

    /**
     * Only makes the base status layout visible.
     */
    public void showLoading() {
        updateStatusLayoutVisible(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_national_team_child, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView(view);
    }

    /**
     * A null or empty list shows the status layout and keeps the current rows; a non-empty list
     * that arrives before onViewCreated has created the adapter is dropped.
     */
    public void setPlayers(List<MatchNationalTeamEntity.DataEntity.PlayerListEntity> playerList) {
        if (playerList == null || playerList.isEmpty()) {
            // 显示暂无数据
            updateStatusLayoutVisible(true);
        } else {
            if (playersAdapter != null) {
                playersAdapter.setData(playerList);
            }
        }
    }

    public void setUrl(String url){
        this.url = url;
    }
}
