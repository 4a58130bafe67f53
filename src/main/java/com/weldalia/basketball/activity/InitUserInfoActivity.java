/*
 * Base for startup activities that decide whether to load user info before moving to HomeActivity.
 * checkLoginAndNavigate picks a path from the app's cached user info and token, and each path
 * schedules navigateDelayed; the token path does so only after the user info load completes and
 * autoNavigate is true. navigateDelayed waits 500 ms and navigates if canNavigate still holds, and
 * navigateTo does nothing while paused, otherwise forwarding the launching intent to the target
 * and finishing.
 */
package com.weldalia.basketball.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.push.JiGuangLoginUtil;
import cn.alsafen.liveplus.util.WeakCallbackHandler;

import com.weldalia.basketball.api.UserInfoLoader;

public class InitUserInfoActivity extends BaseFragmentActivity implements Handler.Callback {

    protected boolean paused = false;
    protected boolean autoNavigate = true;
    protected boolean canNavigate = true;
    protected boolean fromBackground = false;
    /**
     * Constructed with this activity as callback; handleMessage ignores messages, so it serves
     * only to post the delayed navigation.
     */
    protected final WeakCallbackHandler<InitUserInfoActivity> handler = new WeakCallbackHandler<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The flag defaults to false when the extra is missing.
            fromBackground = bundle.getBoolean("isFromBackground", false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    protected void onStartupComplete() {
    }

    protected void navigateDelayed(Class targetClass) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // canNavigate is read when the delay ends, so clearing it within 500 ms cancels
                // the pending navigation.
                if (canNavigate) {
                    navigateTo(targetClass);
                }
            }
        }, 500);
    }

    protected void fetchUserInfoAndNavigate() {
        // Offline, loading is skipped and navigation is scheduled directly.
        if (!checkNetwork()) {
            navigateDelayed(HomeActivity.class);
            return;
        }
        UserInfoLoader.loadUserInfo(new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onComplete() {
                // Navigation happens here on success and failure alike, because onComplete handles
                // both.
                if (autoNavigate) {
                    navigateDelayed(HomeActivity.class);
                }
            }
        });
    }

    protected void checkLoginAndNavigate() {
        if (LiveApp.getInstance().getUserInfo() != null) {
            navigateDelayed(HomeActivity.class);
        } else if (LiveApp.getInstance().getToken() != null) {
            fetchUserInfoAndNavigate();
        } else {
            JiGuangLoginUtil.getInstance().preLogin(this);
            navigateDelayed(HomeActivity.class);
        }
    }

    protected void navigateTo(Class targetClass) {
        // A navigation that fires while paused is dropped; nothing here schedules it again.
        if (paused) {
            return;
        }
        // Reuses the launching intent, so its extras, such as isFromBackground, carry over to the
        // target.
        Intent intent = getIntent();
        intent.setClass(this, targetClass);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }
}
