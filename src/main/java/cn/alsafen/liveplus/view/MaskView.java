/*
 * Paints a solid color over the whole view except for a circular hole centered on one corner,
 * chosen by start, which defaults to top-right. setRadius sets the hole size and triggers a
 * redraw. It reports animation start at radius 0 and animation end at maxRadius to the listener
 * given through setListener, so setListener must be called before setRadius reaches either value.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.anim.AnimationListener;

public class MaskView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int maxRadius;
    private int bgColor;
    private Path path = new Path();
    private RectF rect = new RectF();
    private RectF circleRect = new RectF();
    private Start start = Start.RIGHT_UP;
    /**
     * Selects the corner used as the hole's center; desc only stores a label on each constant.
     */
    public static enum Start{
        LEFT_UP("左上"),
        RIGHT_UP("右上"),
        LEFT_DOWN("左下"),
        RIGHT_DOWN("右下");
        private String desc;
        Start(String desc){this.desc = desc;}
    }

    public MaskView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        paint.setStyle(Paint.Style.FILL);
        bgColor = Color.parseColor("#E34440");
        paint.setColor(bgColor);
    }

    /**
     * maxRadius is the radius at which onAnimationEnd fires. Only an exact match triggers it, so a
     * radius that jumps past this value reports no end.
     */
    public void setListener(int maxRadius, AnimationListener listener) {
        this.maxRadius = maxRadius;
        this.listener = listener;
    }

    private AnimationListener listener;

    public int getRadius(){
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //先调用父类onDraw方法，它会进行自己的绘制。
        super.onDraw(canvas);
        // 创建覆层范围
        rect.set(0, 0, getWidth(), getHeight());
        // 构建新图层
        int saveFlags = Canvas.ALL_SAVE_FLAG;
        // Draws into an offscreen layer so the clip and fill stay separate from the rest of the
        // canvas; restoreToCount composites the layer back.
        int saveCount = canvas.saveLayer(rect, paint, saveFlags);
        // 处理镂空区域的半径和圆心
        if (start.equals(Start.LEFT_UP)){
            // Sets the bounding box of a circle centered on the chosen corner, so only the quarter
            // inside the view is cut out. Example: width 300, radius 100 and RIGHT_UP give the box
            // (200,-100) to (400,100).
            circleRect.set(-radius, -radius, radius, radius);
        } else if (start.equals(Start.RIGHT_UP)){
            circleRect.set(getWidth()-radius, -radius, getWidth()+radius, radius);
        } else if (start.equals(Start.RIGHT_DOWN)){
            circleRect.set(getWidth()-radius, getHeight()-radius, getWidth()+radius, getHeight()+radius);
        } else if (start.equals(Start.LEFT_DOWN)){
            circleRect.set(-radius, getHeight()-radius, radius, getHeight()+radius);
        }
        // The clip that follows uses DIFFERENCE to exclude this oval, so the full-view fill leaves
        // the hole transparent.
        path.reset();
        path.addOval(circleRect, Path.Direction.CW);
        // 排除路径内的区域，不在其中绘制
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        //画背景
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        canvas.restoreToCount(saveCount);
    }

    /**
     * 设置背景颜色
     * @param bgColor 背景颜色
     */
    public void setBgColor(int bgColor){
        this.bgColor = bgColor;
        paint.setColor(bgColor);
    }

    /**
     * 设置镂空区域半径
     * @param radius 半径
     */
    public void setRadius(int radius) {
        // Exact comparisons: 0 fires onAnimationStart and maxRadius fires onAnimationEnd, both
        // with a null argument and before the new radius is stored. If maxRadius is 0, only start
        // fires.
        if( radius == 0 ){
            listener.onAnimationStart(null);
        }else if( radius == maxRadius){
            listener.onAnimationEnd(null);
        }

        this.radius = radius;
        invalidate();
    }
    /**
     * Takes effect on the next draw, since this method does not call invalidate.
     */
    public void setStart(Start start){
        this.start = start;
    }
}
