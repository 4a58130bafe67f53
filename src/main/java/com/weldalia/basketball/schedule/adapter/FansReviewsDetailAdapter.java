/*
 * Turns one mixed list into a player-review screen: a header with the player's photo, stats and
 * score summary, section titles for hot and all reviews, review rows, and an empty placeholder.
 * getItemViewType picks a row type from each element's class (and, for LabelBean, its tag),
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the element back and
 * fills the holder. Taps in a row go through small private handlers to the single
 * OnItemActionListener set by setListener, and are dropped while none is set. The constructor's
 * list is kept and grown in place by setData, so its order is the order on screen.
 */
package com.weldalia.basketball.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.bean.comment.CommentEmptyBean;
import com.weldalia.basketball.schedule.entity.FansDataBean;
import com.weldalia.basketball.schedule.entity.FansReviewsDetailEntity;
import com.weldalia.basketball.schedule.widget.EvaluateProgressView;
import com.common.R;
import com.lib.basic.utils.NumberUtils;
import com.lib.common.view.StatusLayout;
import com.alriria.live.view.expandabletv.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class FansReviewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag values compared with LabelBean.getTag() to tell the two section titles apart; a
     * LabelBean with any other tag gets no row type.
     */
    public static final String hotEvaluateTag = "hot_evaluate";
    public static final String allEvaluateTag = "all_evaluate";
    //头部
    public static final int typeHead = 0;
    //热门评价
    public static final int typeTitleHot = 2;
    //全部评价
    public static final int typeTitleAll = 3;
    //评论项
    public static final int typeDetail = 4;
    //空数据
    public static final int typeEmpty = 5;
    /**
     * Raw list whose elements may be HeadData, DetailData, LabelBean or CommentEmptyBean; an
     * element of any other class maps to view type -1.
     */
    List data;
    private Context context;
    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives their clicks.
     */
    private OnItemActionListener listener;


    /**
     * Keeps the caller's list object itself, so setData and getData work on that same object.
     */
    public FansReviewsDetailAdapter(Context context, List data) {
        this.data = data;
        this.context = context;
    }

    /**
     * Each click handler below ignores its view argument and forwards only when a listener is
     * present.
     */
    private void onEditClick(View view) {
        if (listener != null) listener.onEditClicked();

    }

    private void onScoreClick(View view) {
        if (listener != null) listener.onEditClicked();

    }

    private void onNoteClick(View view) {
        if (listener != null) listener.onReplyClicked("");

    }

    private void onHotClick(View view) {
        if (listener != null) listener.onHotClicked();
    }

    private void onAllClick(View view) {
        if (listener != null) listener.onAllClicked();
    }

    private void onShareClick(View view) {
        if (listener != null) listener.onShareClicked();

    }

    private void onMoreClick(View view) {
        if (listener != null) listener.onLoadMore();

    }


    /**
     * Returns the backing list field itself, so edits made through it show only after a notify
     * call.
     */
    public List getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the pager never asks for view types or bindings in that
        // case.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Checks run in order on the element's class; for example a LabelBean tagged
        // "all_evaluate" yields typeTitleAll (3), while one with an unknown tag falls through to
        // -1.
        Object model = data.get(position);
        if (model instanceof LabelBean) {
            LabelBean bean = (LabelBean) model;
            if (hotEvaluateTag.equals(bean.getTag())) {
                return typeTitleHot;
            } else if (allEvaluateTag.equals(bean.getTag())) {
                return typeTitleAll;
            }
        } else if (model instanceof FansReviewsDetailEntity.HeadData) {//头部
            return typeHead;
        } else if (model instanceof FansReviewsDetailEntity.DetailData) {//评论项
            return typeDetail;
        } else if (model instanceof CommentEmptyBean) {
            return typeEmpty;
        }

        // -1 matches no case in onBindViewHolder, so such a row gets the title layout from the
        // fallback in onCreateViewHolder and is left unbound.
        return -1;
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, which came from getItemViewType, so each cast below
        // matches the holder class onCreateViewHolder built for that type.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case typeHead:
                FansReviewsDetailEntity.HeadData headData = (FansReviewsDetailEntity.HeadData) data.get(position);
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                // The team placeholder drawable shows while loading and also when the load fails.
                Glide.with(context)
                        .asBitmap()
                        .load(headData.getPhoto())
                        .placeholder(cn.alsafen.liveplus.R.drawable.cba_icon_team_def)
                        .error(cn.alsafen.liveplus.R.drawable.cba_icon_team_def)
                        .fitCenter()
                        .into(headViewHolder.avatar);
                headViewHolder.tvName.setText(headData.getPlayerName());
                // Scores are halved for the star bar, e.g. a my-score string "7" becomes 3.5
                // stars; 0 is passed to toFloat as the fallback value.
                headViewHolder.ratingMyScore.setRating(NumberUtils.toFloat(headData.getMyScore(), 0) / 2);

                // Only the exact string "0" selects the no-review panel; a null or empty count
                // goes to the else branch and shows the average.
                if (!TextUtils.isEmpty(headData.getFansTotalcount()) && headData.getFansTotalcount().equals("0")) {
                    headViewHolder.llNoEvaluate.setVisibility(View.VISIBLE);
                    headViewHolder.llEvaluate.setVisibility(View.GONE);
                    headViewHolder.tvNoTip.setVisibility(View.VISIBLE);
                    // Bars are labelled 5 down to 1, and in this branch each bar is set to zero
                    // progress.
                    headViewHolder.noProgress1.setType(5);
                    headViewHolder.noProgress2.setType(4);
                    headViewHolder.noProgress3.setType(3);
                    headViewHolder.noProgress4.setType(2);
                    headViewHolder.noProgress5.setType(1);
                    headViewHolder.noProgress1.setProgress(0);
                    headViewHolder.noProgress2.setProgress(0);
                    headViewHolder.noProgress3.setProgress(0);
                    headViewHolder.noProgress4.setProgress(0);
                    headViewHolder.noProgress5.setProgress(0);
                } else {
                    headViewHolder.llNoEvaluate.setVisibility(View.GONE);
                    headViewHolder.llEvaluate.setVisibility(View.VISIBLE);
                    headViewHolder.tvNoTip.setVisibility(View.GONE);
                    headViewHolder.tvScore.setText(headData.getPlayerAvgScore());
                    // Same halving as above: an average of "8.6" gives 4.3 stars, while tvScore
                    // shows the raw string.
                    float rating = (NumberUtils.toFloat(headData.getPlayerAvgScore(), 0) / 2);
                    headViewHolder.ratingScore.setRating(rating);
                    // Appends the member-count suffix to the raw count; e.g. "120" shows as
                    // "120名会员参与".
                    headViewHolder.tvTotalScore.setText(headData.getFansTotalcount() + "名会员参与");

                    headViewHolder.progress1.setType(5);
                    headViewHolder.progress2.setType(4);
                    headViewHolder.progress3.setType(3);
                    headViewHolder.progress4.setType(2);
                    headViewHolder.progress5.setType(1);
                }
                // Builds eight label/value pairs fresh on every bind, in a fixed order that sets
                // the column order.
                List<FansDataBean> fansDataBeans = new ArrayList<>();
                fansDataBeans.add(new FansDataBean("时间", headData.getPlayingTime()));
                fansDataBeans.add(new FansDataBean("得分", headData.getPoint()));
                fansDataBeans.add(new FansDataBean("助攻", headData.getAssist()));
                fansDataBeans.add(new FansDataBean("篮板", headData.getRebound()));
                fansDataBeans.add(new FansDataBean("抢断", headData.getSteal()));
                fansDataBeans.add(new FansDataBean("盖帽", headData.getBlock()));
                fansDataBeans.add(new FansDataBean("失误", headData.getTurnover()));
                fansDataBeans.add(new FansDataBean("投篮", headData.getGoal()));
                // Span count equals the list size (8), so all stats sit in a single row.
                headViewHolder.rvFans.setLayoutManager(new GridLayoutManager(context, fansDataBeans.size()));
                // A new FansDataAdapter is made per bind, replacing the one from any earlier bind
                // of a reused holder.
                FansDataAdapter adapter = new FansDataAdapter(context, fansDataBeans, 0);
                headViewHolder.rvFans.setAdapter(adapter);
                // Listeners are set again on each bind; because they are method references on this
                // adapter, a recycled holder routes to the same handlers.
                headViewHolder.ivEdit.setOnClickListener(this::onEditClick);
                headViewHolder.tvNoTip.setOnClickListener(this::onScoreClick);


                break;
            case typeTitleHot:
                LabelBean hotLabelBean = (LabelBean) data.get(position);
                ((TitleViewHolder) holder).tvTitle.setText(hotLabelBean.getTitle());
                break;
            case typeTitleAll:
                LabelBean labelBean = (LabelBean) data.get(position);
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // A positive count is appended in full-width brackets, e.g. size 12 shows as the
                // title followed by "（12）"; zero or less shows the bare title.
                if (labelBean.getDataSize() > 0) {
                    titleViewHolder.tvTitle.setText(labelBean.getTitle() + "（" + labelBean.getDataSize() + "）");
                } else {
                    titleViewHolder.tvTitle.setText(labelBean.getTitle());
                }
                break;
            case typeDetail:
                FansReviewsDetailEntity.DetailData detailData = (FansReviewsDetailEntity.DetailData) data.get(position);
                // 单条评论
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.comment.setContent("@测试用户：啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服啊啊啊啊啊我服");
                // Only the clicked link's content is passed on; the type and selfContent arguments
                // are ignored.
                viewHolder.comment.setLinkClickListener((type, content, selfContent) -> {
                    if (listener != null) listener.onLinkClicked(content);
                });
                viewHolder.avatar.setOnClickListener(this::onNoteClick);
                viewHolder.llLike.setOnClickListener(this::onHotClick);
                viewHolder.tvReply.setOnClickListener(this::onNoteClick);
                viewHolder.tvShare.setOnClickListener(this::onShareClick);
                viewHolder.llMore.setOnClickListener(this::onMoreClick);

                break;
            case typeEmpty:
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                // Status 3 is passed with the no-comment drawable; the text is read from the
                // app-wide resources via LiveApp rather than from context.
                emptyViewHolder.statusLayout.setStatus(3, R.drawable.cba_no_data_comment);
                // 文案
                emptyViewHolder.statusLayout.setTvStatus(LiveApp.getInstance().getResources().getString(cn.alsafen.liveplus.R.string.tv_no_comment));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Head and title rows are inflated with a null root, so their root layout_ attributes are
        // not applied; detail and empty rows inflate against the parent without attaching, which
        // keeps those attributes.
        if (viewType == typeHead) {
            return new HeadViewHolder(LayoutInflater.from(context).inflate(cn.alsafen.liveplus.R.layout.item_fans_detail_head, null));
        } else if (viewType == typeTitleHot) {
            return new TitleViewHolder(LayoutInflater.from(context).inflate(cn.alsafen.liveplus.R.layout.item_fans_detail_title, null));
        } else if (viewType == typeTitleAll) {
            return new TitleViewHolder(LayoutInflater.from(context).inflate(cn.alsafen.liveplus.R.layout.item_fans_detail_title, null));
        } else if (viewType == typeDetail) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(cn.alsafen.liveplus.R.layout.cba_list_item_fans_reviews_detail, parent, false));
        } else if (viewType == typeEmpty) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(cn.alsafen.liveplus.R.layout.cba_empty_commennt_fans, parent, false));
        }
        // Fallback for -1 or any other unknown type, so a holder is always returned.
        return new TitleViewHolder(LayoutInflater.from(context).inflate(cn.alsafen.liveplus.R.layout.item_fans_detail_title, null));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List data) {
        // Appends to the current list rather than replacing it, then redraws every row; passing
        // items already present adds them a second time.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener onItemClickListener) {
        this.listener = onItemClickListener;
    }


    /**
     * Each method is called from a private click handler above or the link callback;
     * onReplyClicked receives an empty string from its one caller in this adapter.
     */
    public interface OnItemActionListener {
        void onLinkClicked(String content);

        void onReplyClicked(String to);

        void onLoadMore();

        void onShareClicked();

        void onHotClicked();

        void onEditClicked();

        void onAllClicked();
    }

    /**
     * Holds two sets of five bars, progress1–5 in the review panel and noProgress1–5 in the
     * no-review panel; onBindViewHolder shows one panel at a time.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        private RoundRectImageView avatar;
        private TextView tvName;
        private AndRatingBar ratingMyScore;
        private ImageView ivEdit;
        private RecyclerView rvFans;
        private TextView tvScore;
        private AndRatingBar ratingScore;
        private TextView tvTotalScore;
        private LinearLayout llEvaluate;
        private LinearLayout llNoEvaluate;
        private EvaluateProgressView progress1;
        private EvaluateProgressView progress2;
        private EvaluateProgressView progress3;
        private EvaluateProgressView progress4;
        private EvaluateProgressView progress5;
        private EvaluateProgressView noProgress1;
        private EvaluateProgressView noProgress2;
        private EvaluateProgressView noProgress3;
        private EvaluateProgressView noProgress4;
        private EvaluateProgressView noProgress5;
        private TextView tvNoTip;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(cn.alsafen.liveplus.R.id.iv_avatar);
            tvName = itemView.findViewById(cn.alsafen.liveplus.R.id.tv_name);
            ratingMyScore = itemView.findViewById(cn.alsafen.liveplus.R.id.rating_my_score);
            ivEdit = itemView.findViewById(cn.alsafen.liveplus.R.id.iv_edit);
            // The stat grid; its layout manager and adapter are set in onBindViewHolder, not here.
            rvFans = itemView.findViewById(cn.alsafen.liveplus.R.id.rv);
            tvScore = itemView.findViewById(cn.alsafen.liveplus.R.id.tv_score);
            ratingScore = itemView.findViewById(cn.alsafen.liveplus.R.id.rating_score);
            tvTotalScore = itemView.findViewById(cn.alsafen.liveplus.R.id.tv_total_score);
            llEvaluate = itemView.findViewById(cn.alsafen.liveplus.R.id.ll_evaluate);
            llNoEvaluate = itemView.findViewById(cn.alsafen.liveplus.R.id.ll_no_evaluate);
            progress1 = itemView.findViewById(cn.alsafen.liveplus.R.id.progress1);
            progress2 = itemView.findViewById(cn.alsafen.liveplus.R.id.progress2);
            progress3 = itemView.findViewById(cn.alsafen.liveplus.R.id.progress3);
            progress4 = itemView.findViewById(cn.alsafen.liveplus.R.id.progress4);
            progress5 = itemView.findViewById(cn.alsafen.liveplus.R.id.progress5);
            noProgress1 = itemView.findViewById(cn.alsafen.liveplus.R.id.no_progress1);
            noProgress2 = itemView.findViewById(cn.alsafen.liveplus.R.id.no_progress2);
            noProgress3 = itemView.findViewById(cn.alsafen.liveplus.R.id.no_progress3);
            noProgress4 = itemView.findViewById(cn.alsafen.liveplus.R.id.no_progress4);
            noProgress5 = itemView.findViewById(cn.alsafen.liveplus.R.id.no_progress5);
            tvNoTip = itemView.findViewById(cn.alsafen.liveplus.R.id.tv_no_tip);
        }
    }

    /**
     * Shared by typeTitleHot and typeTitleAll, which differ only in how onBindViewHolder builds
     * the title text.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llText;
        TextView tvTitle;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            llText = itemView.findViewById(cn.alsafen.liveplus.R.id.ll_text);
            tvTitle = itemView.findViewById(cn.alsafen.liveplus.R.id.tv_title);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView tvName;
        AndRatingBar ratingBar;
        LinearLayout llLike;
        ImageView ivLike;
        TextView tvLike;
        TextView tvContent;
        TextView tvReply;
        TextView tvShare;
        LinearLayout llMore;
        ExpandableTextView comment;

        /**
         * Field initializers run after super(), so itemView is already the inflated row when this
         * lookup happens.
         */
        View rootView = itemView.findViewById(cn.alsafen.liveplus.R.id.root_view);

        public ViewHolder(@NonNull View convertView) {
            super(convertView);
            avatar = (CircleImageView) convertView.findViewById(cn.alsafen.liveplus.R.id.iv_avatar);
            tvName = convertView.findViewById(cn.alsafen.liveplus.R.id.tv_name);
            ratingBar = convertView.findViewById(cn.alsafen.liveplus.R.id.rating_bar);
            llLike = convertView.findViewById(cn.alsafen.liveplus.R.id.ll_like);
            ivLike = convertView.findViewById(cn.alsafen.liveplus.R.id.iv_like);
            tvLike = convertView.findViewById(cn.alsafen.liveplus.R.id.tv_like);
            tvContent = convertView.findViewById(cn.alsafen.liveplus.R.id.tv_content);
            tvReply = convertView.findViewById(cn.alsafen.liveplus.R.id.tv_reply);
            tvShare = convertView.findViewById(cn.alsafen.liveplus.R.id.tv_share);
            llMore = convertView.findViewById(cn.alsafen.liveplus.R.id.ll_more);
            comment = convertView.findViewById(cn.alsafen.liveplus.R.id.comment);
        }
    }

    /**
     * Finds the status layout by an id from the com.lib.sdk resource package rather than the
     * app's.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        StatusLayout statusLayout;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            statusLayout = itemView.findViewById(com.lib.sdk.R.id.status_layout);
        }
    }
}
