package com.norviro.app.ui.wake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.app.BackendStandIn;
import com.norviro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Wake members: the filter screen loads its choices and members, and sends the chosen filter. */
@RunWith(RobolectricTestRunner.class)
public class WakeJobsTest {

    /**
     * Idles once before the first check. It then runs up to 100 rounds of 20 ms sleep and 100 ms
     * looper time, which is about 2 s real and 10 s on the looper.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A user's swipe far up on a wheel: it settles on its last item. */
    private static void swipeUp(View wheel) {
        // All three events share one down time, so the wheel reads them as a single gesture.
        long t = SystemClock.uptimeMillis();
        // The drag runs 2000 px upward, long enough to pass the wheel's end whatever its item
        // height, so the wheel stops at its last item.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    @Test
    public void filterSendsTheChosenStatusAndDays() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/wake")) {
            Activity a = Robolectric.buildActivity(addsWakeFilterActivity.class).setup().get();
            TextView des = a.findViewById(R.id.tv_des);
            // The description is set once the member reply arrives. A leading "2" is the count of
            // the two members this data holds.
            waitFor(() -> des.getText().toString().startsWith("2"));
            assertEquals("2位会员，All", des.getText().toString());
            RecyclerView list = a.findViewById(R.id.recyclerView);
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(list.getChildCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
            assertEquals("Sleepy Sam", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());

            a.findViewById(R.id.ll_filter).performClick();
            swipeUp(a.findViewById(R.id.wheel_view_status));
            // The wheel settles through its own animation, so confirm waits until item 1 is
            // current.
            waitFor(() -> ((com.contrarywind.view.WheelView) a.findViewById(R.id.wheel_view_status)).getCurrentItem() == 1);
            a.findViewById(R.id.ll_confirm).performClick();
            // Waits for the request that carries the new filter, since the first load already
            // logged a getSmsUserList.
            waitFor(() -> {
                String l = b.lastRequest("getSmsUserList");
                return l != null && l.contains("filter_key=not_login");
            });
            String sent = b.lastRequest("getSmsUserList");
            assertNotNull(sent);
            assertTrue(sent, sent.contains("filter_key=not_login") && sent.contains("filter_value=7") && sent.contains("start_page=1"));
            TextView title = a.findViewById(R.id.tv_title_filter);
            // Waits for the reload's reply to be shown before the title is read.
            waitFor(() -> des.getText().toString().startsWith("2"));
            assertEquals("7 days-Not logged in", title.getText().toString());

            // next: the members to wake, with the chosen filter
            a.findViewById(R.id.ll_btn).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(addsWakeMemberActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("COUNT", 0));
            assertEquals("not_login", next.getStringExtra("FILTER_KEY"));
            assertEquals("7", next.getStringExtra("FILTER_VALUE"));
        }
    }
}
