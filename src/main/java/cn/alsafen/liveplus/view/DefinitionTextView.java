/*
 * A text view that paints its own centred, white, 14sp label, set through setContent, on top of
 * the normal TextView drawing. In vip mode it adds a vip icon to the right of the label and
 * centres text, gap and icon together as one group.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class DefinitionTextView extends AppCompatTextView {

    private String content;
    /**
     * Neither setVip nor setContent invalidates the view, so a change shows only on the next
     * redraw.
     */
    public boolean vip;

    private Bitmap vipIcon;
    private int vipIconWidth;
    private int iconMargin;

    /**
     * Each constructor loads vipIcon and iconMargin. The vip drawing path depends on both.
     */
    public DefinitionTextView(Context context) {
        super(context);
        vipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.lp_vip_video);
        vipIconWidth = vipIcon.getWidth();
        iconMargin = ScreenUtils2.dip2px(3.0f);
    }

    public DefinitionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.lp_vip_video);
        vipIconWidth = vipIcon.getWidth();
        iconMargin = ScreenUtils2.dip2px(3.0f);
    }

    public DefinitionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.lp_vip_video);
        vipIconWidth = vipIcon.getWidth();
        iconMargin = ScreenUtils2.dip2px(3.0f);
    }

    /**
     * content must be non-null before the first draw, because measureText is called on it in both
     * branches.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        TextPaint mPaint = getPaint();
        if (vip) {
            //绘制文字
            mPaint.setTextSize(ScreenUtils2.sp2px(14.0F));
            mPaint.setColor(0xffffffff);
            float textWidth = mPaint.measureText(content);
            //wrap_content布局，必须计算此值
            int margin = (w - (int) (textWidth + iconMargin + vipIconWidth)) / 2;
            //计算baseline
            Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
            // Ascent is negative and descent positive, so this offset puts the middle of the
            // glyphs on h/2. For example, ascent −30 and descent 8 give 11, so the baseline is h/2
            // + 11.
            int distance = -(fontMetricsInt.ascent + fontMetricsInt.descent) / 2;
            //绘制文字
            canvas.drawText(content, margin, h / 2 + distance, mPaint);

            float top = (float) h / 2f - (float) vipIcon.getHeight() / 2f;
            // Left edge of the icon: the width minus the right margin minus the icon width,
            // mirroring the text's left margin.
            float right = (float) (w - margin - vipIconWidth);
            canvas.drawBitmap(vipIcon, right, top, mPaint);
        } else {
            mPaint.setTextSize(ScreenUtils2.sp2px(14.0F));
            mPaint.setColor(0xffffffff);
            float textWidth = mPaint.measureText(content);
            //计算baseline
            Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
            int distance = -(fontMetricsInt.ascent + fontMetricsInt.descent) / 2;

            canvas.drawText(content, (w - textWidth) / 2, h / 2 + distance, mPaint);
        }
    }

    /**
     * 设置文本
     *
     * @param content 文本内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置是否是会员
     *
     * @param vip 是否vip
     */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

}
