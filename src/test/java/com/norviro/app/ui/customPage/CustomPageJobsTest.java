package com.norviro.app.ui.customPage;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.manager.AppConfigManager;
import com.google.gson.Gson;
import com.norviro.app.BackendStandIn;
import com.norviro.app.addsHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** A custom page, as the home's custom-page tab opens it, shows the configured name, its menu module's entries and its goods module's goods. */
@RunWith(RobolectricTestRunner.class)
public class CustomPageJobsTest {

    private static final String DATA = "src/test/resources/data/custompage";

    /**
     * AppConfigManager is a process-wide singleton; an empty template keeps this page's config out
     * of later tests.
     */
    @After
    public void reset() {
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
    }

    @Test
    public void theCustomPageShowsItsNameMenuAndGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            // Saved before the home is built so the home builds its tabs from this template.
            AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(
                    new String(Files.readAllBytes(Paths.get(DATA, "template.json")), "UTF-8"), addsAppTemplateEntity.class));
            addsHomeActivity home = Robolectric.buildActivity(addsHomeActivity.class).setup().get();
            // Searching from the decor view also finds views the home adds from fragments.
            assertNotNull("the page name is not shown", waitForText(home.getWindow().getDecorView(), "会员专区"));
            assertNotNull("the menu module is not shown", waitForText(home.getWindow().getDecorView(), "每日签到"));
            assertNotNull("the goods are not shown", waitForText(home.getWindow().getDecorView(), "坚果礼盒"));
        }
    }

    /**
     * Up to 20 rounds of 100 ms looper time and 20 ms sleep; null if the text never shows.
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
        // Skips hidden subtrees and matches by substring.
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
