/*
 * Arranges text tags in rows that wrap when the next tag would pass the available width. addTags
 * creates one styled, clickable TextView per string and adds it as a child. onMeasure then
 * measures every child, groups the children into Line rows and sums their heights. onLayout stacks
 * those rows, each aligned left or right. The lines list and currentLine are rebuilt on every
 * measure pass, so onLayout depends on onMeasure having run first; style fields are read when tags
 * are created, spacing fields during measure and layout.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends RelativeLayout {
    /**
     * Gap in pixels between tags in a row; the default is 10dp.
     */
    private int horizontalSpacing = dpToPx(10);
    private int verticalSpacing = dpToPx(10);
    /**
     * Rows built by the last measure pass, read by onLayout.
     */
    private List<Line> lines = new ArrayList<>();
    /**
     * Running width of currentLine, with a trailing horizontalSpacing after each tag, compared
     * against the available width.
     */
    private int lineWidth = 0;
    /**
     * Held in pixels, which is why addTags applies it with COMPLEX_UNIT_PX.
     */
    private int textSize = spToPx(15);
    private int textColor = 0xff000000;
    private int backgroundResource = R.drawable.lp_find_search_tag_bg;
    private int textPaddingH = dpToPx(10);
    private int textPaddingV = dpToPx(8);
    /**
     * When true, each row is flush with the right edge instead of the left.
     */
    private boolean rightToLeft = false;
    /**
     * Row being filled; it is not in lines until startNewLine or the end of onMeasure adds it.
     */
    private Line currentLine;

    public FlowLayout(Context context) {
        this(context, null);
    }

    private int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue,
                getResources().getDisplayMetrics());
    }

    /**
     * lineWidth must be zeroed here because the caller adds the new tag's width right after.
     */
    private void startNewLine() {
        if(currentLine != null){
            lines.add(currentLine);
        }
        currentLine = new Line();
        lineWidth = 0;
    }

    /**
     * Runs at the start of each measure so rows from an earlier pass don't pile up.
     */
    private void resetLines() {
        lines.clear();
        currentLine = new Line();
        lineWidth = 0;
    }

    private int spToPx(float value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Wraps the single tag in a list so it takes the same creation path as addTags.
     */
    public void addTag(String tag, final OnTagClickListener listener) {
        List<String> list = new ArrayList<>();
        list.add(tag);
        addTags(list, listener);
    }

    /**
     * Each string becomes a new child appended after the existing ones; nothing deduplicates, so
     * the same string added twice gives two views. Styling uses the field values at call time.
     */
    public void addTags(List<String> tags, final OnTagClickListener listener) {
        for (int i = 0; i < tags.size(); i++) {
            final TextView tv = new TextView(getContext());
            tv.setText(tags.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(textColor);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
            tv.setClickable(true);
            tv.setBackgroundResource(backgroundResource);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(tv, layoutParams);
            // With a null listener no handler is set, though the view is still clickable.
            if (listener != null) {
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is read at click time, so the listener gets the view's current
                        // text.
                        listener.onTagClick(tv.getText().toString());
                    }
                });
            }
        }
    }

    public void clearTags() {
        removeAllViews();
    }

    @Deprecated
    public void replaceTagsLegacy(List<String> tags, final OnTagClickListener listener) {
        removeAllViews();
        addTags(tags, listener);
    }
    
    public void replaceWithTag(String tag, final OnTagClickListener listener) {
        List<String> list = new ArrayList<>();
        list.add(tag);
        replaceTags(list, listener);
    }

    /**
     * Removes every child, including any not added through addTags, before adding the new tags.
     */
    public void replaceTags(List<String> tags, final OnTagClickListener listener) {
        removeAllViews();
        addTags(tags, listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The RelativeLayout pass runs first; the row placement below then overrides the positions
        // it gave the children.
        super.onLayout(changed, l, t, r, b);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            if (!rightToLeft) {
                line.layoutLeftToRight(x, y);
            } else {
                // Starts from the view width minus right padding.
                line.layoutRightToLeft(right, y);
            }
            // Each row sits below the previous one by that row's tallest child plus
            // verticalSpacing.
            y += line.getHeight() + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        resetLines();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An EXACTLY parent spec becomes AT_MOST so each tag wraps its text instead of filling
            // the whole width; other modes pass through.
            child.measure(MeasureSpec.makeMeasureSpec(width,
                    modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeWidth),
                    MeasureSpec.makeMeasureSpec(height,
                            modeHeight == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeHeight));

            if (currentLine == null) {
                currentLine = new Line();
            }
            lineWidth += child.getMeasuredWidth();
            // Example with width 300 and spacing 10: tags of 100 and 120 bring lineWidth to 100,
            // then 110+120=230, and both fit; a 90 tag brings it to 330, so a new row starts and
            // lineWidth becomes 90+10=100. A first tag wider than width pushes an empty
            // zero-height row ahead of its own.
            if (lineWidth <= width) {
                currentLine.addChild(child);
                lineWidth += horizontalSpacing;
            } else {
                startNewLine();
                currentLine.addChild(child);
                lineWidth += child.getMeasuredWidth();
                lineWidth += horizontalSpacing;
            }
        }
        // The last row is appended unless it is already in lines, so with no children one empty
        // row remains.
        if (currentLine != null) {
            boolean contains = false;
            for (Line line : lines) {
                if (line == currentLine) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                lines.add(currentLine);
            }
        }
        int h = 0;
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            h += line.getHeight();

        }
        // Example: two rows of height 40 with spacing 10 and no padding give 90; no children gives
        // just the padding. resolveSize caps the value under an AT_MOST spec and uses the spec
        // size under EXACTLY.
        int measuredHeight = h + (lines.size() - 1) * verticalSpacing + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(measuredHeight, heightMeasureSpec));
    }

    @Override
    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    /**
     * One row of tags kept in insertion order, with the tallest measured child height as the row
     * height.
     */
    class Line {

        private List<View> views = new ArrayList<>();
        int maxHeight;

        public void addChild(View child) {
            views.add(child);
            if (maxHeight < child.getMeasuredHeight()) {
                maxHeight = child.getMeasuredHeight();
            }
        }

        public int childCount() {
            return views.size();
        }

        public int getHeight() {
            return maxHeight;
        }

        /**
         * All children are top-aligned at y; shorter tags are not centered within the row.
         */
        public void layoutLeftToRight(int x, int y) {
            for (int i = 0; i < views.size(); i++) {
                View child = views.get(i);
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + horizontalSpacing;
            }
        }

        /**
         * Walks from the last child to the first, placing each against right, so the row keeps its
         * left-to-right order but ends flush with the right edge.
         */
        public void layoutRightToLeft(int right, int y) {
            for (int i = views.size() - 1; i > -1; i--) {
                View child = views.get(i);
                int l = right - child.getMeasuredWidth();
                child.layout(l, y, l + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                right -= child.getMeasuredWidth() + horizontalSpacing;
            }
        }

    }

    /**
     * The argument is in dp and is converted to pixels; it takes effect on the next measure and
     * layout, which this setter does not request.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = dpToPx(horizontalSpacing);
    }

    /**
     * Only tags added after the call get this color.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextPaddingH(int textPaddingH) {
        this.textPaddingH = dpToPx(textPaddingH);
    }

    public void setTextPaddingV(int textPaddingV) {
        this.textPaddingV = dpToPx(textPaddingV);
    }

    /**
     * The argument is in sp; only tags added afterwards use it.
     */
    public void setTextSize(int textSize) {
        this.textSize = spToPx(textSize);
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = dpToPx(verticalSpacing);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only attributes present in attrs are visited, each styleable index mapped to one field; any
     * field not set keeps its initializer value.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FlowLayoutAttrs, defStyleAttr, 0);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == 1) {
                horizontalSpacing = typedArray.getDimensionPixelSize(attr, dpToPx(10));
            } else if (attr == 7) {
                verticalSpacing = typedArray.getDimensionPixelSize(attr, dpToPx(10));
            } else if (attr == 4) {
                textSize = typedArray.getDimensionPixelSize(attr, spToPx(15));
            } else if (attr == 3) {
                textColor = typedArray.getColor(attr, 0xff000000);
            } else if (attr == 0) {
                backgroundResource = typedArray.getResourceId(attr, R.drawable.lp_find_search_tag_bg);
            } else if (attr == 5) {
                textPaddingH = typedArray.getDimensionPixelSize(attr, dpToPx(7));
            } else if (attr == 6) {
                textPaddingV = typedArray.getDimensionPixelSize(attr, dpToPx(4));
            } else if (attr == 2) {
                rightToLeft = typedArray.getBoolean(attr, false);
            }
        }
        // recycle typedArray
        typedArray.recycle();
    }

    /**
     * Receives the clicked tag's text.
     */
    public interface OnTagClickListener {
        void onTagClick(String tagStr);
    }
}
