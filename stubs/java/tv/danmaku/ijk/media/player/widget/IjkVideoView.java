/*
 * Stand-in for ijkplayer's sample video view (tv.danmaku.ijk.media.player.widget.IjkVideoView),
 * which no registry serves: a black FrameLayout that takes a path and reports loading and its
 * playing (3), paused (4) and stopped (0) states, with the position kept by a clock. It decodes and
 * draws no video; as the length of the source is unknown, the duration is the time played so far
 * (never 0, which a progress bar would divide by).
 */
package tv.danmaku.ijk.media.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String path;
    private int state = STATE_IDLE;
    private long startedAt = -1;
    private int basePosition;
    private OnLoadingListener onLoadingListener;
    private OnStateChangeListener onStateChangeListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoPath(String path) {
        this.path = path;
        basePosition = 0;
        startedAt = -1;
    }

    public void start() {
        if (path == null || path.isEmpty()) {
            if (onErrorListener != null) {
                onErrorListener.onError(null, 1, 0);
            }
            return;
        }
        if (state == STATE_PLAYING) {
            return;
        }
        if (onLoadingListener != null) {
            onLoadingListener.onLoading();
        }
        startedAt = SystemClock.uptimeMillis();
        setState(STATE_PLAYING);
        if (onLoadingListener != null) {
            onLoadingListener.onFinish();
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            basePosition = getCurrentPosition();
            startedAt = -1;
            setState(STATE_PAUSED);
        }
    }

    /** Continues after pause. */
    public void resume() {
        if (state == STATE_PAUSED) {
            start();
        }
    }

    public void stopPlayback() {
        basePosition = 0;
        startedAt = -1;
        setState(STATE_IDLE);
    }

    public void release(boolean clearTargetState) {
        stopPlayback();
        if (clearTargetState) {
            path = null;
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public int getDuration() {
        return Math.max(1000, getCurrentPosition());
    }

    public int getCurrentPosition() {
        return startedAt < 0 ? basePosition : basePosition + (int) (SystemClock.uptimeMillis() - startedAt);
    }

    public void seekTo(int position) {
        basePosition = Math.max(0, position);
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    /** No sound is played, so muting has no effect. */
    public void setMute(boolean mute) {
    }

    /** Nothing is rendered, so the aspect ratio, renderer and render callbacks have no effect. */
    public void setCurrentAspectRatio(int aspectRatio) {
    }

    public void setRender(int render) {
    }

    public void addRenderCallBack() {
    }

    public void removeRenderCallback() {
    }

    /** Nothing is streamed, so there are no playback errors to retry after. */
    public void setReplayOnError(boolean replay) {
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        this.onLoadingListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChange(newState);
            }
        }
    }

    public interface OnLoadingListener {
        void onLoading();

        void onFinish();
    }

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }
}
