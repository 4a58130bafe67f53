package cn.alsafen.liveplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.face.api.ZIMFacade;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ClickThrottle;
import com.tencent.tauth.Tencent;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.api.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import okhttp3.Dispatcher;
import weibo.Weibo;

import com.zhy.http.okhttp.OkHttpUtils;

import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.view.dialog.AgreementDialog;
import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * The app as a user starts it: LiveApp, then the manifest's launcher activity and whatever it
 * starts, against the backend stand-in.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared();
    }

    /**
     * Each test is a new app process, but LocalBroadcastManager's singleton and NotifyBus would keep
     * the receivers and listeners of earlier tests' screens (never destroyed here): start them afresh.
     */
    @Before
    public void freshListeners() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        for (int channel = NotifyBus.CHANNEL_1; channel <= NotifyBus.CHANNEL_4; channel++) NotifyBus.clear(channel);
    }

    /**
     * The stand-ins' test hooks and the double-tap guard are statics of the JVM too: no test finds an
     * account, face, code or last tap that an earlier test left.
     */
    @Before
    public void freshHooks() {
        JVerificationInterface.setLoginToken(null);
        Tencent.setLoginAccount(null, null, 0);
        Weibo.setLoginAccount(null, null);
        ZIMFacade.setVerifiedToken(null);
        ScanUtil.setScanResult(null);
        server.setFaceCamera(null);
        pause();
    }

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * The activities of a test end with it, newest first, as when the app's process ends: their
     * listeners on the app's static buses don't outlive the test.
     */
    @After
    public void destroyActivities() throws InterruptedException {
        awaitRequests();
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        started.clear();
        idle();
    }

    /**
     * Lets the requests a test leaves running end within it, their answers included (while its
     * screens still live), instead of reaching the next test's screens.
     */
    private static void awaitRequests() throws InterruptedException {
        for (int i = 0; i < 500 && !answered(); i++) Thread.sleep(10);
    }

    /** Whether no request is open and the answers of the ended ones have reached the app. */
    private static boolean answered() {
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        idle();
        if (d.runningCallsCount() + d.queuedCallsCount() > 0) return false;
        idle();   // an answer is handed to the main looper before its call ends
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    /**
     * Lets the app finish what it is loading, as a user pauses before the next tap: waits until no
     * request has been open for a second of the app's clock (pages load, then load more or refresh).
     */
    protected static void settle() {
        int[] quiet = {0};
        waitFor(() -> (answered() ? ++quiet[0] : (quiet[0] = 0)) >= 10);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity's fragment of that type. */
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The backend stand-in's address of that path. */
    protected static String url(String path) {
        return System.getProperty("liveplus.host") + path;
    }

    /** What the backend stand-in answers a GET of that path (as another screen or a browser asks it). */
    protected static String http(String path) throws IOException {
        try (InputStream in = new URL(url(path)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Launches the activity that the manifest names for MAIN / LAUNCHER, as the home screen would. */
    protected static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) fail("no launcher activity");
        main.setComponent(new ComponentName(app(), found.get(0).activityInfo.name));
        return start(main);
    }

    /** Creates, starts and resumes the activity that an intent names. */
    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the next activity that the app asked for, waiting for it while the main looper runs. */
    protected static Activity next(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null
                && started[0].getComponent() != null
                && (expected == null || expected.getName().equals(started[0].getComponent().getClassName())));
        return start(started[0]);
    }

    /** On a screen that binds a phone: asks for an SMS code to phone and enters the code the backend sent. */
    protected static void enterSmsCode(Activity screen, String phone) {
        pause();
        click(screen, R.id.binding_again_authcode);
        waitFor(() -> server.smsCode(phone) != null);
        ((TextView) screen.findViewById(R.id.binding_autocode)).setText(server.smsCode(phone));
    }

    /** The user leaves the app (every screen still open stops), then comes back to its last screen. */
    protected static void toBackgroundAndBack() {
        for (ActivityController<? extends Activity> c : started) {
            if (!c.get().isDestroyed()) c.pause().stop();
        }
        started.get(started.size() - 1).start().resume();
        idle();
    }

    /**
     * Runs the main looper, its clock 100 ms on each turn, until the condition holds (network answers
     * arrive on other threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the activity by id, then lets the main looper run. */
    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idle();
    }

    /** Lays the activity's window out at a phone's size, so lists make their rows. */
    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1140, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 1140);
    }

    /** Draws the activity's window at a phone's size into target/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        layout(activity);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(540, 1140, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target", name + ".png");
        try (FileOutputStream s = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        return out;
    }

    /** A returning user: the consent is stored; launcher → home. */
    protected static HomeActivity home() {
        PreferenceUtils.putBoolean("app_agreement", true);
        launch();
        return (HomeActivity) next(HomeActivity.class);
    }

    /** A new user: launcher → the agreement, agreed → home. */
    protected static HomeActivity firstLaunch() {
        launch();
        // found by type: the home screen may open dialogs of its own
        dialog(AgreementDialog.class).findViewById(R.id.right).performClick();
        return (HomeActivity) next(HomeActivity.class);
    }

    /** A new user: launcher → agreement → home → the bottom tab of that id. */
    protected static HomeActivity tab(int id) {
        HomeActivity home = firstLaunch();
        click(home, id);
        return home;
    }

    /** Signs in through the app's one-tap login (the stand-in SDK hands over this phone). */
    protected static void login(Activity activity, String phone) {
        new LoginManager(activity).oneKeyLogin(0, true, "onekey:" + phone);
        waitFor(() -> LiveApp.getInstance().getUserInfo() != null);
    }

    /** The login gate asked the activity for the phone permission: the user allows or denies it. */
    protected static void phonePermission(Activity activity, boolean allow) {
        if (allow) shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** A user's taps come more than a second apart (the app drops quicker ones as double taps). */
    protected static void pause() {
        ClickThrottle.checkClick(0, "pause");
    }

    /** A user's tap on the view, or on its nearest ancestor that takes taps. */
    protected static void tap(View v) {
        pause();
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(v.performClick());
        idle();
    }

    /** Taps what shows this text under root; returns the screen it asked for (or null). */
    protected static Intent tap(View root, String text) {
        View v = exact(root, text);
        assertNotNull("no " + text, v);
        tap(v);
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static Intent tap(Activity activity, String text) {
        return tap(activity.getWindow().getDecorView(), text);
    }

    protected static Intent tap(Dialog dialog, String text) {
        return tap(dialog.getWindow().getDecorView(), text);
    }

    /** Taps what shows this text in the latest dialog. */
    protected static void tap(String text) {
        tap(ShadowDialog.getLatestDialog(), text);
    }

    /** The latest shown dialog of that type, once one shows (the home screen may open others meanwhile). */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** What the latest toast says (the app's toasts show their own view); "" before any. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        List<View> texts = t.getView() == null ? new ArrayList<>() : views(t.getView(), v -> v instanceof TextView);
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : ((TextView) texts.get(0)).getText().toString();
    }

    /** The views under root that pass the test, in layout order. */
    protected static List<View> views(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), test));
        }
        return found;
    }

    /** What the text view of that id shows. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first shown text view that reads exactly this, or null. */
    protected static View exact(View root, String text) {
        List<View> found = views(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first shown text view whose text contains this, or null. */
    protected static View text(View root, String text) {
        List<View> found = views(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text));
        return found.isEmpty() ? null : found.get(0);
    }
}
