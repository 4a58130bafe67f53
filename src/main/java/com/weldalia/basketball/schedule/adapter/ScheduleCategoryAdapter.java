/*
 * Renders match-type names as category buttons, giving the one at selectedPosition the selected
 * drawable and white text and the others the unselected style. A tap reports the position to
 * OnCategoryClickListener. The highlight moves only when the caller invokes setSelectedPosition,
 * which redraws all rows. The context is kept to load the two background drawables during binding.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.MatchTypeEntity;

import java.util.List;

public class ScheduleCategoryAdapter extends RecyclerView.Adapter<ScheduleCategoryAdapter.ViewHolder> {
    /**
     * Final reference to the caller's list; getItemCount treats null as empty.
     */
    private final List<MatchTypeEntity.DataEntity.ChildEntity> items;
    private Context context;
    private int selectedPosition = 0;
    private OnCategoryClickListener listener;

    public ScheduleCategoryAdapter(Context context, List<MatchTypeEntity.DataEntity.ChildEntity> data) {
        this.context = context;
        items = data;
    }

    private void notifyItemClick(final int position, final View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both branches set background and text colour, so a recycled button never keeps the other
        // state.
        if (selectedPosition == position) {
            // Context.getDrawable needs API 21, which is why the method carries the RequiresApi
            // annotation.
            holder.categoryTextView.setBackground(context.getDrawable(R.drawable.bg_category_background_select));
            holder.categoryTextView.setTextColor(Color.WHITE);
        } else {
            holder.categoryTextView.setBackground(context.getDrawable(R.drawable.bg_category_background_unselect));
            holder.categoryTextView.setTextColor(Color.parseColor("#C0C6CC"));
        }
        holder.categoryTextView.setText(items.get(position).getMatchTypeName());
        holder.categoryTextView.setOnClickListener(v -> notifyItemClick(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the XML root's layout_* attributes are not applied,
        // and the RecyclerView supplies default layout params instead.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_category_button, null);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnCategoryClickListener click) {
        this.listener = click;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    public interface OnCategoryClickListener {
        void onItemClick(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryTextView = itemView.findViewById(R.id.category_text);
        }
    }
}
