package com.weldalia.basketball.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.AppConstants;
import cn.alsafen.liveplus.activity.ChannelActivity;
import cn.alsafen.liveplus.activity.SearchActivity;
import cn.alsafen.liveplus.bean.ChannelBean;
import cn.alsafen.liveplus.bean.TitleBarBtnBean;
import cn.alsafen.liveplus.databinding.LFragmentHomeContainerBinding;
import cn.alsafen.liveplus.fragment.HomeAttentionFragment;
import cn.alsafen.liveplus.http.ChannelSync;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import refresh.Refreshable;

/**
 * The Home tab: a pager with one page per channel of "my channels" (ChannelSync), with the search
 * bar above it and the button that opens the channel editor beside the tabs. A channel of type
 * "1" is the recommended feed, type "2" the feed of followed accounts, any other type a news
 * channel. The recommended feed is shown first. After ChannelActivity closes ("edit_channel"
 * broadcast) the pages follow the edited channels, and the channel picked there, if any, is shown.
 */
public class HomeContainerFragment extends BaseFragment implements Refreshable {

    private static final String TYPE_RECOMMEND = "1";
    private static final String TYPE_ATTENTION = "2";

    private LFragmentHomeContainerBinding binding;
    private ChannelPagerAdapter pagerAdapter;
    private final List<ChannelBean> channels = new ArrayList<>();
    private Fragment currentFragment;
    /** Set once the channels have been asked of the server in this run. */
    private boolean synced;
    /** The page to show once the edited channels are in: -1 keeps the current one. */
    private int pendingIndex = -1;

    private final BroadcastReceiver editChannelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pendingIndex = intent.getIntExtra("index", -1);
            loadChannels(false);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = LFragmentHomeContainerBinding.inflate(inflater, container, false);
            pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            binding.homeLogo.searchBar.setOnClickListener(v -> openActivity(SearchActivity.class));
            binding.tab.add.setOnClickListener(v -> openActivity(ChannelActivity.class));
            LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(editChannelReceiver, new IntentFilter(AppConstants.KEY_EDIT_CHANNEL));
            loadChannels(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(editChannelReceiver);
        super.onDestroy();
    }

    /**
     * The page shown now, or null before the channels are in.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void scrollToTopAndRefresh() {
        if (currentFragment instanceof Refreshable) {
            ((Refreshable) currentFragment).scrollToTopAndRefresh();
        }
    }

    /**
     * fromServer false takes the stored channels (the server's when none are stored). The first
     * answer is followed by one call to the server, which also sends the edits made here.
     */
    private void loadChannels(boolean fromServer) {
        ChannelSync.loadChannel(fromServer, new ChannelSync.ChannelListener() {
            @Override
            public void onChannelLoaded(List<ChannelBean> myChannels, List<ChannelBean> moreChannels,
                                        String titlebarBackUrl, List<TitleBarBtnBean> headerBtns) {
                if (binding == null || !isAdded()) {
                    return;
                }
                showChannels(myChannels == null ? new ArrayList<>() : myChannels);
                if (!TextUtils.isEmpty(titlebarBackUrl)) {
                    Glide.with(HomeContainerFragment.this).load(titlebarBackUrl).into(binding.titleBarImage);
                }
                if (!synced) {
                    synced = true;
                    loadChannels(true);
                }
            }

            @Override
            public void onChannelError(String errorMsg) {
                // The pages already shown stay; with none, the message is shown.
                if (channels.isEmpty() && isAdded()) {
                    showToastMessage(errorMsg);
                }
            }
        }, this);
    }

    private void showChannels(List<ChannelBean> myChannels) {
        boolean changed = !sameChannels(myChannels);
        if (changed) {
            channels.clear();
            channels.addAll(myChannels);
            pagerAdapter.notifyDataSetChanged();
            String[] titles = new String[channels.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = channels.get(i).getName();
            }
            binding.tab.tabLayout.setViewPager(binding.viewPager, titles);
        }
        int index = pendingIndex;
        pendingIndex = -1;
        if (index < 0 && changed) {
            index = indexOfType(TYPE_RECOMMEND);
        }
        if (index >= 0 && index < channels.size()) {
            binding.viewPager.setCurrentItem(index, false);
            binding.tab.tabLayout.setCurrentTab(index);
        }
    }

    private boolean sameChannels(List<ChannelBean> other) {
        if (other.size() != channels.size()) {
            return false;
        }
        for (int i = 0; i < other.size(); i++) {
            if (!TextUtils.equals(other.get(i).getId(), channels.get(i).getId())) {
                return false;
            }
        }
        return true;
    }

    private int indexOfType(String type) {
        for (int i = 0; i < channels.size(); i++) {
            if (type.equals(channels.get(i).getType())) {
                return i;
            }
        }
        return channels.isEmpty() ? -1 : 0;
    }

    private class ChannelPagerAdapter extends FragmentStatePagerAdapter {

        ChannelPagerAdapter(FragmentManager fm) {
            // Pages learn that they are shown through setUserVisibleHint.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            ChannelBean channel = channels.get(position);
            if (TYPE_RECOMMEND.equals(channel.getType())) {
                return new HomeRecommendFragment();
            }
            if (TYPE_ATTENTION.equals(channel.getType())) {
                return HomeAttentionFragment.newInstance();
            }
            return HomeChannelFragment.newInstance(channel.getId(), channel.getChannelId(), channel.getName());
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The channels may have been reordered, so every page is made again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).getName();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentFragment = (Fragment) object;
        }
    }
}
