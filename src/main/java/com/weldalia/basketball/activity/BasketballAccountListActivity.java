/*
 * Hosts a single FollowFragment: the launching intent's "type" extra is passed to
 * FollowFragment.newInstance, and the fragment is added to the container only on first creation,
 * since after recreation the fragment manager restores it. The title bar's left button closes the
 * page and its right button is hidden.
 */
package com.weldalia.basketball.activity;

import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.databinding.CbaActivityBasketballAccountListBinding;

import com.weldalia.basketball.fragment.FollowFragment;
import com.common.R;

public class BasketballAccountListActivity extends BaseFragmentActivity {

    private CbaActivityBasketballAccountListBinding binding;
    private String accountType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityBasketballAccountListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(v -> {
            closePage(v);
        });
        // Replaces the "1" default; getStringExtra returns null when the extra is absent, so the
        // fragment then gets null.
        accountType = getIntent().getStringExtra("type");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, FollowFragment.newInstance(accountType)).commit();
        }
    }

    private void closePage(View v) {
        finish();
    }
}
