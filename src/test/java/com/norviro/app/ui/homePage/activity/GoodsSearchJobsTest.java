package com.norviro.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.manager.AppConfigManager;
import com.google.gson.Gson;
import com.norviro.app.BackendStandIn;
import com.norviro.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A keyword search opens the result page for that keyword, which shows the goods the search answers. */
/* A phone-sized screen: the result page stacks its filter views above the list. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchJobsTest {

    private static final String DATA = "src/test/resources/data/search";

    @After
    public void reset() {
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
    }

    @Test
    public void aKeywordSearchOpensTheResultsOfThatKeyword() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(
                    new String(Files.readAllBytes(Paths.get(DATA, "template.json")), "UTF-8"), addsAppTemplateEntity.class));
            Activity search = Robolectric.buildActivity(addsCommoditySearchActivity.class).setup().get();
            settle(search, null);
            EditText input = search.findViewById(R.id.search_et);
            input.setText("保温杯");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

            Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(addsCommoditySearchResultActivity.class.getName(), results.getComponent().getClassName());
            assertEquals("保温杯", results.getStringExtra("keyWord"));

            Activity page = Robolectric.buildActivity(addsCommoditySearchResultActivity.class, results).setup().get();
            assertTrue(shownTexts.toString(), settle(page, "保温杯 不锈钢"));
        }
    }

    private static List<String> shownTexts;

    /** Idles the main looper until a text containing {@code shown} is on screen (or a while has passed). */
    private static boolean settle(Activity activity, String shown) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<String> texts = shownTexts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            for (String text : texts) {
                if (shown != null && text.contains(shown)) return true;
            }
            if (shown == null && i >= 4) return false;
        }
        return false;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof EditText)) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
