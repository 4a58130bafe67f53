/*
 * Shows a paged list of feed items (videos, atlases, articles, tag groups) for one menuId, with
 * pull-to-refresh and a load-more footer that both lead into loadPage. The first load needs three
 * things: the page must be visible, nothing may be held yet, and initViews must have run.
 * onCreateView and setUserVisibleHint each check these, in whichever order they arrive. Taps on
 * rows open a detail activity chosen by bean class and playType, and player events are routed back
 * through onEvent. Purchase broadcasts set needsVideoRefresh, which onResume consumes by clicking
 * the visible player's start button; otherwise inline players autoplay only on Wi-Fi, on resume
 * and when scrolling stops.
 */
package cn.alsafen.liveplus.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.AdJumpHelper;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.headervieapager.HeaderPagerCallback;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.home.HomeFeedAdapter;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrDefaultHeader;
import com.loopj.android.http.RequestParams;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛事专题-子页
 */
public class SpecialNewsFragment extends VideoRelatedFragment implements HeaderPagerCallback.HeaderPagerListener, LoadMoreFooterHelper.OnLoadMoreListener, JCUserAction, AbsListView.OnScrollListener {
    /**
     * Inflated once and kept, so later onCreateView calls return the same view without running
     * initViews or initData again.
     */
    private View rootView;
    private ListView listView;
    private HomeFeedAdapter adapter;
    private PtrLayout ptrLayout;
    /**
     * Its size being zero is the test initData and setUserVisibleHint use to decide that a first
     * load is still due.
     */
    private List dataList = new ArrayList();
    private LoadMoreFooterHelper exposureHelper;
    /**
     * Mirrors the last setUserVisibleHint value; initData loads only while it is true.
     */
    private boolean isUserVisible;
    /**
     * Latest count from onScroll; it bounds the child loop in playVisibleVideo, which gets no
     * count of its own.
     */
    private int visibleItemCount;
    private String menuId;
    /**
     * Put into the request params by loadPage; a pull-to-refresh resets it to 1.
     */
    private int page = 1;

    /**
     * Set at the end of initViews so that loadPage never runs before ptrLayout and adapter exist.
     */
    private boolean viewReady;
    private int pendingCount;
    /**
     * Works from the bean stored under R.id.tag_key on the clicked view. Nothing happens when
     * offline or when the view has no tag.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (!BaseApp.isNetworkConnected()) {
                showToastResource(R.string.none_net);
                return;
            }
            final Object obj = v.getTag(R.id.tag_key);
            if (obj == null) {
                return;
            }
            Intent intent = null;
            if (obj instanceof HomeVipVideoBean) {
                final HomeVipVideoBean item = (HomeVipVideoBean) obj;
                // The open_vip tag picks the path. When it is absent, the video opens directly.
                // When it is true, control goes to passThrough(true). When it is false, the same
                // targets as the absent case open, but built on the application context.
                Object openVipObj = v.getTag(R.id.open_vip);
                if (openVipObj == null) {
                    intent = new Intent();
                    if (item.getPlayType() == 1) {
                        intent.setClass(activity, SwipeVideoActivity.class);
                        intent.putExtra("id", item.getVideoId());
                        intent.putExtra("video_category", item.getCate());
                        intent.putExtra("type", "video");
                    } else if (item.getPlayType() == 2) {
                        intent.setClass(activity, PlaySmallVideoActivity.class);
                        intent.putExtra("id", item.getVideoId());
                        intent.putExtra("page_source", "赛事专题");
                        intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                    }
                    // A playType other than 1 or 2 leaves the intent without a component, so
                    // nothing starts; for example, playType 3 is ignored.
                    if (intent.getComponent() != null) {
                        startActivity(intent);
                    }
                } else {
                    // The unboxing assumes the tag holds a Boolean; a tag of any other type throws
                    // ClassCastException here.
                    boolean openVip = (boolean) openVipObj;
                    if (openVip) {
                        passThrough(true);
                    } else {
                        intent = new Intent();
                        if (item.getPlayType() == 1) {
                            intent.setClass(activity.getApplicationContext(),
                                    SwipeVideoActivity.class);
                            intent.putExtra("id", item.getVideoId());
                            intent.putExtra("type", "video");
                            intent.putExtra("video_category", item.getCate());
                        } else if (item.getPlayType() == 2) {
                            intent.setClass(activity.getApplicationContext(),
                                    PlaySmallVideoActivity.class);
                            intent.putExtra("id", item.getVideoId());
                            intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                            intent.putExtra("page_source", "赛事专题");
                        }
                        if (intent.getComponent() != null) {
                            startActivity(intent);
                        }
                    }
                }
            } else if (obj instanceof HeadlineBean) {
                HeadlineBean item = (HeadlineBean) obj;
                // Only headlines of type "4" open ArticleActivity; any other headline type does
                // nothing.
                if ("4".equals(item.getType())) {
                    intent = new Intent(activity, ArticleActivity.class);
                    intent.putExtra("msg_id", item.getId());
                    startActivity(intent);
                }
            } else if (obj instanceof AtlasBean) {
                AtlasBean item = (AtlasBean) obj;
                intent = new Intent(activity, SwipeVideoActivity.class);
                intent.putExtra("type", "atlas");
                intent.putExtra("comment_share_title", item.getTitle());
                // String.valueOf makes the id extra a String whatever type getAtlasId returns, for
                // example 57 becomes "57".
                intent.putExtra("id", String.valueOf(item.getAtlasId()));
                startActivity(intent);
            }
        }
    };


    /**
     * Called from onCreateView and after a status-layout retry, so both paths share the same
     * empty-and-visible test.
     */
    private void initData() {
        if (dataList.size() == 0 && isUserVisible) {
            loadPage();
        }
    }

    /**
     * Retry from the status layout: after the base handling, the first load is tried again under
     * initData's conditions.
     */
    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        initData();
    }

    @Override
    public void onLoadMore() {
        loadPage();
    }

    /**
     * Any of the four registered actions sets needsVideoRefresh, which onResume consumes.
     * Registration happens only if activity is already set at this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_special_news, container, false);
            initViews();
            initData();
        }
        return rootView;
    }

    /**
     * Hands the list to the header pager as the view whose scrolling it follows.
     */
    @Override
    public View getScrollableView() {
        return listView;
    }

    /**
     * When offline, it ends any refresh and shows status code 1 only if the list has no rows yet.
     * When online, it clears that status and builds params from menuId, page, a fixed page size of
     * 10 and the token if present.
     */
    private void loadPage() {
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(R.string.none_net);
            // Called even when no pull is running, so a pull that started offline does not stay
            // spinning.
            ptrLayout.finishRefresh();
            if (adapter == null || adapter.isEmpty()) {
                updateStatusLayoutCode(true, 1);
            }
            return;
        }
        updateStatusLayoutCode(false, 1);
        RequestParams params = new RequestParams();
        params.put("menuId", menuId);
        params.put("page", String.valueOf(page));
        params.put("pageSize", "10");
        TokenBean bean = LiveApp.getInstance().getToken();
        // The token is added only when LiveApp holds a TokenBean; otherwise the params carry no
        // token.
        if (bean != null) params.put("token", bean.getToken());
    }


    /**
     * Uses getActivity() for the header context, so it must run while the fragment is attached;
     * viewReady is set only after every view and the adapter exist.
     */
    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.list_view);
        ptrLayout = (PtrLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);
        ptrLayout.setHeader(new PtrDefaultHeader(getActivity().getApplicationContext()));
        ptrLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from the first page.
                page = 1;
                loadPage();
            }
        });

        exposureHelper = new LoadMoreFooterHelper(activity, listView);
        exposureHelper.setLoadMoreListener(this);
        // Passes this fragment as the scroll listener, so onScroll and onScrollStateChanged are
        // called.
        exposureHelper.bindScrollListener(this);
        adapter = new HomeFeedAdapter(activity, itemClickListener);
        // The adapter's players report user actions back through onEvent.
        adapter.setPlayerAction(this);
        listView.setAdapter(adapter);
        viewReady = true;
    }

    /**
     * The startVideo calls in onResume and playVisibleVideo happen only when this returns true.
     */
    private boolean isWifi() {
        return NetworkReceiver.getNetState(LiveApp.getInstance()) == NetworkReceiver.NetState.WIFI;
    }

    private void parseItems(JSONArray items) {
        try {
            int len = items.length();
            for (int i = 0; i < len; i++) {
                JSONObject obj = items.getJSONObject(i);
                if ("2".equals(obj.getString("type"))) {
                    AtlasBean atlasBean = GsonHolder.getGson().fromJson(obj.toString(), AtlasBean.class);
                    if (atlasBean != null) {
                        dataList.add(atlasBean);
                    }
                } else if ("4".equals(obj.getString("type"))) {
                    HeadlineBean headlineBean = GsonHolder.getGson().fromJson(obj.toString(), HeadlineBean.class);
                    if (headlineBean != null) {
                        dataList.add(headlineBean);
                    }
                } else if ("1".equals(obj.getString("type"))) {
                    HomeVipVideoBean videoBean = GsonHolder.getGson().fromJson(obj.toString(), HomeVipVideoBean.class);
                    if (videoBean != null) {
                        dataList.add(videoBean);
                    }
                } else if ("12".equals(obj.getString("type"))) {
                    HomeVipVideoBean videoBean = GsonHolder.getGson().fromJson(obj.toString(), HomeVipVideoBean.class);
                    videoBean.vipVideo = true;
                    dataList.add(videoBean);
                } else if ("6".equals(obj.getString("type"))) {
                    //标签
                    LabelBean labelBean = GsonHolder.getGson().fromJson(obj.toString(), new TypeToken<LabelBean<List<HomeVipVideoBean>>>() {
                    }.getType());
                    if (labelBean != null) {
                        dataList.add(labelBean);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on players in list mode (screen 1) whose tag is a HomeVipVideoBean. Types 0, 101
     * and 102 are treated as taps: ad items go to AdJumpHelper, and other items open the same
     * activities as itemClickListener. Type 13 may store progress 0.
     */
    @Override
    public void onEvent(int type, JCVideoPlayer jcVideoPlayer, String id, int screen, Object... objects) {

        if (screen == 1 && jcVideoPlayer.getTag() instanceof HomeVipVideoBean) {
            HomeVipVideoBean item = (HomeVipVideoBean) jcVideoPlayer.getTag();
            if (type == 0 || type == 102 || type == 101) {
                //广告视频点击
                if (item.isAd()) {
                    ScrollBean scrollBean = new ScrollBean();
                    scrollBean.setTitle(item.getTitle());
                    scrollBean.setHtmlUrl(item.getAdSkipUrl());
                    // The bean's numeric type becomes the jump type string, for example 3 becomes
                    // "3".
                    scrollBean.setJumpType(String.valueOf(item.getType()));
                    AdJumpHelper.handleJump(activity, scrollBean);
                } else {
                    Intent intent = new Intent();
                    if (item.getPlayType() == 1) {
                        intent.setClass(activity, SwipeVideoActivity.class);
                        intent.putExtra("type", "video");
                        intent.putExtra("id", item.getVideoId());
                        intent.putExtra("video_category", item.getCate());
                    } else if (item.getPlayType() == 2) {
                        intent.setClass(activity, PlaySmallVideoActivity.class);
                        intent.putExtra("id", item.getVideoId());
                        intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                        intent.putExtra("page_source", "赛事专题");
                    }
                    if (intent.getComponent() != null) {
                        startActivity(intent);
                    }
                }
            } else if (type == 13) {
                // Bails out once the fragment or activity is gone, since saveProgress needs the
                // activity as its context.
                if (ViewUtils.isFragmentInactive(this) || ViewUtils.isActivityDead(activity))
                    return;
                // Only items with isFree and isVip both 0 reach JCUtils.saveProgress.
                if (item.getIsFree() == 0 && item.getIsVip() == 0) {
                    JCUtils.saveProgress(activity, item.getVideoId(), 0);
                }
            }
        }

    }

    /**
     * Acts on the first visible row whose player is fully on screen, then stops. A pending
     * needsVideoRefresh wins: the overlay is hidden, the flag is cleared and the player's
     * startButton is clicked once. Otherwise startVideo runs only on Wi-Fi.
     */
    @Override
    public void onResume() {
        super.onResume();
        JCVideoPlayerStandard videoPlayerStandard;
        View view;
        // Child index is position minus the first visible position; for example, positions 4 to 7
        // map to children 0 to 3.
        int firstVisItemPos = listView.getFirstVisiblePosition();
        int lastVisItemPos = listView.getLastVisiblePosition();
        for (int i = firstVisItemPos; i <= lastVisItemPos; i++) {
            if (listView.getChildAt(i - firstVisItemPos) == null) {
                continue;
            }
            view = listView.getChildAt(i - firstVisItemPos);
            videoPlayerStandard = view.findViewById(R.id.videoPlayer);
            if (videoPlayerStandard == null) {
                continue;
            }
            Rect rect = new Rect();
            videoPlayerStandard.getLocalVisibleRect(rect);
            int h = videoPlayerStandard.getHeight();
            // Full visibility means the player's local visible rect runs from 0 to its height. A
            // player of height 200 needs top 0 and bottom 200, and an unmeasured player of height
            // 0 never qualifies.
            if (h != 0 && rect.top == 0 && rect.bottom == h) {
                if (this.needsVideoRefresh) {
                    HomeFeedAdapter.VipVideoHolder holder = (HomeFeedAdapter.VipVideoHolder) view.getTag();
                    if (holder != null) {
                        if (holder.infoLayout != null && holder.infoLayout.getVisibility() == View.VISIBLE) {
                            holder.infoLayout.setVisibility(View.GONE);
                        }
                    }
                    this.needsVideoRefresh = false;
                    // Goes through the player's own start-button handling instead of startVideo,
                    // and runs whether or not the device is on Wi-Fi.
                    videoPlayerStandard.startButton.performClick();
                    break;
                }

                if (isWifi()) {
                    videoPlayerStandard.startVideo();
                }
                // The loop stops at the first fully visible player even off Wi-Fi, so later
                // players are not tried.
                break;
            }
        }
    }

    /**
     * Only the count is stored, because onScrollStateChanged, where playback starts, does not
     * receive it.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int newState) {
        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // An idle state that arrives too soon after the last throttled event is dropped, so
            // nothing starts playing.
            if (ClickThrottle.isFastClick()) return;
            if (isWifi()) {
                playVisibleVideo(absListView);
            }
        }
    }

    /**
     * Unlike onResume, full visibility is tested on the row, not the player. Only the first fully
     * visible row whose player's currentState is 0 or 7 gets startVideo; later rows are left alone.
     */
    private void playVisibleVideo(AbsListView absListView) {
        JCVideoPlayerStandard videoPlayerStandard;
        View view;
        // Children are indexed from 0 up to the stored count; if that count is stale, missing
        // children come back null and are skipped.
        for (int i = 0; i < visibleItemCount; i++) {
            if (absListView != null && absListView.getChildAt(i) != null && absListView.getChildAt(i).findViewById(R.id.videoPlayer) != null) {
                view = absListView.getChildAt(i);
                videoPlayerStandard = view.findViewById(R.id.videoPlayer);

                Rect rect = new Rect();
                view.getLocalVisibleRect(rect);
                int h = view.getHeight();
                // For a row 300 high, only a visible rect from 0 to 300 counts; a row cut off at
                // the top or bottom is passed over.
                if (rect.top == 0 && rect.bottom == h) {
                    if (videoPlayerStandard.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL
                            || videoPlayerStandard.currentState == JCVideoPlayer.CURRENT_STATE_ERROR) {
                        videoPlayerStandard.startVideo();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns this for chaining. menuId must be set before the first load because loadPage sends
     * it.
     */
    public SpecialNewsFragment setMenuId(String menuId) {
        this.menuId = menuId;
        return this;
    }

    /**
     * Can arrive before onCreateView has run, which is why viewReady gates the load. For example,
     * if the pager shows this page before its view exists, only isUserVisible is recorded, and
     * initData in onCreateView performs the load later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser && dataList.size() == 0 && viewReady) {
            loadPage();
        }
        // Hiding the page calls the player library's static releaseAllVideos whenever some player
        // is current, not just one in this list.
        if (!isVisibleToUser) {
            if (JCVideoPlayerManager.getCurrentJcvd() != null)
                JCVideoPlayer.releaseAllVideos();
        }
    }
}
