/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves: the listener
 * types of its media player.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
