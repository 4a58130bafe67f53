/*
 * Binds the channel menu item. inflate builds R.layout.l_list_item_channel_menu, and bind looks up
 * the icon image and the name text. It then returns a binding whose container and root both refer
 * to the inflated ConstraintLayout. The first missing child ends the labeled block and is named in
 * a NullPointerException.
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

public final class LListItemChannelMenuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the view passed to it for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public static LListItemChannelMenuBinding bind(@NonNull final View view) {
        // Holds the ID being looked up, so after a break the message names the child that was not
        // found, such as R.id.name when the icon exists but the name does not.
        int id;
        missingId: {
            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            final TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            // Cast only after both lookups succeed, so a root of another type fails with
            // ClassCastException after the child checks.
            final ConstraintLayout container = (ConstraintLayout) view;

            return new LListItemChannelMenuBinding((ConstraintLayout) view, container, icon, name);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LListItemChannelMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemChannelMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so the inflater returns the inflated root rather than parent. The
        // view is then added by hand, which requires a non-null parent.
        final View view = inflater.inflate(R.layout.l_list_item_channel_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private LListItemChannelMenuBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout container, @NonNull final ImageView icon, @NonNull final TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
