/*
 * Hosts a single SmallVideoFragment in the container view and passes activity-level events on to
 * it: touch events, activity results, the back key, new intents, and pause/resume for playback.
 * The fragment reference is set once in onCreate, either reused after a restore or newly added,
 * and every relay checks it for null first. It also turns a SmallVideoBean into a type 2
 * HistoryEntity and hands it to the inherited saveHistory.
 */
package cn.alsafen.liveplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.alsafen.liveplus.bean.SmallVideoBean;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.activity.mine.HistoryDaoActivity;
import com.weldalia.basketball.fragment.news.SmallVideoFragment;
import com.weldalia.basketball.fragment.news.VideoBaseFragment;

import model.HistoryEntity;

public class PlaySmallVideoActivity extends HistoryDaoActivity {

	/**
	 * Set in onCreate; every forwarding method skips its relay while this is null.
	 */
	private SmallVideoFragment videoFragment;
	/**
	 * Read from the "operation_ope" extra, 0 when absent, and passed to a newly created fragment.
	 */
	private int operation;

	/**
	 * Returns the fragment's current video URL, or an empty string while no fragment exists.
	 */
	public String getVideoUrl(){
		if (videoFragment != null) {
			return videoFragment.mVideoUrl;
		}
		return "";
	}

	/**
	 * A null bean is ignored. A bean without user info is still saved, with an empty userName.
	 * Type 2 tags the entry, and timestamp is the current time.
	 */
	public void saveWatchHistory(SmallVideoBean feedItemBean) {
		if (feedItemBean == null) return;

		HistoryEntity entity = new HistoryEntity();
		entity.userName = feedItemBean.getUserInfo() != null ? feedItemBean.getUserInfo().getUserName() : "";
		entity.type = 2;
		entity.id = feedItemBean.getId();
		entity.title = feedItemBean.getTitle();
		entity.addTime = feedItemBean.getAddTime();
		entity.totalTimes = feedItemBean.getTotalTimes();
		entity.imageUrl = feedItemBean.getImgurl();
		entity.timestamp = System.currentTimeMillis();
		Logger.logErrorTagged("addTime",entity.addTime);
		saveHistory(entity);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (videoFragment != null) {
			// The fragment sees every touch first, and the normal dispatch below still runs
			// whatever the fragment does with it.
			videoFragment.handleTouchEvent(event);
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (videoFragment!=null) {
			videoFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected boolean isLightStatusBar() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(cn.alsafen.liveplus.R.layout.l_activity_play_video);

		operation = getIntent().getIntExtra("operation_ope", 0);
		// After a restore the fragment manager has already recreated the fragment, so it is reused
		// here; adding another would stack two fragments in the container.
		if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(cn.alsafen.liveplus.R.id.container) instanceof SmallVideoFragment) {
			videoFragment = (SmallVideoFragment) getSupportFragmentManager().findFragmentById(cn.alsafen.liveplus.R.id.container);
			return;
		}
		videoFragment = SmallVideoFragment.newInstance(operation);

		getSupportFragmentManager().beginTransaction()
				.add(cn.alsafen.liveplus.R.id.container, videoFragment)
				.commitNowAllowingStateLoss();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (videoFragment != null) {
				// A true result means the fragment consumed back, so the default key handling is
				// skipped.
				if (videoFragment.onBackPressed()) return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (videoFragment != null) {
			videoFragment.handleIntent(intent);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (videoFragment != null) {
			// Lets the fragment pause its player when the activity leaves the foreground; onResume
			// below is the counterpart.
			videoFragment.pausePlayerIfPlaying();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (videoFragment != null) {
			videoFragment.resumePlayerIfPlaying();
		}
	}
}
