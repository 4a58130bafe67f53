/*
 * Holds typed references to ten children of a LinearLayout-rooted layout: an EditText, text views,
 * image views, a FrameLayout and a nested LinearLayout. Both inflate overloads inflate without
 * attaching, attach afterwards if asked, and then call bind, which resolves every child by id in a
 * fixed order. If any lookup fails, bind stops there and throws a NullPointerException carrying
 * the resource name, so no partly filled holder is ever returned. The fields are final and public,
 * and the root is reachable only through getRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LCommentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commentCollect;

    /**
     * The only editable child; text typed into it lives in the view, not in this holder.
     */
    @NonNull
    public final EditText commentInput;

    @NonNull
    public final ImageView commentLike;

    @NonNull
    public final TextView commentLikeCount;

    /**
     * A nested LinearLayout found by id, separate from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout commentMenu;

    @NonNull
    public final TextView commentNum;

    /**
     * commentNum and commentNumIv are looked up from the root on their own, so the holder does not
     * depend on them sitting inside this FrameLayout.
     */
    @NonNull
    public final FrameLayout commentNumFl;

    @NonNull
    public final ImageView commentNumIv;

    @NonNull
    public final TextView commentSend;

    @NonNull
    public final ImageView commentShare;

    /**
     * The eleven arguments arrive in the same order bind resolves them: the root first, then the
     * ten children in lookup order.
     */
    private LCommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentCollect,
            @NonNull EditText commentInput, @NonNull ImageView commentLike,
            @NonNull TextView commentLikeCount, @NonNull LinearLayout commentMenu,
            @NonNull TextView commentNum, @NonNull FrameLayout commentNumFl,
            @NonNull ImageView commentNumIv, @NonNull TextView commentSend,
            @NonNull ImageView commentShare) {
        this.rootView = rootView;
        this.commentCollect = commentCollect;
        this.commentInput = commentInput;
        this.commentLike = commentLike;
        this.commentLikeCount = commentLikeCount;
        this.commentMenu = commentMenu;
        this.commentNum = commentNum;
        this.commentNumFl = commentNumFl;
        this.commentNumIv = commentNumIv;
        this.commentSend = commentSend;
        this.commentShare = commentShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's params are not matched to any parent and the
     * caller attaches the root.
     */
    @NonNull
    public static LCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the LinearLayout root that bind casts;
        // attaching inside inflate would return the parent instead.
        View root = inflater.inflate(R.layout.l_comment_layout, parent, false);
        // Needs a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LCommentLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Ten lookups run in the order below. For example, if comment_like and comment_send are
        // both absent, id still holds comment_like when the block exits, so only that one is
        // named.
        missingId: {
            id = R.id.comment_collect;
            ImageView commentCollect = ViewBindings.findChildViewById(rootView, id);
            if (commentCollect == null) {
                break missingId;
            }

            id = R.id.comment_input;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.comment_like;
            ImageView commentLike = ViewBindings.findChildViewById(rootView, id);
            if (commentLike == null) {
                break missingId;
            }

            id = R.id.comment_like_count;
            TextView commentLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (commentLikeCount == null) {
                break missingId;
            }

            id = R.id.comment_menu;
            LinearLayout commentMenu = ViewBindings.findChildViewById(rootView, id);
            if (commentMenu == null) {
                break missingId;
            }

            id = R.id.comment_num;
            TextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            id = R.id.comment_num_fl;
            FrameLayout commentNumFl = ViewBindings.findChildViewById(rootView, id);
            if (commentNumFl == null) {
                break missingId;
            }

            id = R.id.comment_num_iv;
            ImageView commentNumIv = ViewBindings.findChildViewById(rootView, id);
            if (commentNumIv == null) {
                break missingId;
            }

            id = R.id.comment_send;
            TextView commentSend = ViewBindings.findChildViewById(rootView, id);
            if (commentSend == null) {
                break missingId;
            }

            id = R.id.comment_share;
            ImageView commentShare = ViewBindings.findChildViewById(rootView, id);
            if (commentShare == null) {
                break missingId;
            }

            // Reached only after all ten children were found; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new LCommentLayoutBinding((LinearLayout) rootView, commentCollect, commentInput,
                    commentLike, commentLikeCount, commentMenu, commentNum, commentNumFl,
                    commentNumIv, commentSend, commentShare);
        }
        // getResourceName gives package:type/name text for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
