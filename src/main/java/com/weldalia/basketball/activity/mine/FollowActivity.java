/*
 * Presents two FollowFragment pages, created with the arguments "1" and "2", in a ViewPager under
 * a two-tab PagerTabView. Tab clicks drive the pager, and pager scrolling drives the tab
 * indicator, so the two stay in step in both directions. The "type" intent extra picks the
 * starting page: "2" opens the second page, and any other value or no value leaves the first.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.databinding.CbaActivityFollowBinding;
import cn.alsafen.liveplus.view.indicator.PagerTabView;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.fragment.FollowFragment;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * fragment列表
     */
    private List<BaseFragment> fragmentList;
    /**
     * fragment适配器
     */
    private FollowPagerAdapter pagerAdapter;
    private CbaActivityFollowBinding binding;

    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setImmersive(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        // The order of these labels must match the order of fragmentList below, because a tab
        // index and a pager position are used as the same number.
        String[] tabs = {"关注", "推荐"};
        binding.tabView.setTabTextArray(tabs);
        binding.tabView.setTabColors(0xFF1F1F1F, 0xFFFF263F);
        binding.tabView.setOnTabClickListener(new PagerTabView.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Smooth-scrolls to the tapped tab, and the scroll callbacks this produces then
                // move the tab indicator.
                binding.viewPager.setCurrentItem(index, true);
            }
        });

        // The fragments are built once here and handed to the adapter, which returns these same
        // instances from getItem instead of creating new ones.
        fragmentList = new ArrayList<>();
        fragmentList.add(FollowFragment.newInstance("1"));
        fragmentList.add(FollowFragment.newInstance("2"));

        pagerAdapter = new FollowPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Passes the fractional offset as well as the page, so the indicator can follow a
                // drag between tabs instead of waiting for a selection.
                binding.tabView.setScrollPosition(position, positionOffset);
            }
        });

        String fragmentType = getIntent().getStringExtra("type");
        if ("2".equals(fragmentType)) {
            // Jumps without animation, and it comes after the adapter is set so the pager has a
            // position 1 to go to.
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {

    }

    class FollowPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;
        private BaseFragment currentFragment;

        public FollowPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list gives null instead of throwing.
            return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page the pager currently treats as primary. The cast holds because
            // getItem only returns entries of the BaseFragment list.
            currentFragment = (BaseFragment) object;
        }
    }
}
