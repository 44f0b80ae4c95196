package com.norviro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.addsHomeActivity;
import com.norviro.app.ui.user.addsUserAgreementActivity;
import com.norviro.app.ui.webview.addsApiLinkH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class addsLauncherActivityTest {

    /**
     * Without the agreement dialog; used where the dialog is not expected.
     */
    private static Intent launch() throws InterruptedException {
        Robolectric.buildActivity(addsLauncherActivity.class).setup();
        return JobViews.nextStarted();
    }

    /** Opens the launcher, waits for the agreement dialog and taps its button; returns the screen started next. */
    public static Intent launchAndTap(int button) throws InterruptedException {
        Robolectric.buildActivity(addsLauncherActivity.class).setup();
        // The dialog shows only after the launcher's async work; wait up to 100 rounds of 50 ms
        // looper time and 20 ms sleep.
        for (int i = 0; i < 100 && (ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // If the dialog never showed, this fails with a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        return JobViews.nextStarted();
    }

    @Test
    public void firstRunAsksTheAgreementThenShowsTheGuideWithTheFetchedTemplateAndALaterRunAsksAgainThenTheHome() throws Exception {
        // version_code 0 sends the launcher to the guide; 10 sends it to the home.
        SPManager.getInstance().putInt("version_code", 0);
        try (BackendStandIn backend = new BackendStandIn("stubs/server/data")) {
            // 用户协议 opens the agreement over the guide without agreeing
            Intent agreement = launchAndTap(DialogInterface.BUTTON_NEUTRAL);
            assertEquals(addsUserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals("agreement", agreement.getStringExtra("INTENT_TYPE"));
            assertEquals(addsGuidanceActivity.class.getName(), JobViews.nextStarted().getComponent().getClassName());
            assertEquals(3, AppConfigManager.getInstance().getTabList().size());

            // The guide's skip writes 10 here, so this acts as a run after the guide.
            SPManager.getInstance().putInt("version_code", 10);
            assertEquals(addsHomeActivity.class.getName(), launchAndTap(DialogInterface.BUTTON_POSITIVE).getComponent().getClassName());
            // After the positive tap, a launch goes straight to the home without the dialog.
            assertEquals(addsHomeActivity.class.getName(), launch().getComponent().getClassName());
        }
    }

    @Test
    public void aStartAfterTheHomeCachedASplashAdShowsItsCountDownToHomeAndItsTapOpensTheLink() throws Exception {
        SPManager.getInstance().putInt("version_code", 10);
        // Lets launch() go on without tapping a dialog.
        SPManager.getInstance().putBoolean("10USER_SERVICE", true);
        try (BackendStandIn backend = new BackendStandIn("src/test/resources/data/start")) {
            // The first start goes to the home, which caches the splash ad that the next start
            // shows.
            Robolectric.buildActivity(addsHomeActivity.class, launch()).setup();
            // Waits for the home's requests so the ad is cached before the next launch.
            BackendStandIn.awaitReplies();
            // Clears the home's starts so the next one read is the launcher's.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

            Intent ad = launch();
            assertEquals(addsAdActivity.class.getName(), ad.getComponent().getClassName());
            addsAdActivity screen = Robolectric.buildActivity(addsAdActivity.class, ad).setup().get();
            TextView skip = screen.findViewById(R.id.tv_skip);
            assertEquals("跳过 5", skip.getText().toString());
            // The count drops by one each second: 2.1 s takes it from 5 to 3.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            assertEquals("跳过 3", skip.getText().toString());
            // Three more seconds reach zero; the screen finishes and opens the home.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(screen.isFinishing());
            assertEquals(addsHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // A fresh ad screen, since the first one has finished.
            screen = Robolectric.buildActivity(addsAdActivity.class, ad).setup().get();
            screen.findViewById(R.id.iv_ad).performClick();
            assertEquals(addsHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // A tap starts the home first, then the ad's link over it.
            Intent link = JobViews.nextStarted();
            assertEquals(addsApiLinkH5Activity.class.getName(), link.getComponent().getClassName());
            assertEquals("https://example.com/sale", link.getStringExtra("h5_url"));
        }
    }
}
