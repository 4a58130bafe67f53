/*
 * Holds typed references for the chinasport list item: its LinearLayout root, exposed again as
 * cbaChinasportItemRoot, and a ChinaSportCoverView child kept in a field named root. bind reuses
 * the root for the first field, finds the cover view by ID and throws naming that ID if it is
 * absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.ChinaSportCoverView;

public final class CbaListChinasportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cbaChinasportItemRoot;

    /**
     * Not the layout root: getRoot returns rootView, while this field is the child found under the
     * ID R.id.root.
     */
    @NonNull
    public final ChinaSportCoverView root;

    private CbaListChinasportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cbaChinasportItemRoot, @NonNull ChinaSportCoverView root) {
        this.rootView = rootView;
        this.cbaChinasportItemRoot = cbaChinasportItemRoot;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaListChinasportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaListChinasportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cba_list_chinasport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaListChinasportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root itself, so no lookup or null check applies; the cast fails with
            // ClassCastException for any non-LinearLayout root.
            LinearLayout cbaChinasportItemRoot = (LinearLayout) rootView;

            id = R.id.root;
            ChinaSportCoverView root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            return new CbaListChinasportBinding((LinearLayout) rootView, cbaChinasportItemRoot, root);
        }
        // Only one lookup can fail, so the message always names the root ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
