/*
 * Binds a list of past games to table rows. Each row shows date and time on two lines, competition
 * and phase on two lines, both team names, and a score whose two halves are colored by who won.
 * Rows alternate between two background shades by position. The list is held as given and is not
 * modified here, so the adapter shows whatever the caller's list contains.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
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

class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0.
     */
    private final List<NotStartedEntity.AwayRecentAchievementsEntity> records;

    public RecordAdapter( List<NotStartedEntity.AwayRecentAchievementsEntity> data) {
        records = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get #F4F7F9 and odd ones get #FAFBFC.
        int itemBgColor = position%2==0?Color.parseColor("#F4F7F9"):Color.parseColor("#FAFBFC");
        holder.rootView.setBackgroundColor(itemBgColor);
        NotStartedEntity.AwayRecentAchievementsEntity entity = records.get(position);
        // gameTime must contain a space. The part before the first space goes on line one and the
        // next part on line two; with no space, index 1 is out of bounds and binding throws.
        String[] dateSplit = entity.getGameTime().split(" ");
        String dateText = dateSplit[0] + "\n" + dateSplit[1];
        String titleText = entity.getMatchTypeName()+"\n"+entity.getMatchPhaseName();
        holder.date.setText(dateText);
        holder.matchTitle.setText(titleText);
        holder.homeName.setText(entity.getHomeTeamName());
        holder.awayName.setText(entity.getAwayTeamName());
        // Both scores must be integer strings, or parseInt throws. The winner's name gets the
        // darker #333333 and the loser #666666; a tie colors both #666666.
        int homeScore = Integer.parseInt(entity.getHomeTeamScore());
        int awayScore = Integer.parseInt(entity.getAwayTeamScore());
        int winColor = Color.parseColor("#333333");
        int loseColor = Color.parseColor("#666666");

        int homeColor;
        int awayColor;

        if(homeScore > awayScore){
            homeColor = winColor;
            awayColor = loseColor;

        }else if(homeScore < awayScore){
            homeColor = loseColor;
            awayColor = winColor;
        }else{
            homeColor = loseColor;
            awayColor = loseColor;
        }
        holder.homeName.setTextColor(homeColor);
        holder.awayName.setTextColor(awayColor);

        String scoreText = entity.getHomeTeamScore()+" : "+entity.getAwayTeamScore();
        // The color spans split the score text at the end of the home digits. For "98 : 102",
        // splitIndex is 2: the home color covers "98" at 0..2, the away color runs from index 3 to
        // the end and covers ": 102", and the space at index 2 stays uncolored.
        int splitIndex = entity.getHomeTeamScore().length();
        Spannable spannable = new SpannableString(scoreText);
        ForegroundColorSpan homeColorSpan = new ForegroundColorSpan(homeColor); //主队颜色
        ForegroundColorSpan awayColorSpan = new ForegroundColorSpan(awayColor); //客队颜色
        spannable.setSpan(homeColorSpan, 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(awayColorSpan, splitIndex+1, scoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.score.setText(spannable);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_data, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return records==null?0:records.size();
    }

    /**
     * Looks up each cell once at creation, so binding only has to set text and colors.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView date,matchTitle,homeName,awayName,score;
        View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            matchTitle = itemView.findViewById(R.id.match_title);
            homeName = itemView.findViewById(R.id.home_name);
            awayName = itemView.findViewById(R.id.away_name);
            score = itemView.findViewById(R.id.score);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
