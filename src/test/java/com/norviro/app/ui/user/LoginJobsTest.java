package com.norviro.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.commonlib.util.Base64Utils;
import com.commonlib.widget.TimeButton;
import com.norviro.app.BackendStandIn;
import com.norviro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Login: the SMS code button checks the phone, sends the code request and counts down. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void smsCodeButtonSendsRequestAndCountsDown() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/login")) {
            addsLoginbyPhoneActivity activity = open();
            ((EditText) activity.findViewById(R.id.phone_login_et_phone)).setText("13800138000");
            TimeButton button = activity.findViewById(R.id.timeBtn_get_sms_code);
            button.performClick();
            settleUntil(() -> button.getStatus() == TimeButton.STATUS_COUNTING);

            String request = b.lastRequest("getSmsCode");
            assertNotNull("no getSmsCode request", request);
            assertTrue(request, request.contains("mobile=" + Base64Utils.encode("13800138000")));
            assertTrue(request, request.contains("type=mobilelogin"));
            assertEquals(TimeButton.STATUS_COUNTING, button.getStatus());
            assertFalse(button.isEnabled());
        }
    }

    @Test
    public void smsCodeButtonRefusesBadPhone() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/login")) {
            addsLoginbyPhoneActivity activity = open();
            ((EditText) activity.findViewById(R.id.phone_login_et_phone)).setText("12345");
            TimeButton button = activity.findViewById(R.id.timeBtn_get_sms_code);
            button.performClick();
            settle();

            assertNull(b.lastRequest("checkMobileInfo"));
            assertEquals(TimeButton.STATUS_IDLE, button.getStatus());
        }
    }

    private static addsLoginbyPhoneActivity open() throws InterruptedException {
        addsLoginbyPhoneActivity activity = Robolectric.buildActivity(addsLoginbyPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), addsLoginbyPhoneActivity.class)).setup().get();
        settle();
        return activity;
    }

    static void settle() throws InterruptedException {
        settleUntil(() -> false);
    }

    /** Runs the main looper in small real-time steps until done holds (or about three seconds). */
    static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
