/*
 * Binds the l_atlas_fly_container_layout tree, exposing its ConstraintLayout root and two
 * AtlasFlyView children named for downward and upward flight. inflate and inflateWithParent
 * inflate the layout detached, optionally add it to a parent, and hand the root to bind. bind
 * looks up both children and throws a NullPointerException naming the first absent id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.atlas.AtlasFlyView;

public final class LAtlasFlyContainerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The same object as rootLayout: bind uses the root view itself for this field rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout flyContainer;
    @NonNull
    public final AtlasFlyView flyDownView;
    @NonNull
    public final AtlasFlyView flyUpView;

    private LAtlasFlyContainerLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout flyContainer,
        @NonNull AtlasFlyView flyDownView,
        @NonNull AtlasFlyView flyUpView
    ) {
        this.rootLayout = rootView;
        this.flyContainer = flyContainer;
        this.flyDownView = flyDownView;
        this.flyUpView = flyUpView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LAtlasFlyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LAtlasFlyContainerLayoutBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        View root = inflater.inflate(R.layout.l_atlas_fly_container_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasFlyContainerLayoutBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // a ClassCastException even if both children exist.
        ConstraintLayout flyContainer = (ConstraintLayout) rootView;

        // id is reassigned before the second lookup so the fall-through to the error names
        // whichever id was not found; for example, a missing fly_up_view leaves id at
        // R.id.fly_up_view.
        int id = R.id.fly_down_view;
        AtlasFlyView flyDownView = ViewBindings.findChildViewById(rootView, id);
        if (flyDownView != null) {
            id = R.id.fly_up_view;
            AtlasFlyView flyUpView = ViewBindings.findChildViewById(rootView, id);
            if (flyUpView != null) {
                return new LAtlasFlyContainerLayoutBinding((ConstraintLayout) rootView, flyContainer, flyDownView, flyUpView);
            }
        }
        // Reached when either nested check fails, since a successful pair returns from inside both
        // branches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
