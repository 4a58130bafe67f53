package cn.alsafen.liveplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;

import com.zhy.http.okhttp.OkHttpUtils;

import cn.alsafen.liveplus.util.NotifyBus;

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
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 500; i++) {
            idle();
            if (d.runningCallsCount() + d.queuedCallsCount() == 0) return;
            Thread.sleep(10);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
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

    /** Draws the activity's window at a phone's size into target/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1140, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 1140);
        Bitmap bitmap = Bitmap.createBitmap(540, 1140, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target", name + ".png");
        try (FileOutputStream s = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        return out;
    }
}
