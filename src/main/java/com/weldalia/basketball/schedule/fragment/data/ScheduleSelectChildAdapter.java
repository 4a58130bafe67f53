/*
 * Builds a two-level selection list. The outer adapter shows one row per AllMatchEntity group,
 * with a title and a nested four-column grid. An inner adapter fills that grid from the group's
 * MatchTypeEntity.DataEntity entries. A tap on an inner title goes from the cell's click listener
 * through dispatchItemClick to the inner OnItemClickListener. The outer bind wires that listener
 * to forward the row's position plus the inner position to OnChildItemClickListener. Both
 * listeners are read at click time, not at bind time, so one set after binding still receives
 * taps.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.AllMatchEntity;
import com.weldalia.basketball.schedule.entity.MatchTypeEntity;

import java.util.List;

class ScheduleSelectChildAdapter extends RecyclerView.Adapter<ScheduleSelectChildAdapter.ViewHolder> {

    /**
     * The outer rows, held by reference as passed in; a null list shows no rows, because
     * getItemCount reports zero.
     */
    private final List<AllMatchEntity> matchData;
    private Context context;
    private OnChildItemClickListener childItemClickListener;

    public ScheduleSelectChildAdapter(Context context, List<AllMatchEntity> matchData) {
        this.context = context;
        this.matchData = matchData;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleView.setText(matchData.get(holder.getAdapterPosition()).getValue());


        // Each bind creates a new layout manager and inner adapter, so a recycled row never keeps
        // the previous group's cells or click wiring.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ScheduleSelectChildItemAdapter childItemAdapter = new ScheduleSelectChildItemAdapter(context, matchData.get(holder.getAdapterPosition()).getList());

        holder.recyclerView.setAdapter(childItemAdapter);
        childItemAdapter.setOnItemClickListener(new ScheduleSelectChildItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (childItemClickListener != null) {
                    // The row index is read when the cell is tapped, not captured at bind time, so
                    // it reflects the row's current adapter position. For example, parentPos 1
                    // with pos 2 means the third type in the second group. Either value can be -1
                    // if the item left the adapter, which the receiver must check.
                    childItemClickListener.onChildItemClick(holder.getAdapterPosition(),pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return matchData == null ? 0 : matchData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_selection_child, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.common.R.id.title);
            recyclerView = itemView.findViewById(R.id.rv);
        }
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null makes
     * taps do nothing.
     */
    public void setChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.childItemClickListener = onChildItemClickListener;
    }

    /**
     * Inner grid adapter with one cell per match type, labelled by getMatchTypeName, that reports
     * taps by inner position only.
     */
    static class ScheduleSelectChildItemAdapter extends RecyclerView.Adapter<ScheduleSelectChildItemAdapter.ViewHolder> {

        private final List<MatchTypeEntity.DataEntity> matchTypes;
        private Context context;
        private OnItemClickListener itemClickListener;

        public ScheduleSelectChildItemAdapter(Context context, List<MatchTypeEntity.DataEntity> matchData) {
            this.context = context;
            this.matchTypes = matchData;
        }

        /**
         * Reports the holder's adapter position at the moment of the click, not the position it
         * was bound at, and only when a listener is set.
         */
        private void dispatchItemClick(ScheduleSelectChildItemAdapter.ViewHolder holder, View view) {
            if (null!=itemClickListener) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        }

        @Override
        public int getItemCount() {
            // A null type list gives an empty grid rather than a crash.
            return matchTypes == null ? 0 : matchTypes.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ScheduleSelectChildItemAdapter.ViewHolder holder, int position) {
            holder.titleView.setText(matchTypes.get(holder.getAdapterPosition()).getMatchTypeName());
            // The click listener is set again on every bind, so a recycled cell's previous
            // listener is replaced rather than stacked.
            holder.titleView.setOnClickListener(view -> {
                dispatchItemClick(holder, view);
            });

        }

        @NonNull
        @Override
        public ScheduleSelectChildItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_selection_child_item, parent, false);
            return new ScheduleSelectChildItemAdapter.ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(com.common.R.id.title);

            }
        }
        public interface OnItemClickListener {
            void onItemClick(int pos);
        }
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.itemClickListener = onItemClickListener;
        }
    }

    /**
     * Receives the outer group position and the inner type position of a tapped cell, in that
     * order.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(int parentPos, int pos);
    }
}
