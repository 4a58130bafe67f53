/*
 * Shows a horizontal category strip above a ViewPager for the match-type wrapper passed in the
 * "child" argument. onCreate restores the wrapper, and onViewCreated looks up both views, builds
 * the strip and then the pager. Tapping a category moves the pager through selectPage, and a page
 * change highlights and scrolls the strip, so strip position and page index share one numbering.
 * The page-change listener is kept in a field so that a later setup can swap it out instead of
 * adding a second one.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.adapter.ScheduleCategoryAdapter;
import com.weldalia.basketball.schedule.adapter.ScheduleDataContainerParentAdapter;
import com.weldalia.basketball.schedule.entity.MatchTypeEntity;
import com.weldalia.basketball.schedule.widget.SimplePageChangeListener;
import com.weldalia.basketball.schedule.widget.TeamSelectionDialog;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDataNationalTeamListFragment extends BaseFragment {

    /**
     * Inflated once in onCreateView and returned again on later calls, so onViewCreated can run
     * more than once against the same view tree.
     */
    private View rootView;

    private MatchTypeEntity.Wrap matchType;

    private ArrayList<Fragment> fragments;

    private int selectedIndex = -1;
    private ScheduleCategoryAdapter categoryAdapter;
    private ViewPager viewPager;
    private RecyclerView recyclerView;
    private TeamSelectionDialog teamDialog;
    /**
     * Kept so setupCategoryTabs can detach the previous listener; without this, each repeated view
     * setup would add one more listener to the same ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Does nothing without a match type; otherwise each category in matchType.getData() becomes
     * one strip item whose position matches a pager index.
     */
    private void setupCategoryTabs() {
        if (matchType == null) return;
        // 获取所有分类
        List<MatchTypeEntity.DataEntity.ChildEntity> data = matchType.getData();
        // 创建适配器
        categoryAdapter = new ScheduleCategoryAdapter(requireContext(), data);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(categoryAdapter);

        // 设置点击事件
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);

        // 关联ViewPager页面切换
        if (pageChangeListener != null) {
            // Removes the listener from an earlier setup so that one page change is handled once
            // and not twice.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Syncs the strip to swipes: selecting page 2 highlights item 2 and scrolls the strip
        // until it is visible.
        pageChangeListener = new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                categoryAdapter.setSelectedPosition(position);
                recyclerView.smoothScrollToPosition(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }
    public static ScheduleDataNationalTeamListFragment newInstance(MatchTypeEntity.Wrap child) {
        Bundle args = new Bundle();
        args.putSerializable("child",child);
        ScheduleDataNationalTeamListFragment fragment = new ScheduleDataNationalTeamListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Ignores the call when the pager has no adapter or the index is out of range; with 3 pages,
     * targets 0 to 2 move the pager and 3 or -1 are dropped.
     */
    private void selectPage(int targetItem) {
        if (viewPager.getAdapter() != null) {
            int itemCount = viewPager.getAdapter().getCount();
            if (targetItem < 0 || targetItem >= itemCount) return;

            // 使用ViewPager的setCurrentItem直接跳转
            // smoothScroll=true 表示带滚动动画
            viewPager.setCurrentItem(targetItem, true);
        }
    }

    /**
     * 设置ViewPager
     */
    private void setupPager() {

        // Leaves the pager without an adapter when there are no categories, so selectPage then
        // returns early.
        if (matchType == null || matchType.getData() == null || matchType.getData().isEmpty()) {
            return;
        }

        fragments = new ArrayList<>();
        // Walks every category and writes an error log entry for each one whose team id is null or
        // empty.
        for (int i = 0; i < matchType.getData().size(); i++) {
            String matchTeamId = matchType.getData().get(i).getMatchTeamId();
            matchType.getData().get(i).getMatchSeasonId();

            if (matchTeamId == null || matchTeamId.isEmpty()){
                Log.e("","");
            }
        }
        // Uses the child fragment manager so the pages are attached to this fragment and not to
        // the activity.
        ScheduleDataContainerParentAdapter pagerAdapter = new ScheduleDataContainerParentAdapter(getChildFragmentManager(), fragments);

        // Retains as many off-screen pages as there are pages minus one; with 4 pages, 3 stay
        // alive beside the visible one.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Highlights the tapped item first, then moves the pager; the page listener then sets the same
     * position again, which leaves it unchanged.
     */
    private void onCategorySelected(int position) {
        categoryAdapter.setSelectedPosition(position);
        selectPage(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The wrapper is read back under the same "child" key that newInstance wrote.
            matchType = (MatchTypeEntity.Wrap) getArguments().getSerializable("child");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent, and only on the first call.
            rootView = inflater.inflate(R.layout.fragment_schedule_national_team_container, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.rcv);
        viewPager = rootView.findViewById(R.id.vp);
        // Both setup steps use viewPager and recyclerView, so the lookups must run first.
        setupCategoryTabs();
        setupPager();
    }
}
