/*
 * Robolectric tests of the service tab's entries, the exam recording page, and the script bridge
 * between the shop's web page and the app. A page is simulated by calling the `JsBridge`
 * registered as "LiveAppJS" directly, and the app's replies are read as the WebView's last
 * evaluated JavaScript. A WeChat payment result is simulated by sending a `PayResp` bundle through
 * the SDK's `MMessageActV2` to the app's own `WXPayEntryActivity`. Login state is arranged through
 * the one-key login token and granted permissions before the page asks for them.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.weldalia.basketball.activity.ExamPusherActivity;
import com.weldalia.basketball.activity.login.LoginActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.fragment.ServiceFragment;
import com.weldalia.chinesebasketball.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import cn.alsafen.liveplus.fragment.WebFragment;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.LoadingDialog;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;

/** The service hall, an exam recording, the shop and paying inside a web page. */
@Config(qualifiers = "w360dp-h1600dp")
public class ServiceShopJobsTest extends AppTest {

    /**
     * The `WebView` inside the activity's `WebFragment`.
     */
    static WebView web(Activity activity) {
        return fragment(activity, WebFragment.class).getView().findViewById(R.id.web_view);
    }

    /** The page calls the app as its script would: window.LiveAppJS.nativeAction(json) ('' for "). */
    static void pageCalls(Activity activity, String json) {
        ((JsBridge) shadowOf(web(activity)).getJavascriptInterface("LiveAppJS")).nativeAction(json.replace('\'', '"'));
        // Runs the main-thread work that `nativeAction` posted, so the test sees its effects.
        idle();
    }

    /** What the app last handed to the page (window.webAction(...)). */
    static String answer(Activity activity) {
        // Runs pending main-thread work first, so an answer that is still queued is evaluated
        // before it is read.
        idle();
        return shadowOf(web(activity)).getLastEvaluatedJavascript();
    }

    /**
     * The page the WebFragment loaded (Robolectric's WebView keeps only the last loadUrl, here the
     * fragment's autoplay script that follows the page).
     */
    static String loaded(Activity activity) throws Exception {
        // Reads the fragment's private `currentUrl` field by reflection. Renaming that field
        // breaks this helper.
        Field f = WebFragment.class.getDeclaredField("currentUrl");
        f.setAccessible(true);
        return (String) f.get(fragment(activity, WebFragment.class));
    }

    /** The service tab with its list loaded. */
    static Activity service() {
        Activity home = tab(R.id.lp_menu_service);
        // The service list counts as loaded once the "揭幕战" entry is shown.
        waitFor(() -> exact(fragment(home, ServiceFragment.class).getView(), "揭幕战") != null);
        return home;
    }

    /** The system creates the camera preview's surface. */
    static void cameraSurfaceReady(Activity pusher) {
        SurfaceView preview = pusher.findViewById(R.id.preview_view);
        // Robolectric creates no real surface, so `surfaceCreated` is called by hand on every
        // callback the preview registered.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
    }

    /** WeChat hands its payment result back to the app, as the WeChat app does after paying. */
    static Activity wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        // In the WeChat SDK, 0 means success and -2 means the user cancelled, which is what the
        // tests pass.
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The bundle carries the SDK's token key alongside the serialized response.
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The result goes to this app's own `WXPayEntryActivity`.
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = b;
        MMessageActV2.send(app(), args);
        return next(WXPayEntryActivity.class);
    }

    @Test
    public void serviceHallShowsSignupsAndLookupsAndOpensEachEntry() throws Exception {
        Activity home = service();
        screenshot(home, "service");
        Intent exam = tap(home, "一级裁判员评定");
        // The exam entry opens a web page for examination 701.
        assertEquals(url("/web/exam?examinationId=701"), exam.getStringExtra("url"));
        Intent lookup = tap(home, "裁判员查询");
        // The lookup page asks for a title bar and is started, so the URL it loaded can be read.
        assertTrue(lookup.getBooleanExtra("show_title_bar", false));
        Activity page = start(lookup);
        assertEquals(url("/web/query/referee"), loaded(page));
        assertEquals(ArticleActivity.class.getName(), tap(home, "青少年联赛").getComponent().getClassName());
        // Video and album entries pass their ids in the "id" and "album_id" extras.
        assertEquals("2004", tap(home, "国家队训练").getStringExtra("id"));
        assertEquals("4001", tap(home, "联赛专题").getStringExtra("album_id"));
        assertEquals(ScheduleDetailsActivity.class.getName(), tap(home, "揭幕战").getComponent().getClassName());
    }

    @Test
    public void examPageRecordsSeatStreamWithTimerAndStopConfirm() throws Exception {
        // The token and permissions are set before the page asks for a login, so the login can
        // complete without prompts.
        JVerificationInterface.setLoginToken("onekey:13800000042");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity exam = start(tap(service(), "一级裁判员评定"));
        pageCalls(exam, "{'command':'nativeLogin'}");
        // Waits until the page has been handed a reply containing "token".
        waitFor(() -> answer(exam) != null && answer(exam).contains("'token'".replace('\'', '"')));
        // Command type 21 with id "A-12" opens the recording page for that seat number.
        pageCalls(exam, "{'command':'nativeJumpFunction','params':{'type':21,'id':'A-12'}}");
        Activity pusher = next(ExamPusherActivity.class);
        assertEquals("A-12", ((TextView) pusher.findViewById(R.id.number)).getText().toString());
        cameraSurfaceReady(pusher);
        click(pusher, R.id.start);
        TextView time = pusher.findViewById(R.id.time);
        // After start the timer counts up to two seconds.
        waitFor(() -> time.getText().toString().equals("00:00:02"));
        screenshot(pusher, "exam-pusher");
        click(pusher, R.id.close);
        // Closing asks for confirmation, and confirming finishes the page.
        tap(dialog(CommonDialog.class), "确定退出");
        assertTrue(pusher.isFinishing());
    }

    @Test
    public void shopPageGetsAppInfoAndOpensLoginShareSaveImageAndNativePages() throws Exception {
        Activity home = tab(R.id.lp_menu_shop);
        assertEquals(url("/web/shop"), loaded(home));
        pageCalls(home, "{'command':'appInfo'}");
        // The `appInfo` reply must carry version 3.1.5. The reply text is the assertion's failure
        // message.
        assertTrue(answer(home), answer(home).matches("window.webAction\\(\\{\"command\":\"appInfo\".*appVersion.*3\\.1\\.5.*"));
        pageCalls(home, "{'command':'mobileLogin'}");
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The page's login command opens `LoginActivity` with a "type" extra of 1.
        assertEquals(1, login.getIntExtra("type", 0));
        pageCalls(home, "{'command':'nativeShare','params':{'shareUrl':'" + url("/web/shop") + "','shareTitle':'篮球商城'}}");
        assertTrue(dialog(ShareSelectDialog.class).isShowing());
        // Granted first, so saving the image needs no permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pageCalls(home, "{'command':'saveImage','params':{'url':'" + url("/img/goods.png") + "'}}");
        waitFor(() -> "图片已保存".equals(toast()));
        // Type 6 opens a native page with the id in "msg_id".
        pageCalls(home, "{'command':'nativeJumpFunction','params':{'type':6,'id':'1001'}}");
        assertEquals("1001", shadowOf(app()).getNextStartedActivity().getStringExtra("msg_id"));
    }

    @Test
    public void payInPageWechatResultReachesPageAlipayAnswersUnpaid() {
        Activity home = tab(R.id.lp_menu_shop);
        pageCalls(home, "{'command':'wxpay','params':{'payInfo':'{}'}}");
        // Paying with WeChat that is not installed shows this toast. The simulated WeChat result
        // below still arrives.
        assertEquals("未安装微信客户端", toast());
        Activity entry = wechatAnswers(0);
        assertEquals("支付成功", toast());
        assertTrue(entry.isFinishing());
        String paid = "window.webAction({'command':'wxpayCallback','params':{'isSuccess':true}})".replace('\'', '"');
        // The success result reaches the page as a `wxpayCallback` with `isSuccess` true.
        assertEquals(paid, answer(home));
        pageCalls(home, "{'command':'alipay','params':{'payInfo':'order=1'}}");
        assertEquals("支付未完成", toast());
        // An unfinished Alipay payment hands the page nothing new, so the last answer is still the
        // WeChat one.
        assertEquals(paid, answer(home));
    }

    @Test
    public void cancelledWechatPayTellsPageNothing() {
        Activity home = tab(R.id.lp_menu_shop);
        String before = answer(home);
        wechatAnswers(-2);
        assertEquals("支付取消", toast());
        // A cancelled payment hands the page nothing new.
        assertEquals(before, answer(home));
    }

    @Test
    public void pageFollowsLoginStateAndLogout() {
        JVerificationInterface.setLoginToken("onekey:13800000043");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity home = tab(R.id.lp_menu_shop);
        pageCalls(home, "{'command':'nativeLogin'}");
        waitFor(() -> LiveApp.getInstance().getToken() != null);
        String token = LiveApp.getInstance().getToken().getToken();
        // After the login, the page's latest answer contains the new token.
        assertTrue(answer(home).contains(token));
        pageCalls(home, "{'command':'logout'}");
        // Logout clears the token in the app and in what the page was last given.
        assertNull(LiveApp.getInstance().getToken());
        assertFalse(answer(home).contains(token));
    }

    @Test
    public void examWithoutCameraOrPushUrlDoesNotRecord() {
        Activity exam = start(tap(service(), "一级裁判员评定"));
        pageCalls(exam, "{'command':'nativeJumpFunction','params':{'type':21,'id':'A-12'}}");
        // Both requested permissions are denied.
        String[] asked = shadowOf(exam).getLastRequestedPermission().requestedPermissions;
        exam.onRequestPermissionsResult(shadowOf(exam).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("相关权限未开启无法使用此功能!", toast());
        // The permission request itself was the started activity, and after the denial nothing
        // else is started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Not signed in: the server gives no push URL, so the start tap pushes nothing.
        shadowOf(app()).grantPermissions(asked);
        pageCalls(exam, "{'command':'nativeJumpFunction','params':{'type':21,'id':'A-12'}}");
        Activity pusher = next(ExamPusherActivity.class);
        // Waits until a `LoadingDialog` has been shown and none is still showing, which means the
        // request for a push URL has ended.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog)
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        cameraSurfaceReady(pusher);
        click(pusher, R.id.start);
        // With no push URL, start does nothing: the start button stays visible and the timer stays
        // at zero.
        assertEquals(View.VISIBLE, pusher.findViewById(R.id.start).getVisibility());
        assertEquals("00:00:00", ((TextView) pusher.findViewById(R.id.time)).getText().toString());
    }
}
