/*
 * Shows a standings table in a RecyclerView: onCreateViewHolder inflates the row layout,
 * StandingViewHolder caches its child views, and onBindViewHolder fills those views from the entry
 * at each position. Row styling depends only on the position, with stripes by parity and a badge
 * on the first three rows. The list passed to the constructor is the only store; setData appends
 * to it and redraws all rows.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.IntegralEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;

import java.util.List;

public class ScheduleStandingChildAdapter extends RecyclerView.Adapter<ScheduleStandingChildAdapter.StandingViewHolder> {
    Context context;
    List<IntegralEntity.DataEntity.RankEntity.ValueEntity> items;


    public ScheduleStandingChildAdapter(Context context, List<IntegralEntity.DataEntity.RankEntity.ValueEntity> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ScheduleStandingChildAdapter.StandingViewHolder holder, int position) {
        // Stripes by parity, so position 4 takes the first colour and position 5 the second. It is
        // set on every bind so that a reused row drops its old stripe.
        holder.rootView.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FAFBFC" : "#F4F7F9"));
        // The top three ranks get a highlighted badge
        if (position == 0) {
            // The badge follows the position, not getRank(), so the list must already be in rank
            // order for the badge and the rank text to match.
            holder.rankView.setBackground(context.getResources().getDrawable(R.drawable.bg_ranking_one, null));
            holder.rankView.setTextColor(Color.WHITE);
        } else if (position == 1) {
            holder.rankView.setBackground(context.getResources().getDrawable(R.drawable.bg_ranking_second, null));
            holder.rankView.setTextColor(Color.WHITE);
        } else if (position == 2) {
            holder.rankView.setBackground(context.getResources().getDrawable(R.drawable.bg_ranking_third, null));
            holder.rankView.setTextColor(Color.WHITE);
        } else {
            // Resetting is needed because holders are reused: a holder last bound at position 0
            // would keep its badge when rebound at position 7.
            holder.rankView.setBackground(null);
            holder.rankView.setTextColor(Color.parseColor("#909499"));
        }
        IntegralEntity.DataEntity.RankEntity.ValueEntity valueEntity = items.get(position);

        holder.rankView.setText(valueEntity.getRank());
        holder.teamNameView.setText(valueEntity.getTeamName());
        holder.winsView.setText(valueEntity.getWins());
        holder.losesView.setText(valueEntity.getLoses());
        holder.winRateView.setText(valueEntity.getWinRate());
        holder.pointsView.setText(valueEntity.getPoints());
        ImageLoaderProxy.getInstance().loadWithPlaceholder(valueEntity.getTeamLogo(), R.drawable.cba_icon_player_small_def, holder.teamLogoView);
    }

    @NonNull
    @Override
    public ScheduleStandingChildAdapter.StandingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_standing, parent, false);//布局引入
        return new StandingViewHolder(view);
    }

    /**
     * Hands out the live list, not a copy, so edits made through it skip the notify call.
     */
    public List<IntegralEntity.DataEntity.RankEntity.ValueEntity> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<IntegralEntity.DataEntity.RankEntity.ValueEntity> item) {
        // Appends rather than replaces: two calls with the same three teams give six rows.
        this.items.addAll(item);
        // A full refresh rebinds every row, so stripes and badges are recomputed for the new
        // positions.
        notifyDataSetChanged();
    }


    public static class StandingViewHolder extends RecyclerView.ViewHolder {
        TextView rankView;
        TextView teamNameView;
        TextView winsView;
        TextView losesView;
        View rootView;
        TextView winRateView;
        TextView pointsView;
        ImageView teamLogoView;

        public StandingViewHolder(@NonNull View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.ranking);
            teamNameView = itemView.findViewById(R.id.tea_name);
            winsView = itemView.findViewById(R.id.victory);
            losesView = itemView.findViewById(R.id.negative);
            winRateView = itemView.findViewById(R.id.winRate);
            pointsView = itemView.findViewById(R.id.integral);
            rootView = itemView.findViewById(R.id.root_view);
            teamLogoView=itemView.findViewById(R.id.team_header);
        }


    }


}
