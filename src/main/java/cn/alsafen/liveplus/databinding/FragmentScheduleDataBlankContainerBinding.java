/*
 * Binds the blank container layout, whose LinearLayout root has a single required child, a view
 * stub. Both inflate overloads inflate the layout and hand its root to bind, and bind either
 * returns a binding with both references set or throws an exception naming the stub's id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_schedule_data_blank_container}.
 */
public final class FragmentScheduleDataBlankContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ViewStub viewStub;

    /**
     * Only bind calls this, after the stub lookup has succeeded, so neither field is ever null.
     */
    private FragmentScheduleDataBlankContainerBinding(@NonNull LinearLayout root, @NonNull ViewStub viewStub) {
        this.root = root;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScheduleDataBlankContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_stub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            return new FragmentScheduleDataBlankContainerBinding((LinearLayout) rootView, viewStub);
        }
        // Reached only when the stub lookup found nothing; getResourceName turns the numeric id
        // into its full resource name for the message, and it throws Resources.NotFoundException
        // itself if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentScheduleDataBlankContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleDataBlankContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_schedule_data_blank_container, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
