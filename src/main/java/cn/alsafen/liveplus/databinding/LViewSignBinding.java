/*
 * Binds the sign layout: a FrameLayout root holding box and shape ImageViews, a text TextView and
 * a FrameLayout named white. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up box, shape, text and white in that order and throws a NullPointerException naming the
 * first id it cannot find. It casts the root and builds the binding only after all four children
 * are found.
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

public final class LViewSignBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView box;

    @NonNull
    public final ImageView shape;

    @NonNull
    public final TextView text;

    /**
     * A child FrameLayout under R.id.white, distinct from the FrameLayout root.
     */
    @NonNull
    public final FrameLayout white;

    private LViewSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView box,
            @NonNull ImageView shape, @NonNull TextView text, @NonNull FrameLayout white) {
        this.rootView = rootView;
        this.box = box;
        this.shape = shape;
        this.text = text;
        this.white = white;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LViewSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only for layout params; addView attaches the root
     * afterwards, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static LViewSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_view_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LViewSignBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup; if box and shape resolve but text is
        // missing, the message names text and white is never searched.
        int id;
        missingId: {
            id = R.id.box;
            ImageView box = ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }

            id = R.id.shape;
            ImageView shape = ViewBindings.findChildViewById(rootView, id);
            if (shape == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.white;
            FrameLayout white = ViewBindings.findChildViewById(rootView, id);
            if (white == null) {
                break missingId;
            }

            // The FrameLayout cast runs after the lookups, so a root of another type fails here
            // with ClassCastException.
            return new LViewSignBinding((FrameLayout) rootView, box, shape, text, white);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
