/*
 * Holds typed references to the cover image, add-cover icon, spacing text and title of the article
 * brief layout, whose root is a RelativeLayout. inflate loads the layout and hands the root to
 * bind, which looks up four children by ID in order and reuses the root itself as coverRl, so
 * getRoot and coverRl return the same object. Any missing child stops binding with an exception
 * naming its ID.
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

public final class CbaLayoutPublishArticleBriefBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundRectImageView cover;

    @NonNull
    public final ImageView coverAdd;

    /**
     * Same object as rootView; it is never looked up as a child.
     */
    @NonNull
    public final RelativeLayout coverRl;

    @NonNull
    public final SpacingTextView spacing;

    @NonNull
    public final TextView title;

    private CbaLayoutPublishArticleBriefBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundRectImageView cover, @NonNull ImageView coverAdd,
            @NonNull RelativeLayout coverRl, @NonNull SpacingTextView spacing,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cover = cover;
        this.coverAdd = coverAdd;
        this.coverRl = coverRl;
        this.spacing = spacing;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaLayoutPublishArticleBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaLayoutPublishArticleBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout parameters; attaching to it, when requested, is a
        // separate addView, so the returned binding always wraps the new root.
        View root = inflater.inflate(R.layout.cba_layout_publish_article_brief, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaLayoutPublishArticleBriefBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run cover, cover_add, spacing, title; the first null breaks out, and id then
            // names that view.
            id = R.id.cover;
            RoundRectImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.cover_add;
            ImageView coverAdd = ViewBindings.findChildViewById(rootView, id);
            if (coverAdd == null) {
                break missingId;
            }

            // coverRl comes from the root itself rather than a child search, so this step has no
            // null check and cannot trigger the missing-ID exception; a non-RelativeLayout root
            // fails here with ClassCastException.
            RelativeLayout coverRl = (RelativeLayout) rootView;

            id = R.id.spacing;
            SpacingTextView spacing = ViewBindings.findChildViewById(rootView, id);
            if (spacing == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CbaLayoutPublishArticleBriefBinding((RelativeLayout) rootView, cover,
                    coverAdd, coverRl, spacing, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
