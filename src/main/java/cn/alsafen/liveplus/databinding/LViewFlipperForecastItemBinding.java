/*
 * Wraps the forecast flipper item layout, whose root LinearLayout contains the tag and title
 * TextViews, in typed fields. The inflate overloads inflate the layout and pass it to bind; bind
 * can also be called directly on a view already inflated from that layout. bind looks up each
 * child once and then only holds the references.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LViewFlipperForecastItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; bind stores the root under both names.
     */
    @NonNull
    public final LinearLayout animView;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView title;

    private LViewFlipperForecastItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout animView, @NonNull TextView tag, @NonNull TextView title) {
        this.rootView = rootView;
        this.animView = animView;
        this.tag = tag;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LViewFlipperForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params from it; attaching is
     * done afterwards by addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static LViewFlipperForecastItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_view_flipper_forecast_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast below throws ClassCastException before any
     * child lookup runs.
     */
    @NonNull
    public static LViewFlipperForecastItemBinding bind(@NonNull View rootView) {
        // The root view itself serves as the animated view.
        LinearLayout animView = (LinearLayout) rootView;

        // id always holds the last id tried, so leaving the block names the view that was missing;
        // with tag present and title absent, the message names title.
        int id;
        missingId: {
            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LViewFlipperForecastItemBinding((LinearLayout) rootView, animView, tag,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
