package cn.alsafen.liveplus;

import android.app.Activity;
import android.app.Dialog;

import com.weldalia.basketball.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would, against the backend stand-in: the launcher activity, the
 * agreement (agreed), then the home screen, drawn into target/app-start.png.
 * Run with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.right).performClick();
        }
        Activity home = next(HomeActivity.class);
        long until = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > until);
        System.out.println("app started: " + screenshot(home, "app-start").getAbsolutePath());
    }
}
