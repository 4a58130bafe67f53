/*
 * Binds a topic list-item layout with a RelativeLayout root, exposing a spacing text view, an
 * icon, a left image, a title and the root again as articleRoot. bind first casts the root, then
 * finds the four children by id in order. The first one missing raises a NullPointerException that
 * names it, and both inflate methods end in bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

public final class LListItemTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root itself, not a separate child; bind fills it by casting.
     */
    @NonNull
    public final RelativeLayout articleRoot;

    @NonNull
    public final SpacingTextView spacingTv;

    @NonNull
    public final ImageView topicIcon;

    /**
     * Found under the id topic_img_left.
     */
    @NonNull
    public final RoundRectImageView topicImageLeft;

    @NonNull
    public final TextView topicTitle;

    private LListItemTopicBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout articleRoot, @NonNull SpacingTextView spacingTv,
            @NonNull ImageView topicIcon, @NonNull RoundRectImageView topicImageLeft,
            @NonNull TextView topicTitle) {
        this.rootView = rootView;
        this.articleRoot = articleRoot;
        this.spacingTv = spacingTv;
        this.topicIcon = topicIcon;
        this.topicImageLeft = topicImageLeft;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LListItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached so bind gets the layout root; attaching, when asked, is done afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.l_list_item_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LListItemTopicBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Cast before any id is assigned, so a root that is not a RelativeLayout throws
            // ClassCastException here before any lookup runs.
            RelativeLayout articleRoot = (RelativeLayout) rootView;

            // From here each lookup sets id before searching, so every break leaves id holding the
            // view just searched for.
            id = R.id.spacing_tv;
            SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
            if (spacingTv == null) {
                break missingId;
            }

            id = R.id.topic_icon;
            ImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
            if (topicIcon == null) {
                break missingId;
            }

            id = R.id.topic_img_left;
            RoundRectImageView topicImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (topicImageLeft == null) {
                break missingId;
            }

            id = R.id.topic_title;
            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            return new LListItemTopicBinding((RelativeLayout) rootView, articleRoot, spacingTv,
                    topicIcon, topicImageLeft, topicTitle);
        }
        // If topic_icon is absent, spacing_tv has been found, id is R.id.topic_icon, and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
