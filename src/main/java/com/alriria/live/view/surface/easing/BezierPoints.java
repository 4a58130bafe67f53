/*
 * Evaluates a cubic Bezier curve at parameter t from a start point, an end point and two control
 * points, using B(t) = (1-t)^3·P0 + 3(1-t)^2·t·P1 + 3(1-t)·t^2·P2 + t^3·P3 on each axis. One
 * variant writes into a caller-supplied PointF, and the other allocates a new point and works in
 * double precision through Math.pow.
 */
package com.alriria.live.view.surface.easing;

import android.graphics.PointF;

public class BezierPoints {
	/**
	 * Overwrites p and returns that same object, so one PointF can be reused across calls. For t =
	 * 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125.
	 */
	public static PointF evaluateBezierInto(PointF control1, PointF control2, float t, PointF start, PointF end, PointF p) {
        //每项乘以各自的系数
        float temp = 1 - t;

        p.x = temp * temp * temp * start.x + 3 * temp * temp * t * control1.x
                + 3 * temp * t * t * control2.x + t * t * t * end.x;

        p.y = temp * temp * temp * start.y + 3 * temp * temp * t * control1.y
                + 3 * temp * t * t * control2.y + t * t * t * end.y;

        return p;
    }

    /**
     * 计算三阶贝塞尔 公式：
     * B(t) = P0(1-t)^3+3*P1t(1-t)^2+3*P2(1-t)t^2+P3t^3
     *
     * @param control1 第一个控制点
     * @param control2 第二个控制点
     * @param t        0-1之间的某个值
     * @param start    起点
     * @param end      终点
     * @return 返回的结果就是生成的贝塞尔曲线点，根据填入的0-1的t值，会返回一个对应的曲线点，
     * 可以把0-1的t值想象成时间，将0-1等分为n份，通过这个方法，就可以求得n个贝塞尔曲线点。
     */
    public static PointF evaluateBezier(PointF control1, PointF control2, float t, PointF start, PointF end) {
        // A new point is created on each call. t is not clamped, so values outside 0..1
        // extrapolate past start and end.
        PointF p = new PointF();
        p.x = (float)(start.x * Math.pow((1 - t), 3) + 3 * control1.x * t * Math.pow((1 - t), 2) + 3 * control2.x * (1 - t) * Math.pow(t, 2) + end.x * Math.pow(t, 3));
        p.y = (float)(start.y * Math.pow((1 - t), 3) + 3 * control1.y * t * Math.pow((1 - t), 2) + 3 * control2.y * (1 - t) * Math.pow(t, 2) + end.y * Math.pow(t, 3));
        return p;
    }
}
