package com.norviro.app.ui.newHomePage;

import static org.junit.Assert.assertTrue;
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
import java.util.ArrayList;
import java.util.List;

/** The home page's goods module loads its goods from commodityList and shows their titles. */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {

    private static final String DATA = "src/test/resources/data/home";

    @After
    public void reset() {
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
    }

    @Test
    public void theHomeGoodsListShowsTheGoodsOfCommodityList() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(
                    new String(Files.readAllBytes(Paths.get(DATA, "template.json")), "UTF-8"), addsAppTemplateEntity.class));
            addsHomeActivity home = Robolectric.buildActivity(addsHomeActivity.class).setup().get();
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 20 && !shows(texts, "蓝牙耳机"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                texts.clear();
                collectTexts(home.getWindow().getDecorView(), texts);
            }
            assertTrue(texts.toString(), shows(texts, "保温杯") && shows(texts, "蓝牙耳机"));
        }
    }

    private static boolean shows(List<String> texts, String title) {
        for (String text : texts) {
            if (text.contains(title)) return true;
        }
        return false;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
