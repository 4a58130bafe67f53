/*
 * Binds the national team container layout: a LinearLayout root with a plain view under id
 * data_mid, a RecyclerView and a NestViewPager. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks the three children up by id and either returns a binding with every
 * reference set or throws, naming the first id it could not find. getRoot returns the root the
 * lookups searched.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;

/**
 * A view binding class for the layout {@code R.layout.fragment_schedule_national_team_container}.
 */
public final class FragmentScheduleNationalTeamContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View dataMid;

    @NonNull
    public final RecyclerView matchList;

    @NonNull
    public final NestViewPager viewPager;

    /**
     * Only bind calls this; matchList takes the view under id rcv and viewPager the one under id
     * vp.
     */
    private FragmentScheduleNationalTeamContainerBinding(@NonNull LinearLayout root, @NonNull View dataMid,
            @NonNull RecyclerView rcv, @NonNull NestViewPager vp) {
        this.root = root;
        this.dataMid = dataMid;
        this.matchList = rcv;
        this.viewPager = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScheduleNationalTeamContainerBinding bind(@NonNull View rootView) {
        // Lookups run data_mid, rcv, vp; id holds the last one tried, so if rcv is absent the
        // exception names rcv and vp is never searched for.
        int id;
        missingId: {
            id = R.id.data_mid;
            View dataMid = ViewBindings.findChildViewById(rootView, id);
            if (dataMid == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.vp;
            NestViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new FragmentScheduleNationalTeamContainerBinding((LinearLayout) rootView, dataMid,
                    rcv, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentScheduleNationalTeamContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleNationalTeamContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind works on the root alone; parent must be non-null whenever
        // attachToParent is true, since it is then used to add the root.
        View root = inflater.inflate(R.layout.fragment_schedule_national_team_container, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
