/*
 * Draws its text twice to get outlined lettering: a hidden companion TextView with a 4px yellow
 * stroke paint is drawn first, and this view's normal fill is drawn on top. Text, layout params,
 * visibility, measure specs and bounds are passed to the companion as they change here, so both
 * draw the same glyphs in the same place.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {

    private TextView strokeView = null;

    public StrokeTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
        initStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeView = new TextView(context, attrs);
        initStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeView = new TextView(context, attrs, defStyleAttr);
        initStroke();
    }

    private void initStroke() {
        TextPaint paint = strokeView.getPaint();
        paint.setStrokeWidth(4);  //设置空心文字宽度
        paint.setStyle(Paint.Style.STROKE);   //设置空心样式
        strokeView.setTextColor(Color.YELLOW); //描边颜色
        // Gravity is copied once, here; later setGravity calls on this view are not passed on.
        strokeView.setGravity(getGravity());  //跟原来TextView位置显示相同
    }

    @Override
    protected void onDraw(Canvas canvas) {
        strokeView.draw(canvas);
        super.onDraw(canvas); //绘制出原来的TextView
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom); //布局跟原来TextView大小一样
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the companion's text in step before both views measure with the same specs.
        CharSequence cs = strokeView.getText();
        if (cs == null || !cs.equals(getText())) {
            strokeView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, BufferType.NORMAL);
        // TextView's constructor calls setText before strokeView is assigned, hence the null
        // check; the buffer type is always forced to NORMAL.
        if (strokeView != null)
            strokeView.setText(text);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        strokeView.setVisibility(visibility);
    }
}
