/*
 * Glide-backed ImageLoader in which each method starts one Glide request bound to the ImageView's
 * context. The methods differ only in the options they apply. load and loadDefault fall back to
 * the default avatar drawable. Only loadWithPlaceholder first checks whether the hosting Activity
 * is finishing.
 */
package com.weldalia.basketball.schedule.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import cn.alsafen.liveplus.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * glide实现的 图片加载器
 */

public class GlideImageLoader implements ImageLoader {
    /**
     * Returns false for any context that is not an Activity, so such requests always proceed.
     */
    private boolean isActivityFinishing(ImageView imageView) {
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing();
        }
        return false;
    }

    @Override
    public void load(Object res, ImageView imageView, int width, int height) {
        // Bypasses the memory cache and stores only the resized result on disk. The default avatar
        // serves as both placeholder and error image.
        Glide.with(imageView.getContext())
                .load(res)
                .override(width, height)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//设置缓存策略
                .error(R.drawable.lp_defult_avatar)
                .placeholder(R.drawable.lp_defult_avatar)
                .into(imageView);
    }

    @Override
    public void loadWithPlaceholder(Object res, int placeHolder, ImageView imageView) {
        // Returns early so no request is started for an Activity that is being torn down.
        if (isActivityFinishing(imageView)) return;
        Glide.with(imageView.getContext()).load(res).dontAnimate().placeholder(placeHolder).into(imageView);
    }

    @Override
    public void loadWithError(Object res, ImageView imageView, int errorRes) {
        Glide.with(imageView.getContext()).load(res).dontAnimate().error(errorRes).into(imageView);
    }

    @Override
    public void loadDefault(Object res, ImageView imageView) {
        Glide.with(imageView.getContext()).load(res).dontAnimate().error(R.drawable.lp_defult_avatar).placeholder(R.drawable.lp_defult_avatar).into(imageView);
    }

    @Override
    public void loadWithTransform(Object res, ImageView imageView, BitmapTransformation transform) {
        Glide.with(imageView.getContext()).load(res).dontAnimate().transform(transform).into(imageView);
    }
}
