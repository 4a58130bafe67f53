/*
 * Lays out standings as one row per group, each row holding a nested vertical RecyclerView of that
 * group's entries through ScheduleStandingChildAdapter. A group whose name is null or empty hides
 * both its heading and the heading background. setData adds groups to the end of the held list and
 * redraws them all.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.IntegralEntity;

import java.util.List;

public class ScheduleStandingAdapter extends RecyclerView.Adapter<ScheduleStandingAdapter.StandingViewHolder> {
    Context context;
    List<IntegralEntity.DataEntity.RankEntity> groups;

    public ScheduleStandingAdapter(Context context, List<IntegralEntity.DataEntity.RankEntity> data) {
        this.context = context;
        groups = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull StandingViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        IntegralEntity.DataEntity.RankEntity entity = groups.get(position);
        // Both views change together in each branch, so a recycled row never shows the backdrop
        // without the name or the name without the backdrop.
        if (entity.getName() == null || entity.getName().isEmpty()) {
            holder.groupNameView.setVisibility(View.GONE);
            holder.groupBackgroundView.setVisibility(View.GONE);
        } else {
            holder.groupNameView.setVisibility(View.VISIBLE);
            holder.groupBackgroundView.setVisibility(View.VISIBLE);
            holder.groupNameView.setText(entity.getName());
        }

        // A new child adapter and LinearLayoutManager are created on every bind, so a recycled
        // row's nested list is fully replaced with this group's entries from entity.getValue().
        ScheduleStandingChildAdapter adapter = new ScheduleStandingChildAdapter(context, entity.getValue());
        holder.groupRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.groupRecyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public StandingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_standings_group, viewGroup, false);
        return new StandingViewHolder(v);
    }

    public List<IntegralEntity.DataEntity.RankEntity> getData() {
        return groups;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<IntegralEntity.DataEntity.RankEntity> data) {
        // Appends rather than replaces; groups must be non-null here even though getItemCount
        // tolerates null.
        groups.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds one group row's heading text, its backdrop and the nested list.
     */
    public static class StandingViewHolder extends RecyclerView.ViewHolder {
        RecyclerView groupRecyclerView;
        TextView groupNameView;
        View groupBackgroundView;

        public StandingViewHolder(@NonNull View itemView) {
            super(itemView);
            groupRecyclerView = itemView.findViewById(R.id.rcv);
            groupNameView = itemView.findViewById(R.id.group_name);
            groupBackgroundView = itemView.findViewById(R.id.group_background);
        }
    }
}
