/*
 * Shows a horizontal bar of channel tabs above a two-column staggered grid that refreshes on pull
 * and asks for more items as the user scrolls. The channel list is held in `channels`.
 * renderChannels builds one tab per named channel, highlights the one matching channelId (or the
 * default channel), then calls startLoading. startLoading triggers the pull-to-refresh, whose
 * listener resets page to 1 and calls requestList. Tab clicks and outside callers go through
 * switchChannel, which records the new channelId, resets fid, restyles the tabs through
 * selectChannel and starts loading again. The `loading` flag set by startLoading makes tab clicks
 * be ignored, and requests under TAG are cancelled when the view is destroyed or the page is
 * hidden.
 */
package com.weldalia.basketball.fragment.swipe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChannelBean;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.adapter.atlas.AtlasFindAdapter;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrDefaultHeader;
import com.alriria.live.view.atlas.XRecyclerView;

import java.util.List;
import java.util.Map;

public class SwipeFindFragment extends BaseFragment {
    /**
     * Key passed to HttpHelper.cancel, in onDestroyView and when the page becomes hidden.
     */
    private static String TAG = SwipeFindFragment.class.getSimpleName();
    private View rootView;
    private HorizontalScrollView scrollView;
    private RadioGroup radioGroup;
    private PtrLayout refreshLayout;
    private XRecyclerView recyclerView;
    private AtlasFindAdapter adapter;
    /**
     * Position in `channels` of the highlighted tab; selectChannel un-highlights it before moving,
     * and scrollToView multiplies it by a tab width to get the scroll offset.
     */
    private int selectedIndex;
    /**
     * Sent as "fid" with each list request and reset to "0" whenever switchChannel moves to
     * another channel.
     */
    private String fid = "0";
    /**
     * Sent as "page"; pull-to-refresh sets it back to 1.
     */
    private int page;
    private String channelId;
    private List<ChannelBean> channels;
    /**
     * Set by startLoading; while true, channelClickListener returns at once, so taps on tabs are
     * ignored.
     */
    private boolean loading;
    /**
     * Static, so all instances share these texts; they are read from resources in onCreateView.
     */
    private static String noMoreText;
    private static String moreText;
    private LoadMoreFooterHelper footerView;

    /**
     * Each tab carries its ChannelBean under R.id.tag_key, set in renderChannels; views without
     * that tag are ignored. fromPager=false keeps the tab bar from being scrolled, since the
     * tapped tab is already on screen.
     */
    private View.OnClickListener channelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (loading) {
                return;
            }
            Object tag = v.getTag(R.id.tag_key);
            if (tag == null) {
                return;
            }
            if (tag instanceof ChannelBean) {
                ChannelBean channel = (ChannelBean) tag;
                switchChannel(channel.getChannelId(), false);
            }
        }
    };

    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        // A tap on the status layout, such as the no-network state (code 5), retries from the
        // channel request rather than the list.
        requestChannels();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be built through newInstance, otherwise getArguments()
        // is null and this line throws.
        channelId = getArguments().getString("channelId");
    }

    public static SwipeFindFragment newInstance(String channelId) {
        SwipeFindFragment findFragment = new SwipeFindFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        findFragment.setArguments(bundle);
        return findFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so the views and their listeners are set up only on the
        // first call and later calls return the same tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_atlas_find, container, false);
            noMoreText = getContext().getResources().getString(R.string.lp_chinasport_video_no_more);
            moreText=getContext().getResources().getString(R.string.l_more_text);
            scrollView = (HorizontalScrollView) rootView.findViewById(R.id.scroll_view);
            radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
            refreshLayout = (PtrLayout) rootView.findViewById(R.id.pty_layout);
            recyclerView = (XRecyclerView) rootView.findViewById(R.id.recycler_view);
            // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items around
            // to close gaps between the columns.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.setLayoutManager(layoutManager);
            XRecyclerView.XItemDecoration itemDecoration = new XRecyclerView.XItemDecoration(getResources().getDimensionPixelSize(R.dimen.lp_atlas_find_item_divider_h));
            recyclerView.addItemDecoration(itemDecoration);
            footerView = new LoadMoreFooterHelper(activity);
            recyclerView.setFootView(footerView.getFooterView());
            // The footer starts hidden so nothing shows below an empty grid.
            recyclerView.getFootView().setVisibility(View.GONE);
            recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onLoadMore() {
                    requestList();
                }
            });

            // Posted so it runs after the first layout pass, when the parent can report where its
            // title bar ends; the guards drop the work if the activity or fragment has gone by
            // then.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (ViewUtils.isActivityDead(activity)) {
                        return;
                    }
                    if (ViewUtils.isFragmentInactive(SwipeFindFragment.this)) {
                        return;
                    }
                    Fragment parent = getParentFragment();
                    if (parent != null && parent instanceof SwipeCombinationFragment) {
                        SwipeCombinationFragment ptParent = (SwipeCombinationFragment) parent;
                        // Place the channel bar below the parent's title bar
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
                        layoutParams.topMargin = ptParent.getTitleBarBottom();
                        scrollView.requestLayout();
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpHelper.cancel(TAG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created only here, so its being non-null tells setUserVisibleHint that
        // the view is ready.
        adapter = new AtlasFindAdapter(activity);
        recyclerView.setAdapter(adapter);
        refreshLayout.setHeader(new PtrDefaultHeader(activity));
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, whether it comes from the user
                // pulling or from startLoading.
                page = 1;
                requestList();
            }
        });
        // Loads only when the page is visible at creation; a hidden page waits for
        // setUserVisibleHint(true). The 200 ms delay lets layout settle before channels are
        // requested.
        if (getUserVisibleHint()) {
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ViewUtils.isActivityDead(activity)) {
                        return;
                    }
                    if (ViewUtils.isFragmentInactive(SwipeFindFragment.this)) {
                        return;
                    }
                    requestChannels();
                }
            }, 200L);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can change visibility before the view exists; nothing can be shown then, and
        // onViewCreated handles the first load.
        if (rootView == null || adapter == null) {
            return;
        }
        if (isVisibleToUser) {
            if (!BaseApp.isNetworkConnected()) {
                updateStatusLayoutCode(true, 5);
                showToastResource(com.lib.sdk.R.string.l_hint_none_net);
                return;
            }
            // Channels come first because list requests need a channelId. Once channels exist,
            // only an empty grid triggers a list request, so switching back to a filled page
            // reloads nothing.
            if (isChannelsEmpty()) {
                requestChannels();
            } else if (isAdapterEmpty()) {
                requestList();
            }
        } else {
            HttpHelper.cancel(TAG);
        }
    }

    private boolean isChannelsEmpty() {
        return channels == null || channels.isEmpty();
    }

    private boolean isAdapterEmpty() {
        return adapter == null || adapter.getItemCount() == 0;
    }

    private void requestChannels() {
        // Unlike setUserVisibleHint, a missing network here only shows a toast and leaves the
        // status layout unchanged.
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        HttpHelper.defaultParams();
    }

    private void renderChannels() {
        if (ViewUtils.isActivityDead(activity)) {
            return;
        }
        // With no channels, the existing tabs stay as they are and no load is started.
        if (channels == null || channels.isEmpty()) {
            return;
        }
        // The tab bar is rebuilt from scratch each time, so calling this again does not duplicate
        // tabs.
        radioGroup.removeAllViews();
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.lp_atlas_find_cate_item_margin_h);
        // Each tab gets 13 dp of padding on the sides and 4 dp above and below, converted to
        // pixels.
        int paddingH = ScreenUtils2.dip2px(13.0F);
        int paddingV = ScreenUtils2.dip2px(4.0F);
        ChannelBean channel;
        int size = channels.size();
        for (int m = 0; m < size; m++) {
            channel = channels.get(m);
            if (channel == null) {
                continue;
            }
            String name = channel.getName();
            if (!TextUtils.isEmpty(name)) {
                TextView radioButton = new TextView(activity);
                radioButton.setPadding(paddingH, paddingV, paddingH, paddingV);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setText("# " + name);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Selection rule: with no channelId, the channel flagged default is highlighted
                // and its id is adopted. Because the id is assigned inside the loop, later
                // channels are then matched by id against it. Example: channelId empty and
                // channels [A, B(default), C] gives channelId = B's id and selectedIndex 1, and C
                // stays unselected.
                if (TextUtils.isEmpty(channelId)) {
                    if (channel.isDefault()) {
                        channelId = channel.getChannelId();
                        selectedIndex = m;
                        setTabSelected(radioButton, true);
                    } else {
                        setTabSelected(radioButton, false);
                    }
                } else {
                    if (channelId.equals(channel.getChannelId())) {
                        selectedIndex = m;
                        setTabSelected(radioButton, true);
                    } else {
                        setTabSelected(radioButton, false);
                    }
                }
                radioButton.setTag(R.id.tag_key, channel);
                radioButton.setOnClickListener(channelClickListener);
                radioGroup.addView(radioButton, layoutParams);
            }
        }
        // Fallback when no channel matched as default: the first list entry's id is used and the
        // first tab is highlighted.
        if (TextUtils.isEmpty(channelId)) {
            channelId = channels.get(0).getChannelId();
            setTabSelected((TextView) radioGroup.getChildAt(0), true);
        }
        // Posted so the tabs have been measured before scrollToView reads a tab's width.
        radioGroup.post(new Runnable() {
            @Override
            public void run() {
                if (ViewUtils.isActivityDead(activity)) {
                    return;
                }
                if (ViewUtils.isFragmentInactive(SwipeFindFragment.this)) {
                    return;
                }
                scrollToView(radioGroup.getChildAt(selectedIndex));
            }
        });
        // Starts the refresh, which via onRefresh sets page to 1 and requests the list for the
        // chosen channel.
        startLoading();
    }

    private void startLoading() {
        loading = true;
        if (!BaseApp.isNetworkConnected()) {
            // No network: show the status layout with code 5 instead of starting a refresh;
            // `loading` is still set either way.
            updateStatusLayoutCode(true, 5);
        } else {
            refreshLayout.startRefresh();
        }
    }

    private void requestList() {
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        // The request carries the current channelId, fid and page on top of the shared default
        // parameters.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("channelId", channelId);
        params.put("fid", fid);
        params.put("page", String.valueOf(page));
    }

    /**
     * Entry point for tab taps (fromPager false) and outside callers (fromPager true, which also
     * scrolls the bar to the new tab). Choosing the channel already shown only smooth-scrolls the
     * grid to the top. Another channel resets fid and reloads. An empty id is ignored.
     */
    public void switchChannel(String channelId, boolean fromPager) {
        if(TextUtils.isEmpty(channelId)){
            return;
        }
        if (channelId.equals(this.channelId)) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            // The grid jumps to the top without animation before its contents are replaced, and
            // only when it holds items.
            if (!isAdapterEmpty()) {
                recyclerView.scrollToPosition(0);
            }
            this.channelId = channelId;
            this.fid = "0";
            selectChannel(channelId, fromPager);
            startLoading();
        }
    }

    /**
     * Finds the channel with this id in `channels` and moves the highlight from selectedIndex to
     * it. It returns early if the id, the list or the tab bar is empty, and both indexes are
     * checked against the tab count before use.
     */
    private void selectChannel(String currentChannelId, boolean scrollToView) {
        if (TextUtils.isEmpty(currentChannelId)) {
            return;
        }
        if (isChannelsEmpty()) {
            return;
        }
        if (radioGroup == null || radioGroup.getChildCount() == 0) {
            return;
        }
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            ChannelBean channel = channels.get(i);
            if (channel == null) {
                continue;
            }
            if (currentChannelId.equals(channel.getChannelId())) {
                if (selectedIndex < radioGroup.getChildCount()) {
                    setTabSelected((TextView) radioGroup.getChildAt(selectedIndex), false);
                }
                if (i < radioGroup.getChildCount()) {
                    selectedIndex = i;
                    TextView child = (TextView) radioGroup.getChildAt(i);
                    setTabSelected(child, true);
                    if (scrollToView) {
                        scrollToView(radioGroup.getChildAt(i));
                    }
                }
                break;
            }
        }
    }

    private void scrollToView(View view) {
        if (scrollView == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // Assumes every tab is as wide as this one: the offset is selectedIndex times the tab
        // width plus the left margin. Example: a 120 px tab and a 10 px margin give cw = 130, so
        // selectedIndex 3 scrolls to x = 390. HorizontalScrollView clamps values past its scroll
        // range.
        int cw = view.getMeasuredWidth() + getResources().getDimensionPixelSize(R.dimen.lp_atlas_find_cate_item_margin_h);
        int toX = selectedIndex * cw;
        scrollView.scrollTo(toX, 0);
    }

    private void setTabSelected(TextView textView, boolean tabSelect) {
        // Styling is skipped while the adapter is null, that is, before onViewCreated has run.
        if (textView == null || adapter == null) {
            return;
        }
        if (tabSelect) {
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.lp_cate_item_bg_select);
            // The highlighted tab's text, including its "# " prefix, is appended to a fixed prefix
            // and handed to the adapter as pageSource, so the last tab selected decides it.
            adapter.pageSource = "刷一刷" + textView.getText().toString();
        } else {
            textView.setTextColor(getResources().getColor(R.color.lp_atlas_cate_text_unselect));
            textView.setBackgroundResource(R.drawable.lp_cate_item_bg_unselect);
        }
    }

    private void updateEmptyState() {
        // Status code 0 is shown or hidden according to whether the grid has no items.
        updateStatusLayoutCode(isAdapterEmpty(), 0);
    }

}
