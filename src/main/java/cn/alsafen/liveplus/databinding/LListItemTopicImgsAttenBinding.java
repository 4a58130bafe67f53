/*
 * Binds a topic item with three images, a count label, an interaction menu, a divider, spacing
 * text and a title, all inside a RelativeLayout root that is also exposed as articleRoot. Every
 * inflate path ends in bind, which finds the eight children by id in a fixed order and returns a
 * binding only when all are present. The first absent child ends the search with a
 * NullPointerException naming its id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

public final class LListItemTopicImgsAttenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final InteractionMenu interactionMenu;

    /**
     * Found under the id line; typed as plain View, so any view class under that id is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * The root itself, filled in bind by a cast, not a lookup.
     */
    @NonNull
    public final RelativeLayout articleRoot;

    @NonNull
    public final SpacingTextView spacingTv;

    /**
     * The left, middle and right images come from the ids topic_img_left, topic_img_middle and
     * topic_img_right.
     */
    @NonNull
    public final RoundRectImageView topicImageLeft;

    @NonNull
    public final RoundRectImageView topicImageMiddle;

    @NonNull
    public final RoundRectImageView topicImageRight;

    @NonNull
    public final TextView topicTitle;

    private LListItemTopicImgsAttenBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
            @NonNull InteractionMenu interactionMenu, @NonNull View divider,
            @NonNull RelativeLayout articleRoot, @NonNull SpacingTextView spacingTv,
            @NonNull RoundRectImageView topicImageLeft,
            @NonNull RoundRectImageView topicImageMiddle,
            @NonNull RoundRectImageView topicImageRight, @NonNull TextView topicTitle) {
        this.rootView = rootView;
        this.count = count;
        this.interactionMenu = interactionMenu;
        this.divider = divider;
        this.articleRoot = articleRoot;
        this.spacingTv = spacingTv;
        this.topicImageLeft = topicImageLeft;
        this.topicImageMiddle = topicImageMiddle;
        this.topicImageRight = topicImageRight;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LListItemTopicImgsAttenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemTopicImgsAttenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as the layout root; a parent, if given, lends
        // LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.l_list_item_topic_imgs_atten, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LListItemTopicImgsAttenBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run as count, interaction_menu, line, spacing_tv, then the three images and
            // topic_title; only the first missing one is reported.
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.interaction_menu;
            InteractionMenu interactionMenu = ViewBindings.findChildViewById(rootView, id);
            if (interactionMenu == null) {
                break missingId;
            }

            id = R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Placed between lookups without an id or null check; a root of another type throws
            // ClassCastException here after the first three lookups have succeeded.
            RelativeLayout articleRoot = (RelativeLayout) rootView;

            id = R.id.spacing_tv;
            SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
            if (spacingTv == null) {
                break missingId;
            }

            id = R.id.topic_img_left;
            RoundRectImageView topicImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (topicImageLeft == null) {
                break missingId;
            }

            id = R.id.topic_img_middle;
            RoundRectImageView topicImageMiddle = ViewBindings.findChildViewById(rootView, id);
            if (topicImageMiddle == null) {
                break missingId;
            }

            id = R.id.topic_img_right;
            RoundRectImageView topicImageRight = ViewBindings.findChildViewById(rootView, id);
            if (topicImageRight == null) {
                break missingId;
            }

            id = R.id.topic_title;
            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views; the root is cast again for the
            // private rootView field.
            return new LListItemTopicImgsAttenBinding((RelativeLayout) rootView, count,
                    interactionMenu, divider, articleRoot, spacingTv, topicImageLeft,
                    topicImageMiddle, topicImageRight, topicTitle);
        }
        // With topic_img_middle absent, the lookups through topic_img_left succeed, id is
        // R.id.topic_img_middle, and the message ends with its package:id/topic_img_middle style
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
