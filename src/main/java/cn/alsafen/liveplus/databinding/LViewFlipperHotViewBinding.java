/*
 * Binds the hot flipper layout, a FrameLayout root holding a ViewFlipper, an icon ImageView and a
 * plain View named line. bind looks up the three ids in a fixed order, stops at the first one that
 * is missing and throws a NullPointerException naming it. Only when all three are found does it
 * cast the root and build the binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LViewFlipperHotViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final ImageView icon;

    /**
     * Typed only as View, so callers need a cast to use anything widget-specific on it.
     */
    @NonNull
    public final View line;

    private LViewFlipperHotViewBinding(@NonNull FrameLayout rootView,
            @NonNull ViewFlipper flipper, @NonNull ImageView icon, @NonNull View line) {
        this.rootView = rootView;
        this.flipper = flipper;
        this.icon = icon;
        this.line = line;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LViewFlipperHotViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies layout params, then attaches by hand;
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static LViewFlipperHotViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_view_flipper_hot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LViewFlipperHotViewBinding bind(@NonNull View rootView) {
        // If flipper_view and icon resolve but line does not, id is R.id.line when the block is
        // left, so the message names line.
        int id;
        missingId: {
            id = R.id.flipper_view;
            ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }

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

            // The FrameLayout cast runs only after every lookup succeeds, so a root of another
            // type fails with ClassCastException, not with the missing-view message.
            return new LViewFlipperHotViewBinding((FrameLayout) rootView, flipper, icon, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
