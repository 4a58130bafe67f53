/*
 * A text view that draws a list of strings side by side with a 10dp gap and records the horizontal
 * span of a string wrapped in # marks. A later tap is then classed as inside or outside that span.
 * onDraw computes the span and the gesture detector reads it, so the result depends on the last
 * draw. getClickCurrentId returns the last classification, which is 0 until a tap follows
 * setTexts.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.lib.basic.utils.ScreenUtils2;

public class SpacingTextView extends AppCompatTextView {
    public static final int HIT_INSIDE = 0x001;
    public static final int HIT_OUTSIDE = 0x010;
    private String[] texts;
    private int spacing;
    private float currentX;
    private int baseline;
    private float rangeStart;
    private float rangeEnd;
    private GestureDetector gestureDetector;
    private int clickId;

    public SpacingTextView(Context context) {
        super(context);
        spacing = ScreenUtils2.dip2px(10.0F);
        currentX = 0;
        rangeStart = rangeEnd = -1;
        init(null);
    }

    public SpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = ScreenUtils2.dip2px(10.0F);
        currentX = 0;
        rangeStart = rangeEnd = -1;
        init(attrs);
    }

    public SpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = ScreenUtils2.dip2px(10.0F);
        currentX = 0;
        rangeStart = rangeEnd = -1;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // ascent is negative, so the sum is minus the text height; for example, ascent -30 and
        // descent 8 give 11, and onDraw then draws at getHeight() - 11.
        baseline = (int) -(fontMetrics.descent + fontMetrics.ascent) / 2;
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();

                // Only x is tested. With the reset range of -1..-1, no tap at a non-negative x
                // counts as inside.
                if (x >= rangeStart && x <= rangeEnd) {
                    clickId = HIT_INSIDE;
                } else {
                    clickId = HIT_OUTSIDE;
                }
                return true;
            }
        });
    }

    public int getClickCurrentId() {
        return clickId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (texts == null) {
            return;
        }
        currentX = getPaddingLeft();
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            // Drawn over whatever super.onDraw painted. Empty strings take no slot and add no
            // spacing.
            canvas.drawText(text, currentX, getHeight() - baseline, getPaint());
            float width = getPaint().measureText(text);

            // A string that starts and ends with # sets the hit range; if several match, the last
            // one drawn wins.
            if (text.matches("^#.*#$")) {
                rangeStart = currentX;
                rangeEnd = currentX + width;
            }
            currentX += width + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // The detector only watches the event; the view's normal touch handling still decides the
        // return value.
        return super.onTouchEvent(event);
    }

    public void setTexts(String... texts) {
        this.texts = texts;
        // Resetting the range here means a tap before the next draw reports HIT_OUTSIDE, and
        // clickId reads 0 until that tap.
        rangeStart = rangeEnd = -1;
        clickId = 0;
        invalidate();
    }
}
