/*
 * Shows match results as striped rows with date, team names, scores, logos and an optional label
 * built from the type name and rotation. One StringBuilder is reused across binds to assemble that
 * label and is emptied before each use. A tap passes the whole result entity to
 * OnResultClickListener. setData adds results to the end of the list, so repeated calls build up
 * the list.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.MatchResults;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;

import java.util.List;

public class ScheduleMatchResultsAdapter extends RecyclerView.Adapter<ScheduleMatchResultsAdapter.ViewHolder> {
    List<MatchResults.DataEntity.ResultEntity> results;
    OnResultClickListener listener;
    /**
     * Reused on every bind to build the label instead of allocating a builder per row.
     */
    StringBuilder labelBuilder;

    public ScheduleMatchResultsAdapter(List<MatchResults.DataEntity.ResultEntity> data) {
        results = data;
        labelBuilder = new StringBuilder();
    }

    private void notifyResultClick(final MatchResults.DataEntity.ResultEntity result, final View v) {
        if (listener != null) {
            listener.onResultClick(result);
        }
    }

    public List<MatchResults.DataEntity.ResultEntity> getData() {
        return results;
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Even positions take the first colour and odd positions the second; the colour is set on
        // every bind so recycled rows are repainted.
        holder.rootView.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#F4F7F9" : "#FAFBFC"));
        MatchResults.DataEntity.ResultEntity entity = results.get(position);
        holder.dateView.setText(entity.getGameTime());
        holder.homeNameView.setText(entity.getHomeTeamName());
        holder.awayNameView.setText(entity.getAwayTeamName());
        holder.homeScoreView.setText(entity.getHomeTeamScore());
        holder.awayScoreView.setText(entity.getAwayTeamScore());

        // Clearing first matters because the builder is shared; without it, the label would still
        // hold the previous row's text.
        labelBuilder.delete(0, labelBuilder.length());
        // Null parts are skipped, so a type name "A" with a null rotation gives "A", and two nulls
        // leave length 0, which hides the label.
        if (entity.getTypeName() != null) {
            labelBuilder.append(entity.getTypeName());
        }
        if (entity.getRotation() != null) {
            labelBuilder.append(entity.getRotation());
        }
        if (labelBuilder.length() < 1) {
            holder.rotationView.setVisibility(View.GONE);
        } else {
            holder.rotationView.setVisibility(View.VISIBLE);
            holder.rotationView.setText(labelBuilder.toString());
        }

        // Both team logos use the same player placeholder drawable.
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getHomeLogo(), R.drawable.cba_icon_player_def, holder.homeHeaderView);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getAwayLogo(), R.drawable.cba_icon_player_def, holder.awayHeaderView);

        // The lambda captures the entity, so the listener receives this row's data object rather
        // than its position.
        holder.itemView.setOnClickListener(v -> notifyResultClick(entity, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_schedule_match_results, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setOnResultClickListener(OnResultClickListener onViewClick) {
        this.listener = onViewClick;
    }

    /**
     * Appends to the existing list and rebinds every row; nothing is removed, so earlier results
     * stay ahead of the new ones.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MatchResults.DataEntity.ResultEntity> data) {
        this.results.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnResultClickListener {
        void onResultClick(final MatchResults.DataEntity.ResultEntity result);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView homeNameView;
        TextView awayNameView;
        ImageView homeHeaderView;
        ImageView awayHeaderView;
        TextView homeScoreView;
        TextView awayScoreView;
        TextView rotationView;
        View rootView;
        View dividerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            homeNameView = itemView.findViewById(R.id.home_name);
            awayNameView = itemView.findViewById(R.id.away_name);
            homeHeaderView = itemView.findViewById(R.id.home_header);
            awayHeaderView = itemView.findViewById(R.id.away_header);
            homeScoreView = itemView.findViewById(R.id.home_score);
            awayScoreView = itemView.findViewById(R.id.away_score);
            rotationView = itemView.findViewById(R.id.rotation);
            rootView = itemView.findViewById(R.id.root_view);
            dividerView = itemView.findViewById(R.id.view);
        }
    }
}
