/*
 * Drives one-tap phone-number login through the JVerification SDK. loginAuthDialog resolves the
 * current activity, may ask for READ_PHONE_STATE first, and then opens a dialog auth page built by
 * getDialogPortraitConfig, using settings from getLoginSettings; loginAuth opens the same page
 * without the prompt. The SDK result reaches executeResult on the main thread, which hands a
 * success token to the activity's LoginManager, ignores cancellation and passes other codes to
 * handleLoginError. The singleton's isRunning flag blocks a second launch until a result arrives
 * or a fallback login starts, and isAgreementSelected follows the privacy checkbox through
 * auth-page events to gate the third-party login buttons.
 */
package cn.alsafen.liveplus.push;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.ThreadManager;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.LoginManager;
import com.weldalia.basketball.bean.ConfigBean;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ActivityStackManager;
import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;
import com.lib.sdk.activity.BaseAuthActivity;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONObject;

import config.ConfigManager;
import auth.AuthService;

/**
 * 极光一键登录工具
 */

public class JiGuangLoginUtil {
    /**
     * Dialog height handed to setDialogTheme by the portrait config.
     */
    private static final int WINDOW_DEFAULT_HEIGHT = 344;
    /**
     * True from the moment an auth page is launched until executeResult runs or a fallback path
     * calls oneKeyLogin; while true, loginAuth and loginAuthDialog return without doing anything.
     */
    private boolean isRunning;
    private Toast mToast;
    /**
     * Reset to false on every getLoginSettings call and then set or cleared by auth-page events;
     * the WeChat, sina and QQ buttons only proceed while it is true.
     */
    private boolean isAgreementSelected;
    /**
     * Cache for getUIConfig, built on first use and returned unchanged afterwards.
     */
    private JVerifyUIConfig mUIConfig;
    /**
     * volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile JiGuangLoginUtil sInstance;
    /**
     * Reused across launches; getLoginSettings reapplies its options and replaces its event
     * listener each time.
     */
    private LoginSettings mLoginSettings;
    /**
     * Login-type values stored in typeLogin and passed on to LoginManager.oneKeyLogin and
     * handleLoginError.
     */
    public static final int TYPE_LOGIN_ACTIVITY = 0;
    public static final int TYPE_LOGIN_DIALOG_NORMAL = 1;
    public static final int TYPE_LOGIN_DIALOG_CENTER = 2;
    /**
     * Set by every loginAuthDialog call, null when none was given; loginAuth leaves it unchanged.
     * It is notified when the auth page closes and when the error dialog from handleLoginError
     * closes.
     */
    private CallBack alertCallBack;
    /**
     * Latest type from loginAuth or loginAuthDialog, read later when the SDK result or an error is
     * handled.
     */
    private int typeLogin;
    private TextView mOtherTv;

    private JiGuangLoginUtil() {
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static JiGuangLoginUtil getInstance() {
        if (sInstance == null) {
            synchronized (JiGuangLoginUtil.class) {
                if (sInstance == null) {
                    sInstance = new JiGuangLoginUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Must run before preLogin, which returns early while JVerificationInterface.isInitSuccess()
     * is false.
     */
    public void init(Context context) {
        /**
         * 设置是否打印Log日志，true为打印日志，false为不打印日志
         */
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(context);
    }

    public void clearPreLoginCache() {
        JVerificationInterface.clearPreLoginCache();
    }

    /**
     * 拉起授权VerifyListener
     */
    private VerifyListener mAuthListener = new VerifyListener() {
        @Override
        public void onResult(final int code, final String content, String operator, JSONObject jsonObject) {
            // The activity is passed as null so login and onError take whatever activity is on top
            // of the stack when the result arrives.
            executeResult(code, content, null);
        }
    };

    /**
     * Marks the util as running before handing off to the SDK, so a second request that arrives
     * meanwhile is dropped. The dialog config is rebuilt for each launch so that its custom views
     * belong to this activity.
     */
    private void performLogin(final BaseFragmentActivity activity) {
        isRunning = true;
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig(activity));
        JVerificationInterface.loginAuth(activity, getLoginSettings(), mAuthListener);

    }

    /**
     * Entry point that skips the permission prompt, always uses TYPE_LOGIN_ACTIVITY and keeps
     * whatever alertCallBack an earlier loginAuthDialog call left.
     */
    public void loginAuth() {
        typeLogin = TYPE_LOGIN_ACTIVITY;
        BaseFragmentActivity activity = getActivity();
        if (!isExist(activity)) {
            return;
        }
        if (isRunning) {
            return;
        }
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig(activity));
        JVerificationInterface.loginAuth(activity, getLoginSettings(), mAuthListener);
        isRunning = true;
    }

    private void executeResult(final int code, final String content, final BaseFragmentActivity activity) {
        // Posting to the main thread means isRunning is cleared, and LoginManager is called, on
        // the main thread whatever thread the SDK calls back on.
        ThreadManager.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                isRunning = false;
                if (code == 6000) {
                    // For code 6000 the content string is the token handed to oneKeyLogin.
                    JiGuangLoginUtil.this.login(activity, content);
                } else if (code == 6002) { // 授权页被取消
                } else {
                    // Every code other than 6000 and 6002 ends up here, with the SDK's content
                    // string used as the error text.
                    JiGuangLoginUtil.this.onError(activity, content);
                }
            }
        });
    }

    /**
     * Builds the three agreement links from ConfigManager; when no agreement config is loaded,
     * each link URL becomes an empty string.
     */
    private JVerifyUIConfig.Builder adjustPrivacyView(JVerifyUIConfig.Builder uiConfigBuilder) {
        ConfigBean.AgreementBean agreementBean = ConfigManager.getInstance().getAgreement();
        PrivacyBean userAgreement = new PrivacyBean("用户协议", agreementBean != null ? agreementBean.getUserAgreement() : "", "、");
        PrivacyBean memberAgreement = new PrivacyBean("会员协议", agreementBean != null ? agreementBean.getMemberAgreement() : "", "、");
        PrivacyBean privacyPolicy = new PrivacyBean("隐私政策", agreementBean != null ? agreementBean.getPrivacyAgreement() : "", "、");

        ArrayList<PrivacyBean> privacyBeans = new ArrayList<>();
        privacyBeans.add(userAgreement);
        privacyBeans.add(memberAgreement);
        privacyBeans.add(privacyPolicy);

        // The privacy state starts as false, so the checkbox begins unchecked, which matches the
        // reset of isAgreementSelected in getLoginSettings.
        return uiConfigBuilder
                .setPrivacyNameAndUrlBeanList(privacyBeans)
                .setPrivacyText("阅读并同意", " ")
                .setPrivacyTopOffsetY(98)
                .setAppPrivacyColor(0xff999999, 0xffD93146)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyCheckboxSize(20)
                .setPrivacyCheckboxMargin(0, 0, 0, 0)
                .setPrivacyTextSize(10)
                .setCheckedImgPath("l_agreement_selected_padding")
                .setUncheckedImgPath("l_agreement_un_selected_padding")
                .setPrivacyTextWidth(260)
                .setPrivacyState(false)
                .setPrivacyWithBookTitleMark(false)
                .setPrivacyTextCenterGravity(true)
                .enableHintToast(true, Toast.makeText(getActivity(),getActivity().getString(R.string.select_agreement_hint), Toast.LENGTH_LONG));
    }

    // 设置UI配置
    private JVerifyUIConfig getUIConfig() {
        // Built only once; later calls return the same config, including the same TextView created
        // on the application context.
        if (mUIConfig != null) return mUIConfig;
        // The logo bitmap is decoded only to read its pixel size for the logo width and height
        // below.
        Bitmap logo = BitmapFactory.decodeResource(LiveApp.getInstance().getResources(), R.drawable.l_logo);
        // 添加自定义布局控件
        TextView tv = new TextView(LiveApp.getInstance());
        tv.setText("其他登录方式");
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewGroup.MarginLayoutParams layoutParam = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 418 dp top margin is converted to pixels for the layout params.
        layoutParam.topMargin = ScreenUtils2.dip2px(418);
        tv.setLayoutParams(layoutParam);

        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                // 配色
                .setNavColor(0x00000000)
                .setNavText("")
                .setNavReturnImgPath("lp_titlebar_back")
                // logo
                .setLogoWidth((int) (logo.getWidth() / ScreenUtils2.density))
                .setLogoOffsetY(56)
                .setLogoHeight((int) (logo.getHeight() / ScreenUtils2.density))
                .setLogoHidden(false)
                .setLogoImgPath("l_logo")
                // 手机号
                .setNumberColor(0xff434343)
                .setNumberSize(24)
                .setNumFieldOffsetY(199)
                .setSloganTextColor(0xff999999)
                .setSloganOffsetY(241)
                // 登录按钮
                .setLogBtnText("本机号码登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("dx_auth_btn_clickable_bg")
                .setLogBtnOffsetY(318)
                .addCustomView(tv, true, new JVerifyUIClickCallback() {

                    @Override
                    public void onClicked(Context context, View view) {
                        // Clears isRunning before handing over so a later launch is not blocked,
                        // then calls oneKeyLogin with the current typeLogin and no token.
                        isRunning = false;
                        getQuickLogin(null).oneKeyLogin(typeLogin, false, "");
                    }
                })
                //隐私栏
                .setAppPrivacyColor(0xff333333, 0xffD93146)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyState(true)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyNavColor(LiveApp.getInstance().getResources().getColor(R.color.l_tab_indicator_select_color))
                .setPrivacyOffsetY(14);

        mUIConfig = builder.build();
        return mUIConfig;
    }

    /**
     * Returns null when the activity is null or finishing; otherwise builds a 375 by 344 dialog
     * config with the third-party row, a close button, a login button, an other-number link and
     * the privacy settings.
     */
    private JVerifyUIConfig getDialogPortraitConfig(final BaseAuthActivity activity) {
        if (!isExist(activity)) {
            return null;
        }
        int w = 375;
        int h = WINDOW_DEFAULT_HEIGHT;

        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(w, h, 0, 0, true)
                .setLogoHidden(true);
        int blck = Color.parseColor("#333333");
        int gray = Color.parseColor("#999999");
        int white = Color.parseColor("#222222");
        // Inflated without a parent; its layout params are set further down, before it is added as
        // a custom view.
        final LinearLayout llThirds = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.cba_layout_login_tripartite, null);
        View wxLayout = llThirds.findViewById(R.id.layout_wx);
        View sinaLayout = llThirds.findViewById(R.id.layout_sina);
        View qqLayout = llThirds.findViewById(R.id.layout_qq);

        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAgreementSelected is kept in step with the checkbox by the event listener in
                // getLoginSettings.
                if (isAgreementSelected) {//如果协议选中，则直接调微信
                    // The auth page is dismissed first, so the third-party login is not left
                    // running behind it.
                    JVerificationInterface.dismissLoginAuthActivity();
                    activity.startWechatLogin();
                } else {
                    Toast.makeText(LiveApp.getInstance(), R.string.select_agreement_hint, Toast.LENGTH_SHORT).show();
                }
            }
        });
        sinaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgreementSelected) {//如果协议选中，则直接调微博
                    JVerificationInterface.dismissLoginAuthActivity();
                    activity.startSinaLogin("login");
                } else {
                    Toast.makeText(LiveApp.getInstance(), R.string.select_agreement_hint, Toast.LENGTH_SHORT).show();
                }
            }
        });
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgreementSelected) {//如果协议选中，则直接调QQ
                    JVerificationInterface.dismissLoginAuthActivity();
                    activity.startQqLogin("login");
                } else {
                    Toast.makeText(LiveApp.getInstance(), R.string.select_agreement_hint, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The third-party row is 65 dp high and placed 235 dp from the top of the dialog.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils2.dpToPx(65));
        layoutParams.topMargin = ScreenUtils2.dpToPx(235);
        llThirds.setLayoutParams(layoutParams);
        builder.addCustomView(llThirds, false, null);

        ImageView closeBtn = new ImageView(activity);
        int padding = ScreenUtils2.dip2px(10);
        closeBtn.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams closeBtnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the close button to the top-right corner.
        closeBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeBtnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeBtn.setLayoutParams(closeBtnParams);
        closeBtn.setImageResource(R.drawable.lp_login_close);
        builder.addCustomView(closeBtn, true, null);

        builder.setNumFieldOffsetY(32).setNumberColor(blck).setNumberSize(28);
        builder.setSloganHidden(true);
        builder.setLogBtnText("本机号码一键登录").setLogBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(135).setLogBtnHeight(40)
                .setLogBtnImgPath("dx_auth_btn_clickable_bg");

        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlParams.topMargin = ScreenUtils2.dpToPx(194);
        rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mOtherTv = new TextView(activity);
        mOtherTv.setText("其他手机号登录");
        // Uses three times the 10 dp padding horizontally and half of it vertically.
        mOtherTv.setPadding(padding * 3, padding / 2, padding * 3, padding / 2);
        mOtherTv.setTextColor(white);
        mOtherTv.setTextSize(13f);
        mOtherTv.setLayoutParams(rlParams);

        builder.addCustomView(mOtherTv, true, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                // toLogin clears isRunning and opens oneKeyLogin with TYPE_LOGIN_ACTIVITY and no
                // token.
                toLogin(TYPE_LOGIN_ACTIVITY);
            }
        });
        mOtherTv = null;

        // Privacy settings are applied last, on top of the layout options set above.
        builder = adjustPrivacyView(builder);
        return builder.build();
    }

    /**
     * Returns null when the activity is null or finishing. Unlike the portrait config, this one
     * shows a title, a slogan and fixed agreement links, and preset the privacy state as agreed
     * with the checkbox hidden.
     */
    private JVerifyUIConfig getDialogLandscapeConfig(final BaseAuthActivity activity) {
        if (!isExist(activity)) {
            return null;
        }
        // Screen height is converted to dp and becomes the first size argument of setDialogTheme,
        // less half of what getNavigationBarHeight returns; for example, 1080 / 3.0 gives 360, and
        // a return of 0 leaves 360.
        int h = (int) (ScreenUtils2.screenHeight / (ScreenUtils2.density));
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(h - DeviceUtils.getNavigationBarHeight(activity)/2, 270, 0, 0, true);
        builder.setLogoHidden(true);
        int blck = Color.parseColor("#333333");
        int gray = Color.parseColor("#999999");

        TextView tvTitle = new TextView(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle.setLayoutParams(layoutParams);
        tvTitle.setPadding(0, ScreenUtils2.dip2px(25), 0, 0);
        tvTitle.setText("登录发现更多精彩内容");
        tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        tvTitle.setTextSize(18f);
        tvTitle.setTextColor(blck);
        builder.addCustomView(tvTitle, false, null);
        ImageView closeBtn = new ImageView(activity);
        int padding = ScreenUtils2.dip2px(10);
        closeBtn.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeBtn.setLayoutParams(params);
        closeBtn.setImageResource(R.drawable.lp_login_close);
        builder.addCustomView(closeBtn, true, null);

        builder.setNumFieldOffsetY(73).setNumberColor(blck).setNumberSize(25);
        builder.setSloganOffsetY(113).setSloganTextColor(gray);
        builder.setLogBtnText("本机号码登录").setLogBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(144)
                .setLogBtnImgPath("dx_auth_btn_clickable_bg");

        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the switch-account link 198 dp from the top, below the login button at offset
        // 144.
        rlParams.topMargin = ScreenUtils2.dip2px(198);
        rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView switchAccTv = new TextView(activity);
        switchAccTv.setText("切换账号");
        switchAccTv.setPadding(padding * 3, padding / 2, padding * 3, padding / 2);
        switchAccTv.setTextColor(gray);
        switchAccTv.setTextSize(14f);
        switchAccTv.setLayoutParams(rlParams);
        builder.addCustomView(switchAccTv, true, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                isRunning = false;
                // Passes 0, which equals TYPE_LOGIN_ACTIVITY, whatever typeLogin holds.
                getQuickLogin(null).oneKeyLogin(0, false, "");
            }
        });

        // These agreement links are fixed strings rather than the ConfigManager values used in
        // adjustPrivacyView.
        builder.setAppPrivacyOne("《用户协议》", "https://static.league.example/agreement/userAgreement.html")
                .setAppPrivacyTwo("《隐私协议》", "https://static.league.example/agreement/privacyAgreement.html")
                .setPrivacyTopOffsetY(235)
                .setAppPrivacyColor(0xff333333, 0xffD93146)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyState(true)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(12);

        return builder.build();
    }

    /**
     * 预取号
     *
     * @Param context
     */
    public void preLogin(Context context) {
        // Returns silently until init has succeeded. Prefetches with a 5000 ms timeout, and
        // mPreLoginListener does nothing with the result.
        if (!JVerificationInterface.isInitSuccess()) {
            return;
        }
        JVerificationInterface.preLogin(context, 5000, mPreLoginListener);
    }

    private PreLoginListener mPreLoginListener = new PreLoginListener() {
        @Override
        public void onResult(final int code, final String message, final JSONObject jsonObject) {

        }
    };


    /**
     * Callers implement this to learn when the auth page or the error dialog has closed.
     */
    public interface CallBack {
        void loginDialogClosed();
    }

    /**
     * Uses the top activity and no close callback.
     */
    public void loginAuthDialog(int typeLogin) {
        loginAuthDialog(typeLogin, null);
    }

    public void loginAuthDialog(int typeLogin, final CallBack callBack) {
        loginAuthDialog(null, typeLogin, callBack);
    }

    /**
     * The callback and type are stored before the checks, so they are updated even when the call
     * returns early because there is no live activity or a login is already running.
     */
    public void loginAuthDialog(BaseFragmentActivity act, int typeLogin, final CallBack callBack) {
        alertCallBack = callBack;
        this.typeLogin = typeLogin;
        final BaseFragmentActivity activity;
        if (act != null) {
            activity = act;
        } else {
            activity = getActivity();
        }
        if (!isExist(activity)) {
            return;
        }
        if (isRunning) {
            return;
        }
        requestPermission(activity);
    }

    /**
     * Resolves the activity in the same way as getActivity when none is given, and returns null
     * only when no activity is found.
     */
    private LoginManager getQuickLogin(final BaseFragmentActivity activity) {
        final BaseFragmentActivity act = activity != null ? activity : getActivity();
        if (act == null) {
            return null;
        }
        return act.getAuthService();
    }

    @Nullable
    private BaseFragmentActivity getActivity() {
        ActivityStackManager stackManager = BaseApp.getInstance().getActivityStackManager();
        if (null == stackManager) {
            return null;
        }
        // Falls back to the activity below when the top one is missing or finishing; the cast
        // requires that activity to be a BaseFragmentActivity.
        BaseFragmentActivity activity = (BaseFragmentActivity) stackManager.getTopActivity();
        if (null == activity || activity.isFinishing()) {
            activity = (BaseFragmentActivity) stackManager.getActivityBelow(activity);
        }
        return activity;
    }

    /**
     * The prompt runs only while the request_permission preference is true, and it defaults to
     * true.
     */
    private void requestPermission(final BaseFragmentActivity activity) {
        // The prompt runs only while the "request_permission" preference is true (default true).
        // When it is false, the auth page opens with no prompt.
        if (PreferenceUtils.getBoolean("request_permission", true)) {
            LinkedList<String> permissions = new LinkedList<>();
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            activity.requestPermissionsWithTip(activity, permissions.toArray(new String[0]), new BaseFragmentActivity.PermissionListener() {
                @Override
                public void onGranted() {
                    JiGuangLoginUtil.this.performLogin(activity);
                }

                @Override
                public void onDenied(String[] deniedPermission) {
                    // Denial still falls back to a login, always of the activity type, whatever
                    // typeLogin asked for.
                    JiGuangLoginUtil.this.toLogin(TYPE_LOGIN_ACTIVITY);
                }
            }, activity.getString(R.string.cba_permission_phone_title), activity.getString(R.string.cba_permission_phone_content));
        } else {
            performLogin(activity);
        }
    }

    /**
     * Reports whether READ_PHONE_STATE is granted, using the PackageManager check for this
     * package.
     */
    private boolean checkPermission(Activity context) {
        PackageManager pm = context.getPackageManager();
        return (PackageManager.PERMISSION_GRANTED == pm.checkPermission(android.Manifest.permission.READ_PHONE_STATE, context.getPackageName()));
    }

    /**
     * True only for a non-null activity that is not finishing.
     */
    private boolean isExist(BaseAuthActivity activity) {
        return !(activity == null || activity.isFinishing());
    }

    /**
     * Clears isRunning before the fallback, so it does not block the next launch, then opens
     * oneKeyLogin without a token; if no auth service is found, nothing changes.
     */
    private void toLogin(int type) {
        if (getQuickLogin(null) == null) {
            return;
        }
        isRunning = false;
        getQuickLogin(null).oneKeyLogin(type, false, "");
    }

    private void onError(BaseFragmentActivity activity, String errInfo) {
        activity = activity != null ? activity : getActivity();
        if (!isExist(activity)) {
            return;
        }
        if (getQuickLogin(activity) == null) {
            return;
        }
        // The close of the error dialog is forwarded to alertCallBack, if one is set.
        getQuickLogin(activity).handleLoginError(typeLogin, false, errInfo, new AuthService.AlertCallback() {

            @Override
            public void AlertLoginDialogClosed() {
                if (alertCallBack != null) {
                    alertCallBack.loginDialogClosed();
                }
            }
        });
    }

    /**
     * Builds a long toast whose whole view is the agreement-hint image, tied to the current top
     * activity.
     */
    private void createToast() {
        mToast = new Toast(getActivity());
        ImageView img = new ImageView(getActivity());
        img.setImageResource(R.drawable.l_agreement_hint);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(img);
    }

    private void login(BaseFragmentActivity activity, String token) {
        activity = activity != null ? activity : getActivity();
        if (!isExist(activity)) {
            return;
        }
        LoginManager authService = getQuickLogin(activity);
        if (authService == null) {
            return;
        }
        // The true flag together with the token marks this as the completed one-tap path, unlike
        // the fallback calls, which pass false and an empty string.
        authService.oneKeyLogin(typeLogin, true, token);
    }

    private LoginSettings getLoginSettings() {
        if (mLoginSettings == null) {
            mLoginSettings = new LoginSettings();
        }
        // Options are reapplied on every call even though the object is reused: auto-finish and a
        // 15 s timeout.
        mLoginSettings.setAutoFinish(true);
        // Reset on each launch because the privacy state starts unchecked.
        isAgreementSelected = false;
        mLoginSettings.setTimeout(15 * 1000);
        // A new listener replaces the old one each time, so only the latest launch updates the
        // flag and notifies alertCallBack.
        mLoginSettings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int code, String message) {
                // Event code 6 sets the agreement flag and code 7 clears it; other codes leave it
                // as it is.
                if (code == 6) {
                    isAgreementSelected = true;
                } else if (code == 7) {
                    isAgreementSelected = false;
                }
                if (code == 1) {//关闭授权登录页面
                    if (alertCallBack != null) {
                        alertCallBack.loginDialogClosed();
                    }
                }

            }
        });
        return mLoginSettings;
    }
}
