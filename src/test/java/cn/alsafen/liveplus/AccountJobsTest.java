package cn.alsafen.liveplus;

import static cn.alsafen.liveplus.LoginJobsTest.installWechat;
import static cn.alsafen.liveplus.LoginJobsTest.loggedIn;
import static cn.alsafen.liveplus.LoginJobsTest.mineLogin;
import static cn.alsafen.liveplus.LoginJobsTest.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.common.view.TitleBar;
import com.tencent.tauth.Tencent;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.login.AccountSecurityActivity;
import com.weldalia.basketball.activity.login.AccountVerificationActivity;
import com.weldalia.basketball.activity.login.LoginActivity;
import com.weldalia.basketball.activity.login.PhoneNumReplaceActivity;
import com.weldalia.basketball.activity.mine.SettingActivity;
import com.weldalia.basketball.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.alsafen.liveplus.activity.WebFragmentActivity;
import weibo.Weibo;

/** Log out, third-party bindings, change the bound phone, cancel the account. */
public class AccountJobsTest extends AppTest {

    /** Mine tab's title bar → the settings icon (beside the message icon). */
    static Activity settings(HomeActivity home) {
        // Index 1 relies on the right view holding the message icon first; if the title bar's
        // icons are reordered, this clicks a different one.
        TitleBar bar = fragment(home, MineFragment.class).getView().findViewById(R.id.title_bar);
        ((ViewGroup) bar.getRightView()).getChildAt(1).performClick();
        // Under Robolectric the click only records the intent; next waits for one naming
        // SettingActivity and builds that screen.
        return next(SettingActivity.class);
    }

    /**
     * Callers tap the binding rows only after this returns, once user_phone has turned visible, so
     * the rows act on the loaded account.
     */
    static Activity accountSecurity(Activity settings) {
        click(settings, R.id.account_parent);
        Activity security = next(AccountSecurityActivity.class);
        waitFor(() -> security.findViewById(R.id.user_phone).getVisibility() == View.VISIBLE);
        return security;
    }

    /**
     * Every yes/no prompt in these tests takes its answer from the dialog's right button; idle
     * lets the work posted by that answer run before the test checks anything.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        idle();
    }

    @Test
    public void logOut() {
        HomeActivity home = loggedIn("13911110020");
        Activity settings = settings(home);
        click(settings, R.id.logout);
        confirm();
        // Logging out closes settings, drops the token and puts the Mine tab back to its sign-in
        // label.
        assertTrue(settings.isFinishing());
        assertNull(LiveApp.getInstance().getToken());
        assertEquals("点击登录", ((TextView) home.findViewById(R.id.login)).getText().toString());
    }

    @Test
    public void bindAndUnbindQq() {
        Activity security = accountSecurity(settings(loggedIn("13911110021")));
        Tencent.setLoginAccount("qq5566", "qqtoken:qq5566", 7776000);
        click(security, R.id.binding_qq);
        TextView qq = security.findViewById(R.id.user_qq);
        waitFor(() -> qq.getVisibility() == View.VISIBLE);
        assertEquals("QQ用户5566", qq.getText().toString());
        // The same row, now bound, asks to unbind instead; confirm accepts, and the bind status
        // label shows again.
        click(security, R.id.binding_qq);
        confirm();
        waitFor(() -> qq.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, security.findViewById(R.id.bind_status_qq).getVisibility());
    }

    @Test
    public void bindWeibo() {
        Activity security = accountSecurity(settings(loggedIn("13911110031")));
        Weibo.setLoginAccount("wb7788", "wbtoken:wb7788");
        click(security, R.id.binding_sina);
        TextView sina = security.findViewById(R.id.user_sina);
        waitFor(() -> sina.getVisibility() == View.VISIBLE);
        assertEquals("微博用户7788", sina.getText().toString());
    }

    @Test
    public void changeBoundPhoneBySmsCode() {
        Activity security = accountSecurity(settings(loggedIn("13911110022")));
        // Changing the phone first asks for confirmation, then checks the current number by SMS
        // before a new one can be entered.
        click(security, R.id.binding_mobile);
        confirm();
        Activity verify = next(AccountVerificationActivity.class);
        enterSmsCode(verify, "13911110022");
        // Without pause, this tap would come within a second of the code-request tap and
        // ClickThrottle would drop it as a double tap.
        pause();
        click(verify, R.id.binding_button);
        Activity replace = next(PhoneNumReplaceActivity.class);
        ((TextView) replace.findViewById(R.id.binding_mobile)).setText("13911110023");
        enterSmsCode(replace, "13911110023");
        pause();
        click(replace, R.id.binding_button);
        waitFor(() -> replace.isFinishing() && verify.isFinishing());
        TextView phone = security.findViewById(R.id.user_phone);
        // Only the last four digits are compared, so the shown number need not appear in full.
        waitFor(() -> phone.getText().toString().endsWith("0023"));
    }

    @Test
    public void cancelAccountOpensTheConfiguredPage() {
        Activity security = accountSecurity(settings(loggedIn("13911110024")));
        click(security, R.id.logout_account);
        Activity web = next(WebFragmentActivity.class);
        // the web view's loads are not kept (only the last one, a script), so the page asked for is checked
        assertEquals(url("/web/account/cancel"), web.getIntent().getStringExtra("url"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.web_view).getVisibility());
    }

    /** A WeChat account bound in account security logs in without asking for a phone. */
    @Test
    public void boundWechatLogsStraightIntoItsAccount() throws Exception {
        HomeActivity home = loggedIn("13911110025");
        String userId = LiveApp.getInstance().getUserInfo().getUserId();
        Activity settings = settings(home);
        Activity security = accountSecurity(settings);
        installWechat();
        // The user info object is kept to compare by identity: the bind counts as done only once
        // the app holds a new one, not merely when the label shows.
        Object before = LiveApp.getInstance().getUserInfo();
        click(security, R.id.binding_wx);
        wechatAnswers("wxcode:qian");
        TextView wx = security.findViewById(R.id.user_wx);
        waitFor(() -> wx.getVisibility() == View.VISIBLE && LiveApp.getInstance().getUserInfo() != before);
        assertEquals("微信用户qian", wx.getText().toString());

        // Closing account security leaves settings in front, so the logout tap and its confirm act
        // there.
        security.finish();
        click(settings, R.id.logout);
        confirm();
        mineLogin(home, false);
        Activity login = next(LoginActivity.class);
        // The agreement box must be ticked before WeChat login; pause keeps the next tap from
        // counting as a double tap.
        click(login, R.id.agreement_is_selected);
        pause();
        click(login, R.id.login_weichat);
        // A new authorization takes its own code, distinct from the one used to bind.
        wechatAnswers("wxcode:qian:2");
        waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
        // The same user id proves the bound WeChat account signs into the original account rather
        // than a new one.
        assertEquals(userId, LiveApp.getInstance().getUserInfo().getUserId());
        assertTrue(login.isFinishing());
    }
}
