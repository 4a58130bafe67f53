/*
 * Pages a list of BaseContainerFragment through a FragmentPagerAdapter, with empty page titles.
 * setPrimaryItem records whichever fragment the pager reports as primary, and getCurrentFragment
 * returns it, or null before the pager has set one.
 */
package cn.alsafen.liveplus.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldalia.basketball.fragment.home.BaseContainerFragment;

import java.util.List;

public class PersonalAdapter extends FragmentPagerAdapter {

    private List<BaseContainerFragment> fragments;

    private BaseContainerFragment currentFragment;



    public PersonalAdapter(FragmentManager fm, List<BaseContainerFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    public BaseContainerFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }



    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position >= fragments.size())
            return null;
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Every primary object is cast to BaseContainerFragment, so the list must hold only those
        // fragments.
        currentFragment = (BaseContainerFragment) object;
    }
}
