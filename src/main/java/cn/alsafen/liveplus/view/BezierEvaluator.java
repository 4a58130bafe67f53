/*
 * Gives a property animator PointF positions along a cubic Bézier curve. The animator supplies the
 * start and end points, and the two control points given to the constructor bend the path between
 * them.
 */
package cn.alsafen.liveplus.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF pointF1;
    private PointF pointF2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // These are the cubic Bernstein weights. At t = 0.5 they are 0.125, 0.375, 0.375 and
        // 0.125, and t = 0 or t = 1 returns exactly the start or the end.
        float timeLeft = 1.0f - t;
        PointF point = new PointF();
        float xPoint = timeLeft * timeLeft * timeLeft * (startValue.x) + 3
                * timeLeft * timeLeft * t * (pointF1.x) + 3 * timeLeft * t * t
                * (pointF2.x) + t * t * t * (endValue.x);
        float yPoint = timeLeft * timeLeft * timeLeft * (startValue.y) + 3
                * timeLeft * timeLeft * t * (pointF1.y) + 3 * timeLeft * t * t
                * (pointF2.y) + t * t * t * (endValue.y);
        point.x = xPoint;
        point.y = yPoint;
        return point;
    }
}
