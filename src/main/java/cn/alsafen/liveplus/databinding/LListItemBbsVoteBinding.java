/*
 * Binds the vote post list item, whose body comes from a nested layout. bind finds three status
 * labels and the sub_bbs child, then wraps that child with LListItemSubBbsVoteBinding.bind so its
 * inner views are reachable through subBbs. Lookups stop at the first null and report its ID in a
 * NullPointerException. The root is cast to RelativeLayout and stored as both rootView and
 * lpBbsRoot.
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

public final class LListItemBbsVoteBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView auditStatus;

    @NonNull
    public final TextView eliteStatus;

    @NonNull
    public final RelativeLayout lpBbsRoot;

    @NonNull
    public final TextView stickStatus;

    /**
     * A nested binding rather than a view; its source is the sub_bbs child found in bind.
     */
    @NonNull
    public final LListItemSubBbsVoteBinding subBbs;

    @NonNull
    public static LListItemBbsVoteBinding bind(@NonNull final View view) {
        int id;
        missingId: {
            id = R.id.audit_status;
            final TextView auditStatus = ViewBindings.findChildViewById(view, id);
            if (auditStatus == null) {
                break missingId;
            }

            id = R.id.elite_status;
            final TextView eliteStatus = ViewBindings.findChildViewById(view, id);
            if (eliteStatus == null) {
                break missingId;
            }

            // The root itself, cast after the two label lookups, so a root of another type fails
            // with ClassCastException only once those are found.
            final RelativeLayout lpBbsRoot = (RelativeLayout) view;

            id = R.id.stick_status;
            final TextView stickStatus = ViewBindings.findChildViewById(view, id);
            if (stickStatus == null) {
                break missingId;
            }

            id = R.id.sub_bbs;
            // Found as a plain View, since only its presence is checked here; its children are
            // resolved by the nested bind below.
            final View subBbs = ViewBindings.findChildViewById(view, id);
            if (subBbs == null) {
                break missingId;
            }
            // Called outside the null checks, so any exception the nested bind throws leaves this
            // method as it is, instead of going through the missingId path.
            final LListItemSubBbsVoteBinding binding_subBbs = LListItemSubBbsVoteBinding.bind(subBbs);

            return new LListItemBbsVoteBinding((RelativeLayout) view, auditStatus, eliteStatus, lpBbsRoot, stickStatus, binding_subBbs);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LListItemBbsVoteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemBbsVoteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so bind receives the inflated root. attachToParent true with a null
        // parent throws NullPointerException at addView.
        final View view = inflater.inflate(R.layout.l_list_item_bbs_vote, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private LListItemBbsVoteBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView auditStatus, @NonNull final TextView eliteStatus, @NonNull final RelativeLayout lpBbsRoot, @NonNull final TextView stickStatus, @NonNull final LListItemSubBbsVoteBinding subBbs) {
        this.rootView = rootView;
        this.auditStatus = auditStatus;
        this.eliteStatus = eliteStatus;
        this.lpBbsRoot = lpBbsRoot;
        this.stickStatus = stickStatus;
        this.subBbs = subBbs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
