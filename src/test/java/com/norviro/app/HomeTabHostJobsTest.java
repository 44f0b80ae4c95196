package com.norviro.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.commonlib.entity.addsAppTemplateEntity;
import com.norviro.app.ui.user.addsLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The home's tab bar comes from the template; a tap switches the page, and the mine tab asks for a login first. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabHostJobsTest {

    private static final String DATA = "src/test/resources/data/home";

    @After
    public void reset() {
        // The config and user managers are process singletons that outlive the test; resetting
        // them keeps later tests from seeing this template or a user.
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
        UserManager.getInstance().logout();
    }

    @Test
    public void aTabTapSwitchesThePageAndTheMineTabOpensTheLoginWhenLoggedOut() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            // The template must be saved before the home is built, because the tab bar and pages
            // are made from it.
            AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(
                    new String(Files.readAllBytes(Paths.get(DATA, "template.json")), "UTF-8"), addsAppTemplateEntity.class));
            addsHomeActivity home = Robolectric.buildActivity(addsHomeActivity.class).setup().get();
            settle();
            CommonTabLayout tabs = home.findViewById(R.id.tab_main);
            ViewPager pager = home.findViewById(R.id.home_viewpager);
            // template.json yields three pages, one per tab.
            assertEquals(3, pager.getAdapter().getCount());

            tabs.getTabView(1).performClick();
            settle();
            assertEquals(1, pager.getCurrentItem());

            // Screens started earlier are cleared, so the next started screen can only come from
            // the mine tab.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tabs.getTabView(2).performClick();
            settle();
            // While logged out the mine tab leaves the pager on page 1 and opens the login screen
            // instead.
            assertEquals(1, pager.getCurrentItem());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(addsLoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * 500 ms of virtual time for posted work, then a wait until every HTTP reply has reached its
     * screen.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        BackendStandIn.awaitReplies();
    }
}
