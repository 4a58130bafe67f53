/*
 * Holds references to a ConstraintLayout-rooted layout with text views, image views and a plain
 * View, and exposes the root a second time under its own public field. bind looks up six children
 * by id in order, takes the seventh reference straight from the root, and throws a
 * NullPointerException naming the first missing id. Both inflate overloads inflate without
 * attaching and then pass the root to bind.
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

public final class LCommentShareLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authorTextView;

    @NonNull
    public final ImageView codeImageView;

    @NonNull
    public final TextView commentTextView;

    /**
     * Typed only as View, so a view of any class with that id satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    /**
     * The same object as rootView, taken from the root by cast rather than found by id.
     */
    @NonNull
    public final ConstraintLayout shareCommentLayout;

    @NonNull
    public final ImageView titleImageView;

    @NonNull
    public final TextView titleTextView;

    private LCommentShareLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView authorTextView, @NonNull ImageView codeImageView,
            @NonNull TextView commentTextView, @NonNull View lineView,
            @NonNull ConstraintLayout shareCommentLayout, @NonNull ImageView titleImageView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.authorTextView = authorTextView;
        this.codeImageView = codeImageView;
        this.commentTextView = commentTextView;
        this.lineView = lineView;
        this.shareCommentLayout = shareCommentLayout;
        this.titleImageView = titleImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LCommentShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LCommentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the ConstraintLayout root that bind expects;
        // attaching happens below when requested.
        View root = inflater.inflate(R.layout.l_comment_share_layout, parent, false);
        // A true flag with a null parent fails at addView, so these two arguments go together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LCommentShareLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // The first null among the author, code, comment, line, title image and title text lookups
        // exits with its id. The root cast in the middle involves no lookup and cannot trigger
        // this exit.
        missingId: {
            id = R.id.author_textView;
            TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
            if (authorTextView == null) {
                break missingId;
            }

            id = R.id.code_imageView;
            ImageView codeImageView = ViewBindings.findChildViewById(rootView, id);
            if (codeImageView == null) {
                break missingId;
            }

            id = R.id.comment_textView;
            TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Cast rather than looked up, since this part is the root itself. A root of another
            // type throws ClassCastException here, before the two later lookups run.
            ConstraintLayout shareCommentLayout = (ConstraintLayout) rootView;

            id = R.id.title_imageView;
            ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
            if (titleImageView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as shareCommentLayout.
            return new LCommentShareLayoutBinding((ConstraintLayout) rootView, authorTextView,
                    codeImageView, commentTextView, lineView, shareCommentLayout, titleImageView,
                    titleTextView);
        }
        // Builds the message from the resource name of whichever lookup failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
