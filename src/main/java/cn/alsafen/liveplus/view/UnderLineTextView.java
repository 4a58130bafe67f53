/*
 * Text view that, when enabled, draws a straight line under every laid-out line of its text after
 * the normal rendering. Stroke width and color come from the UnderLineTextView styleable,
 * defaulting to 1dp and a fixed color, and are set into one Paint at construction.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.emoji.ui.EmojiTextView;

public class UnderLineTextView extends EmojiTextView {
    private int strokeWidth;
    private static final int underlineOffset = ScreenUtils2.dip2px(2f);
    private int lineColor;
    private static final int defaultStrokeWidth = ScreenUtils2.dip2px(1f);
    private static final int defaultColor = Color.parseColor("#38d2d4");
    private Paint paint;
    private boolean underLineEnabled;

    public UnderLineTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UnderLineTextView, defStyleAttr, 0);
        // Values are read by index, 1 for width and 0 for color, so these indices must match the
        // attribute order of the styleable.
        strokeWidth = ta.getDimensionPixelSize(1, defaultStrokeWidth);
        lineColor = ta.getColor(0, defaultColor);
        ta.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);
        // Keeps extra font padding out of the line boxes, so the layout's rows line up with the (i
        // + 1) * lineHeight steps used in onDraw.
        setIncludeFontPadding(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!underLineEnabled) {
            return;
        }
        // Before layout the count is 0, and the loop draws nothing.
        int lineCount = getLineCount();
        int lineHeight = getLineHeight();
        int paddingLeft = getPaddingLeft();
        for (int i = 0; i < lineCount; i++) {
            int paddingTop = getPaddingTop();
            float startY = paddingTop + (i + 1) * lineHeight - UnderLineTextView.underlineOffset;
            float startX = paddingLeft + getLayout().getLineLeft(i);
            // getLineLeft and getLineWidth are in layout coordinates, so paddingLeft shifts them
            // into the view. Short or centered lines get matching short underlines.
            float stopX = startX + getLayout().getLineWidth(i);
            canvas.drawLine(startX, startY, stopX, startY, paint);
        }
    }

    /**
     * Only stores the flag; the change shows on the next draw pass.
     */
    public void setDrawUnderLine(boolean b) {
        this.underLineEnabled = b;
    }
}
