/*
 * Holds typed references to the count view and icon image inside the FrameLayout root of the
 * numbered button layout. inflate loads the layout and hands its root to bind, which looks up both
 * children in order and returns the holder, or throws naming the first one it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaLayoutNumBtnBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods from this field.
     */
    @NonNull
    public final View count;

    @NonNull
    public final ImageView icon;

    private CbaLayoutNumBtnBinding(@NonNull FrameLayout rootView, @NonNull View count,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.count = count;
        this.icon = icon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaLayoutNumBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaLayoutNumBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that parent without
        // attaching it.
        View root = inflater.inflate(R.layout.cba_layout_num_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaLayoutNumBtnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // count is looked up before icon; if both are missing the exception names count.
            id = R.id.count;
            View count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new CbaLayoutNumBtnBinding((FrameLayout) rootView, count, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
