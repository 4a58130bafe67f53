/*
 * Draws rows around a fractional position, selectedIndex + totalScrollY / row height, so text
 * slides smoothly during a drag. Touch changes totalScrollY, bounded to the first and last rows
 * unless cyclic, and on release the handler takes over; finishScroll folds the turned distance
 * into selectedIndex and resets totalScrollY. An animated move runs a Timer task every 10 ms, with
 * at most one timer at a time, cancelled on touch, on a new position and on detach. wrap maps any
 * index into the list, looping when cyclic and clamping otherwise.
 */
package cn.alsafen.liveplus.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Wheel picker of text rows. The selected row sits in the middle; dragging turns the wheel and
 * letting go settles on the nearest row. totalScrollY is how far the wheel is turned from the
 * selected row, one row being itemHeight * itemSpacing pixels.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;

    final Handler handler = new LoopViewHandler(this);
    /**
     * Each row is twice the text height, leaving a text-height gap between rows.
     */
    final float itemSpacing = 2.0f;
    int itemHeight;
    /**
     * volatile because LoopScrollTask, given this view, runs on the Timer's own background thread.
     */
    volatile int totalScrollY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private boolean cyclic;
    private boolean pagerStatsAttr;
    private float lastY;
    private Timer timer;
    private OnLoopItemSelectedListener listener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Text height from ascent to descent, rounded up so rows never overlap.
        itemHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    static int getSelectedIndex(LoopView view) {
        return view.selectedIndex;
    }

    /**
     * Settles the wheel on the row nearest to where it is turned to and reports it.
     */
    static void finishScroll(LoopView view) {
        // totalScrollY is an int and rowHeight a float, so the fraction is kept; e.g.
        // selectedIndex 3, row 80 and totalScrollY 130 give 3 + 1.625 = 4.625, which rounds to 5
        // before wrap.
        view.selectedIndex = view.wrap(Math.round(view.selectedIndex + view.totalScrollY / view.rowHeight()));
        view.totalScrollY = 0;
        view.invalidate();
        view.handler.sendEmptyMessage(3000);
    }

    void onScrollStopped() {
        // Reports with the second argument true; nothing is reported for an empty list.
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(selectedIndex, true);
        }
    }

    private float rowHeight() {
        return itemHeight * itemSpacing;
    }

    /**
     * An empty list maps every index to 0. Cyclic with 5 items, -1 gives ((-1 % 5) + 5) % 5 = 4;
     * non-cyclic clamps -1 to 0 and 7 to 4.
     */
    private int wrap(int index) {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        return cyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    public void refresh() {
        invalidate();
    }

    public void setArrayList(List<String> items) {
        // A null list becomes empty; the old selection is kept, wrapped into the new size, and any
        // partial turn is dropped.
        this.items = items == null ? new ArrayList<String>() : items;
        selectedIndex = wrap(selectedIndex);
        totalScrollY = 0;
        invalidate();
    }

    /**
     * animate turns the wheel to the row and reports it when it arrives; otherwise it jumps there
     * silently.
     */
    public void setCurrentPosition(int position, boolean animate) {
        // An earlier animation is cancelled first so two Timers never turn the wheel at once.
        cancelTimer();
        totalScrollY = 0;
        if (animate) {
            timer = new Timer();
            // The task starts at once and repeats every 10 ms, and is passed the wrapped target
            // and its own timer.
            timer.schedule(new LoopScrollTask(this, wrap(position), timer), 0, 10);
        } else {
            selectedIndex = wrap(position);
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        // Takes effect at the next draw or touch; selectedIndex is not wrapped again here.
        this.cyclic = cyclic;
    }

    public void setListener(OnLoopItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The statistics pages show the selected row in their red, in bold.
     */
    public void setPagerStatsAttr(boolean pagerStatsAttr) {
        this.pagerStatsAttr = pagerStatsAttr;
        invalidate();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent fixes the height; the width follows the parent's spec.
        int height = resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float row = rowHeight();
        // e.g. selectedIndex 2, totalScrollY -40 and row 80 give 1.5, so base is 1 and fraction
        // 0.5.
        float position = selectedIndex + totalScrollY / row;
        int base = (int) Math.floor(position);
        float fraction = position - base;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Offset from the middle of the text to its baseline, so each row's text is centred on its
        // slot.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        // Rows from -3 to +3 around base, one beyond each edge of the five visible, so rows partly
        // shown at the edges are drawn.
        for (int k = -VISIBLE_ROWS / 2 - 1; k <= VISIBLE_ROWS / 2 + 1; k++) {
            int index = base + k;
            if (!cyclic && (index < 0 || index >= items.size())) {
                continue;
            }
            // The row's offset from the centre, in rows; only a row less than half a row away
            // counts as selected.
            float distance = k - fraction;
            boolean selected = Math.abs(distance) < 0.5f;
            paint.setColor(selected ? (pagerStatsAttr ? 0xFFFA253E : 0xFF333333) : 0xFFAAAAAA);
            paint.setFakeBoldText(selected && pagerStatsAttr);
            canvas.drawText(items.get(wrap(index)), getWidth() / 2f, centerY + distance * row + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelTimer();
                lastY = event.getY();
                // Keeps parents such as a scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up raises totalScrollY, turning the wheel toward later rows.
                int scroll = totalScrollY + (int) (lastY - event.getY());
                lastY = event.getY();
                if (!cyclic) {
                    float row = rowHeight();
                    // Keeps the turned position between row 0 and the last row; e.g. selectedIndex
                    // 1 of 4 items with row 80 allows -80 to 160.
                    scroll = (int) Math.max(-selectedIndex * row,
                            Math.min(scroll, (items.size() - 1 - selectedIndex) * row));
                }
                totalScrollY = scroll;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release is passed to the handler as message 2000 rather than settled here.
                handler.sendEmptyMessage(2000);
                break;
        }
        // Consumes every event so the whole gesture comes to this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animation so its Timer thread does not outlive the view.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
