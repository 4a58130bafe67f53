/*
 * RecyclerView adapter over a list of period score entries. It inflates one item_section_score row
 * per entry, and the row's holder finds four quarter cells and a total cell. The list passed to
 * the constructor is kept and changed in place by setData.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;

import java.util.List;

public class DataSectionAdapter extends RecyclerView.Adapter<DataSectionAdapter.SectionHolder>{
    private final List<MatchDetailsEntity.LiveEntity.PeriodScoreEntity> data;
    private final LayoutInflater inflater;

    /**
     * The list reference is stored as given, so setData clears and refills the caller's list
     * object too.
     */
    public DataSectionAdapter(Context context, List<MatchDetailsEntity.LiveEntity.PeriodScoreEntity> data){
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        MatchDetailsEntity.LiveEntity.PeriodScoreEntity bean = data.get(position);

    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_section_score, parent, false);
        return new SectionHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MatchDetailsEntity.LiveEntity.PeriodScoreEntity> data) {
        // Clears the stored list, appends the new entries and redraws every row, because no
        // per-item change is tracked.
        if(this.data.size() > 0){
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public static class SectionHolder extends RecyclerView.ViewHolder{
        TextView scoreQ1,scoreQ2,scoreQ3,scoreQ4,scoreSum;
        public SectionHolder(@NonNull View itemView) {
            super(itemView);
            scoreQ1 = itemView.findViewById(R.id.q1);
            scoreQ2 = itemView.findViewById(R.id.q2);
            scoreQ3 = itemView.findViewById(R.id.q3);
            scoreQ4 = itemView.findViewById(R.id.q4);
            scoreSum = itemView.findViewById(R.id.sum);
        }
    }
}
