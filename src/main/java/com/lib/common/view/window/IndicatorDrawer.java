/*
 * Draws a speech-bubble background: a filled triangle pointing out of one side, plus a filled
 * rounded rectangle that covers the rest of the view. Both shapes are rebuilt from the shared
 * BubbleConfig on every drawBorder call, so changes to direction, offsets, inset or radius appear
 * on the next draw. The triangle's tip sits on the view edge and its base lies inset pixels in, on
 * the rectangle's edge. The base is clamped so it never reaches into the rounded corners.
 */
package com.lib.common.view.window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class IndicatorDrawer implements ArrowStyle {

    /**
     * Shared with callers through getConfig; its geometry fields are read fresh on each draw.
     */
    protected BubbleConfig config;
    /**
     * Fill-style, anti-aliased paint used for both the triangle and the rectangle. Its color is
     * copied from config only in the constructor, so later changes to config.color do not reach
     * it.
     */
    protected Paint paint;

    public IndicatorDrawer(BubbleConfig config) {
        this.config = config;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.config.color);
    }


    /***
     * 根据气泡的方向设置三角形 Path
     */
    private Path buildPath(int width, int height) {
        Path path = new Path();
        //箭头偏移值是否大于偏移值
        boolean needCenter = false;
        // Directions 1 to 4 are left, top, right and bottom; any other value leaves the path
        // empty. needCenter picks which offset moves the tip: when the offset's magnitude (offsetY
        // or offsetX) is at least the arrow offset's (flip or arrowOffset), the tip moves by minus
        // that offset, otherwise by plus the arrow offset.
        switch (config.direction) {
            case 1: // 左
                needCenter = Math.abs(config.offsetY) >= Math.abs(config.flip);
                // Example: height 100, offsetY 0 and flip 10 give needCenter false and a tip at
                // (0, 60). With config.width 20 and radius 8, the base runs from y 50 to y 70 at x
                // = inset, inside the 8..92 band, so no clamp applies.
                path.moveTo(0, needCenter ? height / 2 - config.offsetY : height / 2 + config.flip);
                // The upper base point is raised to radius if it would cut into the top corner;
                // the next line caps the lower one at height - radius.
                path.lineTo(config.inset, height / 2 - config.width / 2 + (needCenter ? -config.offsetY : config.flip) >= config.radius ? height / 2 - config.width / 2 + (needCenter ? -config.offsetY : config.flip) : config.radius);
                path.lineTo(config.inset, height / 2 - config.width / 2 + config.width + (needCenter ? -config.offsetY : config.flip) <= height - config.radius ? height / 2 - config.width / 2 + config.width + (needCenter ? -config.offsetY : config.flip) : height - config.radius);
                path.close();
                break;
            case 2: // 上
                needCenter = Math.abs(config.offsetX) >= Math.abs(config.arrowOffset);
                path.moveTo(needCenter ? width / 2 - config.offsetX : width / 2 + config.arrowOffset, 0);
                // Tip on y = 0, base on y = inset. The right base point is capped at width -
                // radius and the left one is floored at radius, so the base stays on the straight
                // part of the top edge.
                path.lineTo(width / 2 + config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset) > width - config.radius ? width - config.radius : width / 2 + config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset), config.inset);
                path.lineTo(width / 2 - config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset) < config.radius ? config.radius : width / 2 - config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset), config.inset);
                path.close();
                break;
            case 3: // 右
                needCenter = Math.abs(config.offsetY) >= Math.abs(config.flip);
                // Mirror of the left case: the tip is on x = width and the base is at width -
                // inset.
                path.moveTo(width, needCenter ? height / 2 - config.offsetY : height / 2 + config.flip);
                path.lineTo(width - config.inset, height / 2 - config.width / 2 + (needCenter ? -config.offsetY : config.flip) >= config.radius ? height / 2 - config.width / 2 + (needCenter ? -config.offsetY : config.flip) : config.radius);
                path.lineTo(width - config.inset, height / 2 - config.width / 2 + config.width + (needCenter ? -config.offsetY : config.flip) <= height - config.radius ? height / 2 - config.width / 2 + config.width + (needCenter ? -config.offsetY : config.flip) : height - config.radius);
                path.close();
                break;
            case 4: // 下
                needCenter = Math.abs(config.offsetX) >= Math.abs(config.arrowOffset);
                // Mirror of the top case, with the tip on y = height and the base at height -
                // inset.
                path.moveTo(needCenter ? width / 2 - config.offsetX : width / 2 + config.arrowOffset, height);
                path.lineTo(width / 2 + config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset) > width - config.radius ? width - config.radius : width / 2 + config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset), height - config.inset);
                path.lineTo(width / 2 - config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset) < config.radius ? config.radius : width / 2 - config.width / 2 + (needCenter ? -config.offsetX : +config.arrowOffset), height - config.inset);
                path.close();
                break;
        }
        return path;
    }

    /**
     * 根据气泡的方向设置 背后圆角
     */
    private RectF buildRect(int width, int height) {
        // Leaves an inset-wide strip free on the arrow side, so the triangle's base lands exactly
        // on the rectangle's edge. Returns null for any direction outside 1 to 4.
        switch (config.direction) {
            case 1:
                return new RectF(config.inset, 0, width, height);
            case 2:
                return new RectF(0, config.inset, width, height);
            case 3:
                return new RectF(0, 0, width - config.inset, height);
            case 4:
                return new RectF(0, 0, width, height - config.inset);
        }
        return null;
    }

    @Override
    public void drawFill(Canvas canvas, int width, int height) {
    }

    @Override
    public void drawBorder(Canvas canvas, int width, int height) {
        // The triangle is drawn first and the body after it, with corner radius config.radius on
        // both axes. Because both use the same paint, they merge into one shape.
        Path path = buildPath(width, height);
        canvas.drawPath(path, paint);
        RectF rectF = buildRect(width, height);
        canvas.drawRoundRect(rectF, config.radius, config.radius, paint);
    }

    @Override
    public BubbleConfig getConfig() {
        return config;
    }
}
