/*
 * Binds the flipper item layout, a LinearLayout root that also serves as the animated view, with
 * title and type TextViews below it. The inflate overloads inflate the layout and hand it to bind.
 * bind casts the root, then looks up both children in order and throws if either is missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LViewFlipperItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, exposed under this second name.
     */
    @NonNull
    public final LinearLayout animView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    private LViewFlipperItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout animView, @NonNull TextView title, @NonNull TextView type) {
        this.rootView = rootView;
        this.animView = animView;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, and addView attaches afterwards;
     * attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static LViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_view_flipper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast below runs before any lookup, so a root that is not a LinearLayout throws
     * ClassCastException even when both children exist.
     */
    @NonNull
    public static LViewFlipperItemBinding bind(@NonNull View rootView) {
        // The root view itself serves as the animated view.
        LinearLayout animView = (LinearLayout) rootView;

        // id keeps the last id tried; with title present and type missing, the thrown message
        // names type.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            return new LViewFlipperItemBinding((LinearLayout) rootView, animView, title, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
