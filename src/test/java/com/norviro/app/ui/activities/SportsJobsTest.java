package com.norviro.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norviro.app.BackendStandIn;
import com.norviro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Sleep/walk earning: each page loads its settings, then the user's score. */
@RunWith(RobolectricTestRunner.class)
public class SportsJobsTest {

    @Test
    public void sleepPageLoadsSettingsAndScore() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            Activity activity = open(addsSleepMakeMoneyActivity.class);
            assertEquals("120", text(activity, R.id.score_number));
            assertTrue(text(activity, R.id.tv_sleep_money), text(activity, R.id.tv_sleep_money).endsWith("Coins 30"));
        }
    }

    @Test
    public void walkPageLoadsSettingsAndScore() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            Activity activity = open(addsWalkMakeMoneyActivity.class);
            assertEquals("Walk 1000 steps a day", text(activity, R.id.activities_notice));
            assertEquals("88", text(activity, R.id.tv_user_score));
            assertEquals("1234", text(activity, R.id.tv_step_number));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity open(Class<? extends Activity> screen) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return activity;
    }
}
