/*
 * Paints the view's four corners in a cover colour everywhere outside a quarter-circle, so content
 * beneath appears to have rounded corners. Radii and colour come from styled attributes or the
 * setters. onDraw builds two masks at the view's size, draws the quarter-circle mask into an
 * offscreen layer, then composites the corner-square mask with SRC_OUT so only square pixels not
 * under an arc remain.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import cn.alsafen.liveplus.R;

public class CircularCoverView extends View {

    /**
     * Corner radii in pixels; each is both the side of its cover square and the radius of its
     * cut-out arc.
     */
    private int leftTopRadius = 30;
    private int leftBottomRadius = 30;
    private int rightTopRadius = 30;
    private int rightBottomRadius = 30;

    private int coverColor = 0xFFEAEAEA;

    public CircularCoverView(Context context) {
        this(context, null);
    }

    /**
     * 创建Covers，用于移除正方形
     */
    private Bitmap buildSquareMask(int width, int height) {
        // Draws one radius-sized square of coverColor into each corner; these are the only pixels
        // that can end up visible.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(coverColor);
        RectF dst = new RectF(0, 0, leftTopRadius, leftTopRadius);
        canvas.drawRect(dst, paint);
        // left bottom
        dst.set(0, getHeight() - leftBottomRadius, leftBottomRadius, getHeight());
        canvas.drawRect(dst, paint);
        dst.set(getWidth() - rightTopRadius, 0, getWidth(), rightTopRadius);
        canvas.drawRect(dst, paint);
        dst.set(getWidth() - rightBottomRadius, getHeight() - rightBottomRadius, getWidth(), getHeight());
        canvas.drawRect(dst, paint);
        return mask;
    }

    /**
     * 创建圆角，用于移除正方形
     */
    private Bitmap buildRoundedMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only this colour's full alpha matters: SRC_OUT keeps none of the destination colour, so
        // these arcs just mark where the squares get erased.
        paint.setColor(0xFFFFCC44);
        // left top
        RectF dst = new RectF(0, 0, leftTopRadius * 2, leftTopRadius * 2);
        // Each pie wedge is a quarter disc centred radius pixels in from both edges; e.g. radius
        // 30 centres it at (30,30), so pixel (0,0), about 42 px away, stays covered while (20,20)
        // is cut out.
        canvas.drawArc(dst, 180, 90, true, paint);
        // left bottom
        dst.set(0, getHeight() - leftBottomRadius * 2, leftBottomRadius * 2, getHeight());
        canvas.drawArc(dst, 90, 90, true, paint);
        // right top
        dst.set(getWidth() - rightTopRadius * 2, 0, getWidth(), rightTopRadius * 2);
        canvas.drawArc(dst, 270, 90, true, paint);
        // right bottom
        dst.set(getWidth() - rightBottomRadius * 2, getHeight() - rightBottomRadius * 2, getWidth(), getHeight());
        canvas.drawArc(dst, 0, 90, true, paint);
        return mask;
    }

    /**
     * 设置四个圆角的半径
     */
    public void setCornerRadii(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        // Neither this nor setCoverColor requests a redraw; new values apply at the next onDraw,
        // where both masks are rebuilt.
        this.leftTopRadius = leftTopRadius;
        this.rightTopRadius = rightTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightBottomRadius = rightBottomRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.FILL);
        // The offscreen layer makes SRC_OUT combine only with the arc mask drawn here, not with
        // what is already on the canvas; restoreToCount then blends the result back.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // 圆角图标
        canvas.drawBitmap(buildRoundedMask(getWidth(), getHeight()), 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // 切出四边形
        Bitmap squareMask = buildSquareMask(getWidth(), getHeight());
        canvas.drawBitmap(squareMask, 0, 0, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    public void setCoverColor(@ColorInt int color) {
        coverColor = color;
    }

    public CircularCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by styleable index as pixel dimensions, falling back to the 30 px
        // field defaults and the field's cover colour.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularCoverView);
        leftTopRadius = ta.getDimensionPixelSize(2, leftTopRadius);
        leftBottomRadius = ta.getDimensionPixelSize(1, leftBottomRadius);
        rightTopRadius = ta.getDimensionPixelSize(4, rightTopRadius);
        rightBottomRadius = ta.getDimensionPixelSize(3, rightBottomRadius);
        coverColor = ta.getColor(0, coverColor);
        ta.recycle();
    }

}
