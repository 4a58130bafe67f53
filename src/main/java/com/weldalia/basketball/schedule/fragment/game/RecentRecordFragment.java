/*
 * Shows one team's recent results before a game: a header with name, logo and win/loss summary,
 * and a vertical list of past games rendered by RecordAdapter. onCreate reads back the serialized
 * Warp that newInstance stored. onViewCreated binds the views and then either fills them or, when
 * there is no Warp or no games, hides the table header and switches to the base class's status
 * layout. The Warp's currentIsHome flag decides whether the home or the away summary figures are
 * shown.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.entity.NotStartedEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;

import java.util.List;

public class RecentRecordFragment extends BaseFragment {

    /**
     * Source of every figure shown; it is null when the fragment has no arguments.
     */
    private NotStartedEntity.AwayRecentAchievementsEntity.Warp warp;
    private TextView teamName,winRate,count,winCount,loseCount;
    private ImageView teamHeader;
    private RecyclerView recordList;
    private View tableHeader;
    private View rootView;

    public static RecentRecordFragment newInstance(NotStartedEntity.AwayRecentAchievementsEntity.Warp warp){
        Bundle args = new Bundle();
        args.putSerializable("warp", warp);
        RecentRecordFragment fragment = new RecentRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assumes the views are bound and warp is non-null. An empty game list hides the header;
     * otherwise the list gets an adapter and the four summary labels are built.
     */
    @SuppressLint("DefaultLocale")
    private void initData(){
        if(warp.getData().isEmpty()){
            tableHeader.setVisibility(View.GONE);
            updateStatusLayoutVisible(true);
        }else{
            List<NotStartedEntity.AwayRecentAchievementsEntity> data = warp.getData();
            RecordAdapter adapter = new RecordAdapter(data);
            recordList.setAdapter(adapter);
            String countText="", winCountText="", loseCountText="", winRateText="";
            // The summary comes from the side this fragment represents. The win rate string is
            // read as a fraction, so "0.6" gives 0.6 × 100 = 60, formatted to one decimal as
            // "胜率60.0%". A non-numeric value makes parseFloat throw.
            if(warp.currentIsHome){
                 countText = "近" + warp.getHome().getTotal() + "场";
                 winCountText = warp.getHome().getWin()  + "胜";
                 loseCountText = warp.getHome().getFail()  + "负";
                 winRateText = "胜率" + String.format("%.1f%%",Float.parseFloat(warp.getHome().getWinRate())*100);
            }else{
                 countText = "近" + warp.getAway().getTotal() + "场";
                winCountText = warp.getAway().getWin() + "胜";
                loseCountText = warp.getAway().getFail() + "负";
                winRateText = "胜率" + String.format("%.1f%%",Float.parseFloat(warp.getAway().getWinRate())*100);

            }

            count.setText(countText);
            winCount.setText(winCountText);
            loseCount.setText(loseCountText);
            winRate.setText(winRateText);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            warp = (NotStartedEntity.AwayRecentAchievementsEntity.Warp) getArguments().getSerializable("warp");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is cached, so coming back to this fragment reuses the same view tree
        // instead of inflating it again.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_recent_record,null );

        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        teamName = view.findViewById(R.id.team_name);
        teamHeader = view.findViewById(R.id.team_header);
        winRate = view.findViewById(R.id.win_rate);
        count = view.findViewById(R.id.count);
        winCount = view.findViewById(R.id.win_count);
        loseCount = view.findViewById(R.id.lose_count);
        recordList = view.findViewById(R.id.rcv_record);
        tableHeader = view.findViewById(R.id.table_header);
        // A RecyclerView shows nothing without a layout manager; this one stacks the game rows
        // vertically.
        recordList.setLayoutManager(new LinearLayoutManager(requireContext()));

        if(warp == null){
            tableHeader.setVisibility(View.GONE);
            updateStatusLayoutVisible(true);
        }else{
            tableHeader.setVisibility(View.VISIBLE);
            teamName.setText(warp.getName());

            ImageLoaderProxy.getInstance().loadWithPlaceholder(warp.getHeader(), R.drawable.cba_icon_player_def,teamHeader);
            
            initData();
        }

    }
}
