package com.lib.basic.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * This class only holds static wrappers and cannot be instantiated. The with* methods cast the
 * returned manager to GlideRequestManager. If it is any other type, the call throws
 * ClassCastException.
 */
public final class GlideUtils {
    private GlideUtils() {
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * Return an instance of the {@link Glide} singleton.
     *
     * @param context An Android context
     * @return a Glide
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Return a photo cache directory in the application's private cache directory.
     *
     * @param context A context to get the cache dir from.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Return a photo cache directory in the application's private cache directory or null
     * if no such directory could be created.
     *
     * @param context A context to get the cache dir from.
     * @param cacheName The name of the subdirectory in which to store the cache.
     */
    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Replace the singleton implementation of Glide with the specific builder
     *
     * @param context A Context to initialize Glide.
     * @param builder The builder to initialize Glide with.
     */
    @VisibleForTesting
    @SuppressLint({"VisibleForTests"})
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDownGlide(Glide toDiscard) {
        Glide.init(toDiscard);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void clearGlideState() {
        Glide.tearDown();
    }

    /**
     * Returns a {@link GlideRequestManager} for the given {@link Activity}.
     */
    @NonNull
    public static GlideRequestManager withActivity(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    /**
     * Returns a {@link GlideRequestManager} for the given {@link Fragment}.
     */
    @Deprecated
    @NonNull
    public static GlideRequestManager withFragment(@NonNull Fragment fragment) {
        // This takes the deprecated platform android.app.Fragment. For androidx fragments, use
        // withSupportFragment.
        return (GlideRequestManager) Glide.with(fragment);
    }

    /**
     * Returns a {@link GlideRequestManager} for the given {@link Context}.
     */
    @NonNull
    public static GlideRequestManager withContext(@NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    /**
     * Returns a {@link GlideRequestManager} for the given {@link View}.
     *
     * @param view The view on which the load will be started.
     */
    @NonNull
    public static GlideRequestManager withView(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    /**
     * Returns a {@link GlideRequestManager} for the given {@link androidx.fragment.app.Fragment}.
     */
    @NonNull
    public static GlideRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    /**
     * Returns a {@link GlideRequestManager} for the given {@link FragmentActivity}.
     */
    @NonNull
    public static GlideRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

}
