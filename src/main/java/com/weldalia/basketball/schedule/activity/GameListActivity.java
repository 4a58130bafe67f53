/*
 * Page that wraps a GameListFragment, fed by five string extras written by start() and read back
 * under the same keys. onCreate inflates the binding, sets a slide-in transition and styles the
 * title bar, using the page source extra as the title. It also wires the back button to finish().
 * The list fragment is added only on a fresh launch, so after re-creation the fragment manager's
 * restored copy is kept.
 */
package com.weldalia.basketball.schedule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.GameContainerActivityBinding;
import cn.alsafen.liveplus.fragment.GameListFragment;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.basic.utils.ScreenUtils2;

public class GameListActivity extends BaseFragmentActivity {
    private GameContainerActivityBinding binding;


    /**
     * Reads the extras from the intent when called; any extra the caller left out reaches
     * newInstance as null.
     */
    private void addListFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_fl, GameListFragment.newInstance(
                        getIntent().getStringExtra("param_url"),
                        getIntent().getStringExtra("param_id"),
                        getIntent().getStringExtra("page_source"),
                        getIntent().getStringExtra("eventType"),
                        getIntent().getStringExtra("parentId")
                ))
                .commitNowAllowingStateLoss();

    }

    /**
     * pageStatisticsSource is stored as "page_source", which onCreate also shows as the title bar
     * text.
     */
    public static void start(Context context, String paramUrl, String paramId, String pageStatisticsSource, String eventType, String parentId) {
        Intent intent = new Intent(context, GameListActivity.class);
        intent.putExtra("param_url", paramUrl);
        intent.putExtra("param_id", paramId);
        intent.putExtra("page_source", pageStatisticsSource);
        intent.putExtra("eventType", eventType);
        intent.putExtra("parentId", parentId);
        context.startActivity(intent);
    }

    public  GameContainerActivityBinding inflateBinding(){
        return GameContainerActivityBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=inflateBinding();
        setContentView(binding.getRoot());
        // Uses a right slide-in for this screen and the platform fade-out for the one it covers.
        overridePendingTransition(com.common.R.anim.slide_in_right, android.R.anim.fade_out);
        binding.titleBar.setImmersive(false);
        binding.titleBar.setTitleColor(Color.WHITE);
        binding.titleBar.setTitleBarHeight(ScreenUtils2.dip2px(53.0F));
        binding.titleBar.setTitle(getIntent().getStringExtra("page_source"));
        binding.titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // savedInstanceState is null only on a fresh launch; adding again on re-creation would put
        // a duplicate over the restored fragment.
        if (savedInstanceState == null) {
            addListFragment();
        }
    }

}
