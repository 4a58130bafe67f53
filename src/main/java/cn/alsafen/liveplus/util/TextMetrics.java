/*
 * Measures the pixel height of one text line from Paint font metrics, for a given Paint, a
 * TextView's paint, a raw text size or a dimension resource; each path ends in the same
 * ceil(bottom - top) formula.
 */
package cn.alsafen.liveplus.util;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * 获取字体字高
 */
public class TextMetrics {

    private static int fontHeight = 0;

    public static int getFontHeight() {
        return fontHeight;
    }

    private static int getTextHeightById(Context ctx, int dimen) {
        Paint paint = new Paint();
        paint.setTextSize(ctx.getResources().getDimensionPixelSize(dimen));
        return getTextHeight(paint);
    }

    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Rounded up so the line is never cut: top -10.5 and bottom 2.8 span 13.3, giving 14.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    public static int getTextViewHeight(TextView tv) {
        Paint paint = tv.getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    public static int getTextHeightBySize(int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return getTextHeight(paint);
    }
}
