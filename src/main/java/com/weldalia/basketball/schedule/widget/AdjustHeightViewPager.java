package com.weldalia.basketball.schedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.util.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A ViewPager whose height follows the current page. Each page's height is cached once it has been
 * measured and left. Until setPageCount is called, onMeasure forces a height of 0.
 */
public class AdjustHeightViewPager extends ViewPager {

    private int maxChildHeight = 0;

    private int lastPosition = 0;

    private int currentPosition = 0;

    /**
     * record the position height.
     *
     * key      the position.
     * value     the height of position.
     */
    private final HashMap<Integer, Integer> pageHeights = new LinkedHashMap<>();

    /**
     * the measure state of the position.
     *
     * key      the position.
     * value     the measure state. true:the view is measured.
     */
    private final HashMap<Integer, Boolean> pageMeasured = new LinkedHashMap<>();

    public AdjustHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public AdjustHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Record the maximum height of the child view for the last page.
     */
    private void recordPageHeight() {
        // Records only pages flagged false by setPageCount. It records once, and a position
        // outside that range is never recorded. The stored value is the largest height among all
        // children attached at the last measure, not just this page.
        if (Boolean.FALSE.equals(pageMeasured.get(lastPosition))) {
            pageMeasured.put(lastPosition, true);
            pageHeights.put(lastPosition, maxChildHeight);
        }
    }

    /**
     * Resize view pager according to height.
     *
     * @param height the height of child.
     */
    private void applyHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * initializing properties
     *
     * @param size the number of pages.
     */
    public void setPageCount(int size) {
        // Flags pages 0 to size-1 as unmeasured, so their next recorded heights replace any older
        // ones.
        maxChildHeight = 0;
        currentPosition = lastPosition = 0;
        for (int i = 0; i < size; i++) {
            pageMeasured.put(i, false);
        }
    }

    /**
     * Adjust the height of the view pager when the page is changed.
     */
    public void onPageChanged(int position) {
        currentPosition = position;
        if (pageMeasured.size() > 0) {
            // record the height of last size of this page.
            recordPageHeight();
            // check whether the page has been measured.
            if (Boolean.TRUE.equals(pageMeasured.get(position))) {
                // apply the measured height.

                int pageHeight = 0;
                // Guards the unboxing in case a page is flagged measured but has no stored height.
                if (pageHeights.get(position) != null) {
                    pageHeight = pageHeights.get(position);
                }
                // The parent must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                Logger.logError("sss  "+pageHeight);
                if (null == layoutParams) {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pageHeight);
                } else {
                    layoutParams.height = pageHeight;
                }
                setLayoutParams(layoutParams);
            }
            // Updated only once pages are configured.
            lastPosition = position;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (pageMeasured.size() > 0) {
            if (Boolean.TRUE.equals(pageMeasured.get(currentPosition))) {
                height = pageHeights.get(currentPosition);
            } else {
                // This local shadows the field. The field is written at the end so
                // recordPageHeight can read it.
                int maxChildHeight = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View childView = getChildAt(i);
                    // measure the children view.
                    childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    // get the maximum value of the children height.
                    int measuredHeight = childView.getMeasuredHeight();
                    if (measuredHeight > maxChildHeight) {
                        maxChildHeight = measuredHeight;
                    }
                }
                height = this.maxChildHeight = maxChildHeight;
            }
        }
        // EXACTLY forces the pager to the chosen height, whatever the parent asked for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}
