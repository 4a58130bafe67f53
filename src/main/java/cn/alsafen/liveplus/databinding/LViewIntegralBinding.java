/*
 * Binds the integral layout: a FrameLayout root and nine required child views of several widget
 * types, held as typed public fields. The inflate overloads inflate the layout and pass it to
 * bind, which finds every child by id in a fixed order. bind stops at the first id it cannot find
 * and throws a NullPointerException naming it. Only after all nine lookups succeed does it cast
 * the root and construct the binding, so an instance never holds a null field.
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

public final class LViewIntegralBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView anim;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout btn;

    /**
     * Resolved from R.id.icon_layout, since the underscored id maps to this camel-case field.
     */
    @NonNull
    public final FrameLayout iconLayout;

    /**
     * A child FrameLayout under R.id.integral, a separate view from rootView.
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
     * Found under R.id.tips_layout; it is a RelativeLayout, unlike the FrameLayout root.
     */
    @NonNull
    public final RelativeLayout tipsLayout;

    private LViewIntegralBinding(@NonNull FrameLayout rootView, @NonNull ImageView anim,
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
    public static LViewIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, so the root gets the parent's layout params,
     * then attaches with addView; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static LViewIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_view_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LViewIntegralBinding bind(@NonNull View rootView) {
        // Lookups short-circuit in the order written, and only the first missing view is reported.
        // For example, if anim and avatar exist but btn and tips are both absent, the block is
        // left with id set to R.id.btn, so the message names btn and tips is never searched.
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

            // The FrameLayout cast comes after all lookups, so a root of another type gets past
            // them and then fails here with ClassCastException.
            return new LViewIntegralBinding((FrameLayout) rootView, anim, avatar, btn, iconLayout,
                    integral, num, star, tips, tipsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
