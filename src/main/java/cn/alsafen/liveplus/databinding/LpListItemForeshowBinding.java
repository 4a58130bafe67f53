/*
 * Wraps a small row inflated from lp_list_item_foreshow, exposing its RelativeLayout root, a
 * CircleImageView and a TextView as public final fields. Both inflate overloads funnel into bind,
 * which finds the two children by id, throws if either is missing, and otherwise hands them with
 * the cast root to the private constructor.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

public final class LpListItemForeshowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView name;

    private LpListItemForeshowBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpListItemForeshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpListItemForeshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating against parent without attaching keeps the return value the row itself and
        // applies parent's layout params; a true attachToRoot needs a non-null parent.
        View root = inflater.inflate(R.layout.lp_list_item_foreshow, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpListItemForeshowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            // Searched first, so when both children are absent the error names avatar rather than
            // name.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new LpListItemForeshowBinding((RelativeLayout) rootView, avatar, name);
        }
        // Only reached by a break, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
