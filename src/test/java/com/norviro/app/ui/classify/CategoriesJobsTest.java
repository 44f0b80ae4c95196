package com.norviro.app.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norviro.app.BackendStandIn;
import com.norviro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The categories load from commodityClassify; a tap on one opens its goods, loaded for its id. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesJobsTest {

    @Test
    public void aCategoryTapOpensItsGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn("src/test/resources/data/classify")) {
            Activity classify = Robolectric.buildActivity(addsHomeClassifyActivity.class).setup().get();
            // The categories arrive after the commodityClassify request, so wait for the text.
            View category = waitForText(classify, "连衣裙");
            assertNotNull("the category is not shown", category);
            // The text view has no listener of its own; the tap goes to its row.
            clickRow(category);

            Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(addsCommodityTypeActivity.class.getName(), goods.getComponent().getClassName());
            assertEquals("11", goods.getStringExtra("commodity_type_id"));

            Activity page = Robolectric.buildActivity(addsCommodityTypeActivity.class, goods).setup().get();
            assertNotNull("the category's goods are not shown", waitForText(page, "碎花连衣裙"));
        }
    }

    /** A plate without subcategories hides the subcategory menu and shows the plate's goods. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPlateWithoutSubcategoriesShowsItsGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn("src/test/resources/data/classify")) {
            Intent plate = new Intent(RuntimeEnvironment.getApplication(), addsPlateCommodityTypeActivity.class)
                    .putExtra("commodity_type_name", "零食").putExtra("commodity_type_id", "42");
            Activity page = Robolectric.buildActivity(addsPlateCommodityTypeActivity.class, plate).setup().get();
            assertNotNull("the plate's goods are not shown", waitForText(page, "板块坚果"));
        }
    }

    /** Clicks the list row that holds the view. */
    private static void clickRow(View view) {
        // Climbs to the nearest ancestor with a click listener; if none, it stops at the root and
        // the assert fails.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    /**
     * Up to 20 rounds of 100 ms looper time and 20 ms sleep; null if the text never shows.
     */
    private static View waitForText(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            View found = find(activity.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        // Hidden views and everything under them are skipped, so text in a hidden menu does not
        // count.
        if (view.getVisibility() != View.VISIBLE) return null;
        // A substring match, so "连衣裙" also finds "碎花连衣裙".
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
