/*
 * Draws a banner bitmap scaled to cover the view. When showDivider is set, it also draws a red and
 * blue bar along the bottom whose slanted boundary splits the width in proportion to two values.
 * Nothing is painted until setValues replaces both -1 defaults. onDraw reads the measured size
 * into fields and draws the banner; computeSlant then sets leftX and rightX from the values, and
 * drawSplit paints both parts from those points. A single Paint is shared, so drawSplit clears the
 * banner's shader before filling with solid colors.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class MultipleRect extends View {
    int rectOffset;
    /**
     * Height of the bottom bar in pixels, 8dp converted in initPaint.
     */
    int splitHeight;
    Paint paint;
    /**
     * leftX is where the boundary meets the top edge of the bar, and rightX is where it meets the
     * bottom edge. computeSlant sets them before drawSplit reads them.
     */
    private float leftX;
    private float rightX;
    private float centerX;
    private int viewWidth;
    private int viewHeight;
    private float halfStroke;
    /**
     * -1 means not set; onDraw draws nothing while either side is still -1.
     */
    private int leftValue = -1;
    private int rightValue = -1;
    private int redColor = Color.parseColor("#D71714");
    private int blueColor = Color.parseColor("#437BEC");
    /**
     * Read only in onDraw; setting it does not trigger a redraw.
     */
    public boolean showDivider;
    private BitmapShader shader;
    private Matrix matrix;
    private RectF bounds = new RectF();
    /**
     * Reference ratio of about 1.72, used to decide whether a bitmap is scaled to the view's
     * height or to its width.
     */
    private static final float IMAGE_ASPECT = 375f / 218f;
    private Bitmap appBanner;
    public static final int DESIGN_WIDTH = 375;
    public static final int DESIGN_HEIGHT = 218;

    public MultipleRect(Context context) {
        super(context);
        initPaint();
    }

    public MultipleRect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MultipleRect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * The boundary slants at 70 degrees from horizontal: across the full bar height it shifts
     * splitHeight / tan 70 degrees, split evenly either side of centerX, with leftX at the top.
     * Example: values 3 and 1, width 400, splitHeight 16: centerX = 400*3/4 = 300, offset =
     * 8/2.747 ≈ 2.9, so leftX ≈ 302.9 and rightX ≈ 297.1.
     */
    private void computeSlant() {
        // Equal values, including 0 and 0, split at the middle and never reach the division below.
        if (leftValue == rightValue) {
            //两边数值相同
            centerX = viewWidth / 2f;
            leftX = (float) (centerX + halfStroke / Math.tan(Math.toRadians(70)));
            rightX = (float) (centerX - halfStroke / Math.tan(Math.toRadians(70)));
        } else {
            // A zero side still gets a thin wedge. When the left value is 0, leftX = splitHeight /
            // tan 70 degrees from the left edge, and rightX is left unchanged because drawSplit
            // does not use it in that case. A zero right value mirrors this from the right edge
            // and touches only rightX.
            if (leftValue == 0) {
                //左侧数值为0
                leftX = (float) (splitHeight / Math.tan(Math.toRadians(70)));
            } else if (rightValue == 0) {
                //右侧数值为0
                rightX = (float) (viewWidth - splitHeight / Math.tan(Math.toRadians(70)));

            } else {
                //正常情况
                float totalValue = leftValue + rightValue;
                // totalValue is a float, so this is a fractional split rather than integer
                // division.
                centerX = (viewWidth * leftValue) / totalValue;
                leftX = (float) (centerX + halfStroke / Math.tan(Math.toRadians(70)));
                rightX = (float) (centerX - halfStroke / Math.tan(Math.toRadians(70)));
            }


        }
    }

    /**
     * Scales the bitmap uniformly and centers it. Example: a 750x300 bitmap (ratio 2.5, above
     * 1.72) in a 375x218 view gives scale = 218/300 ≈ 0.727, scaled width ≈ 545, dx ≈ -85 and dy =
     * 0, so the sides are cropped. REPEAT tiling fills any gap when the view's ratio differs from
     * 375:218.
     */
    private void drawBanner(Canvas canvas) {
        if (appBanner != null) {
            bounds.set(0, 0, viewWidth, viewHeight);
            shader = new BitmapShader(appBanner, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            float scalFactor;
            float imageAspect = (float) appBanner.getWidth() / appBanner.getHeight();
            if (imageAspect > IMAGE_ASPECT) {
                //横图
                scalFactor = bounds.height() / appBanner.getHeight();
            } else {
                //竖图
                scalFactor = bounds.width() / appBanner.getWidth();
            }
            matrix.reset();
            matrix.setScale(scalFactor, scalFactor);
            float dx = (bounds.width() - appBanner.getWidth() * scalFactor) / 2;
            float dy = (bounds.height() - appBanner.getHeight() * scalFactor) / 2;
            matrix.postTranslate(dx, dy);
            shader.setLocalMatrix(matrix);
            // The shader stays on paint after this call; drawSplit resets it to null before
            // painting solid colors.
            paint.setShader(shader);
            canvas.drawRect(bounds, paint);
        }
    }

    private void drawBackground(Canvas canvas) {

        //绘制整个背景色
        paint.setColor(Color.parseColor("#3d6fd4"));
        Path fullPath = new Path();
        fullPath.moveTo(0, 0);
        fullPath.lineTo(viewWidth, 0);
        fullPath.lineTo(viewWidth, viewHeight);
        fullPath.lineTo(0, viewHeight);
        fullPath.close();
        canvas.drawPath(fullPath, paint);

    }

    /**
     * The red region runs from the left edge to the slanted line (leftX at the top, rightX at the
     * bottom), and blue covers the rest. Both regions share that boundary line, so no gap appears
     * between them.
     */
    private void drawSplit(Canvas canvas) {
        //绘制底部左右两个区域，一个红色一个蓝色。
        Path p = new Path();
        paint.setShader(null);
        if (leftValue == rightValue) {
            //两边数值相同
            //绘制左侧红色
            paint.setColor(redColor);
            p.moveTo(0, viewHeight -splitHeight);
            p.lineTo(leftX, viewHeight -splitHeight);
            p.lineTo(rightX, viewHeight);
            p.lineTo(0, viewHeight);
            p.close();
            canvas.drawPath(p, paint);
            //绘制右侧蓝色
            paint.setColor(blueColor);
            p.reset();
            p.moveTo(leftX, viewHeight -splitHeight);
            p.lineTo(viewWidth, viewHeight -splitHeight);
            p.lineTo(viewWidth, viewHeight);
            p.lineTo(rightX, viewHeight);
            p.close();
            canvas.drawPath(p, paint);

        } else {
            // With a left value of 0, red is only the triangle (0,top), (leftX,top), (0,bottom),
            // and blue reaches down to the bottom-left corner. A right value of 0 mirrors this,
            // with the blue triangle at the right edge.
            if (leftValue == 0) {
                //左侧数值为0
                paint.setColor(redColor);
                p.moveTo(0, viewHeight -splitHeight);
                p.lineTo(leftX, viewHeight -splitHeight);
                p.lineTo(0, viewHeight);
                p.close();
                canvas.drawPath(p, paint);
                //绘制右侧蓝色
                paint.setColor(blueColor);
                p.reset();
                p.moveTo(leftX, viewHeight -splitHeight);
                p.lineTo(viewWidth, viewHeight -splitHeight);
                p.lineTo(viewWidth, viewHeight);
                p.lineTo(0, viewHeight);
                p.close();
                canvas.drawPath(p, paint);
            } else if (rightValue == 0) {
                //右侧数值为0
                paint.setColor(redColor);
                p.moveTo(0, viewHeight -splitHeight);
                p.lineTo(viewWidth, viewHeight -splitHeight);
                p.lineTo(rightX, viewHeight);
                p.lineTo(0, viewHeight);
                p.close();
                canvas.drawPath(p, paint);
                //绘制右侧蓝色
                paint.setColor(blueColor);
                p.reset();
                p.moveTo(viewWidth, viewHeight -splitHeight);
                p.lineTo(viewWidth, viewHeight);
                p.lineTo(rightX, viewHeight);
                p.close();
                canvas.drawPath(p, paint);
            } else {
                //正常情况下
                paint.setColor(redColor);
                p.moveTo(0, viewHeight -splitHeight);
                p.lineTo(leftX, viewHeight -splitHeight);
                p.lineTo(rightX, viewHeight);
                p.lineTo(0, viewHeight);
                p.close();
                canvas.drawPath(p, paint);
                //绘制右侧蓝色
                paint.setColor(blueColor);
                p.reset();
                p.moveTo(leftX, viewHeight -splitHeight);
                p.lineTo(viewWidth, viewHeight -splitHeight);
                p.lineTo(viewWidth, viewHeight);
                p.lineTo(rightX, viewHeight);
                p.close();
                canvas.drawPath(p, paint);
            }
        }

    }


    /**
     * 底部波浪
     */
    private void drawBottomWave(Canvas canvas){
        Path path = new Path();
        paint.setColor(Color.parseColor("#25000000"));
        path.reset();
        path.moveTo(0, viewHeight - getResources().getDimensionPixelSize(R.dimen.offset_praise_height));
        path.lineTo(getResources().getDimensionPixelSize(R.dimen.offset_praise_width), viewHeight - getResources().getDimensionPixelSize(R.dimen.offset_praise_height));

        path.lineTo(
                getResources().getDimensionPixelSize(R.dimen.offset_praise_width) + getResources().getDimensionPixelSize(R.dimen.offset_praise_offset),
                viewHeight - getResources().getDimensionPixelSize(R.dimen.offset_praise_offset2));

        path.lineTo(
                viewWidth - getResources().getDimensionPixelSize(R.dimen.offset_praise_width) - getResources().getDimensionPixelSize(R.dimen.offset_praise_offset),
                viewHeight - getResources().getDimensionPixelSize(R.dimen.offset_praise_offset2));

        path.lineTo(viewWidth - getResources().getDimensionPixelSize(R.dimen.offset_praise_width),
                viewHeight - getResources().getDimensionPixelSize(R.dimen.offset_praise_height));

        path.lineTo(viewWidth,
                viewHeight - getResources().getDimensionPixelSize(R.dimen.offset_praise_height));

        path.lineTo(viewWidth, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * splitHeight is fixed at 8dp through ScreenUtils2, and onDraw derives halfStroke from it on
     * each draw.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        rectOffset = getResources().getDimensionPixelSize(R.dimen.offset_rect);
        splitHeight = ScreenUtils2.dip2px(8f);
        matrix = new Matrix();
    }

    /**
     * 设置对比的值
     */
    public void setValues(int leftValue, int rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (leftValue != -1 && rightValue != -1) {
            // Width and height are re-read on each draw, so the geometry follows size changes
            // without an onSizeChanged override.
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            halfStroke = splitHeight / 2f;
            //绘制背景图
            drawBanner(canvas);
            if (showDivider) {
                //计算倾斜点
                computeSlant();
                //绘制底部红蓝分割条
                drawSplit(canvas);
            }
        }
    }

    /**
     * Null is accepted: drawBanner then skips the banner, and only the split is drawn, if
     * showDivider is set.
     */
    public void setAppBanner(Bitmap appBanner) {
        this.appBanner = appBanner;
        invalidate();
    }
}
