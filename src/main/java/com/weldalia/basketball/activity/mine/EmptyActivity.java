/*
 * Shows a placeholder screen: a title bar whose back button finishes the activity, an optional
 * title taken from the "title" intent extra, and a status view that is always turned on.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.alsafen.liveplus.databinding.CbaActivityEmptyBinding;

import com.weldalia.basketball.activity.BaseFragmentActivity;

public class EmptyActivity extends BaseFragmentActivity {
    private CbaActivityEmptyBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setImmersive(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);
        String title = getIntent().getStringExtra("title");
        // A missing or empty extra keeps whatever title the layout already defines.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        }
        showStatusView(true);
    }
}
