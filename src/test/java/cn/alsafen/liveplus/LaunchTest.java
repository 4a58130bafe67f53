package cn.alsafen.liveplus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.lib.basic.PreferenceUtils;
import com.weldalia.basketball.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import config.ConfigManager;

/** Jobs 1 and 2: the first launch with the agreement, and a launch with it stored. */
public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchAgreeStoresConsentFetchesConfigAndGoesHome() throws Exception {
        ConfigManager.getInstance().setConfig(null);
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.right).performClick();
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
        assertFalse(PreferenceUtils.getBoolean("app_agreement", true));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void launchWithConsentStoredGoesHome() {
        PreferenceUtils.putBoolean("app_agreement", true);
        launch();
        assertNotNull(next(HomeActivity.class));
    }
}
