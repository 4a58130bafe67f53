/*
 * Draws a bubble into a canvas and provides its BubbleConfig.
 */
package com.lib.common.view.window;

import android.graphics.Canvas;

public interface ArrowStyle {

    void drawBorder(Canvas canvas, int width, int height);

    void drawFill(Canvas canvas, int width, int height);

    BubbleConfig getConfig();

}
