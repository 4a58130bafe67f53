/*
 * Shows players with fan ratings as cards: avatar, starter badge, name, a horizontal stat strip
 * rendered by FansDataAdapter, a highlighted comment, the average score with rating count, and the
 * viewer's own comment and rating. The adapter owns its player list; setData copies the given
 * items in and refreshes every row. Taps go out through OnPlayerClickListener: the card root and
 * each finished touch on the stat strip call onCommentClick, and the own-comment area calls
 * onItemClick. Scores arrive as strings and are halved for the star bars.
 */
package com.weldalia.basketball.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.schedule.entity.FansPlayerEntity;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.weldalia.basketball.view.recyclerview.BaseViewHolder;
import com.lib.basic.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class FansReviewsAdapter extends RecyclerView.Adapter<FansReviewsAdapter.PlayerHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Created once in the constructor; getData returns this same list, so changes made through it
     * appear only after a notify call.
     */
    private final List<FansPlayerEntity.Player> players;
    private OnPlayerClickListener listener;

    public FansReviewsAdapter(Context context) {
        this.context = context;
        this.players = new ArrayList<>();
        // Fetched once here and reused by every onCreateViewHolder call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<FansPlayerEntity.Player> getData() {
        return players;
    }

    /**
     * Looks up every child view once per inflated card, so binding only sets values.
     */
    public static class PlayerHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        RoundRectImageView avatar;
        TextView startingView;
        TextView nameView;
        TextView dataView;
        TextView hotEvaluateView;
        TypefaceTextView scoreView;
        AndRatingBar ratingBarAll;
        TextView evaluateNumsView;
        TextView noScoreView;
        AndRatingBar myRatingBar;
        TextView myCommentView;
        TextView isReviewView;
        private LinearLayout myCommentLayout;
        RecyclerView dataRecyclerView;

        public PlayerHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.root);
            avatar = (RoundRectImageView) itemView.findViewById(R.id.iv_avatar);
            startingView = (TextView) itemView.findViewById(R.id.tv_starting);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            dataView = (TextView) itemView.findViewById(R.id.tv_data);
            hotEvaluateView = (TextView) itemView.findViewById(R.id.tv_hot_evaluate);
            scoreView = (TypefaceTextView) itemView.findViewById(R.id.tv_score);
            ratingBarAll = (AndRatingBar) itemView.findViewById(R.id.rating_bar_all);
            evaluateNumsView = (TextView) itemView.findViewById(R.id.tv_evaluate_nums);
            noScoreView = (TextView) itemView.findViewById(R.id.tv_no_score);
            myRatingBar = (AndRatingBar) itemView.findViewById(R.id.my_rating);
            myCommentView = (TextView) itemView.findViewById(R.id.tv_myComment);
            isReviewView = (TextView) itemView.findViewById(R.id.tv_is_review);
            myCommentLayout = (LinearLayout) itemView.findViewById(R.id.ll_my_comment);
            dataRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_data);
        }
    }


    @Override
    public int getItemCount() {
        return players != null ? players.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHolder holder, int position) {
        FansPlayerEntity.Player player = players.get(position);
        // The default team icon is both placeholder and error image, so a missing or failed photo
        // still shows an icon.
        Glide.with(context).asBitmap().
                load(player.getPhoto()).
                placeholder(R.drawable.cba_icon_team_def).
                error(R.drawable.cba_icon_team_def).
                fitCenter().
                into(holder.avatar);
        // Only a lineUp of exactly "1" shows the badge; empty, null or other values hide it. Both
        // branches set visibility because holders are reused across players.
        if (!TextUtils.isEmpty(player.getLineUp()) && player.getLineUp().equals("1")) {
            holder.startingView.setVisibility(View.VISIBLE);
        } else {
            holder.startingView.setVisibility(View.GONE);
        }

        holder.nameView.setText(player.getPlayerName());
        if (player.getStatStr2() != null && player.getStatStr2().size() > 0) {
            // Each bind with stats builds a new horizontal FansDataAdapter and gives it this
            // player's entries.
            BaseAdapter<FansPlayerEntity.DataEntity, BaseViewHolder> dataAdapter = new FansDataAdapter(new ArrayList<>());
            holder.dataRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.dataRecyclerView.setAdapter(dataAdapter);
            dataAdapter.setNewData(player.getStatStr2());
            // Returning false leaves the event to the strip, so it still scrolls; every ACTION_UP,
            // including the one ending a scroll, also reports onCommentClick.
            holder.dataRecyclerView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            if (listener != null) listener.onCommentClick(player);
                            break;
                    }
                    return false;
                }
            });
        } else {
            // An empty adapter replaces the previous one, so a reused holder does not keep showing
            // another player's stats.
            BaseAdapter<FansPlayerEntity.DataEntity, BaseViewHolder> dataAdapter = new FansDataAdapter(new ArrayList<>());
            holder.dataRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.dataRecyclerView.setAdapter(dataAdapter);
            dataAdapter.setNewData(new ArrayList<>());

        }
        if (!TextUtils.isEmpty(player.getLightComment())) {
            holder.hotEvaluateView.setVisibility(View.VISIBLE);
            // The highlighted comment is wrapped in curly quotation marks.
            holder.hotEvaluateView.setText("“" + player.getLightComment() + "”");
        } else {
            holder.hotEvaluateView.setVisibility(View.GONE);
        }
        // An empty score or "0" counts as unrated and shows the no-score view. Example: "7.4"
        // shows as text and gives 3.7 on the star bar; text that NumberUtils cannot parse falls
        // back to the 0 passed in.
        if (!TextUtils.isEmpty(player.getPlayerAvgScore()) && !player.getPlayerAvgScore().equals("0")) {
            holder.noScoreView.setVisibility(View.GONE);
            holder.scoreView.setVisibility(View.VISIBLE);
            holder.scoreView.setText(player.getPlayerAvgScore());
            holder.ratingBarAll.setVisibility(View.VISIBLE);
            holder.evaluateNumsView.setVisibility(View.VISIBLE);
            float mSocre = NumberUtils.toFloat(player.getPlayerAvgScore(), 0.f) / 2;
            holder.ratingBarAll.setRating(mSocre);
            holder.evaluateNumsView.setText(player.getFansTotalcount() + "人评分");
        } else {
            holder.noScoreView.setVisibility(View.VISIBLE);
            holder.scoreView.setVisibility(View.GONE);
            holder.ratingBarAll.setVisibility(View.GONE);
            holder.evaluateNumsView.setVisibility(View.GONE);
        }
        // With no own comment, text and rating are reset to empty and 0, so a recycled card does
        // not keep an old comment.
        if (!TextUtils.isEmpty(player.getMyComment())) {
            holder.myCommentView.setText(player.getMyComment());
            float mSocre = NumberUtils.toFloat(player.getMyScore(), 0.f) / 2;
            holder.myRatingBar.setRating(mSocre);
            // Only a status of exactly "0" shows the isReviewView label.
            if (!TextUtils.isEmpty(player.getMyCommentStatus()) && player.getMyCommentStatus().equals("0")) {
                holder.isReviewView.setVisibility(View.VISIBLE);
            } else {
                holder.isReviewView.setVisibility(View.GONE);
            }
        } else {
            holder.myCommentView.setText("");
            holder.myRatingBar.setRating(0f);
            holder.isReviewView.setVisibility(View.GONE);
        }

        // Click listeners are set again on every bind so they capture this position's player; the
        // null check runs at tap time, so a listener set after binding still works.
        holder.myCommentLayout.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(player);
        });
        holder.rootLayout.setOnClickListener(v -> {
            if (listener != null) listener.onCommentClick(player);
        });

    }

    @NonNull
    @Override
    public PlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.cba_fans_reciews_item, parent, false);
        return new PlayerHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FansPlayerEntity.Player> players) {
        this.players.clear();
        this.players.addAll(players);
        notifyDataSetChanged();
    }

    public void setOnPlayerClickListener(OnPlayerClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick comes from the own-comment area; onCommentClick comes from the card root and the
     * stat strip.
     */
    public interface OnPlayerClickListener {
        void onItemClick(FansPlayerEntity.Player player);

        void onCommentClick(FansPlayerEntity.Player player);
    }
}
