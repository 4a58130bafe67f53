/*
 * Binds a small layout whose root LinearLayout also serves as one of its named parts, plus a
 * single TextView child. Both inflate overloads feed bind. bind needs only one lookup, so the only
 * failure it reports is a missing text view.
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

public final class LBbsTitleMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Points at the same object as rootView, so both fields refer to the one LinearLayout.
     */
    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final TextView text;

    private LBbsTitleMenuLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout sortLayout, @NonNull TextView text) {
        this.rootView = rootView;
        this.sortLayout = sortLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LBbsTitleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LBbsTitleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so that bind gets the LinearLayout root, not the
        // parent.
        View root = inflater.inflate(R.layout.l_bbs_title_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LBbsTitleMenuLayoutBinding bind(@NonNull View rootView) {
        // The root view itself serves as the sort layout.
        LinearLayout sortLayout = (LinearLayout) rootView;

        int id;
        // With a single lookup, id can only be R.id.text when the block is left early.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root argument and sortLayout are the same cast view. A root of any other type
            // has already failed the cast above with ClassCastException.
            return new LBbsTitleMenuLayoutBinding((LinearLayout) rootView, sortLayout, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
