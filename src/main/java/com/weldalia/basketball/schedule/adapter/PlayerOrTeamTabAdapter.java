/*
 * Renders tab titles and draws only the row at selectedPosition as selected, with a visible
 * slider, a white background and highlighted text. A tap only reports the position to
 * OnTabItemClickListener. The adapter never changes its own selection, so the caller must call
 * setSelectedPosition to move the highlight, which redraws every row.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import java.util.List;

public class PlayerOrTeamTabAdapter extends RecyclerView.Adapter<PlayerOrTeamTabAdapter.PlayerTeamViewHolder> {
    List<String> titles;
    /**
     * Starts at 0, so the first title is highlighted until setSelectedPosition is called; an index
     * outside the list leaves no row highlighted.
     */
    int selectedPosition = 0;
    OnTabItemClickListener listener;

    public PlayerOrTeamTabAdapter(List<String> data) {
        titles = data;
    }

    private void notifyItemClick(final int position, final View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * The parameter shadows the field, hence this.titles; new titles go into the list held by
     * reference.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void appendTitles(final List<String> titles) {
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    /**
     * Empties the list without notifying the RecyclerView, so the caller must trigger a refresh,
     * for example through appendTitles or setSelectedPosition, before the view reads the data
     * again.
     */
    public void clearTitles() {
        this.titles.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerTeamViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Slider, background and text colour are all set on each bind in both states, so a
        // recycled row never keeps the previous selection's look.
        holder.sliderView.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        holder.rootView.setBackgroundColor(this.selectedPosition == position ? Color.WHITE : Color.parseColor("#F0F2F5"));
        holder.labelView.setTextColor(Color.parseColor(this.selectedPosition == position ? "#FF263F" : "#606366"));
        holder.labelView.setText(this.titles.get(position));
        // The listener gets the position captured at bind time; every change in this adapter goes
        // through notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener(v -> notifyItemClick(position, v));
    }

    @NonNull
    @Override
    public PlayerTeamViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player_team_tab, viewGroup, false);
        return new PlayerTeamViewHolder(v);
    }

    public void setOnItemClickListener(OnTabItemClickListener onClickItem) {
        this.listener = onClickItem;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public interface OnTabItemClickListener {
        void onItemClick(int pos);
    }

    public static class PlayerTeamViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        View sliderView;
        View rootView;

        public PlayerTeamViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.label_category);
            sliderView = itemView.findViewById(R.id.label_slider);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
