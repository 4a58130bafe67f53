/*
 * Binds the fragment_live_not_started layout to thirteen typed fields under a FrameLayout root.
 * inflate builds the tree and then calls bind, and bind resolves each required view by id in a
 * fixed order. The private constructor is reached only when all lookups succeed, so every field of
 * a returned binding is non-null. The views include an app bar, two image buttons, a
 * CoordinatorLayout, a NestedScrollView, a ScoreDataHeaderView from another module, three
 * TextViews and a ViewStub. Three included layouts (historical, recentAchievements, seasonResults)
 * are wrapped in their own binding classes.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.widget.ScoreDataHeaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLiveNotStartedBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as FrameLayout; bind casts the passed-in view to this
     * type.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Filled from the view with id appbar; the field and constructor parameter spell it
     * differently, but they hold the same view.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView blackShare;

    @NonNull
    public final CoordinatorLayout dataRoot;

    /**
     * A custom view type; bind returns it under this static type without checking, so the view at
     * header_view must really be a ScoreDataHeaderView.
     */
    @NonNull
    public final ScoreDataHeaderView headerView;

    /**
     * A nested binding for the layout included under historical, created by
     * LayoutHistoricalWarringBinding.bind on the found view.
     */
    @NonNull
    public final LayoutHistoricalWarringBinding historical;

    @NonNull
    public final LayoutBottomTabViewpagerBinding recentAchievements;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LayoutSeasonResultBinding seasonResults;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    /**
     * Bound as the ViewStub object itself. After ViewStub.inflate() the stub removes itself from
     * its parent, so this reference then points at a detached view rather than the inflated
     * content.
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * Private: only bind calls it, with arguments in the same order as the fields; swapping two
     * parameters of the same type, such as t1 and t2, would compile and silently mix the views up.
     */
    private FragmentLiveNotStartedBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
                                          @NonNull ImageView back, @NonNull ImageView blackShare,
                                          @NonNull CoordinatorLayout dataRoot, @NonNull ScoreDataHeaderView headerView,
                                          @NonNull LayoutHistoricalWarringBinding historical,
                                          @NonNull LayoutBottomTabViewpagerBinding recentAchievements,
                                          @NonNull NestedScrollView scrollView,
                                          @NonNull LayoutSeasonResultBinding seasonResults, @NonNull TextView t1,
                                          @NonNull TextView t2, @NonNull TextView t3, @NonNull ViewStub viewStub) {
        this.root = rootView;
        this.appBar = appbar;
        this.back = back;
        this.blackShare = blackShare;
        this.dataRoot = dataRoot;
        this.headerView = headerView;
        this.historical = historical;
        this.recentAchievements = recentAchievements;
        this.scrollView = scrollView;
        this.seasonResults = seasonResults;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLiveNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with a null parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveNotStartedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own FrameLayout root,
        // which bind needs. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_live_not_started, parent, false);
        // Attaching is done here by hand. This requires a non-null parent whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveNotStartedBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its id.
        int id;
        // Every lookup that returns null breaks out of this block with id set to the id it tried,
        // so the exception below names exactly the first missing view. For example, if both t2 and
        // view_stub are absent, t2 is reported because it is checked first.
        missingId: {
            id = R.id.appbar;
            // The generic lookup returns the found view as the declared type without a type check,
            // so a view of another class under this id fails here with ClassCastException.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.black_share;
            ImageView blackShare = ViewBindings.findChildViewById(rootView, id);
            if (blackShare == null) {
                break missingId;
            }

            id = R.id.data_root;
            CoordinatorLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
            if (dataRoot == null) {
                break missingId;
            }

            id = R.id.header_view;
            ScoreDataHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.historical;
            View historical = ViewBindings.findChildViewById(rootView, id);
            if (historical == null) {
                break missingId;
            }
            // Bound only after the null check, so the nested bind always receives a real view.
            LayoutHistoricalWarringBinding binding_historical = LayoutHistoricalWarringBinding.bind(historical);

            id = R.id.recent_achievements;
            View recentAchievements = ViewBindings.findChildViewById(rootView, id);
            if (recentAchievements == null) {
                break missingId;
            }
            LayoutBottomTabViewpagerBinding binding_recentAchievements = LayoutBottomTabViewpagerBinding.bind(recentAchievements);

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.season_results;
            View seasonResults = ViewBindings.findChildViewById(rootView, id);
            if (seasonResults == null) {
                break missingId;
            }
            LayoutSeasonResultBinding binding_seasonResults = LayoutSeasonResultBinding.bind(seasonResults);

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = ViewBindings.findChildViewById(rootView, id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.view_stub;
            // The ViewStub must still be in the tree when bind runs: once it has been inflated it
            // is no longer found under view_stub, and this check breaks out.
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast needs the layout's root
            // to be a FrameLayout.
            return new FragmentLiveNotStartedBinding((FrameLayout) rootView, appbar, back, blackShare,
                    dataRoot, headerView, binding_historical, binding_recentAchievements, scrollView,
                    binding_seasonResults, t1, t2, t3, viewStub);
        }
        // getResourceName gives the full name of the missing id, for example "...id/t3", so the
        // error is readable without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
