/*
 * Shows a colour-wheel image and reports the bitmap pixel colour under the user's finger. The
 * constructor decodes the drawable, displays it and registers the view as its own touch listener.
 * onMeasure puts the marker at the centre and sets the hit radius to half the shorter side.
 * onTouch accepts points inside that circle, moves the marker, redraws and, if a listener is set,
 * maps the point into bitmap coordinates to read its colour.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.alsafen.liveplus.R;

public class ColorPicker extends ImageView implements View.OnTouchListener {

    private Paint paint;

    private Bitmap bitmap;

    private OnColorSelectListener onColorSelectListener;

    private int bitmapWidth;

    private int bitmapHeight;
    private float radius;


    public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 加载一个Bitmap
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.circle);
        // 拿到Bitmap宽高
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        setImageBitmap(bitmap);
        setOnTouchListener(this);
        // 初始化画笔，抗锯齿，设置画笔大小和颜色
        paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        // 设置可点击，保证可以点击选取
        setClickable(true);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context) {
        this(context, null);
    }

    private int getPixelColor(float x, float y) {
        touchX = x;
        touchY = y;
        // 获得View宽高
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // 从View的宽高比例来转化
        // 获取触摸点在真实Bitmap中的坐标
        int bitmapX = (int) (x / viewWidth * bitmapWidth);
        int bitmapY = (int) (y / viewHeight * bitmapHeight);
        // 因为超出Bitmap范围的会抛异常
        int color=Color.BLACK;
        // getPixel throws for coordinates outside the bitmap or for a recycled one, and a null
        // bitmap throws too; each case falls back to black.
        try {
            color = bitmap.getPixel(bitmapX, bitmapY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    private boolean isInsideCircle(float x, float y) {
        // 计算触摸点是否在圆中，计算和圆心的距离，大于半径说明在圆外
        float circleX = getWidth() / 2;
        float circleY = getHeight() / 2;
        float dx = x - circleX;
        float dy = y - circleY;
        // Example: a 200 x 100 view has centre (100, 50) and radius 50; touch (130, 90) gives dx
        // 30, dy 40, distance 50, which counts as inside.
        return (float) Math.abs(Math.sqrt(dx * dx + dy * dy)) <= radius;
    }

    public boolean isBitmapRecycled() {
        return bitmap == null || bitmap.isRecycled();
    }

    public void recycleBitmap() {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Nulling the field makes isBitmapRecycled report true and sends later colour reads to
            // the black fallback.
            bitmap = null;
        }
    }

    public OnColorSelectListener getOnColorSelectListener() {
        return onColorSelectListener;
    }

    private float touchX;


    private float touchY;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制所选的触摸点
        canvas.drawPoint(touchX, touchY, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        touchX = getMeasuredWidth() / 2;
        touchY = getMeasuredHeight() / 2;
        // Every measure pass moves the marker back to the centre; radius is the smaller
        // half-dimension.
        radius = (touchX > touchY) ? touchY : touchX;

        invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Down, move and up outside the circle return false, handing the event to the view's own
        // onTouchEvent without moving the marker or reporting; any other action is accepted
        // wherever it lands.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isInsideCircle(x, y)) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isInsideCircle(x, y)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isInsideCircle(x, y)) {
                    return false;
                }
                break;
            default:
                break;
        }
        touchX = x;
        touchY = y;
        // 刷新View，重新调用onDraw
        invalidate();
        if (onColorSelectListener != null) {
            onColorSelectListener.onColorSelect(getPixelColor(x, y));
        }
        return true;
    }

    public void setOnColorSelectListener(OnColorSelectListener onColorSelectListener) {
        this.onColorSelectListener = onColorSelectListener;
    }

    public interface OnColorSelectListener {
        void onColorSelect(int color);
    }
}
