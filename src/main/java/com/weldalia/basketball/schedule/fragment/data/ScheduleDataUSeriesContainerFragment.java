/*
 * Builds a tabbed pager from a serialized MatchTypeEntity.Wrap taken from the arguments. Each
 * child entry becomes one tab, titled with its match type name, and one ScheduleDataOtherFragment
 * page fed with that entry's group children. newInstance stores the wrap under "child", and
 * onBindingCreated reads it back once the binding exists. Only then does setupTabs wire the
 * adapter and the tab strip, since both need the inflated views.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.alsafen.liveplus.databinding.FragmentScheduleDataUSeriesContainerBinding;

import com.weldalia.basketball.schedule.activity.BindingFragment;
import com.weldalia.basketball.schedule.adapter.ScheduleDataContainerParentAdapter;
import com.weldalia.basketball.schedule.entity.MatchTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按赛事类型分栏的页面容器
 */
public class ScheduleDataUSeriesContainerFragment extends BindingFragment<FragmentScheduleDataUSeriesContainerBinding> {
    /**
     * Wrap read from the arguments; it is null when there are no arguments or no "child" entry,
     * and then no tabs are built.
     */
    private MatchTypeEntity.Wrap child;

    //为控件初始化列表数据
    private void setupTabs() {
        List<MatchTypeEntity.DataEntity.ChildEntity> data = child.getData();

        if (child != null && data != null && !data.isEmpty()) {
            // fragmentList and tabTitles are filled at the same index, so tab i titles page i.
            List<Fragment> fragmentList = new ArrayList<>(data.size());
            String[] tabTitles = new String[data.size()];


            for (int i = 0; i < data.size(); i++) {
                tabTitles[i] = data.get(i).getMatchTypeName();
                List<MatchTypeEntity.DataEntity.ChildEntity> groupChild = data.get(i).getGroupChild();
                // Each page gets its own Wrap whose siftTypeId is the entry's match type id and
                // whose data is that entry's group children; for example, three entries give three
                // pages and three titles.
                MatchTypeEntity.Wrap wrap = new MatchTypeEntity.Wrap();
                wrap.setSiftTypeId(data.get(i).getMatchTypeId());
                wrap.setData(groupChild);
                fragmentList.add(ScheduleDataOtherFragment.newInstance(wrap));
            }

            // The child fragment manager makes the pages belong to this fragment rather than to
            // the activity.
            ScheduleDataContainerParentAdapter adapter = new ScheduleDataContainerParentAdapter(
                    getChildFragmentManager(), fragmentList);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
        }
    }


    public static ScheduleDataUSeriesContainerFragment newInstance(MatchTypeEntity.Wrap child) {

        Bundle args = new Bundle();
        // This key must match the one read in onBindingCreated.
        args.putSerializable("child", child);
        ScheduleDataUSeriesContainerFragment fragment = new ScheduleDataUSeriesContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBindingCreated() {
        super.onBindingCreated();
        if (getArguments() != null) {
            child = (MatchTypeEntity.Wrap) getArguments().getSerializable("child");
        }

        if (child != null) {
            setupTabs();
        }
    }

    @Override
    protected FragmentScheduleDataUSeriesContainerBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentScheduleDataUSeriesContainerBinding.inflate(inflater);
    }
}
