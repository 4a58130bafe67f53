/*
 * Binds a ranked list of entries into striped rows and gives the first three positions distinct
 * rank badges. The type string fixed at construction picks one of two row layouts. With "0", a
 * circular photo is shown and the row gets no click handler. With any other value, a card image is
 * shown and a tap reports the adapter position to the registered OnDataItemClickListener. The list
 * is held by reference, so appendData grows the caller's own list before every row is redrawn.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import cn.alsafen.liveplus.view.CircleImageView;

import com.weldalia.basketball.schedule.entity.MatchTeamPlayerEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;

import java.util.List;

public class PlayerOrTeamDataAdapter extends RecyclerView.Adapter<PlayerOrTeamDataAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount treats null as empty, but appendData and
     * onBindViewHolder need a non-null list.
     */
    List<MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity> data;
    Context context;
    OnDataItemClickListener listener;
    /**
     * Compared against "0" on every bind, so it must be non-null or binding throws a
     * NullPointerException.
     */
    String type;

    public PlayerOrTeamDataAdapter(Context context,
                                   List<MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity> data,
                                   String type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    /**
     * Does nothing when no listener has been registered; only the position is passed on.
     */
    private void notifyItemClick(final int position, final View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Adds to the end of the current list and rebinds every row, because notifyDataSetChanged is
     * used rather than a ranged insert notification.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void appendData(final List<MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity> entityList) {
        this.data.addAll(entityList);
        notifyDataSetChanged();
    }

    public List<MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity> getData() {
        return this.data;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Even positions take the first colour and odd positions the second, so rows 0, 2 and 4
        // match. The colour is set on every bind because a recycled view would otherwise keep its
        // old shade.
        holder.rootView.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FAFBFC" : "#F4F7F9"));
        // Badge styling follows the adapter position, not entity.getSort(). Positions 0, 1 and 2
        // get the three ranking drawables with white text, whatever their sort values are.
        if (position == 0) {
            holder.rankingView.setBackground(this.context.getResources().getDrawable(R.drawable.bg_ranking_one, null));
            holder.rankingView.setTextColor(Color.WHITE);
        } else if (position == 1) {
            holder.rankingView.setBackground(this.context.getResources().getDrawable(R.drawable.bg_ranking_second, null));
            holder.rankingView.setTextColor(Color.WHITE);
        } else if (position == 2) {
            holder.rankingView.setBackground(this.context.getResources().getDrawable(R.drawable.bg_ranking_third, null));
            holder.rankingView.setTextColor(Color.WHITE);
        } else {
            // Clearing the background is required, because a holder recycled from a top-three row
            // would otherwise keep its badge.
            holder.rankingView.setBackground(null);
            holder.rankingView.setTextColor(Color.parseColor("#909499"));
        }
        MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity entity = data.get(position);
        // Concatenating with an empty string renders the sort value as text.
        holder.rankingView.setText("" + entity.getSort());
        holder.teamNameView.setText(entity.getName());
        holder.averageView.setText(entity.getValue());



        // type "0" lists players, anything else lists teams (clickable)
        if (this.type.equals("0")) {
            // Loads the photo into the circular header view with the player placeholder and hides
            // the card.
            ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getPhoto(), R.drawable.cba_icon_player_def, holder.teamHeaderView);
            holder.teamHeaderView.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.GONE);
        } else {
            // The lambda captures the position at bind time, and the team image goes into the
            // card's image view with the team placeholder.
            holder.rootView.setOnClickListener(v -> notifyItemClick(position, v));
            holder.teamHeaderView.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(entity.getPhoto(), R.drawable.cba_icon_team_def, holder.playerHeaderView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // Passing the parent with attachToRoot false lets the row's XML layout params apply
        // without adding the view to the RecyclerView here.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player_team_data, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnDataItemClickListener onClickItem) {
        this.listener = onClickItem;
    }

    /**
     * Receives the adapter position of a tapped row in the non-"0" layout.
     */
    public interface OnDataItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Looks up each child view once per inflated row so that binding can reuse the references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rankingView;
        TextView teamNameView;
        TextView averageView;
        ImageView playerHeaderView;
        CircleImageView teamHeaderView;
        View cardView;
        View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankingView = itemView.findViewById(R.id.ranking);
            teamNameView = itemView.findViewById(R.id.tea_name);
            averageView = itemView.findViewById(R.id.average);
            teamHeaderView = itemView.findViewById(R.id.team_header);
            rootView = itemView.findViewById(R.id.root_view);
            playerHeaderView = itemView.findViewById(R.id.player_header);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
