/*
 * Drives a video detail screen: an embedded JCVideoPlayer above a paged comment list, with a
 * bottom bar for liking, commenting, collecting and sharing. initViews binds the views, listeners
 * and receivers. handleIntent and onNotify both go through loadVideoById, which resets paging and
 * calls the subclass hook loadVideo. loadDetail fetches a detail, parses it into video and starts
 * playback; with mode "1" it also refreshes the bar and loads the first comment page. The shared
 * state is video, currentId, initialId, page and items (the adapter's backing list), and
 * onDestroyView undoes every registration made in initViews, so the two must change together.
 */
package com.weldalia.basketball.fragment.news;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import share.ShareCallback;

import cn.alsafen.liveplus.AppConstants;
import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.adapter.ChinaSportAdapter;
import cn.alsafen.liveplus.bean.DeliveryInfoBean;
import cn.alsafen.liveplus.bean.SmallVideoBean;
import cn.alsafen.liveplus.bean.SmallVideoCommentBean;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.http.LikeApi;
import cn.alsafen.liveplus.http.ShareManager;
import cn.alsafen.liveplus.http.VideoCollectApi;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.util.UmengAnalytics;
import cn.alsafen.liveplus.util.UrlTokenUtils;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.dialog.BuilderDialog;
import cn.alsafen.liveplus.view.dialog.CommentOpDialog;
import cn.alsafen.liveplus.view.dialog.DeviceListDialog;
import cn.alsafen.liveplus.view.dialog.HintDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareDialog;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;
import cn.alsafen.liveplus.view.input.InputLayoutParent;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiActionCallback;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.BehaviorReporter;
import com.weldalia.basketball.api.CommentApi;
import com.weldalia.basketball.api.ControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.comment.CommentEmptyBean;
import com.weldalia.basketball.bean.comment.CommentLabelBean;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.weldalia.basketball.fragment.CommentBaseFragment;
import com.weldalia.basketball.fragment.search.SearchGoodsFragment;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.sdk.bean.ShareBean;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCUtils;

import login.LoginLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.util.AndroidUtils;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.AppDirs;

/**
 * Subclasses fill in the empty hooks (loadVideo, bindVideoData, onPlayerEvent, onListLoaded,
 * onResetList, openCommentInput), and several branches below test whether this is a
 * ChinaSportVideoFragment or a SmallVideoFragment.
 */
public class VideoBaseFragment extends CommentBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, NotifyBus.NotifyListener {
    /**
     * updateFooterState treats a comment page with fewer items than this as the last page.
     */
    protected static final int PAGE_SIZE = 10;
    /**
     * Guards loadComments against overlapping requests; it is cleared when the comment callback
     * reports event 4.
     */
    protected boolean loadingMore;
    /**
     * True while loadDetail's request is outstanding; onAfter clears it whatever the outcome.
     */
    protected boolean detailLoading;
    protected String pageSource;
    protected String extraTag;
    protected ShareSelectDialog shareSelectDialog;
    /**
     * Holds the platform last picked in showShareDialog.
     */
    protected int sharePlatform;
    /**
     * Holds the detail most recently parsed by loadDetail and is null until the first success;
     * many methods below dereference it without a check.
     */
    protected SmallVideoBean video;
    protected LoadMoreFooterHelper loadMoreHelper;
    private AudioManager audioManager;
    /**
     * Set by a successful like while the first-opened video is on screen, and handed back to the
     * caller in setVideoResult.
     */
    private boolean prizeClicked;
    private HintDialog hintDialog;
    /**
     * Registered in initViews for ringer-mode changes; when the ringer returns to normal it
     * releases the shared media player. It reads audioManager, which initViews assigns just before
     * registering it.
     */
    private BroadcastReceiver ringerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                JCMediaManager.instance().releaseMediaPlayer();
            }
        }
    };

    /**
     * Installed on the player in initViews; events are acted on only while the host activity, cast
     * to BaseFragmentActivity, is resumed.
     */
    protected JCUserAction playerAction = new JCUserAction() {

        @Override
        public void onEvent(int type, JCVideoPlayer oldJCVideoPlayer, String url, int screen, Object... objects) {
            if (activity != null && ((BaseFragmentActivity) activity).resumed) {
                // The subclass hook sees every event type before the built-in handling below.
                onPlayerEvent(type);
                switch (type) {
                    case 0:
                    case 1:
                        player.setBottomContainerShown(false);
                        break;
                    // For type 2 the bottom container is hidden unless the video is on trial, so
                    // trial playback keeps it as it was.
                    case 2:
                        if (video != null) {
                            if (!video.isOnTrial()) {
                                player.setBottomContainerShown(false);
                            }
                        }
                        break;
                    case 101:
                        pauseVideo();
                        break;
                    // Types 104 and 105 both flag exitRequested before finishing the host
                    // activity.
                    case 104:
                    case 105:
                        exitRequested = true;
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                }
            }
        }
    };
    protected int videoType;
    protected String referer;
    /**
     * Passed to ShareHelper for both link and image shares; only a completed share records the
     * "share" operation.
     */
    protected ShareCallback shareCallback = new ShareCallback() {

        @Override
        public void onCancel() {
            showToastMessage("");
        }

        @Override
        public void onShare() {
            showToastMessage("");
            reportOperation("share");
        }

        @Override
        public void onError() {
            showToastMessage("");
        }
    };
    protected boolean exitRequested;
    /**
     * Registered with LoginLogUtil in initViews; it repeats the ShareManager share only when the
     * top activity is a PlaySmallVideoActivity.
     */
    private ShareManager.NoOpShareListener shareStatusListener = new ShareManager.NoOpShareListener() {

        @Override
        public void onEvent(String shareType) {
            super.onEvent(shareType);
            Activity activity = LiveApp.getInstance().getActivityHelper().getTopActivity();
            if (activity instanceof PlaySmallVideoActivity) {
                ShareManager.getInstance().share();
            }
        }
    };
    private TextView trialText;
    /**
     * Registered on the local broadcast manager for four purchase and exchange actions; each one
     * reloads currentId with mode "1", so the bottom bar and the comment list are rebuilt once
     * access has changed.
     */
    private BroadcastReceiver shareSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.alsafen.liveplus.buyvip_success".equals(intent.getAction())) {
                loadDetail(currentId, "1");
            } else if ("cn.alsafen.liveplus.weixin_buy_success".equals(intent.getAction())) {
                loadDetail(currentId, "1");
            } else if ("cn.alsafen.liveplus.alipay_buy_success".equals(intent.getAction())) {
                loadDetail(currentId, "1");
            } else if ("cn.alsafen.liveplus.code_exchange_success".equals(intent.getAction())) {
                loadDetail(currentId, "1");
            }
        }
    };
    /**
     * Taken from elapsedRealtime at the end of initViews.
     */
    private long startTime;
    /**
     * Set by showCommentOperation, then read by showSharePanel and prepareCommentShare.
     */
    private SmallVideoCommentBean selectedComment;
    private ShareDialog shareDialog;
    private CommentOpDialog commentDialog;
    /**
     * Inflated from a ViewStub on the first comment share and reused after that.
     */
    private View shareCommentLayout;
    private TextView titleText;
    private TextView commentText;
    private TextView authorText;
    private DeviceListDialog deviceDialog;
    /**
     * Posted by loadDetail once the task's watch duration has passed; it reports a click for
     * initialId.
     */
    private Runnable watchTaskRunnable = new Runnable() {
        @Override
        public void run() {
            BehaviorReporter.reportClick("2", initialId, "video");
        }
    };
    /**
     * The player's own start-button handling is reached through this forwarder, because initViews
     * replaces the button's click listener.
     */
    private View.OnClickListener playerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            player.onClick(view);
        }
    };

    /**
     * Does nothing for a null view, and skips setVisibility when the state is already the
     * requested one.
     */
    private void setViewVisibility(View content, int state) {
        if (content == null) {
            return;
        }

        if (content.getVisibility() == state) {
            return;
        }

        content.setVisibility(state);
    }

    /**
     * Picks the footer state for the page just loaded. With 0 items on page 1 it shows the empty
     * footer; with 7 items on page 1 it sets state 1 (the end); with 10 it sets state 0 (more to
     * load). On later pages, null or fewer than 10 items gives state 1. It reads page, so it must
     * run before loadComments increments page.
     */
    private void updateFooterState(List moreItems) {
        if (page == 1) {
            if (moreItems == null || moreItems.size() < 1) {
                loadMoreHelper.showEmptyFooter();
            } else if (moreItems.size() < PAGE_SIZE) {
                loadMoreHelper.setFooterState(1);
            } else {
                loadMoreHelper.setFooterState(0);
            }
        } else {
            if (moreItems == null || moreItems.size() < PAGE_SIZE) {
                loadMoreHelper.setFooterState(1);
            } else {
                loadMoreHelper.setFooterState(0);
            }
        }
    }

    /**
     * Called from loadDetail only in mode "1", after video has been assigned, so video must be
     * non-null here.
     */
    private void updateDetailView() {
        setViewVisibility(fakeInputView, View.VISIBLE);
        bindVideoData();
        fakeInputView.setPraise(video.isPraise());
        fakeInputView.setPraiseCount(video.getFavcount());
        fakeInputView.setCommentCount(video.getCommentcount());
        fakeInputView.setCollectCount(video.getCollectcount());
        updateCollectState();

        // The attention count is stored on the bar's tag only while the first-opened video is
        // shown.
        if (initialId.equals(currentId)) {
            fakeInputView.setTag(video == null ? "0" : video.getAttcount());
        }
        String imgUrl = video.getImgurl();
        // The cover goes into the player's thumbnail, with a default drawable used until it loads.
        ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(imgUrl), player.thumbImageView, R.drawable.cba_default_video_cover);
        // The first page of comments comes with the video; the list's footer loads the next ones.
        if (page == 1) {
            loadComments();
        }
    }

    protected void onPlayerEvent(int type) {

    }

    private void resetPlayer() {
    }

    protected void bindVideoData() {

    }

    /**
     * Sets up the player from video, enables the start button and clicks it in code, so playback
     * starts without a tap.
     */
    private void playVideo() {
        setupPlayer();
        player.startButton.setEnabled(true);
        player.startButton.performClick();
        showTrialToast();
    }

    /**
     * For ChinaSportVideoFragment (webVideo) the title passed to the player is empty. canPlayFully
     * and the trial flag tell the player whether to play fully or as a trial.
     */
    private void setupPlayer() {
        boolean webVideo = (this instanceof ChinaSportVideoFragment);

        player.setTag(video);
        mVideoUrl = video.getVideourl();
        player.setVideoId(video.getId());
        player.setUp(video.getVideourl(), player.currentScreen, webVideo ? "" : video.getTitle(), "", "", "", canPlayFully(), video.isOnTrial(), webVideo);
    }

    /**
     * QQ and QZone get a PNG written to the share directory, named "comment_share" plus the
     * current millis; other platforms receive the bitmap in memory.
     */
    private void shareBitmap(int platform, Bitmap bm) {
        ShareBean shareBean = new ShareBean();
        if (platform == ShareHelper.PLATFORM_QQ || platform == ShareHelper.PLATFORM_QZONE) {
            String dir = StorageUtils.ensureDirectory(AppDirs.getShareDir());
            String bmPath = dir + "/comment_share" + System.currentTimeMillis() + ".png";
            StorageUtils.saveBitmap(bm, bmPath);
            shareBean.imgUrl = bmPath;
        } else {
            shareBean.bitmap = bm;
        }
        shareBean.activity = activity;
        shareBean.platform = platform;
        shareBean.contentType = ShareHelper.CONTENT_TYPE_IMAGE;
        ShareHelper.shareToPlatform(shareBean, shareCallback);
    }

    /**
     * Renders the selected comment as a share card. On first use the stub is inflated; afterwards
     * the card is made INVISIBLE rather than GONE, so it still takes part in layout and gets
     * measured.
     */
    private void prepareCommentShare(final int platform) {
        showLoading();
        if (shareCommentLayout == null) {
            ViewStub stub = (ViewStub) getView().findViewById(R.id.view_stub_share);
            stub.inflate();
            shareCommentLayout = getView().findViewById(R.id.share_comment_layout);
            titleText = (TextView) shareCommentLayout.findViewById(R.id.title_textView);
            commentText = (TextView) shareCommentLayout.findViewById(R.id.comment_textView);
            authorText = (TextView) shareCommentLayout.findViewById(R.id.author_textView);
        } else {
            shareCommentLayout.setVisibility(View.INVISIBLE);
        }
        // The title falls back to the uploader's user name when the video has no title.
        String title = !TextUtils.isEmpty(video.getTitle()) ?
                video.getTitle() : video.getUserInfo().getUserName();
        String comment = selectedComment.getMsg();
        String author = selectedComment.getUname();

        titleText.setText(title);
        commentText.setText(comment);
        authorText.setText(getResources().getString(R.string.l_comment_share_name, author));
        // render the share card into a bitmap once it has been laid out
        shareCommentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it runs once per share; left in place, every
                // later layout pass would render and share again.
                shareCommentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Bitmap bm = Bitmap.createBitmap(shareCommentLayout.getMeasuredWidth(), shareCommentLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                shareCommentLayout.layout(shareCommentLayout.getLeft(), shareCommentLayout.getTop(), shareCommentLayout.getRight(), shareCommentLayout.getBottom());
                shareCommentLayout.draw(canvas);
                // The card is hidden again once drawn, and hideLoading pairs with the showLoading
                // at the start of this method.
                shareCommentLayout.setVisibility(View.GONE);
                hideLoading();
                shareBitmap(platform, bm);
            }
        });
    }

    /**
     * The dialog is built once and reused. selectedComment is stored before showing it, so action
     * 2 (share) works on this comment.
     */
    protected void showCommentOperation(SmallVideoCommentBean comment) {
        selectedComment = comment;
        if (commentDialog == null) {
            commentDialog = (CommentOpDialog) new CommentOpDialog.CommentOpBuilder(activity).setActionListener(new CommentOpDialog.OnCommentActionListener() {
                @Override
                public void onAction(int action, CommentOpDialog dialog) {
                    if (2 == action) {
                        commentDialog.dismiss();
                        showSharePanel();
                    }
                }
            }).setFullscreen(true).setGravity(LGravity.BOTTOM).create();
        }
        commentDialog.show();
        commentDialog.setComment(comment);
    }

    private void showSharePanel() {
        // Share type "3" is used when videoType is 2 and "2" otherwise; onShareClicked applies the
        // same rule.
        String shareKey = (2 == videoType ? "3" : "2");
        setShareTypeFor(shareKey, selectedComment == null ? "" : selectedComment.getId());
        if (shareDialog == null) {
            // Built lazily; picking a platform dismisses the panel and starts rendering the
            // comment card for that platform.
            shareDialog = (ShareDialog) new ShareDialog.ShareBuilder(activity).setListener(new ShareDialog.ShareListener() {
                @Override
                public void onShareSelected(BuilderDialog host, int platform) {
                    host.dismiss();
                    prepareCommentShare(platform);
                }
            }).setFullscreen(true).setGravity(LGravity.BOTTOM).create();
        }
        shareDialog.show();
    }

    private boolean isPlayerCompleted(JCVideoPlayer player) {
        if (player == null) {
            return true;
        }
        return player.currentState == JCVideoPlayer.CURRENT_STATE_PAUSE;
    }

    protected void onListLoaded() {
    }

    protected void updatePlayingState() {
    }

    public void startPlayback(String videoId, String totalTime) {
    }

    /**
     * Adds the empty placeholder row. ChinaSportVideoFragment adds it only on page 1.
     * SmallVideoFragment adds it only when items holds exactly one entry, such as the label added
     * for page 1. The row is kept in emptyComment so that notifyCommentSent can remove it.
     */
    private void ensureEmptyComment() {
        if (this instanceof ChinaSportVideoFragment) {
            if (page == 1) {
                emptyComment = new CommentEmptyBean();
                items.add(emptyComment);
                adapter.notifyDataSetChanged();
            }
        } else if (this instanceof SmallVideoFragment
                && items.size() == 1) {
            emptyComment = new CommentEmptyBean();
            items.add(emptyComment);
            adapter.notifyDataSetChanged();
        }
    }

    private void showTrialToast() {
        if (video == null || video.isOnTrial()) {
            showToastMessage(video.getTrialToast());
        }
    }

    protected void onDataReset() {
    }

    private void pauseVideo() {
        if (player == null) {
            return;
        }

        player.startVideo();
    }

    /**
     * Returns false without a video; otherwise full playback is allowed when getHas() is 0 or
     * getUserHas() is 1.
     */
    private boolean canPlayFully() {
        if (video == null) {
            return false;
        }
        return video.getHas() == 0 || video.getUserHas() == 1;
    }

    private void clickStartButton(JCVideoPlayer player) {
        if (player == null) {
            return;
        }
        player.startButton.performClick();
    }

    private void handlePlayerBack() {
        if (player == null) {
            return;
        }
        player.handleBackPress();
    }

    /**
     * Has an effect only when both arguments are non-null and the first-opened video is still
     * shown. Both arguments are cast to String, and a failed cast lands in the catch. The collect
     * extra is true when getIsCollect() reads as "1".
     */
    protected void setVideoResult(Object isPrize, Object commentCount) {
        if (isPrize != null && commentCount != null) {
            if (!initialId.equals(currentId)) {
                return;
            }
            try {
                Intent intent = new Intent();
                intent.putExtra("small_video_id", initialId);
                intent.putExtra("small_video_click_prize", prizeClicked);
                intent.putExtra("small_video_prize", (String) isPrize);
                intent.putExtra("small_video_collect",
                        video == null ? false : "1".equals(String.valueOf(video.getIsCollect())));
                intent.putExtra("small_video_comment", (String) commentCount);
                activity.setResult(Activity.RESULT_OK, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the playback position of the current video before video is replaced, so it can resume
     * later. Mode "1" hides the bottom bar until updateDetailView shows it again.
     */
    protected void loadDetail(String id, final String mode) {
        LiveApp.getInstance().getToken();
        if (video != null) {
            JCUtils.saveProgress(activity, video.getVideourl(), player.getCurrentPositionWhenPlaying());
        }
        detailLoading = true;
        if (mode.equals("1")) {
            setViewVisibility(fakeInputView, View.INVISIBLE);
        }
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("", id);
        HttpHelper.getWithParamsCallback(ApiUrls.VIDEO_DETAIL_URL, "",
                params, new BaseControlCallback() {
                    // A failed detail load shows a message and closes the activity.
                    private void showDefaultError() {
                        showErrorAndFinish(getString(R.string.l_get_video_info_fail));
                    }

                    private void showErrorAndFinish(String error) {
                        showToastMessage(error);
                        activity.finish();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        onStatusMessageChanged(getResources().getString(R.string.l_hint_default));
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoading();
                        detailLoading = false;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showDefaultError();
                    }

                    @Override
                    public void onResponseParsed(String s, int id, ControlBean controlBean) {
                        // Responses that arrive after the activity has died are dropped before any
                        // view is touched.
                        if (ViewUtils.isActivityDead(activity)) {
                            return;
                        }
                        try {
                            JSONObject control = new JSONObject(s);
                            // The status comes from the parsed control bean. On a status other
                            // than 200, the "data" string is shown as the error and the activity
                            // closes; if data is not a string, the JSONException path shows the
                            // default error.
                            if (controlBean.getStatus() == 200) {
                                // A missing or non-object data field throws JSONException here and
                                // ends up in the catch below.
                                JSONObject data = control.getJSONObject("data");
                                if (data == null) {
                                    activity.finish();
                                    return;
                                }

                                video = GsonHolder.getGson().fromJson(data.toString(), SmallVideoBean.class);
                                // Watch history is recorded before any views are updated.
                                saveWatchHistory(video);
                                adapter.getItems();
                                if (mode.equals("1")) {
                                    updateDetailView();
                                }

                                // Playback starts for every mode, not just mode "1".
                                playVideo();

                                // Runs only with logging enabled and a nonzero watch duration. Any
                                // pending timer is removed first, so an earlier video's timer
                                // cannot fire after a switch. The duration is in seconds: 30
                                // becomes 30000 ms.
                                if (AppConstants.sEnableLogs && video.getTaskInfo() != null && video.getTaskInfo().getWatchDuration() != 0) {
                                    handler.removeCallbacks(watchTaskRunnable);
                                    handler.postDelayed(watchTaskRunnable, video.getTaskInfo().getWatchDuration() * 1000);
                                }
                            } else {
                                showErrorAndFinish(control.getString("data"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showDefaultError();
                        }
                    }
                });
    }

    protected boolean isCollected() {
        return video == null ? false : video.isCollect();
    }

    /**
     * Remaining trial seconds. With a trial time of 60 and a position of 25400 ms, cur is 25 and
     * the result is 35. It returns -1 without a player or video and goes negative once the
     * position passes the trial time.
     */
    private int getTrialRemaining() {
        if (player == null || video == null) {
            return -1;
        }
        int cur = player.getCurrentPositionWhenPlaying() / 1000;
        int remaining = (int) (video.getTrialTime() - cur);
        return remaining;
    }

    /**
     * Fetches page `page` of comments for currentId under content id "1000". Event 1 carries the
     * list, event 2 a message in extra, and event 4 clears loadingMore and the loading view.
     */
    protected void loadComments() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        CommentApi.loadComments("1000", currentId, page,
                new ApiActionCallback() {
                    @Override
                    public void onAction(int event, Object result, Object extra) {
                        switch (event) {
                            case 2:
                                String msg = (String) extra;
                                if (!TextUtils.isEmpty(msg)) {
                                    showToastMessage(msg);
                                }
                                ensureEmptyComment();
                                break;
                            case 4:
                                loadingMore = false;
                                hideLoading();
                                break;
                            case 1:
                                List moreItems = (List) result;
                                // On page 1 a label bean goes in first, so items[0] is the label;
                                // notifyCommentSent inserts at index 1 and SmallVideoFragment's
                                // empty check uses size 1 because of this.
                                if (page == 1) {
                                    items.add(createLabelBean());
                                }

                                if (moreItems != null && moreItems.size() > 0) {
                                    items.addAll(moreItems);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ensureEmptyComment();
                                }
                                onListLoaded();
                                // The footer is decided before page is incremented, because
                                // updateFooterState reads page.
                                updateFooterState(moreItems);
                                page++;
                                break;
                        }
                    }
                });
    }

    /**
     * Only a PlaySmallVideoActivity host that is not finishing stores the history.
     */
    private void saveWatchHistory(SmallVideoBean bean) {
        if (activity instanceof PlaySmallVideoActivity && !activity.isFinishing()) {
            ((PlaySmallVideoActivity) activity).saveWatchHistory(bean);
        }
    }

    /**
     * Does nothing when the comment input has no edit text; otherwise it hides the soft keyboard
     * for that field's window.
     */
    private void hideKeyboard() {
        if (commentInputView.getEditText() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentInputView.getEditText().getWindowToken(), 0);
    }

    /**
     * Puts paging back to page 1 and shows the divider, then lets the subclass hook run.
     */
    private void resetCommentList() {
        page = 1;
        divider.setVisibility(View.VISIBLE);
        onResetList();
    }

    protected void onResetList() {

    }

    /**
     * Ignores an empty operation. The analytics parameter cache is shared, so it is cleared before
     * the operation key is stored, and earlier entries are lost.
     */
    protected void reportOperation(String ope) {
        if (TextUtils.isEmpty(ope)) return;
        HashMap<String, String> cache = UmengAnalytics.getParamsCache();
        cache.clear();
        cache.put("operation", ope);
    }

    /**
     * An empty id returns before anything is reset. Otherwise paging is reset, currentId and the
     * content fields are set, and the subclass hook loadVideo runs.
     */
    protected void loadVideoById(String id, String mode) {
        if (TextUtils.isEmpty(id)) return;
        resetCommentList();
        if (!TextUtils.isEmpty(id)) {
            currentId = id;
            contentId = "1000";
            contentType = id;
            loadVideo(id, mode);
        }
    }

    /**
     * Stores the player state in lastPlayerState so resumePlayerIfPlaying knows whether to
     * restart. The start button is clicked to toggle playback off while the player is playing or
     * preparing.
     */
    public void pausePlayerIfPlaying() {
        if (player == null) {
            return;
        }
        lastPlayerState = player.currentState;
        if (player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING
                || player.currentState == JCVideoPlayer.CURRENT_STATE_PREPARING) {
            player.startButton.performClick();
        }
    }

    /**
     * Returns -1 when there is no player.
     */
    private int getCurrentScreen() {
        return player == null ? -1 : player.screenAtSetUp;
    }

    protected void loadVideo(String id, String type) {

    }

    protected void setShareTypeFor(String type, String id) {
        ShareManager.getInstance().setShareType(type);
    }

    /**
     * A new dialog is built on every call. The chosen platform gets a link share built from video,
     * is recorded in sharePlatform, and the dialog is cancelled after the hand-off.
     */
    protected void showShareDialog() {
        shareSelectDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(activity)
                .setListener(new ShareSelectDialog.ShareClickListener() {
                    @Override
                    public void onShareSelected(int platform) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.imgUrl = video.getImgurl();
                        shareBean.title = video.getTitle();

                        shareBean.sinaTitle = video.getTitle() + ShareHelper.appendShareParams(video.getPageUrl()) + ""
                                + getResources().getString(R.string.app_name_share) + "]";
                        shareBean.desc = ShareHelper.getDefaultShareDesc();
                        shareBean.activity = activity;
                        shareBean.platform = platform;
                        sharePlatform = platform;
                        shareBean.pageUrl = video.getPageUrl();
                        shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                        ShareHelper.shareToPlatform(shareBean, shareCallback);
                        shareSelectDialog.cancel();

                    }
                }).setFullscreen(true).setGravity(LGravity.BOTTOM).create();
        shareSelectDialog.show();
    }

    /**
     * Restarts playback only if the player was playing or preparing when paused and is in neither
     * state now; while lastPlayerState is still -1, nothing happens.
     */
    public void resumePlayerIfPlaying() {
        if (player == null) {
            return;
        }

        if (lastPlayerState == JCVideoPlayer.CURRENT_STATE_PLAYING || lastPlayerState == JCVideoPlayer.CURRENT_STATE_PREPARING) {
            if (player.currentState != JCVideoPlayer.CURRENT_STATE_PLAYING && player.currentState != JCVideoPlayer.CURRENT_STATE_PREPARING) {
                player.startButton.performClick();
            }
        }
    }

    /**
     * Returns false without a player so the host handles back; otherwise it returns the player's
     * own answer, for example when leaving fullscreen.
     */
    public boolean onBackPressed() {
        if (player == null) {
            return false;
        }

        return player.handleBackPress();
    }

    public static CommentLabelBean createLabelBean() {
        return new CommentLabelBean();
    }

    /**
     * When the page becomes visible with content, the player is resized to 16:9 of the screen
     * width (1080 px gives 607, since 607.5 is truncated) and the adapter recomputes its sizes and
     * redraws.
     */
    @Override
    protected void refreshOnVisible() {
        super.refreshOnVisible();
        if (adapter != null && !adapter.getItems().isEmpty()) {
            if (playerContainer != null) {
                playerContainer.getLayoutParams().height = (int) (ScreenUtils2.getScreenWidth(activity) * 9F / 16);
            }
            adapter.initSizes();
            adapter.nextRefreshFlag();
            adapter.notifyDataSetChanged();
            Logger.logErrorTagged("screenSizeChanged", getClass().getName() + " screenSizeChanged");
        }
    }

    /**
     * Touches inside the comment input are ignored. An ACTION_DOWN elsewhere, while the input is
     * shown, hides the keyboard for the focused view.
     */
    public void handleTouchEvent(MotionEvent ev) {
        if (commentInputView != null && commentInputView.isShown()) {
            if (AndroidUtils.inOneself(ev, commentInputView)) return;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = activity.getCurrentFocus();
                AndroidUtils.hideKeyboard(ev, v, activity);
            }
        }
    }

    /**
     * Greys the count that follows the title. With a title of length 4 and a count of "12", the
     * content has length 6 and the span covers 4 to 6; because content begins with title, indexOf
     * returns 0 and index equals start.
     */
    protected SpannableStringBuilder buildCommentTitle(String totalCount) {
        String title = getResources().getString(R.string.l_beautiful_comment);
        String content = title + totalCount;
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        int start = title.length();
        int end = content.length();
        int index = content.indexOf(title) + start;
        ssb.setSpan(colorSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public void openCommentInput() {

    }

    protected static final int HEADER_TYPE_COUNT = 4;
    /**
     * The 1-based next comment page to request. It is incremented after each successful load and
     * reset by resetCommentList.
     */
    protected int page = 1;
    /**
     * The id now on screen; initialId is compared against it to tell whether the first-opened
     * video is still shown.
     */
    public String currentId = "";
    public String mVideoUrl = "";
    protected String initialId = "";
    protected View divider;

    protected ListView listView;
    private AVLoadingIndicatorView loadingIndicator;
    private ImageView loadingImage;
    protected FrameLayout playerContainer;
    protected JCVideoPlayerStandard player;
    protected ChinaSportAdapter adapter;
    /**
     * -1 means no state has been saved yet by pausePlayerIfPlaying.
     */
    private int lastPlayerState = -1;
    /**
     * The same list instance is given to the adapter in initViews, so every change here needs
     * notifyDataSetChanged to show.
     */
    protected List items = new ArrayList();

    /**
     * initViews registers this listener for action 2, which reloads the current video.
     */
    @Override
    public void onNotify(int action) {
        if (action == 2) {
            loadVideoById(currentId, "");
        }
    }

    /**
     * Puts the new comment just below the label at index 1, drops the empty placeholder, and
     * increments the shown comment count locally. Any exception, such as inserting at 1 into an
     * empty list, is caught and the rest of the update is skipped.
     */
    @Override
    protected void notifyCommentSent(CommentNewBean item) {
        super.notifyCommentSent(item);
        try {
            items.add(1, item);
            if (emptyComment != null && items.contains(emptyComment)) {
                items.remove(emptyComment);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (video != null) {
                video.setCommentcount(InteractionMenu.incrementCount(video.getCommentcount()));
                fakeInputView.setCommentCount(video.getCommentcount());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        int what = msg.what;
        return super.handleMessage(msg);
    }

    /**
     * Marks the comment as praised and increments its count locally, without refetching it.
     */
    @Override
    protected void notifyPraised(CommentNewBean comment) {
        super.notifyPraised(comment);

        comment.setIsPraise(1);
        comment.setFavCount(InteractionMenu.incrementCount(comment.getFavCount()));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * After removal, ensureEmptyComment may add the placeholder back when the list is left empty.
     */
    @Override
    protected void notifyCommentDeleted(CommentNewBean newBean) {
        super.notifyCommentDeleted(newBean);
        items.remove(newBean);
        ensureEmptyComment();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private CommentEmptyBean emptyComment;

    /**
     * Binds the views, the adapter and the player callbacks. Every registration here (NotifyBus,
     * LoginLogUtil, the local and system receivers) is undone in onDestroyView, so the two methods
     * must stay paired.
     */
    protected void initViews(View rootView) {
        pageSource = activity.getIntent().getStringExtra("page_source");
        extraTag = activity.getIntent().getStringExtra("");

        NotifyBus.register(2, this);
        LoginLogUtil.register(shareStatusListener);
        adapter = new ChinaSportAdapter(activity, commentClickListener, commentLongClickListener);
        adapter.setItems(items);
        listView = rootView.findViewById(R.id.small_video_lv);
        loadingIndicator = rootView.findViewById(R.id.small_video_progressbar);
        loadingImage = rootView.findViewById(R.id.small_video_loading);
        playerContainer = rootView.findViewById(R.id.videoPlayer_fl);
        player = rootView.findViewById(R.id.videoPlayer);
        // The player area is 16:9 of the screen width; refreshOnVisible recomputes it the same
        // way.
        playerContainer.getLayoutParams().height = (int) (ScreenUtils2.getScreenWidth(activity) * 9F / 16);
        divider = rootView.findViewById(R.id.small_video_divider_03);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        fakeInputView = (FakeInputView) rootView.findViewById(R.id.bottom_input);
        setFakeInput(fakeInputView, interactionListener);

        inputLayout = (InputLayoutParent) rootView.findViewById(R.id.input_layout);
        setInputLayout(inputLayout);
        commentInputView.setToolsVisibility(true, false);
        // The player handles back first, for example to leave fullscreen; when it does not consume
        // the press, the activity finishes.
        player.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!player.handleBackPress()) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        player.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        player.backButton.setVisibility(View.VISIBLE);

        // While the player loads, the app's loading picture is fetched through Volley's
        // ImageLoader into the given container; if that fails, the progress indicator is shown
        // instead.
        player.setOnLoadingListener(new JCVideoPlayer.OnLoadingListener() {
            @Override
            public void onLoadingEnd(ViewGroup container) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingStart(final ViewGroup container) {
                if (container == null) {
                    return;
                }

                container.removeAllViews();
                container.setVisibility(View.VISIBLE);

                ImageLoader imageLoader = ImageLoader.getInstance();
                String url = LiveApp.getInstance().getLoadingPicUrl();

                ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // A view can have only one parent, so it is detached before being added to
                        // this container; addView would otherwise throw IllegalStateException.
                        if (loadingImage.getParent() != null && loadingImage.getParent() instanceof ViewGroup) {
                            ((ViewGroup) loadingImage.getParent()).removeView(loadingImage);
                        }
                        if (response == null) {
                            onErrorResponse(new VolleyError("response is null!!"));
                        } else {
                            Bitmap bitmap = response.getBitmap();
                            if (bitmap != null) {
                                loadingIndicator.setVisibility(View.GONE);
                                loadingImage.setVisibility(View.VISIBLE);
                                // Marking the bitmap as XXHIGH density makes it draw scaled for
                                // 480 dpi.
                                bitmap.setDensity(DisplayMetrics.DENSITY_XXHIGH);
                                loadingImage.setImageBitmap(bitmap);
                                container.addView(loadingImage);
                            } else {
                                onErrorResponse(new VolleyError("bitmap is null:" + response.getRequestUrl()));
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loadingIndicator.getParent() != null && loadingIndicator.getParent() instanceof ViewGroup) {
                            ((ViewGroup) loadingIndicator.getParent()).removeView(loadingIndicator);
                        }
                        loadingIndicator.setVisibility(View.VISIBLE);
                        loadingImage.setVisibility(View.GONE);
                        container.addView(loadingIndicator);
                    }
                };

                imageLoader.get(url, listener);
            }
        });

        player.startButton.setOnClickListener(playerClickListener);
        player.setJcUserAction(playerAction);

        // Reaching the list footer requests the next comment page.
        loadMoreHelper = new LoadMoreFooterHelper(activity.getApplicationContext(), listView);
        loadMoreHelper.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments();
            }
        });

        // These four actions must be sent through LocalBroadcastManager, because that is where the
        // receiver is registered.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.alsafen.liveplus.buyvip_success");
        filter.addAction("cn.alsafen.liveplus.weixin_buy_success");
        filter.addAction("cn.alsafen.liveplus.alipay_buy_success");
        filter.addAction("cn.alsafen.liveplus.code_exchange_success");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(shareSuccessReceiver, filter);

        // Assigned before ringerReceiver is registered, because that receiver reads it.
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        filter = new IntentFilter();
        filter.addAction("android.media.RINGER_MODE_CHANGED");
        activity.registerReceiver(ringerReceiver, filter);

        player.setUploadPlayCntListener(new JCVideoPlayerStandard.UploadPlayCntListener() {
            @Override
            public void onPlayStarted(Object object) {
                if (object instanceof SmallVideoBean) {
                    SmallVideoBean bean = (SmallVideoBean) object;
                }
            }
        });

        // Recorded last, once all the setup above has run.
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Undoes every registration made in initViews and releases all video players.
     */
    @Override
    public void onDestroyView() {
        NotifyBus.unregister(2, this);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).unregisterReceiver(shareSuccessReceiver);
        LoginLogUtil.unregister(shareStatusListener);
        super.onDestroyView();
        activity.unregisterReceiver(ringerReceiver);
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include the header views, so they are shifted before the index is used;
        // comments whose item type is "-1" open no menu.
        int index = position - listView.getHeaderViewsCount();
        if (index > -1 && index < adapter.getItems().size()) {
            Object object = adapter.getItems().get(index);
            if (object instanceof SmallVideoCommentBean) {
                SmallVideoCommentBean bean = (SmallVideoCommentBean) object;
                if ("-1".equals(bean.getItemType())) {
                    return;
                }
                showCommentOperation(bean);
            }
        }
    }

    /**
     * Stops for fast repeat clicks, when offline, or without a token. The id comes from currentId,
     * or from video when currentId is empty. On status 200 the like count is incremented locally
     * instead of being refetched.
     */
    protected void likeVideo() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (!BaseApp.isNetworkConnected()) {
            return;
        }

        TokenBean token = LiveApp.getInstance().getToken();
        if (token == null) {
            return;
        }

        Map<String, String> params = HttpHelper.defaultParams();

        if (!TextUtils.isEmpty(currentId)) {
            params.put("", currentId);
        } else if (video != null) {
            params.put("", video.getId());
        }
        params.put("token", token.getToken());
        params.put("type", String.valueOf(videoType));


        HttpHelper.postFormWithoutTag(ApiUrls.VIDEO_PRAISE_URL,
                params, new ControlCallback() {
                    private void showLikeError(String msg) {
                        showToastMessage(TextUtils.isEmpty(msg) ?
                                getString(R.string.l_give_like_fail) : msg);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception's message is used when there is one; showLikeError falls
                        // back to a default text for an empty message.
                        String msg = (e == null ||
                                TextUtils.isEmpty(e.getMessage())) ?
                                "" : e.getMessage();
                        showLikeError(msg);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        try {
                            // Success is read from the "control" object's status; a missing
                            // object, a parse failure or another status shows an error.
                            JSONObject control = new JSONObject(s).optJSONObject("control");
                            if (control != null) {
                                ControlBean bean = GsonHolder.getGson().fromJson(control.toString(), ControlBean.class);
                                if (bean != null && bean.getStatus() == 200) {
                                    if (currentId.equals(initialId)) {
                                        prizeClicked = true;
                                    }
                                    if (video != null) {
                                        video.setFavcount(LikeApi.incrementCount(video.getFavcount()));
                                        fakeInputView.setPraiseCount(video.getFavcount());
                                        fakeInputView.setPraise(true);
                                        if (currentId.equals(initialId)) {
                                            fakeInputView.setTag(video.getFavcount());
                                        }
                                    }
                                } else {
                                    String msg = bean == null ? "" : bean.getMessage();
                                    showLikeError(msg);
                                }
                            } else {
                                showLikeError("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showLikeError("");
                        }

                    }
                }
        );
    }

    /**
     * The comment bean is taken from the view's tag_key tag, and passThrough(true) must allow it
     * before the menu opens. Returning false leaves the long click unconsumed.
     */
    private View.OnLongClickListener commentLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            Object data = view.getTag(R.id.tag_key);
            if (data == null) {
                return false;
            }
            if (!passThrough(true)) {
                return false;
            }
            if (data instanceof CommentNewBean) {
                CommentNewBean item = (CommentNewBean) data;
                showCommentMenu(item, view);
            }
            return false;
        }
    };
    /**
     * Comment rows go to onCommentClick. Goods rows open a web page with the token appended, after
     * a toast check for an empty goods URL and the passThrough gate.
     */
    private View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object data = view.getTag(R.id.tag_key);
            if (data == null) {
                return;
            }
            if (data instanceof CommentNewBean) {
                CommentNewBean comment = (CommentNewBean) data;
                onCommentClick(comment, view);
            } else if (data instanceof DeliveryInfoBean) {
                DeliveryInfoBean cdb = (DeliveryInfoBean) data;

                if (TextUtils.isEmpty(cdb.getGoodsUrl())) {
                    showToastMessage("\u5546\u54c1\u5730\u5740\u4e3a\u7a7a");
                    return;
                }
                Intent intent = new Intent(activity, WebFragmentActivity.class);
                if (!passThrough(true)) {
                    return;
                }
                intent.putExtra("url", UrlTokenUtils.appendToken(cdb.getGoodsUrl()));
                intent.putExtra("title", cdb.getGoodsTitle());
                intent.putExtra("refreshable", 1);
                intent.putExtra("jsEnable", true);
                intent.putExtra("jsInterfaceSupport", true);
                intent.putExtra("className", SearchGoodsFragment.class.getSimpleName());
                startActivity(intent);
            }
        }

    };

    /**
     * Handles the bottom bar's buttons; share, praise and collect do nothing until video is
     * loaded.
     */
    private FakeInputView.InteractionListener interactionListener = new FakeInputView.InteractionListener() {
        @Override
        public void onCommentClicked() {
            openCommentInput();
        }

        @Override
        public void onShareClicked() {
            if (video == null) return;

            String type = "2";
            if (2 == videoType) {
                type = "3";
            }
            setShareTypeFor(type, "");
            showShareDialog();
        }

        @Override
        public void onPraiseClicked() {
            if (!passThrough(true)) {
                return;
            }
            if (video == null) return;
            likeVideo();
        }

        @Override
        public void onCollectClicked() {
            if (!passThrough(true)) {
                return;
            }
            if (video != null) {
                String action = video.isCollect() ? "" : "";
                // The count is adjusted from the state before the change, and then the flag is
                // flipped: a collected video with count 5 becomes count 4 with the flag set to 0.
                VideoCollectApi.collectVideo(action, video.getId(), (BaseFragmentActivity) activity, new VideoCollectApi.CollectCallback() {
                    @Override
                    public void onResult(boolean success, String msg) {
                        showToastMessage(msg);
                        if (success) {
                            if (video.isCollect()) {
                                video.setCollectcount(InteractionMenu.decrementCount(video.getCollectcount()));
                            } else {
                                video.setCollectcount(InteractionMenu.incrementCount(video.getCollectcount()));
                            }
                            video.setIsCollect(!isCollected() ? 1 : 0);
                            updateCollectState();
                        }
                    }
                });
            }
        }
    };

    /**
     * Reads video's collect count whenever the bar exists, so video must be non-null by then.
     */
    protected void updateCollectState() {
        if (fakeInputView != null) {
            fakeInputView.setCollect(isCollected());
            fakeInputView.setCollectCount(video.getCollectcount());
        }
    }

    /**
     * Ignored before initViews has run (listView is still null) or while the activity finishes.
     * videoType defaults to 1, and the referer is handed to the media manager before the video
     * loads.
     */
    public void handleIntent(Intent intent) {
        if (listView == null || activity.isFinishing()) {
            return;
        }
        final String id = intent.getStringExtra("");
        videoType = intent.getIntExtra("videoType", 1);
        referer = intent.getStringExtra("videoReferer");
        JCMediaManager.instance().setReferer(activity.getApplicationContext(), referer);
        contentId = "1000";
        contentType = id;
        loadVideoById(id, "");
    }

}
