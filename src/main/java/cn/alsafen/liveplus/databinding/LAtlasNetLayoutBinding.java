/*
 * Binds the l_atlas_net_layout tree, holding an operation TextView and a tips TextView under a
 * ConstraintLayout root. inflate and inflateWithParent build the view tree and defer to bind. bind
 * looks up operation_textView and then tips_textView, and builds the binding only when both exist.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LAtlasNetLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView operationTextView;
    @NonNull
    public final TextView tipsTextView;

    private LAtlasNetLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView operationTextView,
        @NonNull TextView tipsTextView
    ) {
        this.rootLayout = rootView;
        this.operationTextView = operationTextView;
        this.tipsTextView = tipsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LAtlasNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LAtlasNetLayoutBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        View root = inflater.inflate(R.layout.l_atlas_net_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasNetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block with id set to the id that was not found; for example,
        // a missing tips view leaves id at R.id.tips_textView.
        missingId: {
            id = R.id.operation_textView;
            TextView operationTextView = ViewBindings.findChildViewById(rootView, id);
            if (operationTextView == null) {
                break missingId;
            }

            id = R.id.tips_textView;
            TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipsTextView == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws a
            // ClassCastException instead of returning a binding.
            return new LAtlasNetLayoutBinding((ConstraintLayout) rootView, operationTextView, tipsTextView);
        }
        // Turns the failing numeric id into its resource name so the exception message identifies
        // the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
