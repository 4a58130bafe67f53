/*
 * Stand-in for the JCVideoPlayer fork (fm.jiecao.jcvideoplayer_lib), which no registry serves: a
 * FrameLayout that takes a url, shows a thumbnail and a start button, keeps play / pause / complete
 * state and position on JCMediaManager's clock, and reports to its JCUserAction. It draws no video.
 *
 * States (currentState): 0 normal, 1 preparing, 3 playing, 5 paused, 6 complete, 7 error.
 * Events sent to JCUserAction: 0 / 1 / 2 start clicked in the normal / error / complete state,
 * 6 playback completed, 15 no network, 18 video area tapped; and, from a player whose page shows
 * the position itself (reportsPosition), 14 position changed (each second while playing) and
 * 21 first frame shown.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class JCVideoPlayer extends FrameLayout implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Set by the app once the mobile-data warning has been shown. */
    public static boolean WIFI_TIP_DIALOG_SHOWED;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen;
    /** The screen the player was set up for. */
    public int screenAtSetUp;
    /** Set by the app when it takes over the video area's touches (the stand-in handles none). */
    public boolean touchHandledByApp;
    public TextView startButton;
    public FrameLayout textureViewContainer;
    /** The thumbnail shown while not playing. */
    public ImageView thumbImageView;

    protected String url;
    protected Object[] objects;
    protected final TextView titleText;
    private JCUserAction jcUserAction;
    private OnCompletionListener myJCListener;
    private OnLoadingListener loadingListener;
    private boolean mute;
    private String videoId;
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            onProgressTick();
        }
    };

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureViewContainer = new FrameLayout(context);
        textureViewContainer.setOnClickListener(this);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbImageView.setOnClickListener(this);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setPadding(24, 12, 24, 12);
        addView(titleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(32);
        startButton.setGravity(Gravity.CENTER);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateStartButton();
    }

    /** Binds the player to url for the given screen; objects[0], when a string, is its title. */
    public void setUp(String url, int screen, Object... objects) {
        if (JCMediaManager.CURRENT_PLAYING_URL != null && JCMediaManager.CURRENT_PLAYING_URL.equals(url)
                && JCVideoPlayerManager.getCurrentJcvd() == this) {
            return;
        }
        this.url = url;
        this.objects = objects;
        this.currentScreen = screen;
        this.screenAtSetUp = screen;
        titleText.setText(objects.length > 0 && objects[0] instanceof String ? (String) objects[0] : "");
        setState(CURRENT_STATE_NORMAL);
    }

    /** Stops whatever plays and resets its player. */
    public static void releaseAllVideos() {
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        JCMediaManager.instance().releaseMediaPlayer();
        JCVideoPlayerManager.completeAll();
        if (current != null) {
            current.setState(CURRENT_STATE_NORMAL);
        }
    }

    /** Leaves full screen if a player is in it; the stand-in never is, so this returns false. */
    public static boolean backPress() {
        return JCVideoPlayerManager.getSecondFloor() != null;
    }

    /** Instance form of backPress: true when the back press was consumed. */
    public boolean handleBackPress() {
        return backPress();
    }

    /** Starts playback from the position saved for this url (or else for this video id). */
    public void startVideo() {
        if (url == null || url.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        JCVideoPlayer previous = JCVideoPlayerManager.getCurrentJcvd();
        if (previous != null && previous != this) {
            previous.setState(CURRENT_STATE_NORMAL);
        }
        JCVideoPlayerManager.setFirstFloor(this);
        setState(CURRENT_STATE_PREPARING);
        if (JCUtils.getNetworkType(getContext()) == JCUtils.NETWORK_NONE && url.startsWith("http")) {
            setState(CURRENT_STATE_ERROR);
            onEvent(15);
            return;
        }
        JCMediaManager.instance().prepare(url, new Runnable() {
            @Override
            public void run() {
                JCMediaManager.Player player = JCMediaManager.instance().mediaPlayer;
                int saved = JCUtils.getSavedProgress(getContext(), url);
                player.seekTo(saved > 0 ? saved : JCUtils.getSavedProgress(getContext(), videoId));
                player.start();
                onStatePlaying();
                if (reportsPosition()) {
                    onEvent(21);
                }
                onPlaybackStarted();
            }
        });
    }

    /** Shows the paused state (the media player itself is paused by the caller). */
    public void onStatePause() {
        setState(CURRENT_STATE_PAUSE);
    }

    /** Shows the playing state (the media player itself is started by the caller). */
    public void onStatePlaying() {
        setState(CURRENT_STATE_PLAYING);
    }

    /** Returns a reused player to the normal state, stopping the media if it was this player's. */
    public void reset() {
        if (JCVideoPlayerManager.getCurrentJcvd() == this) {
            JCMediaManager.instance().releaseMediaPlayer();
            JCVideoPlayerManager.completeAll();
        }
        setState(CURRENT_STATE_NORMAL);
    }

    /** A seek bar drag starts: position updates stop until onSeekBarDragEnd. */
    public void onSeekBarDragStart() {
        removeCallbacks(progressTicker);
    }

    /** A seek bar drag ends: position updates resume. */
    public void onSeekBarDragEnd() {
        if (currentState == CURRENT_STATE_PLAYING) {
            removeCallbacks(progressTicker);
            postDelayed(progressTicker, 1000);
        }
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setJcUserAction(JCUserAction action) {
        this.jcUserAction = action;
    }

    public void setMyJCListener(OnCompletionListener listener) {
        this.myJCListener = listener;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        this.loadingListener = listener;
    }

    public int getCurrentPositionWhenPlaying() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            return JCMediaManager.instance().mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        return JCVideoPlayerManager.getCurrentJcvd() == this ? JCMediaManager.instance().mediaPlayer.getDuration() : 0;
    }

    /** Buffered percentage: all of it once playing, as nothing is streamed. */
    public int getSecondProgress() {
        return currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE ? 100 : 0;
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            switch (currentState) {
                case CURRENT_STATE_NORMAL:
                case CURRENT_STATE_ERROR:
                case CURRENT_STATE_AUTO_COMPLETE:
                    int event = currentState == CURRENT_STATE_NORMAL ? 0 : currentState == CURRENT_STATE_ERROR ? 1 : 2;
                    startVideo();
                    onEvent(event);
                    break;
                case CURRENT_STATE_PREPARING:
                case CURRENT_STATE_PLAYING:
                    JCMediaManager.instance().mediaPlayer.pause();
                    onStatePause();
                    break;
                case CURRENT_STATE_PAUSE:
                    JCMediaManager.instance().mediaPlayer.start();
                    onStatePlaying();
                    break;
                default:
                    break;
            }
        } else if (v == thumbImageView && currentState == CURRENT_STATE_NORMAL) {
            startButton.performClick();
        } else if (v == textureViewContainer) {
            onEvent(18);
        }
    }

    /** Called once playback has begun. */
    protected void onPlaybackStarted() {
    }

    /** Called each second while playing. */
    protected void onPositionChanged() {
    }

    /** Whether position ticks (14) and the first frame (21) are reported to the JCUserAction. */
    protected boolean reportsPosition() {
        return false;
    }

    protected void setState(int state) {
        currentState = state;
        removeCallbacks(progressTicker);
        thumbImageView.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        ViewGroup loading = loadingView();
        if (loadingListener != null && loading != null) {
            if (state == CURRENT_STATE_PREPARING) {
                loadingListener.onLoadingStart(loading);
            } else if (loading.getVisibility() == VISIBLE) {
                loadingListener.onLoadingEnd(loading);
            }
        }
        if (state == CURRENT_STATE_PLAYING) {
            postDelayed(progressTicker, 1000);
        }
        updateStartButton();
    }

    /** The group handed to the loading listener, if the player has one. */
    protected ViewGroup loadingView() {
        return null;
    }

    private void updateStartButton() {
        startButton.setText(currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPARING ? "\u275A\u275A" : "\u25B6");
    }

    private void onProgressTick() {
        if (currentState != CURRENT_STATE_PLAYING) {
            return;
        }
        JCMediaManager.Player player = JCMediaManager.instance().mediaPlayer;
        if (reportsPosition()) {
            onEvent(14);
        }
        onPositionChanged();
        if (player.getDuration() > 0 && player.getCurrentPosition() >= player.getDuration()) {
            player.pause();
            setState(CURRENT_STATE_AUTO_COMPLETE);
            onEvent(6);
            if (myJCListener != null) {
                myJCListener.onCompletion();
            }
        } else {
            postDelayed(progressTicker, 1000);
        }
    }

    protected void onEvent(int type) {
        if (jcUserAction != null) {
            jcUserAction.onEvent(type, this, url, currentScreen, objects == null ? new Object[0] : objects);
        }
    }

    /** Loading listener: onLoadingStart when loading starts, onLoadingEnd when it ends. */
    public interface OnLoadingListener {
        void onLoadingEnd(ViewGroup container);

        void onLoadingStart(ViewGroup container);
    }

    /** Completion listener. */
    public interface OnCompletionListener {
        void onCompletion();
    }
}
