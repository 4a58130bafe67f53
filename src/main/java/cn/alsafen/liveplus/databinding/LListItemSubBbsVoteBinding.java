/*
 * Wraps one inflated vote list-item layout whose root must be a RelativeLayout, holding ten
 * required child views as final public fields. Both inflate methods end in bind, which can also be
 * called directly on a view inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the object only when all ten are found, so a caller never gets a binding with a null
 * field. The first missing child stops the search with a NullPointerException naming that id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.SpacingTextView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

public final class LListItemSubBbsVoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final InteractionMenu interaction;

    @NonNull
    public final SpacingTextView spacingTv;

    @NonNull
    public final View subLine;

    @NonNull
    public final EmojiTextView title;

    @NonNull
    public final TextView type;

    /**
     * Assigned from a generic lookup, so if the view under vote_fore is not a FrameLayout the
     * assignment in bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FrameLayout voteFore;

    @NonNull
    public final LinearLayout voteLayout;

    @NonNull
    public final TextView voteOne;

    @NonNull
    public final TextView voteThree;

    @NonNull
    public final TextView voteTwo;

    /**
     * Private so that bind is the only way in; bind calls it only after every lookup has returned
     * a view.
     */
    private LListItemSubBbsVoteBinding(@NonNull RelativeLayout rootView,
            @NonNull InteractionMenu interaction, @NonNull SpacingTextView spacingTv,
            @NonNull View subLine, @NonNull EmojiTextView title, @NonNull TextView type,
            @NonNull FrameLayout voteFore, @NonNull LinearLayout voteLayout,
            @NonNull TextView voteOne, @NonNull TextView voteThree, @NonNull TextView voteTwo) {
        this.rootView = rootView;
        this.interaction = interaction;
        this.spacingTv = spacingTv;
        this.subLine = subLine;
        this.title = title;
        this.type = type;
        this.voteFore = voteFore;
        this.voteLayout = voteLayout;
        this.voteOne = voteOne;
        this.voteThree = voteThree;
        this.voteTwo = voteTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LListItemSubBbsVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent from which to build LayoutParams for the
        // layout's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemSubBbsVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested: inflating attached returns the
        // parent instead of the layout root, and bind needs the layout root. A given parent still
        // supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.l_list_item_sub_bbs_vote, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LListItemSubBbsVoteBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block and the block ends in a return, so the
        // lines after it run only when some view is missing.
        missingId: {
            id = R.id.interaction;
            InteractionMenu interaction = ViewBindings.findChildViewById(rootView, id);
            if (interaction == null) {
                break missingId;
            }

            id = R.id.spacing_tv;
            SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
            if (spacingTv == null) {
                break missingId;
            }

            id = R.id.sub_line;
            View subLine = ViewBindings.findChildViewById(rootView, id);
            if (subLine == null) {
                break missingId;
            }

            id = R.id.title;
            EmojiTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.vote_fore;
            FrameLayout voteFore = ViewBindings.findChildViewById(rootView, id);
            if (voteFore == null) {
                break missingId;
            }

            id = R.id.vote_layout;
            LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
            if (voteLayout == null) {
                break missingId;
            }

            id = R.id.vote_one;
            TextView voteOne = ViewBindings.findChildViewById(rootView, id);
            if (voteOne == null) {
                break missingId;
            }

            id = R.id.vote_three;
            TextView voteThree = ViewBindings.findChildViewById(rootView, id);
            if (voteThree == null) {
                break missingId;
            }

            id = R.id.vote_two;
            TextView voteTwo = ViewBindings.findChildViewById(rootView, id);
            if (voteTwo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // RelativeLayout.
            return new LListItemSubBbsVoteBinding((RelativeLayout) rootView, interaction,
                    spacingTv, subLine, title, type, voteFore, voteLayout, voteOne, voteThree,
                    voteTwo);
        }
        // id still holds the last id tried. If vote_one is absent, interaction through vote_layout
        // were found first, so id is R.id.vote_one and the message ends with a name of the form
        // package:id/vote_one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
