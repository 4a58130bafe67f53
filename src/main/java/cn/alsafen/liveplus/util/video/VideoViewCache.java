/*
 * Keeps IjkVideoView players in one process-wide map keyed by string so a player can be found
 * again later. Putting under a key already in use releases the old player first; releaseView
 * releases a player and optionally drops its entry.
 */
package cn.alsafen.liveplus.util.video;

import android.app.Application;

import cn.alsafen.liveplus.util.Logger;

import java.util.LinkedHashMap;

import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * 很简单的 自定义IJK 缓存管理方式
 */
@Deprecated
public class VideoViewCache {

    private static VideoViewCache instance;

    public static VideoViewCache getInstance() {
        if (instance == null) {
            synchronized (VideoViewCache.class) {
                if (instance == null) {
                    instance = new VideoViewCache();
                }
            }
        }
        return instance;
    }

    /**
     * One player per key; insertion order is kept.
     */
    private final LinkedHashMap<String, IjkVideoView> views = new LinkedHashMap<>();

    public void put(IjkVideoView ijkVideoView, String key) {
        // Only logs when the view's context is not the Application; the view is stored regardless.
        if (!(ijkVideoView.getContext() instanceof Application)) {
            Logger.logError("\u5185\u5b58\u6cc4\u6f0f -> \u8fd9\u4e2aContext\u5fc5\u987b\u662fApplication");
        }
        // The old player is released before being replaced, so a key never holds two players.
        IjkVideoView temp = get(key);
        if (temp != null) {
            // 同key覆盖释放
            temp.release(false);
            remove(key);
        }
        views.put(key, ijkVideoView);
    }

    public IjkVideoView get(String key) {
        return views.get(key);
    }

    /**
     * 释放并移除
     */
    public void releaseAndRemove(String key) {
        releaseView(key, true);
    }

    /**
     * With rm false the released player stays in the map and is still returned by get.
     */
    public void releaseView(String key, boolean rm) {
        IjkVideoView temp = get(key);
        if (temp != null) {
            temp.release(false);
            if (rm) remove(key);
        }
    }

    public void remove(String key) {
        views.remove(key);
    }
}
