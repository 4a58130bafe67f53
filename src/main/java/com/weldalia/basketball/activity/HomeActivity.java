/*
 * Runs the app's main screen: a bottom RadioGroup picks one of five tab fragments, which share a
 * single container and are created on first selection. onCheckedChanged builds or reuses the tab's
 * fragment, swaps it in through switchFragment and calls updateRecordButton, which sets the
 * floating publish button and fan logo for that tab. A startup sequence is driven by startupStep:
 * a delayed task in onResume starts it, the upgrade dialog's dismissal moves it to the clipboard
 * check and the promo request, and the promo dialog shows once its image loads. The selected tab
 * is saved as an int "flag" (1 home, 2 schedule, 3 service, 4 shop, 5 mine), and onCreate rebuilds
 * that tab from it. Broadcast receivers feed update-download progress into a progress dialog.
 */
package com.weldalia.basketball.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.fragment.WebFragment;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ExitHelper;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.NotificationHelper;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.ScrollJumpHelper;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.SportsMenu;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.DownloadProgressDialog;
import cn.alsafen.liveplus.view.dialog.HintDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.PingPongDialog;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.api.JPushInterface;

import com.aliyun.common.httpfinal.QupaiHttpFinal;
import com.aliyun.svideo.base.http.EffectService;
import com.aliyun.svideo.snap.record.AliyunVideoRecorder;
import com.aliyun.svideosdk.AlivcSdkCore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.activity.mine.HistoryDaoActivity;
import com.weldalia.basketball.activity.news.PublishArticleEditActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UpgradeChecker;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.bean.ConfigBean;
import com.weldalia.basketball.bean.LaunchBean;
import com.weldalia.basketball.fragment.MineFragment;
import com.weldalia.basketball.fragment.ServiceFragment;
import com.weldalia.basketball.fragment.home.HomeChannelFragment;
import com.weldalia.basketball.fragment.home.HomeContainerFragment;
import com.weldalia.basketball.fragment.home.HomeRecommendFragment;
import com.weldalia.basketball.schedule.fragment.GameContainerParentFragment;
import com.weldalia.basketball.util.ClipboardUtils;
import com.weldalia.basketball.util.PageJumper;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.AppInfoUtils;
import com.lib.basic.utils.ChannelUtils;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.StatusBarUtils;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.lib.common.util.ClientInfo;
import com.luck.picture.lib.tools.DateUtils;

import config.ConfigManager;

import refresh.Refreshable;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.LinkedList;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 首页中心
 */
public class HomeActivity extends HistoryDaoActivity implements RadioGroup.OnCheckedChangeListener,
        NetworkReceiver.NetStateListener, Handler.Callback {
    /**
     * Used as the target for posted logo-visibility tasks in updateRecordButton, so they run after
     * the current layout pass.
     */
    private RadioButton scheduleMenuButton;
    /**
     * The fragment now shown in the container. switchFragment hides it and compares against it,
     * and onSaveInstanceState, onActivityResult and onNetStateChanged route through it.
     */
    private Fragment currentFragment;
    private HomeContainerFragment homeFragment;
    private GameContainerParentFragment scheduleFragment;
    private WebFragment shopFragment;
    private MineFragment mineFragment;
    private ServiceFragment serviceFragment;
    private SportsMenu sportsMenu;
    private TextView msgCountView;
    private TextView liveCountView;
    private ImageView newDotView;
    private ImageView fansLogoView;
    private RadioGroup tabMenu;
    private ImageView recordButton;
    private View bottomBar;
    private PingPongDialog pingPongDialog;
    private ActionReceiver actionReceiver;
    private DownloadBroadcastReceiver downloadReceiver;
    private DownloadProgressDialog updateDialog;
    /**
     * The promo loaded by requestHomeScrollData. It is cleared when the promo dialog is acted on
     * or dismissed, and a null value makes showScrollAd and showAdDialog skip ahead in the startup
     * sequence.
     */
    private ScrollBean scrollBean;
    /**
     * Set by every check change and consumed by the next tab click. When a click selects a
     * different tab, that click does not also trigger scroll-to-top and refresh.
     */
    private boolean suppressNextClick = false;
    
    /**
     * Position in the startup sequence. advanceStartupStep increments it first, so 1 means the
     * upgrade check and 2 means the clipboard plus promo request. Values of 3 and above do
     * nothing.
     */
    private int startupStep = 0;
    /**
     * Stays true until resumeStartupFlow runs while the activity is resumed. Later onResume calls
     * therefore do not restart the sequence.
     */
    private boolean startupPending = true;

    /**
     * Receives update-service progress broadcasts. It creates the download dialog on the first
     * valid progress value and dismisses it on the completion action.
     */
    public class DownloadBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("cn.alsafen.liveplus.service.update".equals(action)) {
                // A missing "progress" extra yields -1, so a broadcast without progress is
                // ignored. Zero and above are passed to the dialog.
                int progress = intent.getIntExtra("progress", -1);
                if (progress >= 0) {
                    // The first progress broadcast creates and shows the dialog. Later ones reuse
                    // it and only update its progress.
                    if (updateDialog == null) {
                        showUpdateDialog();
                    }
                    if (updateDialog != null) {
                        updateDialog.setProgress(progress);
                    }
                }
            } else if ("cn.alsafen.liveplus.service.update.complete".equals(action) && updateDialog != null) {
                // The completion action dismisses the dialog but keeps the reference. A later
                // progress broadcast calls setProgress on that same instance without showing it
                // again.
                updateDialog.dismiss();
            }
        }
    }

    /**
     * Handles the publish menu's items. Both publish actions require a logged-in user, through
     * checkLogin(true), and a user type other than 0; otherwise a no-permission toast is shown.
     */
    private SportsMenu.ItemClickListener sportsMenuListener = new SportsMenu.ItemClickListener() {
        @Override
        public void onPublishArticle() {
            if (HomeActivity.this.checkLogin(true)) {
                CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();
                // Covers a null user object as well as an ordinary account (type 0).
                if (userInfo == null || userInfo.getUserType() == 0) {
                    showToastText("您没有发布权限");
                } else {
                    HomeActivity.this.startActivity(new Intent(HomeActivity.this, PublishArticleEditActivity.class));
                }
            }
        }

        @Override
        public void onPublishVideo() {
            if (HomeActivity.this.checkLogin(true)) {
                CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();
                if (userInfo == null || userInfo.getUserType() == 0) {
                    showToastText("您没有发布权限");
                } else {
                    // Initialises the video SDK's HTTP layer, registration, log level and app info
                    // on every tap, before permissions are asked, so the recorder finds them set
                    // up when it starts.
                    QupaiHttpFinal.getInstance().initOkHttpFinal();
                    AlivcSdkCore.register(HomeActivity.this);
                    AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogWarn);
                    EffectService.setAppInfo(getResources().getString(com.common.R.string.app_name), getPackageName(), AppInfoUtils.getVersionName(HomeActivity.this), ChannelUtils.getChannel(HomeActivity.this));
                    // The recorder is only started from onGranted. A denial of any of the four
                    // permissions (camera, storage read/write, audio) ends at a toast.
                    LinkedList<String> permissionList = new LinkedList<>();
                    permissionList.add(Manifest.permission.CAMERA);
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionList.add(Manifest.permission.RECORD_AUDIO);
                    HomeActivity.this.requestPermissions((HomeActivity.this), permissionList.toArray(new String[permissionList.size()]), new BaseFragmentActivity.PermissionListener() {
                        @Override
                        public void onDenied(String[] deniedPermission) {
                            showToastText("拒绝这些权限app将无法使用该功能");
                        }

                        @Override
                        public void onGranted() {
                            HomeActivity.this.startActivity(new Intent(HomeActivity.this, AliyunVideoRecorder.class));
                        }
                    });
                }
            }
        }

        @Override
        public void onPublishClose() {

        }
    };
    /**
     * Runs once per registration: it removes itself on the first layout pass. It is registered in
     * onCreate and onConfigurationChanged, so sizes are re-measured after each configuration
     * change.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            tabMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            final View menuButton = findViewById(R.id.lp_menu_schedule);
            // Gives the fragment container a bottom margin equal to the measured tab bar height,
            // so fragment content stops above the bar instead of under it.
            View container = findViewById(com.common.R.id.container);
            ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin = tabMenu.getMeasuredHeight();

            // The fan logo is only positioned and shown when the config enables it. The work is
            // posted so the schedule button already has its window position.
            if (ConfigManager.getInstance().isFansLogoEnabled()) {
                menuButton.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.logError("sss111 ");
                        int[] location = new int[2];
                        menuButton.getLocationInWindow(location);
                        int width = menuButton.getMeasuredWidth();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fansLogoView.getLayoutParams();
                        // Puts the logo's left edge at the button's x plus 46/93 of its width,
                        // using integer math. For example, x = 200 and width = 186 give 200 + 8556
                        // / 93 = 292.
                        params.leftMargin = location[0] + (width * 46 / 93);
                        fansLogoView.setLayoutParams(params);
                        fansLogoView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    };

    private void fixRadioButtonPadding(RadioGroup group) {
        if (group == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (child instanceof RadioButton) {
                    child.setPadding(0, ScreenUtils2.dip2px(8), 0, 0);
                }
            }
        }
    }

    /**
     * Tracks whether showLoading has been called for the shop page's current load, so progress
     * updates do not stack loading indicators.
     */
    private boolean isWebLoading = false;
    /**
     * Shows the loading view once per load and hides it at 100. For progress 10, 40, 100,
     * showLoading runs at 10, nothing happens at 40, and hideLoading runs at 100.
     */
    private WebFragment.ProgressListener webProgressListener = new WebFragment.ProgressListener() {
        @Override
        public void onProgress(int progress) {
            if (progress >= 100) {
                isWebLoading = false;
                hideLoading();
            } else if (!isWebLoading) {
                isWebLoading = true;
                showLoading();
            }
        }
    };
    
    /**
     * Attached only to the home, schedule and shop buttons. A click on the tab that is already
     * selected makes the shown fragment scroll to top and refresh.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A RadioButton click toggles its check state, which fires onCheckedChanged and sets
            // the flag, before the click listener runs. A click that switches tabs is therefore
            // swallowed here.
            if (suppressNextClick) {
                suppressNextClick = false;
                return;
            }
            // Clicks for which ClickThrottle.isFastClick returns true are dropped.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            
            // Only fragments that implement Refreshable react. Other tabs ignore reselection.
            if (currentFragment instanceof Refreshable) {

                ((Refreshable) currentFragment).scrollToTopAndRefresh();
            }
        }
    };
    
    @Override
    protected void onScreenConfigChanged() {
        super.onScreenConfigChanged();
    }

    /**
     * Returns the unread-count badge text. It depends on onCreate having bound msgCountView.
     */
    public CharSequence getMsgCountText() {
        return msgCountView.getText();
    }

    /**
     * 检测升级
     */
    public void checkAppUpdate() {
        // Step 1 of startup. Only onDismissed advances the sequence; onSkipped and
        // onDownloadStarted leave startupStep at 1.
        UpgradeChecker.checkUpgrade(this, false, this, new UpgradeChecker.UpgradeListener() {
            @Override
            public void onDismissed() {
                advanceStartupStep();
            }

            @Override
            public void onSkipped() {
            }

            @Override
            public void onDownloadStarted() {
            }
        });
    }

    /**
     * Reacts to the two NotifyBus types registered in onCreate. Type 1 while logged out hides the
     * message badge and hides the publish button where updateRecordButton allows it. Type 2 while
     * logged in refreshes the publish button for the current tab.
     */
    @Override
    public void onNotify(int type) {
        super.onNotify(type);
        switch (type) {
            case 1:
                if (!isLoggedIn()) {
                    if (msgCountView != null) {
                        msgCountView.setVisibility(View.GONE);
                    }
                    updateRecordButton(false);
                }
                break;
            case 2:
                if (isLoggedIn()) {
                    showRecordButton();
                }
                break;
        }
    }

    @Override
    public Resources getResources() {
        // Re-applies the AutoSize density conversion each time resources are requested, so
        // dimensions resolved through this activity use the adapted density even if the global
        // values were reset.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    /**
     * 跳转到指定的赛事
     */
    public void selectScheduleMatch(String gameId) {
        // check fires onCheckedChanged synchronously, which creates scheduleFragment if it does
        // not exist yet, so the next line has a fragment to call.
        tabMenu.check(R.id.lp_menu_schedule);
        scheduleFragment.selectMatch(gameId);
    }

    /**
     * Shorthand for refreshing the publish button with isNext true. On the mine tab this shows it
     * for publishers; other tabs set their own visibility.
     */
    public void showRecordButton() {
        updateRecordButton(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to whichever tab fragment is showing, so requests started from a tab's
        // views come back to it.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Marks this change so the click listener that follows the same tap does not refresh the
        // new tab.
        suppressNextClick = true;
        // Each case creates its fragment only on first use and then reuses it, so a tab keeps its
        // state across switches. The service tab uses a dark bar color; the others use white.
        switch (checkedId) {
            case R.id.lp_menu_home:
                bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                if (homeFragment == null) {
                    homeFragment = new HomeContainerFragment();
                }
                switchFragment(currentFragment, homeFragment);
                showRecordButton();
                StatusBarUtils.setStatusBarStyle(this, false);
                break;
            case R.id.lp_menu_schedule:
                bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                if (scheduleFragment == null) {
                    scheduleFragment = new GameContainerParentFragment();
                }
                switchFragment(currentFragment, scheduleFragment);
                // Opening the schedule tab clears and hides the live-count badge, through
                // setLiveCount(0).
                setLiveCount(0);
                showRecordButton();
                StatusBarUtils.setStatusBarStyle(this, false);
                break;
            case R.id.lp_menu_my:
                bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                switchFragment(currentFragment, mineFragment);
                showRecordButton();
                StatusBarUtils.setStatusBarStyle(this, false);
                break;
            case R.id.lp_menu_shop:
                bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                if (shopFragment == null) {
                    // The shop WebView fragment is configured once, when created. It gets the
                    // progress listener, no reload on re-show, and the configured URL. If the web
                    // config is absent, no URL is set.
                    shopFragment = new WebFragment();
                    shopFragment.setWebProgressCallback(webProgressListener);
                    shopFragment.setReloadOnShow(false);
                    ConfigBean.WebBean webBean = ConfigManager.getInstance().getWebConfig();
                    if (webBean != null) {
                        shopFragment.setCurrentUrl(webBean.getUrl());
                    }
                }
                switchFragment(currentFragment, shopFragment);
                // The shop's new-item dot is hidden on entry only for users who are not logged in.
                if (!isLoggedIn()) {
                    if (newDotView != null && newDotView.getVisibility() == View.VISIBLE) {
                        newDotView.setVisibility(View.GONE);
                    }
                }
                showRecordButton();
                StatusBarUtils.setStatusBarStyle(this, false);
                break;
            case R.id.lp_menu_service:
                bottomBar.setBackgroundColor(Color.parseColor("#20242e"));
                if (serviceFragment == null) {
                    serviceFragment = new ServiceFragment();
                }
                switchFragment(currentFragment, serviceFragment);
                showRecordButton();
                StatusBarUtils.setStatusBarStyle(this, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-registers the one-shot layout listener so the container margin and logo position are
        // recomputed after the configuration change.
        tabMenu.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Called before super.onCreate, so the setting is in place before the base class sets the
        // activity up.
        setSlideEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_activity_home);
        UserInfoLoader.refreshUserInfo();
        
        // 监听消息
        NotifyBus.register(1, this);

        // Types 1 and 2 arrive in onNotify. Both registrations are undone in onDestroy.
        NotifyBus.register(2, this);
        
        // 初始化菜单
        tabMenu = (RadioGroup) findViewById(R.id.lp_tab_menu);
        scheduleMenuButton = (RadioButton) findViewById(R.id.lp_menu_schedule);
        bottomBar = findViewById(R.id.fl_bottom_bar);
        // Posted so the bar has been laid out. Its height is then stored as the app-wide drag
        // limit.
        bottomBar.post(new Runnable() {
            @Override
            public void run() {
                LiveApp.dragLimitHeight = bottomBar.getHeight();
            }
        });
        // The listener is attached before any tab is checked below. Checking a button during
        // restore therefore also runs onCheckedChanged.
        tabMenu.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) this);
        
        // Only these three tabs get the reselect-to-refresh listener.
        findViewById(R.id.lp_menu_home).setOnClickListener(tabClickListener);
        findViewById(R.id.lp_menu_schedule).setOnClickListener(tabClickListener);
        findViewById(R.id.lp_menu_shop).setOnClickListener(tabClickListener);

        msgCountView = (TextView) findViewById(R.id.msg_count);
        newDotView = (ImageView) findViewById(R.id.isNewDot_imageView);
        liveCountView = (TextView) findViewById(R.id.live_count);
        fansLogoView = (ImageView) findViewById(R.id.iv_fans_logo_home);
        recordButton = (ImageView) findViewById(R.id.fab_record);
        // Sets the publish button for whichever tab is checked at this point, before the fragments
        // are attached.
        showRecordButton();
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先检查网络连接
                if (!BaseApp.isNetworkConnected()) {
                    showToastRes(R.string.none_net);
                    return;
                }
                // sportsMenu is assigned after this listener is set, but it is only read when the
                // button is clicked, so it is normally bound by then. The null checks cover a
                // click before that.
                if (sportsMenu != null) {
                    sportsMenu.bindAnchor(recordButton);
                }
                if (sportsMenu != null) {
                    sportsMenu.showMenu();
                }
            }
        });
        sportsMenu = (SportsMenu) findViewById(R.id.sports_menu);
        sportsMenu.setItemListener(sportsMenuListener);

        // On a fresh start, home is added directly without a check change. The home button's
        // default checked state comes from the layout, not from this code.
        if (savedInstanceState == null) {
            homeFragment = new HomeContainerFragment();
            getSupportFragmentManager().beginTransaction().add(com.common.R.id.container, homeFragment).commit();
            currentFragment = homeFragment;
        } else {
            // The flag saved in onSaveInstanceState selects which tab to rebuild: 1 home, 2
            // schedule, 3 service, 4 shop, 5 mine.
            int flag = savedInstanceState.getInt("flag");
            UserInfoLoader.refreshUserInfo();
            NetworkReceiver.getNetState(this);
            switch (flag) {
                // Each case sets currentFragment before checking its button. When onCheckedChanged
                // then calls switchFragment, the target is already current, so no transaction is
                // made there, and the status bar style set here overrides the one set there.
                case 1:
                    currentFragment = homeFragment = new HomeContainerFragment();
                    ((RadioButton) findViewById(R.id.lp_menu_home)).setChecked(true);
                    StatusBarUtils.setStatusBarStyle(this, false);
                    break;
                case 2:
                    currentFragment = scheduleFragment = new GameContainerParentFragment();
                    ((RadioButton) findViewById(R.id.lp_menu_schedule)).setChecked(true);
                    StatusBarUtils.setStatusBarStyle(this, true);
                    break;
                case 3:
                    currentFragment = serviceFragment = new ServiceFragment();
                    ((RadioButton) findViewById(R.id.lp_menu_service)).setChecked(true);
                    StatusBarUtils.setStatusBarStyle(this, true);
                    break;
                case 4:
                    shopFragment = new WebFragment();
                    shopFragment.setWebProgressCallback(webProgressListener);
                    shopFragment.setReloadOnShow(false);
                    ConfigBean.WebBean webBean = ConfigManager.getInstance().getWebConfig();
                    if (webBean != null) {
                        shopFragment.setCurrentUrl(webBean.getUrl());
                    }
                    currentFragment = shopFragment;
                    ((RadioButton) findViewById(R.id.lp_menu_shop)).setChecked(true);
                    StatusBarUtils.setStatusBarStyle(this, true);
                    break;
                case 5:
                    currentFragment = mineFragment = new MineFragment();
                    ((RadioButton) findViewById(R.id.lp_menu_my)).setChecked(true);
                    StatusBarUtils.setStatusBarStyle(this, false);
                    break;
            }
            // The rebuilt tab fragment is attached here, in one transaction, after the case above
            // has chosen it.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment.isAdded()) {
                transaction.remove(currentFragment);
            }
            transaction.add(com.common.R.id.container, currentFragment).commit();
            showRecordButton();
        }
        // Registers the one-shot layout listener that sizes the container margin and places the
        // fan logo.
        tabMenu.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // 处理url-schemes
        handleLaunchUri(getIntent());

        // 处理通知传递的参数
        handleIntentExtras(getIntent());
        // Local broadcast actions for publish, record and jump events, delivered to
        // ActionReceiver. They are unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.alsafen.liveplus.VideoRecordFinish");
        intentFilter.addAction("cn.alsafen.liveplus.DynamicPublish");
        intentFilter.addAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
        intentFilter.addAction("cn.alsafen.liveplus.PostPublish");
        intentFilter.addAction("cn.alsafen.liveplus.jumpLiveFragment");
        intentFilter.addAction("cn.alsafen.liveplus.jumpToSports");

        actionReceiver = new ActionReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter);

        // Registered with the system-wide registerReceiver, not LocalBroadcastManager, so the
        // update service's broadcasts reach it.
        downloadReceiver = new DownloadBroadcastReceiver();
        IntentFilter updateFilter = new IntentFilter("cn.alsafen.liveplus.service.update");
        updateFilter.addAction("cn.alsafen.liveplus.service.update.complete");
        registerReceiver(downloadReceiver, updateFilter);

        // Runs deleteExcess 500 ms after creation. Any exception it throws is discarded so it
        // cannot crash startup.
        tabMenu.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    deleteExcess();
                } catch (Exception e) {
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearCheck fires onCheckedChanged with -1, which only sets suppressNextClick and falls
        // to the default case.
        if (tabMenu != null) {
            tabMenu.clearCheck();
        }
        NotifyBus.unregister(1, this);
        NotifyBus.unregister(2, this);
        // Both receivers and both NotifyBus types registered in onCreate are released here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
        unregisterReceiver(downloadReceiver);
        if (sportsMenu != null) {
            sportsMenu.release();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Before the activity is resumed, every key-up is consumed and nothing else happens.
        if (!resumed) {
            return true;
        }

        // Back is always consumed here, so the system never finishes this activity on Back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the video player reports a second-floor view, Back goes to
            // JCVideoPlayer.backPress instead of the exit logic.
            if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getSecondFloor() != null) {
                JCVideoPlayer.backPress();

            } else {
                // The app exits only when ExitHelper.exitOnDoubleBack returns true; other Back
                // presses just return true.
                if (ExitHelper.exitOnDoubleBack(this)) {
                    LiveApp.getInstance().exitApp(null);
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        intent.getExtras();

        // 处理urlSchemes
        handleLaunchUri(intent);
        handleIntentExtras(intent);

        // An "id" extra from "1" to "5" selects a tab with the same numbering as the saved flag.
        // An empty or unknown id leaves the tab unchanged.
        String id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        switch (id) {
            case "1":
                tabMenu.check(R.id.lp_menu_home);
                break;
            case "2":
                tabMenu.check(R.id.lp_menu_schedule);
                break;
            case "3":
                tabMenu.check(R.id.lp_menu_service);
                break;
            case "4":
                tabMenu.check(R.id.lp_menu_shop);
                break;
            case "5":
                tabMenu.check(R.id.lp_menu_my);
                break;
        }
    }

    /**
     * 跳转对应的url-schemes
     */
    private void handleLaunchUri(Intent intent) {
        String launchStr;
        // Intents without data, such as a plain launcher start, are ignored.
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        // The link carries its target as JSON in the "json" query parameter, which is parsed into
        // a LaunchBean.
        launchStr = uri.getQueryParameter("json");
        Logger.logError("sss  " + launchStr);
        if (!TextUtils.isEmpty(launchStr)) {
            try {
                LaunchBean launchBean = GsonHolder.getGson().fromJson(launchStr, LaunchBean.class);
                if (launchBean == null) {
                    return;
                }
                // The type string picks the page to open: 1 article, 2 short video, 3 video, 4
                // atlas, 5 album, 6 schedule detail, 7 web page, 8 video list, 9 fan review
                // detail. Unknown types do nothing.
                if ("1".equals(launchBean.getType())) {
                    // 文章
                    PageJumper.openArticle(this, launchBean.getId());
                } else if ("2".equals(launchBean.getType())) {
                    // 小视频
                    PageJumper.openSmallVideo(this, launchBean.getId());

                } else if ("3".equals(launchBean.getType())) {
                    // 视频
                    PageJumper.openVideo(this, launchBean.getId());
                } else if ("4".equals(launchBean.getType())) {
                    // 图集
                    PageJumper.openAtlas(this, launchBean.getId());
                } else if ("5".equals(launchBean.getType())) {
                    // 专辑
                    PageJumper.openAlbum(this, launchBean.getId());
                } else if ("6".equals(launchBean.getType())) {
                    // 赛事
                    PageJumper.openScheduleDetail(this, launchBean.getId());
                } else if ("7".equals(launchBean.getType())) {
                    // 普通链接+标题
                    PageJumper.openWebPage(this, launchBean.getIsTitleBar() + "", launchBean.getId());
                } else if ("8".equals(launchBean.getType())) {
                    // 视频合集
                    PageJumper.openVideoList(this, launchBean.getId());
                } else if ("9".equals(launchBean.getType())) {
                    // Type 9 passes value2 first and the id second. Every other type passes only
                    // the id, and type 7 also passes the title-bar flag as a string.
                    PageJumper.openFansReviewsDetail(this, launchBean.getValue2(), launchBean.getId());
                }
            } catch (Exception e) {
                // Malformed JSON or a failure while opening a page is only printed, so a bad link
                // cannot crash the home screen.
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理通知附加数据
     */
    private void handleIntentExtras(Intent intent) {
        // Push-notification extras are handled in NotificationHelper, both at creation and on each
        // new intent.
        NotificationHelper.handlePushIntent(this, intent);
    }

    /**
     * 手动请求极光推送权限
     */
    @Deprecated
    private void requestJPushPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            JPushInterface.requestPermission(this);
        }
    }

    /**
     * 请求权限
     */
    private void requestStartupPermissions() {

        if (PreferenceUtils.getBoolean("request_permission", true)) {
            // 每天最多请求一次权限
            String lastReqDateStr = PreferenceUtils.getString("l_prefs_permission_date", "");
            if (!TextUtils.equals(lastReqDateStr, DateUtils.getCurDateStr())) {
                PreferenceUtils.putString("l_prefs_permission_date", DateUtils.getCurDateStr());
                LinkedList<String> permissionList = new LinkedList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                if (JConstants.isAndroidQ(this, false, "")) {
                    permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                requestPermissions(this, permissionList.toArray(new String[permissionList.size()]),
                        new BaseFragmentActivity.PermissionListener() {
                            @Override
                            public void onDenied(String[] deniedPermission) {
                                HomeActivity.this.showToastText("拒绝这些权限app将会影响部分功能");
                            }

                            @Override
                            public void onGranted() {
                                ClientInfo.initUserAgent();
                            }
                        });

                PreferenceUtils.putBoolean("request_permission", false);
            }
        }
    }

    /**
     * 显示一些提示信息
     */
    private void showViolationDialog() {
        HintDialog hintDialog = (HintDialog) new HintDialog.HintDialogBuilder(this)
                .setHint(getString(R.string.l_hint_violation))
                .setButtonListeners(new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog baseDialog, View v) {
                        baseDialog.dismiss();
                    }
                }, null)
                .setGravity(LGravity.CENTER)
                .setFullscreen(true)
                .create();
        hintDialog.show();
    }

    /**
     * Creates the download dialog once and reuses it. setForce(true) is passed to its builder.
     */
    private void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = (DownloadProgressDialog) new DownloadProgressDialog.DownloadBuilder(this)
                    .setForce(true)
                    .setGravity(LGravity.CENTER)
                    .setFullscreen(true)
                    .create();
        }
        updateDialog.show();
    }

    /**
     * Resets startupStep to 0 and advances to step 1, the upgrade check. If the activity is not
     * resumed when this runs, startupPending stays true and the next onResume tries again.
     */
    private void resumeStartupFlow() {
        if (resumed) {
            startupStep = 0;
            advanceStartupStep();
            startupPending = false;
        }
    }

    private void requestHomeScrollData() {
        // Asks for the home promo with flag "index-home". The callback feeds a parsed ScrollBean
        // into onScrollBeanLoaded.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("flag", "index-home");
        HttpHelper.postFormWithoutTag(ApiUrls.SPREAD_INFO_URL, params,
                new BaseControlCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("succ2", "onError");
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean bean) {
                        super.onResponseParsed(response, id, bean);
                        if (bean == null) return;
                        try {
                            // Only status 200 is handled. For other statuses, or when the data
                            // object is missing, nothing is loaded and the sequence is not
                            // advanced.
                            switch (bean.getStatus()) {
                                case 200:
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.optJSONObject("data") == null) return;
                                    // Parses the "data" object from the raw response rather than
                                    // from the ControlBean. Parse failures land in the ignored
                                    // catch.
                                    ScrollBean scrollBean = GsonHolder.getGson().fromJson(jsonObject.optJSONObject("data").toString(),
                                            new TypeToken<ScrollBean>() {
                                            }.getType());
                                    if (scrollBean == null) return;
                                    onScrollBeanLoaded(scrollBean);
                                    break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    private void onScrollBeanLoaded(ScrollBean scrollBean) {
        // Stores the promo before showing it, because the dialog's click handler and showAdDialog
        // read the field.
        this.scrollBean = scrollBean;
        showScrollAd();
    }

    private void showScrollAd() {
        // With no promo there is nothing to show, so the startup sequence moves on immediately.
        if (scrollBean == null) {
            advanceStartupStep();
            return;
        }
        // The dialog is only shown once Glide delivers the image, which becomes the dialog
        // background. No failure callback is overridden here.
        Glide.with(this)
                .load(scrollBean.getImgUrl())
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        showAdDialog(resource);
                    }
                });
    }

    private void showAdDialog(Drawable drawable) {

        // Rechecked because the promo can be cleared between the image request and its arrival.
        if (scrollBean == null) {
            advanceStartupStep();
            return;
        }
        // The dialog is built at most once per promo. The dismiss listener nulls it, so the next
        // promo builds a fresh one.
        if (pingPongDialog == null) {
            pingPongDialog = (PingPongDialog) new PingPongDialog.PingPongBuilder(HomeActivity.this).setListener(
                    new PingPongDialog.PingPongListener() {
                        @Override
                        public void onAction(int position) {
                            // Position 0 opens the promo target before clearing scrollBean,
                            // because onScrollBeanClicked needs it. Position 1 just closes the
                            // dialog.
                            if (position == 0) {
                                onScrollBeanClicked();
                                scrollBean = null;
                                pingPongDialog.dismiss();
                            } else if (1 == position) {
                                scrollBean = null;
                                pingPongDialog.dismiss();
                            }
                        }
                    }).setBackgroundDrawable(drawable).setGravity(LGravity.CENTER).setFullscreen(true).create();
        }
        // Every dismissal, by button or otherwise, releases the dialog, clears the promo and
        // advances startupStep.
        pingPongDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pingPongDialog.release();
                pingPongDialog = null;
                scrollBean = null;
                advanceStartupStep();
            }
        });
        // Avoids a second show call if the dialog is already on screen.
        if (pingPongDialog != null && !pingPongDialog.isShowing()) {
                pingPongDialog.show();
        }

    }
    
    private void advanceStartupStep() {
        // Incremented before the switch, so a call from step 2 reaches 3, where no case matches
        // and the sequence ends.
        startupStep++;
        switch (startupStep) {
            case 1:
                checkAppUpdate();
                break;
            // Step 2 checks the clipboard, then requests the promo, whose dialog advances the step
            // again when closed.
            case 2:
                ClipboardUtils.handleClipboard(this);
                requestHomeScrollData();
                break;
                
        }
    }

    private void onScrollBeanClicked() {
        // Acts only while a promo is loaded; showAdDialog clears it right after this call.
        if (scrollBean == null) {
            return;
        }
        ScrollJumpHelper.handleJump(this, scrollBean);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Marks the home tab's inner page as not visible while the activity is paused.
        if (homeFragment != null) {
            Fragment fragment = homeFragment.getCurrentFragment();
            if (fragment != null) {
                fragment.setUserVisibleHint(false);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Permission results are passed on to the mine tab when it has been created.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mineFragment != null) {
            mineFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        
        // On resume, visibility is restored only when the home tab's inner page is a recommend or
        // channel page.
        if (homeFragment != null) {
            Fragment fragment = homeFragment.getCurrentFragment();
            if (fragment != null) {
                // Other inner page types are left with the not-visible hint set in onPause.
                if (fragment instanceof HomeRecommendFragment) {
                    fragment.setUserVisibleHint(true);
                } else if (fragment instanceof HomeChannelFragment) {
                    fragment.setUserVisibleHint(true);
                }
            }
        }
        // Starts the startup sequence 400 ms after resuming, and only while it is still pending.
        tabMenu.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (startupPending) {
                    resumeStartupFlow();
                }
            }
        }, 400);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores only the type of the shown tab fragment. onCreate maps the flag back to a new
        // fragment and checks the matching button.
        if (currentFragment instanceof HomeContainerFragment) {
            outState.putInt("flag", 1);
        } else if (currentFragment instanceof GameContainerParentFragment) {
            outState.putInt("flag", 2);
        } else if (currentFragment instanceof ServiceFragment) {
            outState.putInt("flag", 3);
        } else if (currentFragment instanceof WebFragment) {
            outState.putInt("flag", 4);
        } else if (currentFragment instanceof MineFragment) {
            outState.putInt("flag", 5);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void updateRecordButton(boolean isNext) {
        // Skipped when the activity is finishing or destroyed, because the views may no longer be
        // usable.
        if (ViewUtils.isActivityDead(this)) {
            return;

        }
        // Visibility depends on the checked tab. Publishing users on the mine tab get the publish
        // icon; home, schedule, service and shop hide the button while keeping its space.
        switch (tabMenu.getCheckedRadioButtonId()) {
            case R.id.lp_menu_my:
                CBAUserInfo info = LiveApp.getInstance().getUserInfo();
                // For publishing users, isNext true shows the button and false removes it.
                if (info != null && info.getUserType() > 0) {
                    recordButton.setVisibility(isNext ? View.VISIBLE : View.GONE);
                    recordButton.setImageResource(R.drawable.cba_publish_news);
                } else if (!isNext) {
                    // Other users see the button hidden only on a logout-style call (isNext
                    // false); with true, its state is left unchanged.
                    recordButton.setVisibility(View.GONE);
                }
                // The fan-logo changes are posted so they run after pending layout work, and only
                // when the config enables the logo.
                scheduleMenuButton.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ConfigManager.getInstance().isFansLogoEnabled()) {
                            fansLogoView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.lp_menu_home:
                Logger.logError("sss222 ");
                scheduleMenuButton.post(new Runnable() {
                     @Override
                     public void run() {
                         if (ConfigManager.getInstance().isFansLogoEnabled()) {
                             fansLogoView.setVisibility(View.VISIBLE);
                         }
                     }
                });
                // INVISIBLE keeps the button's layout space while hiding it.
                recordButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.lp_menu_schedule:
                // The schedule tab is the only one that hides the fan logo.
                recordButton.setVisibility(View.INVISIBLE);
                scheduleMenuButton.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ConfigManager.getInstance().isFansLogoEnabled()) {
                            fansLogoView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.lp_menu_service:
            case R.id.lp_menu_shop:
                Logger.logError("sss222 ");
                recordButton.setVisibility(View.INVISIBLE);
                scheduleMenuButton.post(new Runnable() {
                     @Override
                     public void run() {
                         if (ConfigManager.getInstance().isFansLogoEnabled()) {
                             fansLogoView.setVisibility(View.VISIBLE);
                         }
                     }
                });
                break;
        }
    }

    public void switchFragment(Fragment from, Fragment to) {
        // A finishing activity makes no fragment transactions.
        if (isFinishing()) {
            return;
        }
        // Selecting the fragment that is already current does nothing. This is why restore and
        // reselection do not add a fragment twice.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // A fragment not yet in the container is added; one added earlier is only shown, so
            // its views and state are kept.
            if (!to.isAdded()) {
                // 先隐藏当前的Fragment，再显示下一个
                fragmentTransaction.hide(from).add(com.common.R.id.container, to).commitAllowingStateLoss();
            } else {
                // commitAllowingStateLoss lets a switch after onSaveInstanceState go through
                // instead of throwing.
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    public void setLiveCount(int num) {
        // Zero or less clears and hides the badge. For example, 3 shows "3".
        if (num <= 0) {
            liveCountView.setText("");
            liveCountView.setVisibility(View.GONE);
        } else {
            liveCountView.setText(String.valueOf(num));
            liveCountView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetStateChanged(NetworkReceiver.NetState state) {

        // Any connected state reloads user info when none is cached.
        if (state != NetworkReceiver.NetState.NONE) {
            // 更新用户信息
            if (LiveApp.getInstance().getUserInfo() == null) {
                UserInfoLoader.loadUserInfo(null);
            }
            // Reconnecting over Wi-Fi clears JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED.
            if (state == NetworkReceiver.NetState.WIFI && JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED) {
                JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;
            }
        }
        // Network changes are forwarded to the shown tab when it listens for them.
        if (currentFragment instanceof NetworkReceiver.NetStateListener) {
            ((NetworkReceiver.NetStateListener) currentFragment).onNetStateChanged(state);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    private class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
        }
    }
}
