package com.norviro.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.Base64Utils;
import com.commonlib.widget.TimeButton;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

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
            // Stops as soon as the button counts. This keeps the countdown running when its status
            // and enabled state are checked below, since every further round would move the looper
            // 100 ms on.
            settleUntil(() -> button.getStatus() == TimeButton.STATUS_COUNTING);

            String request = b.lastRequest("getSmsCode");
            assertNotNull("no getSmsCode request", request);
            // The phone number is sent Base64-encoded, so the match uses the encoding of the typed
            // number, not the raw digits.
            assertTrue(request, request.contains("mobile=" + Base64Utils.encode("13800138000")));
            assertTrue(request, request.contains("type=mobilelogin"));
            assertEquals(TimeButton.STATUS_COUNTING, button.getStatus());
            assertFalse(button.isEnabled());
        }
    }

    @Test
    public void chosenCountrySendsItsIso() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/login")) {
            addsLoginbyPhoneActivity login = open();
            login.findViewById(R.id.phone_login_choose_country_code).performClick();
            // The country picker opens for a result. receiveResult below hands its result code and
            // intent back to the login screen.
            Intent choose = shadowOf(login).getNextStartedActivityForResult().intent;
            Activity countries = Robolectric.buildActivity(addsChooseCountryActivity.class, choose).setup().get();
            RecyclerView list = JobViews.layout(countries.findViewById(R.id.choose_country_recyclerView));
            // The row at position 1 is checked by name first, so a reordered country list fails
            // here rather than at the iso checks.
            View row = list.getLayoutManager().findViewByPosition(1);
            assertEquals("中国香港", ((TextView) row.findViewById(R.id.choose_country_name)).getText().toString());
            row.performClick();
            assertTrue(countries.isFinishing());
            shadowOf(login).receiveResult(choose, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
            assertEquals("+852", ((TextView) login.findViewById(R.id.phone_login_choose_country_code)).getText().toString());

            ((EditText) login.findViewById(R.id.phone_login_et_phone)).setText("13800138000");
            login.findViewById(R.id.timeBtn_get_sms_code).performClick();
            settleUntil(() -> b.lastRequest("getSmsCode") != null);
            // The chosen country's iso goes into both the mobile check and the code request. The
            // trailing comma keeps a longer value from matching.
            assertTrue(b.lastRequest("checkMobileInfo"), b.lastRequest("checkMobileInfo").contains("iso=HK,"));
            assertTrue(b.lastRequest("getSmsCode"), b.lastRequest("getSmsCode").contains("iso=HK,"));
        }
    }

    @Test
    public void smsCodeButtonRefusesBadPhone() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/login")) {
            addsLoginbyPhoneActivity activity = open();
            ((EditText) activity.findViewById(R.id.phone_login_et_phone)).setText("12345");
            TimeButton button = activity.findViewById(R.id.timeBtn_get_sms_code);
            button.performClick();
            // The full settle gives a request time to go out, so the null below means none was
            // sent, not that it was slow.
            settle();

            assertNull(b.lastRequest("checkMobileInfo"));
            assertEquals(TimeButton.STATUS_IDLE, button.getStatus());
        }
    }

    /** The phone login as the login screen opens it (addsPageManager.openLoginByPhone). */
    private static addsLoginbyPhoneActivity open() throws InterruptedException {
        addsPageManager.openLoginByPhone(RuntimeEnvironment.getApplication());
        Intent next = JobViews.nextStarted();
        assertNotNull("no screen opened", next);
        // Checks the target class before buildActivity, so a wrong route fails here instead of
        // setting up another screen.
        assertEquals(addsLoginbyPhoneActivity.class.getName(), next.getComponent().getClassName());
        addsLoginbyPhoneActivity activity = Robolectric.buildActivity(addsLoginbyPhoneActivity.class, next).setup().get();
        settle();
        return activity;
    }

    static void settle() throws InterruptedException {
        // The condition never holds, so all 30 rounds run: 3 s of looper time and about 0.9 s of
        // real sleep.
        settleUntil(() -> false);
        BackendStandIn.awaitReplies();
    }

    /** Runs the main looper in small real-time steps until done holds (or about three seconds). */
    static void settleUntil(BooleanSupplier done) throws InterruptedException {
        // done is checked before each round, so a condition that already holds costs no idling.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
