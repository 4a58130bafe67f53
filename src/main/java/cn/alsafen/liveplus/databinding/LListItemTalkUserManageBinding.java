/*
 * Binds a managed talk-user row with a RelativeLayout root, exposing two images, an avatar and a
 * name label. Both inflate paths go through bind, which finds the four children by id in a fixed
 * order and throws a NullPointerException naming the first absent one.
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

public final class LListItemTalkUserManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the id arrows, not an id matching the field name.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final AvatarImageView avatar;

    /**
     * Found under the id level.
     */
    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final TextView name;

    private LListItemTalkUserManageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowImage, @NonNull AvatarImageView avatar,
            @NonNull ImageView levelImage, @NonNull TextView name) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.avatar = avatar;
        this.levelImage = levelImage;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LListItemTalkUserManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemTalkUserManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the layout root as the value handed to bind; a non-null parent
        // is required when attachToParent is true.
        View root = inflater.inflate(R.layout.l_list_item_talk_user_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LListItemTalkUserManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookup order is arrows, avatar, level, name; only the first missing one is reported
            // even if several are absent.
            id = R.id.arrows;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.avatar;
            // Typed as AvatarImageView; a view of another class under this id throws
            // ClassCastException at the assignment.
            AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.level;
            ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
            if (levelImage == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new LListItemTalkUserManageBinding((RelativeLayout) rootView, arrowImage, avatar,
                    levelImage, name);
        }
        // If both arrows and level are absent, the search stops at arrows, so id is R.id.arrows
        // and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
