/*
 * Shows one home-screen channel as a pull-to-refresh ListView with a poster carousel as its list
 * header, followed by feed items built from JSON. A refresh goes through requestRefresh, the
 * refresh layout's listener and requestData, which posts the channel index request, fills the
 * carousel and replaces the feed. Scrolling to the footer calls loadPage to append later pages.
 * Shared fields such as currentPage, loading, visibleCount, channelInfo and needsChannelRefresh
 * tie these paths together. Local broadcasts and visibility changes start or defer refreshes and
 * start or stop the carousel loop.
 */
package com.weldalia.basketball.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.adapter.HomeBannerAdapter;
import cn.alsafen.liveplus.bean.ChannelInfoBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.CBATopSpecial;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.fragment.VideoRelatedFragment;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.ScrollJumpHelper;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.PosterViewPager;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.home.HomeFeedAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import refresh.Refreshable;
import callback.TopScrollable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeChannelFragment extends VideoRelatedFragment implements TopScrollable, Handler.Callback, View.OnClickListener, AbsListView.OnScrollListener, Refreshable {
    private View rootView;
    private PtrLayout refreshLayout;
    private ListView listView;
    /**
     * Messages sent to this handler reach handleMessage, which handles none; onDestroy clears
     * anything still queued.
     */
    private Handler handler = new WeakCallbackHandler<>(this);
    private HomeFeedAdapter adapter;
    private LoadMoreFooterHelper loadMoreHelper;

    private String channelId;
    private String channelName;
    private String categoryId;
    private int currentPage;
    private View headerView;
    private HomeBannerAdapter bannerAdapter;
    private PosterViewPager posterPager;
    private ChannelInfoBean channelInfo;

    /**
     * Routes a tapped feed item by the bean type stored under tag_key: scroll items jump through
     * ScrollJumpHelper, VIP videos open one of two players, headlines open an article, atlases and
     * albums open their own screens. Untagged views are ignored, and offline taps only show a
     * toast.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            Object o = v.getTag(R.id.tag_key);
            if (o == null) return;
            if (!BaseApp.isNetworkConnected()) {
                showToastResource(com.lib.sdk.R.string.l_hint_none_net);
                return;
            }
            if (o instanceof ScrollBean) {
                ScrollBean item = (ScrollBean) o;
                try {
                    ScrollJumpHelper.handleJump(activity, item);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (o instanceof HomeVipVideoBean) {
                //VIP视频
                HomeVipVideoBean item = (HomeVipVideoBean) o;
                Intent intent = new Intent();

                // A type tag of 1 or a play type of 1 opens the swipe player, and play type 2
                // opens the small-video player. For example, play type 3 with type tag 0 sets no
                // class, so the check below starts nothing.
                if ((int) v.getTag(R.id.tag_key_type) == 1 || item.getPlayType() == 1) {
                    intent.setClass(activity, SwipeVideoActivity.class);
                    intent.putExtra("id", item.getVideoId());
                    //增加专题ID作为视频列表列表
                    if (v.getTag(R.id.special_id) != null && v.getTag(R.id.special_id) instanceof String) {
                        String specialIds = (String) v.getTag(R.id.special_id);
                        intent.putExtra("video_list_id", specialIds);
                    }
                } else if (item.getPlayType() == 2) {
                    intent.setClass(activity, PlaySmallVideoActivity.class);
                    intent.putExtra("id", item.getVideoId());
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            } else if (o instanceof HeadlineBean) {
                //头条资讯 文章类型
                HeadlineBean item = (HeadlineBean) o;
                Intent intent = new Intent(activity, ArticleActivity.class);
                intent.putExtra("msg_id", item.getId());
                startActivity(intent);
            } else if (o instanceof AtlasBean) {
                //图集
                AtlasBean bean = (AtlasBean) o;
                final Intent intent = new Intent(activity, SwipeVideoActivity.class);
                intent.putExtra("comment_share_title", bean.getTitle());
                intent.putExtra("type", "atlas");
                intent.putExtra("id", String.valueOf(bean.getAtlasId()));
                startActivity(intent);
            } else if (o instanceof CBATopSpecial) {
                //专辑
                CBATopSpecial item = (CBATopSpecial) o;
                final Intent intent = new Intent(activity, AlbumActivity.class);
                intent.putExtra("album_id", String.valueOf(item.getId()));
                startActivity(intent);
            }
        }
    };

    /**
     * Handles taps on carousel pages. The network is checked before the tag is read, and any
     * exception thrown by the jump is dropped, so a bad slide does nothing.
     */
    private View.OnClickListener bannerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!BaseApp.isNetworkConnected()) {
                showToastResource(R.string.none_net);
                return;
            }
            Object o = v.getTag(R.id.tag_key);
            if (o instanceof ScrollBean) {
                ScrollBean item = (ScrollBean) o;
                try {
                    ScrollJumpHelper.handleJump(getContext(), item);
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Count of list children on screen, written by onScroll and used as the scan limit by
     * hasHeaderBanner and hasVideoPlayer.
     */
    private int visibleCount;
    /**
     * Set when a channel broadcast arrives while the fragment is hidden, and cleared when
     * setUserVisibleHint performs the delayed refresh.
     */
    private boolean needsChannelRefresh = false;

    /**
     * Scans only the first visibleCount children, so it returns true only while the header holding
     * home_header_banner is on screen. Group children are searched inside, and other views are
     * compared by id.
     */
    private boolean hasHeaderBanner() {
        boolean has = false;
        for (int i = 0; i < visibleCount; i++) {
            if (listView.getChildAt(i) != null) {
                View view = listView.getChildAt(i);
                if (view instanceof ViewGroup) {
                    if (view.findViewById(R.id.home_header_banner) != null) {
                        has = true;
                        break;
                    }
                } else {
                    if (view.getId() == R.id.home_header_banner) {
                        has = true;
                        break;
                    }
                }
            }
        }
        return has;
    }

    /**
     * Loads the first page of the channel: the carousel and the first feed batch. Offline, it ends
     * the pull animation itself and returns before any request is sent.
     */
    private void requestData() {
        if (!BaseApp.isNetworkConnected()) {
            refreshLayout.finishRefresh();
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        updateStatusLayoutCode(false, 1);
        Map<String, String> map = HttpHelper.defaultParams();
        // categoryId comes from the "id" argument and channelId from the "channelId" argument,
        // both read in onCreateView.
        map.put("cid", categoryId);
        map.put("channelId", channelId);
        HttpHelper.postParams(ApiUrls.CHANNEL_INDEX_URL, "", map, new BaseControlCallback() {

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                if (controlBean == null) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any status other than 200 goes to showEmptyState(false), which shows an
                    // error only when nothing is displayed yet.
                    if (controlBean.getStatus() == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // A missing "data" key gives null, and the status layout is shown.
                        if (data == null) {
                            updateStatusLayoutVisible(true);
                            return;
                        }
                        updateStatusLayoutVisible(false);

                        JSONObject channelInfoJson = data.optJSONObject("channelInfo");
                        JSONArray firstDivList = data.optJSONArray("firstDiv");// carousel  menu adschedule
                        JSONObject feedList = data.optJSONObject("feedList");

                        if (channelInfoJson != null) {
                            // Parsed channel info replaces any value a ChannelReceiver broadcast
                            // stored earlier.
                            channelInfo = GsonHolder.getGson().fromJson(channelInfoJson.toString(), ChannelInfoBean.class);
                        }

                        if (firstDivList == null && feedList == null) {
                            //没有了
                            updateStatusLayoutVisible(true);
                            return;
                        }

                        // Tracks which first-div sections were filled; only "carousel" is ever
                        // removed, so an unfilled carousel is detected below by the substring
                        // still being present.
                        String cls = "carouselmenuadschedule";
                        if (firstDivList != null && firstDivList.length() > 0) {
                            for (int i = 0, len = firstDivList.length(); i < len; i++) {
                                JSONObject item = firstDivList.getJSONObject(i);
                                if ("carousel".equals(item.getString("tag"))) {
                                    LabelBean labelBean = GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<ScrollBean>>>() {
                                    }.getType());
                                    if (labelBean != null) {
                                        List<ScrollBean> slideBeans = (List<ScrollBean>) labelBean.getData();
                                        if (slideBeans != null && slideBeans.size() > 0) {
                                            //设置轮播图
                                            posterPager.setVisibility(View.VISIBLE);
                                            // Detaching the adapter before setting new slides and
                                            // reattaching it makes the pager rebuild its pages
                                            // from the new data.
                                            posterPager.setAdapter(null);
                                            //设置数据
                                            bannerAdapter.setData(slideBeans);
                                            posterPager.setAdapter(bannerAdapter);
                                            // The start position is the slide count shifted left
                                            // by ten, i.e. times 1024; with 5 slides it is 5120,
                                            // an exact multiple of the count.
                                            posterPager.setStartItem(slideBeans.size() << 10, false);
                                            cls = cls.replace("carousel", "");
                                        }
                                    }
                                }
                            }
                        }

                        // cls can only shrink to "menuadschedule", so it is never empty here and
                        // this background is set for every response that reaches this point.
                        if (!TextUtils.isEmpty(cls)) {
                            listView.setBackgroundResource(R.drawable.cba_list_item_hot_schedule_title_bg);
                        }

                        // No carousel entry with slides was found, so the header pager is hidden
                        // and its auto-scroll stopped.
                        if (cls.contains("carousel")) {
                            posterPager.setVisibility(View.GONE);
                            posterPager.stopLoop();
                        }

                        List<Object> beanList = new ArrayList<Object>();
                        if (feedList != null) {
                            // parseFeedJson fills beanList in place from the feedList object.
                            HomeRecommendFragment.parseFeedJson(feedList, beanList, null, false);
                        }
                        if (beanList.size() > 0) {
                            //显示
                            listView.setBackgroundResource(R.drawable.cba_list_item_hot_schedule_title_bg);
                            adapter.replaceItems(beanList);
                            // A first batch of 10 or more items leaves load-more open (0), while
                            // fewer marks the end (1); for example, 7 items give status 1.
                            // currentPage is reset so the next load-more asks for page 1.
                            loadMoreHelper.updateStatus(beanList.size() >= 10 ? 0 : 1);
                            currentPage = 0;
                        } else {
                            showEmptyState(true);
                        }
                    } else {
                        showEmptyState(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Shows a status screen only when both the feed and the carousel are empty: nodata
            // gives the plain empty state, otherwise a load-failure message with an image. When
            // content already exists it stays and the status layout is hidden.
            private void showEmptyState(boolean nodata) {
                if ((adapter == null || adapter.isEmpty()) && (bannerAdapter == null || bannerAdapter.isEmpty())) {
                    listView.setBackgroundResource(R.drawable.cba_list_item_hot_schedule_title_bg);
                    if (nodata) {
                        updateStatusLayoutVisible(true);
                    } else {
                        updateStatusLayoutWithMessage(true, 3, com.common.R.drawable.cba_no_data_home, LiveApp.getInstance().getResources().getString(R.string.load_fail));
                    }
                } else {
                    updateStatusLayoutVisible(false);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showEmptyState(false);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Guards loadPage against overlapping requests. It is set before the call and cleared in
     * onAfter.
     */
    private boolean loading;

    /**
     * Fetches one more feed page and appends it. The offline check returns before loading is set,
     * so a later scroll can try again.
     */
    private void loadPage(final int page) {
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("cid", categoryId);
        params.put("channelId", channelId);
        // The adapter's last feed id is sent as fid only when it is neither empty nor "0";
        // otherwise the server gets just the page number.
        if (adapter != null && !"0".equals(adapter.getLastFid()) && !TextUtils.isEmpty(adapter.getLastFid())) {
            params.put("fid", "" + adapter.getLastFid());
        }
        params.put("page", String.valueOf(page));

        HttpHelper.getWithParamsCallback(ApiUrls.CHANNEL_FEED_LIST_URL, "", params, new BaseControlCallback() {

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                if (controlBean == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (controlBean.getStatus() == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data == null) {
                            loadMoreHelper.updateStatus(1);
                            return;
                        }
                        List<Object> beanList = new ArrayList<Object>();
                        JSONObject feedList = data.optJSONObject("feedList");
                        if (feedList != null) {
                            HomeRecommendFragment.parseFeedJson(feedList, beanList, null, false);
                        }
                        // currentPage advances only when items arrive. For example, with
                        // currentPage 2, load-more requests page 3; an empty result marks the end
                        // and leaves currentPage at 2.
                        if (beanList.size() > 0) {
                            currentPage = page;
                            adapter.appendItems(beanList);
                        } else {
                            loadMoreHelper.updateStatus(1);
                        }
                    } else {
                        // On a non-200 status the server's message is shown if present, and the
                        // footer status is left unchanged.
                        if (!TextUtils.isEmpty(controlBean.getMessage())) {
                            showToastMessage(controlBean.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastResource(R.string.lp_real_name_request_failure);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                loading = false;
            }
        });
    }

    /**
     * Resizes the carousel to the current screen width with height width/2.57; a 1080 px width
     * gives 420 px. addHeaderBanner instead starts at width*250/375, which is 720 px for the same
     * width.
     */
    private void updateBannerSize() {
        int screenWidth = (int) ScreenUtils2.getScreenWidth(activity);
        int imageWidth = screenWidth;
        int imageHeight = (int) (imageWidth / 2.57);
        if (posterPager != null && bannerAdapter != null) {
            posterPager.getLayoutParams().width = screenWidth;
            posterPager.getLayoutParams().height = imageHeight;
            bannerAdapter.setImageHeight(imageHeight);
            bannerAdapter.setSize(screenWidth, imageHeight);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The channelId parameter is stored under "id" and read back as categoryId, while
     * reallChannelId is stored under "channelId".
     */
    public static HomeChannelFragment newInstance(String channelId, String reallChannelId, String channelName) {
        HomeChannelFragment fragment = new HomeChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", channelId);
        bundle.putString("channelId", reallChannelId);
        bundle.putString("channelName", channelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like hasHeaderBanner, scans only the visible children, here looking for a videoPlayer view.
     */
    private boolean hasVideoPlayer() {
        boolean has = false;
        for (int i = 0; i < visibleCount; i++) {
            if (listView.getChildAt(i) != null) {
                if (listView.getChildAt(i).findViewById(R.id.videoPlayer) != null) {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    /**
     * Builds the carousel header sized width*250/375; a 375 px width gives 250 px. It runs before
     * listView.setAdapter in onViewCreated, because older ListView versions reject addHeaderView
     * once an adapter is set.
     */
    private void addHeaderBanner() {
        headerView = View.inflate(getActivity(), R.layout.l_header_banner_layout, null);
        posterPager = headerView.findViewById(R.id.home_header_banner);
        bannerAdapter = new HomeBannerAdapter(getActivity(), bannerClickListener);
        final int imageWidth = (int) ScreenUtils2.getScreenWidth(activity);
        int imageHeight = (int) ((imageWidth * 1.0f / 375) * 250);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        posterPager.setLayoutParams(layoutParams);
        bannerAdapter.setImageHeight(imageHeight);
        bannerAdapter.setSize(imageWidth, imageHeight);
        posterPager.setAdapter(bannerAdapter);
        listView.addHeaderView(headerView);
    }

    @Override
    protected void onStatusClick(View btn) {
        super.onStatusClick(btn);
        requestData();
    }

    @Override
    public void refreshOnVisible() {
        if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            updateBannerSize();
            adapter.nextRefreshFlag();
            adapter.onScreenChanged();
            adapter.notifyDataSetChanged();
            Logger.logDebugTagged("screenSizeChanged", this.getClass().getName() + " screenSizeChanged");
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        if (!isAdded()) {
            return;
        }
        if (BaseApp.isNetworkConnected() && refreshLayout != null && listView != null) {
            // Jumps to the top without animation before refreshing. Offline or before the views
            // exist, nothing happens.
            listView.setSelection(0);
            requestRefresh();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers purchaseReceiver for four purchase and code-exchange actions.
        // LocalBroadcastManager keys its instance to the application context, so onDestroy
        // unregisters from the same manager even though it passes the activity.
        super.onCreate(savedInstanceState);
        if (activity != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.alsafen.liveplus.buyvip_success");
            filter.addAction("cn.alsafen.liveplus.weixin_buy_success");
            filter.addAction("cn.alsafen.liveplus.alipay_buy_success");
            filter.addAction("cn.alsafen.liveplus.code_exchange_success");
            LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(purchaseReceiver, filter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are re-read on every call, but the view is inflated and channelReceiver
        // registered only once. Later calls return the same rootView.
        categoryId = getArguments().getString("id");
        channelId = getArguments().getString("channelId");
        channelName = getArguments().getString("channelName");

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.l_fragment_home_channel_new, null);
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.alsafen.liveplus.fragment.ChannelContainerFragment");
            channelReceiver = new ChannelReceiver();
            LocalBroadcastManager.getInstance(activity).registerReceiver(channelReceiver, filter);
        }
        return rootView;
    }

    private ChannelReceiver channelReceiver;

    /**
     * Stores the channel info carried in the "data" extra and then refreshes or defers the
     * refresh.
     */
    private class ChannelReceiver extends BroadcastReceiver {//顶部导航二级频道数据

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("cn.alsafen.liveplus.fragment.ChannelContainerFragment".equals(action)) {
                channelInfo = intent.getParcelableExtra("data");
                if (channelReceiver == null) {
                    return;
                }
                // When the fragment is not visible, the refresh is deferred through
                // needsChannelRefresh and requested in setUserVisibleHint once it becomes visible.
                if (getUserVisibleHint() && refreshLayout != null) {
                    requestRefresh();
                } else {
                    needsChannelRefresh = true;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(channelReceiver);
        handler.removeCallbacksAndMessages(null);
        if (posterPager != null) {
            posterPager.stopLoop();
        }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(purchaseReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the kept rootView from its old parent so onCreateView can return it again
        // without it still having a parent.
        ViewGroup vp = rootView == null ? null : (ViewGroup) rootView.getParent();
        if (vp != null) {
            vp.removeView(rootView);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            refreshOnVisible();
            Logger.logDebugTagged("screenSizeChanged", this.getClass().getName() + "onResume screenSizeChanged");
            needsRefresh = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Records how many children are visible for the header and player scans.
        visibleCount = visibleItemCount;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Because rootView is reused, a recreated view reaches here with listView already set; the
        // early return skips building the list twice, and skips super.onViewCreated too.
        if (listView != null) return;
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.list_view);
        adapter = new HomeFeedAdapter(getActivity(), itemClickListener);
        adapter.setPageType(1);
        //添加Banner
        addHeaderBanner();
        listView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreFooterHelper(getActivity().getApplicationContext(), listView);
        // The footer helper gets this fragment as its scroll listener and calls onLoadMore to
        // request currentPage + 1.
        loadMoreHelper.bindScrollListener(this);
        loadMoreHelper.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                loadPage(currentPage + 1);
            }
        });

        refreshLayout = (PtrLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                requestData();
            }
        });
        PtrTextDefaultHeader mPtrDefaultHeader = new PtrTextDefaultHeader(activity);
        mPtrDefaultHeader.setTexts(getResources().getString(R.string.cba_pull_text_home),
                getResources().getString(R.string.cba_release_text_home));
        refreshLayout.setHeader(mPtrDefaultHeader);
        // When visible at creation, the first refresh waits for the first layout pass, and the
        // listener removes itself so it fires only once. Hidden fragments are loaded later from
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            refreshLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            requestRefresh();
                            refreshLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    });
        }

        listView.setRecyclerListener(new AbsListView.RecyclerListener() {

            @Override
            public void onMovedToScrapHeap(View view) {
                if (view == null) {
                    return;
                }
                view.findViewById(R.id.videoPlayer);
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (listView == null) return;
        if (isVisibleToUser) {
            if (hasHeaderBanner()) {
                if (posterPager != null) {
                    posterPager.startLoop(true);
                }
            }
            if (needsRefresh) {
                refreshOnVisible();
                Logger.logDebugTagged("screenSizeChanged", this.getClass().getName() + "onResume screenSizeChanged");
                needsRefresh = false;
            }
        } else {
            if (posterPager != null) {
                posterPager.stopLoop();
            }
        }

        // A deferred channel refresh runs first. Otherwise, whether the fragment is being shown or
        // hidden, an empty carousel together with an empty feed triggers a refresh.
        if (isVisibleToUser && needsChannelRefresh && refreshLayout != null) {
            needsChannelRefresh = false;
            requestRefresh();
        } else {
            if (bannerAdapter != null
                    && bannerAdapter.getDataSize() == 0) {
                if (adapter != null && adapter.getCount() == 0) {
                    requestRefresh();
                }
            }
        }
    }

    @Override
    public void scrollToTop() {
        if (listView != null) {
            listView.smoothScrollToPositionFromTop(0, 0);
        }
    }

    /**
     * Online, starting the refresh layout leads to its OnRefreshListener, which calls requestData;
     * offline, the status layout is shown with code 1 instead. Returns early when the fragment is
     * not attached.
     */
    public void requestRefresh() {
        if (!isAdded()) return;
        if (BaseApp.isNetworkConnected()) {
            refreshLayout.startRefresh();
        } else {
            updateStatusLayoutCode(true, 1);
        }
    }

}
