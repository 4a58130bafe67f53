/*
 * Shows one team's player statistics for a finished game as a two-part table: a left column of
 * number and name rows built by hand, and a horizontally scrolling right part fed to
 * PlayersRightAdapter. The team is picked by position, 0 meaning home and any other value away,
 * from the serialized entity that newInstance passes through arguments. initData, run from
 * onViewCreated, creates the adapter before loading rows, so setPlayerData and setDetailData do
 * nothing until the view exists. After layout, the root view's height is published through a
 * LiveData for a host to observe.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.databinding.FragmentCbaPlayerChildBinding;

import com.weldalia.basketball.adapter.PlayersRightAdapter;
import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class PlayerChildFragment extends Fragment {

    /**
     * 0 selects the home side; every other value selects the away side.
     */
    private int position;
    private LiveOverEntity entity;
    private PlayersRightAdapter playersAdapter;

    /**
     * Holds the measured height of the root view; it is set by the posted updateHeight after each
     * onViewCreated.
     */
    private final MutableLiveData<Integer> height = new MutableLiveData<>();
    /**
     * True when the chosen side carries player detail; computed once in newInstance from the
     * entity, not updated by later setPlayerData calls.
     */
    public boolean hasPlayerDetail;

    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated binding and
     * views.
     */
    private FragmentCbaPlayerChildBinding binding;
    private View rootView;

    /**
     * Rebuilds the left column from scratch. Old rows are cleared first so repeated loads do not
     * stack, then a 44dp header and one inflated row per player are added. A null list leaves only
     * the header.
     */
    private void renderLeftColumn(final List<LiveOverEntity.PlayerEntity.HomeAwayEntity.PlayerInfoEntity> leftData){
        if(binding.leftView.getChildCount()>0){
            binding.leftView.removeAllViews();
        }

        //构造表头
        TextView tvHead=new TextView(requireContext());
        tvHead.setText("号码/球员");
        tvHead.setHeight(ScreenUtils2.dpToPx(44));
        tvHead.setPadding(ScreenUtils2.dpToPx(8),0,ScreenUtils2.dpToPx(8),0);
        tvHead.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        tvHead.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        tvHead.setTextColor(Color.parseColor("#666666"));
        binding.leftView.addView(tvHead);

        if (leftData != null) {
            int dataLength=leftData.size();
            for (int i = 0; i < dataLength; i++) {
                View leftItem = getLayoutInflater().inflate(R.layout.lp_data_players_left_item_layout, binding.leftView, false);
                // A per-iteration copy of i for the lambda to capture, since the loop variable
                // itself changes.
                int index = i;
                leftItem.findViewById(R.id.left_root_view).setOnClickListener(v->openPlayerPage(leftData, index, v));
                TextView numView = leftItem.findViewById(R.id.num_view);
                TextView playerName = leftItem.findViewById(R.id.player_name);
                numView.setText(leftData.get(i).getPlayerNumber());
                playerName.setText(leftData.get(i).getName());
                // Rows alternate backgrounds by index: row 0 gets #F4F7F9, row 1 #FAFBFC, row 2
                // #F4F7F9 again, and so on.
                leftItem.setBackgroundColor(Color.parseColor(i%2==0?"#F4F7F9":"#FAFBFC"));
                binding.leftView.addView(leftItem);
            }
        }
    }

    /**
     * Opens the player's web page in WebFragmentActivity, passing it as the "url" extra. A null or
     * empty URL is a no-op, and any exception, such as a bad index or a detached fragment, is
     * printed and dropped.
     */
    private void openPlayerPage(List<LiveOverEntity.PlayerEntity.HomeAwayEntity.PlayerInfoEntity> leftData, int i, View v) {
        try {
            if (TextUtils.isEmpty(leftData.get(i).getH5Url())) {
                return;
            }
            String url = leftData.get(i).getH5Url();

            Intent intent = new Intent(requireContext(), WebFragmentActivity.class);
            intent.putExtra("url", url);
            requireActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Publishes the root's current height; it is only called through a post so that layout has
     * already run.
     */
    private void updateHeight() {
        height.setValue(binding.getRoot().getHeight());
    }

    /**
     * Packs the entity and side into arguments so they survive recreation. hasPlayerDetail is true
     * only when the entity, its player and the chosen side's detail list are all non-null.
     */
    public static PlayerChildFragment newInstance(int pos, LiveOverEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("player", entity);
        args.putInt("position", pos);
        PlayerChildFragment fragment = new PlayerChildFragment();
        fragment.setArguments(args);
        if(pos == 0){
            fragment.hasPlayerDetail = !(entity == null || entity.getPlayer() == null || entity.getPlayer().getHome().getPlayerDetail() == null);
        }else{
            fragment.hasPlayerDetail = !(entity == null || entity.getPlayer() == null || entity.getPlayer().getAway().getPlayerDetail() == null);
        }
        return fragment;
    }

    /**
     * Needs entity and entity.getPlayer() to be set. The left column is always redrawn, but the
     * right adapter is updated only when detail exists, so with null detail it keeps whatever it
     * showed before.
     */
    private void loadTeamData() {
        LiveOverEntity.PlayerEntity.HomeAwayEntity homePlayers;
        if (position == 0) {
            homePlayers = entity.getPlayer().getHome();
        } else {
            homePlayers = entity.getPlayer().getAway();
        }

        renderLeftColumn(homePlayers.getPlayerInfo());
        if (homePlayers.getPlayerDetail() == null) {
            return;
        }

        playersAdapter.setData(homePlayers.getPlayerDetail());
    }

    /**
     * Swaps the visible content for the status layout and hands that layout back to the caller.
     */
    private View showTableView() {

        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.dataRoot.setVisibility(View.GONE);
        return binding.statusLayout;
    }

    public View getTableView() {
        return showTableView();
    }

    public LiveData<Integer> getHeightLiveData() {
        return height;
    }

    /**
     * Replaces the side and entity and reloads, but only after initData has built the adapter;
     * earlier calls are dropped, and the values from the arguments are used instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setPlayerData(int pos, LiveOverEntity entity) {
        if (playersAdapter == null) {
            return;
        }
        this.position = pos;
        this.entity = entity;
        loadTeamData();
    }

    /**
     * Refreshes only the right-hand stats from data, leaving the left column and the stored entity
     * untouched.
     */
    public void setDetailData(LiveOverEntity.PlayerEntity.HomeAwayEntity data) {
        if (playersAdapter == null) {
            return;
        }
        playersAdapter.setData(data.getPlayerDetail());
    }

    /**
     * Restores the side and entity from arguments and wires the horizontal list and its adapter.
     * Rows are then loaded only if both the entity and its player object are present.
     */
    protected void initData() {

        if (getArguments() != null) {
            entity = (LiveOverEntity) getArguments().getSerializable("player");
            position = getArguments().getInt("position");
        }

        binding.rightView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        playersAdapter = new PlayersRightAdapter(getActivity());
        binding.rightView.setAdapter(playersAdapter);

        if (entity == null) {
            return;
        }

        if (entity.getPlayer() == null) {
            return;
        }
        loadTeamData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(binding == null){
            binding = FragmentCbaPlayerChildBinding.inflate(inflater);
            rootView = binding.getRoot();
        }
        Log.d("FragmentLifecycle111111","Fragment is created");
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        // Before the first layout pass getHeight() returns 0, so the height read is posted to run
        // after layout.
        binding.root.post(this::updateHeight);
    }
}
