/*
 * Binds a list of shooting stat entries to RecyclerView rows, one row per entry. Each row shows
 * the entry's name and its raw home and away strings, and passes numbers parsed from those strings
 * to a score bar. The list is held by reference, so its current size is the item count, and
 * changes to it need the usual notify calls.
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
import com.weldalia.basketball.schedule.widget.ScheduleMatchScoreBar;
import com.lib.basic.utils.NumberUtils;

import java.util.List;

class ShootingAdapter extends RecyclerView.Adapter<ShootingAdapter.ViewHolder> {

    private final List<LiveOverEntity.FieldGoldEntity> items;

    ShootingAdapter(List<LiveOverEntity.FieldGoldEntity> items) {
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveOverEntity.FieldGoldEntity fieldGoldEntity = items.get(position);
        // Strips every "%" before converting, so "48.2%" gives 48.2; NumberUtils.toFloat gets 0 as
        // its second argument. The bar receives these numbers, while the text views show the
        // unparsed strings.
        float leftValue = NumberUtils.toFloat(fieldGoldEntity.getHome().replace("%", ""), 0);
        float rightValue = NumberUtils.toFloat(fieldGoldEntity.getAway().replace("%", ""), 0);
        holder.titleText.setText(fieldGoldEntity.getName());
        holder.leftValue.setText(fieldGoldEntity.getHome());
        holder.rightValue.setText(fieldGoldEntity.getAway());
        holder.scoreBar.setScoreRatios(leftValue, rightValue);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cba_shooting_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView leftValue;
        private final TextView rightValue;
        private final ScheduleMatchScoreBar scoreBar;
        private final TextView titleText;

        /**
         * Looks each view up once per inflated row. The layout must contain all four ids, or a
         * field stays null and binding throws.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            leftValue = itemView.findViewById(com.common.R.id.left);
            rightValue = itemView.findViewById(com.common.R.id.right);
            scoreBar = itemView.findViewById(R.id.score_bar);
            titleText = itemView.findViewById(R.id.type);
        }
    }

}
