/*
 * Runs the startup screen: it makes the status and navigation bars transparent, then either
 * refreshes config and closes when reopened from the background, or gates startup on the stored
 * "app_agreement" flag. On a first launch the agreement dialog must be accepted before SDKs are
 * initialised and config is fetched; refusing stores false and exits the app. onResume and
 * onAgreeClick both call checkActivation, which acts only once the flag is true. onStartupComplete
 * is the config callback that either finishes this screen or opens navigation to HomeActivity.
 */
package com.weldalia.basketball.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.dialog.AgreementDialog;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;

import com.weldalia.basketball.api.ConfigApi;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ChannelUtils;

/**
 * 启动Actiivty
 */
@SuppressLint("StringFormatMatches")
public class LaunchActivity extends InitUserInfoActivity {

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSlideEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        // 设置系统UI标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 启用全屏布局
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 设置状态栏透明
            getWindow().setStatusBarColor(0x00000000);
        }

        // 设置导航栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(0x00000000);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // 启动
        if (fromBackground) {
            // Reopened from the background: config is refreshed with onStartupComplete as the
            // callback, which then finishes this screen, and the agreement check is skipped.
            ConfigApi.fetchConfig(this::onStartupComplete);
        } else {
            checkAgreement();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkActivation();
    }

    private void checkAgreement() {
        // The flag defaults to false, so a fresh install always shows the dialog; when it is
        // already true, config is fetched here without a callback.
        boolean agreement = PreferenceUtils.getBoolean("app_agreement", false);
        if (agreement) {
            // 获取配置信息
            ConfigApi.fetchConfig();
        } else { // 弹出同意
            showAgreementDialog();
        }
    }

    private void checkActivation() {
        boolean agreement = PreferenceUtils.getBoolean("app_agreement", false);
        if (agreement) {
            // Login check and navigation run only for a normal start; a background reopen ends
            // through onStartupComplete instead.
            if (!fromBackground) {
                checkLoginAndNavigate();
            }
            // Only channels whose name contains "tianqing" record the "activation" flag; it is
            // written once and never cleared here.
            if (!TextUtils.isEmpty(ChannelUtils.getChannel(this)) &&
                    ChannelUtils.getChannel(this).contains("tianqing")) {
                boolean activation = PreferenceUtils.getBoolean("activation", false);
                if (!activation) {
                    PreferenceUtils.putBoolean("activation", true);
                }
            }
        }
    }

    private void showAgreementDialog() {
        AgreementDialog.AgreementDialogBuilder builder = new AgreementDialog.AgreementDialogBuilder(this);
        AgreementDialog dlg = (AgreementDialog) builder
                .setListeners((dialog, view) -> onAgreeClick(dialog, view)
                        , (dialog, view) -> onDisagreeClick(dialog, view))
                .setGravity(LGravity.CENTER)
                .setFullscreen(true)
                .create();
        dlg.show();
    }

    private void onAgreeClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        PreferenceUtils.putBoolean("app_agreement", true);
        LiveApp.getInstance().initSdks();
        // Both checks run again because onResume already called checkActivation while the flag was
        // still false, so it did nothing. Now checkAgreement takes the agreed branch and fetches
        // config, and checkActivation runs the login and navigation step.
        checkAgreement();
        checkActivation();
    }

    private static void onDisagreeClick(BaseDialog dialog, View view) {
        // Storing false means the dialog shows again on the next launch.
        PreferenceUtils.putBoolean("app_agreement", false);
        dialog.dismiss();
        LiveApp.getInstance().exitApp(null);
    }

    @Override
    protected void onStartupComplete() {
        if (fromBackground) {
            finish();
        } else {
            canNavigate = true;
            // Navigation to HomeActivity happens here only when autoNavigate is already set;
            // canNavigate is recorded either way.
            if (autoNavigate) {
                navigateTo(HomeActivity.class);
            }
        }
    }
}
