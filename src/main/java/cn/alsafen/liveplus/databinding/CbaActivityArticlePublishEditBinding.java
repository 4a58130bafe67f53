/*
 * Binds the article publish edit layout, whose root is a ResizeRelativeLayout from
 * cn.alsafen.liveplus.view.input holding an InputLayoutParent and a TitleBarPublish. inflate
 * builds the tree and passes its root to bind. bind looks up the two children in order and either
 * returns a binding with both set or throws a NullPointerException naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.input.InputLayoutParent;
import cn.alsafen.liveplus.view.input.ResizeRelativeLayout;

import com.lib.common.view.TitleBarPublish;

public final class CbaActivityArticlePublishEditBinding implements ViewBinding {
    @NonNull
    private final ResizeRelativeLayout rootView;

    @NonNull
    public final InputLayoutParent inputLayout;

    @NonNull
    public final TitleBarPublish titleBar;

    private CbaActivityArticlePublishEditBinding(@NonNull ResizeRelativeLayout rootView,
            @NonNull InputLayoutParent inputLayout, @NonNull TitleBarPublish titleBar) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.titleBar = titleBar;
    }

    /**
     * Returns the root typed as ResizeRelativeLayout, so callers can use that class's own methods
     * without a cast.
     */
    @Override
    @NonNull
    public ResizeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaActivityArticlePublishEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivityArticlePublishEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root is the layout root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.cba_activity_article_publish_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaActivityArticlePublishEditBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If input_layout is missing, the block exits at once with id equal to R.id.input_layout,
        // and title_bar is never looked up.
        missingId: {
            id = R.id.input_layout;
            InputLayoutParent inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarPublish titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ResizeRelativeLayout, so the layout's
            // top element cannot be swapped for another RelativeLayout type without changing this
            // binding.
            return new CbaActivityArticlePublishEditBinding((ResizeRelativeLayout) rootView,
                    inputLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
