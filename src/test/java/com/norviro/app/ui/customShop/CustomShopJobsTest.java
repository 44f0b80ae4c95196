package com.norviro.app.ui.customShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.commonlib.manager.UserManager;
import com.commonlib.util.CommonUtils;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.customShop.activity.CSSecKillActivity;
import com.norviro.app.ui.customShop.activity.CustomShopGroupActivity;
import com.norviro.app.ui.customShop.activity.CustomShopPreLimitActivity;
import com.norviro.app.ui.customShop.activity.CustomShopPreSaleActivity;
import com.norviro.app.ui.customShop.activity.MyCSGroupActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopGoodsDetailsActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopGoodsTypeActivity;
import com.norviro.app.ui.customShop.adapter.addsMyCategroyListAdapter;
import com.norviro.app.ui.liveOrder.newRefund.addsNewCustomShopOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Custom shop: the shop home lists its goods; a category tab's sub-category opens its goods list; a category's goods
 * list loads and shows its goods; a goods detail loads by id; the presale page lists its goods; a group row's order
 * button opens its shop order; the seckill entry shows a tab per time slot; the group grid spaces its columns.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomShopJobsTest {

    @Test
    public void goodsListLoadsAndDetailLoadsById() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            // a shop category route (type shop_category), as a configured entry opens it
            addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "shop_category", "7", "", "Tea", "");
            addsCustomShopGoodsTypeActivity listScreen = JobViews.started(addsCustomShopGoodsTypeActivity.class);
            assertTrue(b.lastRequest("customShopGoodsList").contains("id=7"));
            RecyclerView goods = JobViews.layout(listScreen.findViewById(R.id.lv_search_result));
            assertEquals(2, goods.getAdapter().getItemCount());
            View first = goods.getLayoutManager().findViewByPosition(0);
            assertEquals("Green tea", ((TextView) first.findViewById(R.id.tv_commodity_name)).getText().toString());

            // the user taps the first goods
            first.performClick();
            addsCustomShopGoodsDetailsActivity detailScreen = JobViews.started(addsCustomShopGoodsDetailsActivity.class);
            assertTrue(b.lastRequest("customShopGoodsDetails").contains("goods_id=55"));
            assertEquals("Green tea", ((TextView) detailScreen.findViewById(R.id.commodity_details_name)).getText().toString());
            assertEquals("￥12.5", ((TextView) detailScreen.findViewById(R.id.commodity_details_quanhou_price)).getText().toString());
        }
    }

    @Test
    public void pickedSpecAndCountGoToTheCart() throws Exception {
        JobViews.signIn("tok-3");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            addsPageManager.openCustomShopGoodsDetails(RuntimeEnvironment.getApplication(), "55", "", 0);
            Activity detail = Robolectric.buildActivity(addsCustomShopGoodsDetailsActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settle();
            click(detail.findViewById(R.id.goto_goods_add_to_cart));
            ViewGroup packs = detail.findViewById(R.id.flowLayout1);
            assertEquals("Bag", ((TextView) packs.getChildAt(1).findViewById(R.id.fl_item_tv)).getText().toString());
            click(packs.getChildAt(1));
            assertEquals("已选择：Bag", ((TextView) detail.findViewById(R.id.goods_model_has_choose_des)).getText().toString());
            click(detail.findViewById(R.id.bt_right));
            click(detail.findViewById(R.id.bt_goods_model_sure));
            settle();
            String sent = b.lastRequest("liveCartAdd");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("type=3, goods_id=55, title=s-bag,") && sent.contains("num=2"));
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void shopHomeListsItsGoods() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            addsCustomShopActivity shop = openShop();
            addsMyCategroyListAdapter goods = find(shop.findViewById(android.R.id.content));
            assertEquals(2, goods.getData().size());
            assertEquals("Black tea", goods.getData().get(1).getGoods_name());
        }
    }

    @Test
    public void categoryTabSubCategoryTapOpensItsGoodsList() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            addsCustomShopActivity shop = openShop();
            // the user taps the category's tab
            View tab = JobViews.find(shop.findViewById(R.id.bbs_home_tab_type), "Tea");
            assertNotNull("no category tab", tab);
            while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
            tab.performClick();
            settle();
            assertEquals(1, ((ViewPager) shop.findViewById(R.id.bbs_home_viewPager)).getCurrentItem());
            // the pager slides to the tab's page as the screen draws a frame
            View window = shop.getWindow().getDecorView();
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));

            // the user taps the sub-category's name
            View name = JobViews.find(shop.findViewById(android.R.id.content), "Oolong");
            assertTrue("the sub-category is not shown", name != null && name.isShown());
            int[] at = new int[2];
            name.getLocationInWindow(at);
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(shop).getNextStartedActivity();
            assertNotNull("the tap opened nothing", next);
            assertEquals(addsCustomShopGoodsTypeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("s2", next.getStringExtra(addsCustomShopGoodsTypeActivity.EXTRA_COMMODITY_TYPE_ID));
            assertEquals("Oolong", next.getStringExtra(addsCustomShopGoodsTypeActivity.EXTRA_COMMODITY_TYPE_NAME));
        }
    }

    @Test
    public void presalePageListsItsGoods() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            ARouter.getInstance().build("/android/CustomShopPreSalePage").navigation(RuntimeEnvironment.getApplication());
            Activity page = Robolectric.buildActivity(CustomShopPreSaleActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settle();
            View first = JobViews.find(JobViews.layout(page.findViewById(android.R.id.content)), "Spring tea");
            assertTrue("no goods row shown", first != null && first.isShown());
            assertTrue("the row is " + first.getHeight() + " px high", first.getHeight() > 0);
        }
    }

    @Test
    public void limitSaleRowScrolledInShowsItsOwnTime() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            addsPageManager.openCustomShopPreLimit(RuntimeEnvironment.getApplication());
            CustomShopPreLimitActivity page = JobViews.started(CustomShopPreLimitActivity.class);
            RecyclerView list = (RecyclerView) JobViews.find(page.findViewById(R.id.view_pager), RecyclerView.class);
            // the user scrolls from the started goods down to the ones not started yet
            for (int i = 0; i < 30; i++) {
                list.scrollBy(0, 100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View row = JobViews.find(list, "Later tea 9");
            assertNotNull("the last goods is not shown", row);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
                if (title != null && title.getText().toString().startsWith("Later tea")) {
                    String tips = ((TextView) list.getChildAt(i).findViewById(R.id.tv_tips)).getText().toString();
                    assertTrue(title.getText() + ": " + tips, tips.startsWith("活动时间："));
                }
            }
        }
    }

    @Test
    public void groupRowOrderButtonOpensItsShopOrder() throws Exception {
        JobViews.signIn("tok-3");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            ARouter.getInstance().build("/android/MyCSGroupPage").navigation(RuntimeEnvironment.getApplication());
            Activity groups = Robolectric.buildActivity(MyCSGroupActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settle();
            RecyclerView list = JobViews.layout(groups.findViewById(R.id.recyclerView));
            click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_order_info));
            Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(addsNewCustomShopOrderDetailActivity.class.getName(), order.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(addsNewCustomShopOrderDetailActivity.class, order).setup().get();
            settle();
            assertTrue(b.lastRequest("customOrderDetail").contains("order_id=905"));
            assertEquals("SN905", ((TextView) detail.findViewById(R.id.order_No)).getText().toString());
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void seckillEntryShowsATabPerTimeSlotStartedOnTheActiveOne() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            addsPageManager.openCsSecKill(RuntimeEnvironment.getApplication());
            Activity seckill = Robolectric.buildActivity(CSSecKillActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settle();
            ViewPager slots = seckill.findViewById(R.id.view_pager);
            assertNotNull("no time slots", slots);
            assertEquals(3, slots.getAdapter().getCount());
            assertEquals("14点场", slots.getAdapter().getPageTitle(1).toString());
            assertEquals(1, slots.getCurrentItem());
            settle();
            assertTrue(b.requests().toString(), b.requests().toString().contains("key=14"));
        }
    }

    @Test
    public void groupGridSpacesItsTwoColumns() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/customShop")) {
            addsPageManager.openCustomShopGroup(RuntimeEnvironment.getApplication());
            Activity group = Robolectric.buildActivity(CustomShopGroupActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settle();
            RecyclerView grid = JobViews.layout((RecyclerView) JobViews.find(group.findViewById(R.id.refreshLayout), RecyclerView.class));
            View left = grid.getLayoutManager().findViewByPosition(0);
            View right = grid.getLayoutManager().findViewByPosition(1);
            assertEquals(2 * CommonUtils.dp2px(group, 4), right.getLeft() - left.getRight());
        }
    }

    /** The shop home as its route (/android/MyShopPage) opens it. */
    private static addsCustomShopActivity openShop() throws InterruptedException {
        addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "native", "MyShopPage", "", "", "");
        return JobViews.started(addsCustomShopActivity.class);
    }

    /** The shop home's goods adapter, in whichever pager page holds it. */
    private static addsMyCategroyListAdapter find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof addsMyCategroyListAdapter) {
            return (addsMyCategroyListAdapter) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addsMyCategroyListAdapter found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks and runs what the click posts (butterknife re-enables its clicks by a post). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }
}
