/*
 * Binds the lp_dynamic_video_publish_item layout, a FrameLayout root holding a delete ImageView, a
 * picture ImageView and a time TextView. bind resolves those three children and reuses the root
 * itself as the dynamicItemFl field. The inflate overloads inflate the layout and delegate to
 * bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDynamicVideoPublishItemBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the root twice. Changes made
     * through either reference affect the one view.
     */
    @NonNull
    public final FrameLayout dynamicItemFl;
    @NonNull
    public final ImageView dynamicVideoDel;
    @NonNull
    public final ImageView dynamicVideoPic;
    @NonNull
    public final TextView dynamicVideoTime;
    @NonNull
    private final FrameLayout rootView;

    private LpDynamicVideoPublishItemBinding(FrameLayout rootView, FrameLayout dynamicItemFl, ImageView dynamicVideoDel, ImageView dynamicVideoPic, TextView dynamicVideoTime) {
        this.rootView = rootView;
        this.dynamicItemFl = dynamicItemFl;
        this.dynamicVideoDel = dynamicVideoDel;
        this.dynamicVideoPic = dynamicVideoPic;
        this.dynamicVideoTime = dynamicVideoTime;
    }

    @NonNull
    public static LpDynamicVideoPublishItemBinding bind(@NonNull View view) {
        // The root is cast once up front because it fills two constructor slots. It is not looked
        // up by ID, since findChildViewById searches only descendants.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.dynamic_video_del;
        ImageView dynamicVideoDel = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_video_del);
        if (dynamicVideoDel != null) {
            i = R.id.dynamic_video_pic;
            ImageView dynamicVideoPic = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_video_pic);
            if (dynamicVideoPic != null) {
                i = R.id.dynamic_video_time;
                TextView dynamicVideoTime = (TextView) ViewBindings.findChildViewById(view, R.id.dynamic_video_time);
                if (dynamicVideoTime != null) {
                    return new LpDynamicVideoPublishItemBinding(frameLayout, frameLayout, dynamicVideoDel, dynamicVideoPic, dynamicVideoTime);
                }
            }
        }
        // If dynamic_video_pic is missing, i was last set to its ID. The message then names
        // dynamic_video_pic, and dynamic_video_time is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LpDynamicVideoPublishItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LpDynamicVideoPublishItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the FrameLayout root. With true,
        // inflate would return the parent, and the cast in bind would target the wrong view.
        View view = layoutInflater.inflate(R.layout.lp_dynamic_video_publish_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root comes back typed as FrameLayout, and it is the same object as dynamicItemFl.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
