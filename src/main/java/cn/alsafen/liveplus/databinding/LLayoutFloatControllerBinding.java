/*
 * Binds the l_layout_float_controller tree, whose top view is a FrameLayout, to a close ImageView
 * and a state TextView. The root field is the top view itself, filled by a cast rather than a
 * lookup. The inflate overloads build the tree and call bind. bind throws if either child ID is
 * absent and otherwise returns the holder.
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

public final class LLayoutFloatControllerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Refers to the same FrameLayout object as rootView, so root and getRoot() are
     * interchangeable.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView stateView;

    private LLayoutFloatControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull FrameLayout root, @NonNull TextView stateView) {
        this.rootView = rootView;
        this.close = close;
        this.root = root;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches close, then state_view. Between the two lookups the top view is cast, so the order
     * in which failures appear is fixed by that sequence.
     */
    @NonNull
    public static LLayoutFloatControllerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // A plain cast, not a findChildViewById call. If rootView is not a FrameLayout,
            // ClassCastException is thrown here, after close has been found but before state_view
            // is searched, rather than the NullPointerException below.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.state_view;
            TextView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            return new LLayoutFloatControllerBinding((FrameLayout) rootView, close, root, stateView);
        }
        // id is R.id.close or R.id.state_view at this point, whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LLayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true. The parent passed to the inflater
     * only supplies LayoutParams, because attachment is always left to addView.
     */
    @NonNull
    public static LLayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_layout_float_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
