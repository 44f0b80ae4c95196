package com.norviro.app.ui.groupBuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.commonlib.config.addsCommonConstants.MeituanLocation;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.groupBuy.activity.ElemaActivity;
import com.norviro.app.ui.groupBuy.activity.MeituanCheckCityActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanCheckLocationActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

/**
 * Group buying: the home loads the city's category tabs and the first tab's shops; the city list is built
 * from the province data and a picked city returns to the location screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyJobsTest {

    @After
    public void resetLocation() {
        MeituanLocation.cityId = "";
        MeituanLocation.district = "";
        MeituanLocation.latitude = 0;
        MeituanLocation.longitude = 0;
    }

    @Test
    public void aCityWithoutCategoriesOpensTheHomeWithoutTabs() throws Exception {
        placeAt("c9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy/noCategories")) {
            Activity activity = openHome();
            assertTrue(b.lastRequest("meituanGetCityCategoryList"), b.lastRequest("meituanGetCityCategoryList").contains("city_id=c9"));
            ViewPager pager = activity.findViewById(R.id.group_buy_viewPager);
            assertTrue(pager.getAdapter() == null || pager.getAdapter().getCount() == 0);
        }
    }

    @Test
    public void theCityListOpensBeforeTheProvincesHaveArrived() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            addsPageManager.openMeituanCheckLocation(RuntimeEnvironment.getApplication());
            Activity location = JobViews.started(addsMeituanCheckLocationActivity.class);
            location.findViewById(R.id.view_choose_city).performClick();
            Activity cities = JobViews.started(MeituanCheckCityActivity.class);
            // only the hot-city header while the province data is fetched
            RecyclerView list = cities.findViewById(R.id.mt_city_recyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(1, b.count("meituanGetProvinceCityList"));
        }
    }

    @Test
    public void pullingUpTheShopsAgainLoadsAgain() throws Exception {
        placeAt("c2");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            Activity activity = openHome();
            RecyclerView shops = activity.findViewById(R.id.recycler_commodity);
            View layout = (View) shops.getParent();
            pullUp(layout);
            assertEquals(4, shops.getAdapter().getItemCount());
            // the footer has closed, so a second pull-up asks the next page again
            settle();
            pullUp(layout);
            assertEquals(6, shops.getAdapter().getItemCount());
        }
    }

    /** The group buy home's search bar opened on that category, with the words typed in. */
    private static Activity searchFor(String categoryId, String categoryName, String words) throws InterruptedException {
        addsPageManager.openMeituanSearch(RuntimeEnvironment.getApplication(), categoryId, categoryName);
        Activity activity = JobViews.started(addsMeituanSearchActivity.class);
        ((EditText) activity.findViewById(R.id.meituan_search_et)).setText(words);
        return activity;
    }

    /** The place the user has picked for group buying: that city, at 22.5, 114.1. */
    private static void placeAt(String cityId) {
        MeituanLocation.cityId = cityId;
        MeituanLocation.latitude = 22.5;
        MeituanLocation.longitude = 114.1;
    }

    private static void pullUp(View layout) throws InterruptedException {
        JobViews.pullUp(layout);
        BackendStandIn.awaitReplies();
    }

    @Test
    public void homeLoadsTabsAndShops() throws Exception {
        placeAt("c2");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            Activity activity = openHome();
            ViewPager pager = activity.findViewById(R.id.group_buy_viewPager);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals("Food", pager.getAdapter().getPageTitle(0).toString());
            assertTrue(b.lastRequest("meituanGetCityCategoryList"), b.lastRequest("meituanGetCityCategoryList").contains("city_id=c2"));

            // the first tab asks for its category's shops at the picked place
            String search = null;
            for (String line : b.requests()) {
                if (line.startsWith("POST /meituanSearch ") && line.contains("category_id=10")) search = line;
            }
            assertNotNull(b.requests().toString(), search);
            assertTrue(search, search.contains("latitude=22.5"));
            assertTrue(search, search.contains("longitude=114.1"));
            RecyclerView shops = activity.findViewById(R.id.recycler_commodity);
            assertEquals(2, shops.getAdapter().getItemCount());
        }
    }

    @Test
    public void pickedPlaceShowsOnHomeAndElemeLoadsThere() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            Activity home = openHome();
            TextView label = home.findViewById(R.id.tv_meituan_location);
            label.performClick();
            addsMeituanCheckLocationActivity pick = Robolectric.buildActivity(addsMeituanCheckLocationActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            ((EditText) pick.findViewById(R.id.et_search_address)).setText("West Lake");
            settle();
            // the place search answers one place, and the user taps it
            PoiInfo place = new PoiInfo();
            place.name = "West Lake Park";
            place.location = new LatLng(30.25, 120.15);
            PoiResult found = new PoiResult();
            found.error = SearchResult.ERRORNO.NO_ERROR;
            Field allPoi = PoiResult.class.getDeclaredField("allPoi");
            allPoi.setAccessible(true);
            allPoi.set(found, Collections.singletonList(place));
            pick.onGetPoiResult(found);
            RecyclerView places = JobViews.layout(pick.findViewById(R.id.poi_address_recyclerView));
            places.getLayoutManager().findViewByPosition(0).performClick();
            settle();
            assertTrue(pick.isFinishing());
            assertEquals("West Lake Park", label.getText().toString());

            // the "more" of the home's Eleme module (for a signed-in user, once checked)
            addsPageManager.openElema(RuntimeEnvironment.getApplication());
            Activity eleme = JobViews.started(ElemaActivity.class);
            assertEquals(1, ((ViewPager) eleme.findViewById(R.id.viewPager)).getAdapter().getCount());
            String shops = b.lastRequest("elemaShopList");
            assertNotNull(b.requests().toString(), shops);
            assertTrue(shops, MeituanLocation.latitude != 0
                    && shops.contains("select_latitude=" + MeituanLocation.latitude)
                    && shops.contains("select_longitude=" + MeituanLocation.longitude));
        }
    }

    @Test
    public void cityListBuildsFromProvincesAndPickReturnsCity() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            // no province data yet: the lookup starts the fetch
            assertNull(addsMeituanUtils.findCityId(RuntimeEnvironment.getApplication(), "\u5e7f\u4e1c", "\u6df1\u5733"));
            settle();
            assertEquals("c2", addsMeituanUtils.findCityId(RuntimeEnvironment.getApplication(), "\u5e7f\u4e1c\u7701", "\u6df1\u5733\u5e02"));

            // the group buy home's place label, then the location screen's city entry
            addsPageManager.openMeituanCheckLocation(RuntimeEnvironment.getApplication());
            Activity location = JobViews.started(addsMeituanCheckLocationActivity.class);
            location.findViewById(R.id.view_choose_city).performClick();
            Activity cities = JobViews.started(MeituanCheckCityActivity.class);
            RecyclerView list = JobViews.layout(cities.findViewById(R.id.mt_city_recyclerView));
            // the hot-city header, then the three cities by pinyin: Beijing, Guangzhou, Shenzhen
            assertEquals(4, list.getAdapter().getItemCount());
            TextView shenzhen = (TextView) list.getLayoutManager().findViewByPosition(3);
            assertEquals("\u6df1\u5733", shenzhen.getText().toString());

            shenzhen.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(cities.isFinishing());
            assertEquals("\u6df1\u5733", ((TextView) location.findViewById(R.id.tv_city)).getText().toString());
        }
    }

    @Test
    public void searchAsYouTypeListsShops() throws Exception {
        MeituanLocation.cityId = "c2";
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            // the group buy home's search bar, with its first category
            Activity activity = searchFor("10", "Food", "Noodle");
            settle();
            String search = b.lastRequest("meituanSearch");
            assertNotNull(search);
            assertTrue(search, search.contains("keyword=Noodle"));
            assertTrue(search, search.contains("category_id=10"));
            RecyclerView shops = activity.findViewById(R.id.search_result_recyclerView);
            assertEquals(2, shops.getAdapter().getItemCount());
        }
    }

    @Test
    public void filterTabShowsPriceRange() throws Exception {
        MeituanLocation.cityId = "c2";
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            Activity activity = searchFor("10", "Food", "Noodle");
            settle();
            activity.findViewById(R.id.view_filter_4).performClick();
            settle();
            PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertNotNull(filter);
            assertTrue(filter.isShowing());
            View slider = filter.getContentView().findViewById(R.id.doubleslide_withrule);
            // the price slider has no thumb size in its layout: it still shows its thumbs
            assertTrue(slider.getWidth() > 0 && slider.getHeight() > 0);
            assertEquals("1000", ((TextView) filter.getContentView().findViewById(R.id.pop_price_max)).getText().toString());
        }
    }

    /** The group buy home as its route (/android/MeituanGroupBuyPage) opens it. */
    private static Activity openHome() throws InterruptedException {
        addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "native", "MeituanGroupBuyPage", "", "", "");
        return JobViews.started(addsGroupBuyHomeActivity.class);
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }

    /** Opened on the second category, the search button searches that category. */
    @Test
    public void searchOpenedOnASecondCategorySearchesIt() throws Exception {
        MeituanLocation.cityId = "c2";
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/groupBuy")) {
            Activity activity = searchFor("20", "Hotels", "Inn");
            activity.findViewById(R.id.meituan_search_bt).performClick();
            settle();
            String search = b.lastRequest("meituanSearch");
            assertTrue(search, search.contains("keyword=Inn") && search.contains("category_id=20"));
        }
    }
}
