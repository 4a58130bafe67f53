/*
 * A horizontal timeline drawn directly on a canvas. A bar runs across the top, with one dot per
 * time entry spaced evenly between the side paddings, and each entry's display text is centred
 * under its dot and clamped inside the view. A GestureDetector maps a single tap to the first dot
 * within three dot radii; that dot becomes the selection, the view redraws, and the entry's time
 * id goes to a TimeChangeListener. setTimes replaces the entries and preselects the one whose id
 * matches, and getTime reads the selected id back.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.alsafen.liveplus.bean.MatchClass;

import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事时间表
 *
 */
public class CompetationTimeView extends View {

    public interface TimeChangeListener {
        void onTimeSelected(String time);
    }

    /**
     * Index into times; setTimes resets it to 0 before searching for the requested id.
     */
    private int selectedIndex; // 当前选中的位置
    private List<MatchClass.TimeInfo> times;
    private int horizontalPadding;
    private int dotRadius;
    private int bottomPadding;
    private int lineHeight; // 线的高度
    private int lineColor; // 线的颜色
    private int selectedColor; // 选中的颜色
    private int unselectedColor; // 正常情况下的颜色

    private int textHeight;
    private Paint paint;
    /**
     * Text baseline measured from the top. Example at density 1 with a text height of 14: 6 + 14 +
     * 8 = 28, while the measured height is 12 + 8 + 14 = 34, so the baseline sits one dot radius
     * above the bottom edge.
     */
    private int baselineY;

    private TimeChangeListener changeListener;

    public CompetationTimeView(Context context) {
        super(context);
        init(context);
    }

    public CompetationTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CompetationTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineColor = 0xffffffff;
        selectedColor = Color.parseColor("#138AE6");
        unselectedColor = Color.parseColor("#A3A3A3");
        horizontalPadding = ScreenUtils2.dip2px(15.0F);
        dotRadius = ScreenUtils2.dip2px(6.0F);
        lineHeight = ScreenUtils2.dip2px(4.0F);
        bottomPadding = ScreenUtils2.dip2px(8.0F);
        times = new ArrayList<>();
        paint.setTextSize(ScreenUtils2.sp2px(12.0F));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full text height.
        textHeight = (int) (fm.descent - fm.ascent);

        baselineY = dotRadius + textHeight + bottomPadding;

        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (times == null || times.isEmpty()) {
                    return true;
                } else {
                    // Spacing is (width − 2·padding) / (count − 1). For example, width 330,
                    // padding 15 and 4 entries give 100, so the dots sit at 15, 115, 215 and 315.
                    // With one entry the float division by zero yields infinity or NaN, but it is
                    // only multiplied by index 0, so the single dot sits at the left padding.
                    int dx = (int) ((getWidth() - horizontalPadding * 2f) / (times.size() - 1));
                    int currentX = (int) e.getX();
                    // A tap counts within three radii either side of a dot centre, 18dp with a 6dp
                    // radius. Dots are checked left to right and the first match wins.
                    int touchRange = dotRadius * 3;
                    for (int i = 0; i < times.size(); i++) {
                        final int cx = horizontalPadding + dx * i;
                        if (currentX > cx - touchRange && currentX < cx + touchRange) {
                            // Tapping the dot that is already selected neither redraws nor
                            // notifies the listener.
                            if (selectedIndex == i) {
                                return true;
                            }
                            selectedIndex = i;
                            invalidate();
                            if (changeListener != null) {
                                changeListener.onTimeSelected(times.get(selectedIndex).getTimeId());
                            }
                            return true;
                        }
                    }
                }
                return true;
            }
        });
        // Every event goes to the detector, and the listener returns true so that the view keeps
        // receiving the gesture through the up event that onSingleTapUp needs.
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Returns null instead of throwing when the index is out of range or times is null; the
     * exception is caught and logged.
     */
    public String getTime() {
        try {
            return times.get(selectedIndex).getTimeId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The list is kept by reference, not copied. A null or unmatched currentId leaves the first
     * entry selected.
     */
    public void setTimes(List<MatchClass.TimeInfo> times, String currentId) {
        this.times = times;
        selectedIndex = 0;
        if (currentId != null && times != null && !times.isEmpty()) {
            for (int i = 0, size = times.size(); i < size; i++) {
                if (currentId.equals(times.get(i).getTimeId())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is drawn before the null check, so it appears even when there are no entries.
        paint.setColor(lineColor);
        canvas.drawRect(horizontalPadding, dotRadius - lineHeight / 2,
                getWidth() - horizontalPadding, dotRadius + lineHeight / 2, paint);
        if (times == null) {
            return;
        }
        int dx = (int) ((getWidth() - horizontalPadding * 2f) / (times.size() - 1));
        for (int i = 0; i < times.size(); i++) {
            float cx = horizontalPadding + dx * i;
            if (selectedIndex == i) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(lineColor);
            }
            canvas.drawCircle(cx, dotRadius, dotRadius, paint);
            int x, y = baselineY;
            String timeText = times.get(i).getDisplay();
            float timeWidth = paint.measureText(timeText);
            x = (int) (cx - timeWidth / 2);
            int right = (int) (x + timeWidth);
            // Text overflowing the left edge starts at 0. The right-edge check runs afterwards and
            // wins, so text wider than the view ends flush with the right edge.
            if (x < 0) {
                x = 0;
            }
            if (right > getWidth()) {
                x = (int) (getWidth() - timeWidth);
            }
            if (selectedIndex == i) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(unselectedColor);
            }
            canvas.drawText(timeText, x, y, paint);
        }
    }

    /**
     * Width takes whatever size the spec offers; height ignores the spec and is fixed at two dot
     * radii plus bottom padding plus text height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalMeasureWidth = resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec);
        setMeasuredDimension(finalMeasureWidth, dotRadius * 2 + bottomPadding + textHeight);
    }

    public void setChangeListener(TimeChangeListener changeListener) {
        this.changeListener = changeListener;
    }

}
