/*
 * Binds the vote-option list item layout to typed fields. The inflate methods build the view tree
 * from R.layout.l_list_item_bbs_details_vote_item and hand its root to bind. bind looks up the
 * checkbox, two plain views and two text views in a fixed order inside a labeled block. The first
 * lookup that comes back null ends the block, and one NullPointerException names that resource.
 * Otherwise bind returns a binding whose getRoot gives the RelativeLayout root.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LListItemBbsDetailsVoteItemBinding implements ViewBinding {

    /**
     * The layout's top view, returned by getRoot. bind casts the passed view to RelativeLayout, so
     * a root of another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final View selectedBg;

    @NonNull
    public final View selectedProgress;

    @NonNull
    public final TextView selectedProgressPercent;

    @NonNull
    public final TextView selectedTitle;

    @NonNull
    public static LListItemBbsDetailsVoteItemBinding bind(@NonNull final View view) {
        // Holds the ID of the lookup in progress, so after a break it still names the child that
        // was missing. For example, if checkbox is found but selected_bg is not, id equals
        // R.id.selected_bg when the message is built.
        int id;
        missingId: {
            id = R.id.checkbox;
            final CheckBox checkbox = ViewBindings.findChildViewById(view, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.selected_bg;
            final View selectedBg = ViewBindings.findChildViewById(view, id);
            if (selectedBg == null) {
                break missingId;
            }

            id = R.id.selected_progress;
            final View selectedProgress = ViewBindings.findChildViewById(view, id);
            if (selectedProgress == null) {
                break missingId;
            }

            id = R.id.selected_progress_percent;
            final TextView selectedProgressPercent = ViewBindings.findChildViewById(view, id);
            if (selectedProgressPercent == null) {
                break missingId;
            }

            id = R.id.selected_title;
            final TextView selectedTitle = ViewBindings.findChildViewById(view, id);
            if (selectedTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so the cast of the root happens after
            // every child check.
            return new LListItemBbsDetailsVoteItemBinding((RelativeLayout) view, checkbox, selectedBg, selectedProgress, selectedProgressPercent, selectedTitle);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LListItemBbsDetailsVoteItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemBbsDetailsVoteItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater build layout params from the
        // parent but still return the inflated root itself, which bind needs. Attaching is then
        // done by hand, and a null parent with attachToParent true makes addView throw
        // NullPointerException.
        final View view = inflater.inflate(R.layout.l_list_item_bbs_details_vote_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private LListItemBbsDetailsVoteItemBinding(@NonNull final RelativeLayout rootView, @NonNull final CheckBox checkbox, @NonNull final View selectedBg, @NonNull final View selectedProgress, @NonNull final TextView selectedProgressPercent, @NonNull final TextView selectedTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.selectedBg = selectedBg;
        this.selectedProgress = selectedProgress;
        this.selectedProgressPercent = selectedProgressPercent;
        this.selectedTitle = selectedTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
