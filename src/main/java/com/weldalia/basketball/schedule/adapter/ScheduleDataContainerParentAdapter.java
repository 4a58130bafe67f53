/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, resuming only
 * the page currently shown. Each time the pager sets its primary item, setPrimaryItem records that
 * page so callers can reach it through getCurrentFragment.
 */
package com.weldalia.basketball.schedule.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldalia.basketball.fragment.BaseFragment;

import java.util.List;

public class ScheduleDataContainerParentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private BaseFragment currentFragment;

    public ScheduleDataContainerParentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public boolean isFragmentListEmpty() {
        return fragments == null || fragments.isEmpty();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A null list or an out-of-range position returns null instead of throwing.
        if (fragments == null || position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast needs every fragment in the list to be a BaseFragment; the field stays null
        // until the pager first sets a primary item.
        currentFragment = (BaseFragment) object;
    }
}
