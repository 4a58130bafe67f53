/*
 * Hosts a ChinaSportVideoFragment in R.id.container and passes every touch event, resume/pause,
 * new intent and back key-up to it. On first creation the fragment is built from the "showId" and
 * "videoId" extras. After recreation, the one the fragment manager restored is reused.
 */
package cn.alsafen.liveplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.fragment.news.ChinaSportVideoFragment;
import com.weldalia.basketball.fragment.news.VideoBaseFragment;

public class ChinaSportVideoDetailActivity extends BaseFragmentActivity {

    private String showId;
    private String videoId;
    private ChinaSportVideoFragment videoFragment;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The fragment sees every touch first, but its result is ignored. Normal dispatch always
        // follows, so the fragment observes touches and cannot consume them.
        VideoBaseFragment fragment = videoFragment;
        if (fragment != null) {
            fragment.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_activity_play_video);

        showId = getIntent().getStringExtra("showId");
        videoId = getIntent().getStringExtra("videoId");

        videoFragment = (ChinaSportVideoFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        // After recreation the restored fragment is found here, so no second copy is added.
        if (videoFragment == null) {
            videoFragment = ChinaSportVideoFragment.newInstance(showId, videoId);

            // Committing synchronously means the fragment is attached when onCreate returns. The
            // commit is allowed even after the state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, videoFragment)
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back is swallowed on key-up while the fragment's isLoggedIn() returns true.
            // Otherwise the default key-up handling, which triggers back navigation, runs.
            if(videoFragment!=null && videoFragment.isLoggedIn())
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoBaseFragment fragment = videoFragment;
        if(fragment!=null)
            fragment.resumePlayerIfPlaying();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoBaseFragment fragment = videoFragment;
        if(fragment!=null)
            fragment.pausePlayerIfPlaying();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        VideoBaseFragment fragment = videoFragment;
        // showId and videoId are not re-read from the new intent. Only the fragment receives it.
        if(fragment!=null)
            fragment.handleIntent(intent);
    }
}
