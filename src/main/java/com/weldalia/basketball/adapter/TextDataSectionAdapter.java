/*
 * Shows a match's per-period scores as rows of period name, away score and home score, with the
 * row for the current period in bold, darker text. During binding, the period string is parsed to
 * a 1-based number and compared with each row's position. updateData swaps in new rows and a new
 * period, then redraws every row.
 */
package com.weldalia.basketball.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.lib.basic.utils.NumberUtils;

import java.util.List;

public class TextDataSectionAdapter
        extends RecyclerView.Adapter<TextDataSectionAdapter.SectionHolder> {

    /**
     * The list passed to the constructor is kept, and updateData later empties and refills it in
     * place, so the caller's list changes too.
     */
    private List<LiveOverEntity.PeriodScoreEntity> entities;
    private LayoutInflater inflater;
    private String period;

    public TextDataSectionAdapter(Context context, List<LiveOverEntity.PeriodScoreEntity> entities, String period) {
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
        this.period = period;
    }


    public static class SectionHolder extends RecyclerView.ViewHolder {

        private TextView sectionName, awayScore, homeScore;

        public SectionHolder(@NonNull View itemView) {
            super(itemView);
            sectionName = itemView.findViewById(R.id.section_name);
            awayScore = itemView.findViewById(R.id.away_score);
            homeScore = itemView.findViewById(R.id.home_score);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        LiveOverEntity.PeriodScoreEntity entity = entities.get(position);
        // The period is 1-based and positions are 0-based, so a period of "2" highlights position
        // 1. A null or non-numeric period highlights no row.
        if (position == NumberUtils.toInt(period, 0) - 1) {
            // Both branches set every style because holders are recycled; without the else branch,
            // a row reused from the current period would stay bold.
            holder.sectionName.setTypeface(Typeface.DEFAULT_BOLD);

            //客队分数
            holder.awayScore.setTextColor(Color.parseColor("#333333"));
            holder.awayScore.setTypeface(Typeface.DEFAULT_BOLD);
            //主队分数
            holder.homeScore.setTextColor(Color.parseColor("#333333"));
            holder.homeScore.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.sectionName.setTypeface(Typeface.DEFAULT);

            //客队分数
            holder.awayScore.setTextColor(Color.parseColor("#666666"));
            holder.awayScore.setTypeface(Typeface.DEFAULT);
            //主队分数
            holder.homeScore.setTextColor(Color.parseColor("#666666"));
            holder.homeScore.setTypeface(Typeface.DEFAULT);
        }

        holder.sectionName.setText(entity.getName());
        // Scores are shown exactly as the entity returns them, with away before home.
        holder.awayScore.setText(entity.getAway());
        holder.homeScore.setText(entity.getHome());
    }


    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.l_data_match_section_layout, parent, false);
        return new SectionHolder(view);
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<LiveOverEntity.PeriodScoreEntity> entities, String period) {
        // clear runs only on a non-empty list, and the new rows are then added to the same list
        // object, so the constructor's list must be non-null.
        if (this.entities.size() > 0) {
            this.entities.clear();
        }
        this.period = period;
        this.entities.addAll(entities);
        notifyDataSetChanged();

    }
}
