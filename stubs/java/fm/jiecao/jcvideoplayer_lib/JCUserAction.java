/*
 * Stand-in for the JCVideoPlayer fork (fm.jiecao.jcvideoplayer_lib), which no registry serves:
 * the listener a player reports its events to. The codes the stand-in sends are listed on
 * JCVideoPlayer.
 */
package fm.jiecao.jcvideoplayer_lib;

public interface JCUserAction {
    void onEvent(int type, JCVideoPlayer player, String url, int screen, Object... objects);
}
