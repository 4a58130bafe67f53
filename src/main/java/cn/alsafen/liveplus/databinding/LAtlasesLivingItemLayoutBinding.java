/*
 * Wraps one inflated layout whose root is a ConstraintLayout and keeps typed references to six of
 * its children, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up every child by resource id and either builds the holder or
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a holder exists only when every required child was present.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import com.alriria.live.view.atlas.AtlasStatusView;

public final class LAtlasesLivingItemLayoutBinding implements ViewBinding {
    /**
     * Top of the inflated tree; it is private and reachable only through getRoot, while the
     * children are public final fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bufferingIndicator;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ConstraintLayout livingLayout;

    @NonNull
    public final AtlasStatusView netView;

    @NonNull
    public final ImageView playStatusImg;

    /**
     * findChildViewById is generic and its result is assigned to this type without its own check,
     * so a view of another class under that id fails with ClassCastException at assignment in
     * bind.
     */
    @NonNull
    public final AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar;

    /**
     * Private, so instances come only from inflate or bind, which make sure every argument was
     * found first.
     */
    private LAtlasesLivingItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bufferingIndicator, @NonNull ImageView ivLoading,
            @NonNull ConstraintLayout livingLayout, @NonNull AtlasStatusView netView,
            @NonNull ImageView playStatusImg,
            @NonNull AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar) {
        this.rootView = rootView;
        this.bufferingIndicator = bufferingIndicator;
        this.ivLoading = ivLoading;
        this.livingLayout = livingLayout;
        this.netView = netView;
        this.playStatusImg = playStatusImg;
        this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
    }

    /**
     * Returns the same object that was passed to bind, cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's layout params are not resolved against any parent
     * and the caller must add the root itself.
     */
    @NonNull
    public static LAtlasesLivingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LAtlasesLivingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when the caller asked to attach, because inflating with attach
        // set would return the parent instead of the layout's own root. The parent is used here
        // only to build layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.l_atlases_living_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasesLivingItemLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Lookups run in the order below, and the first missing child leaves the block with id
        // still holding its value. If both buffering_indicator and iv_loading were absent, only
        // buffering_indicator would be reported.
        missingId: {
            id = R.id.buffering_indicator;
            FrameLayout bufferingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bufferingIndicator == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.living_layout;
            ConstraintLayout livingLayout = ViewBindings.findChildViewById(rootView, id);
            if (livingLayout == null) {
                break missingId;
            }

            id = R.id.netView;
            AtlasStatusView netView = ViewBindings.findChildViewById(rootView, id);
            if (netView == null) {
                break missingId;
            }

            id = R.id.play_status_img;
            ImageView playStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (playStatusImg == null) {
                break missingId;
            }

            id = R.id.ptr_classic_header_rotate_view_progressbar;
            AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (ptrClassicHeaderRotateViewProgressbar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new LAtlasesLivingItemLayoutBinding((ConstraintLayout) rootView, bufferingIndicator,
                    ivLoading, livingLayout, netView, playStatusImg,
                    ptrClassicHeaderRotateViewProgressbar);
        }
        // Converts the numeric id into its package:type/name text so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
