/*
 * Drives the app's launch flow under Robolectric and checks what each kind of launch leaves
 * behind: the stored consent flag, the fetched configuration and the restored or dropped session.
 * The first tests start from an empty store and answer the agreement dialog. The later tests seed
 * the store before launch() through storeSessionOf or storeToken, then read the Mine tab's login
 * label through mineName. The config singleton is reset before the steps that should refill it, so
 * a non-null agreement afterwards can only come from a new fetch.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lib.basic.PreferenceUtils;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.LaunchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.TokenBean;
import config.ConfigManager;

/** The first launch with the agreement, and a launch with it stored (and the session restored). */
public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchAgreeStoresConsentFetchesConfigAndGoesHome() throws Exception {
        // Clears the cached config so that the wait on getAgreement below is only satisfied by the
        // fetch this launch makes.
        ConfigManager.getInstance().setConfig(null);
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.right).performClick();
        // The default passed is false, so a true result shows the agree button actually wrote the
        // flag.
        assertTrue(PreferenceUtils.getBoolean("app_agreement", false));
        Activity home = next(HomeActivity.class);
        waitFor(() -> ConfigManager.getInstance().getAgreement() != null);
        screenshot(home, "launch-home");
    }

    @Test
    public void firstLaunchDisagreeExits() {
        Activity launch = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.left).performClick();
        idle();
        // The default passed is true, so a false result shows the disagree button wrote false
        // rather than leaving the key unset.
        assertFalse(PreferenceUtils.getBoolean("app_agreement", true));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void launchWithConsentStoredGoesHome() {
        assertNotNull(home());
    }

    @Test
    public void backFromBackgroundFetchesTheConfigAndTellsTheOpenPage() {
        home();
        Activity web = start(new Intent(app(), WebFragmentActivity.class)
                .putExtra("url", url("/web/signin")));
        settle();
        // The config is cleared only after the web page has settled, so the agreement checked at
        // the end must come from the return to the foreground.
        ConfigManager.getInstance().setConfig(null);
        toBackgroundAndBack();
        // The open page must have been sent JavaScript that mentions becameForeground.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastEvaluatedJavascript().contains("becameForeground"));
        // Coming back from the background shows the launch screen again, and it finishes itself
        // once its work is done.
        Activity launch = next(LaunchActivity.class);
        waitFor(launch::isFinishing);
        assertNotNull(ConfigManager.getInstance().getAgreement());
    }

    /** The token an earlier run stored after a one-tap login of this phone. */
    private static void storeSessionOf(String phone) throws Exception {
        // Asks the test server for a one-tap login with an "onekey:" value, the same form the
        // login tests give the verification SDK, and keeps the token from the answer's data
        // object.
        JSONObject answer = new JSONObject(http("/user/third-login/onekey-login?encryptInfo=onekey:" + phone));
        storeToken(answer.getJSONObject("data").getString("token"));
    }

    private static void storeToken(String token) {
        TokenBean stored = new TokenBean();
        stored.setToken(token);
        SessionStore.saveToken(stored);
        // Also marks the agreement as accepted, so launch() skips the dialog and goes straight on
        // with the stored token.
        PreferenceUtils.putBoolean("app_agreement", true);
    }

    /**
     * Switches home to the Mine tab and returns its login label, which shows either the user's
     * name or the guest prompt.
     */
    private static TextView mineName() {
        Activity home = next(HomeActivity.class);
        click(home, R.id.lp_menu_my);
        return home.findViewById(R.id.login);
    }

    @Test
    public void launchWithStoredTokenRestoresTheUser() throws Exception {
        storeSessionOf("13900000002");
        launch();
        TextView name = mineName();
        waitFor(() -> "篮球记者小李".contentEquals(name.getText()));
    }

    @Test
    public void launchWithExpiredTokenContinuesAsGuest() throws Exception {
        // The test expects the app to reject this token, clear it from both LiveApp and
        // SessionStore, and show the guest prompt.
        storeToken("0123456789abcdef01234567*10002");
        launch();
        TextView name = mineName();
        waitFor(() -> LiveApp.getInstance().getToken() == null);
        assertNull(SessionStore.getToken());
        assertEquals("点击登录", name.getText().toString());
    }
}
