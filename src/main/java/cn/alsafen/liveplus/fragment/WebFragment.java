/*
 * Hosts a WebView page and runs a two-way command channel with the script inside it. Page scripts
 * reach native code through the bridge object registered as "LiveAppJS". Its messages come in
 * through handleMessage (what 101) and handleAction dispatches them by their "command" name.
 * Native code answers by calling window.webAction with a JSON NativeActionBean through
 * sendNativeAction. Setup is split across the lifecycle: onCreateView inflates the layout and
 * finds the WebView once, onViewCreated installs the clients, settings, bridge and listeners and
 * loads currentUrl, and onDestroy removes those registrations and destroys the WebView. Changes in
 * visibility, local broadcasts about payments, reloads and foregrounding, and NotifyBus events are
 * all relayed to the page as reloads or webAction calls.
 */
package cn.alsafen.liveplus.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.JsBridge;
import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.ChinsSportVideoListActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.js.NativeActionBean;
import cn.alsafen.liveplus.bean.js.NetworkBean;
import cn.alsafen.liveplus.bean.js.VisibilityBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.http.ShareManager;
import cn.alsafen.liveplus.push.JiGuangLoginUtil;
import cn.alsafen.liveplus.util.NotificationHelper;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.util.ThreadManager;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.MapDialog;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;
import cn.alsafen.liveplus.view.webview.JsCallback;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.ExamPusherActivity;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.login.LoginActivity;
import com.weldalia.basketball.activity.mine.PersonalActivity;
import com.weldalia.basketball.activity.mine.VipInfoActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.api.BehaviorReporter;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.bean.PayBean;
import com.weldalia.basketball.bean.h5.H5AppInfo;
import com.weldalia.basketball.bean.h5.JSBaseBean;
import com.weldalia.basketball.bean.h5.NativeJumpBean;
import com.weldalia.basketball.fragment.home.BaseContainerFragment;
import com.weldalia.basketball.util.AppLauncher;
import com.weldalia.basketball.util.ImageSaver;
import com.weldalia.basketball.util.PageJumper;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.StatusBarUtils;
import com.lib.common.config.BaseApp;
import com.lib.common.util.ClientInfo;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrDefaultHeader;
import com.lib.sdk.bean.PayInfoWx;
import com.lib.sdk.bean.ShareBean;
import com.lib.sdk.rechange.alipay.AliPayHelper;
import com.lib.sdk.rechange.wx.WxPayHelper;

import config.ConfigManager;
import share.ShareCallback;
import login.LoginLogUtil;
import app.storage.AppDirs;
import title.WebTitleHost;
import wechat.WechatApi;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * NotifyBus.NotifyListener delivers actions 1 and 2 to onNotify after onViewCreated registers for
 * them. Handler.Callback lets handleMessage receive the bridge's messages.
 */
public class WebFragment extends BaseContainerFragment implements NotifyBus.NotifyListener,
        Handler.Callback {
    /**
     * Command names. handleAction matches them against the "command" field of incoming page
     * messages, and sendNativeAction uses them as the command of outgoing webAction calls, so both
     * sides must spell them exactly alike.
     */
    public static final String NATIVE_JUMP_FUNCTION = "nativeJumpFunction";
    public static final String BIND_MOBILE = "bindMobile";
    public static final String IS_FONT_COLOR_DARK = "isFontColorDark";
    public static final String VIEW_VISIBILITY = "viewVisibility";

    // 移动端登录
    public static final String MOBILE_LOGIN = "mobileLogin";
    // 移动端充值
    public static final String RECHARGE = "recharge";
    // 移动端启动另外一个app
    public static final String LAUNCH_APP = "launchApp";
    // 网络状态
    public static final String NETWORK_STATUS = "networkStatus";

    /**
     * The page sends wxpay and alipay to start a payment. The matching *Callback commands travel
     * the other way: WebReceiver sends them once it sees a success broadcast.
     */
    public static final String WXPAY = "wxpay";
    public static final String ALIPAY = "alipay";
    public static final String WXPAY_CALLBACK = "wxpayCallback";
    public static final String ALIPAY_CALLBACK = "alipayCallback";
    public static final String BECAME_FOREGROUND = "becameForeground";
    public static final String CLOSE_NATIVE_LAYER = "closeNativeLayer";
    public static final String IS_SUPPORT_PULL_TO_REFRESH = "isSupportPullToRefresh";
    public static final String REFRESH_USER_THEME = "refreshUserTheme";
    public static final String APP_INFO = "appInfo";
    public static final String NATIVE_LOGIN = "nativeLogin";
    public static final String NOTIFICATION_STATE = "notificationState";
    public static final String LOGOUT = "logout";
    public static final String HIDE_SOFT_KEYBOARD = "hideSoftKeyboard";
    public static final String CALL_PHONE = "callPhone";
    public static final String SEND_REWARD_INFO = "sendRewardInfo";
    public static final String CHANGE_STATUS_BAR = "changeStatusBar";
    public static final String DOWN_LOAD = "downLoad";

    /**
     * 图片分享交互流程：
     * 1.h5传入参数中指定shareType类型
     * 2.native根据shareType类型获取bitmap，然后根据选择的分享平台来决定传输给分享类的图片类型。
     */
    public static final String NATIVE_SHARE = "nativeShare";
    /**
     * Sent to the page with null params whenever shareResultListener reports an event.
     */
    public static final String NATIVE_SHARE_COMPLETE = "nativeShareComplete";
    public static final String SAVE_IMAGE = "saveImage";
    public static final String OPEN_MAP_PLACE = "openMapPlace";

    /**
     * On this command handleAction broadcasts "restart_verification" and then finishes the host
     * activity.
     */
    public static final String RESTART_VERIFICATION = "restartVerification";

    /**
     * Request codes that onActivityResult tells apart. 901 marks the image chooser started by
     * openFileChooser. 902 makes the WebView reload when the result is RESULT_OK.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 901;
    private static final int RELOAD_REQUEST_CODE = 902;
    private static final String TAG = WebFragment.class.getSimpleName();
    /**
     * Set to null in onDestroy, so callbacks that can arrive late check it before use.
     */
    protected WebView webView;
    protected ProgressBar progressBar;
    protected PtrLayout refreshLayout;
    protected View rootView;
    /**
     * Created and registered only when registerOnCreate is true at onViewCreated time, so it stays
     * null if registration was turned off.
     */
    protected WebReceiver receiver;
    /**
     * The activity's android.R.id.content root. onCreateView looks it up again each time, and the
     * chrome client adds the fullscreen video container to it.
     */
    protected ViewGroup contentContainer;
    /**
     * Handed to the JsBridge built in onViewCreated. handleMessage expects messages with what 101
     * whose obj is a JSON command string.
     */
    private WeakCallbackHandler<WebFragment> weakHost = new WeakCallbackHandler<>(this);

    /**
     * Set by loadUrl or setCurrentUrl. onViewCreated loads it first, onStatusClick retries it, and
     * the integral-reload broadcast matches against it.
     */
    private String currentUrl;
    /**
     * True only in the onCreateView call that first finds the WebView. When the cached rootView is
     * reused it stays false, so onViewCreated skips setup instead of registering clients and
     * receivers a second time.
     */
    private boolean webViewCreated;
    /**
     * Pending file-chooser answers: uploadMessage is set by the legacy openFileChooser path,
     * uploadMessageLollipop by onShowFileChooser. Each must receive exactly one onReceiveValue
     * call, from onActivityResult on success or from onResume with null otherwise, and is then
     * cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageLollipop;
    // 是否注册广播
    private boolean registerOnCreate = true;
    // 自动播放
    private boolean autoPlayVideo = true;

    /**
     * Kept in a field so the dialog's own click listener can cancel it after starting the share.
     */
    private ShareSelectDialog shareDialog;

    /**
     * When set, it receives every progress value and the built-in progress bar is left untouched.
     */
    private ProgressListener progressListener;
    /**
     * True from onPageStarted to onPageFinished.
     */
    private boolean pageLoading = false;
    /**
     * Tracks onResume/onPause. WebReceiver uses it so only a resumed page gets becameForeground.
     */
    private boolean resumed = false;
    // 第一次onResume不通知viewVisibility
    private boolean skipFirstResume = true;
    /**
     * When true, onHiddenChanged reloads the page each time the fragment is shown again.
     */
    private boolean reloadOnShow = true;
    /**
     * Cached appInfo payload. onNotify rebuilds it on NotifyBus events; the appInfo command builds
     * it only if it is still null.
     */
    private H5AppInfo appInfo;
    private NativeJumpBean jumpBean;
    // 支付宝支付
    private AliPayHelper alipayPay;
    private String shareTitle;
    private String pendingAction;
    /**
     * A one-shot back target: handleBackPressed loads it instead of going back in history, then
     * clears it.
     */
    private String pendingBackUrl;

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after the page finishes loading so that video elements exist when play() is
            // called.
            injectAutoPlay(view);

            String title = view.getTitle();
            // The title only reaches the host when it is non-empty and the activity implements
            // WebTitleHost.
            if (!TextUtils.isEmpty(title) && activity instanceof WebTitleHost) {
                ((WebTitleHost) activity).onTitleReceived(title);
            }
            Log.d("succ2", "onPageFinish");
            pageLoading = false;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageLoading = true;
            Log.d("succ2", "onPageStarted");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel() aborts the request that failed certificate checks. The page does not load,
            // and nothing calls proceed().
            Logger.logErrorTagged(TAG, " error code = " + error.getPrimaryError() + "onReceivedSslError sslError=" + error.toString());
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("succ2", "shouldOverrideUrlLoading");
            // Pay-scheme URLs are handed to another app through ACTION_VIEW, and the method
            // returns true so the WebView does not try to load a scheme it cannot render.
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
                return true;
            }
            // Same hand-off for this scheme, but a failure to start the activity is caught and
            // printed, and the URL is still consumed.
            if (url.startsWith("alipays://platformapi/startApp")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Below Android O the view loads every other URL itself and returns true. From O on,
            // http/https return false so the WebView loads them normally, while any other scheme
            // returns true and is dropped: for example, "tel:123" on API 28 neither loads nor
            // starts an intent.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.loadUrl(url);
                return true;
            } else {
                if (url.startsWith("http:") || url.startsWith("https:")) { // 正常的loadUrl操作
                    return false;
                }
                //处理自定义的scheme协议
                return true;
            }
        }
    };
    private ShareCallback shareListener = new ShareCallback() {
        @Override
        public void onShareFailed() {
        }

        @Override
        public void onShareSuccess() {

        }

        @Override
        public void onClientNotInstalled() {

        }

    };
    /**
     * On ACTION_DOWN, a touch within 30dp of either screen edge lets parents intercept, so edge
     * swipes reach the container; anywhere else the WebView keeps the gesture. If dip2px(30)
     * returned 90 on a 1080px screen, x=50 or x=1000 would allow interception and x=500 would not.
     * Returning false leaves the event to the view.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if ((x >= 0 && x <= ScreenUtils2.dip2px(30))
                        || (x >= (ScreenUtils2.screenWidth - ScreenUtils2.dip2px(30)) && x <= ScreenUtils2.screenWidth)) {
                    webView.requestDisallowInterceptTouchEvent(false);
                } else {
                    webView.requestDisallowInterceptTouchEvent(true);
                }
            }
            return false;
        }
    };
    /**
     * LoginLogUtil events trigger nativeShareComplete. The listener is registered in onViewCreated
     * and when the fragment becomes visible, and unregistered when it becomes invisible and in
     * onDestroy.
     */
    private ShareManager.NoOpShareListener shareResultListener = new ShareManager.NoOpShareListener() {
        @Override
        public void onEvent(String tag) {
            super.onEvent(tag);
            sendNativeAction(WebFragment.NATIVE_SHARE_COMPLETE, null);
        }
    };

    private ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShareFailed() {
            showToastMessage("\u5206\u4eab\u5931\u8d25");
        }

        @Override
        public void onShareSuccess() {
            showToastMessage("\u5206\u4eab\u6210\u529f");
        }

        @Override
        public void onClientNotInstalled() {
            showToastMessage("\u672a\u5b89\u88c5\u5ba2\u6237\u7aef");
        }
    };

    /**
     * Loads a javascript: URL that calls play() on every video element in the document. It runs
     * only while the fragment is user-visible and autoPlayVideo is set, and is invoked after a
     * page finishes, after loadPage, and when the fragment becomes visible.
     */
    private void injectAutoPlay(WebView view) {
        if (getUserVisibleHint() && autoPlayVideo) {
            view.loadUrl("javascript:(function() { "
                    + "var videos = document.getElementsByTagName('video');"
                    + " for(var i=0;i<videos.length;i++){"
                    + "videos[i].play();}})()");
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. Empty or
     * null numbers are ignored.
     */
    private void dialPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * The host activity must be a BaseFragmentActivity, or the cast throws. Storage permission is
     * requested first; on denial only a toast appears.
     */
    private void saveImage(String url) {
        ((BaseFragmentActivity) activity).requestPermissions((BaseFragmentActivity) activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseFragmentActivity.PermissionListener() {

                    // future.get() blocks until Glide has the bitmap or fails, which is why it is
                    // called from a sub thread. Any failure is printed and its message toasted.
                    private void saveBitmapFromFuture(FutureTarget future) {
                        try {
                            Bitmap bitmap = (Bitmap) future.get();
                            saveBitmap(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToastMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onDenied(@NonNull String[] deniedPermission) {
                        showToastMessage("\u4e0b\u8f7d\u56fe\u7247\u9700\u8981\u6253\u5f00\u5b58\u50a8\u6743\u9650");
                    }

                    @Override
                    public void onGranted() {
                        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the
                        // image is decoded at full resolution. DiskCacheStrategy.NONE fetches it
                        // again rather than reading the disk cache.
                        FutureTarget future = ((RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).asBitmap()
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(Integer.MIN_VALUE, Integer.MIN_VALUE);
                        ThreadUtils.runOnSubThread(() -> {
                            saveBitmapFromFuture(future);
                        });
                    }
                });
    }

    /**
     * Writes into the cache directory returned for "cba", under a fixed prefix plus the current
     * millisecond time, so repeated downloads get distinct names. Each stage reports through a
     * toast.
     */
    private void downloadPdf(String pdfUrl) {
        String pdfName = "\u6797\u5c0f\u96e8_" + System.currentTimeMillis() + ".apk";
        File file = StorageUtils.getCacheFile("cba");
        Logger.logError("sss  " + file.getPath());
        Logger.logError("sss  " + file.getAbsolutePath());
        HttpHelper.postForm(pdfUrl, "", new HashMap<>(),
                new com.zhy.http.okhttp.callback.FileCallBack(file.getPath(), pdfName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                Logger.logError("sss  " + progress + "  " + total);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showToastMessage("PDF\u6587\u4ef6\u5f00\u59cb\u4e0b\u8f7d");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logError("ssss  " + e.getMessage());
                showToastMessage("\u83b7\u53d6PDF\u6587\u4ef6\u5931\u8d25");
            }

            @Override
            public void onResponse(File response, int id) {
                Logger.logError("sss " + response.getAbsolutePath());
                showToastMessage("PDF\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210");
            }
        });
    }

    /**
     * Builds a new payload on every call. The token is set only when one exists, isAuth only when
     * user info is loaded, and the user agent and stored wx_unionid (default "") always.
     */
    public static H5AppInfo buildAppInfo() {
        H5AppInfo appInfo = new H5AppInfo();
        TokenBean l = LiveApp.getInstance().getToken();
        if (l != null) {
            appInfo.setToken(l.getToken());
        }
        CBAUserInfo managerInfo = LiveApp.getInstance().getUserInfo();
        if (managerInfo != null) {
            appInfo.setIsAuth(managerInfo.getIsAuth());
        }
        appInfo.setStatistics(ClientInfo.getBaseUserAgent());
        appInfo.setWxUnionId(PreferenceUtils.getString("wx_unionid", ""));
        return appInfo;
    }

    /**
     * Extra broadcast actions are stored only when at least one is given; with none, the fragment
     * gets no arguments. onViewCreated later adds each non-empty action to the receiver filter, so
     * newInstance("a", "") listens for "a" as well as the fixed actions.
     */
    public static WebFragment newInstance(String... actions) {
        WebFragment fragment = new WebFragment();
        if (actions != null && actions.length != 0) {
            Bundle bundle = new Bundle();
            bundle.putCharSequenceArray("action", actions);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Uses the WebView's window token, so it needs a live webView.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
    }

    private boolean isActivityGone() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Wraps the Gson JSON of the action as window.webAction(<json>) and evaluates it in the page
     * through JsCallback. A JsCallbackException is printed and swallowed, so a page without
     * webAction does not crash the app.
     */
    private void callJsAction(NativeActionBean action) {
        JsCallback callback = new JsCallback(
                webView,
                "window.webAction("
                        + GsonHolder.getGson().toJson(action)
                        + ")", 0);
        try {
            callback.setEnabled(true);
            callback.apply();
        } catch (JsCallback.JsCallbackException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the page's JSON into JSBaseBean<NativeJumpBean> and dispatches on its type. A missing
     * params object ends it quietly, an empty "from" becomes "h5", and no network shows a toast
     * before any screen opens. Types not listed do nothing. Any exception, such as
     * Color.parseColor rejecting statusbarBg, is caught, so a bad color cancels a type-12 jump
     * entirely.
     */
    private void handleNativeJump(String data) {
        try {
            JSBaseBean<NativeJumpBean> bean = GsonHolder.getGson().fromJson(data,
                    new TypeToken<JSBaseBean<NativeJumpBean>>() {
                    }.getType());
            if (bean != null) {
                NativeJumpBean jump = bean.getParams();
                if (jump == null) {
                    return;
                }
                if (TextUtils.isEmpty(jump.getFrom())) {
                    jump.setFrom("h5");
                }
                if (!BaseApp.isNetworkConnected()) {
                    showToastResource(R.string.none_net);
                    return;
                }
                switch (jump.getType()) {
                    case 1:
                        Intent jumpVideo = new Intent(activity, HomeActivity.class);
                        jumpVideo.putExtra("id", jump.getId());
                        startActivity(jumpVideo);
                        break;
                    case 2:
                        Intent jumpHot = new Intent(activity, HomeActivity.class);
                        jumpHot.putExtra("id", "3");
                        startActivity(jumpHot);
                        break;
                    case 3:
                        Intent chinsSportVideoIntent = new Intent(activity, ChinsSportVideoListActivity.class);
                        startActivity(chinsSportVideoIntent);
                        break;
                    case 4:
                        Intent smallIntent = new Intent(activity, PlaySmallVideoActivity.class);
                        smallIntent.putExtra("id", jump.getId());
                        smallIntent.putExtra("page_source", jump.getFrom());
                        activity.startActivity(smallIntent);
                        break;
                    case 5:
                        Intent mine = new Intent(activity, PersonalActivity.class);
                        startActivity(mine);
                        break;
                    case 6:
                        Intent jumpArticle = new Intent(activity, ArticleActivity.class);
                        jumpArticle.putExtra("msg_id", jump.getId());
                        jumpArticle.putExtra("page_source", jump.getFrom());
                        startActivity(jumpArticle);
                        break;
                    case 7:
                        Intent jumpAtlas = new Intent(activity, SwipeVideoActivity.class);
                        jumpAtlas.putExtra("type", "atlas");
                        jumpAtlas.putExtra("id", jump.getId());
                        jumpAtlas.putExtra("page_source", jump.getFrom());
                        startActivity(jumpAtlas);
                        break;
                    case 8:
                        Intent atlasIntent = new Intent(activity, SwipeVideoActivity.class);
                        atlasIntent.putExtra("type", "video");
                        atlasIntent.putExtra("id", jump.getId());
                        startActivity(atlasIntent);
                        break;
                    case 9:
                        Intent jumpVipInfo = new Intent(activity, VipInfoActivity.class);
                        startActivity(jumpVipInfo);
                        break;
                    case 12:
                        String url = jump.getUrl();
                        int isTitleBar = jump.getIsTitleBar();
                        // -1 is only a placeholder. The extra is added only when statusbarBg was
                        // given, so "#FF0000" becomes its parsed int and an empty value adds no
                        // extra.
                        int statusBarColor = -1;
                        if (!TextUtils.isEmpty(jump.getStatusbarBg())) {
                            statusBarColor = Color.parseColor(jump.getStatusbarBg());
                        }
                        if (!TextUtils.isEmpty(url)) {
                            // The new web screen gets the URL, JS bridge support, and whether to
                            // show a title bar (isTitleBar == 1 means yes). An empty URL opens
                            // nothing.
                            Intent intent = new Intent(activity, WebFragmentActivity.class);
                            intent.putExtra("url", url);
                            // 添加js交互
                            intent.putExtra("jsEnable", true);
                            intent.putExtra("jsInterfaceSupport", true);
                            intent.putExtra("show_title_bar", isTitleBar == 1);
                            if (!TextUtils.isEmpty(jump.getStatusbarBg())) {
                                intent.putExtra("status_bar_bg", statusBarColor);
                            }
                            startActivity(intent);
                        }
                        break;
                    case 13:
                        Intent jumpOpenLive = new Intent(activity, HomeActivity.class);
                        jumpOpenLive.putExtra("id", "2");
                        startActivity(jumpOpenLive);
                        break;
                    case 14:
                        PageJumper.openScheduleDetail(activity, jump.getId());
                        break;
                    case 21:
                        // Goes through the camera and storage permission flow before the screen
                        // opens.
                        openCameraExam(jump.getId());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no network it hides the refresh layout, shows the status layout with the no-network
     * image, and returns without loading. Tapping the status view retries through onStatusClick.
     * With a network it restores both before loading.
     */
    private void loadPage(String url) {
        if (!BaseApp.isNetworkConnected()) {
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.INVISIBLE);
            }
            updateStatusLayout(true, 1,
                    R.drawable.cba_no_net_work);
            return;
        } else {
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
            updateStatusLayoutVisible(false);
        }
        if (webView != null && !isActivityGone()) {
            Logger.logInfoTagged(TAG, "loadUrl: " + url);
            webView.loadUrl(url);
            // A URL containing '#' is also followed by a script reload, so a target that differs
            // only in its fragment is refetched rather than just scrolled to.
            if (!TextUtils.isEmpty(url) && url.contains("#")) {
                webView.loadUrl("javascript:window.location.reload( true )");
            }
            injectAutoPlay(webView);
        }
    }

    private void logoutUser() {
        // Clears the token and the cached user info. The page is not notified from here.
        LiveApp.getInstance().logout();
        LiveApp.getInstance().setUserInfo(null);
    }

    private void openLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Yields null unless the result is RESULT_OK with data. Clip data gives one Uri per item, for
     * example three picks give an array of three, but a non-null data string replaces that with a
     * single parsed Uri. The callback is then answered and cleared.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageLollipop.onReceiveValue(results);
        uploadMessageLollipop = null;
    }

    private void openFileChooser() {
        ((BaseFragmentActivity) activity).requestPermissions((BaseFragmentActivity) activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseFragmentActivity.PermissionListener() {
                    @Override
                    public void onDenied(@NonNull String[] deniedPermission) {
                        showToastMessage("\u76f8\u5173\u6743\u9650\u672a\u5f00\u542f\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd!");
                    }

                    @Override
                    public void onGranted() {
                        Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        pickImageIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        pickImageIntent.setType("image/*");
                        WebFragment.this.startActivityForResult(Intent.createChooser(pickImageIntent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
                    }
                });
    }

    private void saveBitmap(Bitmap bitmap) {
        // Success can be reported from the sub thread that saveImage uses, so the success toast is
        // posted to the main thread.
        ImageSaver.saveBitmapToGallery(getActivity(), bitmap, new ImageSaver.ImageSaveListener() {
            private void showSaveSuccess() {
                showToast("\u56fe\u7247\u5df2\u4fdd\u5b58");
            }

            @Override
            public void onSaveError(String message) {
                showToastMessage("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
            }

            @Override
            public void onSaveSuccess() {
                ThreadManager.runOnMainThread(() -> {
                    showSaveSuccess();
                });
            }
        });
    }

    /**
     * Only a successful result notifies the page; failure sends nothing.
     */
    private void onShareResult(boolean res) {
        if (res) {
            sendNativeAction(NATIVE_SHARE_COMPLETE, null);
        }
    }

    /**
     * Loads the image with Glide and shares it as an image. If loading fails, it falls back to
     * shareLink with the same URL, so the user still gets a link share.
     */
    private void shareNetworkImage(final String title, final String des, final String imgUrl, final String jumpUrl, String shareType) {
        ((RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                .asBitmap()
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareWithBitmap(title, des, imgUrl, jumpUrl, shareType, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        shareLink(title, des, imgUrl, jumpUrl);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Reached from jump type 21. Camera and storage permission are requested with an explanatory
     * tip, and only when both are granted does ExamPusherActivity open with the id.
     */
    private void openCameraExam(final String id) {
        ((BaseFragmentActivity) activity).requestPermissionsWithTip((BaseFragmentActivity) activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new BaseFragmentActivity.PermissionListener() {
                    @Override
                    public void onDenied(@NonNull String[] deniedPermission) {
                        showToastMessage("\u76f8\u5173\u6743\u9650\u672a\u5f00\u542f\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd!");
                    }

                    @Override
                    public void onGranted() {
                        Intent intentOnlineExamination = new Intent(activity, ExamPusherActivity.class);
                        intentOnlineExamination.putExtra("id", id);
                        startActivity(intentOnlineExamination);
                    }
                },
                getString(R.string.cba_permission_camera_title),
                getString(R.string.cba_permission_pusher_content));
    }

    private void login() {
        JiGuangLoginUtil.getInstance().loginAuthDialog(0);
    }

    /**
     * Adds a cache-busting random query value: "a.html" becomes "a.html?random=0.42", "a.html?x=1"
     * becomes "a.html?x=1&random=0.42", and an empty or null input gives "".
     */
    private String appendRandomParam(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return "";
        }
        if (uri.indexOf("?") == -1) {
            uri = uri + "?random=" + Math.random();
        } else {
            uri = uri + "&random=" + Math.random();
        }
        return uri;
    }

    /**
     * Without a token it calls onLoadingFinished before returning false, so a caller waiting on a
     * load is not left hanging.
     */
    public boolean checkLogin() {
        boolean login = true;
        if (LiveApp.getInstance().getToken() == null) {
            login = false;
            onLoadingFinished();
        }
        return login;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getPendingBackUrl() {
        return pendingBackUrl;
    }

    public boolean isAppInstalled(Context context, String pkgName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that case is turned into false.
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    @Override
    public View getScrollableView() {
        return webView;
    }

    /**
     * The pending back URL wins over WebView history and is consumed once. Returning false tells
     * the caller that the page had nothing to go back to.
     */
    public boolean handleBackPressed() {
        if (!TextUtils.isEmpty(pendingBackUrl)) {
            loadUrl(pendingBackUrl);
            pendingBackUrl = "";
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Lets the no-network status view retry the current URL.
     */
    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        loadPage(currentUrl);
    }

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Empty URLs are ignored and currentUrl is left unchanged.
     */
    public void loadUrl(String pageUrl) {
        if (!TextUtils.isEmpty(pageUrl)) {
            this.currentUrl = pageUrl;
            loadPage(pageUrl);
        }
    }

    /**
     * params may be null; the command still reaches window.webAction.
     */
    public <B> void sendNativeAction(String command, B bean) {
        NativeActionBean action = new NativeActionBean<B>();
        action.setCommand(command);
        action.setParams(bean);
        callJsAction(action);
    }

    public void setWebProgressCallback(ProgressListener webProgressCallback) {
        this.progressListener = webProgressCallback;
    }

    /**
     * Read by onHiddenChanged each time the fragment is shown.
     */
    public void setReloadOnShow(boolean reloadOnShow) {
        this.reloadOnShow = reloadOnShow;
    }

    public void setRegisterReceiver(boolean register) {
        this.registerOnCreate = register;
    }

    /**
     * Stores the URL without loading it. Set before the view is created, it becomes the first page
     * onViewCreated loads.
     */
    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    /**
     * Both actions rebuild the cached payload and push it to the page. Action 1 also sets the
     * token to "" when logged out, because buildAppInfo would otherwise leave it unset.
     */
    @Override
    public void onNotify(int action) {
        switch (action) {
            case 1:
                appInfo = buildAppInfo();
                if (appInfo != null) {
                    TokenBean token = LiveApp.getInstance().getToken();
                    if (token != null) {
                        appInfo.setToken(token.getToken());
                    } else {
                        appInfo.setToken("");
                    }
                }
                sendNativeAction(APP_INFO, appInfo);
                break;
            case 2:
                appInfo = buildAppInfo();
                sendNativeAction(APP_INFO, appInfo);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled chooser leaves its callback pending, and onResume
        // then answers it with null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) { // 选择文件返回
                Uri result = data == null ? null : data.getData();
                // The array callback from onShowFileChooser takes priority, and only one of the
                // two callbacks is answered.
                if (uploadMessageLollipop != null) {
                    handleFileChooserResult(requestCode, resultCode, data);
                    uploadMessageLollipop = null;
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            } else if (requestCode == RELOAD_REQUEST_CODE) {
                if (webView != null && !isActivityGone()) {
                    webView.reload();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webViewCreated = false;
        // rootView is kept across view recreation (onDestroyView detaches it), so the WebView and
        // its history survive. Lookups and user-agent changes happen only on the first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            if (webView == null) {
                refreshLayout = rootView.findViewById(R.id.ptr_layout);
                refreshLayout.setSupportPullToRefresh(false);
                if (refreshLayout != null) {
                    refreshLayout.setHeader(new PtrDefaultHeader(activity.getApplicationContext()));
                    refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webView.reload();
                            refreshLayout.finishRefresh();
                        }
                    });
                }
                webView = rootView.findViewById(R.id.web_view);
                String oldAgent = webView.getSettings().getUserAgentString();
                // Appends a fixed marker to the default user agent so the server and page scripts
                // can tell requests that come from this app.
                String ua = oldAgent + " CBA/3.1.5";
                webView.getSettings().setUserAgentString(ua);
                webViewCreated = true;
            }
            progressBar = rootView.findViewById(R.id.web_progressbar);
        }
        contentContainer = getActivity().findViewById(android.R.id.content);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy() and then nulled, so late
        // callbacks see null. All registrations made in onViewCreated are removed here.
        if (webView != null) {
            if (webView.getParent() != null) {
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
            }
            webView.destroy();
            webView = null;
        }
        NotifyBus.unregister(1, this);
        NotifyBus.unregister(2, this);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        LoginLogUtil.unregister(shareResultListener);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // A View can have only one parent, so the cached rootView is removed here to allow the
        // next onCreateView to attach it again.
        ViewGroup parent = (ViewGroup) (rootView == null ? null : rootView.getParent());
        if (parent != null) {
            parent.removeView(rootView);
        }
        super.onDestroyView();
    }

    /**
     * Used with show/hide transactions. On show the page may reload (reloadOnShow) and then gets
     * viewVisibility 1; on hide it gets 0.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (webView != null) {
                if (reloadOnShow) {
                    webView.reload();
                }
                this.sendNativeAction(VIEW_VISIBILITY, new VisibilityBean(1));
            }
        } else {
            this.sendNativeAction(VIEW_VISIBILITY, new VisibilityBean(0));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * The skip flag is consumed only when the fragment is user-visible with a WebView. So the
     * first visible resume sends nothing, every later visible resume sends viewVisibility 1, and a
     * resume while invisible leaves the flag for later.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (webView != null && getUserVisibleHint()) {
            if (skipFirstResume) {
                skipFirstResume = false;
            } else {
                this.sendNativeAction(VIEW_VISIBILITY, new VisibilityBean(1));
            }
            webView.onResume();
        }
        // By the time onResume runs, a successful chooser result has already been handled in
        // onActivityResult. Any callback still pending is answered with null, so the page's file
        // input is not left waiting.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }

        if (uploadMessageLollipop != null) {
            uploadMessageLollipop.onReceiveValue(null);
            uploadMessageLollipop = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the view creation that found the WebView sets up clients and registrations. A
        // reused rootView keeps what was installed the first time.
        if (!webViewCreated) {
            return;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            // Fullscreen video state: a black container created once and reused, the view the
            // WebView hands over, and the callback used to return it.
            FrameLayout customContainer;
            View customView;
            CustomViewCallback customViewCallback;

            // Flips the orientation based on what it is at call time, and is called on both show
            // and hide. Portrait goes to landscape and clears the light status-bar flag; landscape
            // goes back to portrait and sets the flag again.
            private void toggleFullscreenOrientation() {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // If the phone is currently in portrait mode we want to set it to landscape
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // We want to set it back to portrait
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(
                            getActivity().getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }

            // Has no @Override because it is not part of the public WebChromeClient API. Older
            // WebView implementations look up a method with this signature to open a file picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                WebFragment.this.openFileChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageLollipop = filePathCallback;
                WebFragment.this.openFileChooser();
                return true;
            }

            // Reverses onShowCustomView: the orientation is restored, the WebView is told the view
            // is hidden, the refresh layout is shown, and the container leaves the content root.
            @Override
            public void onHideCustomView() {
                toggleFullscreenOrientation();
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                if (refreshLayout != null) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                if (customContainer != null) {
                    customContainer.removeViewInLayout(customView);
                    contentContainer.removeView(customContainer);
                }
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A registered ProgressListener replaces the built-in bar. Otherwise the bar hides
                // at 100 and reappears with the value for anything lower, so a new load shows it
                // again.
                if (progressListener != null) {
                    progressListener.onProgress(newProgress);
                } else if (progressBar != null) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (View.GONE == progressBar.getVisibility()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            // The container sits on top of the activity's content root while the page's refresh
            // layout is hidden, and the callback is kept for onHideCustomView.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (customContainer == null) {
                    customContainer = new FrameLayout(getActivity().getApplicationContext());
                    customContainer.setBackgroundColor(Color.BLACK);
                }
                if (refreshLayout != null) {
                    refreshLayout.setVisibility(View.GONE);
                }
                customView = view;
                customContainer.addView(view);
                contentContainer.addView(customContainer);
                customViewCallback = callback;
                toggleFullscreenOrientation();
                super.onShowCustomView(view, callback);
            }
        });

        webView.setWebViewClient(webViewClient);
        // Exposes the bridge to page scripts as window.LiveAppJS; its messages come back through
        // weakHost.
        JsBridge jsBridge = new JsBridge(weakHost);
        webView.addJavascriptInterface(jsBridge, "LiveAppJS");

        // Downloads are not saved by the WebView. The URL goes to ACTION_VIEW for another app to
        // handle.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        // JavaScript and DOM storage are required by the bridge and webAction calls. Zoom is
        // enabled with the on-screen controls hidden.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setDatabaseEnabled(true);

        // HTTPS的网页里，不允许加载HTTP的图片
        // 需要设置WebView容许加载混合HTTPS与HTTP的资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Runs after the clients and settings exist, so the first load already uses them.
        loadPage(currentUrl);
        NotifyBus.register(1, this);
        NotifyBus.register(2, this);
        LoginLogUtil.register(shareResultListener);
        // The receiver listens for the fixed actions plus any non-empty actions passed through
        // newInstance.
        if (registerOnCreate) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.alsafen.liveplus.web_reload");
            filter.addAction("cn.alsafen.liveplus.web_integral_reload");
            filter.addAction("cn.alsafen.liveplus.web_js");
            filter.addAction("cn.alsafen.liveplus.DynamicPublish");
            filter.addAction("cn.alsafen.liveplus.weixin_buy_success");
            filter.addAction("cn.alsafen.liveplus.alipay_buy_success");
            filter.addAction("com.alriria.live.onBecameForeground");
            filter.addAction("com.weldalia.basketball.activity.mine.authentication.success");
            String[] actions =
                    (getArguments() == null) ? null : (String[]) getArguments()
                            .getCharSequenceArray("action");
            if (actions != null && actions.length > 0) {
                for (String act : actions) {
                    if (!TextUtils.isEmpty(act)) {
                        filter.addAction(act);
                    }
                }
            }
            receiver = new WebReceiver();
            LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
        }
    }

    /**
     * The hint can arrive before the view exists, hence the webView checks. Becoming invisible
     * sends viewVisibility 0, pauses the WebView, and drops the share listener; becoming visible
     * does the reverse and also retries video autoplay.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (webView != null && isVisibleToUser) {
            injectAutoPlay(webView);
        }
        if (webView != null) {
            if (!isVisibleToUser) {
                this.sendNativeAction(VIEW_VISIBILITY, new VisibilityBean(0));
                webView.onPause();
                LoginLogUtil.unregister(shareResultListener);
            } else {
                webView.onResume();
                this.sendNativeAction(VIEW_VISIBILITY, new VisibilityBean(1));
                LoginLogUtil.register(shareResultListener);
            }
        }
    }

    /**
     * Subclasses may override it. The layout must contain ptr_layout, web_view and
     * web_progressbar, which onCreateView looks up.
     */
    protected int getLayoutId() {
        return R.layout.l_fragment_web;
    }

    /**
     * 调起微信支付，支付结果以广播形式回调给h5。
     */
    public void payWithWechat(String payInfo) {
        // Stops with a toast when WeChat is missing. Otherwise payInfo is parsed into PayInfoWx
        // and handed to WxPayHelper. Success reaches the page only when a weixin_buy_success
        // broadcast arrives at WebReceiver.
        if (!WechatApi.getInstance().isInstalled()) {
            showToastMessage("\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
            return;
        }
        PayInfoWx pi = GsonHolder.getGson().fromJson(payInfo, PayInfoWx.class);
        WxPayHelper.getInstance().pay(pi);
    }

    public void payWithAlipay(String payInfo) {
        if (alipayPay == null) {
            // On success it broadcasts alipay_buy_success, which WebReceiver turns into
            // alipayCallback, and re-syncs user info. Failure sends nothing back to the page.
            alipayPay = new AliPayHelper(activity, new AliPayHelper.PayCallback() {
                @Override
                public void onSuccess() {
                    Intent success = new Intent("cn.alsafen.liveplus.alipay_buy_success");
                    LocalBroadcastManager.getInstance(LiveApp.getInstance()).sendBroadcast(success);
                    UserInfoLoader.syncUserInfo();
                }
            });
        }
        alipayPay.pay(payInfo);
    }

    /**
     * Takes the bridge's JSON string, for example
     * {"command":"callPhone","params":{"phone":"12345"}}, and dispatches on command. An empty
     * string is ignored, unknown commands do nothing, and any exception (bad JSON, a required key
     * missing for getString/getInt, a bad color) abandons that command after it is printed.
     */
    private void handleAction(Message msg) {
        String action = (String) msg.obj;
        Logger.logErrorTagged("sss  JsCallBack Action", action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        JSONObject obj = null;
        try {
            obj = new JSONObject(action);
            String papram;
            String cmd = obj.optString("command");
            switch (cmd) {
                case MOBILE_LOGIN: // 移动端登录
                    openLogin();
                    break;
                case IS_FONT_COLOR_DARK:
                    // getInt and getString throw when isDark or color is missing, so nothing
                    // changes unless both are present. A color of "" keeps bgColor at -1.
                    JSONObject jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        int isDark = jsonObject.getInt("isDark");// 1-黑色字体
                        String backgroundColor = jsonObject.getString("color");
                        StatusBarUtils.setStatusBarStyle(activity, isDark == 1);
                        int bgColor = -1;
                        if (!TextUtils.isEmpty(backgroundColor)) {
                            bgColor = Color.parseColor(backgroundColor);
                        }
                        if (activity instanceof WebFragmentActivity) {
                            ((WebFragmentActivity) activity).updateStatusBar(bgColor, isDark == 1);
                        }
                    }
                    break;
                case LAUNCH_APP: // 启动APP
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        // Both package and marketPackage are required by getString, and the launch
                        // only happens when package is non-empty.
                        papram = jsonObject.getString("package");
                        String marketPackage = jsonObject.getString("marketPackage");
                        if (!TextUtils.isEmpty(papram)) {
                            AppLauncher.launchApp(activity, papram, marketPackage);
                        }
                    }
                    break;
                case NATIVE_JUMP_FUNCTION: // 网页外链jump
                    handleNativeJump(action);
                    break;
                case NETWORK_STATUS:
                    sendNativeAction(NETWORK_STATUS, new NetworkBean(ClientInfo.channel));
                    break;
                case IS_SUPPORT_PULL_TO_REFRESH:
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        boolean free = jsonObject.optBoolean("isSupportPullToRefresh", true);
                        if (refreshLayout != null) {
                            refreshLayout.setSupportPullToRefresh(free);
                        }
                    }
                    break;
                // Falls through to appInfo. The cached appInfo is rebuilt only when null, so it
                // may predate the theme refresh unless onNotify has rebuilt it.
                case REFRESH_USER_THEME:
                    Intent intent = new Intent("recommend_channel_theme_refresh");
                    LocalBroadcastManager.getInstance(LiveApp.getInstance())
                            .sendBroadcast(intent);
                    // 刷新后继续回传appInfo
                case APP_INFO:
                    if (appInfo == null) {
                        appInfo = buildAppInfo();
                    }
                    sendNativeAction(APP_INFO, appInfo);
                    break;
                case NOTIFICATION_STATE:
                    //判断是否开启推送
                    boolean enabled = NotificationHelper.areNotificationsEnabled(activity);
                    // The state is sent as the string "1" or "0", not as a boolean.
                    sendNativeAction(NOTIFICATION_STATE, enabled ? "1" : "0");
                    break;

                case WXPAY: // 微信支付
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        String payInfo = jsonObject.optString("payInfo");
                        payWithWechat(payInfo);
                    }
                    break;

                case ALIPAY: // 支付宝支付
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        String payInfo = jsonObject.optString("payInfo");
                        payWithAlipay(payInfo);
                    }
                    break;

                case CLOSE_NATIVE_LAYER: // 关闭webview
                    // Leaves through the host's back handling rather than finishing directly.
                    if (activity != null && !activity.isFinishing()) {
                        activity.onBackPressed();
                    }
                    break;

                case NATIVE_LOGIN:
                    login();
                    break;

                case LOGOUT:
                    logoutUser();
                    break;
                case HIDE_SOFT_KEYBOARD:
                    hideKeyboard();
                    break;
                case CALL_PHONE:
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        String phone = jsonObject.optString("phone");
                        dialPhone(phone);
                    }
                    break;
                case SAVE_IMAGE:
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        // getString makes url required; an empty url is ignored.
                        String url = jsonObject.getString("url");
                        if (!TextUtils.isEmpty(url)) {
                            saveImage(url);
                        }
                    }
                    break;
                case NATIVE_SHARE:
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        String shareUrl = jsonObject.optString("shareUrl");
                        String shareImg = jsonObject.optString("shareImg");
                        String shareTitle = jsonObject.optString("shareTitle");
                        String shareDesc = jsonObject.optString("shareDesc");
                        String shareType = jsonObject.optString("shareType");
                        // shareType "1" triggers an image download and an image share; any other
                        // value shares a link straight away.
                        if (!TextUtils.isEmpty(shareType) && shareType.equals("1")) {
                            shareNetworkImage(shareTitle, shareDesc, shareImg, shareUrl, shareType);
                            break;
                        }
                        shareLink(shareTitle, shareDesc, shareImg, shareUrl);
                    }
                    break;
                case SEND_REWARD_INFO:
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        // optString returns "" for missing keys, so the reporter always gets four
                        // non-null strings.
                        String behavior = jsonObject.optString("behavior");
                        String objectId = jsonObject.optString("object");
                        String id = jsonObject.optString("id");
                        String type = jsonObject.optString("type");
                        BehaviorReporter.reportBehavior(behavior, objectId, id, type);
                    }
                    break;
                case CHANGE_STATUS_BAR:
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        String status = jsonObject.optString("bgcolor");
                        String word = jsonObject.optString("wordcolor");

                        // Unlike isFontColorDark, this only changes the status bar when the host
                        // is a WebFragmentActivity, and missing keys fall back to defaults instead
                        // of aborting.
                        boolean isDark = "1".equals(word);// 1-黑色字体
                        int bgColor = -1;
                        if (!TextUtils.isEmpty(status)) {
                            bgColor = Color.parseColor(status);
                        }
                        if (activity instanceof WebFragmentActivity) {
                            ((WebFragmentActivity) activity).updateStatusBar(bgColor, isDark);
                        }
                    }
                    break;
                case OPEN_MAP_PLACE:
                    jsonObject = obj.optJSONObject("params");
                    if (jsonObject != null) {
                        String address = jsonObject.optString("examinationAddress");
                        String amapURL = jsonObject.optString("amapURL");
                        String baiduURL = jsonObject.optString("baiduURL");
                        openMapPlace(address, amapURL, baiduURL);
                    }
                    break;
                case RESTART_VERIFICATION:
                    // The broadcast goes out before finish() so listeners hear it while the
                    // activity is still closing.
                    Intent verificationIntent = new Intent("restart_verification");
                    LocalBroadcastManager.getInstance(LiveApp.getInstance()).sendBroadcast(verificationIntent);
                    activity.finish();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 跳转地图
    public void openMapPlace(final String address, String amapURL, String baiduURL) {
        final boolean gaodeMapInstalled = this.isAppInstalled(activity, "com.autonavi.minimap");
        boolean baiduMapInstalled = this.isAppInstalled(activity, "com.baidu.BaiduMap");
        final String gaodeMap = "\u9ad8\u5fb7\u5730\u56fe" + (gaodeMapInstalled ? "" : "\uff08\u5b89\u88c5\uff09");
        String baiduMap = "\u767e\u5ea6\u5730\u56fe" + (baiduMapInstalled ? "" : "\uff08\u5b89\u88c5\uff09");
        MapDialog dialog = (MapDialog) new MapDialog.MapDialogBuilder(activity)
                .setTexts(gaodeMap, baiduMap)
                .setListener(new MapDialog.MapSelectListener() {
                    @Override
                    public void onSelect(int pos, @NonNull MapDialog dialog) {
                        if (pos == 0) {
                            if (gaodeMapInstalled) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                StringBuffer stringBuffer = new StringBuffer("androidamap://poi?sourceApplication=")
                                        .append(getString(R.string.app_name))
                                        .append("&keywords=").append(address);
                                intent.setData(Uri.parse(stringBuffer.toString()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(amapURL));
                                startActivity(intent);
                            }
                        } else if (pos == 1) {
                            if (baiduMapInstalled) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                StringBuffer stringBuffer = new StringBuffer("baidumap://map/geocoder?src=com.weldalia.chinesebasketball&address=")
                                        .append(address);
                                intent.setData(Uri.parse(stringBuffer.toString()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(baiduURL));
                                startActivity(intent);
                            }
                        } else if (pos == 2) {
                            dialog.dismiss();
                        }
                    }
                })
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM)
                .create();
        dialog.show();
    }

    /**
     * A null bitmap sends shareWithBitmap down its link branch, so the "1" type has no effect
     * here.
     */
    public void shareLink(final String title, final String des, final String imgUrl, final String jumpUrl) {
        shareWithBitmap(title, des, imgUrl, jumpUrl, "1", null);
    }

    /**
     * Does nothing once the activity is finishing. The share payload is built only when the user
     * picks a platform.
     */
    public void shareWithBitmap(final String title, final String des, final String imgUrl, final String jumpUrl, String shareType, Bitmap bitmap) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        shareDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(activity)
                .setListener(new ShareSelectDialog.ShareClickListener() {

                    @Override
                    public void onShareSelected(int platform) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.pageUrl = jumpUrl;
                        shareBean.title = title;
                        // The long title joins title, link and app name. An empty description
                        // falls back to the title.
                        shareBean.sinaTitle = title + jumpUrl + "[\u6765\u81ea@"
                                + getResources().getString(R.string.app_name_share) + "]";
                        shareBean.desc = TextUtils.isEmpty(des) ? title : des;
                        shareBean.activity = activity;
                        shareBean.platform = platform;
                        // Decision: without a bitmap the share is always a link. With a bitmap and
                        // type "1" it is an image. With a bitmap and any other type it is a link.
                        if (TextUtils.isEmpty(shareType) || bitmap == null) {
                            shareBean.imgUrl = imgUrl;
                            shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                        } else {
                            if (shareType.equals("1")) {
                                // 平台3、4先将图片保存到本地再以路径分享
                                if (platform == ShareHelper.PLATFORM_QQ || platform == ShareHelper.PLATFORM_QZONE) {
                                    // The file name carries the current millisecond time, so
                                    // successive shares do not overwrite each other.
                                    String path = StorageUtils.ensureDirectory(AppDirs.getShareDir())
                                            + "/" + "comment_share" + System.currentTimeMillis() + ".png";
                                    StorageUtils.saveBitmap(bitmap, path);
                                    shareBean.imgUrl = path;
                                } else {
                                    shareBean.bitmap = bitmap;
                                }
                                shareBean.contentType = ShareHelper.CONTENT_TYPE_IMAGE;
                            } else {
                                shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                                shareBean.imgUrl = imgUrl;
                            }
                        }
                        ShareHelper.shareToPlatform(shareBean, shareListener);
                        // The dialog closes right after the share is handed off, whatever its
                        // outcome.
                        shareDialog.cancel();

                    }
                })
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM)
                .create();
        shareDialog.show();
    }

    /**
     * Receives local broadcasts registered in onViewCreated and turns each action into a reload or
     * a webAction call.
     */
    private class WebReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.alsafen.liveplus.DynamicPublish".equals(intent.getAction())) {
                // Reloads only when the publish result extra is true; a missing extra counts as
                // false.
                boolean success = intent.getBooleanExtra("cn.alsafen.liveplus.DynamicPublishResult", false);
                if (success) {
                    if (webView != null) {
                        webView.reload();
                    }
                }
            } else if ("cn.alsafen.liveplus.weixin_buy_success".equals(intent.getAction())) {
                // Each success broadcast becomes a payment callback with success=true. No failure
                // callback is sent from here.
                PayBean payBean = new PayBean();
                payBean.setSuccess(true);
                sendNativeAction(WXPAY_CALLBACK, payBean);
            } else if ("cn.alsafen.liveplus.alipay_buy_success".equals(intent.getAction())) {
                PayBean payBean = new PayBean();
                payBean.setSuccess(true);
                sendNativeAction(ALIPAY_CALLBACK, payBean);
            } else if ("cn.alsafen.liveplus.fragment.Address_Update".equals(intent.getAction())) {
                // This action is not in the default filter, so it arrives only if it was passed
                // through newInstance.
                if (webView != null && !activity.isFinishing()) {
                    webView.reload();
                }
            } else if ("cn.alsafen.liveplus.web_reload".equals(intent.getAction())) {
                if (webView != null && !activity.isFinishing()) {
                    webView.reload();
                }
            } else if ("cn.alsafen.liveplus.web_integral_reload".equals(intent.getAction())) {
                if (webView != null && !activity.isFinishing() && ConfigManager.getInstance().getSignInBean() != null) {
                    String text = ConfigManager.getInstance().getSignInBean().getUrl();
                    if (!TextUtils.isEmpty(text) && currentUrl.contains(text)) {
                        webView.reload();
                    }

                }
            } else if ("com.alriria.live.onBecameForeground".equals(intent.getAction())) {
                // Only the fragment in the top activity that is also resumed tells its page about
                // foregrounding, so background pages stay silent.
                if (activity == LiveApp.getInstance().getActivityStack().getTopActivity() && resumed) {
                    NativeActionBean actionBean = new NativeActionBean<>();
                    actionBean.setCommand(BECAME_FOREGROUND);
                    callJsAction(actionBean);
                }
            } else if ("com.weldalia.basketball.activity.mine.authentication.success".equals(intent.getAction())) {
                // 不做处理
            }
        }
    }

    /**
     * Set through setWebProgressCallback. It gets raw 0–100 values in place of the built-in bar.
     */
    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * what 101 carries a page command for handleAction. Returning false lets the Handler's own
     * handleMessage run as well, as the Handler.Callback contract specifies.
     */
    @Override
    public boolean handleMessage(Message message) {
        Logger.logError("sss  " + message.what);
        switch (message.what) {
            case 101:
                handleAction(message);
                break;
        }
        return false;
    }
}
