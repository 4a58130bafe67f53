/*
 * Shows a match header (teams, logos, score, status) and plays the match's live stream or
 * recording inline when one exists. setMatchData stores the match and caches three flags: whether
 * the live stream is empty, whether the recording url is empty, and whether a token exists.
 * refreshStatusViews then asks applyStatusLayout to arrange the views for the status, and for a
 * live or ended match with a url and a token it calls setVideoView. setVideoView builds a fresh
 * IjkVideoView that hosts the shared controller and starts it through startPlayback, which
 * onVideoError also calls to retry. The host forwards orientation changes to
 * handleConfigurationChange to switch between fullscreen and inline sizes, and pauses, resumes or
 * releases the player through the public methods; many methods cast the context to
 * BaseFragmentActivity, so the view must live in such an activity.
 */
package com.weldalia.basketball.schedule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.LandscapeVideoController;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.weldalia.basketball.schedule.util.ImageLoaderProxy;
import com.lib.basic.utils.ScreenUtils2;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

public class ScoreDataHeaderView extends FrameLayout {

    /**
     * Set by setMatchData to whether the app holds any non-null token; when false, the live and
     * ended layouts show the controller's login prompt instead of building a player.
     */
    private boolean hasToken = false;

    /**
     * True when the match's live stream is null or empty; in status "1" it swaps the video area
     * for the static header and skips playback.
     */
    private boolean liveStreamEmpty = false;

    /**
     * Same null-or-empty test for the recording url, used by status "2"; when both flags are true,
     * setBackPlayBottomView fills the static header instead of the overlay views.
     */
    private boolean recordUrlEmpty = false;
    private final View rootView;
    private LinearLayout contentLayout;
    private ImageView backButton;
    private LinearLayout playbackBaseLayout;
    private final TextView homeNameView;
    private final TextView awayNameView;
    private final TextView scoreView;
    private CircleImageView homeHeaderView;
    private CircleImageView awayHeaderView;
    private TextView nStateView;
    private TextView nMatchTimeView;
    private TextView nMatchTypeView;
    private TextView nEventNameView;
    private TextView stateView;
    private View statusView;
    private View shareView;
    private TextView playbackTypeNameView;
    private IjkVideoView videoView;
    /**
     * Last entity passed to setMatchData; refreshStatusViews does nothing while it is still null.
     */
    private MatchDetailsEntity<?> matchDetails;
    private View titleBar;
    /**
     * Pixel height of a 16:9 area as wide as the screen, computed in setVideoView and read back by
     * exitFullscreen to restore the inline size, so exitFullscreen relies on setVideoView having
     * run first.
     */
    private float videoHeight;
    private FrameLayout videoRoot;
    private ConstraintLayout notLiveParent;
    private LinearLayout liveVideoParent;
    /**
     * The single controller from the layout is reused by every player: setVideoView moves it out
     * of the previous player and into the new one.
     */
    private LandscapeVideoController videoController;
    private FrameLayout screenLayout;
    private View progressView;
    private View bottomLayout;
    private TextView liveTypeNameView;

    public ScoreDataHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ScoreDataHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreDataHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout as its child, so the findViewById
        // calls below search that layout.
        rootView = View.inflate(context, R.layout.layout_live_detail_header, this);
        // setMatchData fades in only while alpha still equals this starting value, so it also
        // marks that no data has been shown yet.
        rootView.setAlpha(0.5f);   // 初始透明度

        backButton = findViewById(R.id.back);
        playbackBaseLayout = findViewById(R.id.ll_playback_base);
        contentLayout = findViewById(R.id.ll_content);
        homeNameView = findViewById(R.id.home_name);
        awayNameView = findViewById(R.id.away_name);
        scoreView = findViewById(R.id.score);
        homeHeaderView = findViewById(R.id.home_header);
        awayHeaderView = findViewById(R.id.away_header);
        nStateView = findViewById(R.id.n_state_view);
        nMatchTimeView = findViewById(R.id.n_match_time);
        nMatchTypeView = findViewById(R.id.n_match_type);
        nEventNameView = findViewById(R.id.n_event_name);
        stateView = findViewById(R.id.state_view);
        statusView = findViewById(R.id.status_view);
        titleBar = findViewById(R.id.title_bar);
        videoRoot = findViewById(R.id.video_root);
        notLiveParent = findViewById(R.id.not_live_parent);
        liveVideoParent = findViewById(R.id.live_video_parent);
        videoController = findViewById(R.id.video_controller);
        screenLayout = findViewById(R.id.screen_layout);
        progressView = findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        shareView = findViewById(R.id.share);
        playbackTypeNameView = findViewById(R.id.playback_type_name);
        bottomLayout = findViewById(R.id.bottom_layout);
        liveTypeNameView = findViewById(R.id.live_type_name);

        // Only the back button is wired here; the share view is handed out by getShareView for the
        // host to handle.
        initClickListeners();
    }

    /**
     * Both status labels get the text returned by applyStatusLayout, which also rearranges the
     * layout and may start playback, so each call here can rebuild the player. Status "1" keeps
     * the live badge background; any other status clears it.
     */
    @SuppressLint("SetTextI18n")
    private void refreshStatusViews() {
        if (matchDetails == null) {
            return;
        }
        String status = applyStatusLayout(matchDetails.getStatus());
        stateView.setText(status);
        nStateView.setText(status);
        if (matchDetails.getStatus().equals("1")) {
            stateView.setBackground(getResources().getDrawable(R.drawable.l_updata_schedule_bg));
        } else {
            stateView.setBackground(null);
        }
    }

    private void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden views give up their space in the layout.
     */
    private void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The context must be a BaseFragmentActivity or the cast throws ClassCastException; the
     * fullscreen, immersive and orientation methods need the same.
     */
    private void onBackClick(View v) {
        BaseFragmentActivity activity = (BaseFragmentActivity) getContext();
        activity.finish();
    }

    /**
     * Retry budget for onVideoError. It is a field that setVideoView does not reset, so one budget
     * is spent across every url this view plays until it runs out and refills.
     */
    private int retryCount = 6;

    /**
     * Each error restarts the same url on the current player while budget remains. Starting at 6,
     * errors one to six each retry (counter 5 down to 0); the seventh error refills the counter to
     * 6, hides the loading indicator and releases the player.
     */
    private boolean onVideoError(String url, IMediaPlayer mp, int what, int extra) {
        if (retryCount > 0) {
            retryCount--;
            startPlayback(url); // 继续重试
        } else {
            retryCount = 6;
            Log.e("播放出错", "已达到最大重试次数");
            progressView.setVisibility(View.GONE);
            ((AVLoadingIndicatorView) progressView).hide();
            release();
        }
        return false;
    }

    /**
     * States from the player's state callback map to controller icons; any state other than 3, 4
     * or 5 leaves the icon unchanged.
     */
    private void onVideoStateChanged(int state) {
        if (state == 3) {
            videoController.showPauseIcon();
        } else if (state == 4) {
            videoController.showPlayIcon();
        } else if (state == 5) {
            videoController.showReplayIcon();
        }
    }

    private void initClickListeners() {
        backButton.setOnClickListener(this::onBackClick);
    }

    private static final int MAX_RETRY_COUNT = 6;

    /**
     * This view's parent must be a LinearLayout, since its params are cast to
     * LinearLayout.LayoutParams; both this view and the controller are set to match the parent's
     * width.
     */
    private void setFullWidthLayout() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
        videoController.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Fills one of two view sets: with neither a live stream nor a recording, the static header
     * views; otherwise the playing_ overlay views. In the overlay, state "1" shows the live label
     * plus type and phase and hides the score row; any other state shows the ended label and the
     * score row.
     */
    @SuppressLint("SetTextI18n")
    private void setBackPlayBottomView(String state) {
        if (liveStreamEmpty && recordUrlEmpty) {
            homeNameView.setText(matchDetails.getHomeTeamName());
            awayNameView.setText(matchDetails.getAwayTeamName());
            scoreView.setText(matchDetails.getHomeTeamScore() + " : " + matchDetails.getAwayTeamScore());
            scoreView.setTextColor(getResources().getColor(R.color.main_color));
            ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, homeHeaderView);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, awayHeaderView);
            // bringToFront raises each view to the top of its parent's drawing order, keeping the
            // back button and logos above sibling views.
            backButton.bringToFront();
            homeHeaderView.bringToFront();
            awayHeaderView.bringToFront();
        } else {
            ImageView home_header = findViewById(R.id.playing_home_header);
            ImageView away_header = findViewById(R.id.playing_away_header);
            TextView home_name = findViewById(R.id.playing_home_name);
            TextView away_name = findViewById(R.id.playing_away_name);
            TextView state_view = findViewById(R.id.playing_match_state);
            LinearLayout score_layout = findViewById(R.id.playing_score_parent);
            home_header.bringToFront();
            away_header.bringToFront();
            home_name.setText(matchDetails.getHomeTeamName());
            away_name.setText(matchDetails.getAwayTeamName());
            playbackTypeNameView.setText(matchDetails.getMatchTypeName());
            liveTypeNameView.setText(matchDetails.getMatchTypeName());
            ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, home_header);
            ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, away_header);
            // For a live match, liveTypeNameView gets the type name directly followed by the phase
            // name, overwriting the type-only text set just above.
            if (state.equals("1")) {  // 直播中
                state_view.setText("进行中");
                state_view.setBackground(getResources().getDrawable(R.drawable.bg_cba_13white_radius_13_item));
                state_view.setTextColor(getResources().getColor(R.color.main_color));
                liveTypeNameView.setText(matchDetails.getMatchTypeName() + matchDetails.getMatchPhaseName());
                score_layout.setVisibility(View.GONE);
                liveTypeNameView.setVisibility(View.VISIBLE);
            } else {
                state_view.setBackground(null);
                state_view.setText("已结束");
                state_view.setTextColor(Color.parseColor("#60FFFFFF"));
                TextView home_score = findViewById(R.id.playing_home_score);
                TextView away_score = findViewById(R.id.playing_away_score);
                home_score.setText(matchDetails.getHomeTeamScore());
                away_score.setText(matchDetails.getAwayTeamScore());
                score_layout.setVisibility(View.VISIBLE);
                liveTypeNameView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Screen width divided by 16, times 9: a 1080-pixel-wide screen gives 607.5, cast to 607 for
     * videoRoot's height below. Any previous player is stopped, released and removed first, so
     * screenLayout holds at most one player.
     */
    private void setVideoView(final String url) {
        videoHeight = ScreenUtils2.getScreenWidth(getContext()) / 16f * 9;
        backButton.setVisibility(View.GONE);
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release(true);
            screenLayout.removeView(videoView);
        }
        // Built on the application context rather than the activity context.
        videoView = new IjkVideoView(getContext().getApplicationContext());
        videoView.setCurrentAspectRatio(0);
        videoView.setReplayOnError(true);
        videoView.setVisibility(View.VISIBLE);
        videoView.setBackgroundColor(getResources().getColor(R.color.header_background_color));
        videoView.setAlpha(1);
        videoView.setRender(2);
        // The lambda captures this call's url, so retries restart the url this player was built
        // for.
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(url, mp, what, extra));
        // A view can have only one parent, so the controller must leave the old player before
        // addView; detachFromParent removes it only from a FrameLayout parent, and under any other
        // parent addView would throw IllegalStateException.
        detachFromParent(videoController);
        videoView.addView(videoController);
        // Every call builds a new player view and adds it to screenLayout, after the previous one
        // is released and removed.
        screenLayout.addView(videoView);
        // Gives videoRoot the 16:9 height computed above, at full width.
        videoRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) videoHeight));
        ImageView loadingImage = findViewById(R.id.iv_loading);
        View bufferingIndicator = findViewById(R.id.buffering_indicator);
        bufferingIndicator.bringToFront();
        // onLoading runs each time buffering starts: it shows the buffering indicator and fetches
        // the loading picture again; onFinish only hides the indicator and leaves loadingImage as
        // it is.
        videoView.setOnLoadingListener(new IjkVideoView.OnLoadingListener() {
            @Override
            public void onLoading() {
                bufferingIndicator.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                loadingImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().get(LiveApp.getInstance().getLoadingPicUrl(), new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // Volley's ImageLoader can call this first with a null bitmap when the
                        // image isn't cached, then again with the bitmap, so the progress view
                        // shows until the picture arrives.
                        Bitmap bitmap = response.getBitmap();
                        if (bitmap != null) {
                            // Marks the bitmap as xxhdpi so it is scaled for that density when
                            // drawn.
                            bitmap.setDensity(DisplayMetrics.DENSITY_XXHIGH);
                            progressView.setVisibility(View.GONE);
                        } else {
                            progressView.setVisibility(View.VISIBLE);
                        }
                        loadingImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressView.setVisibility(View.VISIBLE);
                        loadingImage.setImageBitmap(null);
                    }
                });
            }

            @Override
            public void onFinish() {
                bufferingIndicator.setVisibility(View.GONE);
            }
        });
        // Playback starts last, after every listener is set, so events from the first start reach
        // them.
        videoView.setOnStateChangeListener(this::onVideoStateChanged);
        startPlayback(url);
    }

    /**
     * Also used by onVideoError to restart on the same player. The controller is pointed at the
     * current player every time, and the path is set before start.
     */
    private void startPlayback(String url) {
        videoController.setAdController(false);
        videoView.setMute(false);
        videoController.showControlsDefault();
        videoView.setVideoPath(url);
        videoView.requestFocus();
        videoController.setVideoView(videoView);
        videoView.setKeepScreenOn(true);
        videoView.start();
    }

    @SuppressLint("SetTextI18n")
    private String applyStatusLayout(String state) {
        switch (state) {
            default:   // 未开始
                contentLayout.setBackgroundResource(R.drawable.cba_background_live_header);
                showViews(nStateView, nMatchTimeView, nMatchTypeView, notLiveParent, nEventNameView);
                hideViews(stateView, scoreView, liveVideoParent, liveTypeNameView);
                homeNameView.setText(matchDetails.getHomeTeamName());
                awayNameView.setText(matchDetails.getAwayTeamName());
                ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, homeHeaderView);
                ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, awayHeaderView);
                homeHeaderView.bringToFront();
                awayHeaderView.bringToFront();
                nMatchTypeView.setText(matchDetails.getMatchTypeName());
                nEventNameView.setText(matchDetails.getMatchPhaseName());
                nMatchTimeView.setText(matchDetails.getGameTime());
                stateView.setTextColor(Color.parseColor("#60FFFFFF"));
                return "未开始";

            case "1":   // 直播中
                contentLayout.setBackgroundResource(R.drawable.cba_background_live_header);
                hideViews(nStateView, nMatchTimeView, nMatchTypeView, playbackTypeNameView);
                showViews(stateView, scoreView, liveTypeNameView, nEventNameView, nMatchTypeView);
                scoreView.setText(matchDetails.getHomeTeamScore() + " : " + matchDetails.getAwayTeamScore());
                nMatchTypeView.setText(matchDetails.getMatchTypeName());
                nEventNameView.setText(matchDetails.getMatchPhaseName());
                stateView.setBackground(getResources().getDrawable(R.drawable.l_updata_schedule_bg));
                scoreView.setTextColor(getResources().getColor(com.common.R.color.white));
                // In the live state the video area and the static header are exclusive: an empty
                // stream shows only the static header, otherwise only the video area.
                liveVideoParent.setVisibility(liveStreamEmpty ? View.GONE : View.VISIBLE);
                notLiveParent.setVisibility(liveStreamEmpty ? View.VISIBLE : View.GONE);
                setBackPlayBottomView(state);
                if (!liveStreamEmpty) {
                    // With a stream but no token, no player is created; the controller shows its
                    // login prompt and the progress view is hidden.
                    if (hasToken) {
                        liveVideoParent.setBackgroundColor(ContextCompat.getColor(getContext(), com.common.R.color.black));
                        videoController.setType(1);
                        // setVideoView starts playback at once; the bottom layout's top margin
                        // then becomes 20 dp, compared with 8 dp for an ended match with a
                        // recording.
                        setVideoView(matchDetails.getLiveStream());
                        ((LinearLayout.LayoutParams) bottomLayout.getLayoutParams()).topMargin = ScreenUtils2.dpToPx(20);
                    } else {
                        videoController.showNoLogin();
                        progressView.setVisibility(View.GONE);
                    }
                }
                return "进行中";

            case "2":   // 已结束
                hideViews(liveTypeNameView);
                showViews(stateView, scoreView, notLiveParent, playbackTypeNameView);
                scoreView.setText(matchDetails.getHomeTeamScore() + "  : " + matchDetails.getAwayTeamScore());
                // The same exclusive swap as the live case, keyed on the recording url instead.
                liveVideoParent.setVisibility(recordUrlEmpty ? View.GONE : View.VISIBLE); // 回播没有url 则隐藏
                notLiveParent.setVisibility(recordUrlEmpty ? View.VISIBLE : View.GONE);
                if (!recordUrlEmpty) {  // 回播存在
                    if (hasToken) {
                        contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.header_background_color));
                        videoController.setType(3);
                        setVideoView(matchDetails.getRecordUrl());
                    } else {
                        contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.header_background_color));
                        videoController.showNoLogin();
                        progressView.setVisibility(View.GONE);
                    }
                    // Unlike the live case, the overlay is filled after the player is built, and
                    // the 8 dp bottom margin applies whether or not a token exists.
                    setBackPlayBottomView(state);
                    ((LinearLayout.LayoutParams) bottomLayout.getLayoutParams()).topMargin = ScreenUtils2.dpToPx(8);
                } else {    // 回播不存在
                    // Without a recording the static header shows teams, logos, score and match
                    // info, like the not-started layout but with the score kept.
                    contentLayout.setBackgroundResource(R.drawable.cba_background_live_header);
                    homeNameView.setText(matchDetails.getHomeTeamName());
                    awayNameView.setText(matchDetails.getAwayTeamName());
                    scoreView.setText(matchDetails.getHomeTeamScore() + " : " + matchDetails.getAwayTeamScore());
                    ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getHomeTeamLogo(), R.drawable.cba_icon_player_def, homeHeaderView);
                    ImageLoaderProxy.getInstance().loadWithPlaceholder(matchDetails.getAwayTeamLogo(), R.drawable.cba_icon_player_def, awayHeaderView);
                    homeHeaderView.bringToFront();
                    awayHeaderView.bringToFront();
                    showViews(nMatchTimeView, nMatchTypeView, nEventNameView);
                    nMatchTypeView.setText(matchDetails.getMatchTypeName());
                    nEventNameView.setText(matchDetails.getMatchPhaseName());
                    stateView.setTextColor(Color.parseColor("#60FFFFFF"));
                }
                return "已结束";
        }
    }

    /**
     * videoView must be non-null, which handleConfigurationChange checks, and screenLayout and the
     * player must sit in FrameLayouts. Immersive flags go first; then the player's container, the
     * player and videoRoot all match the parent, then this view's width, and statusView is hidden.
     */
    private void enterFullscreen() {
        enterImmersive((ViewGroup) ((BaseFragmentActivity) getContext()).getWindow().getDecorView());

        FrameLayout.LayoutParams screen_params = (FrameLayout.LayoutParams) screenLayout.getLayoutParams();
        screen_params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        screen_params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        screen_params.topMargin = 0;
        screenLayout.setLayoutParams(screen_params);

        FrameLayout.LayoutParams video_params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        video_params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        video_params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        video_params.topMargin = 0;
        videoView.setLayoutParams(video_params);

        ViewGroup.LayoutParams videoParams = videoRoot.getLayoutParams();
        videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoRoot.setLayoutParams(videoParams);

        setFullWidthLayout();
        statusView.setVisibility(View.GONE);
    }

    /**
     * Reverses enterFullscreen: the player and its container wrap content, and videoRoot returns
     * to the stored 16:9 height. liveVideoParent's parent must be a RelativeLayout; its BELOW rule
     * is removed, then set again to statusView.
     */
    private void exitFullscreen() {
        exitImmersive((ViewGroup) ((BaseFragmentActivity) getContext()).getWindow().getDecorView());

        setFullWidthLayout();

        FrameLayout.LayoutParams video_params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        video_params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        video_params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        videoView.setLayoutParams(video_params);

        FrameLayout.LayoutParams screen_params = (FrameLayout.LayoutParams) screenLayout.getLayoutParams();
        screen_params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        screen_params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        screenLayout.setLayoutParams(screen_params);

        RelativeLayout.LayoutParams live_params = (RelativeLayout.LayoutParams) liveVideoParent.getLayoutParams();
        live_params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        live_params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        live_params.removeRule(RelativeLayout.BELOW);
        live_params.addRule(RelativeLayout.BELOW, statusView.getId());
        liveVideoParent.setLayoutParams(live_params);

        ViewGroup.LayoutParams videoParams = videoRoot.getLayoutParams();
        videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoParams.height = (int) videoHeight;
        videoRoot.setLayoutParams(videoParams);

        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Main entry for match data. The three flags are cached before refreshStatusViews because
     * applyStatusLayout and setBackPlayBottomView read them; each call redoes the layout and can
     * rebuild the player.
     */
    public <T> void setMatchData(@NonNull MatchDetailsEntity<T> MatchDetailsEntity) {
        matchDetails = MatchDetailsEntity;  // 记录当前赛事数据
        boolean recordEmpty = MatchDetailsEntity.getRecordUrl() == null || MatchDetailsEntity.getRecordUrl().isEmpty();
        recordUrlEmpty = recordEmpty;
        boolean liveEmpty = MatchDetailsEntity.getLiveStream() == null || MatchDetailsEntity.getLiveStream().isEmpty();
        liveStreamEmpty = liveEmpty;
        // Any non-null token counts as present.
        boolean tokenExist = LiveApp.getInstance().getToken() != null;
        hasToken = tokenExist;
        refreshStatusViews();
        // The 150 ms fade to full opacity runs only while alpha still equals its starting 0.5, so
        // normally only for the first data set.
        if (rootView.getAlpha() == 0.5f) {
            rootView.animate().alpha(1.0f).setDuration(150).setListener(null);
        }
    }

    /**
     * Changes the path on the existing player without calling start; it does nothing before
     * setVideoView has built a player.
     */
    public void setVideoUrl(String url) {
        if (videoView != null) {
            videoView.setVideoPath(url);
        }
    }

    /**
     * 显示或隐藏返回和分享按钮
     */
    public void setControlsVisible(boolean visible) {
        // Null checks let this run even if a view id is missing from the inflated layout.
        if (backButton != null) {
            backButton.setVisibility(visible ? VISIBLE : GONE);  // 返回按钮
        }
        if (shareView != null) {
            shareView.setVisibility(visible ? VISIBLE : GONE); // 分享按钮
        }
    }

    protected void enterImmersive(ViewGroup decorView) {
        // ORs into the current flags so other system UI flags already set are kept.
        int flags = decorView.getSystemUiVisibility();

        // 隐藏导航栏
        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // 沉浸式粘性
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // The window flag FLAG_FULLSCREEN hides the status bar separately from the decor view's
        // flags.
        decorView.setSystemUiVisibility(flags);
        // 隐藏状态栏
        ((BaseFragmentActivity) getContext()).getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public View getShareView() {
        return shareView;
    }

    /**
     * Reads the requested orientation, not the current configuration; only the two fixed landscape
     * values count, so a sensor or unspecified request returns false.
     */
    public boolean isLandscape() {
        return ((BaseFragmentActivity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || ((BaseFragmentActivity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    /**
     * 释放播放资源
     */
    public void release() {
        // The player reference is kept after release, so a later setVideoView stops and releases
        // it again before replacing it.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release(true);
        }
        if (videoController != null) {
            videoController.cancelHideCallbacks(); // 控制器自身清理资源
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // The controller's progress updates stop with the player, and resumePlayback restarts
        // both.
        if (videoController != null) {
            videoController.cancelProgressUpdate();
        }
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * 恢复播放
     */
    public void resumePlayback() {
        if (videoController != null) {
            videoController.restartProgressUpdate();
        }
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void detachFromParent(View view) {
        if (view == null) {
            return;
        }
        // Only a FrameLayout parent is handled; a view under any other parent, or with none, is
        // left as it is.
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    /**
     * Swaps the video area for the static header without touching playback.
     */
    public void showNotLiveView() {
        notLiveParent.setVisibility(View.VISIBLE);
        liveVideoParent.setVisibility(View.GONE);
    }

    /**
     * Updates both the static score and the overlay scores, so either layout shows the new score;
     * for example 88 and 76 give "88 : 76" in the static view.
     */
    @SuppressLint("SetTextI18n")
    public void setScore(String home_score, String away_score) {
        scoreView.setText(home_score + " : " + away_score);
        TextView home_score_view = findViewById(R.id.playing_home_score);
        TextView away_score_view = findViewById(R.id.playing_away_score);
        home_score_view.setText(home_score);
        away_score_view.setText(away_score);
    }

    public void setControllerListener(LandscapeVideoController.ControlClickListener clickListener) {
        if (videoController != null) {
            // The listener is handed to the controller, which reacts to its own button clicks.
            videoController.setAllClickListener(clickListener);
        }
    }

    public void setShowPlayBackBase(boolean show) {
        playbackBaseLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void exitImmersive(ViewGroup decorView) {
        // Clears only the two flags enterImmersive added, leaving the rest, then drops the
        // window's FLAG_FULLSCREEN so the status bar returns.
        int flags = decorView.getSystemUiVisibility();

        // 清除隐藏导航栏和沉浸粘性
        flags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        decorView.setSystemUiVisibility(flags);
        ((BaseFragmentActivity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 切换播放/暂停状态
     */
    public void togglePlayPause() {
        // Does nothing before a player exists; otherwise it pauses a playing player and starts it
        // in any other state.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        }
    }

    /**
     * Acts only once a player exists. Landscape enters fullscreen and portrait exits; any other
     * orientation changes no sizes but still refreshes the controller's layout.
     */
    public void handleConfigurationChange(Configuration newConfig) {
        if (newConfig != null && videoView != null) {
            int orientation = newConfig.orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                enterFullscreen(); // 横屏，进入全屏
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                exitFullscreen();  // 竖屏，退出全屏
            }
            videoController.refreshLayout();
        }
    }

}
