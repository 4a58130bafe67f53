/*
 * Builds a horizontal category strip and one pager page per category of the match-type wrapper
 * passed as "child", choosing the kind of page from each category's matchTypeId. onCreate restores
 * the wrapper; onViewCreated finds the strip, builds the tabs, creates the page fragments and then
 * sets up the pager. Taps on the strip move the pager, and swipes move the strip highlight.
 * getSiftTypeId and forwardUrlToParent expose the wrapper's sift type and pass image URLs to a
 * ScheduleDataContainerFragment parent.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

public class ScheduleDataOtherFragment extends BaseFragment {

    /**
     * Inflated once and reused, so onViewCreated may run again on the same views.
     */
    private View rootView;

    private ViewPager viewPager;
    private RecyclerView recyclerView;
    private ScheduleCategoryAdapter categoryAdapter;

    private MatchTypeEntity.Wrap matchType;

    private List<Fragment> fragments;

    private ScheduleDataContainerParentAdapter pagerAdapter;

    /**
     * Updated only when a category is tapped, not when the user swipes.
     */
    private int selectedIndex;

    private void setupPager(View rootView){
        // createFragments sets fragments only when categories exist, which is the same condition
        // under which setupCategoryTabs creates categoryAdapter, so the listener below never sees
        // a null adapter.
        if (fragments == null) return;
        viewPager = rootView.findViewById(R.id.vp);
        // 预加载全部页面
        viewPager.setOffscreenPageLimit(fragments.size());

        pagerAdapter = new ScheduleDataContainerParentAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // Clears earlier listeners first so that repeated view setup on the cached root does not
        // stack handlers.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                categoryAdapter.setSelectedPosition(position);
                onPageChanged(position);
            }
        });
    }

    private void onPageChanged(int position){

    }
    private void setupCategoryTabs() {
        // 获取所有分类
        List<MatchTypeEntity.DataEntity.ChildEntity> data = matchType == null ? null : matchType.getData();

        // Without categories no adapter is created and the strip stays empty.
        if (matchType == null || data == null || data.isEmpty()) {
            return;
        }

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
    }

    private void createFragments(){

        List<MatchTypeEntity.DataEntity.ChildEntity> data  = matchType == null ? null : matchType.getData();

        if (matchType == null || data == null || data.isEmpty()) {
            // With no categories the status layout is shown and fragments stays null, so
            // setupPager skips the pager.
            updateStatusLayoutVisible(true);
            return;
        }

        fragments = new ArrayList<>(data.size());

        for (int i = 0; i < data.size(); i++) {
            String matchSeasonId = data.get(i).getMatchSeasonId();
            String matchPhaseId = data.get(i).getMatchPhaseId();
            String matchTypeId = data.get(i).getMatchTypeId();
            String matchAreaId = data.get(i).getMatchAreaId();
            String matchGroupId = data.get(i).getMatchGroupId();

            // Picks the page kind from matchTypeId; ids outside "1" to "5" add no page, so
            // categories ["1","9","2"] give only two pages and page indexes then differ from strip
            // positions.
            switch (matchTypeId){
                // @Style 1为赛程赛果
                case "1":
                    fragments.add(ScheduleMatchResultsFragment.newInstance(matchSeasonId,matchPhaseId,matchTypeId,matchAreaId,matchGroupId));
                    break;
                // @Style 2 为积分榜
                case "2":
                    fragments.add(ScheduleIntegralFragment.newInstance(matchSeasonId,matchPhaseId,matchTypeId,matchAreaId,matchGroupId));
                    break;
                // @Style 3 为季后赛
                case "3":
                    fragments.add(SchedulePlayoffsFragment.newInstance(matchSeasonId,matchPhaseId,matchTypeId,matchAreaId,matchGroupId));
                    break;
                case "4":
                    // "4" and "5" both use SchedulePlayerOrTeamFragment, with "0" and "1" as the
                    // first argument respectively.
                    fragments.add(SchedulePlayerOrTeamFragment.newInstance("0",matchSeasonId,matchPhaseId,matchTypeId,matchAreaId,matchGroupId));
                    break;
                case "5":
                    fragments.add(SchedulePlayerOrTeamFragment.newInstance("1",matchSeasonId,matchPhaseId,matchTypeId,matchAreaId,matchGroupId));
                    break;
            }
        }
    }


    public static ScheduleDataOtherFragment newInstance(MatchTypeEntity.Wrap child) {
        Bundle args = new Bundle();
        args.putSerializable("child",child);
        ScheduleDataOtherFragment fragment = new ScheduleDataOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the index, highlights it and moves the pager; the page listener then highlights the
     * same position again.
     */
    private void onCategorySelected(int position) {
        selectedIndex = position;
        categoryAdapter.setSelectedPosition(position);
        viewPager.setCurrentItem(position);
    }

    /**
     * Reruns the page-change hook for whatever page is visible.
     */
    public void refreshCurrentPage(){

        onPageChanged(viewPager.getCurrentItem());
    }

    /**
     * Passes the URL only when the parent is a ScheduleDataContainerFragment and the URL is
     * non-null; otherwise the call does nothing.
     */
    public void forwardUrlToParent(String url){

        if (getParentFragment() == null) {
            return;
        }

        Fragment fragment  = getParentFragment();
        if (fragment instanceof ScheduleDataContainerFragment) {

            if (url != null) {
                ((ScheduleDataContainerFragment)fragment).loadBackgroundImage(url);
            }
        }
    }


    /**
     * Returns "" when no wrapper was passed in the arguments.
     */
    public String getSiftTypeId() {
        if (matchType == null) {
            return "";
        }

        return matchType.getSiftTypeId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchType
                    = (MatchTypeEntity.Wrap) getArguments().getSerializable("child");
        }

        // Runs the page hook for page 0 only when the wrapper has at least one category.
        if (matchType == null || matchType.getData() == null || matchType.getData().isEmpty()) {
            return;
        }

        onPageChanged(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent, and only on the first call.
            rootView = inflater.inflate(R.layout.fragment_schedule_other,null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.rcv);
        // Order matters: the strip must be found before tabs are built, and setupPager needs the
        // fragments that createFragments makes.
        setupCategoryTabs();
        createFragments();
        setupPager(rootView);
    }
}
