/*
 * Process-wide ImageLoader that forwards every call unchanged to a GlideImageLoader, so callers
 * depend only on the interface. The instance is created lazily through a static holder class. The
 * private constructor makes getInstance the only way to obtain it.
 */
package com.weldalia.basketball.schedule.util;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 图片加载器代理类
 */

public class ImageLoaderProxy implements ImageLoader{

    /**
     * All callers share this single delegate; replacing it changes the loading backend everywhere.
     */
    private final ImageLoader imageLoader = new GlideImageLoader();

    public static ImageLoaderProxy getInstance(){
        return ImageLoaderProxy.SingletonHolder.instance;
    }

    @Override
    public void load(Object url, ImageView imageView, int width, int height) {
        imageLoader.load(url,imageView,width,height);
    }

    @Override
    public void loadWithPlaceholder(Object drawable, int placeHolder, ImageView imageView) {
        imageLoader.loadWithPlaceholder(drawable,placeHolder,imageView);
    }

    @Override
    public void loadWithError(Object drawable, ImageView imageView, int errorRes) {
        imageLoader.loadWithError(drawable,imageView, errorRes);
    }

    @Override
    public void loadDefault(Object drawable, ImageView imageView) {
        imageLoader.loadDefault(drawable, imageView);
    }

    @Override
    public void loadWithTransform(Object path, ImageView imageView, BitmapTransformation transform) {
        imageLoader.loadWithTransform(path, imageView, transform);
    }

    /**
     * static inner 实现单例模式
     * */
    private static final class SingletonHolder{
        /**
         * The JVM initializes this field once, the first time getInstance touches SingletonHolder,
         * without explicit locking.
         */
        private static final ImageLoaderProxy instance = new ImageLoaderProxy();
    }

    private ImageLoaderProxy(){}


}
