/*
 * Binds the l_layout_home_ad tree, whose top view is a RelativeLayout, to a close ImageView and a
 * PosterViewPager. lHomeAdRoot refers to the top view itself. Either inflate overload builds the
 * tree and hands it to bind. bind verifies the two child IDs and returns a holder whose fields are
 * all non-null.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.PosterViewPager;

public final class LLayoutHomeAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView lHomeAdClose;

    /**
     * Same object as rootView, obtained by casting the view passed to bind. It is not a separately
     * searched child.
     */
    @NonNull
    public final RelativeLayout lHomeAdRoot;

    /**
     * Found by ID below the top view. Its type is the project's PosterViewPager, so the found view
     * must be of that class.
     */
    @NonNull
    public final PosterViewPager viewPager;

    private LLayoutHomeAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lHomeAdClose, @NonNull RelativeLayout lHomeAdRoot, @NonNull PosterViewPager viewPager) {
        this.rootView = rootView;
        this.lHomeAdClose = lHomeAdClose;
        this.lHomeAdRoot = lHomeAdRoot;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches l_home_ad_close, casts the root, then searches view_pager. A null from either
     * lookup breaks to the throw with id naming that view.
     */
    @NonNull
    public static LLayoutHomeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.l_home_ad_close;
            ImageView lHomeAdClose = ViewBindings.findChildViewById(rootView, id);
            if (lHomeAdClose == null) {
                break missingId;
            }

            // If rootView is not a RelativeLayout, the cast fails with ClassCastException before
            // view_pager is looked up. That takes priority over a missing-view
            // NullPointerException.
            RelativeLayout lHomeAdRoot = (RelativeLayout) rootView;

            id = R.id.view_pager;
            PosterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new LLayoutHomeAdBinding((RelativeLayout) rootView, lHomeAdClose, lHomeAdRoot, viewPager);
        }
        // Example: if l_home_ad_close is present but view_pager is absent, id is R.id.view_pager
        // here, and the message ends with its package:id/view_pager name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent for addView. With a null parent and false, the
     * root is returned unattached.
     */
    @NonNull
    public static LLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_layout_home_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
