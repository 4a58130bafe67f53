package cn.alsafen.liveplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.basic.PreferenceUtils;
import com.lib.common.config.NetworkReceiver;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.LaunchActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.api.UpgradeChecker;
import com.weldalia.basketball.schedule.activity.FansReviewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.PrivacyActivity;
import cn.alsafen.liveplus.service.APKDownloadService;
import cn.alsafen.liveplus.view.dialog.AgreementDialog;
import cn.alsafen.liveplus.view.dialog.PingPongDialog;
import cn.alsafen.liveplus.view.dialog.UpdateDialog;
import cn.jpush.android.api.JPushInterface;

/** The update check, the home pop-up ad, and content opened from a share code, a deep link or a push. */
public class StartupJobsTest extends AppTest {

    /** Whether a shown text view under the activity's window contains the text. */
    private static boolean shows(Activity activity, String text) {
        // text() gives the matching shown view or null.
        return text(activity.getWindow().getDecorView(), text) != null;
    }

    /** A returning user opens the link liveplus://open?json=..., in the activity that the manifest's filters pick for it; home shows. */
    private static void openLink(String json) {
        // Storing the agreement as accepted skips the consent dialog, as for a returning user.
        PreferenceUtils.putBoolean("app_agreement", true);
        // Uri.encode escapes the JSON's quotes, braces and commas, so it arrives as one query
        // value.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("liveplus://open?json=" + Uri.encode(json)));
        // resolveActivity applies the manifest's intent filters; if none matches it returns null
        // and the test fails here. The explicit component makes start() launch that activity.
        ActivityInfo target = app().getPackageManager().resolveActivity(link, 0).activityInfo;
        start(link.setComponent(new ComponentName(target.packageName, target.name)));
        // The link's activity first brings up home; the content screen comes after it.
        next(HomeActivity.class);
    }

    /** A returning user taps a push notification with this extra: the receiver that the manifest declares gets it, as from the push SDK. */
    private static void openNotification(String extra, String value) throws Exception {
        PreferenceUtils.putBoolean("app_agreement", true);
        // setPackage limits the query to this app's own receivers.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app().getPackageName()).putExtra(extra, value);
        // Takes the first receiver declared for the action, creates it by reflection and calls
        // onReceive directly, as the system would when delivering the broadcast.
        ActivityInfo declared = app().getPackageManager().queryBroadcastReceivers(opened, 0).get(0).activityInfo;
        ((BroadcastReceiver) Class.forName(declared.name).newInstance()).onReceive(app(), opened);
        idle();
    }

    @Test
    public void updateDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // Any bytes will do: only their copy on disk is compared.
        byte[] apk = "PK liveplus 3.2.0".getBytes(StandardCharsets.UTF_8);
        // The "|"-separated notes fill the dialog's list, which has 3 rows for them.
        server.publishVersion("320", "3.2.0", "新增球迷评分|修复已知问题", "1", apk);
        try {
            home();
            UpdateDialog update = dialog(UpdateDialog.class);
            assertEquals(3, ((ListView) update.findViewById(R.id.list_view)).getCount());
            update.findViewById(R.id.update).performClick();
            // Robolectric records a started service without running it, so the service is built
            // from the recorded intent and run through onCreate and then onStartCommand with start
            // id 1.
            Robolectric.buildService(APKDownloadService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
            Intent[] install = new Intent[1];
            // The one-element array lets the lambda return the intent it polled; the installer
            // starts only after the download finishes.
            waitFor(() -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals("cba-v3.2.0.apk", install[0].getData().getLastPathSegment());
            // The file name comes from the version name and is saved under apk/ in the external
            // files dir.
            assertArrayEquals(apk, Files.readAllBytes(new File(app().getExternalFilesDir(null), "apk/cba-v3.2.0.apk").toPath()));
        } finally {
            withdraw("320");
        }
    }

    /** The app is opened again in the same process after an update was offered and closed; nothing newer now: the start goes on to the ad. */
    @Test
    public void openingAgainAfterAClosedUpdateGoesOnToTheAd() throws Exception {
        // With "1" as the fourth field the update dialog has a close button, which this test uses.
        server.publishVersion("320", "3.2.0", "新增球迷评分|修复已知问题", "1", new byte[]{1});
        try {
            home();
            dialog(UpdateDialog.class).findViewById(R.id.close).performClick();
            dialog(PingPongDialog.class).findViewById(R.id.close_prize).performClick();
            // Once the version is withdrawn, the second start in the same process must show no
            // update dialog and go straight to the ad.
            server.withdrawVersion("320");
            home();
            dialog(PingPongDialog.class);
        } finally {
            withdraw("320");
        }
    }

    /** Takes the version back; UpgradeChecker keeps what it last saw in statics of the process, as a new process would not. */
    private static void withdraw(String versionCode) throws Exception {
        server.withdrawVersion(versionCode);
        // The field names must match UpgradeChecker's statics, or getDeclaredField throws and the
        // test fails in cleanup.
        for (String flag : new String[]{"forceUpgrade", "upgradeDialogShown"}) {
            Field f = UpgradeChecker.class.getDeclaredField(flag);
            f.setAccessible(true);
            f.set(null, false);
        }
    }

    @Test
    public void homeAdOpensItsTarget() throws Exception {
        home();
        // The ad image opens the album it links to.
        dialog(PingPongDialog.class).findViewById(R.id.pingpong_back).performClick();
        Activity album = next(AlbumActivity.class);
        waitFor(() -> shows(album, "联赛第一阶段回顾"));
        screenshot(album, "startup-ad-album");
    }

    @Test
    public void copiedShareCodeOpensTheArticle() throws Exception {
        String page = http("/web/share/a1001");
        // The share page embeds a code such as CBA followed by one digit, "::" and the rest up to
        // the next tag; it is put on the clipboard as a user's copy would be.
        Matcher code = Pattern.compile("CBA\\d::[^<]+").matcher(page);
        assertTrue(page, code.find());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", code.group()));
        home();
        Activity article = next(ArticleActivity.class);
        waitFor(() -> shows(article, "北京雄鹰主场力克上海巨浪"));
        // The clipboard is emptied after the code is used, so the next start does not open the
        // article again.
        assertTrue(TextUtils.isEmpty(clipboard.getText()));
    }

    @Test
    public void deepLinkOpensTheFanReview() throws Exception {
        openLink("{\"code\":\"9\",\"value1\":\"5001\",\"value2\":\"101\"}");
        Activity review = next(FansReviewsDetailActivity.class);
        waitFor(() -> shows(review, "张伟"));
        screenshot(review, "startup-deeplink-review");
    }

    @Test
    public void pushNotificationOpensTheSmallVideo() throws Exception {
        // Home opens first, then the video that the payload names.
        openNotification(JPushInterface.EXTRA_EXTRA, "{\"type\":3,\"extras\":{\"videoId\":\"2004\"}}");
        next(HomeActivity.class);
        Activity video = next(PlaySmallVideoActivity.class);
        waitFor(() -> shows(video, "国家队训练探营"));
        screenshot(video, "startup-push-video");
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void agreementLinksOpenTheirPagesBeforeConsent() {
        launch();
        TextView text = dialog(AgreementDialog.class).findViewById(R.id.agreement);
        Spanned body = (Spanned) text.getText();
        ClickableSpan[] links = body.getSpans(0, body.length(), ClickableSpan.class);
        // The second clickable span in the agreement text is the privacy-policy link; following it
        // must not record consent.
        links[1].onClick(text);
        Activity privacy = next(PrivacyActivity.class);
        assertTrue(shows(privacy, "隐私政策"));
        assertFalse(PreferenceUtils.getBoolean("app_agreement", false));
    }

    @Test
    public void forcedUpdateKeepsItsDialogUp() throws Exception {
        // With "2" as the fourth field the close button is GONE, and tapping update starts the
        // download service while the dialog stays up.
        server.publishVersion("330", "3.3.0", "重要更新", "2", new byte[]{1});
        try {
            home();
            UpdateDialog update = dialog(UpdateDialog.class);
            assertEquals(View.GONE, update.findViewById(R.id.close).getVisibility());
            update.findViewById(R.id.update).performClick();
            assertTrue(shadowOf(app()).getNextStartedService().getStringExtra("downloadUrl").endsWith("/files/cba-v3.3.0.apk"));
            idle();
            assertTrue(update.isShowing());
        } finally {
            withdraw("330");
        }
    }

    @Test
    public void copiedTextThatIsNoWholeShareCodeOpensNothingAndIsCleared() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Text that is not a whole share code opens nothing: the ad shows, no activity starts, and
        // the clipboard is still emptied.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "CBA9::101"));
        home();
        dialog(PingPongDialog.class);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(clipboard.getText()));
    }

    @Test
    public void deepLinkToAGameWithoutFanRatingsIsRefused() {
        openLink("{\"code\":\"9\",\"value1\":\"5013\",\"value2\":\"101\"}");
        // This game has no open fan ratings, so the link ends at a toast and starts nothing.
        waitFor(() -> "此比赛无开放点评权限".equals(toast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void notificationWithoutPayloadOpensTheAppAtItsStart() throws Exception {
        // A message id with no extra payload.
        openNotification(JPushInterface.EXTRA_MSG_ID, "1");
        // Outside an activity, Android starts an activity only in a new task.
        assertTrue((shadowOf(app()).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The app starts at LaunchActivity and goes on to home.
        next(LaunchActivity.class);
        next(HomeActivity.class);
    }

    /** On a device without a mobile radio, wired to the network, the app's network check finds the connection. */
    @Test
    public void networkCheckOnAWiredDeviceWithoutAMobileRadioFindsTheConnection() {
        ConnectivityManager net = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the mobile network info models a device with no mobile radio; the active
        // connection is ethernet, which the check reports as OTHER.
        shadowOf(net).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkReceiver.NetState.OTHER, NetworkReceiver.getNetState(app()));
    }
}
