/*
 * List view that pins a section label over its top edge, drawing it after its children. Clicks are
 * routed to views inside the label, and covered children are skipped through drawChild rather than
 * by changing their visibility. Each draw resets stickyOffset and hiddenView, picks the label
 * position, builds or rebinds one LabelLayout, and draws it shifted up by stickyOffset while the
 * next label pushes in. dispatchTouchEvent reads that same stickyOffset to send touches over the
 * label into LabelLayout. requestLayout clears the bound position so the next draw rebinds it.
 */
package cn.alsafen.liveplus.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.R;

public class LabelListViewV2 extends ListView {

    public static abstract class LabelAdapterV2 extends BaseAdapter {

        public abstract boolean hasLabel(int position);
    }

    private int labelPadding;

    private int labelHeight;

    /**
     * Mirrors the list's clip-to-padding flag. When true the label is placed below the top
     * padding; otherwise it sits at the very top.
     */
    private boolean clipToPadding = true;

    private LabelAdapterV2 labelAdapter;

    private View labelView;

    private FrameLayout labelLayout;

    /**
     * Vertical shift applied to the label on the last draw: 0 when fully pinned, negative while
     * pushed up, and Integer.MAX_VALUE when no label was drawn, which turns off label touch
     * handling.
     */
    private int stickyOffset = Integer.MAX_VALUE;

    private View hiddenView;

    public LabelListViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public LabelListViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LabelListViewV2(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelListView);
            a.recycle();

            // Only when inflated from XML, the XML value is read again and applied to the view so
            // both agree.
            TypedArray c = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.clipToPadding});
            clipToPadding = c.getBoolean(0, true);
            c.recycle();
            setClipToPadding(clipToPadding);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Reset first so each early return below leaves touches with the list and draws every
        // child.
        stickyOffset = Integer.MAX_VALUE;
        hiddenView = null;

        if (labelAdapter == null || labelAdapter.getCount() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }

        // 获取上下内边距值
        int listViewPaddingTop = 0;
        if (clipToPadding) {
            listViewPaddingTop = getPaddingTop();
        }

        // 寻找标签View
        int firstPos = getFirstVisiblePosition() - getHeaderViewsCount();
        View firstView = null;
        int firstLabelPos = -1;
        // The last getFooterViewsCount children are left out of the search.
        for (int i = 0, len = getChildCount() - getFooterViewsCount(); i < len; i++) {
            int position = firstPos + i;
            if (position >= 0 && labelAdapter.hasLabel(position)) {
                firstView = getChildAt(i);
                firstLabelPos = position;
                break;
            }
        }
        // 没有合适的标签View或者找到了位置，但是坐标冲突，需要重新找
        if (firstView == null || (firstView.getTop() - labelPadding) > listViewPaddingTop) {
            firstLabelPos = -1;
            for (int i = firstPos - 1; i >= 0; i--) {
                if (labelAdapter.hasLabel(i)) {
                    firstLabelPos = i;
                    break;
                }
            }
        }
        // 没有标签View
        if (firstLabelPos == -1) {
            super.dispatchDraw(canvas);
            return;
        }

        // 布局
        if (labelLayout == null) {
            // Created once, with labelLayout passed to the adapter as parent. It is measured at
            // the list's width with unbounded height, and that height becomes labelHeight.
            labelLayout = new LabelLayout(getContext());
            labelLayout.setPadding(getPaddingLeft(), labelPadding, getPaddingRight(), labelPadding);
            labelView = labelAdapter.getView(firstLabelPos, null, labelLayout);
            labelLayout.addView(labelView);
            labelLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            labelHeight = labelLayout.getMeasuredHeight();
            labelLayout.layout(0, listViewPaddingTop, getWidth(), labelHeight + listViewPaddingTop);
            labelLayout.setTag(firstLabelPos);
        }

        // 数据更新
        if ((Integer) labelLayout.getTag() != firstLabelPos) {
            labelAdapter.getView(firstLabelPos, labelView, labelLayout);
            // Rebinding measures at exactly labelHeight, so each later label keeps the height of
            // the first one built.
            labelLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(labelHeight, MeasureSpec.EXACTLY));
            labelLayout.layout(0, listViewPaddingTop, getWidth(), labelHeight + listViewPaddingTop);
            labelLayout.setTag(firstLabelPos);
        }

        // 绘制
        if (firstView != null && (firstView.getTop() - labelPadding) > listViewPaddingTop && (firstView.getTop() - labelPadding) < (labelHeight + listViewPaddingTop)) {
            super.dispatchDraw(canvas);
            canvas.save();
            // The clip keeps the pushed label out of the top padding.
            canvas.clipRect(0, listViewPaddingTop, getWidth(), labelHeight + listViewPaddingTop);
            stickyOffset = firstView.getTop() - labelPadding - (labelHeight + listViewPaddingTop);
            canvas.translate(0, listViewPaddingTop);
            canvas.translate(0, stickyOffset);
            labelLayout.draw(canvas);
            canvas.restore();
        } else {
            // A labelled child whose bottom lies in the band is skipped this frame through
            // drawChild instead of showing under the label.
            if (firstView != null && firstView.getBottom() + labelPadding >= listViewPaddingTop && (firstView.getBottom() + labelPadding) <= (listViewPaddingTop + labelHeight)) {
                hiddenView = firstView;
            }
            super.dispatchDraw(canvas);
            // draw paints at the layout's own origin, so the canvas is moved down by the padding
            // to match where the label was laid out.
            if (listViewPaddingTop != 0) {
                canvas.save();
                canvas.translate(0, listViewPaddingTop);
                labelLayout.draw(canvas);
                canvas.restore();
            } else {
                labelLayout.draw(canvas);
            }
            // 0 marks the label as fully pinned for touch handling.
            stickyOffset = 0;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (labelLayout != null && stickyOffset != Integer.MAX_VALUE) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            int listViewPaddingTop = 0;
            if (clipToPadding) {
                listViewPaddingTop = getPaddingTop();
            }
            // Only touches over the visible part of the label are taken: y from the top padding to
            // paddingTop + labelHeight + stickyOffset, e.g. 10 to 30 in the push example.
            if (x >= labelLayout.getLeft() && x <= labelLayout.getRight() && y >= listViewPaddingTop && y <= listViewPaddingTop + labelHeight + stickyOffset) {
                // Shifting by -stickyOffset moves the point into the frame the label was laid out
                // in. The shift is undone afterwards so the caller sees the event unchanged.
                ev.offsetLocation(0, -stickyOffset);
                // onTouchEvent is called, not dispatchTouchEvent, so LabelLayout's detector gets
                // the event rather than its children.
                boolean handled = labelLayout.onTouchEvent(ev);
                ev.offsetLocation(0, stickyOffset);
                return handled;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == hiddenView) {
            // Returning false draws nothing for this child this frame.
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void requestLayout() {
        if (labelLayout != null) {
            // -1 never equals a chosen label position, since dispatchDraw returns before that
            // case, so the next draw always rebinds the label.
            labelLayout.setTag(-1);
        }
        super.requestLayout();
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        // Kept in the field because dispatchDraw and dispatchTouchEvent place the label by it.
        this.clipToPadding = clipToPadding;
        super.setClipToPadding(clipToPadding);
    }

    public void setLabelPadding(int paddingTB) {
        labelPadding = paddingTB;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter == null || adapter instanceof LabelAdapterV2) {
            // An adapter that is not a LabelAdapterV2 still goes to the list, and labelAdapter
            // is cleared.
            labelAdapter = (LabelAdapterV2) adapter;
        } else {
            labelAdapter = null;
        }
        super.setAdapter(adapter);
    }

    /**
     * Frame that holds the pinned label and turns each confirmed single tap into performClick on
     * the deepest clickable view under the tap.
     */
    private static class LabelLayout extends FrameLayout {

        private View.OnTouchListener touchListener;

        private Rect bounds;

        public LabelLayout(@NonNull Context context) {
            super(context);

            final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    View view = findClickedView((int) e.getX(), (int) e.getY(), LabelLayout.this);
                    if (view != null) {
                        view.performClick();
                    }
                    return true;
                }
            });

            touchListener = new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    detector.onTouchEvent(event);
                    return true;
                }
            };
        }

        @TargetApi(15)
        private View findClickedView(int x, int y, View view) {
            View clickedView = null;
            if (view instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view;
                for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                    clickedView = findClickedView(x, y, parent.getChildAt(i));
                    if (clickedView != null) {
                        break;
                    }
                }
            }
            if (clickedView == null && view.hasOnClickListeners()) {
                // One Rect is shared by every check, so it must be read before the next call fills
                // it.
                Rect b = obtainRect();
                computeViewRect(view, b);
                if (b.contains(x, y)) {
                    clickedView = view;
                }
            }
            return clickedView;
        }

        private Rect obtainRect() {
            if (bounds == null) {
                bounds = new Rect();
            }
            return bounds;
        }

        /**
         * Adds each ancestor's left and top, up to and including this layout, giving a rect in the
         * list's frame, which is the frame dispatchTouchEvent moved the event into.
         */
        private void computeViewRect(View view, Rect bounds) {
            bounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            if (view == this) {
                return;
            }
            ViewGroup parent = (ViewGroup) view.getParent();
            while (parent != null) {
                bounds.set(bounds.left + parent.getLeft(), bounds.top + parent.getTop(), bounds.right + parent.getLeft(), bounds.bottom + parent.getTop());
                parent = parent == this ? null : (ViewGroup) parent.getParent();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event goes to the detector and is consumed, so this layout keeps the whole
            // gesture.
            return touchListener.onTouch(this, event);
        }
    }
}
