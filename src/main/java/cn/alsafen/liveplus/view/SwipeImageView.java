package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lib.basic.utils.ScreenUtils2;

/**
 * 描述：消息提示
 */
public class SwipeImageView extends AppCompatImageView {

    private Paint badgePaint;
    public boolean showBadge;

    public SwipeImageView(Context context) {
        super(context);
    }

    public SwipeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Requires a drawable. The badge is a 5dp circle whose centre is 16dp + icon width + 2dp + its
     * radius from the view's left edge. Vertically the centre is height / 2 - icon height / 2, the top
     * edge of a centred icon. At 2x density with a 48px icon, x = 32 + 48 + 4 + 5.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int iconWidth = this.getDrawable().getIntrinsicWidth();
        int iconHeight = this.getDrawable().getIntrinsicHeight();
        int totalHeight = getHeight();
        if (showBadge) {
            if (badgePaint == null) {
                badgePaint = new Paint();
                badgePaint.setStyle(Paint.Style.FILL);
                badgePaint.setColor(Color.parseColor("#F5A623"));
            }

            //提示点位置：左边距 + 图片宽度 + 间距 + 半径
            canvas.drawCircle(ScreenUtils2.dip2px(16) + iconWidth + ScreenUtils2.dip2px(2) + ScreenUtils2.dip2px(5) / 2f,
                    (totalHeight/2f-iconHeight/2f-ScreenUtils2.dip2px(5)/2f) + ScreenUtils2.dip2px(5)/2f,
                    ScreenUtils2.dip2px(5) / 2f, badgePaint);
        }
    }
}
