/*
 * Stand-in for the JCVideoPlayer fork (fm.jiecao.jcvideoplayer_lib), which no registry serves:
 * remembers the player in use. The stand-in never goes full screen, so the second floor (the
 * full-screen player) stays empty.
 */
package fm.jiecao.jcvideoplayer_lib;

public class JCVideoPlayerManager {
    private static JCVideoPlayer firstFloor;

    /** The player that plays now. */
    public static JCVideoPlayer getCurrentJcvd() {
        return firstFloor;
    }

    /** The full-screen player: none, as the stand-in never goes full screen. */
    public static JCVideoPlayer getSecondFloor() {
        return null;
    }

    static void setFirstFloor(JCVideoPlayer player) {
        firstFloor = player;
    }

    static void completeAll() {
        firstFloor = null;
    }
}
