/*
 * Binds a community list-item layout with a RelativeLayout root, exposing an image, a name label,
 * a touch view and the root again as container. Both inflate methods defer to bind, which looks up
 * the three children by id and throws a NullPointerException naming the first one it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LListItemSubCommunityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by id: it is the root view itself, so container and getRoot return the same
     * object.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RoundRectImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final View touch;

    private LListItemSubCommunityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull RoundRectImageView image,
            @NonNull TextView name, @NonNull View touch) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.name = name;
        this.touch = touch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LListItemSubCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemSubCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root, not the parent; attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.l_list_item_sub_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LListItemSubCommunityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.image;
            RoundRectImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // This cast takes no id and needs no null check; a root of another type throws
            // ClassCastException here instead of the missing-view error.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.touch;
            View touch = ViewBindings.findChildViewById(rootView, id);
            if (touch == null) {
                break missingId;
            }

            return new LListItemSubCommunityBinding((RelativeLayout) rootView, container, image,
                    name, touch);
        }
        // If only touch is missing, image and name were found, id is R.id.touch, and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
