/*
 * Shows the installed version name and offers two tap actions. Four quick taps on the logo open a
 * password prompt that leads to the app info screen. A tap on the version row starts an upgrade
 * check, which shows a download progress dialog when a download starts. The logo's tap count is
 * kept in the view tag under R.id.tag_key, alongside lastClickTime, and shouldPromptPassword reads
 * and rewrites both on every tap.
 */
package com.weldalia.basketball.activity.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.CbaActivityAboutBinding;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.DownloadProgressDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.UpgradeChecker;
import com.weldalia.basketball.util.DialogFactory;

public class AboutActivity extends BaseFragmentActivity {

    /**
     * Compared against the text entered in the password dialog; a match opens AppInfoActivity.
     */
    private static final String UNLOCK_PASSWORD = "cba..123";
    /**
     * Number of consecutive quick logo taps that triggers the password prompt.
     */
    private static final int MAX_CLICK_COUNT = 4;
    private CbaActivityAboutBinding binding;
    private long lastClickTime;
    /**
     * Created on the first download start and reused afterwards.
     */
    private DownloadProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(AboutActivity.this::onBackClick);

        // Seeds the tap counter; shouldPromptPassword unboxes this tag, so without an initial
        // Integer the first tap would throw a NullPointerException.
        binding.logoView.setTag(R.id.tag_key, 0);
        binding.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldPromptPassword()) {
                    DialogFactory.showHintDialog(AboutActivity.this, "请输入密码", new DialogButtonListener() {
                        @Override
                        public void onButtonClick(BaseDialog dialog, View v) {
                            // The dialog hands back the entered text through the clicked view's
                            // tag; TextUtils.equals returns false for a null entry, so nothing is
                            // opened in that case.
                            String input = (String) v.getTag(R.id.tag_key);
                            if (TextUtils.equals(UNLOCK_PASSWORD, input)) {
                                startActivity(new Intent(AboutActivity.this, AppInfoActivity.class));
                            }
                            // Dismissed whether or not the password matched, so a wrong entry
                            // gives no feedback.
                            dialog.dismiss();
                        }
                    }).show();

                }
            }
        });

        binding.versionView.setText(getVersionName());
        binding.versionLayout.setOnClickListener(AboutActivity.this::onInfoClick);


    }

    /**
     * 是否需要提示输入密码
     */
    private boolean shouldPromptPassword() {
        // Example: taps at 0, 400, 900 and 1300 ms raise the count to 1, 2, 3 and then 4, which
        // returns true and resets it to 0. If any gap exceeds 1000 ms the count restarts, and that
        // tap counts as 1.
        int current = (Integer) binding.logoView.getTag(R.id.tag_key);
        if (current != 0) {
            long interval = System.currentTimeMillis() - lastClickTime;
            if (interval > 1000) {
                current = 0;
            }
        }
        current += 1;
        boolean ret = false;
        if (current >= MAX_CLICK_COUNT) {
            ret = true;
            current = 0;
        }
        // Updated on every tap, including the one that triggers the prompt, so the interval is
        // always measured from the previous tap.
        lastClickTime = System.currentTimeMillis();
        binding.logoView.setTag(R.id.tag_key, current);
        return ret;
    }

    private String getVersionName() {
        String versionName = "";
        try {
            // If the package lookup throws NameNotFoundException, the empty default is returned
            // and the version view shows nothing.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onInfoClick(View v) {
        // Without network the tap only shows the no-network hint.
        if (!checkNetwork()) {
            return;
        }
        // Only onDownloadStarted reacts; dismissing or skipping the upgrade leaves this screen
        // unchanged.
        UpgradeChecker.checkUpgrade(this, true, this, new UpgradeChecker.UpgradeListener() {
            @Override
            public void onDownloadStarted() {
                showPasswordDialog();
            }

            @Override
            public void onDismissed() {

            }

            @Override
            public void onSkipped() {

            }
        });
    }

    private void showPasswordDialog() {
        // Built lazily, once, as a forced, centered, cancelable download progress dialog; later
        // calls show the same instance again.
        if (dialog == null) {
            dialog = (DownloadProgressDialog) new DownloadProgressDialog.DownloadBuilder(this).setForce(true)
                    .setGravity(LGravity.CENTER)
                    .setCancelable(true)
                    .create();
        }
        dialog.show();
    }
}
