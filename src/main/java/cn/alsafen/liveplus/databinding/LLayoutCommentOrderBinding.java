/*
 * Binds the l_layout_comment_order tree, whose top view is a FrameLayout, to two children: a
 * CardView and a LinearLayout. The inflate overloads build the tree from the layout resource and
 * pass its top view to bind. bind finds each child by ID, throws if one is absent, and otherwise
 * returns an immutable holder.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LLayoutCommentOrderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * A LinearLayout found by R.id.root below the top view. It is not the FrameLayout returned by
     * getRoot, so code that needs the outer view must use getRoot().
     */
    @NonNull
    public final LinearLayout root;

    private LLayoutCommentOrderBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up card_view first and root second. For example, if both are absent, the break happens
     * at card_view and the message names only card_view. On success, a non-FrameLayout top view
     * makes the cast throw ClassCastException.
     */
    @NonNull
    public static LLayoutCommentOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            return new LLayoutCommentOrderBinding((FrameLayout) rootView, cardView, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LLayoutCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true requires a non-null parent, since addView is called on it
     * directly.
     */
    @NonNull
    public static LLayoutCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_layout_comment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing-view failure leaves the root already attached
        // to parent.
        return bind(root);
    }
}
