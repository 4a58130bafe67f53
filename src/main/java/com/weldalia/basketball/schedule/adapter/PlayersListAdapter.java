/*
 * Shows a team roster as a mixed list in which entries whose type equals TYPE_HEADER become staff
 * header rows and all others become player rows. getItemViewType picks the layout for each entry,
 * onCreateViewHolder inflates the matching one, and onBindViewHolder dispatches on the holder
 * class. Tapping a player row hands that player's id to PlayerIdClickListener. The gradient
 * background of the position badge is set on bind and on attach and removed on detach.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.MatchNationalTeamEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.weldalia.basketball.schedule.widget.GradientRoundRectDrawable;

import java.util.List;

public class PlayersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids compared against each entry's type field; any type other than 0 counts as a
     * player.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PLAYER = 1;
    private List<MatchNationalTeamEntity.DataEntity.PlayerListEntity> players;
    private PlayerIdClickListener listener;

    public PlayersListAdapter(List<MatchNationalTeamEntity.DataEntity.PlayerListEntity> data) {
        players = data;
    }

    /**
     * The id is read at tap time from the entity captured when the row was bound.
     */
    private void notifyPlayerClick(final MatchNationalTeamEntity.DataEntity.PlayerListEntity entity, final View v) {
        if (listener != null) {
            listener.onClick(entity.getPlayerId());
        }
    }

    @Override
    public int getItemCount() {
        return players == null ? 0 : players.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than TYPE_HEADER maps to TYPE_PLAYER, so an entry with type 2 still gets
        // the player layout.
        if (players.get(position).type == TYPE_HEADER) {
            return TYPE_HEADER;
        }
        return TYPE_PLAYER;
    }

    public void setOnItemClickListener(PlayerIdClickListener onItemClick) {
        listener = onItemClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MatchNationalTeamEntity.DataEntity.PlayerListEntity entity = players.get(position);
        // Dispatching on the holder class relies on getItemViewType and onCreateViewHolder
        // agreeing, so a header entry always arrives with a header holder.
        if (holder instanceof PlayersHeaderViewHolder) {
            PlayersHeaderViewHolder item = (PlayersHeaderViewHolder) holder;
            // Each staff name follows a fixed label; string concatenation turns a null name into
            // the text "null".
            item.coachNameView.setText("主教练: " + entity.coachName);
            item.assistantCoachNameView.setText("助理教练: " + entity.assistantCoachName);
            item.teamDoctorNameView.setText("队医: " + entity.teamDoctorName);
            // Returning here keeps header rows away from the player-only views and the click
            // listener.
            return;
        }
        PlayersViewHolder item = (PlayersViewHolder) holder;
        item.nameView.setText(entity.getName());
        // Height and weight get unit suffixes, so a height of 201 ends in "201cm".
        item.heightView.setText("身高: " + entity.getHeight() + "cm");
        item.weightView.setText("体重: " + entity.getWeight() + "kg");

        ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getPhoto(), R.color.cba_default_image_color, item.photoView);

        // Null and empty positions both hide the badge; TextUtils.isEmpty also returns true for
        // null.
        if (entity.getPosition() == null || TextUtils.isEmpty(entity.getPosition())) {
            item.positionView.setVisibility(View.GONE);
        } else {
            item.positionView.setText(entity.getPosition());
            // A fresh drawable is set each time the badge is shown, matching the clearing done in
            // onViewDetachedFromWindow.
            item.positionView.setBackground(new GradientRoundRectDrawable());
            item.positionView.setVisibility(View.VISIBLE);
        }

        // The lambda captures the entity itself, so the reported id belongs to the entry bound to
        // this row.
        item.itemView.setOnClickListener(v -> notifyPlayerClick(entity, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // Despite its name, the second parameter is the view type returned by getItemViewType.
        if (pos == TYPE_HEADER) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_players_header, viewGroup, false);
            return new PlayersHeaderViewHolder(v);
        }
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_players, viewGroup, false);
        return new PlayersViewHolder(v);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof PlayersHeaderViewHolder) {
            return;
        }
        PlayersViewHolder item = (PlayersViewHolder) holder;
        item.positionView.setBackground(new GradientRoundRectDrawable());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof PlayersHeaderViewHolder) {
            return;
        }
        PlayersViewHolder item = (PlayersViewHolder) holder;
        item.positionView.setBackground(null);
    }

    /**
     * Replaces the contents of the list supplied at construction and then rebinds all rows; the
     * adapter keeps the same list object.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MatchNationalTeamEntity.DataEntity.PlayerListEntity> data) {
        this.players.clear();
        this.players.addAll(data);
        notifyDataSetChanged();
    }

    public interface PlayerIdClickListener {
        void onClick(final String playerId);
    }

    public static class PlayersViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView heightView;
        TextView weightView;
        TextView positionView;
        ImageView photoView;

        public PlayersViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            heightView = itemView.findViewById(R.id.height_text);
            weightView = itemView.findViewById(R.id.weight_text);
            photoView = itemView.findViewById(R.id.player_img);
            positionView = itemView.findViewById(R.id.location);
        }
    }

    /**
     * Looks up five text views; onBindViewHolder fills the three staff names.
     */
    public static class PlayersHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView coachNameView;
        TextView assistantCoachNameView;
        TextView teamDoctorNameView;
        TextView averageHeightView;
        TextView averageWeightView;

        public PlayersHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            coachNameView = itemView.findViewById(R.id.coach_name);
            assistantCoachNameView = itemView.findViewById(R.id.assistant_coach_name);
            teamDoctorNameView = itemView.findViewById(R.id.team_doctor_name);
            averageHeightView = itemView.findViewById(R.id.average_height);
            averageWeightView = itemView.findViewById(R.id.average_weight);
        }
    }
}
