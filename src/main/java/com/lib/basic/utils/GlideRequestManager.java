/*
 * Subclasses RequestManager only to pass its four arguments through unchanged, adding no behaviour
 * of its own.
 */
package com.lib.basic.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's RequestManager type, the one Glide's generated code names GlideRequests.
 */
public class GlideRequestManager extends RequestManager {

    /**
     * Takes the same arguments as RequestManager's constructor and hands them straight to it.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
