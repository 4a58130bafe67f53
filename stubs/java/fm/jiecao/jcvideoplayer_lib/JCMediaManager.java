/*
 * Stand-in for the JCVideoPlayer fork (fm.jiecao.jcvideoplayer_lib), which no registry serves: the
 * shared media player. It decodes and draws no video: its player is a clock that runs while
 * "playing", with the duration read from the media's metadata when that can be had (0 = unknown).
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class JCMediaManager {
    private static JCMediaManager instance;

    /** The url being played, or null. */
    public static String CURRENT_PLAYING_URL;

    public final Player mediaPlayer = new Player();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String referer;
    private int prepareGeneration;

    public static synchronized JCMediaManager instance() {
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }

    /** Sets the Referer header sent when the media is opened. */
    public void setReferer(Context context, String referer) {
        this.referer = referer;
    }

    /** Stops playback and forgets the current media. */
    public void releaseMediaPlayer() {
        prepareGeneration++;
        mediaPlayer.reset();
        CURRENT_PLAYING_URL = null;
    }

    /** Opens url off the main thread; onPrepared runs on the main thread unless released first. */
    void prepare(final String url, final Runnable onPrepared) {
        final int generation = ++prepareGeneration;
        mediaPlayer.reset();
        CURRENT_PLAYING_URL = url;
        final String ref = referer;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int duration = readDuration(url, ref);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == prepareGeneration) {
                            mediaPlayer.duration = duration;
                            onPrepared.run();
                        }
                    }
                });
            }
        }, "JCMediaManager-prepare").start();
    }

    private static int readDuration(String url, String referer) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Map<String, String> headers = new HashMap<>();
            if (referer != null && !referer.isEmpty()) {
                headers.put("Referer", referer);
            }
            if (url.startsWith("http")) {
                retriever.setDataSource(url, headers);
            } else {
                retriever.setDataSource(url);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /** A playback clock: position advances while started, and stops at the duration when known. */
    public static class Player {
        private long startedAt = -1;
        private int basePosition;
        int duration;

        public synchronized void start() {
            if (startedAt < 0) {
                startedAt = SystemClock.uptimeMillis();
            }
        }

        public synchronized void pause() {
            basePosition = getCurrentPosition();
            startedAt = -1;
        }

        public synchronized void seekTo(int position) {
            basePosition = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
            if (startedAt >= 0) {
                startedAt = SystemClock.uptimeMillis();
            }
        }

        public synchronized int getCurrentPosition() {
            long position = basePosition;
            if (startedAt >= 0) {
                position += SystemClock.uptimeMillis() - startedAt;
            }
            return (int) (duration > 0 ? Math.min(position, duration) : position);
        }

        public int getDuration() {
            return duration;
        }

        synchronized void reset() {
            startedAt = -1;
            basePosition = 0;
            duration = 0;
        }
    }
}
