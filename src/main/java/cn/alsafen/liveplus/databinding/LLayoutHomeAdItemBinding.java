/*
 * Binds the l_layout_home_ad_item tree, a FrameLayout top view holding one ImageView, to final
 * fields. lHomeAdRoot is the top view itself, obtained by a cast. The inflate overloads build the
 * tree from the layout resource and pass it to bind, which throws if the image child is absent.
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

public final class LLayoutHomeAdItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Same object as rootView and getRoot(). It is not looked up by ID.
     */
    @NonNull
    public final FrameLayout lHomeAdRoot;

    private LLayoutHomeAdItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull FrameLayout lHomeAdRoot) {
        this.rootView = rootView;
        this.image = image;
        this.lHomeAdRoot = lHomeAdRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Performs a single lookup. If the top view is not a FrameLayout, the casts throw
     * ClassCastException after image has been found.
     */
    @NonNull
    public static LLayoutHomeAdItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            FrameLayout lHomeAdRoot = (FrameLayout) rootView;

            return new LLayoutHomeAdItemBinding((FrameLayout) rootView, image, lHomeAdRoot);
        }
        // id is only ever set to R.id.image, so the message from this throw can only name the
        // image view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LLayoutHomeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView itself only when asked. A null parent with
     * attachToParent true fails at addView.
     */
    @NonNull
    public static LLayoutHomeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_layout_home_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
