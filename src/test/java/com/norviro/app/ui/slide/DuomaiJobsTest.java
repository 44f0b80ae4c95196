package com.norviro.app.ui.slide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.app.BackendStandIn;
import com.norviro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Duomai shops: the list loads grouped under letter headers, and the search box filters shops by name. */
@RunWith(RobolectricTestRunner.class)
public class DuomaiJobsTest {

    @Test
    public void shopListLoadsAndSearchFilters() throws Exception {
        // try-with-resources closes BackendStandIn after the test, also when an assertion fails.
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/duomai")) {
            addsDuoMaiShopActivity activity = Robolectric.buildActivity(addsDuoMaiShopActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), addsDuoMaiShopActivity.class)
                            .putExtra(addsDuoMaiShopActivity.EXTRA_TITLE, "Shops")).setup().get();
            settle();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // headers A and B plus three shops
            assertEquals(5, list.getAdapter().getItemCount());

            ((EditText) activity.findViewById(R.id.et_search_top)).setText("Ac");
            assertEquals(1, list.getAdapter().getItemCount());
        }
    }

    /**
     * Lets the load finish. Each of ten rounds moves the main looper 100 ms and sleeps 30 ms of
     * real time, so replies from background threads can post back. It then waits for
     * BackendStandIn's outstanding replies.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }
}
