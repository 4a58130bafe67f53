/*
 * Supplies a two-page pager with a game container at index 0 and a schedule data container at
 * index 1, both created in the constructor. The pager's setPrimaryItem callback records whichever
 * page is shown, and getCurrentFragment returns that record; before the first such call it returns
 * null.
 */
package com.weldalia.basketball.schedule.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.alsafen.liveplus.fragment.GameContainerFragment;

import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.fragment.data.ScheduleDataContainerFragment;

import java.util.ArrayList;
import java.util.List;

public class GameContainerParentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private BaseFragment currentFragment;

    public GameContainerParentAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(GameContainerFragment.newInstance());
        fragments.add(ScheduleDataContainerFragment.newInstance());
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * 拿到赛事数据的fragment
     */
    public ScheduleDataContainerFragment getScheduleDataFragment() {
        // Relies on the constructor's order, which puts the ScheduleDataContainerFragment at index
        // 1.
        return (ScheduleDataContainerFragment) fragments.get(1);
    }

    public boolean isEmpty() {
        return fragments == null || fragments.isEmpty();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (fragments == null || position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast assumes each page object extends BaseFragment.
        currentFragment = (BaseFragment) object;
    }

}
