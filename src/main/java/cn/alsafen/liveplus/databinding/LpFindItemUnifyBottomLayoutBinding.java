/*
 * Binds the lp_find_item_unify_bottom_layout layout: a LinearLayout root containing an
 * InteractionMenu and a FlowLayout. bind finds the two children, interaction first and tag_layout
 * second, and throws naming the first one absent. Both inflate overloads inflate the layout and
 * pass its root to bind.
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
import cn.alsafen.liveplus.view.FlowLayout;
import cn.alsafen.liveplus.view.InteractionMenu;

public final class LpFindItemUnifyBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final InteractionMenu interaction;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlowLayout tagLayout;

    private LpFindItemUnifyBottomLayoutBinding(LinearLayout rootView, InteractionMenu interaction, FlowLayout tagLayout) {
        this.rootView = rootView;
        this.interaction = interaction;
        this.tagLayout = tagLayout;
    }

    @NonNull
    public static LpFindItemUnifyBottomLayoutBinding bind(@NonNull View view) {
        // If interaction is missing, tag_layout is never searched and the message names
        // interaction. If only tag_layout is missing, i has moved on to its ID.
        int i = R.id.interaction;
        InteractionMenu interactionMenu = (InteractionMenu) ViewBindings.findChildViewById(view, R.id.interaction);
        if (interactionMenu != null) {
            i = R.id.tag_layout;
            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, R.id.tag_layout);
            if (flowLayout != null) {
                // The children are cast to InteractionMenu and FlowLayout, so an ID bound to
                // another class fails with ClassCastException.
                return new LpFindItemUnifyBottomLayoutBinding((LinearLayout) view, interactionMenu, flowLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LpFindItemUnifyBottomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, giving a detached root whose XML layout params are not
        // applied until it is added to a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LpFindItemUnifyBottomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.lp_find_item_unify_bottom_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
