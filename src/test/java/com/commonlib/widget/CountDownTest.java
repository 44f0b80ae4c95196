package com.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTest {

    @Test
    public void smsButtonCountsDownThenIsEnabledAgain() {
        TimeButton button = new TimeButton(RuntimeEnvironment.getApplication());
        button.setText("get code");
        button.start();
        assertFalse(button.isEnabled());
        assertEquals(TimeButton.STATUS_COUNTING, button.getStatus());
        assertEquals("60s", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(button.isEnabled());
        assertEquals(TimeButton.STATUS_IDLE, button.getStatus());
        assertEquals("get code", button.getText().toString());
    }

    @Test
    public void smsButtonDetachedAndReattachedMidCountDownIsEnabledAgainAtTheEnd() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(screen);
        screen.setContentView(content);
        TimeButton button = new TimeButton(screen);
        button.setText("get code");
        content.addView(button);
        button.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("50s", button.getText().toString());

        // the button's view goes and comes back, as when its page is recreated or its row recycled
        content.removeView(button);
        content.addView(button);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(button.isEnabled());
        assertEquals(TimeButton.STATUS_IDLE, button.getStatus());
        assertEquals("get code", button.getText().toString());
    }

    @Test
    public void countDownTextTicksAndListenerHearsTheEnd() {
        TimeCountDownButton2 view = new TimeCountDownButton2(RuntimeEnvironment.getApplication());
        final int[] finished = {0};
        view.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                finished[0]++;
            }
        });
        view.start(3661, "left ", " to pay");
        assertEquals("left 01:01:01 to pay", view.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("left 01:00:59 to pay", view.getText().toString());
        assertEquals(0, finished[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3659));
        assertEquals("left 00:00:00 to pay", view.getText().toString());
        assertEquals(1, finished[0]);
    }
}
