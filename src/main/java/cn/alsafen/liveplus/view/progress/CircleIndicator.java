/*
 * Draws eight dots spaced 45 degrees around a ring sized from the host's width, each pulsing in
 * scale and opacity. start launches two endless 1000ms animators per dot, with staggered delays.
 * Their listeners write into the scales and alphas arrays and redraw the host, and draw reads
 * those arrays. stop cancels and forgets every animator.
 */
package cn.alsafen.liveplus.view.progress;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class CircleIndicator extends Indicator {
    public static final float SCALE_MAX = 1f;
    public static final int ALPHA_MAX = 255;
    /**
     * Per-dot state indexed 0 to 7, written by the animators and read by draw; the initial values
     * draw every dot full size and opaque.
     */
    float[] scales = new float[]{1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f};
    int[] alphas = new int[]{ALPHA_MAX, ALPHA_MAX, ALPHA_MAX, ALPHA_MAX, ALPHA_MAX, ALPHA_MAX, ALPHA_MAX, ALPHA_MAX};
    List<ValueAnimator> animators = new ArrayList<>();

    @Override
    public void start() {
        // Delays step by 120ms up to the seventh dot and then by 60ms; only the first eight
        // entries are used.
        int[] delays = new int[]{0, 120, 240, 360, 480, 600, 720, 780, 840};
        int index = 0;
        final float fromScale = SCALE_MAX;
        final float toScale = 0.4f;

        for (index = 0; index < 8; index++) {
            final int dotIndex = index;
            // Each cycle shrinks a dot from 1 to 0.4 of its size and back again.
            final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(fromScale,
                    toScale, fromScale);
            scaleAnimator.setDuration(1000);
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.setStartDelay(delays[index]);
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[dotIndex] = (float) animation.getAnimatedValue();
                    // When the host has no handler because it is not attached, the animator
                    // cancels itself instead of running on with nothing to redraw.
                    if (!invalidateIfAttached()) {
                        scaleAnimator.cancel();
                    }
                }
            });
            scaleAnimator.start();

            // Opacity dips from 255 to 77 and back over the same 1000ms with the same delay, so
            // size and fade stay in step for each dot.
            final ValueAnimator alphaAnimator = ValueAnimator.ofInt(ALPHA_MAX, 77, ALPHA_MAX);
            alphaAnimator.setDuration(1000);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.setStartDelay(delays[index]);
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[dotIndex] = (int) animation.getAnimatedValue();
                    if (!invalidateIfAttached()) {
                        alphaAnimator.cancel();
                    }
                }
            });
            alphaAnimator.start();

            // Both animators are kept so that stop can cancel them; start does not clear the list,
            // and the host calls stop before each start.
            animators.add(scaleAnimator);
            animators.add(alphaAnimator);
        }

    }

    @Override
    public void stop() {
        int count = animators.size();
        for (int i = 0; i < count; i++) {
            if (animators.get(i) != null) {
                animators.get(i).cancel();
            }
        }
        animators.clear();
    }


    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Dot radius is a tenth of the width (integer division), and the ring radius leaves room
        // for one dot; e.g. width 100 gives radius 10 and ring 40, so dot 0 sits at (90, h/2) and
        // touches the edge.
        float radius = getWidth() / 10;
        float x = getWidth() / 2 - radius;

        for (int i = 0; i < 8; i++) {
            canvas.save();
            Point2 point = getPointOnCircle(getWidth(), getHeight(), x, i * (Math.PI / 4));
            canvas.translate(point.x, point.y);
            // Scaling after translating shrinks each dot about its own centre rather than the
            // canvas origin.
            canvas.scale(scales[i], scales[i]);
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    /**
     * 获得圆周运动的坐标
     *
     * @param w 所在矩阵内View的宽
     * @param h 所在矩阵内View的高
     * @param radius 旋转半径
     * @param angle 旋转角度
     */
    Point2 getPointOnCircle(int w, int h, float radius, double angle) {
        // w / 2 and h / 2 are integer divisions, so an odd size puts the centre half a pixel left
        // or up.
        float x = (float) (w / 2 + radius * Math.cos(angle));
        float y = (float) (h / 2 + radius * Math.sin(angle));
        return new Point2(x, y);
    }

    final class Point2 {
        public float x;
        public float y;

        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
