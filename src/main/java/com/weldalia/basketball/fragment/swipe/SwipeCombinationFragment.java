/*
 * Hosts three swipe pages (recommend, find, live) in a ViewPager driven by a sliding tab strip.
 * TabPagerAdapter records each page fragment by position as the pager instantiates it, and
 * openChannel, visibility changes, drawer events and activity results all reach the page through
 * that record. initViews builds the tabs, an extra icon on the third tab and, while the
 * show_atlas_guide preference is true, a guide overlay that onBeanChanged steps through. initViews
 * runs once from onViewCreated; setUserVisibleHint and the drawer callbacks rely on the
 * pagerAdapter it creates.
 */
package com.weldalia.basketball.fragment.swipe;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.AtlasBaseBean;
import cn.alsafen.liveplus.bean.AtlasNewBean;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.tab.OnTabSelectListener;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.weldalia.basketball.fragment.BaseFragment;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.XDrawerLayout;

/**
 * 图集：推荐、发现、直播
 */
public class SwipeCombinationFragment extends BaseFragment implements View.OnClickListener,
    SwipeFragment.BeanListener {
    private View rootView;
    private SlidingTabLayout tabLayout;
    private NestViewPager viewPager;
    private XDrawerLayout drawerLayout;
    private TabPagerAdapter pagerAdapter; 
    private View titleBar;
    private LinearLayout tabsContainer;
    private ImageView livingTabIcon;
    private View guideLayout;
    private ImageView guideBottomImage;
    /**
     * Elapsed realtime in milliseconds at the last drawer open, set by the drawer listener.
     */
    public long drawerOpenedTime;

    /**
     * Index of the last tab chosen through the tab strip.
     */
    private int currentTab = 0;
    /**
     * Channel for the find page when openChannel runs before that page exists; it is read when
     * getItem builds a new find page.
     */
    private String pendingChannelId = "";
    
    private void initViews() {
        // Guide views are only looked up while the preference is true, so guideLayout stays null
        // once the guide has been dismissed. Tag 1 marks the first guide step.
        if(PreferenceUtils.getBoolean("show_atlas_guide", true)){
            guideLayout = rootView.findViewById(R.id.guide_layout);
            guideLayout.setTag(1);
            guideBottomImage = rootView.findViewById(R.id.guide_bottom_imageView);
        }

        titleBar = rootView.findViewById(R.id.titleBar_layout);
        // Title bar height is the status bar height (0 below KitKat) plus 44dp; for example, a
        // 72px status bar plus 132px for 44dp at 3x density gives 204px.
        int statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? DeviceUtils.getStatusBarHeight(getContext()) : 0;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
        params.height = statusBarHeight + ScreenUtils2.dip2px(44f);

        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Only the third tab (index 2) shows the selected living icon; any other selection puts
        // back the normal icon.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;

                if (livingTabIcon != null) {
                    if (position == 2) {
                        livingTabIcon.setImageResource(R.drawable.l_atlas_living_selected);
                    } else {
                        livingTabIcon.setImageResource(R.drawable.l_atlas_living_normal);
                    }
                }

                onTabChanged();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // getChildAt(2) returns null when the strip has fewer than three tabs, so the icon is only
        // added to an existing third tab, placed right of its title with a 2dp gap.
        tabsContainer = tabLayout.getTabsContainer();
        if (tabsContainer != null && tabsContainer.getChildCount() > 0) {
            ViewGroup livingTab = (ViewGroup) tabsContainer.getChildAt(2);
            if (livingTab != null) {
                livingTabIcon = new ImageView(activity);
                livingTabIcon.setImageResource(R.drawable.l_atlas_living_normal);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_tab_title);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_tab_title);
                lp.leftMargin = ScreenUtils2.dip2px(2f);
                livingTab.addView(livingTabIcon, lp);
            }
            tabLayout.invalidate();
        }
        rootView.findViewById(R.id.close_img).setOnClickListener(this);
    }

    public View getTitleBar() {
        return titleBar;
    }

    public int getTitleBarBottom() {
        if (titleBar == null) {
            return 0;
        }
        return titleBar.getBottom();
    }

    public XDrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public void openChannel(String channelId) {
        viewPager.setCurrentItem(1);
        // The cached page is used if the pager has instantiated it; otherwise the channel is
        // kept for the page the pager builds.
        SwipeFindFragment fragment = (SwipeFindFragment) pagerAdapter.fragments.get(1);
        if (fragment == null) {
            // pendingChannelId is not cleared after use, so a find page rebuilt later also starts
            // on this channel.
            pendingChannelId = channelId;
        } else {
            fragment.switchChannel(channelId, true);
        }
    }

    /**
     * Results go only to the page currently shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pagerAdapter.getCurrentFragment() != null) {
            pagerAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_img) {
            // Does nothing if this fragment or its activity is already gone.
            if(ViewUtils.isFragmentInactive(this) || ViewUtils.isActivityDead(activity)) {
                return;
            }
            activity.finish();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_atlas_combination, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewPager is set only by initViews, so this guard keeps the views and adapter from being
        // built twice for a reused rootView.
        if (viewPager != null) {
            return;
        }

        initViews();
    }

    /**
     * Enables or disables every tab view; it has no effect before the tabs exist.
     */
    public void setTabsEnabled(boolean enable) {
        if (tabsContainer != null && tabsContainer.getChildCount() > 0) {
            int count = tabsContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                tabsContainer.getChildAt(i).setEnabled(enable);
            }
        }
    }

    /**
     * Needs initViews to have run, because the callbacks read pagerAdapter's current page. Opening
     * the drawer makes that page visible and stores the open time; closing it hides the page.
     */
    public void setDrawerLayout(final XDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        drawerLayout.addOnDrawerListener(new XDrawerLayout.OnDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                pagerAdapter.getCurrentFragment().setUserVisibleHint(true);
                drawerOpenedTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                pagerAdapter.getCurrentFragment().setUserVisibleHint(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Forwards the hint only to the page currently shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        pagerAdapter.getCurrentFragment().setUserVisibleHint(isVisibleToUser);
    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Pages by position, added in instantiateItem and removed in destroyItem, so it holds only
         * the pages the pager currently has.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        private TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getCurrentFragment() {
            return fragments.get(viewPager.getCurrentItem());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            fragments.remove(position);
        }

        /**
         * Reuses a recorded fragment for the position if one exists, otherwise creates one. Page 0
         * gets the title bar on every call, page 1 gets pendingChannelId when new, and every
         * position above 1 maps to the live page.
         */
        @Override
        @NonNull
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);

            if (position == 0) {
                SwipeFragment fragmentNew;
                if (fragment == null) {
                    fragmentNew = SwipeFragment.newInstance("URLs.ATLAS_LIST_NEW");
                } else {
                    fragmentNew = (SwipeFragment) fragment;
                }
                fragmentNew.setTitleBarView(titleBar);
                return fragmentNew;
            } else if (position == 1) {
                return fragment == null ? SwipeFindFragment.newInstance(pendingChannelId) : fragment;
            } else {
                return fragment == null ? SwipeLivingFragment.newInstance() : fragment;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "推荐";
            } else if (position == 1) {
                return "发现";
            } else {
                return "直播";
            }
        }

        /**
         * Because POSITION_NONE is returned, each notifyDataSetChanged destroys and rebuilds all
         * pages, which clears and refills fragments.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // 这个方法用来告诉ViewPager数据源是否改变
            // 如果有改变，会去重新添加view
            // 默认返回POSITION_UNCHANGED, 不告知ViewPager数据改变
            return POSITION_NONE;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment f = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, f);
            return f;
        }
    }

    /**
     * Called after each tab selection; the body is empty.
     */
    public void onTabChanged() {

    }

    /**
     * The guide overlay tracks its step in the view tag: 1 is the first step and 2 the second.
     * With an AtlasNewBean, the first tap moves to step 2 and swaps the image, and the next tap
     * hides the guide and sets show_atlas_guide to false so initViews skips it later. Any other
     * bean jumps straight to step 2 once, and its tap hides the overlay without changing the
     * preference.
     */
    @Override
    public void onBeanChanged(AtlasBaseBean bean) {
        if (guideLayout == null || !PreferenceUtils.getBoolean("show_atlas_guide", true)) {
            return;
        }
        if(bean instanceof AtlasNewBean){
            guideLayout.setVisibility(View.VISIBLE);
            guideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if((int)view.getTag() == 1){
                        guideLayout.setTag(2);
                        guideBottomImage.setImageResource(R.drawable.l_atlas_guide_second);
                    }else {
                        //第二次点击，将引导层状态修改为不显示
                        guideLayout.setVisibility(View.GONE);
                        PreferenceUtils.putBoolean("show_atlas_guide", false);
                    }
                }
            });
        }else {
            if((int)guideLayout.getTag()!=2){
                guideLayout.setVisibility(View.VISIBLE);
                guideLayout.setTag(2);
                guideLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        guideLayout.setVisibility(View.GONE);
                        guideBottomImage.setImageResource(R.drawable.l_atlas_guide_second);
                    }
                });
            }
        }
    }

}
