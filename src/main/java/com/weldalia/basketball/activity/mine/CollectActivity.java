/*
 * Hosts a three-tab favorites screen with articles, videos and a web page whose address comes from
 * the app config. A custom tab view and a ViewPager are kept in step in both directions: tab
 * clicks select pages, and pager scrolling moves the tab indicator. PageAdapter serves the fixed
 * fragment list and records the page the pager makes primary.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.databinding.CbaActivityCollectBinding;
import cn.alsafen.liveplus.fragment.WebFragment;
import cn.alsafen.liveplus.view.indicator.PagerTabView;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.bean.ConfigBean;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.fragment.CollectArticleFragment;
import com.weldalia.basketball.fragment.CollectVideoFragment;

import java.util.ArrayList;
import java.util.List;

import config.ConfigManager;

/**
 * 收藏页面
 */
public class CollectActivity extends BaseFragmentActivity implements View.OnClickListener {

    private CbaActivityCollectBinding binding;

    private PageAdapter adapter;
    private List<BaseFragment> fragments;
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setShowLine(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);
        // Titles are in the same order as the fragments added below, so tab i names page i.
        String[] titles = new String[] {"文章", "视频", "商品"};
        binding.tabView.setTabTextArray(titles);
        binding.tabView.setBackgroundColor(0xffffffff);
        binding.tabView.setTabColors(0xFF1F1F1F, 0xFFFF263F);
        binding.tabView.setOnTabClickListener(new PagerTabView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                binding.viewPager.setCurrentItem(position, true);
            }
        });

        fragments = new ArrayList<>();
        fragments.add(CollectArticleFragment.newInstance());
        fragments.add(CollectVideoFragment.newInstance());
        WebFragment fragment = new WebFragment();
        ConfigBean.WebBean webBean = ConfigManager.getInstance().getWebConfig();
        // Without a web config the third tab gets an empty URL.
        fragment.setCurrentUrl(webBean != null ? webBean.getUrl() : "");
        fragments.add(fragment);
        adapter = new PageAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 with three pages keeps all of them alive, so switching tabs does not
        // rebuild any page.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Passing the position plus its fractional offset lets the indicator slide along
                // with the swipe instead of jumping on selection.
                binding.tabView.setScrollPosition(position, positionOffset);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Pager adapter over the shared fragment list; getItem returns null for positions outside it,
     * and the page the pager makes primary is kept in currentFragment.
     */
    class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;
        private BaseFragment currentFragment;

        public PageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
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
            if (position >= 0 && position < fragments.size()) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentFragment = ((BaseFragment) object);
        }
    }
}
