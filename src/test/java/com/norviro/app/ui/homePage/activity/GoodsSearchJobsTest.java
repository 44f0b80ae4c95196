package com.norviro.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.google.gson.Gson;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.ui.addsGoodsDetailCommentListActivity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.homePage.adapter.addsGoodsDetailAdapter;
import com.norviro.app.ui.mine.activity.addsMyCollectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A keyword search opens the result page for that keyword, which shows the goods the search answers; a result row opens
 * the goods detail: its pictures, head, shop, comment, detail pictures and the goods the user may like. The row's goods
 * stay in the head and are bought with the row's coupon; a collected goods shows the detail's answer instead. */
/* A phone-sized screen: the result page stacks its filter views above the list. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchJobsTest {

    private static final String DATA = "src/test/resources/data/search";

    @After
    public void reset() {
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
        UserManager.getInstance().logout();
    }

    @Test
    public void aKeywordSearchOpensTheResultsOfThatKeyword() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            assertTrue(shownTexts.toString(), settle(searchResults(DATA), "保温杯 不锈钢"));
            assertTrue(backend.lastRequest("searchTB").contains("保温杯"));
        }
    }

    @Test
    public void aSuningResultWhoseVideoLinkIsAnAddressIsShown() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA + "/suning")) {
            assertTrue(shownTexts.toString(), settle(searchResults(DATA + "/suning"), "保温杯 大容量"));
        }
    }

    @Test
    public void aResultRowOpensTheGoodsDetailWithItsPicturesShopCommentDetailPicturesAndLikedGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            Activity detail = openDetailOfResultRow();
            assertTrue(backend.lastRequest("commodityDetail").contains("commodity_id=91"));
            assertTrue(backend.lastRequest("getGoodsCommentList").contains("origin_id=91"));
            assertTrue(backend.lastRequest("commodityGoodsLikeList").contains("commodity_id=91"));

            // the user scrolls down the detail: every row the replies gave is shown
            RecyclerView list = detail.findViewById(R.id.recyclerView);
            List<String> seen = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                collectTexts(list, seen);
                list.scrollBy(0, 400);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the row's goods stay in the head: its price, not the detail's 45.00
            assertTrue(seen.toString(), seen.stream().noneMatch(t -> t.endsWith("45.00")));
            for (String shown : new String[]{"1/3", "保温杯 不锈钢", "39.90", "￥59.90", "20", "立即领券", "暖心家居旗舰店", "进入店铺",
                    "商品评价(2)", "保温好(12)", "保温效果很好", "查看全部评价", "图文详情", "猜你喜欢", "保温壶 家用"}) {
                assertTrue(shown + " not in " + seen, seen.stream().anyMatch(t -> t.equals(shown) || t.endsWith(" " + shown)));
            }
            int detailPictures = 0;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) == addsGoodsDetailAdapter.VIEW_TYPE_IMG) detailPictures++;
            }
            assertEquals(2, detailPictures);

            // the comment's more opens the comment list of the goods
            rowAt(list, addsGoodsDetailAdapter.VIEW_TYPE_COMMENT).findViewById(R.id.ll_commodity_details_comment).performClick();
            Intent comments = shadowOf(detail).getNextStartedActivity();
            assertEquals(addsGoodsDetailCommentListActivity.class.getName(), comments.getComponent().getClassName());
            assertEquals("91", comments.getStringExtra(addsGoodsDetailCommentListActivity.EXTRA_ORIGIN_ID));

            // a liked goods opens its own detail
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle(detail, null);
            list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
            Intent liked = shadowOf(detail).getNextStartedActivity();
            assertEquals(addsCommodityDetailsActivity.class.getName(), liked.getComponent().getClassName());
            Robolectric.buildActivity(addsCommodityDetailsActivity.class, liked).setup();
            settle(detail, null);
            assertTrue(backend.lastRequest("commodityDetail").contains("commodity_id=92"));

            // signed in, 领券购买 asks the link with the row's coupon
            JobViews.signIn("tok-9");
            detail.findViewById(R.id.tv_buy).performClick();
            BackendStandIn.awaitReplies();
            String request = backend.lastRequest("getTaobaoUrl");
            assertTrue(request, request.contains("activity_id=q-5101") && request.contains("biz_scene_id=bz-1"));
        }
    }

    @Test
    public void aCollectedGoodsDetailShowsTheAnsweredPrice() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            addsPageManager.openMyCollect(RuntimeEnvironment.getApplication());
            Activity collect = Robolectric.buildActivity(addsMyCollectActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertTrue(shownTexts.toString(), settle(collect, "保温杯 旧款"));
            View row = textView(collect.getWindow().getDecorView(), "保温杯 旧款");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            Intent next = shadowOf(collect).getNextStartedActivity();
            Activity detail = Robolectric.buildActivity(addsCommodityDetailsActivity.class, next).setup().get();
            assertTrue(shownTexts.toString(), settle(detail, "45.00"));
        }
    }

    @Test
    public void theDetailOfAGoodsTakenOffShelfSaysSoAndShowsNoGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA + "/offShelf")) {
            addsPageManager.openCommodityDetailOfType(RuntimeEnvironment.getApplication(), "pdd-7702", 4);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity detail = Robolectric.buildActivity(addsCommodityDetailsActivity.class, opened).setup().get();
            settle(detail, null);
            BackendStandIn.awaitReplies();
            settle(detail, null);
            assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void aNativeLinkToTheGoodsDetailOpensTheLinkedGoods() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA)) {
            addsPageManager.openRoute(RuntimeEnvironment.getApplication(), new addsRouteInfoBean("native", "CommodityDetailsPage", "91", "", null));
            Intent opened = JobViews.nextStarted();
            assertEquals(addsCommodityDetailsActivity.class.getName(), opened.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(addsCommodityDetailsActivity.class, opened).setup().get();
            settle(detail, null);
            BackendStandIn.awaitReplies();
            String request = backend.lastRequest("commodityDetail");
            assertTrue(request, request.contains("commodity_id=91"));
        }
    }

    @Test
    public void theSearchPageShowsTheHotSearchesAndAHotRowOpensItsPage() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(DATA + "/hot")) {
            addsPageManager.openCommoditySearch(RuntimeEnvironment.getApplication());
            Activity search = JobViews.started(addsCommoditySearchActivity.class);
            assertTrue(shownTexts.toString(), settle(search, "电风扇"));
            assertNotNull(backend.lastRequest("hotSearch"));
            RecyclerView hot = search.findViewById(R.id.iv_hot_list);
            assertEquals(2, hot.getAdapter().getItemCount());

            View row = textView(hot, "保温杯");
            while (row.getParent() != hot) row = (View) row.getParent();
            row.performClick();
            Intent page = JobViews.nextStarted();
            assertNotNull("the hot row opened nothing", page);
            assertEquals("https://example.com/cup", page.getStringExtra("h5_url"));
        }
    }

    /** With the template in data, types 保温杯 on the search page, searches, and opens the result page that search starts. */
    private static Activity searchResults(String data) throws Exception {
        AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get(data, "template.json")), "UTF-8"), addsAppTemplateEntity.class));
        Activity search = Robolectric.buildActivity(addsCommoditySearchActivity.class).setup().get();
        settle(search, null);
        EditText input = search.findViewById(R.id.search_et);
        input.setText("保温杯");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(addsCommoditySearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("保温杯", results.getStringExtra("keyWord"));
        return Robolectric.buildActivity(addsCommoditySearchResultActivity.class, results).setup().get();
    }

    /** Searches 保温杯, taps the result row and opens the detail it starts. */
    private static Activity openDetailOfResultRow() throws Exception {
        Activity page = searchResults(DATA);
        assertTrue(shownTexts.toString(), settle(page, "保温杯 不锈钢"));
        View row = textView(page.getWindow().getDecorView(), "保温杯 不锈钢");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertNotNull("the row opened nothing", detail);
        Activity screen = Robolectric.buildActivity(addsCommodityDetailsActivity.class, detail).setup().get();
        settle(screen, null);
        BackendStandIn.awaitReplies();
        return screen;
    }

    private static View rowAt(RecyclerView list, int viewType) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == viewType) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row of type " + viewType);
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> shownTexts = new ArrayList<>();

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
