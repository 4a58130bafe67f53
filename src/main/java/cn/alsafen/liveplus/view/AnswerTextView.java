/*
 * Draws a text view that can overlay an icon bitmap near its left edge. The icon is decoded once
 * at construction and scaled on the first draw to the view's height minus 6 dp; showRightAnswer
 * and hideRightAnswer only flip a flag and redraw.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.BitmapUtils;
import com.lib.basic.utils.ScreenUtils2;

public class AnswerTextView extends AppCompatTextView {

    private Bitmap icon;
    private boolean rightAnswerShown;
    private Bitmap scaledIcon;

    private Paint paint;
    private int viewWidth, viewHeight; // 首次绘制时记录的尺寸

    public AnswerTextView(Context context) {
        super(context);
        initIcon(context);
    }

    public AnswerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon(context);
    }

    public AnswerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon(context);
    }

    private void drawRightIcon(Canvas canvas) {
        if (rightAnswerShown) {
            Matrix m = new Matrix();
            // 10 dp in and 3 dp down; with the 6 dp taken off the icon height, this leaves 3 dp
            // above and below.
            m.postTranslate(ScreenUtils2.dip2px(10.0F), ScreenUtils2.dip2px(3.0F));
            canvas.drawBitmap(scaledIcon, m, paint);
        }
    }

    private void initIcon(Context context) {
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.l_right_answer_icon);
        paint = new Paint();
    }

    public void hideRightAnswer() {
        rightAnswerShown = false;
        invalidate();
    }

    public void showRightAnswer() {
        rightAnswerShown = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scaling happens once; later size changes keep the first scaled icon, and a draw with
        // both sizes still 0 retries next time.
        if (viewWidth == 0 && viewHeight == 0) {
            // 第一次绘制时按控件高度缩放图标
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            float scale = (viewHeight - ScreenUtils2.dip2px(6.0F)) * 1.0f / icon.getHeight();
            // A 102 px target (120 px view minus 18 px at 3x) turns a 60 × 60 icon into 102 × 102,
            // keeping its aspect ratio.
            scaledIcon = BitmapUtils.scale(icon, (int) (scale * icon.getWidth()), viewHeight - ScreenUtils2.dip2px(6.0F));
            drawRightIcon(canvas);
        } else {
            drawRightIcon(canvas);
        }
    }
}
