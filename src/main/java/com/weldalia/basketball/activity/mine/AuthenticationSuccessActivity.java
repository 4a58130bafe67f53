/*
 * Shows the authentication result screen and, when a taskInfo JSON extra is present, hands the
 * parsed TaskInfo to IntegralTaskHelper. The done button sends the success broadcast that
 * AuthenticationActivity listens for, then closes this screen.
 */
package com.weldalia.basketball.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.bean.TaskInfo;
import cn.alsafen.liveplus.databinding.CbaActivityAythenticationSuccessBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.IntegralTaskHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;

public class AuthenticationSuccessActivity extends BaseFragmentActivity {


    private CbaActivityAythenticationSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityAythenticationSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(AuthenticationSuccessActivity.this::onBackClick);

        // A missing bundle, a missing key or an empty string skips the helper call; a Gson failure
        // is caught and only logged, so the screen still shows.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("taskInfo")) {
                    String task = bundle.getString("taskInfo");
                    if (!TextUtils.isEmpty(task)) {
                        TaskInfo taskInfo = GsonHolder.getGson()
                                .fromJson(task, TaskInfo.class);
                        IntegralTaskHelper.showIntegralView(taskInfo);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.next.setOnClickListener(this::onDoneClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDoneClick(View v){
        // Unlike the back button, which only finishes this screen, this path also closes the
        // authentication form through its receiver.
        Intent intent = new Intent("com.weldalia.basketball.activity.mine.authentication.success");
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
        finish();
    }
}
