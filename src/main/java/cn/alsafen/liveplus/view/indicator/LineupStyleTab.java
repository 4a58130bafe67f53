/*
 * Draws a pill-shaped tab bar: a filled rounded background with a border inset by one pixel,
 * titles in the unselected color, then a gradient rounded selector clipped to the window at
 * scrollLeft with the selected titles drawn over it. Colors come from the app's resources and both
 * corner radii are 16dp. updateScrollPosition sets scrollLeft before drawTabs reads it, following
 * the call order in the base onDraw.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class LineupStyleTab extends PagerTabView {

    protected int bgColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_bg);
    protected int borderColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_bg_border);
    protected int selectorColor = LiveApp.getInstance().getResources().getColor(R.color.l_tab_lineup_selector_bg);
    protected int cornerRadiusX = ScreenUtils2.dip2px(16f);
    protected int cornerRadiusY  = ScreenUtils2.dip2px(16f);

    protected Path path = new Path();

    public LineupStyleTab(Context context) {
        super(context);
    }

    public LineupStyleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineupStyleTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs only through this constructor; the one- and two-argument ones chain within
        // PagerTabView, whose paint is already created with ANTI_ALIAS_FLAG.
        paint.setAntiAlias(true);
    }

    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth, int tabViewHeight, float left) {

    }

    @Override
    protected void drawBackground(Canvas canvas, float tabWidth, int tabViewHeight) {
        // The width passed here is the full view width from onDraw, so the background covers the
        // whole bar.
        RectF rect = new RectF(0,0,tabWidth, tabViewHeight);
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paint);

        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        // Inset by one pixel on each side so the outline lies inside the filled shape rather than
        // on the view's edge.
        canvas.drawRoundRect(new RectF(1,1,tabWidth - 1, tabViewHeight - 1),
                cornerRadiusX, cornerRadiusY, paint);
    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int position, int tabSize) {
        paint.setStyle(Paint.Style.STROKE);

        for (int i = 0; i < tabSize; i++) {
            paint.setColor(colorUnselect);
            drawTabContent(canvas, tabWidth, drawablesUnselect, tabTexts, i);
        }

        // 选中效果
        paint.setColor(selectorColor);
        paint.setStyle(Paint.Style.FILL);
        // Clipping before the selector limits both the gradient and the second text pass to the
        // window; the clip stays for the rest of this draw.
        canvas.clipRect(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        drawSelectorBackground(canvas, tabWidth, tabHeight);
        for (int i = 0; i < tabSize; i++) {
            paint.setColor(colorSelect);
            // Selected drawables and colorSelect show only through the clip, so a title under a
            // moving selector changes color just where the selector covers it.
            drawTabContent(canvas, tabWidth, drawablesSelect, tabTexts, i);
        }
    }

    /**
     * 画选中背景效果
     * */
    protected void drawSelectorBackground(Canvas canvas, float tabWidth, int tabHeight) {
        RectF rect = new RectF(scrollLeft, 0, scrollLeft + tabWidth,
                tabHeight);
        // The gradient runs from the selector's bottom-left corner to its top-right; MIRROR only
        // affects points past those ends. A new shader is built on each draw because both ends
        // move with scrollLeft.
        Shader mShader= new LinearGradient(scrollLeft, tabHeight, scrollLeft + tabWidth,
                0, Color.parseColor("#FFFF6945"), Color.parseColor("#FFFF4834"), Shader.TileMode.MIRROR);   //镜像模式
        paint.setShader(mShader);
        canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paint);
        // Cleared so the text pass that follows is painted in its plain color rather than the
        // gradient.
        paint.setShader(null);
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int position, float positionOffset) {
        scrollLeft = position * tabWidth + tabWidth * positionOffset;
    }

    protected void drawTabEdge(Canvas canvas, float mSingleTabWidth,
                               int tabViewHeight, float x, boolean isSelected) {

    }

    /**
     * 绘制内容
     */
    protected void drawTabContent(Canvas canvas, float tabWidth, Drawable[] drawable, CharSequence[] text, int position) {
        int left;
        if (drawable != null) {
            drawable[position].draw(canvas);
        }
        if (text != null) {
            CharSequence s = text[position];
            if (s == null || s.length() == 0) {
                return;
            }
            if (drawable != null) {
                left = drawablePadding + drawable[position].getBounds().right;
            } else {
                int textWidth = (int) paint.measureText(s, 0, s.length());
                left = (int) ((int) ((tabWidth - textWidth) / 2f) + position * tabWidth);
            }
            // drawTabs sets STROKE for the first pass, so FILL is needed for solid glyphs.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(s, 0, s.length(), left, textBaseline, paint);
        }
    }
}
