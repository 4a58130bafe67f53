/*
 * Builds a shareable card showing one fan's rating of a player in a game, then hands an image of
 * that card to a share listener. createView fills the card from the builder's gameInfo (teams,
 * logos, score), headData (player, stats, average score) and commentData (fan name, avatar, level,
 * rating, likes, message), plus a QR image source. All three data objects must be set before the
 * dialog is shown, since none is null-checked. Each share button calls shareImage with its own
 * integer code. shareImage produces a Bitmap of contentView off the main thread, delivers it with
 * that code on the main thread, and dismisses the dialog.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.schedule.adapter.FansDataAdapter;
import com.weldalia.basketball.schedule.entity.FansCommentListEntity;
import com.weldalia.basketball.schedule.entity.FansDataBean;
import com.weldalia.basketball.schedule.entity.FansReviewsDetailEntity;
import com.lib.basic.utils.BitmapUtils;
import com.lib.basic.utils.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员球迷点评对话框
 */
public class FansEvaluateDialog extends BuilderDialog {

    /**
     * View references filled by createView; they stay null until it runs.
     */
    TextView matchTypeText;
    ImageView noScoreIcon;
    TextView homeNameText;
    CircleImageView homeHeader;
    TypefaceTextView scoreText;
    TextView awayNameText;
    CircleImageView awayHeader;
    RoundRectImageView playerAvatar;
    TextView playerNameText;
    TextView playerDataText;
    AndRatingBar scoreBar;
    TypefaceTextView avgScoreText;
    TextView totalScoreText;
    RecyclerView statsList;
    CircleImageView userAvatar;
    TextView userNameText;
    AndRatingBar userScoreBar;
    TextView messageText;
    LinearLayout likeLayout;
    ImageView likeIcon;
    TextView likeCount;
    ImageView qrCodeView;
    LinearLayout wechatShare;
    LinearLayout sinaShare;
    LinearLayout qqShare;
    LinearLayout circleShare;
    LinearLayout downloadShare;
    TextView cancelView;
    RelativeLayout fanLevelLayout;
    TextView levelText;
    ImageView fansLogo;
    /**
     * Root of the card area; every share path captures this view rather than the whole dialog
     * layout.
     */
    RelativeLayout contentView;

    public FansEvaluateDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Each share handler ignores the clicked view and passes contentView with a fixed code: 1
     * here, then 5, 3, 2 and 6 in the handlers below. The code reaches ShareImageListener
     * unchanged.
     */
    private void shareWechat(View view) {
        shareImage(contentView, 1);
    }

    private void shareSina(View view) {
        shareImage(contentView, 5);
    }

    private void shareQq(View view) {
        shareImage(contentView, 3);
    }

    private void shareCircle(View view) {
        shareImage(contentView, 2);
    }

    private void shareDownload(View view) {
        shareImage(contentView, 6);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.share_layout_fans_evaluate, null);
        // Unchecked cast; only FansEvaluateDialogBuilder.create() guarantees the right builder
        // type.
        final FansEvaluateDialogBuilder mBuilder = (FansEvaluateDialogBuilder) builder;
        contentView = builder.customView.findViewById(R.id.ll_content_view);
        matchTypeText = builder.customView.findViewById(R.id.tv_matchTypeName);
        homeNameText = builder.customView.findViewById(R.id.home_name);
        noScoreIcon = builder.customView.findViewById(R.id.iv_no_score);
        homeHeader = builder.customView.findViewById(R.id.home_header);
        scoreText = builder.customView.findViewById(R.id.score);
        awayHeader = builder.customView.findViewById(R.id.away_header);
        awayNameText = builder.customView.findViewById(R.id.away_name);
        playerAvatar = builder.customView.findViewById(R.id.iv_avatar);
        playerNameText = builder.customView.findViewById(R.id.tv_name);
        playerDataText = builder.customView.findViewById(R.id.tv_data);
        scoreBar = builder.customView.findViewById(R.id.rating_score);
        avgScoreText = builder.customView.findViewById(R.id.tv_score);
        totalScoreText = builder.customView.findViewById(R.id.tv_total_score);
        statsList = builder.customView.findViewById(R.id.rv);
        userAvatar = builder.customView.findViewById(R.id.iv_user_avatar);
        userNameText = builder.customView.findViewById(R.id.tv_user_name);
        userScoreBar = builder.customView.findViewById(R.id.rating_bar);
        likeLayout = builder.customView.findViewById(R.id.ll_like);
        likeIcon = builder.customView.findViewById(R.id.iv_like);
        likeCount = builder.customView.findViewById(R.id.tv_like);
        qrCodeView = builder.customView.findViewById(R.id.iv_qr_code);
        wechatShare = builder.customView.findViewById(R.id.share_wechat);
        sinaShare = builder.customView.findViewById(R.id.share_sina);
        qqShare = builder.customView.findViewById(R.id.share_qq);
        circleShare = builder.customView.findViewById(R.id.share_circle);
        downloadShare = builder.customView.findViewById(R.id.ll_share_download);
        cancelView = builder.customView.findViewById(R.id.cancel_view);
        messageText = builder.customView.findViewById(R.id.tv_msg);

        fanLevelLayout = builder.customView.findViewById(R.id.rv_fan_level);
        levelText = builder.customView.findViewById(R.id.tv_level);
        fansLogo = builder.customView.findViewById(R.id.iv_fans_logo);

        matchTypeText.setText(mBuilder.gameInfo.getMatchTypeName());
        homeNameText.setText(mBuilder.gameInfo.getHomeTeamName());
        awayNameText.setText(mBuilder.gameInfo.getAwayTeamName());
        // Team logos and the player photo load asynchronously through Glide, which shows fallback
        // drawables while loading and on error.
        Glide.with(context)
                .asBitmap()
                .load(mBuilder.gameInfo.getHomeTeamLogo())
                .placeholder(R.drawable.cba_icon_player_def)
                .error(R.drawable.cba_icon_player_def).fitCenter().into(homeHeader);
        Glide.with(context)
                .asBitmap()
                .load(mBuilder.gameInfo.getAwayTeamLogo())
        .placeholder(R.drawable.cba_icon_player_def)
                .error(R.drawable.cba_icon_player_def).fitCenter().into(awayHeader);
        // The score is the two values joined by " : ", e.g. 98 and 95 give "98 : 95".
        scoreText.setText(mBuilder.gameInfo.getHomeTeamScore() + " : " + mBuilder.gameInfo.getAwayTeamScore());
        Glide.with(context)
                .asBitmap()
        .load(mBuilder.headData.getPhoto())
                .placeholder(R.drawable.cba_icon_team_def)
                .error(R.drawable.cba_icon_team_def)
                .fitCenter()
        .into(playerAvatar);
        // The level badge appears only when the fan level is non-empty; the medal image falls back
        // to a bundled logo when its URL is empty.
        if (!TextUtils.isEmpty(mBuilder.commentData.getFansLevel())) {
            fanLevelLayout.setVisibility(View.VISIBLE);
            levelText.setText(mBuilder.commentData.getFansLevel());
            if (!TextUtils.isEmpty(mBuilder.commentData.getFansMedalImg())) {
                Glide.with(context)
                        .asBitmap()
                        .load(mBuilder.commentData.getFansMedalImg())
                        .placeholder(R.drawable.cba_icon_fans_level_logo)
                        .error(R.drawable.cba_icon_fans_level_logo).fitCenter().into(fansLogo);
            } else {
                fansLogo.setImageResource(R.drawable.cba_icon_fans_level_logo);
            }

            // Caps the user name width at a fixed fraction of the screen width, chosen from four
            // cases: badge shown or not, and like count zero or not. The fraction is larger when
            // the badge or the like counter is absent. On a 1080 px screen with neither, 1080 ×
            // 0.62133336 ≈ 671.04, cast down to 671 px. With both present, 1080 × 0.38133332 ≈
            // 411.84 gives 411. toInt is given 0 as its fallback.
            if (NumberUtils.toInt(mBuilder.commentData.getLightCount(), 0) == 0) {
                float width = ScreenUtils2.getScreenWidth(context) * 0.43466666F;
                userNameText.setMaxWidth((int) width);
            } else {
                float width = ScreenUtils2.getScreenWidth(context) * 0.38133332F;
                userNameText.setMaxWidth((int) width);
            }
        } else {
            fanLevelLayout.setVisibility(View.GONE);
            if (NumberUtils.toInt(mBuilder.commentData.getLightCount(), 0) == 0) {
                float width = ScreenUtils2.getScreenWidth(context) * 0.62133336F;
                userNameText.setMaxWidth((int) width);
            } else {
                float width = ScreenUtils2.getScreenWidth(context) * 0.5146667F;
                userNameText.setMaxWidth((int) width);
            }
        }

        playerNameText.setText(mBuilder.headData.getPlayerName());
        // The player line is the jersey number with a suffix, plus a starter label only when
        // getLineUp() equals "1".
        playerDataText.setText(mBuilder.headData.getPlayerNumber() + "号 "
                + ("1".equals(mBuilder.headData.getLineUp()) ? "首发" : ""));

        // Scores are halved for the star bar: "8" sets 4.0 stars and "7" sets 3.5; toFloat is
        // given 0 as its fallback.
        scoreBar.setRating(NumberUtils.toFloat(mBuilder.headData.getMyScore(), 0) / 2);
        // An average of 0 hides the average, shows the no-score icon and a placeholder label.
        // Otherwise the average and the participant count are shown.
        if (NumberUtils.toFloat(mBuilder.headData.getPlayerAvgScore(), 0) == 0) {
            avgScoreText.setVisibility(View.GONE);
            noScoreIcon.setVisibility(View.VISIBLE);
            totalScoreText.setText("暂无评分");
        } else {
            avgScoreText.setVisibility(View.VISIBLE);
            avgScoreText.setText(mBuilder.headData.getPlayerAvgScore());
            totalScoreText.setText(mBuilder.headData.getFansTotalcount() + "名会员参与");
        }
        Logger.logError("sss  " + mBuilder.qrCodeText);
        // qrCodeText goes to Glide as an image source, so it is loaded like any other URL or path
        // string, with a placeholder on failure.
        Glide.with(context)
                .asBitmap()
                .load(mBuilder.qrCodeText)
                .placeholder(R.drawable.pic_image_placeholder)
                .error(R.drawable.pic_image_placeholder)
                .into(qrCodeView);
        // Eight stat cells in a fixed order; the grid's span count equals the list size, so all
        // eight sit in one row.
        List<FansDataBean> playList = new ArrayList<>();
        playList.add(new FansDataBean("时间", mBuilder.headData.getPlayingTime()));
        playList.add(new FansDataBean("得分", mBuilder.headData.getPoint()));
        playList.add(new FansDataBean("助攻", mBuilder.headData.getAssist()));
        playList.add(new FansDataBean("篮板", mBuilder.headData.getRebound()));
        playList.add(new FansDataBean("抢断", mBuilder.headData.getSteal()));
        playList.add(new FansDataBean("盖帽", mBuilder.headData.getBlock()));
        playList.add(new FansDataBean("失误", mBuilder.headData.getTurnover()));
        playList.add(new FansDataBean("投篮", mBuilder.headData.getGoal()));
        statsList.setLayoutManager(new GridLayoutManager(context, playList.size()));
        FansDataAdapter dataAdapter = new FansDataAdapter(context, playList, 1);
        statsList.setAdapter(dataAdapter);
        Glide.with(context)
                .asBitmap()
                .load(mBuilder.commentData.getUserHeadImg())
                .placeholder(R.drawable.l_default_avatar)
                .error(R.drawable.l_default_avatar).fitCenter().into(userAvatar);
        userNameText.setText(mBuilder.commentData.getUserName());
        userScoreBar.setRating(NumberUtils.toFloat(mBuilder.commentData.getUserScore(), 0) / 2);
        // A like count of 0 hides the like row. Above 9999 the count is abbreviated: "12345" shows
        // 1万+, while "9999" is shown as is.
        if (NumberUtils.toInt(mBuilder.commentData.getLightCount(), 0) == 0) {
            likeLayout.setVisibility(View.GONE);
        } else {
            likeLayout.setVisibility(View.VISIBLE);
            if (NumberUtils.toInt(mBuilder.commentData.getLightCount(), 0) > 9999) {
                likeCount.setText("1万+");
            } else {
                likeCount.setText(mBuilder.commentData.getLightCount());
            }
        }
        messageText.setText(mBuilder.commentData.getMsg());

        // Share clicks route through the handlers above; the cancel view below only dismisses.
        wechatShare.setOnClickListener(view -> {
            shareWechat(view);
        });
        sinaShare.setOnClickListener(view -> {
            shareSina(view);
        });
        qqShare.setOnClickListener(view -> {
            shareQq(view);
        });
        circleShare.setOnClickListener(view -> {
            shareCircle(view);
        });
        downloadShare.setOnClickListener(view -> {
            shareDownload(view);
        });
        builder.customView.findViewById(R.id.cancel_view).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return builder.customView;
    }

    /**
     * Builds the Bitmap on an io scheduler through BitmapUtils.blurView, with 12 dp converted to
     * pixels. It then passes the Bitmap with type to the builder's shareListener on the main
     * thread and dismisses the dialog, whether or not a listener is set. The emitter never signals
     * completion. Failures inside subscribe go to onError; the try block only covers assembling
     * and subscribing the chain.
     */
    public void shareImage(View view, int type) {
        try {
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                    Bitmap bitmap = BitmapUtils.blurView(view, ScreenUtils2.dip2px(12));
                    e.onNext(bitmap);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bitmap>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            // The listener is read from the builder when the image arrives, not
                            // when the button is tapped.
                            if (((FansEvaluateDialogBuilder) (builder)).shareListener != null) {
                                ((FansEvaluateDialogBuilder) (builder)).shareListener.onShareImage(type, bitmap);
                            }
                            dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            Logger.logError("sss  " + Thread.currentThread());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the two-argument constructor but with an explicit theme, and it does not turn on
     * cancel by outside touch.
     */
    public FansEvaluateDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    /**
     * Holds the card data and the share listener. The data fields are package-private and filled
     * through the chained setters; shareListener is also public.
     */
    public static class FansEvaluateDialogBuilder extends DialogBuilder {
        FansCommentListEntity.FansCommentData commentData;
        String qrCodeText;
        FansReviewsDetailEntity.HeadData headData;
        FansReviewsDetailEntity.GameInfo gameInfo;
        public ShareImageListener shareListener;

        public FansEvaluateDialogBuilder(Context context) {
            super(context);
            setWindowAnimations(R.style.WindowSlideBottomAnim);
        }

        @Override
        public FansEvaluateDialog create() {
            return new FansEvaluateDialog(context, this);
        }

        public FansEvaluateDialogBuilder setCommentData(FansCommentListEntity.FansCommentData commentData) {
            this.commentData = commentData;
            return this;
        }

        public FansEvaluateDialogBuilder setHeadData(FansReviewsDetailEntity.HeadData headData) {
            this.headData = headData;
            return this;
        }

        public FansEvaluateDialogBuilder setGameInfo(FansReviewsDetailEntity.GameInfo gameInfo) {
            this.gameInfo = gameInfo;
            return this;

        }

        public FansEvaluateDialogBuilder setQrCodeText(String qrCodeText) {
            this.qrCodeText = qrCodeText;
            return this;

        }

        public FansEvaluateDialogBuilder setShareListener(ShareImageListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }
    }

    /**
     * Receives the code chosen by the share button and the card image, on the main thread.
     */
    public interface ShareImageListener {
        void onShareImage(int shareType, Bitmap bitmap);
    }
}
