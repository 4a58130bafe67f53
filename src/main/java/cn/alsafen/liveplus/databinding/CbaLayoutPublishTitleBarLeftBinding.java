/*
 * Holds typed references to the logo and search images of the left title bar layout, whose
 * ConstraintLayout root is also exposed as searchBar. inflate loads the layout and passes the root
 * to bind, which finds the two images by ID and returns the holder, or throws naming the first ID
 * it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaLayoutPublishTitleBarLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cbaHomeLogo;

    @NonNull
    public final ImageView cbaHomeSearch;

    /**
     * Same object as rootView, so changes made through searchBar apply to the whole bar.
     */
    @NonNull
    public final ConstraintLayout searchBar;

    private CbaLayoutPublishTitleBarLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cbaHomeLogo, @NonNull ImageView cbaHomeSearch,
            @NonNull ConstraintLayout searchBar) {
        this.rootView = rootView;
        this.cbaHomeLogo = cbaHomeLogo;
        this.cbaHomeSearch = cbaHomeSearch;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaLayoutPublishTitleBarLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaLayoutPublishTitleBarLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cba_layout_publish_title_bar_left, parent, false);
        // Needs a non-null parent when true; the inflater itself was told not to attach, so this
        // is the only attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaLayoutPublishTitleBarLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cba_home_logo;
            ImageView cbaHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (cbaHomeLogo == null) {
                break missingId;
            }

            id = R.id.cba_home_search;
            ImageView cbaHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (cbaHomeSearch == null) {
                break missingId;
            }

            // searchBar is taken from the root directly rather than found as a child, so it needs
            // no null check.
            ConstraintLayout searchBar = (ConstraintLayout) rootView;

            return new CbaLayoutPublishTitleBarLeftBinding((ConstraintLayout) rootView, cbaHomeLogo,
                    cbaHomeSearch, searchBar);
        }
        // Reached only via a break; id then holds cba_home_logo or cba_home_search, whichever
        // lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
