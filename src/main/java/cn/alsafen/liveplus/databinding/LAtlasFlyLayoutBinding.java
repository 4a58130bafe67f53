/*
 * Binds the l_atlas_fly_layout tree, giving direct access to an AvatarImageView and a TextView
 * under a ConstraintLayout root. The static inflate methods inflate detached, optionally attach to
 * a parent, and pass the root to bind. bind resolves the avatar first, then the text, and builds
 * the instance only when both exist.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LAtlasFlyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AvatarImageView flyAvatarImage;
    @NonNull
    public final TextView flyTextView;

    /**
     * Reached only from bind, after both lookups returned non-null views.
     */
    private LAtlasFlyLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AvatarImageView flyAvatarImage,
        @NonNull TextView flyTextView
    ) {
        this.rootLayout = rootView;
        this.flyAvatarImage = flyAvatarImage;
        this.flyTextView = flyTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LAtlasFlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LAtlasFlyLayoutBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        View root = inflater.inflate(R.layout.l_atlas_fly_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasFlyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block skips construction and keeps in id the lookup that failed, so
        // an absent avatar reports fly_avatar_img even if the text view is missing too.
        missingId: {
            id = R.id.fly_avatar_img;
            AvatarImageView flyAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (flyAvatarImage == null) {
                break missingId;
            }

            id = R.id.fly_textView;
            TextView flyTextView = ViewBindings.findChildViewById(rootView, id);
            if (flyTextView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
            // ClassCastException here.
            return new LAtlasFlyLayoutBinding((ConstraintLayout) rootView, flyAvatarImage, flyTextView);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
