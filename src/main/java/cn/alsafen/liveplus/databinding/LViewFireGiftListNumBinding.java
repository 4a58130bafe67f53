/*
 * Wraps R.layout.l_view_fire_gift_list_num, a FrameLayout root with one ListView child found by id
 * list_view. inflate creates the layout, and bind looks up the single child, returning a binding
 * or throwing NullPointerException with the id's name when it is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LViewFireGiftListNumBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Assigned from the lookup as ListView, so the list_view view must be a ListView or a
     * subclass.
     */
    @NonNull
    public final ListView listView;

    private LViewFireGiftListNumBinding(@NonNull FrameLayout rootLayout, @NonNull ListView listView) {
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LViewFireGiftListNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LViewFireGiftListNumBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so bind receives the FrameLayout root; a true attachToParent needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.l_view_fire_gift_list_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LViewFireGiftListNumBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With one lookup, a break here always names list_view in the message.
            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout.
            return new LViewFireGiftListNumBinding((FrameLayout) rootView, listView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
