/*
 * Wraps the sort menu item layout, a RelativeLayout holding an icon, a divider line and a text
 * label, in typed fields. Rows are inflated detached, optionally added to a parent, and then
 * bound; bind finds each child by id or throws naming the first one absent.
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

public final class LSortMenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View line;

    @NonNull
    public final TextView text;

    private LSortMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon, @NonNull View line,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.line = line;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSortMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSortMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the row's root, not the parent, is what gets bound;
        // attaching only happens when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.l_sort_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSortMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go icon, line, text; a row lacking line and text reports line.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LSortMenuItemBinding((RelativeLayout) rootView, icon, line, text);
        }
        // The resource name of the unfound id becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
