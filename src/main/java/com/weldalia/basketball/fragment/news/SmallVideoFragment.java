package com.weldalia.basketball.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.DeliveryInfoBean;
import cn.alsafen.liveplus.bean.RecomVideoBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.http.FollowApi;
import cn.alsafen.liveplus.http.ShareManager;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.adapter.home.HomeVideoListAdapter;
import com.weldalia.basketball.util.MessageReadReporter;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoFragment extends VideoBaseFragment {

    /**
     * Inflated again on every onViewCreated call, and any earlier instance is removed from the
     * list first, so only one header is ever attached.
     */
    private View headerView;
    private TextView anchorName;
    private TextView attentionButton;
    private AvatarImageView anchorIcon;
    private TextView titleText;
    private TextView sourceText;
    private TextView timeText;
    private TextView subtitleText;
    private TextView copyrightText;
    private TextView recommendLabel;
    private RecyclerView recommendList;
    private View expandView;
    private HomeVideoListAdapter videoAdapter;
    /**
     * Copied from the "operation_ope" argument. A value of 1 asks for a one-time jump to the label
     * row after the list loads, and it is reset to 0 once that happens.
     */
    private int operation;
    /**
     * Holds the inflated layout so that onCreateView returns the same instance on later calls
     * instead of inflating again.
     */
    private View rootView;
    /**
     * Cleared by onResetList, and its size decides what updateRecommendVisibility does.
     */
    private final List<RecomVideoBean> recomVideos = new ArrayList<>();
    /**
     * Shared by the related-video items and the follow button, and branches on the clicked view's
     * id.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.cba_chinasport_item_root) {
                if (ViewUtils.isActivityDead(activity)) return;
                // Each item carries its HomeVipVideoBean under R.id.tag_key, and a view without
                // that tag is ignored.
                Object tag = view.getTag(R.id.tag_key);
                if (tag == null) return;
                HomeVipVideoBean videoBean = (HomeVipVideoBean) tag;
                Intent intent = new Intent();
                intent.setClass(activity, PlaySmallVideoActivity.class);
                intent.putExtra("id", videoBean.getVideoId());
                activity.startActivity(intent);
            } else if (id == R.id.small_video_attention) {
                // A follow tap goes on only when passThrough(true) allows it and a video is
                // loaded.
                if (!passThrough(true)) return;
                if (video == null) return;
                requestAttention();
            }
        }
    };

    /**
     * Sends "2" when the uploader is already followed and "1" otherwise. For example, with a
     * followed video the request is "2", and on success the flag flips to 0 and the button shows
     * the follow prompt.
     */
    private void requestAttention() {
        // Taps that ClickThrottle reports as too fast are dropped, so a burst of taps sends a
        // single request.
        if (ClickThrottle.isFastClick()) return;
        if (video == null) return;
        boolean isAttention = video.isAttention();
        String followType = video.isAttention() ? "2" : "1";
        FollowApi.changeFollow(followType, video.getUserId(), this, new FollowApi.FollowResultListener() {
            @Override
            public void onFollowResult(boolean success, String msg) {
                // The reply can arrive after the host activity is gone, and in that case no view
                // is touched.
                if (ViewUtils.isActivityDead(activity)) return;
                onLoadingStarted();
                // The server message is shown whether or not the request worked, but follow state
                // changes only on success.
                showToastMessage(msg);
                if (success) {
                    // The flag is flipped first. The branches below then set it again to the same
                    // value and switch the button text to match, while both keep the same
                    // background.
                    video.setIsAttention(video.isAttention() ? 0 : 1);
                    if (video.isAttention() == false) { // 关注
                        video.setIsAttention(0);
                        attentionButton.setText("+关注");
                        attentionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.cba_shape_video_detail_atten));
                    } else {
                        video.setIsAttention(1);
                        attentionButton.setText("已关注");
                        attentionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.cba_shape_video_detail_atten));
                    }
                }
            }
        });
    }

    /**
     * Stores operation under "operation_ope". onCreateView reads it back, so the fragment relies
     * on these arguments being present.
     */
    public static SmallVideoFragment newInstance(int operation) {
        SmallVideoFragment fragment = new SmallVideoFragment();
        Bundle b = new Bundle();
        b.putInt("operation_ope", operation);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void onResetList() {
        recomVideos.clear();
    }

    /**
     * The "type" and "id" extras pick the video, and "videoType" defaults to 1. The "videoReferer"
     * extra is handed to JCMediaManager before loadVideoById starts the load.
     */
    private void readIntentArgs() {
        if (activity.getIntent() != null) {
            String type = activity.getIntent()
                    .getStringExtra("type");
            initialId = activity.getIntent()
                    .getStringExtra("id");
            videoType = activity.getIntent()
                    .getIntExtra("videoType", 1);
            referer = activity.getIntent()
                    .getStringExtra("videoReferer");
            JCMediaManager.instance().setReferer(activity.getApplicationContext(), referer);
            loadVideoById(initialId, type);
        }
    }

    /**
     * An empty list leaves the expand view as it is. Up to 4 items hides it and 5 or more shows
     * it; for example, 4 gives GONE and 5 gives VISIBLE.
     */
    private void updateRecommendVisibility() {
        if (recomVideos == null || recomVideos.size() == 0) return;
        if (recomVideos.size() <= 4) {
            expandView.setVisibility(View.GONE);
        } else {
            expandView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openCommentInput() {
        // After 400 ms, if the list has any headers, it smoothly scrolls so the last header sits
        // at the top.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listView.getHeaderViewsCount() > 0) {
                    listView.smoothScrollToPositionFromTop(listView.getHeaderViewsCount() - 1, 0);
                }
            }
        }, 400);
    }

    @Override
    protected void onListLoaded() {
        // Without an adapter there is nothing to position.
        if (adapter == null) return;
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after 200 ms and only when operation is 1, then clears it so later loads
                // keep their scroll. The label position counts from the adapter, so the header
                // count is added: with 1 header and the label at 3, the call is setSelection(4).
                // Out-of-range results, including -1, are skipped.
                if (operation == 1) {
                    operation = 0;
                    int position = adapter.findLabelPosition();
                    if (position >= 0 && position < adapter.getCount()) {
                        listView.setSelection(listView.getHeaderViewsCount() + position);
                    }
                }
            }
        }, 200);

    }

    @Override
    protected void refreshOnVisible() {
        super.refreshOnVisible();
    }

    /**
     * Writes up to maxVisibleCount coupon texts into the container's first children and hides the
     * rest, and a null or empty list hides every child. For example, max 2 with 5 coupons and 3
     * children shows children 0 and 1 and hides child 2. The container needs at least visibleCount
     * TextView children.
     */
    public void fillBenefitViews(LinearLayout container, List<DeliveryInfoBean.GoodsCouponsBean> list, int maxVisibleCount) {
        if (list != null && !list.isEmpty()) {
            int visibleCount = Math.min(maxVisibleCount, list.size());
            for (int i = 0; i < visibleCount; i++) {
                DeliveryInfoBean.GoodsCouponsBean couponBean = list.get(i);
                TextView textView = (TextView) container.getChildAt(i);
                textView.setVisibility(View.VISIBLE);
                textView.setText(couponBean.getFullDecrementWord());
            }
            for (int i = visibleCount; i < container.getChildCount(); i++) {
                container.getChildAt(i).setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < container.getChildCount(); i++) {
                container.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the home-page launch in onClick. The button changes only when the
        // returned "uid" equals this video's uploader, and "follow" defaults to false when absent.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            if (video == null) return;
            String uid = data.getStringExtra("uid");
            if (TextUtils.isEmpty(uid)) return;
            if (!TextUtils.isEmpty(video.getUserId())) {
                if (uid.equals(video.getUserId())) {
                    boolean isFollow = data.getBooleanExtra("follow", false);
                    video.setIsAttention(isFollow ? 1 : 0);
                    if (video.isAttention()) {
                        attentionButton.setText("已关注");
                        attentionButton.setBackgroundResource(R.drawable.cba_shape_video_detail_atten);
                    } else {
                        attentionButton.setText("+关注");
                        attentionButton.setBackgroundResource(R.drawable.cba_shape_video_detail_atten);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // An avatar tap opens the uploader's home page for a result, and onActivityResult picks up
        // any follow change made there.
        if (v.getId() == R.id.small_video_anchor_icon) {
            if (video == null) return;
            BasketballHomePageActivity.launchForResult(activity, video.getUserId(), 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, @Nullable Bundle bundle) {
        // The arguments come from newInstance, and operation is read again each time the view is
        // created.
        Bundle b = getArguments();
        operation = b.getInt("operation_ope");
        // The parameter named rootView is the container, while the field keeps the inflated layout
        // across view re-creation.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.l_fragment_play_video, rootView, false);
        }
        return this.rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible with a refresh pending, it refreshes once and clears
        // needsRefresh. onResume does the same, so whichever runs first handles the refresh.
        if (!hidden) {
            if (needsRefresh) {
                refreshOnVisible();
                Logger.logErrorTagged("screenSizeChanged", SmallVideoFragment.this.getClass().getName() + "onResume screenSizeChanged");
                needsRefresh = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsRefresh) {
            refreshOnVisible();
            Logger.logErrorTagged("screenSizeChanged", SmallVideoFragment.this.getClass().getName() + "onResume screenSizeChanged");

            needsRefresh = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the cached root is reused, the old header is still attached to the list, and
        // removing it avoids showing two headers.
        if (headerView != null && listView != null) {
            listView.removeHeaderView(headerView);
        }
        headerView = LayoutInflater.from(activity).inflate(R.layout.l_small_video_anchor_header, listView, false);
        titleText = headerView.findViewById(com.common.R.id.title);
        sourceText = headerView.findViewById(R.id.sourcefrom);
        subtitleText = headerView.findViewById(R.id.subtitle);
        copyrightText = headerView.findViewById(R.id.copyright);
        recommendLabel = headerView.findViewById(R.id.label);
        recommendList = headerView.findViewById(R.id.recyclerview);

        // Related videos scroll horizontally with the l_recycle_divider drawable between them, and
        // item clicks go to itemClickListener.
        videoAdapter = new HomeVideoListAdapter(activity, itemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recommendList.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.l_recycle_divider));
        recommendList.addItemDecoration(divider);
        recommendList.setAdapter(videoAdapter);

        initViews(view);
        // The header is added after initViews(view) has prepared the list.
        listView.addHeaderView(headerView);

        // These header views are looked up only after the header has been added to the list.
        anchorName = headerView.findViewById(R.id.small_video_anchor);
        timeText = headerView.findViewById(com.common.R.id.time);
        attentionButton = headerView.findViewById(R.id.small_video_attention);
        anchorIcon = headerView.findViewById(R.id.small_video_anchor_icon);
        attentionButton.setOnClickListener(itemClickListener);
        anchorIcon.setOnClickListener(this);

        player.setMyJCListener(playerListener);

        // With no network, a toast is shown and the host activity finishes. The return skips
        // readIntentArgs, so no load starts.
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            getActivity().finish();
            return;
        }
        readIntentArgs();
    }

    private JCVideoPlayer.OnCompletionListener playerListener = new JCVideoPlayer.OnCompletionListener() {
        @Override
        public void onCompletion() {
            // The share type is set before the share dialog opens.
            ShareManager.getInstance().setShareType("2");
            showShareDialog();
        }

    };

    @Override
    public void loadVideo(String videoId, String type) {
        // Clears the old rows, then requests the detail with type "1" whatever type is passed in.
        // The header stays hidden until bindVideoData shows it with the new detail.
        if (adapter != null) {
            adapter.clearItems(false);
        }
        loadDetail(videoId, "1");
        headerView.setVisibility(View.GONE);
    }

    @Override
    protected void bindVideoData() {
        headerView.setVisibility(View.VISIBLE);
        // When user info is missing, the image URL and name are empty, and the default avatar
        // drawable is passed to the loader.
        ImageLoader.getInstance()
                .loadImage(video.getUserInfo() == null ? "" : HttpUrlHelper.ensureHttpUrl(video.getUserInfo().getUserHeadImg()),
                        anchorIcon,
                        R.drawable.l_default_avatar, true);
        anchorName.setText(video.getUserInfo() == null ? "" : video.getUserInfo().getUserName());
        titleText.setText(video.getTitle());
        if (!TextUtils.isEmpty(video.getDesc())) {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(video.getDesc());
        } else {
            subtitleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(video.getCopyright())) {
            copyrightText.setVisibility(View.VISIBLE);
            copyrightText.setText(video.getCopyright());
        } else {
            copyrightText.setVisibility(View.GONE);
        }
        timeText.setText(video.getAddTime());

        if (TextUtils.isEmpty(video.getSourceName())) {
            sourceText.setVisibility(View.GONE);
        } else {
            sourceText.setVisibility(View.VISIBLE);
            sourceText.setText(video.getSourceName());
        }
        if (video.isAttention()) {
            attentionButton.setText("已关注");
            attentionButton.setBackgroundResource(R.drawable.cba_shape_video_detail_atten);
        } else {
            attentionButton.setText("+关注");
            attentionButton.setBackgroundResource(R.drawable.cba_shape_video_detail_atten);
        }
        // The related label and row are shown only when getXgVideo has at least one item.
        // Otherwise both are hidden and the adapter keeps its earlier data.
        if (video.getXgVideo() != null && !video.getXgVideo().isEmpty()) {
            videoAdapter.setVideos(video.getXgVideo());
            recommendLabel.setVisibility(View.VISIBLE);
            recommendList.setVisibility(View.VISIBLE);

        } else {
            recommendLabel.setVisibility(View.GONE);
            recommendList.setVisibility(View.GONE);
        }
        // After binding, the playing state is refreshed and currentId is reported as read with
        // "1".
        updatePlayingState();
        MessageReadReporter.reportMessageRead(currentId, "1");
    }

    // State 8 shows the header and list, state 7 hides them.
    @Override
    protected void onPlayerEvent(int state) {
        if (state == 8) {
            if (headerView != null) {
                headerView.setVisibility(View.VISIBLE);
            }
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
        } else if (state == 7) {
            if (headerView != null) {
                headerView.setVisibility(View.GONE);
            }
            if (listView != null) {
                listView.setVisibility(View.GONE);
            }
        }
    }
}
