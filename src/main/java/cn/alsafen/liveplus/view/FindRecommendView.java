/*
 * Draws a fixed diagram directly on the canvas rather than through child views. A start icon sits
 * at the left and three more icons are spaced evenly to its right. Each icon is joined by a
 * vertical line to a shared baseline marginTop above the bottom, with a horizontal line along that
 * baseline and a dot under the start icon. initResources decodes the four bitmaps and reads every
 * dimension once. onDraw takes the view size at its first draw and computes all positions from it.
 * setVouch stores the given object and requests a redraw.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.Vouch;

public class FindRecommendView extends FrameLayout {
    private Bitmap imageBitmap;
    private Bitmap toutiaoBitmap;
    private Bitmap fansBitmap;
    private Bitmap attenBitmap;
    private Paint bitmapPaint;
    private Paint linePaint;
    private Paint circlePaint;
    /**
     * Pixel sizes read from dimension resources in initResources: icon edge, side margin, vertical
     * stagger unit, and the baseline's distance from the bottom, which also serves as the icons'
     * top offset.
     */
    private int iconSize;
    private int leftRightMargin;
    private int offsetTop;
    private int marginTop;
    /**
     * Set from the measured size on the first draw that sees 0, and kept afterwards.
     */
    private int viewWidth;
    private int viewHeight;
    private Vouch vouch;

    public FindRecommendView(@NonNull Context context) {
        super(context);
        initResources();
    }

    public FindRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public FindRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void drawConnectorLine(Canvas canvas, Rect startRect, Rect endRect) {
        // linePaint is shared, so every line helper sets its own colour before drawing.
        linePaint.setColor(Color.parseColor("#d6d6d6"));

        // Joins the centres of the two icons along the baseline at viewHeight - marginTop.
        float startX = startRect.left + (iconSize / 2.0f);
        float stopX = endRect.left + (iconSize / 2.0f);
        float startY = viewHeight - marginTop;
        float stopY = viewHeight - marginTop;
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }

    private void drawDot(Canvas canvas, Rect endRect) {
        // Radius 5px, in the same colour as drawBlueLine's stroke, centred on the baseline below
        // the icon.
        canvas.drawCircle(endRect.left + (iconSize / 2.0f), viewHeight - marginTop, 5, circlePaint);
    }

    private void drawBlueLine(Canvas canvas, Rect endRect) {
        // Vertical stroke from the icon's bottom edge down to the baseline, in the dot's colour.
        linePaint.setColor(Color.parseColor("#52a6dd"));

        float startX = endRect.left + (iconSize / 2.0f);
        float stopX = endRect.left + (iconSize / 2.0f);
        float startY = endRect.bottom;
        float stopY = viewHeight - marginTop;
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }

    private void drawUpperLine(Canvas canvas, Rect endRect) {
        // Same vertical geometry as drawBlueLine but in the connector colour; drawLowerLine
        // repeats it.
        linePaint.setColor(Color.parseColor("#d6d6d6"));

        float startX = endRect.left + (iconSize / 2.0f);
        float stopX = endRect.left + (iconSize / 2.0f);
        float startY = endRect.bottom;
        float stopY = viewHeight - marginTop;
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }

    private void drawLowerLine(Canvas canvas, Rect endRect) {
        linePaint.setColor(Color.parseColor("#d6d6d6"));

        float startX = endRect.left + (iconSize / 2.0f);
        float stopX = endRect.left + (iconSize / 2.0f);
        float startY = endRect.bottom;
        float stopY = viewHeight - marginTop;
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
        }
        if (viewHeight == 0) {
            viewHeight = getMeasuredHeight();
        }
        // Horizontal gap between the four icons
        int gap = (int) ((viewWidth - getResources().getDimensionPixelSize(R.dimen.left_right_margin) * 2 - iconSize * 4) / 3.0);

        Rect startRect = new Rect();
        startRect.left = leftRightMargin;
        // Icons are staggered vertically in offsetTop units: with marginTop 40 and offsetTop 10,
        // the tops are 55, 40, 70 and 70 for the four icons, with 1.5 units truncated to int.
        startRect.top = (int) (marginTop + offsetTop * 1.5);
        startRect.right = startRect.left + iconSize;
        startRect.bottom = startRect.top + iconSize;
        // A null source rect scales the whole bitmap into the destination square.
        canvas.drawBitmap(imageBitmap, null, startRect, bitmapPaint);


        Rect endRect1 = new Rect();
        endRect1.left = startRect.right + gap;
        endRect1.top = marginTop;
        endRect1.right = endRect1.left + iconSize;
        endRect1.bottom = endRect1.top + iconSize;
        canvas.drawBitmap(fansBitmap, null, endRect1, bitmapPaint);

        Rect endRect2 = new Rect();
        endRect2.left = endRect1.right + gap;
        endRect2.top = marginTop + offsetTop * 3;
        endRect2.right = endRect2.left + iconSize;
        endRect2.bottom = endRect2.top + iconSize;
        canvas.drawBitmap(attenBitmap, null, endRect2, bitmapPaint);

        Rect endRect3 = new Rect();
        endRect3.left = endRect2.right + gap;
        endRect3.top = marginTop + offsetTop * 3;
        endRect3.right = endRect3.left + iconSize;
        endRect3.bottom = endRect3.top + iconSize;
        canvas.drawBitmap(toutiaoBitmap, null, endRect3, bitmapPaint);

        // Lines come after the bitmaps so they are drawn over them. The dot comes last so it sits
        // on top where the connector meets the start icon's line.
        drawConnectorLine(canvas, startRect, endRect3);
        drawBlueLine(canvas, startRect);
        drawUpperLine(canvas, endRect1);
        drawLowerLine(canvas, endRect2);
        drawLowerLine(canvas, endRect3);
        drawDot(canvas, startRect);


    }


    private void initResources() {
        // A FrameLayout skips onDraw unless will-not-draw is cleared, so without this nothing here
        // would appear.
        setWillNotDraw(false);
        imageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_image);
        fansBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_fans);
        attenBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_atten);
        toutiaoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_toutiao);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);

        linePaint = new Paint();
        linePaint.setStrokeWidth(2);

        circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#52a6dd"));
        leftRightMargin = getResources().getDimensionPixelSize(R.dimen.left_right_margin);
        marginTop = getResources().getDimensionPixelSize(R.dimen.find_recommend_marginTop);
        iconSize = getResources().getDimensionPixelSize(R.dimen.icon_size);
        offsetTop = getResources().getDimensionPixelSize(R.dimen.offset_top_size);
    }

    public void setVouch(Vouch vouch) {
        this.vouch = vouch;
        invalidate();
    }
}
