/*
 * Binds a talk user row whose root is a FrameLayout holding an avatar and a name label. Both
 * inflate methods defer to bind, which finds the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LListItemTalkUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AvatarImageView avatar;

    @NonNull
    public final TextView name;

    private LListItemTalkUserBinding(@NonNull FrameLayout rootView, @NonNull AvatarImageView avatar,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LListItemTalkUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemTalkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own FrameLayout root,
        // which bind casts; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.l_list_item_talk_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LListItemTalkUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.avatar;
            AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only when both lookups returned views; the FrameLayout cast throws
            // ClassCastException for a root of another type.
            return new LListItemTalkUserBinding((FrameLayout) rootView, avatar, name);
        }
        // If avatar is found but name is not, id is R.id.name here, so the message names the name
        // view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
