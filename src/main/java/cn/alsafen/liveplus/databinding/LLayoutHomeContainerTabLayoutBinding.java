/*
 * Binds the l_layout_home_container_tab_layout tree, whose top view is a RelativeLayout, to an add
 * ImageView and a project SlidingTabLayout. Both inflate overloads create the tree and delegate to
 * bind. bind searches the two IDs in order and throws, naming the first one it cannot find. The
 * result holds only final references.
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
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

public final class LLayoutHomeContainerTabLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView add;

    /**
     * Found by ID below the top view. It must be an instance of the project's SlidingTabLayout for
     * the assignment to succeed.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    private LLayoutHomeContainerTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add, @NonNull SlidingTabLayout tabLayout) {
        this.rootView = rootView;
        this.add = add;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up add first, then tab_layout. Example: with both absent, the break happens at add, so
     * the message names only add. The final cast requires a RelativeLayout top view.
     */
    @NonNull
    public static LLayoutHomeContainerTabLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new LLayoutHomeContainerTabLayoutBinding((RelativeLayout) rootView, add, tabLayout);
        }
        // The resource name comes from the Resources of rootView, giving a readable
        // package:id/name in place of the raw int ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Equivalent to calling the three-argument overload with a null parent and false. The root
     * gets no parent LayoutParams and is not attached.
     */
    @NonNull
    public static LLayoutHomeContainerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent passed to the inflater only influences LayoutParams. Attachment happens at
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static LLayoutHomeContainerTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_layout_home_container_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
