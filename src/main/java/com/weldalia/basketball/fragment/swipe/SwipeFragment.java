/*
 * Shows a vertically paged, snap-to-item feed that mixes image atlases and videos, and lays
 * author, title, description, praise, collect, comment and share controls over whichever page is
 * snapped. loadAtlasPage fetches pages into atlasBeans, which the AtlasRecommendAdapter renders.
 * When scrolling settles, the snapped view's tag bean becomes current, and onContentSet rebinds
 * the overlay and starts playback. A bottom sheet holds a paged comment list filled by
 * loadComments and sendComment, and a back-press callback is enabled while it is open. Resume,
 * pause, hidden and user-visible changes all go through onVisibilityChanged, which needs initViews
 * to have created the views, adapter, snap helper and sheet.
 */
package com.weldalia.basketball.fragment.swipe;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.AppConstants;
import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.AtlasBaseBean;
import cn.alsafen.liveplus.bean.AtlasVideoBean;
import cn.alsafen.liveplus.bean.CbaAtlasDetailBean;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.FollowApi;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.http.LikeApi;
import cn.alsafen.liveplus.http.ShareManager;
import cn.alsafen.liveplus.http.VideoCollectApi;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.view.AtlasRecyclerView;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.CommentInputView;
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.NestedListView;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;
import cn.alsafen.liveplus.view.input.InputLayoutParent;
import cn.alsafen.liveplus.view.previewpic.PhotoViewAttacher;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.BbsDetailsAdapter;
import com.weldalia.basketball.adapter.atlas.AtlasRecommendAdapter;
import com.weldalia.basketball.api.ApiActionCallback;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.BehaviorReporter;
import com.weldalia.basketball.api.CommentApi;
import com.weldalia.basketball.api.ControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.util.MessageReadReporter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.lib.common.view.window.BubbleConfig;
import com.lib.common.view.window.IndicatorDrawer;
import com.lib.common.view.window.PopupHelper;
import com.lib.sdk.bean.ShareBean;
import com.alriria.live.view.atlas.AtlasVideoController;
import com.alriria.live.view.atlas.SimpleAnimatorListener;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import login.LoginLogUtil;

import share.ShareCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * Implements JCUserAction so player events reach onEvent, and ContentSetListener so the adapter
 * can ask for the overlay to be rebound. It also implements Handler.Callback so the weak handler
 * can point back at this fragment. Most of the behaviour lives in listener fields that initViews
 * hands to the adapter and views, so those fields must exist before initViews runs. Field
 * initialisers guarantee this.
 */
public class SwipeFragment extends BaseFragment implements JCUserAction, AtlasRecommendAdapter.ContentSetListener, Handler.Callback {

    /**
     * Request code checked in onActivityResult. A RESULT_OK reply with data carries the new follow
     * state, which is applied to the follow button and to every loaded item whose author matches
     * the snapped item's author.
     */
    private static final int REQUEST_CODE_ATTENTION = 0x800;
    /**
     * Flag value that makes loadAtlasPage append the next page. Flag 0 is the initial load, which
     * also chooses the starting item. Any other value notifies an insertion at position 0 and
     * smooth-scrolls.
     */
    private static final int LOAD_MORE_TYPE = 2;

    public interface BeanListener{
        void onBeanChanged(AtlasBaseBean bean);
    }

    /**
     * Feed endpoint. Comparing it with ApiUrls.ATLAS_DETAIL_URL selects the request parameters,
     * hides the collect controls, and decides how the first bound item is chosen after the initial
     * load.
     */
    private String url;
    /**
     * Id of the item to open first. After the initial load it is matched against video ids and
     * atlas ids. When it is empty, the feed starts at its first item.
     */
    private String itemId;
    /**
     * Set id sent as videoSetId for non-detail feeds. When it is non-empty, settling near the end
     * of the list does not request further pages.
     */
    private String videoListId;
    private View rootView;
    private LinearLayoutManager layoutManager;
    private AtlasRecommendAdapter atlasAdapter;
    /**
     * Starts as isDownloadAllowed(). While it is true and the device is on a mobile network,
     * playCurrentVideo shows a data-cost notice instead of playing. Tapping the notice clears the
     * flag for the rest of this fragment's life.
     */
    private boolean autoPlayEnabled;
    /**
     * Seconds taken from the task info response. When it is non-zero and logging is enabled,
     * reportRunnable is posted that many seconds after a video is bound. While it is zero, or
     * logging is off, every video bind issues a new request.
     */
    private int watchDuration;
    /**
     * Weak handler whose callback is this fragment. It delays reportRunnable, and onDestroyView
     * removes all of its pending callbacks and messages.
     */
    protected Handler handler = new WeakCallbackHandler<>(this);
    /**
     * Passed to the adapter at creation. loadAtlasPage appends new items here and then sends the
     * adapter insert notifications instead of handing it a new list, so the list has to be changed
     * in place.
     */
    private List<AtlasBaseBean> atlasBeans = new ArrayList<>();
    /**
     * Adapter position the overlay was last bound to. The idle scroll handler compares it with the
     * snapped view's position to tell a real page change from a settle on the same page.
     */
    private int currentPosition;
    private View praiseShareLayout;
    private View titleBarView;
    public InputLayoutParent inputLayout;
    public CommentInputView commentInputView;
    private NestedListView commentListView;
    private BottomSheetBehavior bottomSheet;
    private BbsDetailsAdapter commentAdapter;
    /**
     * Together with commentId, this is the target for comment loads, sends and comment likes.
     * onContentSet sets both from the bound item, and the comment button sets them again: "3000"
     * for atlases and "1000" for videos.
     */
    private String commentType;
    private String commentId;
    /**
     * Rows of the comment sheet. Page 1 responses clear the list before adding, later pages
     * append, and a sent comment is inserted at index 0.
     */
    private List comments = new ArrayList<>();
    private LoadMoreFooterHelper loadMoreController;
    /**
     * Next feed page to request. It advances only after a status-200 response with a non-empty
     * data array has been parsed.
     */
    private int page = 1;
    private AtlasRecyclerView recyclerView;
    private FakeInputView bottomInput;
    private FakeInputView fakeInput;
    /**
     * Set in the request's onBefore and cleared in onAfter. loadAtlasPage returns at once while it
     * is true, so calls that overlap a running feed request are dropped rather than queued.
     */
    private boolean loadingMore;
    private String extraParameters;
    private int position;
    private View avatarLayout;
    private AvatarImageView avatarView;
    private TextView userNameView;
    private ImageView attentionView;
    private TextView titleView;
    private TextView descView;
    private TextView praiseView;
    private TextView commentView;
    private TextView collectView;
    private View contentLayout;
    private FrameLayout indicatorLayout;
    /**
     * currentIndicator is the highlighted segment laid over the image track. indicatorSpacing and
     * indicatorItemWidth are recomputed by buildImageIndicator and used by onPageScrolled to slide
     * that segment.
     */
    private View currentIndicator;
    private int indicatorSpacing;
    private int indicatorItemWidth;
    private CbaAtlasDetailBean currentAtlas;
    private AtlasVideoBean currentVideo;
    private AtlasVideoController videoController;
    private PagerSnapHelper snapHelper;
    /**
     * Guard for loadComments. It is set before each request and cleared only when the load
     * callback reports code 4.
     */
    private boolean commentLoading;
    /**
     * Next comment page. The comment button resets it to 1, and it advances after each non-empty
     * page.
     */
    private int commentPage = 1;
    private boolean listEnabled = true;
    /**
     * Checked by loadAtlasPage: when it is false, LOAD_MORE_TYPE requests return before any
     * network call.
     */
    private boolean hasMore = true;
    private int shareType;
    /**
     * These three fields are reused for every title. updateTitle clears the one builder and
     * re-applies the same two spans, which are created on first use.
     */
    private ForegroundColorSpan titleHighlightSpan;
    private RelativeSizeSpan titleSizeSpan;
    private SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
    /**
     * Replaced by a new PopupHelper on every showCommentMenu call.
     */
    protected PopupHelper popupWindow;
    /**
     * Built on the first share tap and reused afterwards. Its listener reads the snapped bean when
     * a platform is picked, not when the dialog was built.
     */
    private ShareSelectDialog shareDialog;

    /**
     * Carries only the feed URL. param_id and video_list_id are absent, so onCreateView sets
     * itemId and videoListId to null: the feed starts at its first item and loading more while
     * swiping stays enabled.
     */
    public static SwipeFragment newInstance(String url) {
        SwipeFragment fragment = new SwipeFragment();
        Bundle args = new Bundle();
        args.putString("param_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also carries the item to open first and the set id. A non-empty listId turns off loading
     * further pages while swiping.
     */
    public static SwipeFragment newInstanceWithIds(String url, String id, String listId) {
        SwipeFragment fragment = new SwipeFragment();
        Bundle args = new Bundle();
        args.putString("param_url", url);
        args.putString("param_id", id);
        args.putString("video_list_id", listId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            url = getArguments().getString("param_url");
            itemId = getArguments().getString("param_id");
            videoListId = getArguments().getString("video_list_id");
        }
        // Keeping the first inflated view means the adapter, listeners and bottom sheet wired by
        // initViews stay attached to the view returned on later calls.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.l_fragment_swipe, container, false);
        }
        return rootView;
    }

    @Override
    protected void onStatusClick(View view) {
        super.onStatusClick(view);
        loadInitialData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LoginLogUtil.unregister(userStateListener);
        backPressedCallback.remove();
    }

    /**
     * Requests one feed page and appends its items to atlasBeans. Flag 0 also picks the starting
     * item, tells a hosting SwipeVideoActivity about it and binds the overlay. LOAD_MORE_TYPE
     * returns when hasMore is false. The method also returns early while loadingMore is set or
     * when url is empty.
     */
    private void loadAtlasPage(final int flag) {
        if(loadingMore)return;
        //flag==0为初始刷新, flag==1为下拉刷新, flag==2为加载更多
        if(flag == LOAD_MORE_TYPE && !hasMore){
            return;
        }
        if(TextUtils.isEmpty(url))return;
        final Map<String, String> params = HttpHelper.defaultParams();
        // The detail endpoint sends the page number and the login token when one exists. Other
        // endpoints send a fixed type of 1, the set id and the page number.
        if(ApiUrls.ATLAS_DETAIL_URL.equals(url)){
            params.put("", itemId);
            params.put("page", String.valueOf(page));

            TokenBean model = LiveApp.getInstance().getToken();
            params.put("token", model == null?"":model.getToken());
        }else{
            params.put("type", "1");//固定写死
            params.put("", itemId);
            params.put("videoSetId", videoListId);
            params.put("page", String.valueOf(page));
        }
        HttpHelper.postParams(url, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                loadingMore = false;
            }

            @Override
            public void onBefore(Request request, int id) {
                // Marking the request as running here makes later loadAtlasPage calls return until
                // onAfter clears the flag.
                super.onBefore(request, id);
                loadingMore = true;
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                // A response without a parsed control block is ignored. So is any response that
                // arrives after the fragment has lost its activity or been detached.
                if(controlBean == null)return;
                if(activity == null || !isAdded() || isDetached())return;
                // Only status 200 is parsed. Any other status leaves page and atlasBeans
                // unchanged.
                if (controlBean != null && controlBean.getStatus() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray array = jsonObject.getJSONArray("data");
                        // An empty data array returns before page is advanced, so the next call
                        // asks for the same page again.
                        if(array == null || array.length() == 0){
                            return;
                        }
                        JSONObject object;
                        for (int i = 0; i < array.length(); i++) {
                            object = array.getJSONObject(i);
                            // Each element is deserialised according to its type field: 1 becomes
                            // an AtlasVideoBean and any other value a CbaAtlasDetailBean.
                            if (1 == object.optInt("type")) {//视频
                                AtlasVideoBean model = GsonHolder.getGson().fromJson(object.toString(), new TypeToken<AtlasVideoBean>(){}.getType());
                                atlasBeans.add(model);
                            } else {
                                CbaAtlasDetailBean model = GsonHolder.getGson().fromJson(object.toString(), new TypeToken<CbaAtlasDetailBean>(){}.getType());
                                atlasBeans.add(model);
                            }
                        }
                        // On the initial load, the first loaded bean whose id equals itemId
                        // becomes currentVideo or currentAtlas. That bean is then reported to a
                        // hosting SwipeVideoActivity.
                        if(flag == 0) {
                            for (AtlasBaseBean atlasBaseBean : atlasBeans) {
                                if (atlasBaseBean instanceof AtlasVideoBean && !TextUtils.isEmpty(itemId) && itemId.equals(((AtlasVideoBean)atlasBaseBean).getVideoId())) {
                                    currentVideo = (AtlasVideoBean) atlasBaseBean;
                                    notifyActivityVideo(currentVideo);
                                    break;
                                } else if (atlasBaseBean instanceof CbaAtlasDetailBean && !TextUtils.isEmpty(itemId) && itemId.equals(((CbaAtlasDetailBean)atlasBaseBean).getId())) {
                                    currentAtlas = (CbaAtlasDetailBean) atlasBaseBean;
                                    notifyActivityDetail(currentAtlas);
                                    break;
                                }
                            }

                            // Without an itemId, the first item becomes currentVideo only when it
                            // is a video. An atlas at the head of the list leaves currentAtlas
                            // unset at this point.
                            if(currentVideo == null && TextUtils.isEmpty(itemId) && !atlasBeans.isEmpty() && atlasBeans.get(0) instanceof  AtlasVideoBean) {
                                currentVideo = (AtlasVideoBean) atlasBeans.get(0);
                                notifyActivityVideo(currentVideo);
                            }
                        }
                        // Example: a refresh returning 5 items notifies positions 0–4 and
                        // smooth-scrolls to 4. Appending 5 items to 12 existing ones notifies from
                        // 17 − 5 = 12, covering 12–16.
                        if(flag != 0 && flag != LOAD_MORE_TYPE) {
                            atlasAdapter.notifyItemRangeInserted(0, array.length());
                            recyclerView.smoothScrollToPosition(Math.max(0, array.length() - 1));
                        } else {
                            atlasAdapter.notifyItemRangeInserted(atlasBeans.size() - array.length(), array.length());
                        }

                        // Chooses the first page to bind. Non-detail feeds use the adapter index
                        // of itemId, or item 0 when itemId is empty. The detail feed binds
                        // currentAtlas, which is null when nothing matched, and onContentSet then
                        // does nothing.
                        if(flag == 0){
                            if(!ApiUrls.ATLAS_DETAIL_URL.equals(url)){
                                if(TextUtils.isEmpty(itemId)){
                                    onContentSet(atlasAdapter.getItem(0));
                                }else{
                                    int index = atlasAdapter.indexOfId(itemId);
                                    // A negative index is clamped to 0, which binds the first item
                                    // without scrolling.
                                    index = Math.max(0, index);
                                    if(index == 0){
                                        onContentSet(atlasAdapter.getItem(0));
                                    }else{
                                        // Setting currentPosition before the jump means a later
                                        // idle scroll event at this index is not treated as a page
                                        // change, so the item is not bound twice.
                                        currentPosition = index;
                                        recyclerView.scrollToPosition(index);
                                        onContentSet(atlasAdapter.getItem(index));
                                    }
                                }
                            }else {
                                onContentSet(currentAtlas);
                            }
                        }

                        page++;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

        });
    }

    /**
     * When arguments exist, onCreateView replaces itemId with the param_id argument, or with null
     * if that key is absent. A value set here before the view is created is therefore lost in that
     * case.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setExtraParameters(String extraParameters) {
        this.extraParameters = extraParameters;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Supplied by the host. This fragment fades the title bar in and out, and disables the
     * parent's tabs while fading it out.
     */
    public void setTitleBarView(View titleBarView) {
        this.titleBarView = titleBarView;
    }

    /**
     * Like setItemId, this is overwritten by onCreateView from the arguments bundle when arguments
     * exist.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(recyclerView != null)return;
        super.onViewCreated(view, savedInstanceState);
        initViews();
        LoginLogUtil.register(userStateListener);
    }

    /**
     * Shows a no-network toast and stops when there is no connection. Otherwise it updates the
     * status layout and requests the first page with flag 0.
     */
    private void loadInitialData(){
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        updateStatusLayoutCode(false, 1);
        loadAtlasPage(0);
    }

    /**
     * Finds every overlay view, wires the action clicks, and creates the adapter, snap helper and
     * vertical layout manager. The snap helper must be attached to the same layout manager that
     * getCurrentView passes to findSnapView, or snapped-view lookups return the wrong view.
     */
    private void initViews(){
        recyclerView = (AtlasRecyclerView)rootView.findViewById(R.id.recyclerView);
        userNameView = (TextView)rootView.findViewById(R.id.name_textView);
        titleView = (TextView)rootView.findViewById(R.id.title_textView);
        descView = (TextView)rootView.findViewById(R.id.des_textView);
        videoController = (AtlasVideoController)rootView.findViewById(R.id.play_control_layout);
        indicatorLayout = (FrameLayout)rootView.findViewById(R.id.pic_indicator);
        avatarLayout = rootView.findViewById(R.id.avatar_layout);
        avatarView = (AvatarImageView) rootView.findViewById(R.id.avatar_imageView);
        attentionView = (ImageView) rootView.findViewById(R.id.attention_imageView);
        praiseView = (TextView)rootView.findViewById(R.id.praise_view);
        commentView = (TextView)rootView.findViewById(R.id.comment_view);
        collectView = (TextView)rootView.findViewById(R.id.collect_view);
        praiseView.setOnClickListener(actionClickListener);
        commentView.setOnClickListener(actionClickListener);
        rootView.findViewById(R.id.share_view).setOnClickListener(actionClickListener);
        avatarView.setOnClickListener(actionClickListener);
        userNameView.setOnClickListener(actionClickListener);
        attentionView.setOnClickListener(actionClickListener);
        collectView.setOnClickListener(actionClickListener);
        contentLayout = rootView.findViewById(R.id.content_layout);
        praiseShareLayout = rootView.findViewById(R.id.comment_praise_share_layout);
        // The adapter gets this fragment's tap, player event, pager, content, completion, error,
        // loading and play-start listeners. That is how player events reach onEvent and how page
        // swipes inside an atlas move the indicator.
        atlasAdapter = new AtlasRecommendAdapter(activity, atlasBeans);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        atlasAdapter.setPhotoTapListener(pageTapListener);
        atlasAdapter.setJcUserAction(this);
        atlasAdapter.setPageChangeListener(pageChangeListener);
        atlasAdapter.setContentSetListener(this);
        atlasAdapter.setCompletionListener(completionListener);
        atlasAdapter.setErrorListener(playErrorListener);
        atlasAdapter.setLoadingListener(loadingListener);
        atlasAdapter.setUploadPlayCntListener(videoBeanListener);
        recyclerView.setAdapter(atlasAdapter);
        // Page changes are handled by scroll state. SETTLING starts fading the overlay out, IDLE
        // rebinds it to the snapped item and fades it in, and DRAGGING ties its alpha to the drag
        // distance.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the list stops, a snapped view whose adapter position differs from
                // currentPosition counts as a page change. A view that is not a list child
                // (position −1) is ignored.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){//滑动停止
                    View currentView = getCurrentView();
                    if(currentView == null) return;
                    int position = recyclerView.getChildAdapterPosition(currentView);
                    // The bound check keeps the atlasBeans.get(currentPosition) lookup and the
                    // load-more test within the loaded list.
                    if(position != -1 && position <= atlasBeans.size() - 1) {
                        if (currentPosition != position) {
                            if(currentPosition != position) {
                                // The previous position decides whether to release. Releasing all
                                // videos stops the page that scrolled away before onContentSet
                                // starts the new one, and the shared controller's progress is
                                // reset.
                                if (atlasBeans.get(currentPosition) instanceof AtlasVideoBean) {
                                    JCVideoPlayer.releaseAllVideos();
                                    videoController.resetProgress();
                                }

                                AtlasBaseBean bean = (AtlasBaseBean) currentView.getTag();
                                if(bean instanceof AtlasVideoBean){
                                    currentVideo = (AtlasVideoBean) bean;
                                }else if(bean instanceof CbaAtlasDetailBean){
                                    currentAtlas = (CbaAtlasDetailBean) bean;
                                }
                                onContentSet(bean);
                                fadeIn(contentLayout);

                                //非指定列表滑屏时,当滑到倒数第一或第二个时加载下一页
                                if(TextUtils.isEmpty(videoListId) && currentPosition <= position && (position == atlasBeans.size() - 2 || position == atlasBeans.size() - 1)){
                                    loadAtlasPage(LOAD_MORE_TYPE);
                                }
                            }

                            // Updated only after the load-more test, so that test still compares
                            // against the previous position.
                            currentPosition = position;
                            if(titleBarView != null && titleBarView.getVisibility() == View.GONE){
                                fadeIn(titleBarView);
                            }

                            // Any page change closes an open comment sheet and disables the back
                            // callback that was handling it.
                            if(bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                                setBackCallbackEnabled(false);
                            }
                        }
                    }
                }else if(newState == RecyclerView.SCROLL_STATE_SETTLING){//滑动一次手指释放后的过程
                    // While the list settles toward a different page, the overlay is reset to full
                    // opacity and faded out over 700 ms. fadeOut hides it at the end, and the idle
                    // branch fades it back in.
                    View currentView = getCurrentView();
                    if(currentView == null) return;
                    int position = recyclerView.getChildAdapterPosition(currentView);
                    if(currentPosition != position){
                        if(contentLayout.getAlpha() != 1f){
                            contentLayout.setAlpha(1f);
                        }
                        if(contentLayout.getVisibility() == View.VISIBLE){
                            fadeOut(contentLayout, 700);
                        }
                    }else if(contentLayout.getAlpha() != 1f){
                        // Settling back onto the same page restores full opacity that dragging may
                        // have reduced.
                        contentLayout.setAlpha(1f);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(contentLayout.getVisibility() == View.GONE)return;
                View view = getCurrentView();
                if (view == null) return;
                if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING){//即将滑动，手指点在屏幕上时触发
                    float pivotY = view.getPivotY();
                    float y = view.getY();
                    // Example: with pivotY 960 (the default centre of a 1920 px page) and y = 240,
                    // alpha is (960 − 240) / 960 = 0.75. A drag to y = −240 gives the same value.
                    if(y > 0){//向下滑
                        contentLayout.setAlpha((pivotY - y) / pivotY);
                    }else{//向上滑
                        contentLayout.setAlpha((pivotY + y) / pivotY);
                    }
                }
            }
        });

        // Sending comments is wired only when the input layout's bottom view is a
        // CommentInputView. Otherwise commentInputView stays null, and the send and clear steps
        // elsewhere skip it.
        inputLayout = (InputLayoutParent)getView().findViewById(R.id.input_layout);
        if(inputLayout.getBottomView() instanceof CommentInputView) {
            commentInputView = (CommentInputView) inputLayout.getBottomView();
            commentInputView.getEditText().setHint(R.string.l_find_comment_hint);
            commentInputView.setToolsVisibility(false, false);
            commentInputView.setTheme(false);
            commentInputView.setBtnClickListener(new CommentInputView.CommentActionListener() {
                @Override
                public void onSend(View v, String text) {
                    // Sending requires passThrough, a logged-in user and the click throttle. The
                    // text is then reread from the edit text instead of taken from the callback
                    // argument.
                    if (!passThrough(true)) return;

                    if (LiveApp.getInstance().getUserInfo() == null) {
                        return;
                    }

                    if (ClickThrottle.isFastClick()) return;

                    if (commentInputView == null) {
                        return;
                    }

                    text = commentInputView.getEditText().getEditableText().toString();
                    sendComment(text);
                }

                @Override
                public void onGallery(View v) {

                }
            });
        }

        // The bottom sheet has to exist before the comment list and before any scroll or tap
        // listener reads its state.
        initBottomSheet();
        initCommentList();

        // Both fake inputs share inputCallback and open the keyboard when tapped. On the bottom
        // one the menu is hidden and a rounded background is applied.
        bottomInput = (FakeInputView) getView().findViewById(R.id.bottom_input);
        bindBottomInput(bottomInput, inputCallback);
        bottomInput.hideMenu();
        bottomInput.setBackgroundStyle(0,  R.drawable.cba_comment_insert_shape);
        bottomInput.setDividerVisible(View.GONE);

        fakeInput = (FakeInputView) getView().findViewById(R.id.input_layout_fake);
        bindFakeInput(fakeInput, inputCallback);
        fakeInput.setDividerVisible(View.GONE);

        // The detail feed offers no collecting: the collect view and the fake input's action 2 are
        // hidden.
        if(ApiUrls.ATLAS_DETAIL_URL.equals(url)){
            collectView.setVisibility(View.GONE);
            fakeInput.setActionVisible(2, View.GONE);
        }

        // Read once per view setup, so a later change to the stored switch takes effect only for a
        // new fragment.
        autoPlayEnabled = isDownloadAllowed();
    }

    /**
     * Central handler for visibility. An empty feed becoming visible triggers the initial load, or
     * shows a no-network status and returns; a loaded feed plays the snapped item; becoming
     * invisible pauses it. Apart from that early return, every call also fades back a hidden title
     * bar and overlay.
     */
    private void onVisibilityChanged(boolean visible){
        if(activity == null) return;
        if(!isAdded() || recyclerView == null) return;
        if(visible) {
            if (atlasAdapter.getItemCount() == 0) {
                if (!BaseApp.isNetworkConnected()) {
                    showToastResource(com.lib.sdk.R.string.l_hint_none_net);
                    updateStatusLayoutCode(true, 5);
                    return;
                } else {
                    loadInitialData();
                }
            } else {
                playCurrentVideo();
            }
        }else{
            if(atlasAdapter.getItemCount() > 0) {
                pausePlayback();
            }
        }

        if(titleBarView != null && titleBarView.getVisibility() == View.GONE){
            fadeIn(titleBarView);
        }
        if(contentLayout != null && contentLayout.getVisibility() == View.GONE){
            fadeIn(contentLayout);
        }
    }

    private void hideContent() {
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * Dispatches every overlay tap by view id, and does nothing when no bean is snapped. Praise,
     * comment and follow also require passThrough(true) before acting.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(getCurrentBean() == null) return;
            switch (v.getId()){
                case R.id.praise_view:
                    if (!passThrough(true)) return;
                    AtlasBaseBean bean = getCurrentBean();
                    if(bean == null) return;
                    if(bean instanceof CbaAtlasDetailBean) {
                        CbaAtlasDetailBean data = (CbaAtlasDetailBean) bean;
                        // An item that is already praised gets a toast instead of a second praise
                        // request. Atlases read isPraise, and videos compare getIsPrise with 1.
                        if(data.isPraise()){
                            showToastMessage("");
                        }else {
                            praise(data.getId(), true);
                        }
                    }else if(bean instanceof AtlasVideoBean){
                        AtlasVideoBean data = (AtlasVideoBean) bean;
                        if(data.getIsPrise() == 1){
                            showToastMessage("");
                        }else {
                            praise(data.getVideoId(), false);
                        }
                    }
                    break;

                // Collecting goes through the fake input callback, so the overlay button and the
                // fake input share one collect path.
                case R.id.collect_view:
                    if(inputCallback == null)return;
                    inputCallback.onCollectClicked();
                    break;

                // Resets the list to page 1 for the snapped item and requests it. The sheet is
                // expanded by loadComments when its callback reports code 4.
                case R.id.comment_view:
                    if (!passThrough(true)) return;
                    if(getCurrentBean() instanceof CbaAtlasDetailBean) {
                        commentType = "3000";
                        commentId = "" + ((CbaAtlasDetailBean) getCurrentBean()).getId();
                    }else if(getCurrentBean() instanceof AtlasVideoBean){
                        commentType = "1000";
                        commentId = "" + ((AtlasVideoBean) getCurrentBean()).getVideoId();
                    }

                    if(comments.size() > 0){
                        comments.clear();
                        commentAdapter.notifyDataSetChanged();
                    }
                    commentListView.setSelection(0);
                    commentPage = 1;
                    loadComments();
                    break;

                // Ignored unless the sheet is expanded. The keyboard is dismissed before the sheet
                // is hidden and the back callback disabled.
                case R.id.close_imageView:
                    if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) return;
                    if(inputLayout != null){
                        inputLayout.dismissInput();
                    }
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    setBackCallbackEnabled(false);
                    break;

                // The author id comes from currentVideo first and from currentAtlas only when no
                // video has been current. Nothing opens when the id is empty.
                case R.id.avatar_imageView:
                case R.id.name_textView:
                    String uid = "";
                    if(currentVideo != null){
                        uid = currentVideo.getUserId();
                    }else if(currentAtlas != null){
                        uid = currentAtlas.getUserId();
                    }

                    if(TextUtils.isEmpty(uid)) return;

                    BasketballHomePageActivity.launch(activity, uid);
                    break;

                // An atlas author is followed only when the atlas says it is not yet followed. A
                // video author gets the follow request without checking its current state.
                case R.id.attention_imageView:
                    //关注
                    if (!passThrough(true)) return;

                    AtlasBaseBean currentBean = getCurrentBean();
                    if(currentBean instanceof CbaAtlasDetailBean){
                        CbaAtlasDetailBean atlasDetail = (CbaAtlasDetailBean) currentBean;
                        if(atlasDetail.getIsAttention() == 0) {
                            attentionUser(atlasDetail.getUserId());
                        }
                    }else if(currentBean instanceof AtlasVideoBean){
                        AtlasVideoBean videoBean = (AtlasVideoBean) currentBean;
                        attentionUser(videoBean.getUserId());
                    }
                    break;
                case R.id.share_view:
                    showShareDialog();
                    break;
            }
        }
    };

    /**
     * Returns the tag of the snapped view as an AtlasBaseBean, or null when nothing is snapped or
     * the tag is missing. The cast assumes any tag on a page view is such a bean.
     */
    private AtlasBaseBean getCurrentBean(){
        View currentView = getCurrentView();
        if (currentView == null || currentView.getTag() == null) {
            return null;
        }
        return (AtlasBaseBean) currentView.getTag();
    }

    /**
     * Asks the snap helper which view it would snap to. Exceptions from findSnapView are logged
     * and turned into null, so every caller must handle a null view.
     */
    private View getCurrentView(){
        View currentView = null;
        try {
            currentView = snapHelper.findSnapView(layoutManager);
        }catch (Exception e){
            e.printStackTrace();
        }
        return currentView;
    }

    /**
     * When the comment sheet is open, a tap only closes it. Otherwise the tap toggles video
     * playback and the title bar; while the bar fades out the parent's tabs are disabled, and
     * fadeOut re-enables them at the end.
     */
    private PhotoViewAttacher.OnPhotoTapListener pageTapListener = new PhotoViewAttacher.OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View view, float x, float y) {
            boolean wasCollapsed = true;
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                setBackCallbackEnabled(false);
                wasCollapsed = false;
            }

            if (!wasCollapsed) {
                return;
            }

            togglePlayback();

            if (titleBarView != null) {
                if (titleBarView.getVisibility() == View.VISIBLE) {
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof SwipeCombinationFragment) {
                        ((SwipeCombinationFragment) parentFragment).setTabsEnabled(false);
                    }
                    fadeOut(titleBarView, 700);
                } else {
                    fadeIn(titleBarView);
                }
            }
        }
    };

    /**
     * Slides the highlighted indicator segment with the atlas image pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if(currentIndicator == null)return;
            ((FrameLayout.LayoutParams)currentIndicator.getLayoutParams()).leftMargin = (int) ((indicatorSpacing + indicatorItemWidth) * (position+positionOffset));
            indicatorLayout.requestLayout();
        }

        // Shows the selected image's caption and hides the description when that caption is empty.
        // The method returns for non-atlas pages and for atlases without images.
        @Override
        public void onPageSelected(int position) {
            View currentView = getCurrentView();
            if(currentView == null)return;
            if(currentView.getTag() instanceof CbaAtlasDetailBean){
                CbaAtlasDetailBean cbaAtlasDetailBean = (CbaAtlasDetailBean) currentView.getTag();
                if(cbaAtlasDetailBean.getImgData() == null || cbaAtlasDetailBean.getImgData().isEmpty())return;
                if(cbaAtlasDetailBean.getImgData().get(0) == null)return;
                String comment = cbaAtlasDetailBean.getImgData().get(position).getComment();
                setVisibilityIfChanged(descView, TextUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(comment)) showDescription(comment);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
        }
    };

    /**
     * Errors are handled only when scrolling is idle. On a live page the status view appears with
     * a no-network tip, and tapping it hides the view. The listener returns true, marking the
     * error as handled, in every case including mid-scroll.
     */
    private IMediaPlayer.OnErrorListener playErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mediaPlayer, final int what, int extra) {
            if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return true;
            if(getCurrentView() != null && getCurrentView().getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.LivingViewHolder){
                final AtlasRecommendAdapter.LivingViewHolder holder = (AtlasRecommendAdapter.LivingViewHolder) getCurrentView().getTag(R.id.lp_holder);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setOperation("");
                holder.statusView.setTips("暂无网络,请检查后重试");
                holder.statusView.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.statusView.setVisibility(View.GONE);
                    }
                });
            }
            return true;
        }
    };

    /**
     * Shows or hides buffering UI on a live page, and acts only while the list is idle so a page
     * that is scrolling past is not touched.
     */
    private IjkVideoView.OnLoadingListener loadingListener = new IjkVideoView.OnLoadingListener() {
        @Override
        public void onFinish() {
            if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
            if(getCurrentView() != null && getCurrentView().getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.LivingViewHolder){
                final AtlasRecommendAdapter.LivingViewHolder holder = (AtlasRecommendAdapter.LivingViewHolder) getCurrentView().getTag(R.id.lp_holder);
                holder.bufferingIndicator.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoading() {
            if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
            if(getCurrentView() != null && getCurrentView().getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.LivingViewHolder){
                final AtlasRecommendAdapter.LivingViewHolder holder = (AtlasRecommendAdapter.LivingViewHolder) getCurrentView().getTag(R.id.lp_holder);
                holder.bufferingIndicator.setVisibility(View.VISIBLE);
                holder.loadingIndicator.setVisibility(View.GONE);
                holder.loadingImage.setVisibility(View.VISIBLE);
                // While buffering, the loading picture is fetched through the image loader. A
                // bitmap replaces the spinner; a null bitmap or an error shows the spinner, and an
                // error also clears the picture. Setting density 480 changes how the bitmap is
                // scaled when drawn.
                ImageLoader.getInstance().get(LiveApp.getInstance().getLoadingPicUrl(), new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                        Bitmap bitmap = imageContainer.getBitmap();
                        if (bitmap != null) {
                            bitmap.setDensity(480);
                            holder.loadingImage.setImageBitmap(bitmap);
                            holder.loadingIndicator.setVisibility(View.GONE);
                        }else{
                            holder.loadingIndicator.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        holder.loadingIndicator.setVisibility(View.VISIBLE);
                        holder.loadingImage.setImageBitmap(null);
                    }
                });
            }
        }
    };

    /**
     * When a video starts playing, its bean becomes currentVideo, keeping that field in step with
     * the player rather than only with scroll events.
     */
    private JCVideoPlayerStandard.UploadPlayCntListener videoBeanListener = new JCVideoPlayerStandard.UploadPlayCntListener() {
        @Override
        public void onPlayStarted(Object object) {
            if(object instanceof AtlasVideoBean){
                currentVideo = (AtlasVideoBean) object;
            }
        }
    };

    @Override
    public void onContentSet(AtlasBaseBean bean) {
        if(bean == null)return;
        switch (bean.getType()) {
            case 64:
                setVisibilityIfChanged(praiseShareLayout, View.VISIBLE);
                setVisibilityIfChanged(videoController, View.GONE);
                setVisibilityIfChanged(indicatorLayout, View.VISIBLE);
                CbaAtlasDetailBean cbaAtlasDetailBean = (CbaAtlasDetailBean) bean;

                // Rebuilds the image indicator segments for this atlas's image count.
                buildImageIndicator(cbaAtlasDetailBean);

                // Atlases carry no collect state, so false and an empty collect count are passed,
                // and updateCollect shows that as blank text.
                updateAllCounts(
                        cbaAtlasDetailBean.isPraise(),
                        cbaAtlasDetailBean.getPriseNumber() + "",
                        false,
                        "",
                        cbaAtlasDetailBean.getCommentNumber() + "",
                        cbaAtlasDetailBean.getIsAttention()
                );
                // Shows the first image's caption at first. onPageSelected swaps it as the image
                // pager moves.
                if(cbaAtlasDetailBean.getImgData() == null || cbaAtlasDetailBean.getImgData().isEmpty() || cbaAtlasDetailBean.getImgData().get(0) == null || TextUtils.isEmpty(cbaAtlasDetailBean.getImgData().get(0).getComment())){
                    setVisibilityIfChanged(descView, View.GONE);
                } else {
                    setVisibilityIfChanged(descView, View.VISIBLE);
                    CbaAtlasDetailBean.CbaAtlasImgBean cbaAtlasImgBean = cbaAtlasDetailBean.getImgData().get(0);
                    showDescription(cbaAtlasImgBean.getComment());
                }

                avatarView.setAvatarUrl(cbaAtlasDetailBean.getUserHeadImg());
                userNameView.setText(cbaAtlasDetailBean.getUserName());
                // Caps the name width at the screen width minus 95 dp.
                userNameView.setMaxWidth(getResources().getDisplayMetrics().widthPixels - ScreenUtils2.dip2px(95));
                updateTitle(cbaAtlasDetailBean.getTitle(), cbaAtlasDetailBean.getSourceName());

                setCommentCountText(String.valueOf(cbaAtlasDetailBean.getCommentNumber()));
                updatePraiseCount(String.valueOf(cbaAtlasDetailBean.getPriseNumber()));
                updateAttention(cbaAtlasDetailBean.getIsAttention());
                updatePraiseState(cbaAtlasDetailBean.isPraise());

                commentType = "3000";
                commentId = String.valueOf(cbaAtlasDetailBean.getId());
                MessageReadReporter.reportMessageRead(cbaAtlasDetailBean.getId(), "2");

                break;

            case 65:
                AtlasVideoBean videoBean = (AtlasVideoBean) bean;
                setVisibilityIfChanged(praiseShareLayout, View.VISIBLE);
                setVisibilityIfChanged(descView, TextUtils.isEmpty(videoBean.getDesc()) ? View.GONE : View.VISIBLE);
                setVisibilityIfChanged(videoController, View.VISIBLE);
                setVisibilityIfChanged(indicatorLayout, View.GONE);
                // Resets the time display to 0 of the item's duration before playback begins.
                videoController.updateTime(0, videoBean.getDuration());
                avatarView.setAvatarUrl(videoBean.getUhimg());
                userNameView.setText(!TextUtils.isEmpty(videoBean.getUserName()) ? videoBean.getUserName() : "");
                updateTitle(videoBean.getTitle(), videoBean.getSourceName());
                descView.setText(videoBean.getDesc());
                updateAllCounts(
                        videoBean.isPrise(),
                        videoBean.getFavcount(),
                        videoBean.isCollect(),
                        videoBean.getCollectcount(),
                        videoBean.getCommentNumber(),
                        videoBean.getIsAttention()
                );

                // When no snapped view exists yet, playback is retried once 500 ms later through
                // the root view. Otherwise it starts immediately.
                if (getCurrentView() == null) {
                    rootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playCurrentVideo();
                        }
                    }, 500);
                } else {
                    playCurrentVideo();
                }

                commentType = "1000";
                commentId = videoBean.getVideoId();

                // For the viewer's own video, the avatar and name are hidden, and the action row
                // stays visible only when status equals "1". Other videos show the name and avatar
                // again.
                if(videoBean.getIsSelf() == 1){
                    if("1".equals(videoBean.getStatus())){
                        praiseShareLayout.setVisibility(View.VISIBLE);
                    }else{
                        praiseShareLayout.setVisibility(View.GONE);
                    }
                    avatarLayout.setVisibility(View.GONE);
                    userNameView.setVisibility(View.GONE);
                }else{
                    userNameView.setVisibility(View.VISIBLE);
                    if(!avatarLayout.isShown()) {
                        avatarLayout.setVisibility(View.VISIBLE);
                    }
                }

                MessageReadReporter.reportMessageRead(videoBean.getVideoId(), "1");

                // Each video bind either reschedules the delayed watch report or first fetches the
                // duration.
                requestWatchDuration();
                break;

        }
    }

    /**
     * Returns true unless the stored switch is on. A missing preference counts as off.
     */
    private boolean isDownloadAllowed() {
        return !PreferenceUtils.getBoolean("cba_prefs_down_switch", false);
    }

    /**
     * Appends the source name to the title and styles only that tail grey at about 86% size.
     * Example: title "Game" (4 characters) and source "News" give "GameNews", with both spans over
     * characters 4–8. Without a source, the plain title is set.
     */
    private void updateTitle(String title, String sourceName) {
        if (TextUtils.isEmpty(sourceName)) {
            titleView.setText(title);
        } else {
            int start = title.length();
            int end = sourceName.length() + start;
            String text = title + sourceName;
            // Spans are cleared before the text, so the reused builder keeps nothing from the
            // previous title.
            titleBuilder.clearSpans();
            titleBuilder.clear();
            titleBuilder.append(text);
            if (titleHighlightSpan == null) {
                titleHighlightSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            }
            int spanEnd = Math.min(end, titleBuilder.length());
            titleBuilder.setSpan(titleHighlightSpan, start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (titleSizeSpan == null) {
                titleSizeSpan = new RelativeSizeSpan(0.85714287f);
            }
            titleBuilder.setSpan(titleSizeSpan, start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(titleBuilder);
        }
    }

    /**
     * Limits the description to about two lines. The width budget is twice the screen width less 3
     * × 15 dp and 50 dp; for example, 1080 px at density 3 gives (1080 − 135 − 150) × 2 = 1590 px.
     * Longer text is cut until it plus "..." fits, and tapping it switches between the full and
     * the cut text.
     */
    private void showDescription(final String text){
        Paint paint = descView.getPaint();
        final float maxWidth = (ScreenUtils2.getScreenWidth(getContext())
        - 3*ScreenUtils2.dip2px(15) - ScreenUtils2.dip2px(50)) * 2f;

        float textWidth = paint.measureText(text);
        char[] textCharArray = text.toCharArray();
        final int count = textCharArray.length;
        // 超长时从倒数第二个字符开始截断，直到加上"..."后不超过两行宽度
        int len = count - 1;
        if(textWidth > maxWidth){
            float moreTextWidth = paint.measureText("...");
            while (len > 1 && textWidth + moreTextWidth > maxWidth){
                textWidth = paint.measureText(textCharArray, 0, --len);
            }
            final String truncatedText = String.valueOf(textCharArray, 0, len) + "...";
            descView.setText(truncatedText);

            // The toggle compares the shown text with the full text, so each tap flips between the
            // two versions.
            descView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(text.equals(descView.getText().toString())){
                        descView.setText(truncatedText);
                    }else{
                        descView.setText(text);
                    }
                }
            });
        }else{
            // Short text clears any toggle left by a previous long description.
            descView.setOnClickListener(null);
            descView.setText(text);
        }
    }

    @Override
    public void onEvent(int type, JCVideoPlayer jcVideoPlayer, String url, int screen, Object... objects) {
        if(type == 14) {
            int position = jcVideoPlayer.getCurrentPositionWhenPlaying();
            int duration = jcVideoPlayer.getDuration();

            // Events at or past a known end are ignored. Example: position 30000 of 120000 gives
            // 30000 × 100 / 120000 = 25. A zero duration divides by 1 instead, and a progress of 0
            // leaves the bar as it was while the time still updates.
            if(duration != 0 && position >= duration) {
                return;
            }else {
                int progress = position * 100 / (duration == 0 ? 1 : duration);
                if (progress != 0) {
                    videoController.setProgress(progress);
                }
                videoController.updateTime(position, duration);
            }
        }else if(type == 20) {
            videoController.setSecondProgress(jcVideoPlayer.getSecondProgress());
        }else if(type == 6){
            videoController.resetProgress();
        }else if(type == 18){
            pageTapListener.onPhotoTap(jcVideoPlayer, 0f, 0f);
        }else if(type == 13){
            videoController.resetProgress();
        }else if(type == 15){
            if(getCurrentView() != null && getCurrentView().getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.VideoViewHolder){
                final AtlasRecommendAdapter.VideoViewHolder holder = (AtlasRecommendAdapter.VideoViewHolder) getCurrentView().getTag(R.id.lp_holder);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setOperation("");
                holder.statusView.setTips("暂无网络,请检查后重试");
                holder.statusView.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.statusView.setVisibility(View.GONE);
                        playCurrentVideo();
                    }
                });
            }
            // Retrying from the status view calls playCurrentVideo. Until then the controller
            // shows the play icon.
            videoController.setPlayImgResource(R.drawable.l_atlas_video_play);
        }else if(type == 19){
            togglePlayback();
        }else if(type == 21){
            setCoverVisibility(View.GONE);
        }

        // Logs every event type except 14.
        if (type != 14) Log.d("succ2", String.valueOf(type));
    }

    /**
     * Starts or resumes media for the snapped page. Video pages resume a paused player that
     * already holds this URL and otherwise start it; live pages get their render callback back.
     */
    private void playCurrentVideo() {
        getParentFragment();
        // Does nothing unless the fragment is attached, has its activity and is user-visible, so a
        // pending delayed call does not start media on a hidden page.
        if(isDetached() || !isAdded() || activity == null || !isUserVisible())return;
        View currentView = getCurrentView();
        // With autoPlayEnabled on a mobile network, the data-cost notice is shown and the
        // controller is disabled until the notice is tapped. Tapping clears the flag, enables the
        // controller and retries.
        if(autoPlayEnabled && NetworkReceiver.NetState.MOBILE == NetworkReceiver.getNetState(activity)){
            if(currentView != null && currentView.getTag() != null && currentView.getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.VideoViewHolder){
                final AtlasRecommendAdapter.VideoViewHolder holder = (AtlasRecommendAdapter.VideoViewHolder) currentView.getTag(R.id.lp_holder);
                videoController.setOperateEnable(false);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setOperation("");
                holder.statusView.setTips("您正在使用移动网络，\n继续观看可能会产生一定费用");
                holder.statusView.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        autoPlayEnabled = false;
                        holder.statusView.setVisibility(View.GONE);
                        videoController.setOperateEnable(true);
                        playCurrentVideo();
                    }
                });
            }
            // Returns even when no video holder was there to show the notice, so nothing plays on
            // mobile data until the flag is cleared.
            return;
        }

        if(currentView == null || currentView.getTag(R.id.lp_holder) == null) return;
        if(currentView.getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.VideoViewHolder){
            AtlasRecommendAdapter.VideoViewHolder holder = (AtlasRecommendAdapter.VideoViewHolder) currentView.getTag(R.id.lp_holder);
            // The shared controller is pointed at this page's player before playback starts, so
            // its progress and buttons act on the right player.
            videoController.setPlayer(holder.playerView);
            if(holder.statusView.getVisibility() == View.VISIBLE) {
                holder.statusView.setVisibility(View.GONE);
            }

            AtlasVideoBean atlasVideoBean = (AtlasVideoBean) getCurrentBean();
            if(atlasVideoBean != null && !TextUtils.isEmpty(atlasVideoBean.getVideourl())){

                //判断是不是同一个视频
                if (atlasVideoBean.getVideourl().equals(fm.jiecao.jcvideoplayer_lib.JCMediaManager.CURRENT_PLAYING_URL)) {//判断当前播放的视频是否正好是自己
                    int state = holder.playerView.currentState;
                    if (state == JCVideoPlayer.CURRENT_STATE_PAUSE) {
                        fm.jiecao.jcvideoplayer_lib.JCMediaManager.instance().mediaPlayer.start();
                        holder.playerView.onStatePlaying();
                    } else if (state == JCVideoPlayer.CURRENT_STATE_NORMAL || state == JCVideoPlayer.CURRENT_STATE_ERROR) {
                        holder.playerView.startVideo();
                    }
                } else {//不是
                    holder.playerView.startVideo();
                }
            }

            // The controller shows the pause icon after any video-page call, even when the bean
            // has no URL.
            videoController.setPlayImgResource(R.drawable.l_atlas_video_pause);
        }else if(currentView.getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.LivingViewHolder){
            AtlasRecommendAdapter.LivingViewHolder holder = (AtlasRecommendAdapter.LivingViewHolder) currentView.getTag(R.id.lp_holder);
            if(holder.statusView.getVisibility() == View.VISIBLE) {
                holder.statusView.setVisibility(View.GONE);
            }
            holder.player.addRenderCallBack();
        }
    }

    /**
     * Works only on video pages. The cover is shown when the player is playing or in state 4 and
     * hidden otherwise. Clicking the player's own start button then lets the player carry out the
     * toggle.
     */
    private void togglePlayback() {
        if(getCurrentView() == null || getCurrentView()
                .getTag(R.id.lp_holder) == null
                || !(getCurrentView().getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.VideoViewHolder)) {
            return;
        }
        AtlasRecommendAdapter.VideoViewHolder holder = (AtlasRecommendAdapter.VideoViewHolder) getCurrentView().getTag(R.id.lp_holder);
        if (holder == null) return;
        int state = holder.playerView.currentState;
        if (state == JCVideoPlayer.CURRENT_STATE_PLAYING || state == 4) {
            setCoverVisibility(View.VISIBLE);
        }else{
            setCoverVisibility(View.GONE);
        }
        holder.playerView.startButton.performClick();
    }

    /**
     * Zero or empty counts show blank text rather than "0". updatePraiseCount and updateCollect
     * follow the same rule.
     */
    private void setCommentCountText(String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            commentView.setText("");
        } else {
            commentView.setText(count);
        }
    }

    /**
     * Handles taps inside comment rows, reading the row's CommentNewBean from the tag_key tag. The
     * like button needs passThrough: callback code 4 shows loading, 3 shows status, 2 toasts a
     * message, and 1 marks the comment praised, increments its count and refreshes. Avatar or
     * nickname opens the author's page.
     */
    private View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag(R.id.tag_key);
            if (tag instanceof CommentNewBean) {
                final CommentNewBean bean = (CommentNewBean) tag;
                if (view.getId() == R.id.prised) {
                    if (!passThrough(true)) return;
                    CommentApi.likeComment(commentType, commentId, bean.getCommentId(), new ApiActionCallback() {
                        @Override
                        public void onAction(int which, Object data, Object extra) {
                            switch (which) {
                                case 4:
                                    onLoadingStarted();
                                    break;
                                case 3:
                                    onStatusShown();
                                    break;
                                case 2:
                                    String msg = (String) extra;
                                    if (!TextUtils.isEmpty(msg)) {
                                        showToastMessage(msg);
                                    }
                                    break;
                                case 1:
                                    bean.setIsPraise(1);
                                    bean.setFavCount(InteractionMenu.incrementCount("" + bean.getFavCount()));
                                    commentAdapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    });
                } else if (view.getId() == R.id.avatar  ||  view.getId() == R.id.nickname) {
                    if (bean != null  &&  bean.getUserInfo() != null  &&  !TextUtils.isEmpty(bean.getUserInfo().getUserId())) {

                        BasketballHomePageActivity.launch(activity, bean.getUserInfo().getUserId());
                    }
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        // Resuming treats the fragment as visible. playCurrentVideo still checks isUserVisible
        // before starting media.
        super.onResume();
        onVisibilityChanged(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(recyclerView == null)return;
        onVisibilityChanged(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    /**
     * Wires the sheet's close button to actionClickListener and sets up the comment list with its
     * empty view. The load-more footer calls loadComments, which continues from commentPage.
     */
    private void initCommentList() {
        getView().findViewById(R.id.close_imageView).setOnClickListener(actionClickListener);
        commentListView = (NestedListView) getView().findViewById(R.id.list_view);
        commentListView.setEmptyView(getView().findViewById(R.id.tv_empty));
        commentAdapter = new BbsDetailsAdapter((Activity) getContext(), commentClickListener, null);
        commentListView.setAdapter(commentAdapter);

        loadMoreController = new LoadMoreFooterHelper(getContext(), commentListView);
        loadMoreController.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments();
            }
        });
    }

    /**
     * Loads commentPage for commentType and commentId. Code 4 clears the guard and expands a
     * hidden sheet; code 2 toasts and shows the empty view if no rows exist; code 1 replaces rows
     * on page 1 or appends on later pages. Example: 10 rows on page 1 set footer status 0 and
     * commentPage 2; 3 rows on page 2 append, set status 1 and move to page 3.
     */
    private void loadComments() {
        if (commentLoading) {
            return;
        }
        commentLoading = true;
        CommentApi.loadComments(commentType, commentId, commentPage, new ApiActionCallback() {
            @Override
            public void onAction(int which, Object data, Object extra) {
                switch (which) {
                    case 4:
                        commentLoading = false;
                        if (bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                            setBackCallbackEnabled(true);
                        }
                        break;
                    case 2:
                        String msg = (String) extra;
                        if (!TextUtils.isEmpty(msg)) {
                            showToastMessage(msg);
                        }
                        showEmptyState();
                        break;
                    case 1:
                        List<CommentNewBean> list = (List<CommentNewBean>) data;
                        if (list == null  ||  list.size() <= 0) {
                            // An empty response sets footer status 1. On page 1 it also clears the
                            // rows and hands the emptied list to the adapter.
                            if (commentPage == 1) {
                                loadMoreController.updateStatus(1);
                                comments.clear();
                                commentAdapter.appendData(comments);
                            } else {
                                loadMoreController.updateStatus(1);
                            }
                        } else {
                            // On page 1 the old rows are dropped and the emptied list is handed to
                            // appendData before the new rows are added and the adapter refreshed.
                            if (commentPage == 1) {
                                comments.clear();
                                commentAdapter.appendData(comments);
                            }

                            comments.addAll(list);
                            commentAdapter.notifyDataSetChanged();

                            if (list.size() < 10) {
                                loadMoreController.updateStatus(1);
                            } else {
                                loadMoreController.updateStatus(0);
                            }

                            commentPage++;
                            commentListView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Makes the view visible at once and animates alpha from 0 to 1 over 700 ms. The end listener
     * sets visibility again unless the fragment has been detached or removed.
     */
    private void fadeIn(final View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0,1);
        view.setVisibility(View.VISIBLE);
        anim.setDuration(700);
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(isDetached() || !isAdded())return;
                view.setVisibility(View.VISIBLE);
            }
        });
        anim.start();
    }

    /**
     * Animates alpha from 1 to 0, then hides the view and restores alpha 1, so a later plain
     * setVisibility shows it opaque. It also re-enables the parent's tabs. All of this is skipped
     * when the fragment is no longer added.
     */
    private void fadeOut(final View view, long duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1,0);
        anim.setDuration(duration);
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(isDetached() || !isAdded())return;
                view.setVisibility(View.GONE);
                view.setAlpha(1f);

                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof SwipeCombinationFragment) {
                    ((SwipeCombinationFragment) parentFragment).setTabsEnabled(true);
                }
            }
        });
        anim.start();
    }

    /**
     * Keeps the overlay count and the fake input's comment count in step.
     */
    private void updateCommentCount(String count) {
        setCommentCountText(count);
        fakeInput.setCommentCount(count);
    }

    /**
     * Sets the praise icon, colour and count on the overlay and on the fake input together.
     */
    private void updatePraise(boolean isPraised, String praiseCount) {
        updatePraiseState(isPraised);
        updatePraiseCount(praiseCount);
        fakeInput.setPraise(isPraised);
        fakeInput.setPraiseCount(praiseCount);
    }

    /**
     * Updates the overlay collect view, then sets the fake input's collect flag and count from the
     * arguments.
     */
    private void updateCollectState(boolean isCollected, String collectCount) {
        updateCollect(collectCount);
        fakeInput.setCollect(isCollected);
        fakeInput.setCollectCount(collectCount);
    }

    /**
     * 1 hides the follow button. Any other value shows it with the follow image, which also
     * replaces the success image left by attentionUser.
     */
    private void updateAttention(int isAttention) {
        if(isAttention == 1){
            attentionView.setVisibility(View.GONE);
        }else{
            attentionView.setImageResource(R.drawable.l_atlas_attention_new);
            attentionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes every counter and the follow button from one bean's values in a single call.
     */
    private void updateAllCounts(final boolean isPraised,final String praiseCount,final boolean isCollect,final String collectCount,final String commentCount,int isAttention) {
        updatePraise(isPraised, praiseCount);
        updateCollectState(isCollect, collectCount);
        updateCommentCount(commentCount);
        updateAttention(isAttention);
    }

    /**
     * The praised state uses the praised icon with red text. Otherwise the unpraised icon and
     * white text are used.
     */
    private void updatePraiseState(boolean isPraised) {
        if (!isPraised) {
            praiseView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.cba_atlas_unpraise_new, 0, 0);
            praiseView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            praiseView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.cba_atlas_praised_new, 0, 0);
            praiseView.setTextColor(Color.parseColor("#F23D3D"));
        }
    }

    private void updatePraiseCount(String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            praiseView.setText("");
        } else {
            praiseView.setText(count);
        }
    }

    /**
     * Posts the text to commentType and commentId. On code 1 it closes the keyboard, clears the
     * editor, puts the new comment first and shows the list, then displays the current item's
     * stored count plus one. Codes 4, 3 and 2 show loading, status or a toast.
     */
    protected synchronized void sendComment(final String content) {
        CommentApi.sendComment(commentType, commentId, content, new ApiActionCallback() {
            @Override
            public void onAction(int which, Object data, Object extra) {
                switch (which) {
                    case 4:
                        onLoadingStarted();
                        break;
                    case 3:
                        onStatusShown();
                        break;
                    case 2:
                        String msg = (String) extra;
                        if (!TextUtils.isEmpty(msg)) {
                            showToastMessage(msg);
                        }
                        break;
                    case 1:
                        CommentNewBean comment = (CommentNewBean) data;

                        if(inputLayout != null) {
                            inputLayout.dismissInput();
                        }
                        if(commentInputView != null) {
                            commentInputView.getEditText().getEditableText().clear();
                        }

                        comments.add(0, comment);
                        if (!commentListView.isShown()) {
                            commentListView.setVisibility(View.VISIBLE);
                            commentListView.getEmptyView().setVisibility(View.GONE);
                        }
                        commentAdapter.notifyDataSetChanged();

                        // For videos the count string comes from currentVideo, or stays empty
                        // without one. For atlases it comes from currentAtlas, or "0" when none is
                        // set.
                        String count = "";
                        if("1000".equals(commentType)){
                            if(currentVideo != null){
                                count = currentVideo.getCommentNumber();
                            }else{
                                count = "";
                            }
                        }else{
                            count = currentAtlas != null?currentAtlas.getCommentNumber()+"":"0";
                        }

                        updateCommentCount(InteractionMenu.incrementCount(count));
                        break;
                }
            }
        });
    }

    /**
     * Swaps the list for its empty view only when the adapter has no rows, so an error while
     * paging keeps the comments already shown.
     */
    private void showEmptyState() {
        if (commentAdapter.getCount() == 0) {
            commentListView.setVisibility(View.GONE);
            commentListView.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows blank text for zero or empty counts. The collect icon and the inputs' collect flag
     * come from currentVideo, so they are not restyled until a video has been current.
     */
    private void updateCollect(String text) {
        if(TextUtils.isEmpty(text) || "0".equals(text)){
            collectView.setText("");
        }else{
            collectView.setText(text);
            bottomInput.setCollectCount(text);
            if(fakeInput != null){
                fakeInput.setCollectCount(text);
            }
        }
        if(currentVideo != null) {
            bottomInput.setCollect(currentVideo.isCollect());
            if(fakeInput != null){
                fakeInput.setCollect(currentVideo.isCollect());
            }

            int drawable;
            if(currentVideo.isCollect()){
                drawable = R.drawable.cba_swipe_video_collected;
            }else{
                drawable = R.drawable.cba_swipe_video_collect;
            }

            collectView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        }
    }

    /**
     * Rebuilds one track segment per image, then adds a single highlighted segment last so it
     * draws on top; currentIndicator points at it. Width per segment is (screen width − two
     * margins − spacing × (n − 1)) / n. Example: 1080 px, margins 45 and 90, spacing 9 and 4
     * images give (1080 − 135 − 27) / 4 = 229 px.
     */
    private void buildImageIndicator(CbaAtlasDetailBean model) {
        if(indicatorLayout == null || model == null){
            return;
        }
        List<CbaAtlasDetailBean.CbaAtlasImgBean> data = model.getImgData();
        if(data == null || data.isEmpty()){
            return;
        }
        indicatorLayout.removeAllViews();
        View leftView = null;
        int mIndicatorNum = data.size();
        indicatorSpacing = ScreenUtils2.dip2px(3);
        indicatorItemWidth = (int) ((ScreenUtils2.screenWidth - getContext().getResources().getDimensionPixelSize(R.dimen.l_home_margin_h) - getContext().getResources().getDimensionPixelSize(R.dimen.cba_atlas_indicator_margin_right) - indicatorSpacing * (mIndicatorNum - 1)) * 1.f / mIndicatorNum);

        int indicatorHeight = ScreenUtils2.dip2px(2);
        for (int i = 0; i < mIndicatorNum; i++) {
            View rightView = new View(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(indicatorItemWidth, indicatorHeight);
            layoutParams.leftMargin = i * indicatorSpacing + i * indicatorItemWidth;
            rightView.setLayoutParams(layoutParams);
            rightView.setBackgroundResource(R.drawable.l_atlas_video_seek_progress);
            indicatorLayout.addView(rightView);

            // Only the first pass creates the highlighted segment, so it starts at left margin 0
            // over the first image.
            if (i == 0) {
                leftView = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(indicatorItemWidth, indicatorHeight);
                params.leftMargin = i * indicatorSpacing + i * indicatorItemWidth;
                leftView.setLayoutParams(params);
                leftView.setBackgroundResource(R.drawable.cba_atlas_indicator_selected);
            }
        }

        currentIndicator = leftView;
        indicatorLayout.addView(leftView);
    }

    /**
     * Shows or hides the pause cover on the snapped video page. Other page kinds are ignored.
     */
    private void setCoverVisibility(int visibility) {
        if(getCurrentView() == null || getCurrentView()
                .getTag(R.id.lp_holder) == null
                || !(getCurrentView().getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.VideoViewHolder)) {
            return;
        }
        AtlasRecommendAdapter.VideoViewHolder holder = (AtlasRecommendAdapter.VideoViewHolder) getCurrentView().getTag(R.id.lp_holder);
        if (holder == null) return;
        holder.pausePlayImage.setVisibility(visibility);
    }

    /**
     * When logging is on and a duration is cached, it cancels any pending report and posts a new
     * one, so only the most recently bound video's timer stays pending. Otherwise it fetches
     * taskInfo.watchDuration, caches it and schedules in the same way. Example: 15 posts the
     * report 15000 ms later.
     */
    private void requestWatchDuration(){
        if(AppConstants.sEnableLogs && watchDuration != 0){
            handler.removeCallbacks(reportRunnable);
            handler.postDelayed(reportRunnable, watchDuration * 1000);
            return;
        }

        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.postFormWithoutTag(ApiUrls.TASK_VIDEO_INFO_URL, params, new BaseControlCallback(){

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);

                if(controlBean != null && controlBean.getStatus() == 200){
                    try {
                        JSONObject dataObj = new JSONObject(response).getJSONObject("data");
                        JSONObject taskObj = dataObj.getJSONObject("taskInfo");
                        watchDuration = taskObj.getInt("watchDuration");

                        if(AppConstants.sEnableLogs && watchDuration != 0){
                            handler.removeCallbacks(reportRunnable);
                            handler.postDelayed(reportRunnable, watchDuration * 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Reads currentVideo when it runs, so the report names whatever video is current at that
     * moment. Nothing is reported when the field is null.
     */
    private Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            if(currentVideo == null)return;

            BehaviorReporter.reportClick("2", currentVideo.getVideoId(), "video");
        }
    };

    /**
     * Enabling removes and re-adds the callback so it is the most recently added one, which the
     * dispatcher asks first. Disabling leaves it registered but inactive.
     */
    private void setBackCallbackEnabled(boolean enabled) {
        if (bottomSheet == null) return;
        if (enabled) {
            backPressedCallback.remove();
            backPressedCallback.setEnabled(true);
            requireActivity().getOnBackPressedDispatcher().addCallback(backPressedCallback);
        } else {
            backPressedCallback.setEnabled(false);
        }
    }

    /**
     * While enabled, a back press closes an expanded sheet and disables the callback. In other
     * sheet states the press is consumed with no effect.
     */
    private OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true){

        @Override
        public void handleOnBackPressed() {
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                setEnabled(false);
            }
        }
    };

    /**
     * Stores the given view as fakeInput, attaches the shared listener, and opens the keyboard on
     * tap when passThrough allows.
     */
    public void bindFakeInput(FakeInputView bottomInput, FakeInputView.InteractionListener callback) {
        this.fakeInput = bottomInput;
        bottomInput.setCallback(callback);
        fakeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passThrough(true)) return;
                if (inputLayout != null) {
                    inputLayout.showKeyboard();
                }
            }
        });
    }

    /**
     * Same wiring as bindFakeInput, stored in bottomInput.
     */
    public void bindBottomInput(FakeInputView bottomInput, FakeInputView.InteractionListener callback) {
        this.bottomInput = bottomInput;
        bottomInput.setCallback(callback);
        bottomInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passThrough(true)) return;
                if (inputLayout != null) {
                    inputLayout.showKeyboard();
                }
            }
        });
    }

    /**
     * Shared by both fake inputs. The comment and share hooks do nothing here.
     */
    private FakeInputView.InteractionListener inputCallback = new FakeInputView.InteractionListener() {
        @Override
        public void onCommentClicked() {
        }

        @Override
        public void onPraiseClicked() {
            if (!passThrough(true)) return;
            if(currentVideo != null){
                praise(currentVideo.getVideoId(), false);
            }
            if(currentAtlas != null){
                praise(currentAtlas.getId(), true);
            }
        }

        @Override
        public void onCollectClicked() {
            if(currentVideo == null)return;
            if (!passThrough(true)) return;
            if(currentVideo != null) {
                VideoCollectApi.collectVideo(currentVideo.isCollect() ? "" : "",
                        currentVideo.getVideoId(), (BaseFragmentActivity) activity, new VideoCollectApi.CollectCallback() {
                    @Override
                    public void onResult(boolean succ, String msg) {
                        showToastMessage(msg);
                        if (succ) {
                            if (currentVideo.isCollect()) {
                                currentVideo.setCollectcount(InteractionMenu.decrementCount(currentVideo.getCollectcount()));
                            } else {
                                currentVideo.setCollectcount(InteractionMenu.incrementCount(currentVideo.getCollectcount()));
                            }
                            currentVideo.setIsCollect(!currentVideo.isCollect() ? 1 : 0);

                            updateCollectState(currentVideo.isCollect(), currentVideo.getCollectcount());
                        }
                    }
                });
            }
        }

        @Override
        public void onShareClicked() {

        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_ATTENTION){
            if(resultCode == Activity.RESULT_OK && data != null){
                boolean isAttention = data.getBooleanExtra("attention_result", false);
                int result = isAttention?1:0;
                updateAttention(result);

                String uid = "";
                if(getCurrentBean() instanceof CbaAtlasDetailBean) {
                    uid = ((CbaAtlasDetailBean) getCurrentBean()).getUserId();
                }else if(getCurrentBean() instanceof AtlasVideoBean) {
                    uid = ((AtlasVideoBean) getCurrentBean()).getUserId();
                }

                for (AtlasBaseBean atlasBaseBean : atlasBeans) {
                    if(atlasBaseBean instanceof CbaAtlasDetailBean){
                        CbaAtlasDetailBean atlasDetail = (CbaAtlasDetailBean) atlasBaseBean;
                        if(atlasDetail.getUserId().equals(uid)){
                            atlasDetail.setIsAttention(result);
                        }
                    }else if(atlasBaseBean instanceof AtlasVideoBean){
                        AtlasVideoBean videoBean = (AtlasVideoBean) atlasBaseBean;
                        if(videoBean.getUserId().equals(uid)){
                            videoBean.setIsAttention(result);
                        }
                    }
                }
            }
        }else if(requestCode == 0){
            if(resultCode != Activity.RESULT_OK || data == null)return;
            String uid = data.getStringExtra("uid");
            if(currentVideo != null) {
                if(TextUtils.isEmpty(uid) || TextUtils.isEmpty(currentVideo.getUserId()) || !uid.equals(currentVideo.getUserId()))return;
                currentVideo.setIsAttention(data.getBooleanExtra("follow",false)?1:0);
                updateAttention(currentVideo.getIsAttention());
            }else if(currentAtlas != null){
                if(TextUtils.isEmpty(uid) || TextUtils.isEmpty(currentAtlas.getUserId()) || !uid.equals(currentAtlas.getUserId()))return;
                currentAtlas.setIsAttention(data.getBooleanExtra("follow",false)?1:0);
                updateAttention(currentAtlas.getIsAttention());
            }
        }
    }

    /**
     * Inside a SwipeCombinationFragment, a video that is preparing, playing or in state 4 is
     * paused in place so it can be resumed. Elsewhere all videos are released. Live pages drop
     * their render callback and stop.
     */
    public void pausePlayback() {
        View currentView = getCurrentView();
        if(currentView == null || currentView.getTag(R.id.lp_holder) == null) return;
        if(currentView.getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.VideoViewHolder) {
            AtlasRecommendAdapter.VideoViewHolder holder = (AtlasRecommendAdapter.VideoViewHolder) currentView.getTag(R.id.lp_holder);
            if(getParentFragment() instanceof SwipeCombinationFragment) {
                int state = holder.playerView.currentState;

                if (state == JCVideoPlayer.CURRENT_STATE_PLAYING
                        || state == JCVideoPlayer.CURRENT_STATE_PREPARING
                        || state == 4) {
                    fm.jiecao.jcvideoplayer_lib.JCMediaManager.instance().mediaPlayer.pause();
                    holder.playerView.onStatePause();
                    videoController.setPlayImgResource(R.drawable.l_atlas_video_play);
                }
            }else{
                JCVideoPlayer.releaseAllVideos();
            }

        }else if(currentView.getTag(R.id.lp_holder) instanceof AtlasRecommendAdapter.LivingViewHolder){
            AtlasRecommendAdapter.LivingViewHolder holder = (AtlasRecommendAdapter.LivingViewHolder) currentView.getTag(R.id.lp_holder);
            holder.player.removeRenderCallback();
            holder.player.stopPlayback();
        }
    }

    /**
     * Atlases go through LikeApi; on success the snapped atlas is marked praised and
     * currentAtlas's count plus one is shown. Videos need currentVideo and a login token, and post
     * to the praise URL; status 200 flips the praise flag and shows the fav count plus one.
     */
    private void praise(final String id, boolean isAtlas) {
        if(isAtlas) {
            LikeApi.likeAtlas(id, (BaseFragmentActivity) getContext(), new LikeApi.LikeCallback() {
                @Override
                public void onLikeResult(boolean succ, String msg) {
                    // Results that arrive after the fragment has become inactive are dropped, so
                    // no views are touched.
                    if (ViewUtils.isFragmentInactive(SwipeFragment.this)) {
                        return;
                    }

                    if (succ) {
                        if (getCurrentBean() instanceof CbaAtlasDetailBean) {
                            ((CbaAtlasDetailBean) getCurrentBean()).setIsPraise(1);
                        }

                        updatePraise(true, InteractionMenu.incrementCount(String.valueOf(currentAtlas.getPriseNumber())));
                    } else {
                        showToastMessage(msg);
                    }
                }
            });
        }else{
            if(currentVideo == null)return;
            if(LiveApp.getInstance().getToken() == null)return;
            Map<String, String> params = HttpHelper.defaultParams();
            params.put("", currentVideo.getVideoId());

            HttpHelper.postFormWithoutTag(ApiUrls.VIDEO_PRAISE_URL, params, new ControlCallback() {

                private void showPraiseFailed(String msg) {
                    showToastMessage(TextUtils.isEmpty(msg)? getString(R.string.l_give_like_fail):msg);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    String msg = "";
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        msg = e.getMessage();
                    }
                    showPraiseFailed(msg);
                }

                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject csObject = jsonObject.optJSONObject("control");
                        if(csObject != null){
                            ControlBean controlBean = GsonHolder.getGson().fromJson(csObject.toString(), ControlBean.class);
                            if(controlBean != null && controlBean.getStatus() == 200){
                                // 1 − value flips the flag: 0 becomes 1 and 1 becomes 0.
                                currentVideo.setIsPrise(1 - currentVideo.getIsPrise());

                                updatePraise(currentVideo.isPrise(), InteractionMenu.incrementCount(currentVideo.getFavcount()));
                            }else{
                                showPraiseFailed(controlBean.getMessage());
                            }
                        }else{
                            showPraiseFailed("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showPraiseFailed("");
                    }
                }
            });
        }

    }

    /**
     * Handles no message. Returning false lets the Handler fall back to its own handleMessage.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    /**
     * Each share outcome shows a toast.
     */
    private ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onSuccess() {
            showToastMessage("");
        }

        @Override
        public void onFailure() {
            showToastMessage("");
        }

        @Override
        public void onCancel() {
            showToastMessage("");
        }
    };

    /**
     * Tells the host about the starting atlas only when it is a SwipeVideoActivity that is not
     * finishing. notifyActivityVideo does the same for videos.
     */
    private void notifyActivityDetail(CbaAtlasDetailBean bean){
        if(activity instanceof SwipeVideoActivity && !activity.isFinishing()) {
            ((SwipeVideoActivity) activity).onAtlasDetailLoaded(bean);
        }
    }

    private void notifyActivityVideo(AtlasVideoBean bean){
        if(activity instanceof SwipeVideoActivity && !activity.isFinishing()) {
            ((SwipeVideoActivity) activity).onAtlasVideoLoaded(bean);
        }
    }

    /**
     * Skips null views and leaves the visibility alone when it already matches.
     */
    private void setVisibilityIfChanged(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Sends a follow request for the author. The toast is shown for either result. On success,
     * when the activity is alive, every loaded bean by that author is marked followed, and the
     * button shows the success image and fades out over 400 ms.
     */
    private void attentionUser(final String uid) {
        FollowApi.changeFollow("1", uid,
                (BaseFragmentActivity) getContext(), new FollowApi.FollowResultListener() {
                    @Override
                    public void onFollowResult(boolean succ, String msg) {
                        onLoadingStarted();

                        showToastMessage(msg);
                        if (succ) {
                            if (ViewUtils.isActivityDead(activity)) {
                                return;
                            }

                            for (AtlasBaseBean atlasBaseBean : atlasBeans) {
                                if(atlasBaseBean instanceof CbaAtlasDetailBean){
                                    CbaAtlasDetailBean atlasDetail = (CbaAtlasDetailBean) atlasBaseBean;
                                    if(atlasDetail.getUserId().equals(uid)){
                                        atlasDetail.setIsAttention(1);
                                    }
                                }else if(atlasBaseBean instanceof AtlasVideoBean){
                                    AtlasVideoBean videoBean = (AtlasVideoBean) atlasBaseBean;
                                    if(videoBean.getUserId().equals(uid)){
                                        videoBean.setIsAttention(1);
                                    }
                                }
                            }

                            attentionView.setImageResource(R.drawable.l_atlas_attention_succ);
                            fadeOut(attentionView, 400);
                        }
                    }
                });
    }

    /**
     * Attaches to the primary layout's BottomSheetBehavior, sets it expanded and then hidden, and
     * makes it hideable. loadComments later expands it when it is hidden.
     */
    private void initBottomSheet() {
        FrameLayout frameLayout = (FrameLayout) getView().findViewById(R.id.primary_layout);
        bottomSheet = BottomSheetBehavior.from(frameLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.setHideable(true);
    }

    /**
     * On each login event, if a SwipeVideoActivity is on top and a video is snapped,
     * ShareManager's share is triggered.
     */
    private LoginLogUtil.LoginLogCallback userStateListener = new ShareManager.NoOpShareListener() {

        @Override
        public void onEvent(String type) {
            super.onEvent(type);
            if(LiveApp.getInstance().getActivityStack().getTopActivity() instanceof SwipeVideoActivity) {
                if(getCurrentBean() instanceof AtlasVideoBean) {
                    ShareManager.getInstance().share();
                }
            }
        }
    };

    /**
     * Builds a horizontal menu of two to four text items, depending on the admin and report flags,
     * with 1 px dividers between items. It is shown in a bubble popup anchored to the row; the
     * anchor is tinted while the popup is open and cleared on dismiss.
     */
    public void showCommentMenu(final CommentNewBean comment, final View anchor) {
        String[] items = null;
        if(comment.getIsAdmin() == 1) {
            if(comment.getEnableReport() == 1) {
                items = new String[]{"", "", "", ""};
            }else{
                items = new String[]{"","",""};
            }
        }else{
            if(comment.getEnableReport() == 1) {
                items = new String[]{"", "", ""};
            }else{
                items = new String[]{"", ""};
            }
        }

        int num = items.length;
        LinearLayout accountMessageMenu = new LinearLayout(activity);
        accountMessageMenu.setOrientation(LinearLayout.HORIZONTAL);
        accountMessageMenu.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView;
        int padding = ScreenUtils2.dip2px(15);
        int paddingVertical = ScreenUtils2.dip2px(12);
        for (int i = 0; i < num; i++) {
            textView = new TextView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setPadding(padding, paddingVertical, padding, paddingVertical);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(layoutParams);
            textView.setText(items[i]);
            accountMessageMenu.addView(textView);

            if(i + 1 < num){
                View divider = new View(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = 1;
                lp.height = ScreenUtils2.dip2px(20);
                divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
                divider.setLayoutParams(lp);
                accountMessageMenu.addView(divider);
            }
        }

        popupWindow = new PopupHelper(activity);

        BubbleConfig config = new BubbleConfig()
                .setInset(ScreenUtils2.dip2px(10))
                .setWidth(ScreenUtils2.dip2px(20))
                .setDirection(2)
                .setRadius(ScreenUtils2.dip2px(5))
                .setGap(ScreenUtils2.dip2px(-1))
                .setColor(0xE6FFFFFF);
        IndicatorDrawer drawer = new IndicatorDrawer(config);

        popupWindow.attach(accountMessageMenu, drawer);

        anchor.setBackgroundColor(Color.parseColor("#ffd8d8d8"));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        if(!popupWindow.isShowing()) {
            popupWindow.show(anchor);
        }
    }

    /**
     * Built once. On a platform choice it builds a link share for the snapped atlas or video from
     * its title, its share URL with appended parameters, the default description and its image,
     * then shares and closes the dialog. For videos the share info is first registered with
     * ShareManager.
     */
    private void showShareDialog(){
        if(shareDialog == null) {
            shareDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(getContext())
                    .setListener(new ShareSelectDialog.ShareClickListener() {
                        @Override
                        public void onShareSelected(int platform) {
                            AtlasBaseBean currentBean = getCurrentBean();
                            ShareBean shareBean = new ShareBean();
                            if (getCurrentBean() instanceof CbaAtlasDetailBean) {
                                CbaAtlasDetailBean detailBean = (CbaAtlasDetailBean) currentBean;
                                if (detailBean == null) return;
                                // The atlas share image is its first image's URL, or empty when
                                // the atlas has no images.
                                shareBean.imgUrl = detailBean.getImgData() != null && detailBean.getImgData().size() > 0 ? detailBean.getImgData().get(0).getImgUrl() : "";
                                shareBean.title = detailBean.getTitle();
                                shareBean.desc = ShareHelper.getDefaultShareDesc();
                                shareBean.activity = activity;
                                shareBean.platform = platform;
                                shareType = platform;
                                shareBean.pageUrl = ShareHelper.appendShareParams(detailBean.getShareUrl());
                                shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                                shareBean.sinaTitle = shareBean.title + ShareHelper.appendShareParams(detailBean.getShareUrl()) + ""
                                        + getResources().getString(R.string.app_name_share) + "]";

                            } else if (getCurrentBean() instanceof AtlasVideoBean) {
                                AtlasVideoBean videoBean = (AtlasVideoBean) currentBean;
                                ShareManager.getInstance().setShareInfo("2", videoBean.getVideoId(), "");
                                shareBean.imgUrl = videoBean.getImgurl();
                                shareBean.title = videoBean.getTitle();
                                shareBean.sinaTitle = shareBean.title + ShareHelper.appendShareParams(videoBean.getShareUrl()) + ""
                                        + getResources().getString(R.string.app_name_share) + "]";
                                shareBean.desc = ShareHelper.getDefaultShareDesc();
                                shareBean.activity = activity;
                                shareBean.platform = platform;
                                shareType = platform;
                                shareBean.pageUrl = ShareHelper.appendShareParams(videoBean.getShareUrl());
                                shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                            }
                            ShareHelper.shareToPlatform(shareBean, shareCallback);
                            shareDialog.cancel();
                        }
                    })
                    .setCancelable(true)
                    .setGravity(LGravity.BOTTOM)
                    .create();
        }
        shareDialog.show();
    }

}
