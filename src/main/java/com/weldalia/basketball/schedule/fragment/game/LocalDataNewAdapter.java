/*
 * Fills rows that set one statistic's home value against its away value, with the stat name, two
 * formatted numbers and a bar built from both. Raw values are strings. A rate becomes a percentage
 * and any other value becomes a whole number. A side with an empty string shows "-" and adds 0 to
 * the bar. The list handed to the constructor is the one the adapter clears and refills.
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

class LocalDataNewAdapter extends RecyclerView.Adapter<LocalDataNewAdapter.ViewHolder> {

    private final List<LiveOverEntity.CurrentStandingEntity> items;

    /**
     * Keeps the given list itself, not a copy. It must be non-null for getItemCount and must
     * accept clear and addAll.
     */
    LocalDataNewAdapter(List<LiveOverEntity.CurrentStandingEntity> items) {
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
            // The percent pattern scales by 100 with up to one decimal place, so 0.333 prints
            // "33.3%" and 1 prints "100%".
            DecimalFormat df = new DecimalFormat("#.#%");

            if (!currentStandingEntity.getHome().isEmpty()) {
                leftScore = Float.parseFloat(currentStandingEntity.getHome());
                // Without the rate flag the float is cast to int, dropping the fraction: "8.9"
                // prints "8" though the bar uses 8.9.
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
