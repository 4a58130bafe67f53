/*
 * Binds the views of one row inflated from lp_list_item_foreshow_new: a RelativeLayout root, an
 * AvatarImageView, an ImageView and a TextView. inflate builds the row and delegates to bind, and
 * bind resolves the three children in declaration order, building an instance only when all are
 * present and otherwise throwing a NullPointerException that names the first absent id. Because
 * the constructor is private, every instance holds views from a single tree.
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
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpListItemForeshowNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AvatarImageView avatar;
    @NonNull
    public final ImageView ivSource;
    @NonNull
    public final TextView name;

    private LpListItemForeshowNewBinding(@NonNull RelativeLayout rootView,
            @NonNull AvatarImageView avatar, @NonNull ImageView ivSource, @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivSource = ivSource;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the row is returned detached and must be
     * added to a container by the caller.
     */
    @NonNull
    public static LpListItemForeshowNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpListItemForeshowNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.lp_list_item_foreshow_new, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpListItemForeshowNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            // findChildViewById is generic, so its result is cast to AvatarImageView on
            // assignment; a view with this id but another type would fail with a
            // ClassCastException.
            AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_source;
            ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
            if (ivSource == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new LpListItemForeshowNewBinding((RelativeLayout) rootView, avatar, ivSource, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
