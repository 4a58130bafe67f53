/*
 * Binds the l_atlas_living_view tree, exposing a ListView and a ViewStub under a ConstraintLayout
 * root. Callers go through inflate or inflateWithParent, and both end in bind. bind requires both
 * ids and throws a NullPointerException naming the first one it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LAtlasLivingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ListView livingRecyclerView;
    /**
     * Holds the stub as found at bind time; ViewStub.inflate replaces the stub in its parent,
     * after which this field still refers to the stub but the stub is no longer in the tree.
     */
    @NonNull
    public final ViewStub viewStub;

    private LAtlasLivingViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ListView livingRecyclerView,
        @NonNull ViewStub viewStub
    ) {
        this.rootLayout = rootView;
        this.livingRecyclerView = livingRecyclerView;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LAtlasLivingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LAtlasLivingViewBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        View root = inflater.inflate(R.layout.l_atlas_living_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasLivingViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.living_recyclerView;
            ListView livingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (livingRecyclerView == null) {
                break missingId;
            }

            id = R.id.view_stub;
            // bind must run while the stub is still in the tree, since after ViewStub.inflate this
            // lookup would no longer return the stub.
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // The list is checked before the stub, so when both are missing the message names
            // living_recyclerView.
            return new LAtlasLivingViewBinding((ConstraintLayout) rootView, livingRecyclerView, viewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
