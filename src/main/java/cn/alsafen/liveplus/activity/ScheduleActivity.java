/*
 * Shows a title bar plus one GameListFragment loaded with the match schedule URL, the match id and
 * the page source taken from the launching intent. After a restore the existing fragment is reused
 * instead of adding a new one, and activity results are passed on to it.
 */
package cn.alsafen.liveplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.fragment.GameListFragment;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.fragment.BaseFragment;
import com.lib.common.view.TitleBar;

public class ScheduleActivity extends BaseFragmentActivity {

	/**
	 * Intent extra keys for the match id sent to the fragment and the text shown in the title bar.
	 */
	public static final String EXTRA_ID = "id";
	public static final String EXTRA_TITLE = "title";

	protected TitleBar titleBar;
	private String matchId;
	private String matchTitle;
	private BaseFragment contentFragment;
	private String pageSource;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (contentFragment == null) {
			return;
		}
		contentFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_activity_schedule);
		matchId = getIntent().getStringExtra(EXTRA_ID);
		matchTitle = getIntent().getStringExtra(EXTRA_TITLE);
		pageSource = getIntent().getStringExtra("page_source");
		titleBar = findViewById(R.id.title_bar);
		titleBar.setTitle(matchTitle);
		titleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScheduleActivity.this.finish();
			}
		});
		if (savedInstanceState != null) {
			// After recreation the fragment manager has re-added the fragment, and reusing it
			// avoids a duplicate; if none is found the field stays null and a new one is created
			// below.
			contentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
		if (contentFragment == null) {
			contentFragment = GameListFragment.newInstance(ApiUrls.MATCH_SCHEDULE_URL, matchId,pageSource,"","");
			// The two empty strings fill the trailing newInstance arguments. A plain commit runs
			// asynchronously, so the fragment is attached after onCreate returns.
			getSupportFragmentManager().beginTransaction().add(R.id.container, contentFragment).commit();
		}
	}
}
