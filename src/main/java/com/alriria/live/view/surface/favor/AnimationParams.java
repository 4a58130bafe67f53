/*
 * Mutable per-item state for one animated item: an id, an x/y offset, alpha, a start time,
 * durations for a scale phase and a Bezier path phase, the four Bezier points, an int interpolator
 * code and two flags. It holds no logic. Code that drives the animation reads and writes its
 * fields, with defaults of alpha 0.01, scale duration 500, Bezier duration 5000 and both flags
 * false.
 */
package com.alriria.live.view.surface.favor;

import android.graphics.PointF;

public class AnimationParams {

    private int id;
    // Float point x offset
    private float offsetX;
    // Float point y offset
    private float offsetY;
    /**
     * Starts just above zero rather than at zero.
     */
    private float alpha = 0.01f;

    // 开始时间
    private long startTime = 0;
    // 缩放动画时长
    private long scaleDuration = 500L;
    // 贝塞尔曲线动画时长
    private long bezierDuration = 5000L;

    // 贝塞尔曲线的开始点
    private PointF bezierStart;
    // 贝塞尔曲线的结束点
    private PointF bezierEnd;
    // 贝塞尔曲线的第一个控制点
    private PointF bezierControl1;
    // 贝塞尔第二个控制点
    private PointF bezierControl2;

    // 用于判断是否已开始贝塞尔动画
    private boolean bezierStarted = false;

    /**
     * Stored and returned as given. This class does not interpret it.
     */
    private int interpolator;

    private boolean show;

    /**
     * setX and setY write the offset fields, which getX and getY read back.
     */
    public void setX(float x) {
        this.offsetX = x;
    }

    public void setY(float y) {
        this.offsetY = y;
    }

    public float getAlpha() {
        return alpha;
    }

    public long getBezierDuration() {
        return bezierDuration;
    }

    public int getId() {
        return id;
    }

    public int getInterpolator() {
        return interpolator;
    }

    /**
     * Bezier getters return the stored PointF itself, so changing the returned point changes this
     * object's path.
     */
    public PointF getBezierEnd() {
        return bezierEnd;
    }

    public PointF getBezierControl1() {
        return bezierControl1;
    }

    public PointF getBezierControl2() {
        return bezierControl2;
    }

    public PointF getBezierStart() {
        return bezierStart;
    }

    public long getScaleDuration() {
        return scaleDuration;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getX() {
        return offsetX;
    }

    public float getY() {
        return offsetY;
    }

    public boolean isBezierStarted() {
        return bezierStarted;
    }



    public boolean isShow() {
        return show;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBezierDuration(long bezierDuration) {
        this.bezierDuration = bezierDuration;
    }

    public void setBezierStarted(boolean bezierStarted) {
        this.bezierStarted = bezierStarted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterpolator(int interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Bezier setters keep the passed reference without copying it, so later edits to that PointF
     * show up here.
     */
    public void setBezierEnd(PointF pointEnd) {
        this.bezierEnd = pointEnd;
    }

    public void setBezierControl1(PointF pointControl1) {
        this.bezierControl1 = pointControl1;
    }

    public void setBezierControl2(PointF pointControl2) {
        this.bezierControl2 = pointControl2;
    }

    public void setBezierStart(PointF pointStart) {
        this.bezierStart = pointStart;
    }

    public void setScaleDuration(long scaleDuration) {
        this.scaleDuration = scaleDuration;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
