/*
 * Binds the l_atlas_primary_comment_layout tree: a close ImageView, a FakeInputView, a
 * NestedListView, a title ConstraintLayout and an empty-state TextView under a ConstraintLayout
 * root. The static inflate path inflates the layout detached, attaches it when asked, and routes
 * through bind. bind resolves the five ids in declaration order and then constructs the binding. A
 * layout missing any of the five fails in bind, and the exception names the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.NestedListView;

public final class LAtlasPrimaryCommentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final FakeInputView inputLayoutFake;
    @NonNull
    public final NestedListView listView;
    /**
     * A nested ConstraintLayout found by id, a different view from rootLayout; bind requires it to
     * exist.
     */
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Only bind calls this, after checking all five children, so no argument reaching here is
     * null.
     */
    private LAtlasPrimaryCommentLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView closeImageView,
        @NonNull FakeInputView inputLayoutFake,
        @NonNull NestedListView listView,
        @NonNull ConstraintLayout titleLayout,
        @NonNull TextView tvEmpty
    ) {
        this.rootLayout = rootView;
        this.closeImageView = closeImageView;
        this.inputLayoutFake = inputLayoutFake;
        this.listView = listView;
        this.titleLayout = titleLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LAtlasPrimaryCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LAtlasPrimaryCommentLayoutBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        View root = inflater.inflate(R.layout.l_atlas_primary_comment_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasPrimaryCommentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order close, input, list, title, empty text, and the first one that
        // returns null exits this block with its id kept for the message.
        missingId: {
            id = R.id.close_imageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.input_layout_fake;
            FakeInputView inputLayoutFake = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutFake == null) {
                break missingId;
            }

            id = R.id.list_view;
            NestedListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // The found view is cast by assignment, so a view with id title_layout that is not a
            // ConstraintLayout throws a ClassCastException here instead of the missing-view error.
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after every child is found, so a wrong
            // root type surfaces only in layouts that have all five ids.
            return new LAtlasPrimaryCommentLayoutBinding(
                (ConstraintLayout) rootView,
                closeImageView,
                inputLayoutFake,
                listView,
                titleLayout,
                tvEmpty
            );
        }
        // For example, if the list is absent the message ends with
        // "cn.alsafen.liveplus:id/list_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
