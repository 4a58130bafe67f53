/*
 * Shows a ChinaSportVideoListFragment under a title bar with a white title, whose back button
 * closes the screen.
 */
package cn.alsafen.liveplus.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.fragment.ChinaSportVideoListFragment;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.common.view.TitleBar;

public class ChinsSportVideoListActivity extends BaseFragmentActivity{

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lp_activity_chinasport_video_list);
        titleBar=findViewById(R.id.title_bar);
        titleBar.setLightStyle(false);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_fl,new ChinaSportVideoListFragment())
                    .commitNowAllowingStateLoss();
        }
    }
}
