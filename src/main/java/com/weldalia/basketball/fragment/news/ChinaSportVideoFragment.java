/*
 * Shows a programme's video page in a fragment: a list of detail videos, a list of point clips,
 * recommended programmes, a comment area and a share dialog, on top of the player and list
 * supplied by VideoBaseFragment. newInstance stores showId and videoId in the arguments,
 * onCreateView reads them back, and onViewCreated wires the list listeners and both adapters
 * before calling requestVideoInfo. Clicks and player events all route through playVideo. For
 * detail videos it records videoId and calls requestVideoInfo; for point clips it records
 * pointsVideoId and calls startPlayback directly. Selection and playing state are kept as flags on
 * the beans, and the lookup helpers find them by scanning the lists.
 */
package com.weldalia.basketball.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.adapter.ChinaSportVideoAdapter;
import cn.alsafen.liveplus.adapter.ChinaSportPointsAdapter;
import cn.alsafen.liveplus.bean.ChinaSportVideoDetailBean;
import cn.alsafen.liveplus.bean.ChinaSportVideoHeardBean;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;
import cn.alsafen.liveplus.bean.ChinaSportVideoPointsListBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;

import com.weldalia.basketball.bean.comment.CommentLabelBean;
import com.lib.common.util.ClientInfo;
import com.lib.sdk.bean.ShareBean;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.json.JSONObject;

public class ChinaSportVideoFragment extends VideoBaseFragment {

    /**
     * Built in onViewCreated, so refreshAdapters must not run before that point or it dereferences
     * null.
     */
    private ChinaSportVideoAdapter detailAdapter;
    private ChinaSportPointsAdapter pointsAdapter;
    /**
     * Each bean carries its own select, default and playing flags; the index helpers read these
     * flags instead of a separate cursor.
     */
    private List<ChinaSportVideoDetailBean> detailList;
    private List<ChinaSportVideoPointsListBean> pointsList;
    private String videoId;
    private String pointsVideoId;
    private String showId;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them.
     */
    public static final String SHOW_ID_KEY = "showId";
    public static final String VIDEO_ID_KEY = "videoId";
    private ChinaSportVideoHeardBean headerBean;
    private List<ChinaSportVideoListBean> recommendList;
    /**
     * One instance is reused for every share, and both fillShareInfo and the share dialog
     * overwrite its fields in place.
     */
    private ShareBean shareBean = new ShareBean();
    private String sharePageUrl;
    private LabelBean labelBean;
    /**
     * The two type constants select which list a helper works on. Any other value falls through to
     * the default result of each helper.
     */
    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_POINTS = 1;
    /**
     * Set by requestVideoInfo. While it is true, loadShow and playVideo return without doing
     * anything.
     */
    private boolean isLoading;

    /**
     * Returns the index of the first bean flagged as selected, or -1 when the list is null, empty
     * or has no selected bean.
     */
    private int getSelectedIndex() {
        if (detailList != null && !detailList.isEmpty()) {
            int size = detailList.size();
            for (int i = 0; i < size; i++) {
                if (detailList.get(i).isSelect()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A null object leaves the previous share data untouched. Missing keys become empty strings,
     * and sharePageUrl is copied from the new page URL so the share dialog sees it.
     */
    private void fillShareInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        shareBean.setTitle(jsonObject.optString("title", ""));
        shareBean.setDesc(jsonObject.optString("desc", ""));
        shareBean.setImgUrl(jsonObject.optString("imgUrl", ""));
        shareBean.setPageUrl(jsonObject.optString("pageUrl", ""));
        sharePageUrl = shareBean.getPageUrl();
    }

    /**
     * A type other than the two constants is reported as valid without checking any index. For
     * example, with three detail beans, index 3 gives false and index 2 gives true.
     */
    private boolean isValidIndex(int index, int type) {
        if (type == TYPE_DETAIL) {
            if (detailList == null) return false;
            if (index < 0 || index >= detailList.size()) return false;
        } else if (type == TYPE_POINTS) {
            if (pointsList == null) return false;
            if (index < 0 || index >= pointsList.size()) return false;

        }
        return true;
    }

    /**
     * Sets isLoading first, so any later loadShow or playVideo call is refused. It then builds
     * request parameters from the current token, which becomes an empty string when no token
     * exists, the client user agent, showId and videoId.
     */
    private void requestVideoInfo(){
        isLoading = true;
        RequestParams params = new RequestParams();
        TokenBean mTokenBean = LiveApp.getInstance().getToken();
        params.put("token", mTokenBean == null ? "" : mTokenBean.getToken());
        params.put("statistics", ClientInfo.getUserAgent());
        params.put("showId", showId);
        params.put("videoId", videoId);
    }

    /**
     * Rebuilds the list rows in a fixed order: the header if present, then the heading string and
     * the recommend list if that list is non-empty, then a fresh CommentLabelBean. The
     * CommentLabelBean is always added last. It then pushes the detail videos to detailAdapter and
     * notifies the main adapter.
     */
    private void refreshAdapters(){
        items.clear();
        if (headerBean != null){
            items.add(headerBean);
        }
        if (recommendList != null && !recommendList.isEmpty()) {
            items.add("推荐节目");
            items.add(recommendList);
        }
        CommentLabelBean labelBean = new CommentLabelBean();
        items.add(labelBean);
        adapter.setItems(items);
        loadComments();
        detailAdapter.setVideos(detailList);
        adapter.notifyDataSetChanged();
    }

    /**
     * isDefault is cleared on both lists only when both lists exist. The detail bean whose id
     * matches videoId is then marked selected, or the first bean when there is no match. For
     * example, if videoId is empty, findVideoIndex returns -1 and index 0 is marked.
     */
    private void updateSelectedState(){
        if (pointsList != null && detailList != null ){
            for (ChinaSportVideoPointsListBean bean : pointsList) {
                bean.setIsDefault("0");
            }

            for (ChinaSportVideoDetailBean bean : detailList) {
                bean.setIsDefault("0");
            }
        }
        if (detailList == null || detailList.isEmpty()) return;
        if (findVideoIndex(videoId,TYPE_DETAIL)==-1){
            detailList.get(0).setIsSelect("1");
        }else {
            detailList.get(findVideoIndex(videoId,TYPE_DETAIL)).setIsSelect("1");
        }
    }

    /**
     * The only shown way to supply the arguments that onCreateView reads with getArguments().
     */
    public static ChinaSportVideoFragment newInstance(String paramShowId, String paramVideoIdClick) {
        ChinaSportVideoFragment fragment = new ChinaSportVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SHOW_ID_KEY, paramShowId);
        bundle.putString(VIDEO_ID_KEY, paramVideoIdClick);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Detail videos wrap around but point clips stop at the end. With three beans playing at index
     * 2, the detail type returns 0 and the points type returns -1. Both types return -1 when
     * nothing is playing.
     */
    private int getNextIndex(int type) {
        if (type == TYPE_DETAIL) {
            int playingIndex = getPlayingIndex(type);
            if (playingIndex == -1) return -1;

            int nextIndex = playingIndex + 1;
            if (nextIndex >= detailList.size()) {
                return 0;
            }
            return nextIndex;
        } else if (type == TYPE_POINTS) {
            int playingIndex = getPlayingIndex(type);
            if (playingIndex == -1) return -1;

            int nextIndex = playingIndex + 1;
            if (nextIndex >= pointsList.size()) {
                return -1;
            }
            return nextIndex;
        }

        return -1;
    }

    /**
     * Beans that are null or have an empty id are skipped. When ids repeat, the first match wins.
     */
    private int findVideoIndex(String videoId, int type) {
        // 第一种情况：type == 0
        if (type == TYPE_DETAIL) {
            // 1. 检查 videoId 是否为空
            if (TextUtils.isEmpty(videoId)) {
                return -1;
            }
            // 2. 检查 detailList 是否为空或无数据
            if (detailList == null || detailList.isEmpty()) {
                return -1;
            }
            // 3. 遍历查找匹配的 ID
            int size = detailList.size();
            for (int i = 0; i < size; i++) {
                ChinaSportVideoDetailBean bean = detailList.get(i);
                if (bean != null &&
                        !TextUtils.isEmpty(bean.getId()) &&
                        videoId.equals(bean.getId())) {
                    // 4. 使用 .equals() 比较字符串内容
                    return i;
                }
            }
        }
        // 第二种情况：type == 1
        else if (type == TYPE_POINTS) {
            // 1. 检查 videoId 是否为空
            if (TextUtils.isEmpty(videoId)) {
                return -1;
            }
            // 2. 检查 pointsList 是否为空或无数据
            if (pointsList == null || pointsList.isEmpty()) {
                return -1;
            }
            // 3. 遍历查找匹配的 ID
            int size = pointsList.size();
            for (int i = 0; i < size; i++) {
                ChinaSportVideoPointsListBean bean = pointsList.get(i);
                if (bean != null &&
                        !TextUtils.isEmpty(bean.getId()) &&
                        videoId.equals(bean.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Clears isDefault on the point clips but isSelect on the detail videos, so each list loses a
     * different flag.
     */
    private void resetSelections(){
        if(pointsList != null && !pointsList.isEmpty()){
            for (ChinaSportVideoPointsListBean bean : pointsList) {
                bean.setIsDefault("0");
            }
        }

        if(detailList != null && !detailList.isEmpty()){
            for (ChinaSportVideoDetailBean bean : detailList) {
                bean.setIsSelect("0");
            }
        }
    }

    /**
     * Returns the id of the first playing detail bean, or an empty string when none is playing or
     * the list is missing.
     */
    private String getPlayingVideoId() {
        if (detailList != null && !detailList.isEmpty()) {
            int size = detailList.size();
            for (int i = 0; i < size; i++) {
                if (detailList.get(i).isPlaying()) {
                    return detailList.get(i).getId();
                }
            }
        }
        return "";
    }

    /**
     * Linear scan for the first bean flagged as playing. onPlayerEvent relies on this through
     * getNextIndex.
     */
    private int getPlayingIndex(int type) {
        if (type == TYPE_DETAIL) {
            if (detailList == null || detailList.isEmpty()) return -1;

            int size = detailList.size();
            for (int i = 0; i < size; i++) {
                if (detailList.get(i).isPlaying()) {
                    return i;
                }
            }

        } else if (type == TYPE_POINTS) {
            if (pointsList == null || pointsList.isEmpty()) return -1;

            int size = pointsList.size();
            for (int i = 0; i < size; i++) {
                if (pointsList.get(i).isPlaying()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns whatever player.handleBackPress() returns. Both isLoggedIn and the back button take
     * their answer from this call.
     */
    private boolean isUserLoggedIn(){
        return player.handleBackPress();
    }

    private View rootView;
    /**
     * 点击视频回调监听
     */
    private View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChinaSportVideoDetailBean bean = (ChinaSportVideoDetailBean) v.getTag(cn.alsafen.liveplus.R.id.tag_key);
            if (bean == null) return;
            videoId = bean.getId();
                resetSelections();
                playVideo(bean.getId(),TYPE_DETAIL);
            player.setProgramVideoType(TYPE_DETAIL);
        }
    };

    /**
     * 点击推荐节目回调监听
     */
    private View.OnClickListener recommendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChinaSportVideoListBean listBean = (ChinaSportVideoListBean) v.getTag(cn.alsafen.liveplus.R.id.tag_key);
        }
    };

    /**
     * 点击视频节点回调监听
     */
    private View.OnClickListener pointsSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChinaSportVideoPointsListBean bean = (ChinaSportVideoPointsListBean) v.getTag(cn.alsafen.liveplus.R.id.tag_key);
            if (bean == null) return;
                pointsVideoId = bean.getId();
                updateSelectedState();
                bean.setIsDefault("1");
                playVideo(bean.getId(),TYPE_POINTS);
            player.setProgramVideoType(TYPE_POINTS);
        }
    };

    /**
     * Same as detailClickListener, except that videoId and the player type are left to playVideo.
     */
    private View.OnClickListener detailAdapterListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChinaSportVideoDetailBean bean = (ChinaSportVideoDetailBean) v.getTag(cn.alsafen.liveplus.R.id.tag_key);
            if (bean == null) return;
                resetSelections();
                playVideo(bean.getId(),TYPE_DETAIL);
        }
    };

    /**
     * Same steps as pointsSelectListener, except that pointsVideoId and the player type are left
     * to playVideo.
     */
    private View.OnClickListener pointsAdapterListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChinaSportVideoPointsListBean bean = (ChinaSportVideoPointsListBean) v.getTag(cn.alsafen.liveplus.R.id.tag_key);
            if (bean == null) return;
            updateSelectedState();
            bean.setIsDefault("1");
            playVideo(bean.getId(),TYPE_POINTS);
        }
    };


    @Override
    protected void updatePlayingState(){
        if (detailList != null){
            for (ChinaSportVideoDetailBean bean : detailList) {
                if (bean.isPlaying()){
                    handlePlayerState(0);
                }else if (bean.isSelect()){
                    handlePlayerState(4);
                }
            }
        }

        if(pointsList != null){
            for (ChinaSportVideoPointsListBean bean : pointsList) {
                if (bean.isPlaying()){
                    handlePlayerState(2);
                }
            }
        }
    }

    /**
     * 初始化加载数据
     */
    public void loadShow(String showId) {
        if (isLoading || exitRequested || detailLoading)
            return;
        videoId = "";
        this.showId = showId;
        requestVideoInfo();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && needsRefresh) {
            refreshOnVisible();
            Logger.logErrorTagged("screenSizeChanged", getClass().getName() + "onResume screenSizeChanged");
            needsRefresh = false;
        }
    }

    @Override
    protected void showShareDialog() {
        shareSelectDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(activity).setListener(new ShareSelectDialog.ShareClickListener() {
            @Override
            public void onShareSelected(int shareType) {
                if (sharePageUrl == null) sharePageUrl = shareBean.getPageUrl();
                shareBean.sinaTitle = shareBean.getTitle() + ShareHelper.appendShareParams(sharePageUrl) + "[来自@" + getResources().getString(cn.alsafen.liveplus.R.string.app_name_share_chinasport) + "]";
                shareBean.desc = ShareHelper.getDefaultShareDesc();
                shareBean.activity = activity;
                shareBean.platform = shareType;
                sharePlatform = shareType;
                shareBean.pageUrl = ShareHelper.appendShareParams(sharePageUrl);
                shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                ShareHelper.shareToPlatform(shareBean, shareCallback);
                shareSelectDialog.cancel();
            }
        }).setFullscreen(true).setGravity(LGravity.BOTTOM).create();
        shareSelectDialog.show();
    }

    public boolean isLoggedIn() {
        return isUserLoggedIn();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        showId = getArguments().getString(SHOW_ID_KEY);
        videoId = getArguments().getString(VIDEO_ID_KEY);
        if (rootView == null) {
            rootView = inflater.inflate(cn.alsafen.liveplus.R.layout.l_fragment_play_video, container, false);
        }
        return rootView;
    }

    @Override
    protected void refreshOnVisible() {
        super.refreshOnVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            refreshOnVisible();
            Logger.logErrorTagged("screenSizeChanged", getClass().getName() + "onResume screenSizeChanged");
            needsRefresh = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        adapter.setClickListeners(detailClickListener, recommendClickListener, pointsSelectListener);
        player.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes only when player.handleBackPress() returns false.
                if (!isUserLoggedIn()) {
                    activity.finish();
                }
            }
        });
        contentId = "1000";
        // contentType receives the videoId taken from the arguments, not a type constant.
        contentType = videoId;
        detailAdapter = new ChinaSportVideoAdapter(activity,detailAdapterListener);
        pointsAdapter = new ChinaSportPointsAdapter(activity,pointsAdapterListener);
        requestVideoInfo();
    }

    @Override
    public void startPlayback(String videoId, String totalTime) {
        if (TextUtils.isEmpty(videoId)) return;
        loadVideo(videoId, totalTime);
    }

    @Override
    public void openCommentInput() {
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int height = adapter.findLabelPosition();
                if (height < 0) {
                    return;
                }
                listView.smoothScrollToPositionFromTop(height, 0);
            }
        }, 400);
    }

    /**
     * Returns early while a load or exit is pending. Detail videos go through requestVideoInfo,
     * while point clips start playing at once with a total time of "0".
     */
    public void playVideo(String vid, int type) {
        if (isLoading || exitRequested || detailLoading) return;
        if (type == TYPE_DETAIL) {
            videoId = vid;
            handlePlayerState(0);
            requestVideoInfo();

        } else if (type == TYPE_POINTS) {
            pointsVideoId = vid;
            handlePlayerState(2);
            startPlayback(vid,"0");
        }
    }

    private void handlePlayerState(int type) {
    }

    @Override
    protected void onPlayerEvent(int position) {
        switch (position) {
            case 7:
                listView.setVisibility(View.GONE);
                handlePlayerState(3);
                break;
            case 6:
                int detailIndex = getNextIndex(TYPE_DETAIL);
                if (detailIndex != -1 && detailList != null) {
                    playVideo(detailList.get(detailIndex).getId(), 0);
                }
                int pointsIndex = getNextIndex(TYPE_POINTS);
                if (pointsIndex != -1 && pointsList != null) {
                    // Only the chosen next clip keeps its default flag, which matches what
                    // pointsSelectListener does for a manual pick.
                    for (ChinaSportVideoPointsListBean bean:pointsList) {
                        bean.setIsDefault("0");
                    }
                    pointsList.get(pointsIndex).setIsDefault("1");
                    playVideo(pointsList.get(pointsIndex).getId(), 1);
                } else {
                    // When no next point exists, currentId is played again as a detail video
                    // and the player is switched back to the detail type.
                    if (pointsIndex == -1) {
                        playVideo(currentId, 0);
                        player.setProgramVideoType(TYPE_DETAIL);
                    }
                }
                break;
            case 22:
                // Same scan as updatePlayingState, except that playing beans pass 1 instead of 0.
                if (detailList != null){
                    for (ChinaSportVideoDetailBean bean : detailList) {
                        if (bean.isPlaying()){
                            handlePlayerState(1);
                        }else if (bean.isSelect()){
                            handlePlayerState(4);
                        }
                    }
                }
                break;
            case 23:
                if(pointsList != null){
                    for (ChinaSportVideoPointsListBean bean : pointsList) {
                        if (bean.isPlaying()){
                            handlePlayerState(2);
                            handlePlayerState(3);
                        }
                    }
                }
                break;
        }
    }
}
