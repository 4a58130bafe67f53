/*
 * Stand-in for the JCVideoPlayer fork (fm.jiecao.jcvideoplayer_lib), which no registry serves: the
 * standard player with a back button, a loading group and a bottom bar showing the position. It
 * draws no video.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    /** The back button. */
    public TextView backButton;
    /** The group shown while loading, handed to the loading listener. */
    public FrameLayout loadingLayout;
    private final TextView bottomContainer;
    private UploadPlayCntListener uploadPlayCntListener;
    private boolean inAtlas;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingLayout = new FrameLayout(context);
        loadingLayout.setVisibility(GONE);
        addView(loadingLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new TextView(context);
        backButton.setText("\u2039");
        backButton.setTextColor(Color.WHITE);
        backButton.setTextSize(28);
        backButton.setPadding(24, 0, 24, 0);
        backButton.setVisibility(GONE);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        bottomContainer = new TextView(context);
        bottomContainer.setTextColor(Color.WHITE);
        bottomContainer.setPadding(24, 8, 24, 8);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        startButton.bringToFront();
    }

    public void setBottomContainerHidden(boolean hidden) {
        bottomContainer.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void setPlayCntTimeLayoutHidden(boolean hidden) {
        titleText.setVisibility(hidden ? GONE : VISIBLE);
    }

    /**
     * In an atlas page the page's own controller shows the position: the bottom bar goes, and
     * position ticks and the first frame are reported to the JCUserAction instead.
     */
    public void setInAtlas(boolean inAtlas) {
        this.inAtlas = inAtlas;
        setBottomContainerHidden(inAtlas);
    }

    @Override
    protected boolean reportsPosition() {
        return inAtlas;
    }

    /** The kind of video the page plays (its callers' TYPE_* values); this stand-in ignores it. */
    public void setProgramVideoType(int type) {
    }

    /** Hears the player's tag each time playback begins. */
    public void setUploadPlayCntListener(UploadPlayCntListener listener) {
        this.uploadPlayCntListener = listener;
    }

    /** Shows (true) or hides the bottom bar with the position. */
    public void setBottomContainerShown(boolean show) {
        setBottomContainerHidden(!show);
    }

    @Override
    protected void onPlaybackStarted() {
        if (uploadPlayCntListener != null) {
            uploadPlayCntListener.onPlayStarted(getTag());
        }
    }

    @Override
    protected void onPositionChanged() {
        bottomContainer.setText(formatTime(getCurrentPositionWhenPlaying()) + " / " + formatTime(getDuration()));
    }

    @Override
    protected ViewGroup loadingView() {
        return loadingLayout;
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Hears the player's tag when playback begins. */
    public interface UploadPlayCntListener {
        void onPlayStarted(Object object);
    }
}
