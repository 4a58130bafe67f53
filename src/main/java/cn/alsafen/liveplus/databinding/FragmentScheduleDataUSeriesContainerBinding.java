/*
 * Binds the u-series container layout: a FrameLayout root holding a plain view under id line, a
 * SlidingTabLayout and a NestViewPager. Both inflate overloads inflate the layout and pass its
 * root to bind, which looks the three children up by id and throws, naming the id, as soon as one
 * is missing. A binding that comes back therefore has every field set, and getRoot returns the
 * view the lookups started from.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

/**
 * A view binding class for the layout {@code R.layout.fragment_schedule_data_u_series_container}.
 */
public final class FragmentScheduleDataUSeriesContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final NestViewPager viewPager;

    /**
     * Only bind calls this; divider takes the view under id line and viewPager the one under id
     * vp.
     */
    private FragmentScheduleDataUSeriesContainerBinding(@NonNull FrameLayout root, @NonNull View line,
            @NonNull SlidingTabLayout tabLayout, @NonNull NestViewPager vp) {
        this.root = root;
        this.divider = line;
        this.tabLayout = tabLayout;
        this.viewPager = vp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScheduleDataUSeriesContainerBinding bind(@NonNull View rootView) {
        // Lookups go line, tab_layout, vp; id keeps the one last tried, so a missing tab_layout is
        // reported as tab_layout and vp is never searched for.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            NestViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the layout's root is
            // another type.
            return new FragmentScheduleDataUSeriesContainerBinding((FrameLayout) rootView, line,
                    tabLayout, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentScheduleDataUSeriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleDataUSeriesContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached separately, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_schedule_data_u_series_container, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
