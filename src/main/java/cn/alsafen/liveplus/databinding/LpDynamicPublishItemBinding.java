/*
 * Binds the lp_dynamic_publish_item layout, a LinearLayout root with three parallel sets of four
 * views: a FrameLayout, a picture ImageView, a delete ImageView and an lpPostGif ImageView, with
 * the second and third sets suffixed 02 and 03. bind looks up all twelve children before building
 * the holder, so the layout must contain every set. The inflate overloads inflate the layout and
 * pass its root to bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDynamicPublishItemBinding implements ViewBinding {
    /**
     * The unsuffixed fields belong to the first set and the 02 and 03 fields to the second and
     * third. There is no array or list of sets, so each view is reached only through its own field
     * name.
     */
    @NonNull
    public final ImageView dynamicItemDel;
    @NonNull
    public final ImageView dynamicItemDel02;
    @NonNull
    public final ImageView dynamicItemDel03;
    @NonNull
    public final FrameLayout dynamicItemFl;
    @NonNull
    public final FrameLayout dynamicItemFl02;
    @NonNull
    public final FrameLayout dynamicItemFl03;
    @NonNull
    public final ImageView dynamicItemPic;
    @NonNull
    public final ImageView dynamicItemPic02;
    @NonNull
    public final ImageView dynamicItemPic03;
    @NonNull
    public final ImageView lpPostGif;
    @NonNull
    public final ImageView lpPostGif02;
    @NonNull
    public final ImageView lpPostGif03;
    /**
     * The root LinearLayout is not one of the twelve named children and is reached through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private, so holders are made only by bind. It stores each argument
     * unchanged and checks nothing, relying on bind to have rejected nulls.
     */
    private LpDynamicPublishItemBinding(LinearLayout rootView, ImageView dynamicItemDel, ImageView dynamicItemDel02, ImageView dynamicItemDel03, FrameLayout dynamicItemFl, FrameLayout dynamicItemFl02, FrameLayout dynamicItemFl03, ImageView dynamicItemPic, ImageView dynamicItemPic02, ImageView dynamicItemPic03, ImageView lpPostGif, ImageView lpPostGif02, ImageView lpPostGif03) {
        this.rootView = rootView;
        this.dynamicItemDel = dynamicItemDel;
        this.dynamicItemDel02 = dynamicItemDel02;
        this.dynamicItemDel03 = dynamicItemDel03;
        this.dynamicItemFl = dynamicItemFl;
        this.dynamicItemFl02 = dynamicItemFl02;
        this.dynamicItemFl03 = dynamicItemFl03;
        this.dynamicItemPic = dynamicItemPic;
        this.dynamicItemPic02 = dynamicItemPic02;
        this.dynamicItemPic03 = dynamicItemPic03;
        this.lpPostGif = lpPostGif;
        this.lpPostGif02 = lpPostGif02;
        this.lpPostGif03 = lpPostGif03;
    }

    @NonNull
    public static LpDynamicPublishItemBinding bind(@NonNull View view) {
        // Lookups run grouped by kind, not by set: the three del views, then the three fl, the
        // three pic and the three gif views. i is updated before each one, so the throw names the
        // first missing ID in that order. For example, if both dynamic_item_fl02 and lp_post_gif
        // are absent, the message names dynamic_item_fl02.
        int i = R.id.dynamic_item_del;
        // Each lookup searches only below the root view, and each result is cast to the type its
        // field declares, so an ID bound to a different widget class fails with
        // ClassCastException.
        ImageView dynamicItemDel = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_item_del);
        if (dynamicItemDel != null) {
            i = R.id.dynamic_item_del02;
            ImageView dynamicItemDel02 = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_item_del02);
            if (dynamicItemDel02 != null) {
                i = R.id.dynamic_item_del03;
                ImageView dynamicItemDel03 = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_item_del03);
                if (dynamicItemDel03 != null) {
                    i = R.id.dynamic_item_fl;
                    FrameLayout dynamicItemFl = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dynamic_item_fl);
                    if (dynamicItemFl != null) {
                        i = R.id.dynamic_item_fl02;
                        FrameLayout dynamicItemFl02 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dynamic_item_fl02);
                        if (dynamicItemFl02 != null) {
                            i = R.id.dynamic_item_fl03;
                            FrameLayout dynamicItemFl03 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dynamic_item_fl03);
                            if (dynamicItemFl03 != null) {
                                i = R.id.dynamic_item_pic;
                                ImageView dynamicItemPic = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_item_pic);
                                if (dynamicItemPic != null) {
                                    i = R.id.dynamic_item_pic02;
                                    ImageView dynamicItemPic02 = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_item_pic02);
                                    if (dynamicItemPic02 != null) {
                                        i = R.id.dynamic_item_pic03;
                                        ImageView dynamicItemPic03 = (ImageView) ViewBindings.findChildViewById(view, R.id.dynamic_item_pic03);
                                        if (dynamicItemPic03 != null) {
                                            i = R.id.lp_post_gif;
                                            ImageView lpPostGif = (ImageView) ViewBindings.findChildViewById(view, R.id.lp_post_gif);
                                            if (lpPostGif != null) {
                                                i = R.id.lp_post_gif02;
                                                ImageView lpPostGif02 = (ImageView) ViewBindings.findChildViewById(view, R.id.lp_post_gif02);
                                                if (lpPostGif02 != null) {
                                                    i = R.id.lp_post_gif03;
                                                    ImageView lpPostGif03 = (ImageView) ViewBindings.findChildViewById(view, R.id.lp_post_gif03);
                                                    if (lpPostGif03 != null) {
                                                        // Arguments follow the constructor order del, fl,
                                                        // pic, gif, each as plain, 02, 03. Nine of them are
                                                        // ImageView, so a swapped pair would compile and
                                                        // bind the wrong view.
                                                        return new LpDynamicPublishItemBinding((LinearLayout) view, dynamicItemDel, dynamicItemDel02, dynamicItemDel03, dynamicItemFl, dynamicItemFl02, dynamicItemFl03, dynamicItemPic, dynamicItemPic02, dynamicItemPic03, lpPostGif, lpPostGif02, lpPostGif03);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Nothing is built, so a caller never receives a
        // partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LpDynamicPublishItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LpDynamicPublishItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A parent, if given, only supplies layout params here. Attaching is done separately, so
        // inflate returns the LinearLayout root that bind casts.
        View view = layoutInflater.inflate(R.layout.lp_dynamic_publish_item, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, otherwise this call throws
            // NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * This is the same LinearLayout that bind cast, so it is also the view that was added to the
     * parent when attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
