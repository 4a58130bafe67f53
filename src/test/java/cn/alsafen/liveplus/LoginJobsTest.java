/*
 * Exercises each way into an account from the Mine tab: one-tap login with the phone's own number,
 * phone number plus SMS code, WeChat and Weibo with a phone binding, and real-name plus face scan.
 * The static helpers chain together: mineLogin opens the login gate and answers the phone
 * permission. loggedIn and the tests then go either to the one-tap result or to LoginActivity. The
 * third-party paths finish in bindPhone. Success is judged by LiveApp's user info or token and by
 * the Mine tab's login label, which must end up showing the user name. Failure is judged by a
 * toast or popup while the token stays null.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.login.BindingMobileActivity;
import com.weldalia.basketball.activity.login.LoginActivity;
import com.weldalia.basketball.activity.login.RealNameLoginActivity;
import com.alipay.face.api.ZIMFacade;
import com.weldalia.chinesebasketball.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lib.basic.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import cn.alsafen.liveplus.view.dialog.AuthDialog;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import weibo.Weibo;

/** One-tap, phone + SMS code, third-party and face login. */
public class LoginJobsTest extends AppTest {

    /** Mine tab → "点击登录": the login gate asks for the phone permission; the user allows or denies it. */
    static void mineLogin(HomeActivity home, boolean allow) {
        // Opens the Mine tab and checks the guest prompt, so the gate is known to start from a
        // logged-out state.
        click(home, R.id.lp_menu_my);
        TextView login = home.findViewById(R.id.login);
        assertEquals("点击登录", login.getText().toString());
        click(home, R.id.login_layout);
        // Allowing the permission leads on to one-tap login; denying it is how the other tests
        // reach LoginActivity.
        phonePermission(home, allow);
    }

    /** A new user who logs in from the Mine tab with the phone's own number; home shows the Mine tab. */
    static HomeActivity loggedIn(String phone) {
        // The verification SDK is primed to hand back this value, which the test server accepts as
        // a one-tap login for that phone.
        JVerificationInterface.setLoginToken("onekey:" + phone);
        HomeActivity home = firstLaunch();
        mineLogin(home, true);
        TextView login = home.findViewById(R.id.login);
        waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
        // Lets the Mine tab redraw after the user info arrives, before its label is compared with
        // the user name.
        idle();
        assertEquals(LiveApp.getInstance().getUserInfo().getUserName(), login.getText().toString());
        return home;
    }

    @Test
    public void oneTapLoginWithOwnNumber() {
        loggedIn("13911110008");
        assertEquals("登录成功", toast());
    }

    @Test
    public void phoneAndSmsCodeLogin() {
        HomeActivity home = firstLaunch();
        mineLogin(home, false);
        Activity login = next(LoginActivity.class);
        ((TextView) login.findViewById(R.id.phone_number)).setText("13911110009");
        pause();
        click(login, R.id.get_auth_code);
        // The test server records the code it issued for the number; the test reads it back
        // instead of receiving an SMS.
        waitFor(() -> server.smsCode("13911110009") != null);
        ((TextView) login.findViewById(R.id.auth_code)).setText(server.smsCode("13911110009"));
        // The agreement box must be ticked before login; the refusal test shows that without it
        // only a popup appears.
        click(login, R.id.agreement_is_selected);
        pause();
        click(login, R.id.login);
        waitFor(login::isFinishing);
        assertNotNull(LiveApp.getInstance().getUserInfo());
        idle();
        assertEquals(LiveApp.getInstance().getUserInfo().getUserName(),
                ((TextView) home.findViewById(R.id.login)).getText().toString());
    }

    /** WeChat as installed on the phone (the SDK checks its signature). */
    static void installWechat() throws Exception {
        // Reads the WeChat SDK's own expected signature by reflection, so the fake package matches
        // whatever value that SDK version checks.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sig.get(null))};
        // Registers a package under WeChat's name with that signature, which makes the SDK treat
        // WeChat as installed and go ahead with the request.
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat, asked by the app, lets the user agree and answers the app's WXEntryActivity with an auth
     * code; that screen closes itself and Android destroys it.
     */
    static void wechatAnswers(String code) {
        // Takes the intent the app sent to WeChat and asserts it really targets WeChat's package.
        Intent req = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        // An errCode of 0 is the SDK's success code.
        resp.errCode = 0;
        resp.code = code;
        // The state is copied from the app's own request, so a check of the returned state against
        // the sent one matches.
        resp.state = new SendAuth.Req(req.getExtras()).state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Sends the answer the way WeChat would, which queues a start of the app's WXEntryActivity
        // carrying the bundle.
        MMessageActV2.send(app(), args);
        ActivityController<WXEntryActivity> entry =
                Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        waitFor(() -> entry.get().isFinishing());
        // Robolectric only runs the remaining lifecycle when told to, so the finished entry
        // activity is driven through to destroy here.
        entry.pause().stop().destroy();
    }

    @Test
    public void wechatLoginBindsPhone() throws Exception {
        HomeActivity home = firstLaunch();
        mineLogin(home, false);
        Activity login = next(LoginActivity.class);
        installWechat();
        click(login, R.id.agreement_is_selected);
        pause();
        click(login, R.id.login_weichat);
        wechatAnswers("wxcode:zhao");
        bindPhone(home, login, "13911110010");
        // The WeChat code "wxcode:zhao" is expected to come back as the union id stored in
        // preferences.
        assertEquals("wxunion_zhao", PreferenceUtils.getString("wx_unionid", ""));
    }

    /**
     * A new third-party account is sent to bind a phone: the user binds one by SMS code and is
     * logged in, shown on the Mine tab.
     */
    static void bindPhone(HomeActivity home, Activity login, String phone) {
        // A new third-party account goes to BindingMobileActivity instead of being logged in
        // straight away.
        Activity bind = next(BindingMobileActivity.class);
        ((TextView) bind.findViewById(R.id.binding_mobile)).setText(phone);
        enterSmsCode(bind, phone);
        click(bind, R.id.agreement_is_selected);
        pause();
        click(bind, R.id.binding_button);
        // Binding must close both the binding screen and the login screen underneath it.
        waitFor(() -> bind.isFinishing() && login.isFinishing());
        waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
        idle();
        assertEquals(LiveApp.getInstance().getUserInfo().getUserName(),
                ((TextView) home.findViewById(R.id.login)).getText().toString());
    }

    @Test
    public void weiboLoginBindsPhone() {
        HomeActivity home = firstLaunch();
        mineLogin(home, false);
        Activity login = next(LoginActivity.class);
        // Sets the account the Weibo stub will report; no code hand-back is needed, unlike WeChat.
        Weibo.setLoginAccount("wb8899", "wbtoken:wb8899");
        click(login, R.id.agreement_is_selected);
        pause();
        click(login, R.id.login_sina);
        bindPhone(home, login, "13911110030");
    }

    @Test
    public void realNameAndFaceLogin() {
        // The face-scan stub is wired to set the verified token that ZIMFacade reports; the
        // failure test below sets both to null.
        server.setFaceCamera(ZIMFacade::setVerifiedToken);
        HomeActivity home = firstLaunch();
        mineLogin(home, false);
        Activity login = next(LoginActivity.class);
        click(login, R.id.replace_phone_number);
        // The replace-number button leads through AuthDialog to the real-name screen.
        dialog(AuthDialog.class).findViewById(R.id.auth).performClick();
        Activity realName = next(RealNameLoginActivity.class);
        ((TextView) realName.findViewById(R.id.name)).setText("李明");
        ((TextView) realName.findViewById(R.id.id_num)).setText("310101199002150025");
        click(realName, R.id.next);
        waitFor(() -> realName.isFinishing() && login.isFinishing());
        // The user id and the Mine label must match the account the test server links to this name
        // and ID number.
        assertEquals("10002", LiveApp.getInstance().getUserInfo().getUserId());
        assertEquals("篮球记者小李", ((TextView) home.findViewById(R.id.login)).getText().toString());
    }

    /** Without a number the phone can give (JVerification refuses), the gate falls back to the phone login page. */
    @Test
    public void oneTapRefusedFallsBackToPhoneLogin() {
        // A null login token makes JVerification refuse, so the gate falls back to LoginActivity
        // and no token is set.
        JVerificationInterface.setLoginToken(null);
        mineLogin(firstLaunch(), true);
        next(LoginActivity.class);
        assertNull(LiveApp.getInstance().getToken());
    }

    @Test
    public void phoneLoginRefusesBadNumberMissingAgreementAndWrongCode() {
        mineLogin(firstLaunch(), false);
        Activity login = next(LoginActivity.class);
        TextView phone = login.findViewById(R.id.phone_number);
        // This number has ten digits, one short of a mobile number, so the app refuses it locally
        // and the server never issues a code.
        phone.setText("1391111001");
        pause();
        click(login, R.id.get_auth_code);
        assertEquals("手机号码无效!", toast());
        assertNull(server.smsCode("1391111001"));

        phone.setText("13911110011");
        pause();
        click(login, R.id.get_auth_code);
        // The countdown view becoming visible shows that a code was requested for the valid
        // number.
        waitFor(() -> login.findViewById(R.id.down_time).getVisibility() == View.VISIBLE);
        ((TextView) login.findViewById(R.id.auth_code)).setText("000000");
        pause();
        click(login, R.id.login);
        // Logging in with the agreement unticked only shows a popup window and sends nothing.
        assertNotNull(shadowOf(app()).getLatestPopupWindow());
        click(login, R.id.agreement_is_selected);
        pause();
        click(login, R.id.login);
        // With the agreement ticked, the wrong code reaches the server and its refusal shows as a
        // toast.
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(LiveApp.getInstance().getToken());
    }

    /** A face that does not pass the scan logs nobody in. */
    @Test
    public void faceScanFailureLogsNobodyIn() {
        // With no face camera hook and no verified token, the face scan fails.
        server.setFaceCamera(null);
        ZIMFacade.setVerifiedToken(null);
        mineLogin(firstLaunch(), false);
        click(next(LoginActivity.class), R.id.replace_phone_number);
        dialog(AuthDialog.class).findViewById(R.id.auth).performClick();
        Activity realName = next(RealNameLoginActivity.class);
        ((TextView) realName.findViewById(R.id.name)).setText("李明");
        ((TextView) realName.findViewById(R.id.id_num)).setText("310101199002150025");
        click(realName, R.id.next);
        waitFor(() -> "认证失败！".equals(toast()));
        assertFalse(realName.isFinishing());
        assertNull(LiveApp.getInstance().getToken());
    }

    /** Once the phone permission has been asked (the preference says so), the gate still logs in with the own number. */
    @Test
    public void oneTapLoginAfterPermissionAsked() {
        JVerificationInterface.setLoginToken("onekey:13911110012");
        HomeActivity home = firstLaunch();
        // Marks the permission as already asked, so the gate is tapped without answering any
        // prompt and still logs in with one tap.
        PreferenceUtils.putBoolean("request_permission", false);
        click(home, R.id.lp_menu_my);
        click(home, R.id.login_layout);
        waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
    }
}
