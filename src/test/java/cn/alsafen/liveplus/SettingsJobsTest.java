/*
 * Drives the settings screen, the complaint form and the About screen on Robolectric, through
 * helpers inherited from AppTest such as click, tap, dialog, next, waitFor, toast and screenshot.
 * Most tests reach settings by the route a new user takes, through settings(), then act on one row
 * and check what follows: a preference written, an intent started, a dialog shown, a file deleted
 * or a toast. Robolectric's getNextStartedActivity removes the intent it returns, so the checks
 * that read it must come in the same order the taps started those activities.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lib.basic.PreferenceUtils;
import com.weldalia.basketball.activity.mine.AboutActivity;
import com.weldalia.basketball.activity.mine.ComplaintActivity;
import com.weldalia.basketball.activity.mine.TextSizeSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Locale;

import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.InputDialog;
import cn.jiguang.verifysdk.api.JVerificationInterface;

/** Settings, a complaint and About. */
public class SettingsJobsTest extends AppTest {

    /** A new user: launch → agreement → home → Mine → the gear. */
    static Activity settings() {
        // tab() comes from AppTest and selects the Mine tab on home; AccountJobsTest then opens
        // settings from there.
        return AccountJobsTest.settings(tab(R.id.lp_menu_my));
    }

    @Test
    public void settingsClearCacheSwitchDownloadsTextSizeRatePushAndAgreements() throws Exception {
        // setLength extends the file to 3 * 1024 * 1024 = 3,145,728 bytes without writing data;
        // divided by 1024 twice that is 3.0, which the cache row shows as "3.0MB".
        File junk = new File(app().getCacheDir(), "junk.bin");
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            f.setLength(3 * 1024 * 1024);
        }
        Activity settings = settings();
        TextView cache = settings.findViewById(R.id.cache);
        // The cache size is filled in after the screen opens, so the label is polled.
        waitFor(() -> cache.getText().toString().equals("3.0MB"));
        screenshot(settings, "settings");
        assertEquals("版本号3.1.5", ((TextView) settings.findViewById(R.id.about)).getText().toString());
        // The size is cleared only after the confirm button of the CommonDialog; the label then
        // drops to 0.0MB and the file is gone.
        click(settings, R.id.cache);
        tap(dialog(CommonDialog.class), "确定");
        waitFor(() -> cache.getText().toString().equals("0.0MB"));
        assertFalse(junk.exists());

        click(settings, R.id.down_switch);
        // The download switch starts off, since the default read here is false, so one tap must
        // store true.
        assertTrue(PreferenceUtils.getBoolean("cba_prefs_down_switch", false));

        click(settings, R.id.push_switch);
        // The push row opens the system app-details page, addressed by a "package:" URI for this
        // app.
        Intent push = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", push.getAction());
        assertEquals("package:" + app().getPackageName(), push.getDataString());

        click(settings, R.id.font_parent);
        Activity size = next(TextSizeSettingActivity.class);
        click(size, R.id.big);
        screenshot(size, "textsize");
        // Choosing "big" stores 2; the 1 is only the default returned if nothing was stored.
        assertEquals(2, PreferenceUtils.getInt("cba_prefs_article_text_size", 1));

        click(settings, R.id.grade_parent);
        // idle() runs the work the positive button posts, so the store intent exists before it is
        // read.
        dialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + app().getPackageName(),
                shadowOf(app()).getNextStartedActivity().getDataString());

        click(settings, R.id.agree_user_parent);
        Activity agreement = next(WebFragmentActivity.class);
        assertEquals(url("/web/agreement/user"), agreement.getIntent().getStringExtra("url"));
        assertNotNull(exact(agreement.getWindow().getDecorView(), "用户协议"));
    }

    @Test
    public void cacheSizeShowsOnADeviceWithACommaDecimalLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            File junk = new File(app().getCacheDir(), "junk.bin");
            try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
                f.setLength(3 * 1024 * 1024);
            }
            TextView cache = settings().findViewById(R.id.cache);
            waitFor(() -> cache.getText().toString().equals("3.0MB"));
        } finally {
            // Locale.setDefault is JVM-wide, so it is put back even when the wait fails, or later
            // tests would run in German.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void complaintAfterLoginGateIsSubmitted() throws Exception {
        // Sets the verification SDK's token and grants phone-state permission, so that the login
        // started by the first tap can complete without user input.
        JVerificationInterface.setLoginToken("onekey:13800000058");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity settings = settings();
        click(settings, R.id.complaint_parent);
        waitFor(() -> LiveApp.getInstance().getToken() != null);
        // Only the second tap, made once a token exists, opens the complaint screen.
        click(settings, R.id.complaint_parent);
        Activity complaint = next(ComplaintActivity.class);
        ((EditText) complaint.findViewById(R.id.content)).setText("比赛直播经常卡顿");
        ((EditText) complaint.findViewById(R.id.phone)).setText("13800000058");
        ((EditText) complaint.findViewById(R.id.email)).setText("fan@example.com");
        screenshot(complaint, "complaint");
        click(complaint, R.id.commit);
        // The form closes itself once the submission succeeds; the success toast is checked after
        // that.
        waitFor(complaint::isFinishing);
        assertEquals("提交成功，我们会尽快处理", toast());
    }

    @Test
    public void aboutShowsVersionChecksUpdateAndHidesAppInfoBehindPassword() throws Exception {
        Activity settings = settings();
        click(settings, R.id.about_parent);
        Activity about = next(AboutActivity.class);
        assertEquals("3.1.5", ((TextView) about.findViewById(R.id.version)).getText().toString());
        click(about, R.id.version_layout);
        waitFor(() -> "当前为最新版本".equals(toast()));
        // Four quick taps on the logo bring up the password dialog.
        for (int i = 0; i < 4; i++) click(about, R.id.logo);
        Dialog password = dialog(InputDialog.class);
        screenshot(about, "about");
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.password)).setText("123456");
        password.findViewById(R.id.btn).performClick();
        idle();
        assertFalse(password.isShowing());
        // After this input the dialog closes, and no activity is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void complaintChecksEachFieldBeforeSending() {
        // Opened directly, with no login, to check the validation that runs before sending.
        Activity complaint = start(new Intent(app(), ComplaintActivity.class));
        click(complaint, R.id.commit);
        assertEquals("请输入投诉内容", toast());
        ((EditText) complaint.findViewById(R.id.content)).setText("比赛直播经常卡顿");
        ((EditText) complaint.findViewById(R.id.phone)).setText("+8613800000058");
        ((EditText) complaint.findViewById(R.id.email)).setText("fan@example.com");
        // A phone number with a "+86" prefix is refused, even though the content and the email are
        // valid.
        click(complaint, R.id.commit);
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) complaint.findViewById(R.id.phone)).setText("13800000058");
        ((EditText) complaint.findViewById(R.id.email)).setText("fan@example");
        click(complaint, R.id.commit);
        assertEquals("请输入正确的邮箱地址", toast());
        assertFalse(complaint.isFinishing());
    }

    @Test
    public void logoAsksForPasswordOnlyAfterFourQuickTaps() {
        Activity about = start(new Intent(app(), AboutActivity.class));
        // Three quick taps, then a pause of over a second before a fourth: the count must start
        // over, so no dialog appears.
        for (int i = 0; i < 3; i++) click(about, R.id.logo);
        long pause = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - pause > 1000);
        click(about, R.id.logo);
        assertNull(ShadowDialog.getLatestDialog());
        // The tap before this and these three make four quick taps in a row, which shows the
        // dialog.
        for (int i = 0; i < 3; i++) click(about, R.id.logo);
        assertTrue(dialog(InputDialog.class).isShowing());
    }
}
