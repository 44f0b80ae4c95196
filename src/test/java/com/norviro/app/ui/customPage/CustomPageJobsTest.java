package com.norviro.app.ui.customPage;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norviro.app.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A custom page, as a home tab without a page name opens it, shows the configured name and its goods module's goods. */
@RunWith(RobolectricTestRunner.class)
public class CustomPageJobsTest {

    @Test
    public void theCustomPageShowsItsNameAndGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn("src/test/resources/data/custompage")) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, addsCustomPageFragment.newInstance(2, "7", "")).commitNow();
            assertNotNull("the page name is not shown", waitForText(host.getWindow().getDecorView(), "会员专区"));
            assertNotNull("the goods are not shown", waitForText(host.getWindow().getDecorView(), "坚果礼盒"));
        }
    }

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
