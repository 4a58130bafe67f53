/*
 * Binds fan review entries into rows of a list built on the project's BaseAdapter. Each row gets
 * an avatar, name, fan level badge, star rating, time, like state and count, message, and a quoted
 * parent comment. The view references are looked up again at the start of each convert call and
 * stored in fields that the next call overwrites. Each clickable part forwards the row's entry, or
 * an id from it, to the one listener set through setOnItemClickListener; when no listener is set,
 * clicks do nothing.
 */
package com.weldalia.basketball.schedule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.DateUtils2;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.schedule.entity.FansCommentListEntity;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.weldalia.basketball.view.recyclerview.BaseViewHolder;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.NumberUtils;
import com.alriria.live.view.expandabletv.ExpandableTextView;
import com.alriria.live.view.expandabletv.LinkType;

import java.util.List;

public class FansReviewDetailAdapter extends BaseAdapter<FansCommentListEntity.FansCommentData, BaseViewHolder> {

    /**
     * These hold the views of the row most recently bound by convert; each call replaces them.
     */
    CircleImageView avatarView;
    TextView nameView;
    AndRatingBar ratingBar;
    LinearLayout likeLayout;
    ImageView likeIcon;
    TextView likeCountView;
    ExpandableTextView contentView;
    TextView replyView;
    TextView shareView;
    TextView reviewView;
    LinearLayout moreLayout;
    LinearLayout bottomLayout;
    ExpandableTextView commentView;
    TextView levelView;
    ImageView fansLogoView;
    RelativeLayout fanLevelLayout;
    View rootView;

    /**
     * The single receiver for all row clicks; while it is null, each click handler returns without
     * acting.
     */
    private OnItemClickListener itemClickListener;


    public FansReviewDetailAdapter(@Nullable List<FansCommentListEntity.FansCommentData> data) {
        super(R.layout.cba_list_item_fans_reviews_detail, data);
    }


    /**
     * Passes only the reviewer's uid and the like handler passes only the entry id, while reply,
     * share, more and fan level pass the whole entry.
     */
    private void handleAvatarClick(FansCommentListEntity.FansCommentData review, View v) {
        if (itemClickListener != null) {
            itemClickListener.onAvatarClick(review.getUid());
        }
    }

    private void handleLikeClick(FansCommentListEntity.FansCommentData review, View v) {
        if (itemClickListener != null) {
            itemClickListener.onLikeClick(review.getId());
        }
    }

    private void handleReplyClick(FansCommentListEntity.FansCommentData review, View v) {
        if (itemClickListener != null) {
            itemClickListener.onReplyClick(review);
        }
    }

    private void handleShareClick(FansCommentListEntity.FansCommentData review, View v) {
        if (itemClickListener != null) {
            itemClickListener.onShareClick(review);
        }
    }

    private void handleMoreClick(FansCommentListEntity.FansCommentData review, View v) {
        if (itemClickListener != null) {
            itemClickListener.onMoreClick(review);
        }
    }

    private void handleFanLevelClick(FansCommentListEntity.FansCommentData review, View v) {
        if (itemClickListener != null) {
            itemClickListener.onFanLevelClick(review);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, FansCommentListEntity.FansCommentData comment) {

        rootView = holder.getView(R.id.root_view);
        avatarView = holder.getView(R.id.iv_avatar);
        nameView = holder.getView(R.id.tv_name);
        ratingBar = holder.getView(R.id.rating_bar);
        likeLayout = holder.getView(R.id.ll_like);
        likeIcon = holder.getView(R.id.iv_like);
        fanLevelLayout = holder.getView(R.id.rv_fan_level);
        likeCountView = holder.getView(R.id.tv_like);
        contentView = holder.getView(R.id.tv_content);
        replyView = holder.getView(R.id.tv_reply);
        shareView = holder.getView(R.id.tv_share);
        reviewView = holder.getView(R.id.tv_review);
        moreLayout = holder.getView(R.id.ll_more);
        bottomLayout = holder.getView(R.id.ll_bottom);
        commentView = holder.getView(R.id.comment);
        levelView = holder.getView(R.id.tv_level);
        fansLogoView = holder.getView(R.id.iv_fans_logo);

        // Loads the avatar as a bitmap; the default avatar shows while it loads and if loading
        // fails.
        Glide
                .with(context)
                .asBitmap()
                .load(comment.getUserHeadImg())
                .placeholder(R.drawable.l_default_avatar)
                .error(R.drawable.l_default_avatar)
                .fitCenter()
                .into(avatarView);
        nameView.setText(comment.getUserName());

        // No level, or level "0", hides the badge and lets the name grow to 270dp; any other level
        // shows the badge and caps the name at 200dp.
        if (TextUtils.isEmpty(comment.getFansLevel()) || comment.getFansLevel().equals("0")) {
            fanLevelLayout.setVisibility(View.GONE);
            nameView.setMaxWidth(ScreenUtils2.dip2px(270));
        }else {
            levelView.setText(comment.getFansLevel());
            nameView.setMaxWidth(ScreenUtils2.dip2px(200));
            fanLevelLayout.setVisibility(View.VISIBLE);

            // Without a medal image URL the bundled level logo is set directly, so a recycled row
            // does not keep an earlier medal.
            if(!TextUtils.isEmpty(comment.getFansMedalImg())){
                Glide
                        .with(context)
                        .asBitmap()
                        .load(comment.getFansMedalImg())
                        .placeholder(R.drawable.cba_icon_fans_level_logo)
                        .error(R.drawable.cba_icon_fans_level_logo)
                        .fitCenter()
                        .into(fansLogoView);
            }else {
                fansLogoView.setImageResource(R.drawable.cba_icon_fans_level_logo);
            }
        }

        // The score is halved for the star bar: a user score of "7" shows 3.5 stars. 0 is the
        // fallback value passed to the conversion.
        float score = NumberUtils.toFloat(comment.getUserScore(), 0F);
        ratingBar.setRating(score / 2);

        // A preformatted time string is used when present; otherwise the creation time is shown as
        // relative text.
        if(!TextUtils.isEmpty(comment.getTimes())){
            holder.setText(R.id.tv_time, comment.getTimes());
        }else {
            holder.setText(R.id.tv_time, DateUtils2.formatRelativeTime(context, comment.getCreateTime()));
        }

        // Only "1" marks the entry as liked by the current user; any other value, null included,
        // shows the plain icon.
        if ("1".equals(comment.getMyIsLight())) {
            likeIcon.setImageResource(R.drawable.cba_icon_fans_zan_pre);
        } else {
            likeIcon.setImageResource(R.drawable.cba_icon_fans_zan_nor);
        }
        likeCountView.setText(comment.getLightCount());
        // The count keeps its space but is invisible unless it is above 0: "0" leaves a blank gap,
        // while "3" is shown.
        likeCountView.setVisibility(NumberUtils.toInt(comment.getLightCount(), 0) > 0 ? View.VISIBLE : View.INVISIBLE);

        contentView.setContent(comment.getMsg());

        // Review entries hide the like, reply and share controls and drop the left padding of the
        // more area; other entries restore them, which a recycled row needs.
        reviewView.setVisibility(comment.isReview() ? View.VISIBLE : View.GONE);
        if(comment.isReview()){
            likeLayout.setVisibility(View.GONE);
            replyView.setVisibility(View.GONE);
            shareView.setVisibility(View.GONE);
            moreLayout.setPadding(0,ScreenUtils2.dip2px(8),ScreenUtils2.dip2px(20),ScreenUtils2.dip2px(8));
        }else {
            likeLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            replyView.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.VISIBLE);
            moreLayout.setPadding(ScreenUtils2.dip2px(16),ScreenUtils2.dip2px(8),ScreenUtils2.dip2px(20),ScreenUtils2.dip2px(8));
        }

        // The quote shows only when the parent id parses above 0 and parent info is present;
        // parent info without an id shows a fixed notice that the comment was deleted.
        if(NumberUtils.toInt(comment.getParentId(),0) <= 0 || comment.getParentInfo() == null){
            commentView.setVisibility(View.GONE);
        }else {
            if(TextUtils.isEmpty(comment.getParentInfo().getId())){
                commentView.setVisibility(View.VISIBLE);
                commentView.setContent("该条评论已被删除");
            }else {
                commentView.setVisibility(View.VISIBLE);
                commentView.setFansEvaluate(true);
                // The quote reads as @name：message, and tapping its link reports the parent
                // author's uid to the listener.
                commentView.setContent("@" + comment.getParentInfo().getUserName() + "：" + comment.getParentInfo().getMsg());
                commentView.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
                    @Override
                    public void onLinkClick(LinkType linkType, String linkText, String clickedText) {
                        if (itemClickListener != null) {
                            itemClickListener.onParentUserClick(comment.getParentInfo().getUid());
                        }
                    }
                });
            }
        }

        // Listeners are attached again on every bind, so each click refers to the entry now shown
        // in this row.
        avatarView.setOnClickListener(v->handleAvatarClick(comment,v));
        likeLayout.setOnClickListener(v->handleLikeClick(comment,v));
        replyView.setOnClickListener(v->handleReplyClick(comment,v));
        shareView.setOnClickListener(v->handleShareClick(comment,v));
        moreLayout.setOnClickListener(v->handleMoreClick(comment,v));

        fanLevelLayout.setOnClickListener(v->handleFanLevelClick(comment,v));
    }

    public interface OnItemClickListener {

        void onParentUserClick(String uid);

        void onAvatarClick(String id);

        void onShareClick(FansCommentListEntity.FansCommentData data);

        void onMoreClick(FansCommentListEntity.FansCommentData data);

        void onLikeClick(String id);

        void onFanLevelClick(FansCommentListEntity.FansCommentData data);

        void onReplyClick(FansCommentListEntity.FansCommentData data);
    }
}
