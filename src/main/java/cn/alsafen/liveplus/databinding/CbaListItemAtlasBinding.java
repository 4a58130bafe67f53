/*
 * Wraps the atlas list item: a RelativeLayout root containing a nested content layout that is
 * bound through CbaListItemAtlasContentBinding. bind finds the content view by ID and delegates to
 * that class's bind, so one call populates both levels.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaListItemAtlasBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view; its own getRoot gives the content view.
     */
    @NonNull
    public final CbaListItemAtlasContentBinding content;

    private CbaListItemAtlasBinding(@NonNull RelativeLayout rootView,
            @NonNull CbaListItemAtlasContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaListItemAtlasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaListItemAtlasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cba_list_item_atlas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaListItemAtlasBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The nested bind throws its own exception, naming the inner ID, if any of the
            // content's children is missing; that failure does not pass through this class's
            // missing-ID path.
            CbaListItemAtlasContentBinding binding_content = CbaListItemAtlasContentBinding.bind(content);

            return new CbaListItemAtlasBinding((RelativeLayout) rootView, binding_content);
        }
        // Only the content lookup can reach this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
