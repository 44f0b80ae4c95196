package com.norviro.app.ui.goodsList;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.norviro.app.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The hot list, opened with its list id, shows the goods the rank answers. */
/* A phone-sized screen, so that both goods rows fit below the list header. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class HotGoodsJobsTest {

    @Test
    public void theHotListShowsTheRankedGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn("src/test/resources/data/hotlist")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), addsGoodsHotListActivity.class)
                    .putExtra(addsGoodsHotListActivity.EXTRA_ID, "3").putExtra(addsGoodsHotListActivity.EXTRA_NAME, "热销榜");
            Activity page = Robolectric.buildActivity(addsGoodsHotListActivity.class, intent).setup().get();
            // Each lookup waits on its own, so a row that binds late still counts.
            assertNotNull("the first goods is not shown", waitForText(page.getWindow().getDecorView(), "纯棉T恤"));
            assertNotNull("the second goods is not shown", waitForText(page.getWindow().getDecorView(), "保温杯"));
        }
    }

    /**
     * Up to 20 rounds of 100 ms looper time and 20 ms real time, about two seconds of looper time.
     * Returns the first visible text view holding the text, or null.
     */
    private static View waitForText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            View found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE cuts off its whole subtree, so rows inside a hidden container
        // never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
