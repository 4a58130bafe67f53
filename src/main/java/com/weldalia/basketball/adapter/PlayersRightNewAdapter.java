/*
 * Draws one stat entry per column: a title cell over one cell per value, created in code inside a
 * bare vertical LinearLayout holder. A holder's child count decides whether to rebuild: a count
 * equal to the value count plus one means its cells can be kept. The adapter owns its entry list,
 * and setData replaces it and refreshes every column.
 */
package com.weldalia.basketball.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.basketball.schedule.entity.LiveOverEntity;
import com.common.R;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Same column layout as PlayersRightAdapter, but each holder's cells are built once and reused on
 * later binds with the same number of values.
 */
public class PlayersRightNewAdapter extends RecyclerView.Adapter<PlayersRightNewAdapter.PlayerHolder> {

    private Context context;

    private final List<LiveOverEntity.PlayerEntity.HomeAwayEntity.PlayerDetailEntity> details;

    public PlayersRightNewAdapter(Context context) {
        this.context = context;
        this.details = new ArrayList<>();
    }

    public static class PlayerHolder extends RecyclerView.ViewHolder {
        private LinearLayout rowLayout;

        public PlayerHolder(@NonNull View itemView) {
            super(itemView);
            rowLayout = (LinearLayout) itemView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHolder holder, int position) {
        LiveOverEntity.PlayerEntity.HomeAwayEntity.PlayerDetailEntity entity = details.get(position);
        // On the holder's first bind, or when the value count differs, the title and value cells are created.
        if (holder.rowLayout.getChildCount() != entity.getValue().size() + 1) {
            // Example: an entry with 5 values needs 6 children. A holder last bound to 5 values
            // has 6 and is reused; one bound to 4 values has 5 and is rebuilt here.
            holder.rowLayout.removeAllViews();

            // Cells are a fixed 52 by 44 dp; the title uses 12sp and values use 11sp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ScreenUtils2.dpToPx(52);
            layoutParams.height = ScreenUtils2.dpToPx(44);

            TextView tv_title = new TextView(context);
            tv_title.setText(entity.getTitle());
            tv_title.setTextColor(context.getResources().getColor(R.color.text_color_666666));
            tv_title.setGravity(Gravity.CENTER);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_title.setLayoutParams(layoutParams);

            holder.rowLayout.addView(tv_title);

            for (int i = 0; i < entity.getValue().size(); i++) {
                TextView tv_value = new TextView(context);
                tv_value.setSingleLine(true);
                tv_value.setEllipsize(TextUtils.TruncateAt.END);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = ScreenUtils2.dpToPx(52);
                params.height = ScreenUtils2.dpToPx(44);
                tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tv_value.setGravity(Gravity.CENTER);
                tv_value.setTextColor(context.getResources().getColor(R.color.text_color_666666));
                tv_value.setText(entity.getValue().get(i));
                tv_value.setLayoutParams(params);
                holder.rowLayout.addView(tv_value);
                // Even value indexes get #F4F7F9 and odd ones get #FAFBFC. This depends only on
                // the index, so reused cells keep the correct stripe.
                if (i % 2 == 0) {
                    tv_value.setBackgroundColor(Color.parseColor("#F4F7F9"));
                } else {
                    tv_value.setBackgroundColor(Color.parseColor("#FAFBFC"));
                }
                tv_value.requestLayout();

            }
        } else {
            // 复用已创建的子视图，只更新文字
            int cTildCount = holder.rowLayout.getChildCount();
            // Child 0 takes the title and child i takes value i - 1; for example child 3 shows
            // value index 2. Sizes and colors stay as they were when the cells were created.
            for (int i = 0; i < cTildCount; i++) {
                TextView tv = (TextView) holder.rowLayout.getChildAt(i);
                if (i == 0) {
                    tv.setText(entity.getTitle());
                } else {
                    tv.setText(entity.getValue().get(i - 1));
                }
            }

        }
    }

    @NonNull
    @Override
    public PlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item view is a LinearLayout created in code, set vertical so the title sits above
        // the values.
        PlayerHolder holder = new PlayerHolder(new LinearLayout(context));
        holder.rowLayout.setOrientation(LinearLayout.VERTICAL);
        return holder;
    }

    public List<LiveOverEntity.PlayerEntity.HomeAwayEntity.PlayerDetailEntity> getData() {
        return details;
    }

    @Override
    public int getItemCount() {
        return details != null ? details.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<LiveOverEntity.PlayerEntity.HomeAwayEntity.PlayerDetailEntity> details) {
        this.details.clear();
        this.details.addAll(details);
        notifyDataSetChanged();
    }

}
