/*
 * Binds rows that compare one statistic between home and away: the stat name, two formatted values
 * and a bar sized from both. Values arrive as strings. Rate stats show as percentages and the rest
 * are cut to whole numbers. An empty side shows "-" and counts as 0 on the bar. The adapter keeps
 * the caller's list and edits it in place.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.weldalia.basketball.schedule.widget.ScheduleMatchSubScoreView;

import java.text.DecimalFormat;
import java.util.List;

class LocalDataAdapter extends RecyclerView.Adapter<LocalDataAdapter.ViewHolder> {

    private final List<LiveOverEntity.CurrentStandingEntity> items;

    /**
     * The list is kept by reference and replaceData clears and refills it, so it must be non-null
     * and mutable, and the caller sees every change.
     */
    LocalDataAdapter(List<LiveOverEntity.CurrentStandingEntity> items) {
        this.items = items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceData(List<LiveOverEntity.CurrentStandingEntity> entityList) {
        clearData();
        items.addAll(entityList);
        notifyDataSetChanged();
    }

    public void clearData(){
        if (items != null){
            items.clear();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveOverEntity.CurrentStandingEntity currentStandingEntity = items.get(position);
        holder.scoreTypeView.setText(currentStandingEntity.getName());
        try {
            float leftScore = 0f;
            float rightScore = 0f;
            String leftText = "-";
            String rightText = "-";
            // "#.#%" multiplies by 100 and keeps at most one decimal: 0.456 shows as "45.6%" and
            // 0.5 as "50%".
            DecimalFormat df = new DecimalFormat("#.#%");

            if (!currentStandingEntity.getHome().isEmpty()) {
                leftScore = Float.parseFloat(currentStandingEntity.getHome());
                // A non-rate value is cut, not rounded: "12.7" shows as "12", while the bar still
                // gets 12.7.
                leftText = currentStandingEntity.getIsRate() ? df.format(leftScore) : (int) leftScore + "";
            }

            if (!currentStandingEntity.getAway().isEmpty()) {
                rightScore = Float.parseFloat(currentStandingEntity.getAway());
                rightText = currentStandingEntity.getIsRate() ? df.format(rightScore) : (int) rightScore + "";
            }

            holder.leftScoreView.setText(leftText);
            holder.rightScoreView.setText(rightText);
            holder.scoreBar.setScores(leftScore, rightScore);
        } catch (Exception e) {
            e.printStackTrace();
            holder.leftScoreView.setText("-");
            holder.rightScoreView.setText("-");
            holder.scoreBar.setScores(0f, 0f);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_this_once_data, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView scoreTypeView;
        private final TextView leftScoreView;
        private final TextView rightScoreView;
        private final ScheduleMatchSubScoreView scoreBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            scoreTypeView = itemView.findViewById(R.id.item_score_type);
            leftScoreView = itemView.findViewById(R.id.item_left_score);
            rightScoreView = itemView.findViewById(R.id.item_right_score);
            scoreBar = itemView.findViewById(R.id.score_bar);
        }
    }
}
