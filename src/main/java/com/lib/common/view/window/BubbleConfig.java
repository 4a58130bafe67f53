/*
 * Holds the sizing, color, direction and placement values shared between an ArrowStyle and the
 * code that positions its bubble. The fields are package-private and read directly by ArrowToast
 * and PopupHelper. Setters return this so calls can be chained.
 */
package com.lib.common.view.window;

import com.lib.basic.utils.ScreenUtils2;

public class BubbleConfig {

    public static final int DEFAULT_COLOR = 0x88000000;

    /**
     * direction picks which edge of the content gets the inset margin and which positioning
     * routine runs.
     */
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_TOP = 2;
    public static final int DIRECTION_RIGHT = 3;
    public static final int DIRECTION_BOTTOM = 4;

    /**
     * setSize maps these three indexes to fixed width and inset pairs.
     */
    public static final int SIZE_SMALL = 10;
    public static final int SIZE_MEDIUM = 11;
    public static final int SIZE_LARGE = 12;

    public final int sizeSmall = ScreenUtils2.dip2px(12);
    public final int sizeLarge = ScreenUtils2.dip2px(18);

    public final int defaultRadius = ScreenUtils2.dip2px(4);

    /**
     * A zero width or inset marks the arrow size as unset, which lets computeArrowSize derive both
     * from the content.
     */
    int width = 0;
    int inset = 0;
    int color = DEFAULT_COLOR;
    int direction = DIRECTION_LEFT;
    /**
     * offsetX, offsetY, arrowOffset and flip are overwritten by the positioning code while
     * showing, so a config reused across shows carries earlier clamps.
     */
    int offsetX = 0;
    int offsetY = 0;
    int arrowOffset = 0;
    int flip = 0;
    int radius = defaultRadius;
    int gap = 0;

    public BubbleConfig() {
    }

    /**
     * Returns a fresh default instance and leaves this one unchanged; callers must use the
     * returned object.
     */
    public BubbleConfig reset() {
        return new BubbleConfig();
    }

    public BubbleConfig setInset(int inset) {
        this.inset = inset;
        return this;
    }

    public BubbleConfig setGap(int gap) {
        this.gap = gap;
        return this;
    }

    /**
     * An index other than the three size constants leaves width and inset untouched.
     */
    public BubbleConfig setSize(int index) {
        switch (index) {
            case SIZE_SMALL:
                width = ScreenUtils2.dip2px(6);
                inset = ScreenUtils2.dip2px(4);
                break;
            case SIZE_MEDIUM:
                width = ScreenUtils2.dip2px(12);
                inset = ScreenUtils2.dip2px(8);
                break;
            case SIZE_LARGE:
                width = ScreenUtils2.dip2px(18);
                inset = ScreenUtils2.dip2px(12);
                break;
        }
        return this;
    }

    public BubbleConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public BubbleConfig setColor(int color) {
        this.color = color;
        return this;
    }

    public BubbleConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public BubbleConfig setFlip(int flip) {
        this.flip = flip;
        return this;
    }

    public BubbleConfig setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public BubbleConfig setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
        return this;
    }

    public BubbleConfig setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public BubbleConfig setDirection(int direction) {
        this.direction = direction;
        return this;
    }

}
