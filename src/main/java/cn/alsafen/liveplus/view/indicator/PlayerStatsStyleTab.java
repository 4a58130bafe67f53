/*
 * Draws a tab strip as one rounded white card with a border, and slides a gradient-filled rounded
 * highlight across it as the pager scrolls. updateScrollPosition turns the pager position into
 * scrollLeft, which drawTabs and drawGradientSelection both read to place the highlight. drawTabs
 * first paints every label in the unselected colour. It then clips to the highlight's slot, fills
 * it with the gradient and paints every label again in the selected colour, so only the part of a
 * label inside the highlight changes colour. The shared paint is reconfigured before each use, and
 * its shader is cleared after the gradient fill.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class PlayerStatsStyleTab extends PagerTabView {

    /**
     * Colours read from app resources in every constructor: fillColor fills the card, borderColor
     * outlines it, and selectColor is set on the paint just before the gradient fill.
     */
    protected int fillColor;
    protected int borderColor;
    protected int selectColor;

    /**
     * A corner radius of 12 dp converted to pixels, used for both the card and the highlight.
     */
    protected int cornerX;
    protected int cornerY;
    protected Path path;

    public PlayerStatsStyleTab(Context context) {
        super(context);

        fillColor = LiveApp.getInstance().getResources().getColor(R.color.white);
        borderColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_bg_border);
        selectColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_selector_bg);

        cornerX = ScreenUtils2.dip2px(12.0F);
        cornerY = ScreenUtils2.dip2px(12.0F);
        path = new Path();
    }

    public PlayerStatsStyleTab(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillColor = LiveApp.getInstance().getResources().getColor(R.color.white);
        borderColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_bg_border);
        selectColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_selector_bg);

        cornerX = ScreenUtils2.dip2px(12.0F);
        cornerY = ScreenUtils2.dip2px(12.0F);
        path = new Path();
    }

    public PlayerStatsStyleTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        fillColor = LiveApp.getInstance().getResources().getColor(R.color.white);
        borderColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_bg_border);
        selectColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_selector_bg);

        cornerX = ScreenUtils2.dip2px(12.0F);
        cornerY = ScreenUtils2.dip2px(12.0F);
        path = new Path();
        paint.setAntiAlias(true);
    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int scrollX, int tabs) {

        paint.setStyle(Paint.Style.STROKE);
        // First pass: all labels in the unselected colour. drawTab switches the style to FILL for
        // the text itself.
        for (int i = 0; i < tabs; i++) {
            paint.setColor(colorUnselect);
            drawTab(canvas, tabWidth, drawablesUnselect, tabTexts, i);
        }

        paint.setColor(selectColor);
        paint.setStyle(Paint.Style.FILL);
        // The clip stays in effect for the rest of this method, so the second pass below repaints
        // only the parts of labels inside the highlight slot.
        canvas.clipRect(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        drawGradientSelection(canvas, tabWidth, tabHeight);
        for (int i = 0; i < tabs; i++) {
            paint.setColor(colorSelect);
            drawTab(canvas, tabWidth, drawablesUnselect, tabTexts, i);
        }
    }

    @Override
    protected void drawIndicator(Canvas canvas, float lineX, int baseline, float lineWidth) {
    }

    @Override
    protected void drawBackground(Canvas canvas, float tabWidth, int tabHeight) {
        RectF rectF = new RectF(0, 0, tabWidth, tabHeight);
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectF, cornerX, cornerY, paint);

        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        // Inset by one pixel so the outline stroke lies inside the card's bounds.
        RectF borderRect = new RectF(1, 1, tabWidth - 1, tabHeight - 1);
        canvas.drawRoundRect(borderRect, cornerX, cornerY, paint);
    }

    protected void drawSeparator(Canvas canvas, float tabWidth, int height, float width, boolean postHover) {
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int scrollX, float positionOffset) {
        // Example: scrollX 1, tabWidth 200 and positionOffset 0.25 give scrollLeft 250, a quarter
        // of the way from slot 1 to slot 2.
        scrollLeft = scrollX * tabWidth + tabWidth * positionOffset;
    }

    protected void drawGradientSelection(Canvas canvas, float tabWidth, int tabHeight) {
        RectF rectF = new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        // The gradient runs between two fixed colours from the slot's bottom-left corner to its
        // top-right corner. MIRROR tiling only matters outside that span.
        LinearGradient linearGradient = new LinearGradient(scrollLeft, tabHeight, scrollLeft + tabWidth, 0, Color.parseColor("#FFFF6945"), Color.parseColor("#FFFF4834"), Shader.TileMode.MIRROR);
        paint.setShader(linearGradient);
        canvas.drawRoundRect(rectF, cornerX, cornerY, paint);
        // Clearing the shader is needed so the labels drawn next use the paint's plain colour
        // instead of the gradient.
        paint.setShader(null);
    }

    /**
     * drawables, when not null, must have a non-null entry at i. A null or empty text skips only
     * the label, not the icon.
     */
    protected void drawTab(Canvas canvas, float tabWidth, Drawable[] drawables, CharSequence[] texts, int i) {
        if (drawables != null) {
            drawables[i].draw(canvas);
        }

        if (texts != null) {
            CharSequence text = texts[i];
            if (text != null && text.length() != 0) {
                int tx;
                int ty = (int) textBaseline;
                if (drawables != null) {
                    Drawable d = drawables[i];
                    Rect r = d.getBounds();
                    // With an icon, the label starts drawablePadding to the right of the icon's
                    // bounds, so those bounds must already be positioned.
                    tx = r.right + drawablePadding;
                } else {
                    int textWidth = (int) paint.measureText(text, 0, text.length());
                    // Without an icon the label is centred in slot i: tabWidth 200 and text width
                    // 80 give padding 60, and for i = 2 the x is 460.
                    int padding = (int) ((tabWidth - textWidth) / 2.0f);
                    tx = (int) (padding + tabWidth * i);
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(text, 0, text.length(), tx, ty, paint);
            }
        }
    }

}
