package com.alriria.live.view.surface.favor.drawer;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * What PeriscopeSurfaceView's render thread draws each frame.
 */
public interface FavorRenderer {

    /** Frames per second wanted; 0 for the view's default. */
    int getFps();

    /** Nothing to draw now. */
    boolean isEmpty();

    /** The renderer wants the surface size before its next frame. */
    boolean needsResize();

    void resize(int width, int height);

    void draw(SurfaceHolder holder, Canvas canvas);
}
