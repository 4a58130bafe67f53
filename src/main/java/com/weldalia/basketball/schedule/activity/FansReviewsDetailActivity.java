/*
 * Screen that hosts a FansReviewsDetailFragment for one game and player, passed as the gameId and
 * playerId intent extras written by start(). The title bar's left button closes the screen, and
 * its right button asks the hosted fragment to show its share menu. On create the container is
 * checked for an existing fragment first, and a new one is added only when none is found.
 */
package com.weldalia.basketball.schedule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.databinding.LActivityFansReviewsBinding;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.schedule.fragment.game.FansReviewsDetailFragment;
import com.common.R;

public class FansReviewsDetailActivity extends BaseFragmentActivity {
    private LActivityFansReviewsBinding binding;
    private FansReviewsDetailFragment reviewsFragment;
    /**
     * The extra keys here must match the ones onCreate reads back when building the fragment.
     */
    public static void start(Context context, String gameId, String playerId) {
        Intent intent = new Intent(context, FansReviewsDetailActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("playerId", playerId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LActivityFansReviewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titlebar.setImmersive(false);
        binding.titlebar.setLeftBtnClickListener(this::onBackClick);
        binding.titlebar.setRightBtnClickListener(this::onRightClick);
        // After re-creation this returns the fragment the manager restored; without the lookup a
        // second copy would be added to the container.
        reviewsFragment = (FansReviewsDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (reviewsFragment == null) {
            reviewsFragment = FansReviewsDetailFragment.newInstance(getIntent().getStringExtra("gameId"), getIntent().getStringExtra("playerId"));
            // Committed synchronously, so reviewsFragment is attached before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.container, reviewsFragment).commitNowAllowingStateLoss();
        }

    }

    private void onBackClick(View view) {
        finish();
    }
    private void onRightClick(View view) {
        // Guards against a click arriving while no fragment is held.
        if (reviewsFragment == null) return;
        this.reviewsFragment.showShareMenu();
    }
}
