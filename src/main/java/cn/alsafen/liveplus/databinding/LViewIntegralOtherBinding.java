/*
 * Binds the other integral layout, which is checked for the same nine child ids and widget types
 * as the main integral binding, under a FrameLayout root. Only the layout resource that inflate
 * loads differs between the two. bind searches the ids in the same fixed order and throws a
 * NullPointerException naming the first one it cannot find. It builds the binding only once every
 * child is resolved, so callers can use any field without a null check.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LViewIntegralOtherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView anim;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout btn;

    /**
     * Bound from R.id.icon_layout.
     */
    @NonNull
    public final FrameLayout iconLayout;

    /**
     * A child FrameLayout found by R.id.integral, distinct from the root view.
     */
    @NonNull
    public final FrameLayout integral;

    @NonNull
    public final TextView num;

    @NonNull
    public final ImageView star;

    @NonNull
    public final TextView tips;

    /**
     * Bound from R.id.tips_layout as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout tipsLayout;

    private LViewIntegralOtherBinding(@NonNull FrameLayout rootView, @NonNull ImageView anim,
            @NonNull ImageView avatar, @NonNull FrameLayout btn,
            @NonNull FrameLayout iconLayout, @NonNull FrameLayout integral, @NonNull TextView num,
            @NonNull ImageView star, @NonNull TextView tips,
            @NonNull RelativeLayout tipsLayout) {
        this.rootView = rootView;
        this.anim = anim;
        this.avatar = avatar;
        this.btn = btn;
        this.iconLayout = iconLayout;
        this.integral = integral;
        this.num = num;
        this.star = star;
        this.tips = tips;
        this.tipsLayout = tipsLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LViewIntegralOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; attachment is a separate addView
     * call, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static LViewIntegralOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_view_integral_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LViewIntegralOtherBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before it runs, so a miss leaves the failing id in place. If
        // all views through integral resolve but num does not, the exception names num, and star,
        // tips and tips_layout are not looked up.
        int id;
        missingId: {
            id = R.id.anim;
            ImageView anim = ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.btn;
            FrameLayout btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.integral;
            FrameLayout integral = ViewBindings.findChildViewById(rootView, id);
            if (integral == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.star;
            ImageView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tips_layout;
            RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all nine lookups; a root of another
            // type throws ClassCastException at this point.
            return new LViewIntegralOtherBinding((FrameLayout) rootView, anim, avatar, btn,
                    iconLayout, integral, num, star, tips, tipsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
