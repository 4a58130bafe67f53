/*
 * Shows one album of mixed feed items in a ListView whose header holds a cover image, a title and
 * a description. loadAlbumData sends albumId and pageIndex to the special-detail endpoint and maps
 * each JSON item to a bean by its "type" code. The beans go to HomeFeedAdapter, and pageIndex
 * advances so the load-more footer fetches the next page. Row clicks and player events open a
 * detail screen chosen by bean class and play type. Scrolling fades the title bar in and the
 * overlay buttons out, and autoplays a fully visible player when scrolling stops on Wi-Fi. A
 * purchase broadcast sets needsRefresh, which onResume uses to restart a visible player.
 */
package cn.alsafen.liveplus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.bean.NewAdBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.home.HomeFeedAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.util.MessageReadReporter;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.lib.common.view.TitleBar;
import com.lib.sdk.bean.ShareBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import share.ShareCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专辑
 */
public class AlbumActivity extends BaseFragmentActivity implements JCUserAction, AbsListView.OnScrollListener {
    /**
     * Built in initViews before the list exists. It receives every parsed page, routes player
     * events back to onEvent, and is walked by onEvent to spread a mute change across its items.
     */
    private HomeFeedAdapter adapter;
    private ListView listView;
    private LoadMoreFooterHelper loadMoreHelper;
    private View headerView;
    private ImageView coverImage;
    private TextView titleText;
    private TextView subtitleText;

    /**
     * One-based page number sent as "page". Page 1 also fills the header and share fields and adds
     * the section label. It is incremented after each response that has a data object, except a
     * later page with an empty array, so that page is requested again on the next load-more.
     */
    private int pageIndex = 1;
    /**
     * Read from the "album_id" extra in onCreate before the first load. It is sent as specialId
     * and passed to the read report after each request.
     */
    private String albumId;
    /**
     * Copied from the latest onScroll call and stays 0 until the first one. It bounds the child
     * scans in playVisibleVideo and hasVideoItem, so neither finds a player before the list has
     * scrolled or laid out.
     */
    private int visibleItemCount;

    private ImageView backButton;
    private ImageView shareButton;
    private TitleBar titleBar;
    private ShareSelectDialog shareDialog;

    /**
     * Filled only from the page-1 response. The title bar's right button opens the share dialog
     * only when all three are non-empty, and optString gives "" for a missing key, so one absent
     * field disables sharing.
     */
    private String shareTitle;
    private String shareImage;
    private String shareUrl;

    /**
     * Registered in onCreate for four local purchase and exchange actions and removed in
     * onDestroy. It only raises needsRefresh, and onResume acts on that flag.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            needsRefresh = true;
        }
    };
    private boolean needsRefresh;
    private long lastActiveTime;

    protected String pageSource;

    /**
     * Shared by all adapter rows. It reads the row's bean from the R.id.tag_key tag, shows a toast
     * and stops when there is no network, and otherwise dispatches on the bean's class.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            final Object tag = v.getTag(R.id.tag_key);
            if (!BaseApp.isNetworkConnected()) {
                showToastRes(R.string.none_net);
                return;
            }
            if (tag == null)
                return;
            if (tag instanceof LiveInfo) {
                LiveInfo model = (LiveInfo) tag;
            } else if (tag instanceof HomeVipVideoBean) {
                HomeVipVideoBean video = (HomeVipVideoBean) tag;
                // The R.id.open_vip tag is null for an ordinary tap and a Boolean otherwise. True
                // calls openVip(true), and false builds the same kind of intent as the null case.
                Object object = v.getTag(R.id.open_vip);
                if (object == null) {
                    Intent intent = new Intent();
                    // Play type 1 goes to SwipeVideoActivity and 2 to PlaySmallVideoActivity. Any
                    // other value, for example 3, leaves the intent without a component, so the
                    // getComponent check below skips startActivity and the tap does nothing.
                    if (video.getPlayType() == 1) {
                        intent.setClass(AlbumActivity.this, SwipeVideoActivity.class);
                        intent.putExtra("id", video.getVideoId());
                        intent.putExtra("type", "video");
                        intent.putExtra("video_category", video.getCate());
                        intent.putExtra("page_source", "事件专题");
                    } else if (video.getPlayType() == 2) {
                        intent.setClass(AlbumActivity.this, PlaySmallVideoActivity.class);
                        intent.putExtra("page_source", "事件专题");
                        intent.putExtra("id", video.getVideoId());
                        // The referer is read from a tag on the list view. getTag returns null
                        // when none was set, so the extra is then null.
                        intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                    }
                    if (intent.getComponent() != null) {
                        startActivity(intent);
                    }
                } else {
                    // Unboxing requires the tag to be a Boolean, which the non-null check above
                    // does not test.
                    boolean isVipClick = (Boolean) object;
                    if (isVipClick) {
                        openVip(true);
                    } else {
                        Intent intent = new Intent();
                        if (video.getPlayType() == 1) {
                            // This path builds the intent with the application context rather than
                            // the activity, and for play type 2 it also adds type "video".
                            intent.setClass(AlbumActivity.this.getApplicationContext(), SwipeVideoActivity.class);
                            intent.putExtra("id", video.getVideoId());
                            intent.putExtra("type", "video");
                            intent.putExtra("video_category", video.getCate());
                            intent.putExtra("page_source", "事件专题");
                        } else if (video.getPlayType() == 2) {
                            intent.setClass(AlbumActivity.this.getApplicationContext(), PlaySmallVideoActivity.class);
                            intent.putExtra("id", video.getVideoId());
                            intent.putExtra("type", "video");
                            intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                            intent.putExtra("page_source", "事件专题");
                        }
                        if (intent.getComponent() != null) {
                            startActivity(intent);
                        }
                    }
                }
            } else if (tag instanceof HeadlineBean) {
                HeadlineBean data = (HeadlineBean) tag;
                // Type "3" opens another AlbumActivity for that id, which stacks a new album
                // screen, and "4" opens ArticleActivity. Headlines of any other type are ignored.
                if ("3".equals(data.getType())) {
                    Intent intent = new Intent(AlbumActivity.this, AlbumActivity.class);
                    intent.putExtra("album_id", data.getId());
                    startActivity(intent);
                } else if ("4".equals(data.getType())) {
                    Intent intent = new Intent(AlbumActivity.this, ArticleActivity.class);
                    intent.putExtra("msg_id", data.getId());
                    startActivity(intent);
                }
            } else if (tag instanceof AtlasBean) {
                AtlasBean atlasBean = (AtlasBean) tag;
                Intent intent = new Intent(AlbumActivity.this, SwipeVideoActivity.class);
                intent.putExtra("comment_share_title", atlasBean.getTitle());
                intent.putExtra("type", "atlas");
                intent.putExtra("page_source", "事件专题");
                // The numeric atlas id is turned into a String for the "id" extra, with type
                // "atlas" telling SwipeVideoActivity what to load.
                intent.putExtra("id", String.valueOf(atlasBean.getAtlasId()));
                startActivity(intent);
            }
        }
    };

    /**
     * Scans the visible rows in order and calls startVideo on the first fully visible player whose
     * currentState is 0 or 7. It returns right after, so at most one player is touched per call.
     */
    private void playVisibleVideo(AbsListView view) {
        for (int i = 0; i < visibleItemCount; i++) {
            if (view != null && view.getChildAt(i) != null && view.getChildAt(i).findViewById(R.id.videoPlayer) != null) {
                View childView = view.getChildAt(i);
                JCVideoPlayer videoPlayer = (JCVideoPlayerStandard) childView.findViewById(R.id.videoPlayer);
                Rect visibleRect = new Rect();
                childView.getLocalVisibleRect(visibleRect);
                int height = childView.getHeight();
                // The whole row must be on screen. For a row 400 px tall whose visible rect is
                // 0..250 because its bottom is clipped, the test fails and the scan moves to the
                // next child.
                if (visibleRect.top == 0 && visibleRect.bottom == height) {
                    int state = videoPlayer.currentState;
                    if (state == JCVideoPlayer.CURRENT_STATE_NORMAL || state == JCVideoPlayer.CURRENT_STATE_ERROR) {
                        videoPlayer.startVideo();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns true when any of the first visibleItemCount attached children holds a videoPlayer
     * view. The recycler listener uses it to decide whether players may be released.
     */
    private boolean hasVideoItem() {
        for (int i = 0; i < visibleItemCount; i++) {
            if (listView.getChildAt(i) != null && listView.getChildAt(i).findViewById(R.id.videoPlayer) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onScreenConfigChanged() {
        super.onScreenConfigChanged();
        updateHeaderHeight();
        if (adapter != null) {
            adapter.onScreenChanged();
            adapter.nextRefreshFlag();
            adapter.notifyDataSetChanged();
        }
    }

    private void addHeader() {
        // Scaled from a 375-unit-wide design. At a screen width of 1080 this gives 1080/375*250 =
        // 720, and the bg view becomes 720/250*127 = 365.76, truncated to 365. updateHeaderHeight
        // then resets the header to 1080/375*270 = 777, but the bg keeps 365.
        int headerHeight = (int) (ScreenUtils2.screenWidth * 1.f / 375.f * 250.f);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, headerHeight);
        headerView = View.inflate(this, R.layout.album_header_layout, null);
        headerView.setLayoutParams(layoutParams);
        coverImage = headerView.findViewById(R.id.cover_imageView);
        titleText = headerView.findViewById(R.id.title);
        subtitleText = headerView.findViewById(R.id.subtitle);
        View bgView = headerView.findViewById(R.id.bg);
        bgView.getLayoutParams().height = (int) (headerHeight * 1.f / 250.f * 127.f);
        // Called from initViews before listView.setAdapter. On older Android versions ListView
        // refuses addHeaderView once an adapter has been set.
        listView.addHeaderView(headerView);

        updateHeaderHeight();
    }

    private void updateHeaderHeight() {
        // Uses a 270 ratio and applies it to both the cover and the header. The null checks cover
        // a call made before addHeader has created the views. The bg view is not resized here.
        int headerHeight = (int) (ScreenUtils2.screenWidth * 1.f / 375.f * 270.f);
        if (coverImage != null) {
            coverImage.getLayoutParams().height = headerHeight;
        }
        if (headerView != null) {
            headerView.getLayoutParams().height = headerHeight;
        }
    }

    private void initViews() {
        titleBar = this.findViewById(R.id.titlebar);
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sharing is offered only after page 1 has supplied a non-empty title, image and
                // link.
                if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareImage) && !TextUtils.isEmpty(shareUrl)) {
                    showShareDialog();
                }
            }
        });
        titleBar.setBottomLineVisible(false);
        // The bar starts fully transparent over the header image. onScroll raises its alpha as the
        // header scrolls off.
        titleBar.setAlpha(0);
        adapter = new HomeFeedAdapter(this, itemClickListener);
        adapter.setPlayerAction(this);
        adapter.setUploadPlayCntListener(new JCVideoPlayerStandard.UploadPlayCntListener() {
            @Override
            public void onPlayStarted(Object obj) {
                // A null bean is ignored. Otherwise the start time is stored in lastActiveTime,
                // the same clock value that onCreate sets.
                if (obj == null) {
                    return;
                }
                HomeVipVideoBean videoBean = (HomeVipVideoBean) obj;
                lastActiveTime = SystemClock.elapsedRealtime();
            }
        });
        listView = this.findViewById(R.id.list_view);
        addHeader();
        listView.setAdapter(adapter);
        // The activity is handed to the helper as its scroll listener instead of being set on
        // listView directly. Each load-more request calls loadAlbumData, which sends the current
        // pageIndex.
        loadMoreHelper = new LoadMoreFooterHelper(this.getApplicationContext(), listView);
        loadMoreHelper.setOnScrollListener(this);
        loadMoreHelper.setOnLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadAlbumData();
            }
        });
        // When a row holding a player is recycled and no visible row still holds one,
        // JCVideoPlayer.releaseAllVideos() is called.
        listView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view != null && view.findViewById(R.id.videoPlayer) != null) {
                    if (!hasVideoItem()) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });

        // Posted to the decor view so titleBar has been laid out. Before layout, getBottom() is 0
        // and the top margin would be negative. The margin equals the bar's bottom minus 48dp,
        // which lines the 48dp overlay buttons up with the bar's lower 48dp. Because they are
        // added last to the root FrameLayout, they draw above the list.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                backButton = new ImageView(AlbumActivity.this);
                FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(ScreenUtils2.dip2px(48), ScreenUtils2.dip2px(48));
                backParams.setMargins(0, titleBar.getBottom() - ScreenUtils2.dip2px(48), 0, 0);
                backButton.setLayoutParams(backParams);
                backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                backButton.setImageResource(R.drawable.album_back_white);
                ((FrameLayout) findViewById(R.id.root)).addView(backButton);

                shareButton = new ImageView(AlbumActivity.this);
                FrameLayout.LayoutParams shareParams = new FrameLayout.LayoutParams(ScreenUtils2.dip2px(48), ScreenUtils2.dip2px(48));
                shareParams.gravity = Gravity.RIGHT;
                shareParams.setMargins(0, titleBar.getBottom() - ScreenUtils2.dip2px(48), 0, 0);
                shareButton.setLayoutParams(shareParams);
                shareButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                shareButton.setImageResource(R.drawable.l_album_share);
                ((FrameLayout) findViewById(R.id.root)).addView(shareButton);
            }
        });
    }

    private void initWindow() {
        // 透明状态栏已由 BaseCommonActivity.onCreate 按 isLightStatusBar() 设好
    }

    private boolean isWifiConnected() {
        // Used only to gate autoplay in onScrollStateChanged, so players never start on their own
        // without Wi-Fi.
        return NetworkReceiver.getNetState(this.getApplicationContext()) == NetworkReceiver.NetState.WIFI;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        initViews();
        // albumId must be set before loadAlbumData below, which sends it as specialId. initViews
        // only registers a load-more listener that reads it later.
        albumId = getIntent().getStringExtra("album_id");
        pageSource = getIntent().getStringExtra("page_source");

        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.alsafen.liveplus.buyvip_success");
        filter.addAction("cn.alsafen.liveplus.weixin_buy_success");
        filter.addAction("cn.alsafen.liveplus.alipay_buy_success");
        filter.addAction("cn.alsafen.liveplus.code_exchange_success");
        // LocalBroadcastManager keeps a single instance per process whatever context is passed, so
        // unregistering with the activity in onDestroy matches this registration.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(refreshReceiver, filter);

        initWindow();
        loadAlbumData();
        // Initial value, also updated each time a player reports that playback started.
        lastActiveTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onEvent(int type, JCVideoPlayer fromJcVid, String url, int fromScreen, Object... objects) {
        // Events from any screen value other than 1 are ignored.
        if (fromScreen != 1) {
            return;
        }
        // The player's tag must be a HomeVipVideoBean. It is read by the branches for types 0, 101
        // and 102 and by type 13.
        HomeVipVideoBean videoBean = (HomeVipVideoBean) fromJcVid.getTag();
        // For event types 0, 101 and 102, a fully visible player opens the detail screen chosen by
        // play type. Otherwise startVideo is called on the player.
        if (type == 0 || type == 102 || type == 101) {
            if (ViewUtils.isFullyVisible(fromJcVid)) {

                Intent intent = new Intent();
                if (videoBean.getPlayType() == 1) {
                    intent.setClass(this, SwipeVideoActivity.class);
                    intent.putExtra("id", videoBean.getVideoId());
                    intent.putExtra("type", "video");
                    intent.putExtra("page_source", "事件专题");
                    intent.putExtra("video_category", videoBean.getCate());
                } else if (videoBean.getPlayType() == 2) {
                    intent.setClass(this, PlaySmallVideoActivity.class);
                    intent.putExtra("page_source", "事件专题");
                    intent.putExtra("id", videoBean.getVideoId());
                    intent.putExtra("videoReferer", (String) listView.getTag(R.id.l_tag_referer));
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            } else {
                fromJcVid.startVideo();
            }
        } else if (type == 2) {
            fromJcVid.startVideo();
        } else if (type == 103) {
            // Copies the player's current mute flag into every video and ad item, then rebinds, so
            // rows drawn later share one mute state.
            if (adapter != null && adapter.getItems() != null) {
                for (Object item : adapter.getItems()) {
                    if (item instanceof HomeVipVideoBean) {
                        ((HomeVipVideoBean) item).mute = fromJcVid.isMute();
                    } else if (item instanceof NewAdBean) {
                        ((NewAdBean) item).mute = fromJcVid.isMute();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else if (type == 13) {
            // For a video that is neither free nor VIP (both flags 0), the saved play position for
            // its id is reset to 0.
            if (videoBean.getIsFree() == 0 && videoBean.getIsVip() == 0) {
                JCUtils.saveProgress(this, videoBean.getVideoId(), 0);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Players are handed to JCVideoPlayer.releaseAllVideos() whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // configChangePending is inherited. The deferred config change is replayed here, then
        // cleared so it runs once.
        if (configChangePending) {
            onScreenConfigChanged();
            configChangePending = false;
        }
        // needsRefresh is set only by the purchase and exchange broadcasts. On resume, the first
        // row whose player is fully on screen has its overlay hidden and its startButton clicked.
        // The flag is cleared only when such a row is found, so if no player is fully visible it
        // carries over to the next resume.
        if (needsRefresh) {
            int firstItemPosition = listView.getFirstVisiblePosition();
            int lastItemPosition = listView.getLastVisiblePosition();
            for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                // getChildAt indexes only attached rows. With first visible position 10, position
                // 12 is child 2.
                if (listView.getChildAt(i - firstItemPosition) != null) {
                    View itemView = listView.getChildAt(i - firstItemPosition);
                    JCVideoPlayerStandard videoPlayer = itemView.findViewById(R.id.videoPlayer);
                    if (videoPlayer != null) {
                        Rect visibleRect = new Rect();
                        videoPlayer.getLocalVisibleRect(visibleRect);
                        int height = videoPlayer.getHeight();
                        // 判断控件是否完全可视
                        if (height != 0 && visibleRect.top == 0 && visibleRect.bottom == height) {
                            if (needsRefresh) {
                                // The row's tag is cast to VipVideoHolder. Hiding its infoLayout
                                // before clicking start keeps the overlay from covering the
                                // restarted player.
                                HomeFeedAdapter.VipVideoHolder holder = (HomeFeedAdapter.VipVideoHolder) itemView.getTag();
                                if (holder != null) {
                                    if (holder.infoLayout != null && holder.infoLayout.getVisibility() == View.VISIBLE) {
                                        holder.infoLayout.setVisibility(View.GONE);
                                    }
                                }
                                needsRefresh = false;
                                videoPlayer.startButton.performClick();
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored before the header check so the autoplay scans see a current count even before the
        // header exists.
        this.visibleItemCount = visibleItemCount;
        if (headerView == null) return;
        if (headerView != null) {
            // scrollY is how far the header has moved up, so a header top of -200 gives 200. With
            // a header 777 tall, 15dp = 45 px and a title bar 210 tall, max = 777 - 45 - 210 =
            // 522. scrollY 261 then gives alpha 0.5 for the bar and 0.5 for both buttons.
            int scrollY = -headerView.getTop();
            int h = headerView.getHeight() - ScreenUtils2.dip2px(15);
            int max = h - (titleBar != null ? titleBar.getHeight() : 0);
            // The range test also needs max > 0, so the division cannot be by zero. While the
            // header is still the first row and scrollY is past max, none of the branches match
            // and the last alpha stays.
            if (scrollY > 0 && scrollY <= max && firstVisibleItem == 0) {
                float alpha = scrollY * 1.f / max;
                if (titleBar != null) {
                    titleBar.setAlpha(alpha);
                }
                if (backButton != null) {
                    backButton.setAlpha(1 - alpha);
                }
                if (shareButton != null) {
                    shareButton.setAlpha(1 - alpha);
                }
            } else if (scrollY == 0) {
                if (titleBar != null) {
                    titleBar.setAlpha(0f);
                }
                if (backButton != null) {
                    backButton.setAlpha(1);
                }
                if (shareButton != null) {
                    shareButton.setAlpha(1);
                }
            } else if (firstVisibleItem > 0) {
                if (titleBar != null) {
                    titleBar.setAlpha(1);
                }
                if (backButton != null) {
                    backButton.setAlpha(0);
                }
                if (shareButton != null) {
                    shareButton.setAlpha(0);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Autoplay is tried only when scrolling stops. It is skipped when ClickThrottle reports a
        // call too soon after the previous one, and when the device is not on Wi-Fi.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (!isWifiConnected()) {
                return;
            }
            playVisibleVideo(view);
        }
    }


    private void loadAlbumData() {
        // The default request parameters plus specialId and page. The same empty tag is given to
        // showLoading and to the request.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("specialId", albumId);
        params.put("page", String.valueOf(pageIndex));
        String tag = "";
        showLoading(tag);

        HttpHelper.getWithParamsCallback(ApiUrls.SPECIAL_DETAIL_URL, tag, params, new BaseControlCallback() {

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                // A null controlBean leaves the list and status views untouched in this method.
                super.onResponseParsed(response, id, controlBean);
                if (controlBean != null) {
                    try {
                        // Any status other than 200 falls to the shared fallback: an adapter that
                        // already has items keeps the list shown, and an empty one hides the list
                        // and shows the empty status.
                        if (controlBean.getStatus() == 200) { // success
                            JSONObject jobj = new JSONObject(response);
                            // getJSONObject throws JSONException when "data" is missing. The catch
                            // below applies the same fallback in that case.
                            JSONObject data = jobj.getJSONObject("data");
                            if (data != null) {
                                // Only the first page carries header, title bar and share data.
                                // Later pages only append rows.
                                if (pageIndex == 1) {
                                    ImageLoader.getInstance().loadImage(data.optString("specialBackgroundImg"), coverImage, R.drawable.cba_default_video_cover);
                                    String title = data.optString("specialTitle");
                                    titleText.setText(title);
                                    titleBar.setTitle(title);
                                    subtitleText.setText(data.optString("specialDesc"));
                                    shareTitle = data.optString("shareTitle");
                                    shareImage = data.optString("shareImg");
                                    shareUrl = data.optString("shareUrl");
                                }
                                // A missing inner "data" array, or an item without "type", throws
                                // and sends the whole page to the catch, so none of its items are
                                // added.
                                JSONArray jsonArray = data.getJSONArray("data");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    List<Object> lst = new ArrayList<Object>();
                                    int jarArylgt = jsonArray.length();
                                    for (int i = 0; i < jarArylgt; i++) {
                                        JSONObject item = (JSONObject) jsonArray.get(i);
                                        // Items are mapped by type code: "1" video, "12" video
                                        // with vipVideo set, "2" atlas, "3"/"4" headline, "6"
                                        // label with a video list, "7" live. Any other code is
                                        // dropped from the page.
                                        if ("1".equals(item.getString("type"))) {
                                            HomeVipVideoBean bean = GsonHolder.getGson().fromJson(item.toString(), HomeVipVideoBean.class);
                                            if (bean != null) {
                                                lst.add(bean);
                                            }
                                        } else if ("12".equals(item.getString("type"))) {
                                            HomeVipVideoBean bean = GsonHolder.getGson().fromJson(item.toString(), HomeVipVideoBean.class);
                                            bean.vipVideo = true;
                                            lst.add(bean);
                                        } else if ("2".equals(item.getString("type"))) {
                                            AtlasBean bean = GsonHolder.getGson().fromJson(item.toString(), AtlasBean.class);
                                            if (bean != null) {
                                                lst.add(bean);
                                            }
                                        } else if ("3".equals(item.getString("type")) || "4".equals(item.getString("type"))) {
                                            HeadlineBean bean = GsonHolder.getGson().fromJson(item.toString(), HeadlineBean.class);
                                            if (bean != null) {
                                                lst.add(bean);
                                            }
                                        } else if ("6".equals(item.getString("type"))) {
                                            // The TypeToken keeps the generic arguments of
                                            // LabelBean<List<HomeVipVideoBean>>, which a class
                                            // literal would lose, so Gson builds the inner list as
                                            // HomeVipVideoBean objects.
                                            LabelBean<List<HomeVipVideoBean>> bean = GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<HomeVipVideoBean>>>() {
                                            }.getType());
                                            if (bean != null) {
                                                lst.add(bean);
                                            }
                                        } else if ("7".equals(item.getString("type"))) {
                                            LiveInfo bean = GsonHolder.getGson().fromJson(item.toString(), LiveInfo.class);
                                            if (bean != null) {
                                                lst.add(bean);
                                            }
                                        }
                                    }

                                    // When at least one item was recognized, page 1 first gets a
                                    // section label of type 2 and the status view is hidden. After
                                    // that the new items are appended to the end of the adapter.
                                    if (lst.size() > 0) {
                                        if (pageIndex == 1) {
                                            LabelBean<String> labelBean = new LabelBean<String>();
                                            labelBean.setTitle("专题内容");
                                            labelBean.setType(2);
                                            adapter.addItem(labelBean, false);
                                            showStatusView(false);
                                        }
                                        if (listView.getVisibility() == View.GONE) {
                                            listView.setVisibility(View.VISIBLE);
                                        }
                                        listView.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.cba_home_recom_back));
                                        adapter.appendItems(lst);
                                    }

                                    // The load-more footer is attached after every non-empty
                                    // array, even when no item in it was recognized.
                                    loadMoreHelper.attachFooter();
                                } else {
                                    // A later page with an empty array updates the footer with
                                    // status 1 and returns before pageIndex++. An empty first page
                                    // shows the empty status and still advances to page 2.
                                    if (pageIndex != 1) {
                                        loadMoreHelper.updateStatus(1);
                                        return;
                                    } else {
                                        // 加载空页面
                                        showStatus(true, 0);
                                    }
                                }
                                pageIndex++;
                            } else {
                                if (adapter != null && !adapter.isEmpty()) {
                                    if (listView.getVisibility() == View.GONE) {
                                        listView.setVisibility(View.VISIBLE);
                                    }
                                    showStatusView(false);
                                } else {
                                    listView.setVisibility(View.GONE);
                                    // 加载空页面
                                    showStatus(true, 0);
                                }

                            }
                        } else {
                            if (adapter != null && !adapter.isEmpty()) {
                                if (listView.getVisibility() == View.GONE) {
                                    listView.setVisibility(View.VISIBLE);
                                }
                                showStatusView(false);
                            } else {
                                listView.setVisibility(View.GONE);
                                // 加载空页面
                                showStatus(true, 0);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (adapter != null && !adapter.isEmpty()) {
                            if (listView.getVisibility() == View.GONE) {
                                listView.setVisibility(View.VISIBLE);
                            }
                            showStatusView(false);
                        } else {
                            listView.setVisibility(View.GONE);
                            // 加载空页面
                            showStatus(true, 0);
                        }
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoading();
                MessageReadReporter.reportMessageRead(albumId, "3");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (adapter != null && !adapter.isEmpty()) {
                    if (listView.getVisibility() == View.GONE) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    showStatusView(false);
                } else {
                    listView.setVisibility(View.GONE);
                    // 加载空页面
                    showStatus(true, 0);
                }
            }
        });
    }

    private void showShareDialog() {
        // The dialog is built on first use and reused afterwards. Its listener reads the share
        // fields at selection time, so it always uses the latest values from page 1.
        if (shareDialog == null) {

            ShareSelectDialog.ShareSelectBuilder builder = new ShareSelectDialog.ShareSelectBuilder(this);
            shareDialog = (ShareSelectDialog) builder.setListener(new ShareSelectDialog.ShareClickListener() {
                @Override
                public void onShareSelected(final int platform) {
                    ShareBean shareBean = new ShareBean();
                    // The Weibo text joins the title, the link with ShareHelper's extra
                    // parameters, and an attribution naming the app from R.string.app_name_share.
                    String weiboTitle = shareTitle + ShareHelper.appendShareParams(shareUrl) + "[来自@" +
                            getResources().getString(R.string.app_name_share) + "]";
                    shareBean.sinaTitle = weiboTitle;
                    shareBean.imgUrl = shareImage;
                    shareBean.title = shareTitle;
                    shareBean.desc = ShareHelper.getDefaultShareDesc();
                    shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                    shareBean.activity = AlbumActivity.this;
                    shareBean.platform = platform;
                    shareBean.pageUrl = AlbumActivity.this.shareUrl;
                    ShareHelper.shareToPlatform(shareBean, shareCallback);
                    // The dialog closes once the share request has been handed to ShareHelper. The
                    // result arrives later through shareCallback.
                    shareDialog.cancel();
                }
            }).setFullscreen(true).setGravity(LGravity.BOTTOM).create();
        }
        // The isShowing check prevents a second show when the share button is tapped again while
        // the dialog is open.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Turns each share result into a toast: failure, success, or the target client not being
     * installed.
     */
    private ShareCallback shareCallback = new ShareCallback() {

        @Override
        public void onShareFailed() {
            showToastText("分享失败");

        }

        @Override
        public void onShareSuccess() {
            showToastText("分享成功");

        }

        @Override
        public void onClientNotInstalled() {
            showToastText("未安装客户端");

        }
    };

}
