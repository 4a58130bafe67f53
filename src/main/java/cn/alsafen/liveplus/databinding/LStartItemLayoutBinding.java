/*
 * Wraps the views of R.layout.l_start_item_layout, whose root is a LinearLayout, in one object
 * with a field per child found by id. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves seven ids in order and either hands the views to the private constructor
 * or throws, naming the first id not found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LStartItemLayoutBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind, and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView addTextView;
    @NonNull
    public final AvatarImageView avatarImageView;
    @NonNull
    public final TextView briefTextView;
    @NonNull
    public final TextView focusTextView;
    /**
     * Found by id follow_parent and assigned as FrameLayout, so the layout must declare that id on
     * a FrameLayout or subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout followParent;
    /**
     * A LinearLayout child with id linearLayout, separate from the root, which is also a
     * LinearLayout but is reached only through getRoot.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView nicknameTextView;

    /**
     * Private; its arguments follow the order of the lookups in bind, with the root first.
     */
    private LStartItemLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView addTextView,
                                    @NonNull AvatarImageView avatarImageView, @NonNull TextView briefTextView,
                                    @NonNull TextView focusTextView, @NonNull FrameLayout followParent,
                                    @NonNull LinearLayout linearLayout, @NonNull TextView nicknameTextView) {
        this.rootLayout = rootLayout;
        this.addTextView = addTextView;
        this.avatarImageView = avatarImageView;
        this.briefTextView = briefTextView;
        this.focusTextView = focusTextView;
        this.followParent = followParent;
        this.linearLayout = linearLayout;
        this.nicknameTextView = nicknameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LStartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LStartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root parent-derived layout
        // params yet returns the root itself for bind; a true attachToParent then adds it, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.l_start_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LStartItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Field addTextView is filled from id add_text; when this view is missing the block is
            // left here and the message names add_text.
            id = R.id.add_text;
            TextView addTextView = ViewBindings.findChildViewById(rootView, id);
            if (addTextView == null) {
                break missingId;
            }

            id = R.id.avatar_imageView;
            AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.brief_textView;
            TextView briefTextView = ViewBindings.findChildViewById(rootView, id);
            if (briefTextView == null) {
                break missingId;
            }

            id = R.id.focus_textView;
            TextView focusTextView = ViewBindings.findChildViewById(rootView, id);
            if (focusTextView == null) {
                break missingId;
            }

            id = R.id.follow_parent;
            FrameLayout followParent = ViewBindings.findChildViewById(rootView, id);
            if (followParent == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nickname_textView;
            TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new LStartItemLayoutBinding((LinearLayout) rootView, addTextView,
                    avatarImageView, briefTextView, focusTextView, followParent,
                    linearLayout, nicknameTextView);
        }
        // Reached only after a break, with id still holding the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
