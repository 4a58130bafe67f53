/*
 * Wraps the l_layout_comment_input view tree, whose top view is a RelativeLayout, in one object
 * with final, typed references to twelve child views: an EmojiEditText, an EmojiLayout, a
 * TextView, several ImageViews and FrameLayout/LinearLayout containers. Both inflate overloads
 * build the tree and pass its top view to bind. bind looks up each child by ID and only then calls
 * the private constructor. bind can also be called directly on a tree built elsewhere. The object
 * holds nothing but these references, so it stays tied to the one tree it was bound to.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

public final class LLayoutCommentInputBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot. bind fills it by casting the view it was given,
     * not by an ID lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmojiEditText commentInput;

    @NonNull
    public final TextView commentSend;

    @NonNull
    public final View device;

    @NonNull
    public final ImageView emoji;

    @NonNull
    public final EmojiLayout emojiLayout;

    @NonNull
    public final ImageView gallery;

    @NonNull
    public final FrameLayout inputBg;

    @NonNull
    public final ImageView inputIcon;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final ImageView picClose;

    @NonNull
    public final FrameLayout picLayout;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. No null check is repeated here.
     */
    private LLayoutCommentInputBinding(@NonNull RelativeLayout rootView, @NonNull EmojiEditText commentInput, @NonNull TextView commentSend, @NonNull View device, @NonNull ImageView emoji, @NonNull EmojiLayout emojiLayout, @NonNull ImageView gallery, @NonNull FrameLayout inputBg, @NonNull ImageView inputIcon, @NonNull LinearLayout inputLayout, @NonNull ImageView pic, @NonNull ImageView picClose, @NonNull FrameLayout picLayout) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.commentSend = commentSend;
        this.device = device;
        this.emoji = emoji;
        this.emojiLayout = emojiLayout;
        this.gallery = gallery;
        this.inputBg = inputBg;
        this.inputIcon = inputIcon;
        this.inputLayout = inputLayout;
        this.pic = pic;
        this.picClose = picClose;
        this.picLayout = picLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the children in a fixed order with findChildViewById. id is reassigned before each
     * lookup, so when a lookup returns null the break leaves id naming exactly the absent view. On
     * success, the cast to RelativeLayout throws ClassCastException if the given view is of
     * another type.
     */
    @NonNull
    public static LLayoutCommentInputBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and falls through to the throw below. Only a run in which all
        // twelve lookups succeed reaches the constructor.
        missingId: {
            id = R.id.comment_input;
            EmojiEditText commentInput = ViewBindings.findChildViewById(rootView, id);
            // Example: if comment_input exists but comment_send does not, the next check breaks
            // with id = R.id.comment_send. The message then ends with that resource's name, in the
            // form package:id/comment_send, and the later views are never searched.
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.comment_send;
            TextView commentSend = ViewBindings.findChildViewById(rootView, id);
            if (commentSend == null) {
                break missingId;
            }

            id = R.id.device;
            View device = ViewBindings.findChildViewById(rootView, id);
            if (device == null) {
                break missingId;
            }

            id = R.id.emoji;
            ImageView emoji = ViewBindings.findChildViewById(rootView, id);
            if (emoji == null) {
                break missingId;
            }

            id = R.id.emoji_layout;
            EmojiLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojiLayout == null) {
                break missingId;
            }

            id = R.id.gallery;
            ImageView gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.input_bg;
            FrameLayout inputBg = ViewBindings.findChildViewById(rootView, id);
            if (inputBg == null) {
                break missingId;
            }

            id = R.id.input_icon;
            ImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
            if (inputIcon == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.pic_close;
            ImageView picClose = ViewBindings.findChildViewById(rootView, id);
            if (picClose == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            FrameLayout picLayout = ViewBindings.findChildViewById(rootView, id);
            if (picLayout == null) {
                break missingId;
            }

            return new LLayoutCommentInputBinding((RelativeLayout) rootView, commentInput, commentSend, device, emoji, emojiLayout, gallery, inputBg, inputIcon, inputLayout, pic, picClose, picLayout);
        }
        // getResourceName turns the int ID into a readable name for the message. It reads the
        // Resources of rootView, so rootView must be non-null even on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from
     * a container, and the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static LLayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given false so that this method controls attachment, while a non-null parent
     * can still supply LayoutParams. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static LLayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_layout_comment_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so if a view is missing the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }
}
