/*
 * Binds game results to rows showing date, team names, scores, logos and an optional info line,
 * with backgrounds alternating by position. One StringBuilder held by the adapter is cleared and
 * refilled for each bound row to build the info text. Row taps forward the bound entity to the
 * listener set through setOnViewClickListener. setData appends to the held list and redraws every
 * row.
 */
package com.weldalia.basketball.schedule.fragment.data;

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

import com.weldalia.basketball.schedule.entity.MatchNationalTeamEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;

import java.util.List;

class ScheduleMatchChildResultsAdapter extends RecyclerView.Adapter<ScheduleMatchChildResultsAdapter.ViewHolder> {
    /**
     * Held by reference; setData appends into this same list.
     */
    List<MatchNationalTeamEntity.DataEntity.GameListEntity> data;
    /**
     * Reused for every bind instead of making a builder per row, so it must be emptied before each
     * use.
     */
    StringBuilder infoBuilder;
    /**
     * May be null, in which case taps are ignored.
     */
    OnViewClickListener listener;

    public ScheduleMatchChildResultsAdapter(List<MatchNationalTeamEntity.DataEntity.GameListEntity> data) {
        this.data = data;
        infoBuilder = new StringBuilder();
    }

    private void notifyItemClick(MatchNationalTeamEntity.DataEntity.GameListEntity entity, View view) {
        if (listener != null) {
            listener.onClick(entity);
        }
    }

    public List<MatchNationalTeamEntity.DataEntity.GameListEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String bgColor = "";

        // Even positions get #F4F7F9 and odd ones #FAFBFC; for example, rows 0 and 2 share one
        // colour and row 1 gets the other.
        if (position % 2 == 0) {
            bgColor = "#F4F7F9";
        } else {
            bgColor = "#FAFBFC";
        }
        holder.rootView.setBackgroundColor(Color.parseColor(bgColor));


        MatchNationalTeamEntity.DataEntity.GameListEntity entity = data.get(position);
        holder.dateText.setText(entity.getGameTime());
        holder.homeNameText.setText(entity.getHomeTeamName());
        holder.awayNameText.setText(entity.getAwayTeamName());
        holder.homeScoreText.setText(entity.getHomeTeamScore());
        holder.awayScoreText.setText(entity.getAwayTeamScore());


        // Cleared first so text from the previously bound row doesn't carry over.
        infoBuilder.delete(0, infoBuilder.length());
        if (entity.getTeamName() != null) {
            // Team name and rotation are joined with no separator, and a null part is skipped.
            infoBuilder.append(entity.getTeamName());
        }

        if (entity.getRotation() != null) {
            infoBuilder.append(entity.getRotation());
        }

        // When both parts are null or empty, the builder stays empty and the info line is hidden,
        // so a recycled row doesn't keep old text.
        if (infoBuilder.length() < 1) {
            holder.rotationText.setVisibility(View.GONE);
        } else {
            holder.rotationText.setVisibility(View.VISIBLE);
            holder.rotationText.setText(infoBuilder.toString());
        }


        // Both logos go through ImageLoaderProxy with the same placeholder drawable.
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getHomeLogo(), R.drawable.cba_icon_player_small_def, holder.homeLogo);
        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getAwayLogo(), R.drawable.cba_icon_player_small_def, holder.awayLogo);

        // The listener is set again on each bind, so the captured entity always matches the row's
        // current data.
        holder.itemView.setOnClickListener(view -> notifyItemClick(entity, view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Inflated against the parent without attaching, so the row gets layout params suited to
        // the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_match_results, parent, false);
        return new ViewHolder(inflate);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClick) {
        this.listener = onViewClick;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView homeNameText;
        TextView awayNameText;
        ImageView homeLogo;
        ImageView awayLogo;
        TextView homeScoreText;
        TextView awayScoreText;
        TextView rotationText;
        View rootView;
        View view;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date);
            homeNameText = itemView.findViewById(R.id.home_name);
            awayNameText = itemView.findViewById(R.id.away_name);
            homeLogo = itemView.findViewById(R.id.home_header);
            awayLogo = itemView.findViewById(R.id.away_header);
            homeScoreText = itemView.findViewById(R.id.home_score);
            awayScoreText = itemView.findViewById(R.id.away_score);
            rotationText = itemView.findViewById(R.id.rotation);

            rootView = itemView.findViewById(R.id.root_view);
            view = itemView.findViewById(R.id.view);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MatchNationalTeamEntity.DataEntity.GameListEntity> data) {
        // Appends rather than replaces, so passing the same items twice shows them twice. The full
        // refresh redraws every row, which also reapplies the alternating colours.
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    public interface OnViewClickListener {
        void onClick(MatchNationalTeamEntity.DataEntity.GameListEntity item);
    }
}
