package com.weldalia.basketball.schedule.util;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 图片加载接口
 */

public interface ImageLoader {
    /** Load image with the given size. 按指定尺寸加载图片*/
    void load(Object url, ImageView imageView, int width, int height);

    /** Load image with placeholder. 带有占位图*/
    void loadWithPlaceholder(Object drawable, int placeHolder, ImageView imageView);

    /**
     * The caller chooses the failure resource here. loadDefault picks its own.
     */
    void loadWithError(Object drawable, ImageView imageView, int errorRes);

    /**
     * No fallback argument. The implementation decides which images to show.
     */
    void loadDefault(Object drawable, ImageView imageView);

    /** Load transform image. 带有变换*/
    void loadWithTransform(Object path, ImageView imageView, BitmapTransformation transform);
}
