package com.norviro.app.ui.newHomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.google.gson.Gson;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.addsHomeActivity;
import com.norviro.app.ui.addsGuidanceActivity;
import com.norviro.app.ui.addsLauncherActivityTest;
import com.norviro.app.ui.homePage.activity.addsCommodityDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home page's goods module loads its goods from commodityList and shows their titles, and a row opens its detail
 * once the user agreed at the launcher; a sector list loads its first page once and scrolling asks the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {

    private static final String DATA = "src/test/resources/data/home";

    @After
    public void reset() {
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
    }

    @Test
    public void aFirstStartAgreedToTheUserAgreementShowsTheHomeGoodsOfCommodityListAndARowOpensItsDetail() throws Exception {
        SPManager.getInstance().putInt("version_code", 0);
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            // the launcher fetches the template and asks for the user agreement: the user taps 同意, then skips the guide
            Intent guide = addsLauncherActivityTest.launchAndTap(DialogInterface.BUTTON_POSITIVE);
            Robolectric.buildActivity(addsGuidanceActivity.class, guide).setup().get().findViewById(R.id.tv_skip).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            addsHomeActivity home = Robolectric.buildActivity(addsHomeActivity.class, next).setup().get();
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 20 && !shows(texts, "蓝牙耳机"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                texts.clear();
                collectTexts(home.getWindow().getDecorView(), texts);
            }
            assertTrue(texts.toString(), shows(texts, "保温杯") && shows(texts, "蓝牙耳机"));

            // with the user agreement accepted, tapping a goods row opens its detail
            View row = home.getWindow().getDecorView().findViewById(R.id.tv_commodity_name);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            int[] at = new int[2];
            int[] list = new int[2];
            row.getLocationInWindow(at);
            ((View) row.getParent()).getLocationInWindow(list);
            float x = at[0] + 10, y = Math.max(at[1], list[1]) + 10;
            long t = SystemClock.uptimeMillis();
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertNotNull("the tap opened nothing", detail);
            assertEquals(addsCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("91", detail.getStringExtra("commodity_id"));
        }
    }

    @Test
    public void aSectorListLoadsItsFirstPageOnceAndScrollingAsksTheNextPage() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            addsNewHomePageSubBottomFragment sector = openSector();
            RecyclerView list = sector.getView().findViewById(R.id.recyclerView);
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(backend.lastRequest("disclosureGoodsList").contains("plate_id=5, page=1"));

            // the user pulls up at the end of the list: the next page is asked and appended
            View layout = sector.getView().findViewById(R.id.refreshLayout);
            JobViews.pullUp(layout);
            BackendStandIn.awaitReplies();
            assertTrue(backend.lastRequest("disclosureGoodsList"), backend.lastRequest("disclosureGoodsList").contains("page=2"));
            assertEquals(4, list.getAdapter().getItemCount());
        }
    }

    /** Starts the home with the template whose home is one goods sector, and finds that sector's list page. */
    private static addsNewHomePageSubBottomFragment openSector() throws Exception {
        AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get(DATA, "sector_template.json")), "UTF-8"), addsAppTemplateEntity.class));
        addsHomeActivity home = Robolectric.buildActivity(addsHomeActivity.class).setup().get();
        BackendStandIn.awaitReplies();
        addsNewHomePageSubBottomFragment sector = null;
        for (Fragment f : allFragments(home)) {
            if (f instanceof addsNewHomePageSubBottomFragment) sector = (addsNewHomePageSubBottomFragment) f;
        }
        return sector;
    }

    private static List<Fragment> allFragments(FragmentActivity activity) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return all;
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

    @Test
    public void aSectorGoodsWithoutARecommendTextOpensItsDetail() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            addsNewHomePageSubBottomFragment sector = openSector();
            RecyclerView list = JobViews.layout((RecyclerView) sector.getView().findViewById(R.id.recyclerView));
            list.getLayoutManager().findViewByPosition(0).performClick();

            // the detail reply (data/home/disclosureGoodsInfo.json) has no recommend text
            addsNewGoodsDetailActivity detail = JobViews.started(addsNewGoodsDetailActivity.class);
            assertTrue(backend.lastRequest("disclosureGoodsInfo"), backend.lastRequest("disclosureGoodsInfo").contains("31"));
            List<String> texts = new ArrayList<>();
            collectTexts(detail.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), shows(texts, "玻璃茶杯"));
        }
    }
}
