/*
 * Supplies one schedule-list fragment per match type to a view pager. getItem builds a new
 * GameListFragment from the match at that position, using the schedule URL and the entity's match
 * type id, parent id and event type. As a state pager adapter, it lets the pager destroy
 * off-screen pages and save their state. setPrimaryItem records the page the pager reports as
 * current, and getCurrentFragment returns it; the value is null until the pager first calls
 * setPrimaryItem.
 */
package cn.alsafen.liveplus.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.alsafen.liveplus.fragment.GameListFragment;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.entity.MatchEntity;

import java.util.List;

public class GameContainerAdapter extends FragmentStatePagerAdapter {

    private List<MatchEntity> matches;
    private BaseFragment currentFragment;

    public GameContainerAdapter(FragmentManager fm, List<MatchEntity> data) {
        super(fm);
        this.matches = data;
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public boolean isDataEmpty(){
        return matches == null || matches.isEmpty();
    }

    @Override
    public int getCount() {
        return matches == null ? 0 : matches.size();
    }

    @Override
    public Fragment getItem(int pos) {
        // A null list or an out-of-range position returns null instead of throwing.
        if (matches == null || pos < 0 || pos >= matches.size()) {
            return null;
        }

        String matchTypeId = matches.get(pos).getMatchTypeId();
        String parentId = matches.get(pos).getParentId();
        String eventType = matches.get(pos).getEventType();
        return GameListFragment.newInstance(ApiUrls.MATCH_NEW_SCHEDULE_URL,
                matchTypeId, "赛程",
                eventType,
                parentId);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast assumes that every page object the pager reports is a BaseFragment.
        currentFragment = (BaseFragment) object;
    }
}
