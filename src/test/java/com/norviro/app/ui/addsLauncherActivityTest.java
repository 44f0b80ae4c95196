package com.norviro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.norviro.app.BackendStandIn;
import com.norviro.app.addsHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class addsLauncherActivityTest {

    private static Intent launch() throws InterruptedException {
        Robolectric.buildActivity(addsLauncherActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void firstRunShowsTheGuideWithTheFetchedTemplateAndALaterRunTheHome() throws Exception {
        SPManager.getInstance().putInt("version_code", 0);
        try (BackendStandIn backend = new BackendStandIn("stubs/server/data")) {
            assertEquals(addsGuidanceActivity.class.getName(), launch().getComponent().getClassName());
            assertEquals(3, AppConfigManager.getInstance().getTabList().size());

            SPManager.getInstance().putInt("version_code", 10);
            assertEquals(addsHomeActivity.class.getName(), launch().getComponent().getClassName());
        }
    }
}
