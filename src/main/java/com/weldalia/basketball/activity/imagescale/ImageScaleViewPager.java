/*
 * A plain ViewPager for the large-image viewer. Its only constructor takes an AttributeSet, as
 * layout inflation needs, and it adds no behaviour.
 */
package com.weldalia.basketball.activity.imagescale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图浏览的ViewPager
 */
public class ImageScaleViewPager extends ViewPager {

    public ImageScaleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
