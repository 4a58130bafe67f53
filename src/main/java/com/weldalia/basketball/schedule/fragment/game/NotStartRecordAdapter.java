/*
 * Renders earlier meetings between the two teams as striped table rows. Each row holds the game
 * time on two lines, the phase name, both team names, and a score whose digits take each side's
 * color. The side with more points gets the darker text and the other side the lighter; a draw
 * makes both lighter. The item list is kept by reference, and a null list yields zero rows.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.NotStartedEntity;

import java.util.List;

class NotStartRecordAdapter extends RecyclerView.Adapter<NotStartRecordAdapter.ViewHolder> {
    private List<NotStartedEntity.HistoryConfrontationEntity> items;

    public NotStartRecordAdapter(List<NotStartedEntity.HistoryConfrontationEntity> items) {
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get the first shade and odd positions the second, giving alternating
        // stripes.
        holder.rootView.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#F4F7F9" : "#FAFBFC"));

        NotStartedEntity.HistoryConfrontationEntity historyConfrontationEntity = items.get(position);

        // The time string must contain a space. split[0] goes on the first line and split[1], the
        // text after the first space, on the second; anything after a second space is not shown.
        String[] split = historyConfrontationEntity.getGameTime().split(" ");
        holder.dateView.setText(split[0] + "\n" + split[1]);

        holder.matchTitleView.setText(historyConfrontationEntity.getMatchPhaseName());
        holder.homeNameView.setText(historyConfrontationEntity.getHomeTeamName());
        holder.awayNameView.setText(historyConfrontationEntity.getAwayTeamName());

        // Both scores must be plain integer strings for parseInt. The comparison below chooses the
        // name colors and the span colors.
        int homeScore = Integer.parseInt(historyConfrontationEntity.getHomeTeamScore());
        int awayScore = Integer.parseInt(historyConfrontationEntity.getAwayTeamScore());
        // The value in blue is the darker text color, given only to the side that won.
        int blue = Color.parseColor("#333333");
        int gray = Color.parseColor("#666666");
        int homeColor;
        int awayColor;
        if (homeScore > awayScore) {
            homeColor = blue;
            awayColor = gray;
            holder.homeNameView.setTextColor(homeColor);
            holder.awayNameView.setTextColor(awayColor);
        } else if (homeScore < awayScore) {
            homeColor = gray;
            awayColor = blue;
            holder.homeNameView.setTextColor(homeColor);
            holder.awayNameView.setTextColor(awayColor);
        } else {
            homeColor = gray;
            awayColor = gray;
            holder.homeNameView.setTextColor(homeColor);
            holder.awayNameView.setTextColor(awayColor);
        }

        // mid is the length of the home score, so the home span covers exactly its digits.
        // Example: "102 : 98" gives mid 3. The home span covers "102", and the away span starts at
        // index 4, covering ": 98" so the colon takes the away color.
        int mid = historyConfrontationEntity.getHomeTeamScore().length();
        String score = historyConfrontationEntity.getHomeTeamScore() + " : " + historyConfrontationEntity.getAwayTeamScore();
        Spannable builder = new SpannableString(score);
        builder.setSpan(new ForegroundColorSpan(homeColor), 0, mid, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(awayColor), mid + 1, score.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.scoreView.setText(builder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_data, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing on size().
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        TextView matchTitleView;
        TextView homeNameView;
        TextView awayNameView;
        TextView scoreView;
        View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            matchTitleView = itemView.findViewById(R.id.match_title);
            homeNameView = itemView.findViewById(R.id.home_name);
            awayNameView = itemView.findViewById(R.id.away_name);
            scoreView = itemView.findViewById(R.id.score);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
