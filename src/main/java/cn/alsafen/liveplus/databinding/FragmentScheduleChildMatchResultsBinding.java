/*
 * Wraps the inflated match-results child layout and keeps direct references to its date and home
 * team text views, its recycler view, its title bar and its view stub, under a FrameLayout root. A
 * caller either inflates the layout through one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which looks up every required child by id. It
 * either returns a binding with all references set or throws an exception naming the first id it
 * could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_schedule_child_match_results}.
 */
public final class FragmentScheduleChildMatchResultsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView homeTeamLabel;

    @NonNull
    public final RecyclerView matchList;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ViewStub viewStub;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null; matchList takes the view found under id rcv and titleBar the one under id title.
     */
    private FragmentScheduleChildMatchResultsBinding(@NonNull FrameLayout root, @NonNull TextView date,
            @NonNull TextView homeTeamLabel, @NonNull RecyclerView rcv, @NonNull RelativeLayout title,
            @NonNull ViewStub viewStub) {
        this.root = root;
        this.date = date;
        this.homeTeamLabel = homeTeamLabel;
        this.matchList = rcv;
        this.titleBar = title;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScheduleChildMatchResultsBinding bind(@NonNull View rootView) {
        // id always holds the id last tried, so breaking out of the labeled block lets the code
        // below report exactly that id; for example, if date is found but home_team_label is not,
        // the exception names home_team_label and the remaining lookups never run.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.home_team_label;
            TextView homeTeamLabel = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamLabel == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_stub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new FragmentScheduleChildMatchResultsBinding((FrameLayout) rootView, date,
                    homeTeamLabel, rcv, title, viewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentScheduleChildMatchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleChildMatchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it; attaching happens separately below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_schedule_child_match_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
