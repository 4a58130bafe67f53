/*
 * Holds the views of the schedule match-results layout, the fullest of these bindings: text views
 * for area type, competition title and type, group type, date and home team label, together with
 * the group_area_parent and top linear layouts, a header table, a recycler view and a view stub,
 * all under a FrameLayout root. Callers inflate the layout through one of the inflate overloads or
 * bind an existing root. bind finds each child by id in a fixed order and builds the binding only
 * when all eleven are present. On the first absent id it throws an exception naming that id, so no
 * partly filled binding is ever returned.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_schedule_match_results}.
 */
public final class FragmentScheduleMatchResultsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView areaType;

    @NonNull
    public final TextView competitionTitle;

    @NonNull
    public final TextView competitionType;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout groupArea;

    @NonNull
    public final TextView groupType;

    @NonNull
    public final RelativeLayout headerTable;

    @NonNull
    public final TextView homeTeamLabel;

    @NonNull
    public final RecyclerView matchList;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ViewStub viewStub;

    /**
     * Private so only bind builds instances; groupArea takes the view under id group_area_parent,
     * matchList the one under rcv and topLayout the one under top, while the other fields keep
     * their id's name.
     */
    private FragmentScheduleMatchResultsBinding(@NonNull FrameLayout root, @NonNull TextView areaType,
            @NonNull TextView competitionTitle, @NonNull TextView competitionType, @NonNull TextView date,
            @NonNull LinearLayout groupAreaParent, @NonNull TextView groupType, @NonNull RelativeLayout headerTable,
            @NonNull TextView homeTeamLabel, @NonNull RecyclerView rcv, @NonNull LinearLayout top,
            @NonNull ViewStub viewStub) {
        this.root = root;
        this.areaType = areaType;
        this.competitionTitle = competitionTitle;
        this.competitionType = competitionType;
        this.date = date;
        this.groupArea = groupAreaParent;
        this.groupType = groupType;
        this.headerTable = headerTable;
        this.homeTeamLabel = homeTeamLabel;
        this.matchList = rcv;
        this.topLayout = top;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScheduleMatchResultsBinding bind(@NonNull View rootView) {
        // The eleven lookups run in order area_type, competition_title, competition_type, date,
        // group_area_parent, group_type, header_table, home_team_label, rcv, top, view_stub; if,
        // for example, date is found but group_area_parent is not, id still equals
        // group_area_parent when the block breaks, so that id is named and the last six lookups
        // are skipped.
        int id;
        missingId: {
            id = R.id.area_type;
            TextView areaType = ViewBindings.findChildViewById(rootView, id);
            if (areaType == null) {
                break missingId;
            }

            id = R.id.competition_title;
            TextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
            if (competitionTitle == null) {
                break missingId;
            }

            id = R.id.competition_type;
            TextView competitionType = ViewBindings.findChildViewById(rootView, id);
            if (competitionType == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // findChildViewById returns a generic view type, so a view with this id that is not a
            // LinearLayout throws ClassCastException at this assignment instead of producing the
            // missing-id message.
            id = R.id.group_area_parent;
            LinearLayout groupAreaParent = ViewBindings.findChildViewById(rootView, id);
            if (groupAreaParent == null) {
                break missingId;
            }

            id = R.id.group_type;
            TextView groupType = ViewBindings.findChildViewById(rootView, id);
            if (groupType == null) {
                break missingId;
            }

            id = R.id.header_table;
            RelativeLayout headerTable = ViewBindings.findChildViewById(rootView, id);
            if (headerTable == null) {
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

            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.view_stub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's root element must be one or
            // ClassCastException is thrown.
            return new FragmentScheduleMatchResultsBinding((FrameLayout) rootView, areaType,
                    competitionTitle, competitionType, date, groupAreaParent, groupType,
                    headerTable, homeTeamLabel, rcv, top, viewStub);
        }
        // getResourceName turns the numeric id into its full resource name for the message and
        // throws Resources.NotFoundException itself if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentScheduleMatchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleMatchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added below, so parent must be non-null whenever
        // attachToParent is true; parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_schedule_match_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
