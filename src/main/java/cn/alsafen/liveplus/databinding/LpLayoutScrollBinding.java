/*
 * Gives typed, non-null access to the views of the lp_layout_scroll layout: a FrameLayout root
 * plus two plain Views, an ImageView and a TextView found under it. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or call bind on a view tree
 * they already have. bind looks up every child by id and only then calls the private constructor,
 * so an instance exists only when all four views were found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpLayoutScrollBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View bgBottom;
    @NonNull
    public final View bgTop;
    @NonNull
    public final ImageView homeScrollImg;
    @NonNull
    public final TextView homeScrollTitle;

    /**
     * Private so that bind is the only way in, which keeps every field set to a view from the same
     * tree.
     */
    private LpLayoutScrollBinding(@NonNull FrameLayout rootView, @NonNull View bgBottom,
            @NonNull View bgTop, @NonNull ImageView homeScrollImg, @NonNull TextView homeScrollTitle) {
        this.rootView = rootView;
        this.bgBottom = bgBottom;
        this.bgTop = bgTop;
        this.homeScrollImg = homeScrollImg;
        this.homeScrollTitle = homeScrollTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpLayoutScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpLayoutScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the new layout itself rather than the parent,
        // while passing parent still lets the inflater build layout params for it; when
        // attachToRoot is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.lp_layout_scroll, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpLayoutScrollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_bottom;
            View bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.bg_top;
            View bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.home_scroll_img;
            ImageView homeScrollImg = ViewBindings.findChildViewById(rootView, id);
            if (homeScrollImg == null) {
                break missingId;
            }

            id = R.id.home_scroll_title;
            TextView homeScrollTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeScrollTitle == null) {
                break missingId;
            }

            return new LpLayoutScrollBinding((FrameLayout) rootView, bgBottom, bgTop, homeScrollImg, homeScrollTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
