/*
 * Holds the ViewFlipper found inside the FrameLayout root of the forecast flipper layout. inflate
 * builds the layout and hands it to bind, which looks up the flipper and throws if it is absent. A
 * binding that is returned therefore always has both references set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LViewFlipperForecastViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up under R.id.flipper_view, not under an id matching the field name.
     */
    @NonNull
    public final ViewFlipper flipper;

    private LViewFlipperForecastViewBinding(@NonNull FrameLayout rootView,
            @NonNull ViewFlipper flipper) {
        this.rootView = rootView;
        this.flipper = flipper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LViewFlipperForecastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater for layout params only; addView attaches the root
     * afterwards and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static LViewFlipperForecastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_view_flipper_forecast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LViewFlipperForecastViewBinding bind(@NonNull View rootView) {
        // Only one id is checked, so a failure always names flipper_view; the root must also be a
        // FrameLayout, or the cast in the return throws.
        int id;
        missingId: {
            id = R.id.flipper_view;
            ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }

            return new LViewFlipperForecastViewBinding((FrameLayout) rootView, flipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
