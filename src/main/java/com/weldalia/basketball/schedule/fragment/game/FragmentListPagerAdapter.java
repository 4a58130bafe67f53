/*
 * Supplies a ViewPager with a caller-supplied list of fragments, indexed by position. The page
 * count is the list size, and the list is kept by reference, so the caller's list decides what
 * each page holds.
 */
package com.weldalia.basketball.schedule.fragment.game;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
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
}
