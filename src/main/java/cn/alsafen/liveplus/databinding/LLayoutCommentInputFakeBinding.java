/*
 * Wraps the l_layout_comment_input_fake tree, a RelativeLayout top view, in final references to
 * fourteen children. Among them, input is a plain TextView rather than an editable field. There
 * are three groups, each made of an ImageView, a FrameLayout and a count TextView, plus a share
 * ImageView, a divider View, a nested RelativeLayout and a FrameLayout background. Both inflate
 * overloads create the tree and delegate to bind. bind checks every child by ID in order before
 * building the object, so a returned binding has no null fields.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * Holds references only and does no work after construction. Callers set text, listeners and
 * visibility through the public fields.
 */
public final class LLayoutCommentInputFakeBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to RelativeLayout. It is exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView collect;

    @NonNull
    public final FrameLayout collectFl;

    @NonNull
    public final TextView collectNum;

    @NonNull
    public final ImageView comment;

    @NonNull
    public final FrameLayout commentFl;

    @NonNull
    public final TextView commentNum;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView input;

    @NonNull
    public final FrameLayout inputBg;

    /**
     * A RelativeLayout found by ID below the top view. It is a separate view from the root
     * returned by getRoot, even though both share the same type.
     */
    @NonNull
    public final RelativeLayout interactionMenu;

    @NonNull
    public final ImageView praise;

    @NonNull
    public final FrameLayout praiseFl;

    @NonNull
    public final TextView praiseNum;

    @NonNull
    public final ImageView share;

    /**
     * Reached only from bind once all fourteen lookups have succeeded, so the arguments are
     * non-null by then.
     */
    private LLayoutCommentInputFakeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView collect, @NonNull FrameLayout collectFl, @NonNull TextView collectNum, @NonNull ImageView comment, @NonNull FrameLayout commentFl, @NonNull TextView commentNum, @NonNull View divider, @NonNull TextView input, @NonNull FrameLayout inputBg, @NonNull RelativeLayout interactionMenu, @NonNull ImageView praise, @NonNull FrameLayout praiseFl, @NonNull TextView praiseNum, @NonNull ImageView share) {
        this.rootView = rootView;
        this.collect = collect;
        this.collectFl = collectFl;
        this.collectNum = collectNum;
        this.comment = comment;
        this.commentFl = commentFl;
        this.commentNum = commentNum;
        this.divider = divider;
        this.input = input;
        this.inputBg = inputBg;
        this.interactionMenu = interactionMenu;
        this.praise = praise;
        this.praiseFl = praiseFl;
        this.praiseNum = praiseNum;
        this.share = share;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches the fourteen IDs in declaration order and stops at the first one absent. Before
     * each lookup id is set to the ID being sought, so the exception below names the first missing
     * view, not every missing one.
     */
    @NonNull
    public static LLayoutCommentInputFakeBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check jumps past the return to the throw. Without the labeled block,
        // each check would need its own throw.
        missingId: {
            id = R.id.collect;
            ImageView collect = ViewBindings.findChildViewById(rootView, id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.collect_fl;
            FrameLayout collectFl = ViewBindings.findChildViewById(rootView, id);
            if (collectFl == null) {
                break missingId;
            }

            id = R.id.collect_num;
            TextView collectNum = ViewBindings.findChildViewById(rootView, id);
            if (collectNum == null) {
                break missingId;
            }

            id = R.id.comment;
            ImageView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.comment_fl;
            FrameLayout commentFl = ViewBindings.findChildViewById(rootView, id);
            if (commentFl == null) {
                break missingId;
            }

            id = R.id.comment_num;
            TextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Typed as TextView, so this binding offers no EmojiEditText. Any editing must happen
            // through the separate comment-input binding.
            id = R.id.input;
            TextView input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // R.id.input_bg is the same resource ID that LLayoutCommentInputBinding looks up. Each
            // binding searches only the tree it was given, so there is no clash between them.
            id = R.id.input_bg;
            FrameLayout inputBg = ViewBindings.findChildViewById(rootView, id);
            if (inputBg == null) {
                break missingId;
            }

            id = R.id.interaction_menu;
            RelativeLayout interactionMenu = ViewBindings.findChildViewById(rootView, id);
            if (interactionMenu == null) {
                break missingId;
            }

            id = R.id.praise;
            ImageView praise = ViewBindings.findChildViewById(rootView, id);
            if (praise == null) {
                break missingId;
            }

            id = R.id.praise_fl;
            FrameLayout praiseFl = ViewBindings.findChildViewById(rootView, id);
            if (praiseFl == null) {
                break missingId;
            }

            id = R.id.praise_num;
            TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
            if (praiseNum == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            return new LLayoutCommentInputFakeBinding((RelativeLayout) rootView, collect, collectFl, collectNum, comment, commentFl, commentNum, divider, input, inputBg, interactionMenu, praise, praiseFl, praiseNum, share);
        }
        // Example: if collect, collect_fl and collect_num exist but comment does not, id equals
        // R.id.comment at the break. The message ends with that resource's package:id/comment
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Produces a detached tree with no parent LayoutParams. The caller is responsible for adding
     * getRoot() to a container.
     */
    @NonNull
    public static LLayoutCommentInputFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static LLayoutCommentInputFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater never attaches the root. A non-null parent is used only to
        // create LayoutParams, and the attachment is done by the addView below.
        View root = inflater.inflate(R.layout.l_layout_comment_input_fake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
