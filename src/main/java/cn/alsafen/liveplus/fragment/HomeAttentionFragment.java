/*
 * Shows a pull-to-refresh list of followed content (articles, atlases, videos and label rows),
 * loaded page by page from a server endpoint, and autoplays videos in it. The view and adapter are
 * built once, and the first load starts 400 ms after the view is created. Pull-to-refresh,
 * load-more and status clicks all go through loadList, which posts opType, page, pageSize and
 * isRecommend; parseItems then fills the adapter according to each item's "type". When scrolling
 * stops, the first fully visible idle video may start, and playingBean records it so the recycler
 * listener can release it. A NotifyBus key 1 event, or the "key_atten_unfollow" preference, clears
 * paging and reloads from page 1.
 */
package cn.alsafen.liveplus.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.ChinaSportVideoDetailActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.adapter.HomeAttenAdapter;
import cn.alsafen.liveplus.bean.CbaAttenAnchorBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.NewAdBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.bean.sports.BBSBean;
import cn.alsafen.liveplus.http.FollowApi;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;

import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.activity.mine.FollowActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.fragment.home.HomeRecommendFragment;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;
import com.lib.sdk.bean.ShareBean;

import refresh.Refreshable;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;
import java.util.Map;

import share.ShareCallback;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页关注列表
 */
public class HomeAttentionFragment extends BaseFragment implements NotifyBus.NotifyListener, AbsListView.OnScrollListener,Refreshable {
    /**
     * Kept across onCreateView calls, so the list, adapter and refresh layout are built only once
     * per fragment instance and the same view is returned afterwards.
     */
    private View rootView;
    private ListView listView;
    private PtrLayout refreshLayout;
    /**
     * Created in onViewCreated, so it is null before then; resetPaging checks for that.
     */
    private LoadMoreFooterHelper statusView;
    /*适配器 数据*/
    private HomeAttenAdapter adapter;
    /**
     * Sent as the "op" parameter. MODE_INITIAL is used for the first load and for load-more, and
     * MODE_REFRESH for pull-to-refresh on a non-empty list; parseItems clears the adapter only for
     * MODE_REFRESH.
     */
    private static final int MODE_INITIAL = 0;
    private static final int MODE_PREV = 1;
    private static final int MODE_NEXT = 2;
    private static final int MODE_REFRESH = 3;
    private int opType;// 请求类型，作为 op 参数提交
    /**
     * One-based page index, sent as "page". Example: the first load sends 1 and moves it to 2 on
     * success, so the next load-more sends 2; resetPageIndex and resetPaging set it back to 1.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Last count reported by onScroll, used as the upper bound of the child loops in
     * hasVideoPlayer and playVisibleVideo; while it is 0, those loops check no rows.
     */
    private int visibleItemCount;
    /**
     * Bean taken from the l_tag_player_from tag of the player that autoplay last started; it is
     * cleared when that row is recycled.
     */
    private HomeVipVideoBean playingBean;

    /**
     * Sent unchanged as "isRecommend"; pull-to-refresh and resetPaging set it back to "-1".
     */
    private String isRecommend = "-1";

    private long lastClickTime;

    /**
     * Shared by all adapter rows. It first dispatches on the type of the R.id.tag_key tag, then,
     * whatever that matched, on the view id.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            // With no connection, no navigation, follow change or see-more happens; only a toast
            // is shown.
            if (!BaseApp.isNetworkConnected()) {
                showToastResource(R.string.l_hint_none_net);
                return;
            }
            Object tag = v.getTag(R.id.tag_key);
            if (tag == null) {
                return;
            }
            if (tag instanceof HeadlineBean) {
                HeadlineBean bean = (HeadlineBean) tag;
                Intent intent = new Intent(activity, ArticleActivity.class);
                intent.putExtra("msg_id", bean.getId());
                startActivity(intent);
            } else if (tag instanceof AtlasBean) {
                AtlasBean bean = (AtlasBean) tag;
                Intent intent = new Intent(activity, SwipeVideoActivity.class);
                intent.putExtra("comment_share_title", bean.getTitle());
                intent.putExtra("type", "atlas");
                intent.putExtra("id", String.valueOf(bean.getAtlasId()));
                startActivity(intent);
            } else if (tag instanceof HomeVipVideoBean) {
                HomeVipVideoBean bean = (HomeVipVideoBean) tag;
                Object special_tag = v.getTag(R.id.special_id);
                Intent intent = new Intent();
                // playType 1 opens the swipe player, and 2 opens the small-video player with a
                // referer read from the list's own tag. Any other value leaves the intent without
                // a component, so the check below starts nothing.
                if (bean.getPlayType() == 1) {
                    intent.setClass(activity, SwipeVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                    intent.putExtra("video_category", bean.getCate());
                    intent.putExtra("type", "video");
                    if (special_tag != null) {
                        intent.putExtra("video_list_id", (String) special_tag);
                    }
                } else if (bean.getPlayType() == 2) {
                    intent.setClass(activity, PlaySmallVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                    intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                    intent.putExtra("page_source", "首页推荐");
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            }
            // For the ids below, the code casts R.id.tag_key to a String user id, so none of the
            // bean branches above match those views.
            int viewId = v.getId();
            switch (viewId) {
                case R.id.avatar_imageView:
                    String userId = (String) v.getTag(R.id.tag_key);
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    BasketballHomePageActivity.launch(activity, userId);
                    break;
                case R.id.follow_parent:
                    // Follow and see-more do nothing when passThrough(true) returns false.
                    if (!passThrough(true)) {
                        return;
                    }
                    final String userid = (String) v.getTag(R.id.tag_key);
                    // The R.id.tag_key_type tag must hold a Boolean with the current follow state;
                    // a null would fail when unboxed.
                    final boolean isFollow = (Boolean) v.getTag(R.id.tag_key_type);
                    if (!TextUtils.isEmpty(userid)) {
                        // Sends "2" when the user is already followed and "1" when not. On success
                        // the adapter flips that user's state to !isFollow.
                        FollowApi.changeFollow(isFollow ? "2" : "1", userid, HomeAttentionFragment.this, new FollowApi.FollowResultListener() {
                            @Override
                            public void onFollowResult(boolean succ, String msg) {
                                // The result can arrive after the fragment has become inactive; in
                                // that case no toast or adapter change is made.
                                if (ViewUtils.isFragmentInactive(HomeAttentionFragment.this)) {
                                    return;
                                }
                                onLoadingStarted();
                                showToastMessage(msg);
                                if (succ && adapter != null) {
                                    adapter.updateAttention(userid, !isFollow);
                                }
                            }
                        });
                    }
                    break;
                case R.id.see_more:
                    if (!passThrough(true)) {
                        return;
                    }
                    // The see_more view carries a String in R.id.tag_key_type, which is forwarded
                    // as the "type" extra.
                    String type = (String) v.getTag(R.id.tag_key_type);
                    Intent intent = new Intent(activity, FollowActivity.class);
                    intent.putExtra("type", type);
                    activity.startActivity(intent);
                    break;
            }
        }
    };

    private ShareSelectDialog shareDialog;
    /**
     * Turns each share outcome into a toast; showShareDialog passes it to ShareHelper.
     */
    private ShareCallback shareResultListener = new ShareCallback() {
        @Override
        public void onShareFailed() {
            showToastMessage("分享失败");
        }

        @Override
        public void onShareSuccess() {
            showToastMessage("分享成功");
        }

        @Override
        public void onClientNotInstalled() {
            showToastMessage("未安装客户端");
        }
    };

    public static HomeAttentionFragment newInstance() {
        return new HomeAttentionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for NotifyBus key 1 (handled in onNotify); onDestroy unregisters the same key.
        NotifyBus.register(1, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view only on the first call; later calls skip this block and keep the
        // adapter's items and paging state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lp_fragment_home_attention, null);
            refreshLayout = rootView.findViewById(R.id.ptrlayout);
            refreshLayout.setHeader(new PtrTextDefaultHeader(activity));
            listView = (ListView) rootView.findViewById(R.id.lp_listview);
            adapter = new HomeAttenAdapter(activity, itemClickListener);
            listView.setAdapter(adapter);
            // When the row of the recorded playing video is recycled, this calls JCVideoPlayer.releaseAllVideos()
            // and forgets playingBean. It acts only when a visible child still holds a videoPlayer
            // view.
            listView.setRecyclerListener(new AbsListView.RecyclerListener() {
                @Override
                public void onMovedToScrapHeap(View view) {
                    if (view == null) {
                        return;
                    }
                    View videoPlayer = view.findViewById(R.id.videoPlayer);
                    if (videoPlayer == null || !hasVideoPlayer()) {
                        return;
                    }
                    HomeVipVideoBean bean = (HomeVipVideoBean) videoPlayer.getTag(R.id.l_tag_player_from);
                    if (bean != null && !TextUtils.isEmpty(bean.getVideoId())) {
                        // A recycled row is matched to the playing video by video id, not by bean
                        // identity.
                        if (playingBean != null && bean.getVideoId().equals(playingBean.getVideoId())) {
                            JCVideoPlayer.releaseAllVideos();
                            playingBean = null;
                        }
                    }
                }
            });
            adapter.showTypeLabel = true;
            page = 1;
            // 0 is MODE_INITIAL, so the first request fetches page 1 without clearing the adapter.
            opType = 0;
        }
        return rootView;
    }

    /**
     * Scans the first visibleItemCount children and stops at the first one that contains a
     * videoPlayer view. It returns false when visibleItemCount is still 0.
     */
    private boolean hasVideoPlayer() {
        int count = visibleItemCount;
        boolean isVisiblePlayer = false;
        // 视频播放组件view
        for (int i = 0; i < count; i++) {
            if (listView.getChildAt(i) == null) {
                continue;
            }
            if (listView.getChildAt(i).findViewById(R.id.videoPlayer) != null) {
                isVisiblePlayer = true;
                break;
            }
        }
        return isVisiblePlayer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotifyBus.unregister(1, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is cleared after use, so the relayout runs once each time the flag is set.
        if (needsRefresh) {
            // 屏幕尺寸改变通知刷新
            refreshOnVisible();
            Logger.logDebugTagged("screenSizeChanged", getClass().getName()+"onResume"+" screenSizeChanged");
            needsRefresh = false;
        }
    }

    /**
     * 屏幕尺寸改变后重新布局列表
     */
    @Override
    public void refreshOnVisible() {
        // The relayout is skipped while there are no items.
        if (adapter != null && !adapter.getItems().isEmpty()) {
            // The refresh flag and the screen change are applied to the adapter before
            // notifyDataSetChanged, so rows rebind with the new size.
            adapter.nextRefreshFlag();
            adapter.onScreenChanged();
            adapter.notifyDataSetChanged();
            Logger.logDebugTagged("screenSizeChanged", getClass().getName() + " screenSizeChanged");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        // Only the idle state can trigger autoplay; a fast repeat reported by
        // ClickThrottle.isFastClick() skips it.
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

            // 检查连点后不在播放
            if (ClickThrottle.isFastClick()) {
                return;
            }

            // The 500 ms delay lets the list settle; visibility is checked again because the user
            // may have left during the delay.
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isUserVisible()) {
                        return;
                    }
                    playVisibleVideo(listView);
                }
            }, 500);
            break;
        default:
            break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        userVisible = true;
        // Reacts to an unfollow made elsewhere while this fragment was stopped.
        refreshIfUnfollowed();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each early exit calls finishRefresh so the header does not stay in its
                // refreshing state.
                if (!BaseApp.isNetworkConnected()) {
                    showToastResource(R.string.l_hint_none_net);
                    refreshLayout.finishRefresh();
                    return;
                }
                if (loading) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // An empty list loads as MODE_INITIAL; otherwise MODE_REFRESH replaces the items.
                // Both start again from page 1.
                opType = adapter.isEmpty() ? MODE_INITIAL
                        : MODE_REFRESH;
                isRecommend = "-1";
                resetPageIndex();
                loadList();
            }
        });
        statusView = new LoadMoreFooterHelper(activity, listView);
        statusView.bindScrollListener(this);
        // Load-more appends with MODE_INITIAL at the current page and does not clear items.
        statusView.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                opType = MODE_INITIAL;
                loadList();
            }
        });
        // 下拉刷新
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isUserVisible()) {
                    return;
                }
                refreshData();
            }
        }, 400);
    }

    /**
     * 刷新全部
     */
    @Override
    public void scrollToTopAndRefresh() {
        // Does nothing before the view exists.
        if (listView == null) {
            return;
        }
        resetPageIndex();
        listView.setSelection(0);
        refreshData();
    }

    @Override
    public void onNotify(int key) {
        switch (key) {
            case 1:
                resetPaging();
                // 刷新数据
                refreshData();
                break;
        }
    }

    /**
     * 重置分页、状态
     */
    private void resetPaging() {
        opType = MODE_INITIAL;
        isRecommend = "-1";
        // 重置分页
        page = 1;
        if (adapter != null) {
            adapter.clearItems(true);
        }
        if (statusView != null) {
            statusView.reset();
        }
    }


    private void refreshData() {
        if (refreshLayout == null) {
            return;
        }
        // Offline, the empty or no-network status is shown instead of starting a refresh.
        if (!BaseApp.isNetworkConnected()) {
            updateEmptyState();
            return;
        }
        refreshLayout.startRefresh();
    }


    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        // Retries with the current opType and page.
        loadList();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Can be called before the view exists; then nothing is done.
        if (listView == null) {
            return;
        }

        if (!visible) {
            // 视频停止播放
            JCVideoPlayer.releaseAllVideos();
        }
        if (visible) {
            // 刷新
            if (adapter != null && adapter.isEmpty()) {
                refreshData();
            } else {
                refreshIfUnfollowed();
            }
        }

        if (visible) {
            // 可见时
            // 唤起播放
            playVisibleVideo(listView);

            // 可见->唤醒屏幕尺寸改变通知刷新
            if (needsRefresh) {
                refreshOnVisible();
                Logger.logDebugTagged("screenSizeChanged", getClass().getName()+"setUserVisibleHint"+" screenSizeChanged");
                needsRefresh = false;
            }
        }
    }

    private void refreshIfUnfollowed() {
        if (listView == null || adapter == null) {
            return;
        }

        // When the flag is set, the list scrolls to the top, and 400 ms later paging is reset, the
        // flag is removed and the list reloads; removing the flag means this happens once per
        // flag.
        if (PreferenceUtils.getBoolean("key_atten_unfollow", false)) {
            listView.smoothScrollToPosition(0);
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetPaging();
                    PreferenceUtils.remove("key_atten_unfollow");
                    refreshData();
                }
            }, 400);
        }
    }

    /**
     * Child indexes are list positions minus the first visible position; for example, positions 10
     * to 13 map to children 0 to 3. Mute comes from the plain view tag, which must be a
     * HomeVipVideoBean or a NewAdBean; other tags are ignored.
     */
    public void muteVisibleVideos() {
        // 按数据同步可见播放器的静音状态
        int firstVisibleItem = listView.getFirstVisiblePosition();
        int lastVisibleItem = listView.getLastVisiblePosition();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            View child = listView.getChildAt(i - firstVisibleItem);
            if (child == null) {
                continue;
            }
            JCVideoPlayerStandard videoPlayerStandard = (JCVideoPlayerStandard) child.findViewById(R.id.videoPlayer);
            if (videoPlayerStandard != null && videoPlayerStandard.getTag() != null) {
                if (videoPlayerStandard.getTag() instanceof HomeVipVideoBean) {
                    HomeVipVideoBean bean = (HomeVipVideoBean) videoPlayerStandard.getTag();
                    videoPlayerStandard.setMute(bean.mute);
                } else if (videoPlayerStandard.getTag() instanceof NewAdBean) {
                    NewAdBean bean = (NewAdBean) videoPlayerStandard.getTag();
                    videoPlayerStandard.setMute(bean.mute);
                }
            }
        }
    }

    /**
     * Scans children 0 to visibleItemCount-1 and skips any player that is already playing or whose
     * row is only partly visible. It stops at the first fully visible player in the normal or
     * error state, whether or not that player may autoplay.
     */
    private void playVisibleVideo(AbsListView view) {
        int firstVisibleItem = 0;
        int count = visibleItemCount;
        // 视频播放组件view
        for (int i = firstVisibleItem; i < count; i++) {
            if (view == null || view.getChildAt(i) == null) {
                continue;
            }
            if (view.getChildAt(i).findViewById(R.id.videoPlayer) != null) {
                View childAt = view.getChildAt(i);
                JCVideoPlayerStandard videoPlayer = (JCVideoPlayerStandard) childAt
                        .findViewById(R.id.videoPlayer);
                Rect rect = new Rect();
                // A row counts as fully visible only when its local visible rect runs from 0 to
                // its height. Example: a row 600 px high showing 0 to 450 is skipped.
                childAt.getLocalVisibleRect(rect);
                int height = childAt.getHeight();
                if (rect.top != 0 || rect.bottom != height) {
                    continue;
                }
                // 完整可见且处于未播放或出错状态时自动播放
                if (videoPlayer.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL
                        || videoPlayer.currentState == JCVideoPlayer.CURRENT_STATE_ERROR) {
                    if (!canAutoPlay(videoPlayer)) {
                        // When autoplay is not allowed, no later player in the list is tried
                        // either.
                        break;
                    }
                    videoPlayer.startVideo();
                    // 记录正在播放的视频
                    playingBean = (HomeVipVideoBean) videoPlayer
                            .getTag(R.id.l_tag_player_from);
                    break;
                }
            }
        }
    }

    private boolean canAutoPlay(JCVideoPlayerStandard player) {
        if (player == null) {
            return false;
        }
        // Autoplay requires an active fragment, a live activity, a Wi-Fi connection and a player
        // that is not a BBS item.
        return !ViewUtils.isFragmentInactive(this) && !ViewUtils.isActivityDead(activity) && isWifi() && !isBbsPlayer(player);
    }

    private boolean isWifi() {
        return NetworkReceiver.getNetState(activity.getApplicationContext()) == NetworkReceiver.NetState.WIFI;
    }

    private boolean isBbsPlayer(JCVideoPlayerStandard player) {
        // A player counts as BBS only when its R.id.tag_key tag is a BBSBean.
        Object from = player.getTag(R.id.tag_key);
        if (from == null) {
            return false;
        }
        if (from instanceof BBSBean) {
            return true;
        }
        return false;
    }

    private void resetPageIndex() {
        page = 1;
    }

    private void updateEmptyState() {
        // With no items, the status code is 1 when offline and 0 otherwise; with items, the status
        // layout is hidden.
        if (adapter == null || adapter.isEmpty()) {
            if (!BaseApp.isNetworkConnected()) {
                updateStatusLayoutCode(adapter.isEmpty(), 1);
            } else {
                updateStatusLayoutCode(adapter.isEmpty(), 0);
            }
        } else {
            updateStatusLayoutVisible(false);
        }
    }

    /**
     * Set in onBefore and cleared in onAfter. While it is true, loadList and pull-to-refresh do
     * not start another request.
     */
    private boolean loading;

    // 接口请求
    private void loadList() {
        if (loading) {
            return;
        }
        Map<String, String> params = HttpHelper.defaultParams();

        // The "op" parameter is read from opType when the request is built; the callbacks below
        // read opType again when they run.
        params.put("op", String.valueOf(opType));
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("isRecommend", isRecommend);
        HttpHelper.postParams(ApiUrls.RECOMMEND_CONTENT_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                loading = false;
                onLoadingStarted();
                updateEmptyState();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                loading = true;
                // onStatusShown is called only for MODE_PREV and MODE_NEXT.
                if (opType == MODE_PREV || opType == MODE_NEXT) {
                    onStatusShown();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh();
                updateEmptyState();
            }

            @Override
            public void onResponseParsed(String responseString, int id, ControlBean controlBean) {
                super.onResponseParsed(responseString, id, controlBean);
                // This return comes before the try, so the finally block's finishRefresh and
                // updateEmptyState are skipped as well.
                if (ViewUtils.isFragmentInactive(HomeAttentionFragment.this) || ViewUtils.isActivityDead(activity)) {
                    return;
                }
                try {
                    if (controlBean != null) {
                        // Only status 200 is parsed; any other status goes straight to the finally
                        // block.
                        if (controlBean.getStatus() == 200) {
                            JSONObject response = new JSONObject(responseString);
                            JSONArray data = response.optJSONArray("data");
                            // A missing "data" array is treated as an empty page, which sets the
                            // footer status to 1.
                            if (data == null) {
                                data = new JSONArray();
                            }
                            parseItems(data);
                            // Example: a pull-to-refresh sends page 1 and leaves page at 2, so the
                            // next load-more requests page 2.
                            if (opType == MODE_INITIAL || opType == MODE_REFRESH) {
                                page++;
                            }
                            // page is 2 only after a first page has loaded, and that is when the
                            // list turns gray.
                            if (page == 2) {
                                listView.setBackgroundColor(getResources().getColor(R.color.l_background_gray));
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed item ends the parse early, but the finally block still stops the
                    // refresh and updates the status.
                    e.printStackTrace();
                } finally {
                    //下拉加载完成后的操作
                    refreshLayout.finishRefresh();
                    updateEmptyState();
                }
            }
        });
    }

    /**
     * 分析对象数据
     *
     * @param data
     * @throws JSONException
     */
    private void parseItems(JSONArray data) throws JSONException {
        // A refresh replaces the list; other modes append to it.
        if (opType == MODE_REFRESH) {
            adapter.clearItems(false);
        }
        int sz = data.length();
        for (int i = 0; i < sz; i++) {
            JSONObject js = data.getJSONObject(i);
            if (js == null) {
                continue;
            }
            // Types "1", "2" and "4" are parsed by HomeRecommendFragment.parseFeedItem. Types "32"
            // and "33" are read with Gson into a LabelBean holding a CbaAttenAnchorBean list and
            // added as label type 0 and 1. Any other type is skipped.
            String type = js.optString("type");
            if ("1".equals(type)) {
                Object bean = HomeRecommendFragment.parseFeedItem(type, js.toString());
                adapter.addItem(bean, false);
            } else if ("2".equals(type)) {
                Object atlasBean = HomeRecommendFragment.parseFeedItem(type, js.toString());
                adapter.addItem(atlasBean, false);
            } else if ("4".equals(type)) {
                Object bean = HomeRecommendFragment.parseFeedItem(type, js.toString());
                adapter.addItem(bean, false);
            } else if ("32".equals(type)) {
                LabelBean detailBeans = GsonHolder
                        .getGson()
                        .fromJson(js.toString(),
                                new TypeToken<LabelBean<List<CbaAttenAnchorBean>>>() {
                                }.getType());
                // A type "32" entry with no anchors adds no label.
                if (detailBeans == null || detailBeans.getData() == null || ((List<CbaAttenAnchorBean>) detailBeans.getData()).isEmpty()) {
                    continue;
                }
                detailBeans.setType(0);
                adapter.addLabel(detailBeans, 0);
            } else if ("33".equals(type)) {
                LabelBean detailBeans = GsonHolder
                        .getGson()
                        .fromJson(js.toString(),
                                new TypeToken<LabelBean<List<CbaAttenAnchorBean>>>() {
                                }.getType());
                detailBeans.setType(1);
                adapter.addLabel(detailBeans, 1);
            }
        }
        // The adapter is notified once after the whole batch; each addItem call passes false.
        adapter.notifyDataSetChanged();
        // An empty page sets the footer status to 1; otherwise the footer is attached for more
        // loading.
        if (data.length() == 0) {
            statusView.updateStatus(1);
        } else {
            statusView.attachFooter();
        }
    }

    /**
     * Opens an atlas in the swipe player with the same extras as the AtlasBean click branch.
     */
    private void openAtlas(View v) {
        AtlasBean bean = (AtlasBean) v.getTag(R.id.tag_key);
        Intent intent = new Intent(activity, SwipeVideoActivity.class);
        intent.putExtra("comment_share_title", bean.getTitle());
        intent.putExtra("type", "atlas");
        intent.putExtra("id", String.valueOf(bean.getAtlasId()));
        startActivity(intent);
    }

    /**
     * Routing depends on the R.id.open_vip tag. With no tag, ifIsShow() opens the detail screen
     * and otherwise playType decides. With true, only passThrough(true) runs. With false, playType
     * decides without checking ifIsShow().
     */
    private void openVideo(View v) {
        if (v == null) {
            return;
        }
        HomeVipVideoBean bean = (HomeVipVideoBean) v.getTag(R.id.tag_key);
        Object isOpenVip = v.getTag(R.id.open_vip);
        Object special_tag = v.getTag(R.id.special_id);
        if (isOpenVip == null) {
            Intent intent = new Intent();
            if (bean.ifIsShow()) {
                intent.setClass(activity, ChinaSportVideoDetailActivity.class);
                intent.putExtra("videoId", bean.getVideoId());
            } else if (bean.getPlayType() == 1) {
                intent.setClass(activity, SwipeVideoActivity.class);
                intent.putExtra("id", bean.getVideoId());
                intent.putExtra("video_category", bean.getCate());
                intent.putExtra("type", "video");
                if (special_tag != null) {
                    intent.putExtra("video_list_id", (String) special_tag);
                }
            } else if (bean.getPlayType() == 2) {
                intent.setClass(activity, PlaySmallVideoActivity.class);
                intent.putExtra("id", bean.getVideoId());
                intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                intent.putExtra("page_source", "首页关注");
            }
            if (intent.getComponent() != null) {
                startActivity(intent);
            }
        } else {
            if ((Boolean) isOpenVip) {
                passThrough(true);
            } else {
                Intent intent = new Intent();
                if (bean.getPlayType() == 1) {
                    intent.setClass(activity, SwipeVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                    intent.putExtra("type", "video");
                    intent.putExtra("video_category", bean.getCate());
                    if (special_tag != null) {
                        intent.putExtra("video_list_id", (String) special_tag);
                    }
                } else if (bean.getPlayType() == 2) {
                    intent.setClass(activity, PlaySmallVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                    intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                    intent.putExtra("page_source", "首页关注");
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog at the bottom. When a platform is picked, the link share is
     * filled and sent, then the dialog closes.
     */
    private void showShareDialog(final String title, final String desc, final String imgUrl, final String pageUrl) {
        shareDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(getActivity())
                .setListener(new ShareSelectDialog.ShareClickListener() {
                    @Override
                    public void onShareSelected(int flag) {

                        final ShareBean shareBean = new ShareBean();
                        // 微博分享文案：标题加链接
                        shareBean.sinaTitle = title
                                + ShareHelper.appendShareParams(pageUrl)
                                + "[来自@" + getResources().getString(R.string.app_name_share) + "]";

                        // 分享图片地址
                        if (!TextUtils.isEmpty(imgUrl)) {
                            shareBean.imgUrl = imgUrl;
                        }
                        shareBean.title = title;
                        // 描述
                        shareBean.desc = ShareHelper.getDefaultShareDesc();
                        shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                        shareBean.activity = activity;
                        shareBean.platform = flag;
                        shareBean.pageUrl = ShareHelper.appendShareParams(pageUrl);
                        ShareHelper.shareToPlatform(shareBean, shareResultListener);

                        // The inner listener reads the shareDialog field, which is assigned before
                        // show() runs.
                        shareDialog.cancel();
                    }
                }).setFullscreen(true)
                .setGravity(LGravity.BOTTOM).create();
        shareDialog.show();
    }
}
