/*
 * Binds the lp_dialog_sportan_upload layout, whose root is a RoundCornerConstraintLayout holding
 * one CirclePercentView. Both inflate overloads build the view tree and hand it to bind. bind
 * finds the child by ID, casts the root and builds the holder. getRoot returns the same root that
 * bind received.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CirclePercentView;
import cn.alsafen.liveplus.view.RoundCornerConstraintLayout;

public final class LpDialogSportanUploadBinding implements ViewBinding {
    @NonNull
    public final CirclePercentView lpPercent;
    @NonNull
    private final RoundCornerConstraintLayout rootView;

    private LpDialogSportanUploadBinding(RoundCornerConstraintLayout rootView, CirclePercentView lpPercent) {
        this.rootView = rootView;
        this.lpPercent = lpPercent;
    }

    @NonNull
    public static LpDialogSportanUploadBinding bind(@NonNull View view) {
        // i holds the ID being looked up, so the exception below can name the missing view by its
        // resource name.
        int i = R.id.lp_percent;
        CirclePercentView circlePercentView = (CirclePercentView) ViewBindings.findChildViewById(view, R.id.lp_percent);
        if (circlePercentView != null) {
            // The passed view itself is cast to the root type, so calling bind on a view of
            // another class fails with ClassCastException.
            return new LpDialogSportanUploadBinding((RoundCornerConstraintLayout) view, circlePercentView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LpDialogSportanUploadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LpDialogSportanUploadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params, and inflate
        // returns this layout's own root rather than the parent, which is the view bind expects.
        // Attaching is then done by hand.
        View view = layoutInflater.inflate(R.layout.lp_dialog_sportan_upload, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root comes back typed as RoundCornerConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RoundCornerConstraintLayout getRoot() {
        return this.rootView;
    }
}
