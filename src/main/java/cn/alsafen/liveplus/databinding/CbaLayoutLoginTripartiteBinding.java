/*
 * Holds typed references to the three FrameLayout entries of the login layout under its
 * LinearLayout root. Both inflate paths load the layout and pass the root to bind, which finds
 * each child by ID and either builds the finished holder or throws.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaLayoutLoginTripartiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutQq;

    @NonNull
    public final FrameLayout layoutSina;

    @NonNull
    public final FrameLayout layoutWx;

    private CbaLayoutLoginTripartiteBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout layoutQq, @NonNull FrameLayout layoutSina,
            @NonNull FrameLayout layoutWx) {
        this.rootView = rootView;
        this.layoutQq = layoutQq;
        this.layoutSina = layoutSina;
        this.layoutWx = layoutWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaLayoutLoginTripartiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaLayoutLoginTripartiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here: parent only supplies layout parameters, and attaching
        // happens separately below so bind always gets the inflated root.
        View root = inflater.inflate(R.layout.cba_layout_login_tripartite, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaLayoutLoginTripartiteBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, so after a break it names the first missing view; if
        // layout_qq is absent the message names it and the later lookups never run.
        int id;
        missingId: {
            id = R.id.layout_qq;
            FrameLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
            if (layoutQq == null) {
                break missingId;
            }

            id = R.id.layout_sina;
            FrameLayout layoutSina = ViewBindings.findChildViewById(rootView, id);
            if (layoutSina == null) {
                break missingId;
            }

            id = R.id.layout_wx;
            FrameLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
            if (layoutWx == null) {
                break missingId;
            }

            return new CbaLayoutLoginTripartiteBinding((LinearLayout) rootView, layoutQq,
                    layoutSina, layoutWx);
        }
        // getResourceName gives the readable package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
