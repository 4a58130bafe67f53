/*
 * Stand-in for the JCVideoPlayer fork (fm.jiecao.jcvideoplayer_lib), which no registry serves:
 * remembers the player in use. The stand-in never goes full screen, so the second floor (the
 * full-screen player) stays empty.
 */
package fm.jiecao.jcvideoplayer_lib;

public class JCVideoPlayerManager {
    private static JCVideoPlayer firstFloor;
    private static JCVideoPlayer secondFloor;

    /** The player that plays now: the full-screen one if any, else the inline one. */
    public static JCVideoPlayer getCurrentJcvd() {
        return secondFloor != null ? secondFloor : firstFloor;
    }

    public static JCVideoPlayer getSecondFloor() {
        return secondFloor;
    }

    static void setFirstFloor(JCVideoPlayer player) {
        firstFloor = player;
    }

    static void completeAll() {
        firstFloor = null;
        secondFloor = null;
    }
}
