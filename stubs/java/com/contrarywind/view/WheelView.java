/*
 * Stand-in for WheelView (com.contrarywind), which no registry serves: a vertical wheel that shows
 * its adapter's items around the current one, moves by drag and snaps to the nearest item, and
 * reports the item it settles on.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the adapter's items in rows around currentItem, moves by whole rows while dragged, and
 * snaps on release. Unlike the library's wheel, it has no fling or inertia, so a fast swipe moves
 * only as far as the finger travelled.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public enum DividerType {
        RECTANGLE
    }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private DividerType dividerType;
    private float textSizePx;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float dragOffset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paint.setTextSize(textSizePx);
        requestLayout();
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private float itemHeight() {
        return textSizePx * 2.2f;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        paint.setColor(dividerColor);
        if (dividerType == DividerType.RECTANGLE) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + h, paint);
            paint.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, top + h, getWidth(), top + h, paint);
        }
        if (count == 0) {
            return;
        }
        int range = getHeight() / (int) Math.max(1, h) / 2 + 2;
        for (int i = -range; i <= range; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h - dragOffset;
            paint.setColor(i == 0 && dragOffset == 0 ? textColorCenter : textColorOut);
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = itemCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragOffset / itemHeight());
                if (steps != 0) {
                    moveBy(steps);
                    dragOffset -= steps * itemHeight();
                }
                invalidate();
                return true;
            // On release the wheel jumps at once to the nearest row and reports it right away,
            // even when the item has not changed. The library's wheel settles with an animation
            // and reports the item after it stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dragOffset) > itemHeight() / 2f) {
                    moveBy(dragOffset > 0 ? 1 : -1);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && dragOffset == 0) {
                    // A tap above or below the centre row moves to the tapped row.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    moveBy(rows);
                }
                dragOffset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int steps) {
        int count = itemCount();
        int next = currentItem + steps;
        if (cyclic) {
            next = ((next % count) + count) % count;
        } else {
            next = Math.max(0, Math.min(count - 1, next));
        }
        currentItem = next;
    }
}
