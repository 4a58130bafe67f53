/*
 * Moves three balls around the same triangle, each starting at a different corner, with one x and
 * one y animator per ball. start builds six endless, linear 2000ms animators from the host's
 * current size. Their listeners fill xOffsets and yOffsets and redraw the host, and draw
 * translates to each offset and paints a ball. The type sets the colour: fixed white or blue on
 * the host's paint, or three preset paints for the multicolour type.
 */
package cn.alsafen.liveplus.view.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class MultiBallIndicator extends Indicator {
    public static int TYPE_WHITE = 0;
    public static int TYPE_BLUE = TYPE_WHITE + 1;
    public static int TYPE_MULTICOLOR = TYPE_BLUE + 1;

    /**
     * Ball centres in pixels, indexed 0 to 2; they stay at 0 until the animators first update.
     */
    float[] xOffsets = new float[3];
    float[] yOffsets = new float[3];
    /**
     * These hold only the last ball's animators; the animators list holds all six for cancelling.
     */
    ValueAnimator xAnimator;
    ValueAnimator yAnimator;
    private List<ValueAnimator> animators = new ArrayList<>();
    private int type;
    private List<Paint> paints = new ArrayList<>(3);
    private static int WHITE_COLOR = Color.parseColor("#FFFFFFFF");
    private static int BLUE_COLOR = Color.parseColor("#FF118AE6");


    public MultiBallIndicator(int type){
        this.type = type;
        if(type == TYPE_WHITE){

        }else if(type == TYPE_BLUE){

        }else if(type == TYPE_MULTICOLOR){
            // The multicolour type gives each ball its own paint, indexed like the balls; other
            // types leave this list empty and draw with the host paint.
            int[] colors = new int[3];
            colors[0] = Color.parseColor("#FF65C5E4");
            colors[1] = Color.parseColor("#FFBA1A72");
            colors[2] = Color.parseColor("#FFF3ED55");
            for (int i = 0; i < 3; i ++){
                Paint paint = new Paint();
                paint.setColor(colors[i]);
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paints.add(paint);
            }
        }
    }

    @Override
    public void start() {
        // Everything from an earlier start is cancelled first, so repeated starts, such as after a
        // layout and then a visibility change, leave no extra animators running.
        if(xAnimator != null){
            xAnimator.cancel();
        }
        if(yAnimator != null){
            yAnimator.cancel();
        }
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        // Both paddings come from the width by integer division; with a 100x100 host, p is 20 and
        // the triangle corners are (50,20), (80,80) and (20,80).
        float paddingh = getWidth() / 5;
        float paddingV = getWidth() / 5;

        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Ball 0 runs top, bottom-right, bottom-left, top; balls 1 and 2 follow the same
            // corners starting one and two steps later, so the three stay a third of a lap apart.
            xAnimator = ValueAnimator.ofFloat(getWidth() / 2, getWidth() - paddingh, paddingh, getWidth() / 2);
            if (i == 1) {
                xAnimator = ValueAnimator.ofFloat(getWidth() - paddingh, paddingh, getWidth() / 2, getWidth() - paddingh);
            } else if (i == 2) {
                xAnimator = ValueAnimator.ofFloat(paddingh, getWidth() / 2, getWidth() - paddingh, paddingh);
            }

            // Each y sequence pairs with its x sequence point by point, giving about 667ms per
            // edge.
            yAnimator = ValueAnimator.ofFloat(paddingV, getHeight() - paddingV, getHeight() - paddingV, paddingV);

            if (i == 1) {
                yAnimator = ValueAnimator.ofFloat(getHeight() - paddingV, getHeight() - paddingV, paddingV, getHeight() - paddingV);
            } else if (i == 2) {
                yAnimator = ValueAnimator.ofFloat(getHeight() - paddingV, paddingV, getHeight() - paddingV, getHeight() - paddingV);
            }

            xAnimator.setDuration(2000);
            xAnimator.setInterpolator(new LinearInterpolator());
            xAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // The listener needs a final reference to its own animator, because the xAnimator
            // field is reassigned on the next pass of the loop.
            final ValueAnimator currentXAnimator = xAnimator;
            currentXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    xOffsets[index] = (float) animation.getAnimatedValue();
                    if (!invalidateIfAttached()) {
                        currentXAnimator.cancel();
                    }
                }
            });
            xAnimator.start();
            animators.add(xAnimator);

            yAnimator.setDuration(2000);
            yAnimator.setInterpolator(new LinearInterpolator());
            yAnimator.setRepeatCount(ValueAnimator.INFINITE);
            final ValueAnimator currentYAnimator = yAnimator;
            currentYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    yOffsets[index] = (float) animation.getAnimatedValue();
                    if (!invalidateIfAttached()) {
                        currentYAnimator.cancel();
                    }
                }
            });
            yAnimator.start();
            animators.add(yAnimator);
        }
    }

    @Override
    public void stop() {

    }


    @Override
    public void draw(Canvas canvas, Paint paint) {
        // For white and blue, the host paint's colour is replaced with the fixed colour on every
        // draw.
        paint.setStyle(Paint.Style.FILL);
        if(type == TYPE_WHITE){
            paint.setColor(WHITE_COLOR);
        }else if(type == TYPE_BLUE){
            paint.setColor(BLUE_COLOR);
        }
        for (int i = 0; i < 3; i++) {
            // 绘制平移
            canvas.save();
            canvas.translate(xOffsets[i], yOffsets[i]);
            if(type == TYPE_MULTICOLOR){
                // Ball radius is a tenth of the width, e.g. 10px for a 100px host, and the ball is
                // drawn at the translated origin.
                canvas.drawCircle(0, 0, getWidth()/10, paints.get(i));
            }else{
                canvas.drawCircle(0, 0, getWidth()/10, paint);
            }
            canvas.restore();
        }
    }
}
