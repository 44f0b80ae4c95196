package com.norviro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.commonlib.manager.SPManager;
import com.commonlib.manager.UserManager;
import com.norviro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First-run guide: skip records version_code 10 and opens the home. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    @Test
    public void skipRecordsVersionAndOpensHome() {
        // UserManager is a process-wide singleton; this clears any sign-in another test left.
        UserManager.getInstance().logout();
        addsGuidanceActivity activity = Robolectric.buildActivity(addsGuidanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), addsGuidanceActivity.class)).setup().get();
        activity.findViewById(R.id.tv_skip).performClick();
        // Runs the work posted by the click before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Default 0, so a missing key fails the check instead of passing.
        assertEquals(10, SPManager.getInstance().getInt("version_code", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.norviro.app.addsHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
