/*
 * Shows the settings screen and runs its actions: opening account and complaint pages behind a
 * login check, showing the agreement web pages, flipping a stored download switch, opening the
 * system app settings for notifications, rating the app, logging out and measuring or clearing
 * caches. Cache work runs on plain worker threads: cacheSizeTask and clearCacheTask each total the
 * caches with getCacheSize and send the figure as a message with what 0 or 1, and handleMessage
 * writes it into the cache label. Both dialogs are built on first use and reused, while the rating
 * dialog is built anew on each click. The notification switch is redrawn on every resume, so it
 * follows changes made in the system settings.
 */
package com.weldalia.basketball.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import config.ConfigManager;

import app.storage.AppDirs;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.databinding.CbaActivitySettingBinding;
import cn.alsafen.liveplus.util.FileSizeUtils;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.PositionBackgroundDrawable;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.CommonDialog;

import com.android.volley.toolbox.ImageDiskCache;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.login.AccountSecurityActivity;
import com.weldalia.basketball.bean.ConfigBean;
import com.weldalia.basketball.util.DialogFactory;
import com.weldalia.basketball.util.MarketLauncher;
import com.lib.basic.PreferenceUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseFragmentActivity implements View.OnClickListener, Handler.Callback {

    /**
     * View binding inflated in onCreate; every view access below goes through it, so it must be
     * set before any click or message arrives.
     */
    private CbaActivitySettingBinding binding;

    /**
     * Built lazily on first use and then reused, so the confirm and cancel callbacks are bound
     * only once.
     */
    private CommonDialog cacheDialog;
    private CommonDialog logoutDialog;

    /**
     * Both worker tasks obtain and send their cache-size messages from this handler, and
     * handleMessage reads them by their what value.
     */
    private WeakCallbackHandler<SettingActivity> handler = new WeakCallbackHandler<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        binding.accountParent.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        // Logout is offered only when a token exists at creation time; the visibility is not
        // rechecked later on this screen.
        if (LiveApp.getInstance().getToken() != null) {
            binding.logout.setVisibility(View.VISIBLE);
        } else {
            binding.logout.setVisibility(View.GONE);
        }
        binding.aboutParent.setOnClickListener(this);
        binding.agreeUserParent.setOnClickListener(this);
        binding.agreeVipParent.setOnClickListener(this);
        binding.privacyParent.setOnClickListener(this);
        binding.downSwitch.setOnClickListener(this);
        binding.pushSwitch.setOnClickListener(this);
        binding.gradeParent.setOnClickListener(this);
        binding.cache.setOnClickListener(this);
        binding.fontParent.setOnClickListener(this);
        binding.complaintParent.setOnClickListener(this);
        // getVersionName returns an empty string when the package lookup fails, so the label then
        // shows only the prefix.
        binding.about.setText("版本号" + getVersionName());
        updateDownSwitch();
        // Sizing walks several directories, so it runs off the main thread; the label is filled in
        // later when message 0 is handled.
        new Thread(cacheSizeTask).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Redraws the download switch from the stored flag, which defaults to false; FIT_END and
     * FIT_START place the image at the end or the start of the view to show on or off.
     */
    private void updateDownSwitch() {
        boolean down = PreferenceUtils.getBoolean(
                "cba_prefs_down_switch", false);
        if (down) {
            binding.downSwitch.setScaleType(ImageView.ScaleType.FIT_END);
            binding.downSwitch.setBackgroundResource(R.drawable.cba_switch_on);
        } else {
            binding.downSwitch.setScaleType(ImageView.ScaleType.FIT_START);
            binding.downSwitch.setBackgroundResource(R.drawable.cba_switch_off);
        }
    }

    /**
     * 当从后台切换到前台的时候检测通知开关是否关闭
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateNotificationSwitch();
    }

    /**
     * Reads the system notification setting each time rather than a stored flag, because the push
     * switch cannot change it directly and only opens the app details screen.
     */
    private void updateNotificationSwitch() {
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (enabled) {
            binding.pushSwitch.setScaleType(ImageView.ScaleType.FIT_END);
            binding.pushSwitch.setBackgroundResource(R.drawable.cba_switch_on);
        } else {
            binding.pushSwitch.setScaleType(ImageView.ScaleType.FIT_START);
            binding.pushSwitch.setBackgroundResource(R.drawable.cba_switch_off);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_parent:
                // checkLogin(true) gates both account security and complaints; the activity starts
                // only when it returns true.
                if (checkLogin(true)) {
                    startActivity(new Intent(this, AccountSecurityActivity.class));
                }
                break;
            case R.id.complaint_parent:
                if (checkLogin(true)) {
                    startActivity(new Intent(this, ComplaintActivity.class));
                }
                break;
            case R.id.cache:
                showCacheDialog();
                break;
            case R.id.grade_parent:
                showGradeDialog();
                break;
            case R.id.font_parent:
                startActivity(new Intent(this, TextSizeSettingActivity.class));
                break;
            case R.id.logout:
                showLogoutDialog();
                break;
            case R.id.about_parent:
                launchActivity(AboutActivity.class);
                break;
            case R.id.down_switch:
                // Toggles by reading the current flag and storing its inverse, then redraws from
                // the stored value so the image and preference stay in step.
                boolean down = PreferenceUtils.getBoolean(
                        "cba_prefs_down_switch", false);
                PreferenceUtils.putBoolean("cba_prefs_down_switch", !down);

                updateDownSwitch();
                break;
            case R.id.push_switch:
                //跳转到应用详情设置
                openAppSettings();
                break;
            case R.id.agree_user_parent:
                //点击某个条目，即跳转进去浏览相应的内容
                ConfigBean.AgreementBean config = ConfigManager.getInstance().getAgreement();
                // When the agreement config or its URL is missing the click does nothing; return
                // leaves onClick straight away.
                if (config == null || TextUtils.isEmpty(config.getUserAgreement())) {
                    return;
                }
                Intent userIntent = new Intent(SettingActivity.this, WebFragmentActivity.class);
                userIntent.putExtra("title", "用户协议");
                userIntent.putExtra("url", config.getUserAgreement());
                userIntent.putExtra("jsEnable", true);
                userIntent.putExtra("jsInterfaceSupport", true);
                userIntent.putExtra("action",
                        "cn.alsafen.liveplus.fragment.Address_Update,cn.alsafen.liveplus.fragment.Bind_Phone");
                startActivity(userIntent);
                break;
            case R.id.agree_vip_parent:
                //点击某个条目，即跳转进去浏览相应的内容
                ConfigBean.AgreementBean vipConfig = ConfigManager.getInstance().getAgreement();
                // Same flow as the user agreement, but with the member agreement URL and title.
                if (vipConfig == null || TextUtils.isEmpty(vipConfig.getMemberAgreement())) {
                    return;
                }
                Intent vipIntent = new Intent(SettingActivity.this, WebFragmentActivity.class);
                vipIntent.putExtra("title", "会员协议");
                vipIntent.putExtra("url", vipConfig.getMemberAgreement());
                vipIntent.putExtra("jsEnable", true);
                vipIntent.putExtra("jsInterfaceSupport", true);
                vipIntent.putExtra("action",
                        "cn.alsafen.liveplus.fragment.Address_Update,cn.alsafen.liveplus.fragment.Bind_Phone");
                startActivity(vipIntent);
                break;
            case R.id.privacy_parent:
                //点击某个条目，即跳转进去浏览相应的内容
                ConfigBean.AgreementBean privacyConfig = ConfigManager.getInstance().getAgreement();
                // Same flow again, using the privacy agreement URL and title.
                if (privacyConfig == null || TextUtils.isEmpty(privacyConfig.getPrivacyAgreement())) {
                    return;
                }
                Intent privacyIntent = new Intent(SettingActivity.this, WebFragmentActivity.class);
                privacyIntent.putExtra("title", "隐私协议");
                privacyIntent.putExtra("url", privacyConfig.getPrivacyAgreement());
                privacyIntent.putExtra("jsEnable", true);
                privacyIntent.putExtra("jsInterfaceSupport", true);
                privacyIntent.putExtra("action",
                        "cn.alsafen.liveplus.fragment.Address_Update,cn.alsafen.liveplus.fragment.Bind_Phone");
                startActivity(privacyIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
            case 1:
                // Both the first measurement (0) and the post-clear measurement (1) print the same
                // way: the double's string form plus "MB", so a value of 12.5 shows as "12.5MB".
                binding.cache.setText(msg.obj.toString() + "MB");
                break;
            default:
                break;
        }
        // Returning true marks every message as handled, including unknown what values.
        return true;
    }

    /**
     * Sums the app cache dir, every AppDirs directory, the Glide folder and, when mounted, the
     * external cache, then adds cache.getTotalSize(). An exception stops the directory walk, but
     * the partial total is still used. Only the worker-thread tasks call this.
     */
    public double getCacheSize() {
        long size = 0;
        try {
            size += FileSizeUtils.getDirectorySize(getCacheDir());
            String[] allDirs = AppDirs.getAllDirs();
            for (String dir : allDirs) {
                size += FileSizeUtils.getDirectorySize(new File(dir));
            }
            //glide文件夹
            size += FileSizeUtils.getDirectorySize(Glide.getPhotoCacheDir(this));

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                size += FileSizeUtils.getDirectorySize(getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added outside the try so this cache is counted even when the directory walk stops early;
        // the cast assumes the loader's disk cache is an ImageDiskCache.
        ImageDiskCache cache = (ImageDiskCache) ImageLoader.getInstance().getDiskCache();
        int iCache = cache.getTotalSize();
        Logger.logInfoTagged("1225", "iCache = " + cache.getTotalSize());
        return FileSizeUtils.convertSize(size + iCache, 3);
    }

    /**
     * Measures the caches off the main thread and posts the result with what 0 for handleMessage.
     */
    private Runnable cacheSizeTask = new Runnable() {
        @Override
        public void run() {
            Message msg = SettingActivity.this.handler.obtainMessage();
            msg.what = 0;
            msg.obj = getCacheSize();
            msg.sendToTarget();
        }
    };

    /**
     * Clears the drawable cache and data, each AppDirs directory, the image loader's disk cache
     * and Glide's disk cache, then measures again and posts what 1 so the label shows what
     * remains. It runs on a worker thread because Glide's clearDiskCache must not be called on the
     * main thread.
     */
    private Runnable clearCacheTask = new Runnable() {
        @Override
        public void run() {
            PositionBackgroundDrawable.clearCache(LiveApp.getInstance());
            PositionBackgroundDrawable.clearData(LiveApp.getInstance());
            String[] allDirs = AppDirs.getAllDirs();
            for (String dir : allDirs) {
                PositionBackgroundDrawable.clearDir(dir, LiveApp.getInstance());
            }
            ImageDiskCache cache = (ImageDiskCache) ImageLoader.getInstance().getDiskCache();
            cache.clear();
            Glide.get(SettingActivity.this).clearDiskCache();

            Message msg = SettingActivity.this.handler.obtainMessage();
            msg.what = 1;
            msg.obj = getCacheSize();
            msg.sendToTarget();
        }
    };

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            // The dialog is kept after its first creation, so later clicks only show it again.
            logoutDialog = DialogFactory.showLogoutDialog(this, SettingActivity::onLogoutCancel, this::onLogoutConfirm);
        }
        logoutDialog.show();
    }

    /**
     * A new rating dialog is built on every click; confirming opens the app market and cancelling
     * does nothing beyond the button's own dismissal.
     */
    private void showGradeDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("喜欢“中国篮球”吗")
                .setMessage("您已经使用一段时间了，告诉我们您的想法吧。")
                .setPositiveButton("去评价", this::onRateConfirm)  //添加确定按钮
                .setNegativeButton("下次再说", SettingActivity::onRateCancel).create();  //添加取消按钮
        dialog.show();
        // The window attributes are changed after show(), once the dialog window has been laid
        // out; the width is nine tenths of the screen, computed in integers as 1080 * 9 / 10 = 972
        // for a 1080-pixel screen.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(this) * 9 / 10;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * AlertDialog buttons dismiss the dialog themselves, so no work is needed here.
     */
    private static void onRateCancel(DialogInterface dialog, int which) {

    }

    private void onRateConfirm(DialogInterface dialog, int which) {
        MarketLauncher.openAppMarket(this);
    }

    private static void onLogoutCancel(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then logs out, clears the cached user info and closes the settings screen.
     */
    private void onLogoutConfirm(BaseDialog dialog, View v) {
        dialog.dismiss();
        LiveApp.getInstance().logout();
        LiveApp.getInstance().setUserInfo(null);
        finish();
    }

    /**
     * Opens this app's system details page, where the user can change notification permission;
     * onResume then redraws the push switch on return.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Gingerbread on, the details page is reached through the standard settings action
        // with a package URI; older levels name the settings component directly and pass the
        // package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName",
                    this.getPackageName());
        }
        startActivity(intent);
    }

    private void showCacheDialog() {
        if (cacheDialog == null) {
            cacheDialog = DialogFactory.showClearCacheDialog(this, SettingActivity::onCacheCancel, this::onCacheConfirm);
        }
        cacheDialog.show();
    }

    private static void onCacheCancel(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Clearing runs on a new thread so the dialog closes at once; the label updates only when
     * message 1 arrives.
     */
    private void onCacheConfirm(BaseDialog dialog, View v) {
        dialog.dismiss();
        new Thread(clearCacheTask).start();
    }

    /**
     * Reads versionName from the package manager; on NameNotFoundException the empty default is
     * returned.
     */
    private String getVersionName() {
        String versionName = "";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
