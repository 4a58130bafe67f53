/*
 * Holds the views of the schedule data container layout: a FrameLayout root with an empty-view
 * frame, the ll_more linear layout, a StatusLayout, a SlidingTabLayout, a title bar and a
 * NestViewPager. The inflate overloads inflate the layout and pass its root to bind, which finds
 * each child by id in a fixed order. It either returns a binding whose final fields all point at
 * those children or throws an exception naming the first id that is absent. getRoot hands back the
 * same root the lookups searched.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.lib.common.view.StatusLayout;

/**
 * A view binding class for the layout {@code R.layout.fragment_schedule_data_container}.
 */
public final class FragmentScheduleDataContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final NestViewPager viewPager;

    /**
     * Private so that only bind builds instances; moreLayout takes the view under id ll_more,
     * statusLayout the one under state_view and viewPager the one under vp.
     */
    private FragmentScheduleDataContainerBinding(@NonNull FrameLayout root, @NonNull FrameLayout emptyView,
            @NonNull LinearLayout llMore, @NonNull StatusLayout stateView, @NonNull SlidingTabLayout tabLayout,
            @NonNull LinearLayout titleBar, @NonNull NestViewPager vp) {
        this.root = root;
        this.emptyView = emptyView;
        this.moreLayout = llMore;
        this.statusLayout = stateView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = vp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScheduleDataContainerBinding bind(@NonNull View rootView) {
        // The six lookups run in order empty_view, ll_more, state_view, tab_layout, title_bar, vp;
        // if, say, tab_layout is absent, id is still set to tab_layout when the block breaks, so
        // that is the id reported and title_bar and vp are never looked up.
        int id;
        missingId: {
            id = R.id.empty_view;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.state_view;
            // findChildViewById returns a generic view type, so a view carrying this id that is
            // not a StatusLayout fails with ClassCastException at this assignment rather than with
            // the missing-id message.
            StatusLayout stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vp;
            NestViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's root element must be one; otherwise
            // ClassCastException is thrown.
            return new FragmentScheduleDataContainerBinding((FrameLayout) rootView, emptyView,
                    llMore, stateView, tabLayout, titleBar, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentScheduleDataContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleDataContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind can run on the detached root; parent is only used for
        // layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_schedule_data_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
