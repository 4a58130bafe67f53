/*
 * Serves ViewPager pages straight from a caller-supplied fragment list, keeping only the current
 * page resumed and rebuilding every page whenever the pager is notified of a change.
 */
package com.weldalia.basketball.schedule.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages come from the caller's list, which this adapter leaves as it is.
 */
public class FragmentPageAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the current page reaches RESUMED; other live pages stop at
        // STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }


    public Fragment getFragment(int position) {
        if (fragments == null) return null;
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be removed and recreated on notifyDataSetChanged, so
        // edits to the list appear.
        return POSITION_NONE;
    }
}
