/*
 * Keeps a list scroll request as target position plus mode and carries it out after the next row
 * layout, when the visible range is known. A separate selected position makes repeat requests for
 * the same row do nothing.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 带自动滑动功能的列表
 * <p>
 * 滑动请求提交后会重新布局，在 {@link AutoScrollListView#layoutChildren()} 中判断是否需要滚动并完成滚动
 */
public class AutoScrollListView extends ListView {
    /**
     * 临时目标位置
     * <p>
     * 保存一次滑动请求的目标位置
     */
    private int targetPosition = -1;
    /**
     * Starts at 0, so a first request for position 0 is ignored.
     */
    private int selectedPosition = 0;
    /**
     * 临时滑动请求flag
     */
    private boolean pendingScroll = false;
    /**
     * 临时滑动方式
     * <p>
     * 保存当前滑动请求的滑动方式<br>
     * 如果为false，直接完成，跳到位置<br>
     * 如果为true，滑动过去
     */
    private boolean smoothScroll;

    public AutoScrollListView(Context context) {
        super(context);
    }

    public AutoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 提交滑动
     *
     * @param position     滑动目的地
     * @param smoothScroll 当前滑动请求的滑动方式，如果为false，直接完成，跳到位置，如果为true，滑动过去
     */
    public void scrollToItem(final int position, boolean smoothScroll) {
        if (selectedPosition == position) {
            return;
        }
        targetPosition = position;
        selectedPosition = position;
        this.smoothScroll = smoothScroll;
        pendingScroll = true;
        requestLayout();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // targetPosition is reset to -1 once read, so later layout passes do nothing until
        // scrollToItem is called again.
        int position = targetPosition;
        // 当有滑动目的地并且有滑动请求时
        if (position != -1 && pendingScroll) {
            // 标志清除
            targetPosition = -1;
            // 第一个可见item的下一个位置
            int firstPrintPosition = getFirstVisiblePosition() + 1;
            // 最后一个可见的item在ListView中的位置
            int lastInvisiblePosition = getLastVisiblePosition();
            if (!smoothScroll) {
                // 不需要滑动
                setSelection(position);
                // 布局列表
                super.layoutChildren();
            } else {
                // With rows 10 to 15 visible, firstPrintPosition is 11: position 4 is above it, so
                // row 5 is selected and the list smooth-scrolls to 4; position 20 is past the last
                // visible row; position 12 counts as in view.
                if (position < firstPrintPosition || position > lastInvisiblePosition) {
                    if (position < firstPrintPosition) {
                        setSelection(position + 1);
                        super.layoutChildren();
                        smoothScrollToPosition(position);
                    } else {
                        // Puts the row 500px below the top, then scrolls 500px over 500ms so it
                        // ends at the top; the in-view branch does the same with 300px.
                        setSelectionFromTop(position, 500);
                        super.layoutChildren();
                        smoothScrollBy(500, 500);
                    }
                } else {
                    setSelectionFromTop(position, 300);
                    super.layoutChildren();
                    smoothScrollBy(300, 500);
                }
                pendingScroll = false;
            }
        }
    }
}
