/*
 * Hosts one SwipeFragment under a title bar. The fragment's source URL is chosen from the "type"
 * intent extra, and the fragment also receives the "id" and "video_list_id" extras. When the
 * activity is recreated, the fragment the FragmentManager already restored into the container is
 * reused instead of a second one being added. Lifecycle events are relayed to the fragment: pause
 * clears its visibility hint, a later resume sets it again, destroy pauses playback, and activity
 * results are forwarded. The public load callbacks turn atlas or video details into a
 * HistoryEntity and pass it to the inherited saveHistory.
 */
package com.weldalia.basketball.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.AtlasVideoBean;
import cn.alsafen.liveplus.bean.CbaAtlasDetailBean;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.activity.mine.HistoryDaoActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.fragment.swipe.SwipeFragment;
import com.lib.common.view.TitleBar;

import model.HistoryEntity;

public class SwipeVideoActivity extends HistoryDaoActivity {

    private TitleBar titleBar;

    /**
     * Set in onCreate and cleared at the end of every onResume, so only the first onResume after
     * creation sees it as true.
     */
    private boolean justCreated = false;

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Compared against the "type" extra; only TYPE_ATLAS selects a different URL in onCreate,
     * every other value, null included, gets the recommended video list.
     */
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_ATLAS = "atlas";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_BBS = "bbs";

    private SwipeFragment fragment;
    private String type;
    private String contentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_activity_swipe_video);
        justCreated = true;

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        // The left button closes the screen while the right view is hidden; setupTitleBar reverses
        // this arrangement.
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitleBarMode(false);
        titleBar.getRightView().setVisibility(View.GONE);
        // Get params
        type = getIntent().getStringExtra("type");

        contentId = getIntent().getStringExtra("id");

        String list_id=getIntent().getStringExtra("video_list_id");

        // A fresh launch has no saved state, so no lookup is made; after recreation the restored
        // fragment is found in the container and kept, which stops a duplicate from stacking on
        // top.
        SwipeFragment restored = savedInstanceState == null ? null
                : (SwipeFragment) getSupportFragmentManager().findFragmentById(com.common.R.id.container);
        if (restored != null) {
            fragment = restored;
        } else if(TYPE_ATLAS.equals(type)){
            fragment = SwipeFragment.newInstanceWithIds(ApiUrls.ATLAS_DETAIL_URL,contentId, list_id);

        }else {
            fragment = SwipeFragment.newInstanceWithIds(ApiUrls.RECOMMEND_VIDEO_LIST_URL,contentId, list_id);


        }
        // The transaction runs only for a newly built fragment; a restored one is already
        // attached.
        if (restored == null) {
            getSupportFragmentManager().beginTransaction().add(com.common.R.id.container, fragment).commit();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void setupTitleBar() {
        // Shows the right button wired to finish and hides the left button, so the screen is
        // closed from the right side.
        titleBar.setRightBtnClickListener(v -> onBackClick(v));
        titleBar.getRightView().setVisibility(View.VISIBLE);
        titleBar.getLeftView().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            // Playback is paused when the screen is torn down.
            fragment.pausePlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fragment != null) {
            // Marks the fragment hidden while the activity is paused; onResume undoes this.
            fragment.setUserVisibleHint(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 首次创建时不触发可见回调
        if (!justCreated && fragment != null) {
            fragment.setUserVisibleHint(true);
        }
        justCreated = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            // Results are passed on so the fragment receives answers to requests it made.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Records a viewed atlas as history type 4 and ignores null input; timestamp is the viewing
     * time, separate from addTime, which comes from the content.
     */
    public void onAtlasDetailLoaded(CbaAtlasDetailBean atlasDetail) {
        if (atlasDetail == null) return;

        HistoryEntity history = new HistoryEntity();
        history.userName = atlasDetail.getUserName();
        history.type = 4; // 图集
        history.id = atlasDetail.getId();
        history.title = atlasDetail.getTitle();
        history.addTime= atlasDetail.getAddTime();
        // 封面图为空时取第一张图片
        if (!TextUtils.isEmpty(atlasDetail.getCoverImg())) {
            history.imageUrl = atlasDetail.getCoverImg();
        } else if (atlasDetail.getImgData() != null && atlasDetail.getImgData().size() > 0) {
            history.imageUrl = atlasDetail.getImgData().get(0).getImgUrl();
        }
        history.timestamp = System.currentTimeMillis(); // 保存当前时间
        Logger.logErrorTagged("addTime", history.addTime);
        saveHistory(history);
    }

    /**
     * Records a viewed video as history type 3, also keeping its total time; the image URL is
     * copied as given, even when empty.
     */
    public void onAtlasVideoLoaded(AtlasVideoBean atlasVideo) {
        if (atlasVideo == null) return;
        HistoryEntity history = new HistoryEntity();
        history.userName = atlasVideo.getUserName();
        history.type = 3; // 视频
        history.id = atlasVideo.getVideoId();
        history.title = atlasVideo.getTitle();
        history.addTime= atlasVideo.getInsertTime();
        history.totalTimes=atlasVideo.getTotalTimes();
        history.imageUrl = atlasVideo.getImgurl();

        history.timestamp = System.currentTimeMillis(); // 保存当前时间
        Logger.logErrorTagged("addTime", history.addTime);
        saveHistory(history);

    }


}
