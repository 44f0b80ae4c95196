package com.norviro.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.commonlib.manager.UserManager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.galderel.module.live.live.SeeLiveActivity;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.live.fragment.addsGoodsSelectTypeFragment;
import com.norviro.app.ui.live.fragment.addsLiveListFragment;
import com.norviro.app.ui.live.fragment.addsLiveVideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Live: the live page loads its video and room lists and a live room opens; goods select strikes through each row's
 * original price and sends the picked goods;
 * the anchor center's fans entry shows the fans and the tab counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Test
    public void liveAndVideoListsLoadAndRoomOpens() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            addsLiveMainActivity activity = openLivePage();
            settleUntil(() -> adapterCount(activity, addsLiveListFragment.class) > 0);
            Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            RecyclerView rooms = null;
            RecyclerView videos = null;
            for (Fragment tab : main.getChildFragmentManager().getFragments()) {
                if (tab instanceof addsLiveListFragment) rooms = list(tab);
                if (tab instanceof addsLiveVideoListFragment) videos = list(tab);
            }
            assertEquals(1, videos.getAdapter().getItemCount());
            assertEquals(2, rooms.getAdapter().getItemCount());
            View room = rooms.getLayoutManager().findViewByPosition(0);
            assertEquals("Evening sale", ((TextView) room.findViewById(R.id.tv_live_title)).getText().toString());

            room.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SeeLiveActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("room7", next.getStringExtra("live_room_id"));
        }
    }

    @Test
    public void goodsSelectSendsPickedGoods() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            addsPageManager.openLiveGoodsSelect(RuntimeEnvironment.getApplication(), 1);
            addsLiveGoodsSelectActivity activity = Robolectric.buildActivity(addsLiveGoodsSelectActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settleUntil(() -> adapterCount(activity, addsGoodsSelectTypeFragment.class) > 0);
            Fragment collected = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof addsGoodsSelectTypeFragment) collected = f;
            }
            RecyclerView goods = list(collected);
            assertEquals(2, goods.getAdapter().getItemCount());

            goods.getLayoutManager().findViewByPosition(1).performClick();
            assertEquals("已选择的商品（1）",
                    ((TextView) activity.findViewById(R.id.goods_more_choose_num_tv)).getText().toString());
            activity.findViewById(R.id.goods_more_choose_sure_add).performClick();
            settle();

            String request = b.lastRequest("liveRoomAddGoods");
            assertNotNull("no liveRoomAddGoods request", request);
            assertTrue(request, request.contains("goods=[{\"goods_id\":\"g2\",\"type\":1}]"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void goodsSelectRowStrikesTheOriginalPrice() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            addsPageManager.openLiveGoodsSelect(RuntimeEnvironment.getApplication(), 1);
            addsLiveGoodsSelectActivity activity = Robolectric.buildActivity(addsLiveGoodsSelectActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settleUntil(() -> adapterCount(activity, addsGoodsSelectTypeFragment.class) > 0);
            View row = list(activity.getSupportFragmentManager().getFragments().get(0)).getLayoutManager().findViewByPosition(1);
            assertEquals("80", ((TextView) row.findViewById(R.id.goods_price)).getText().toString());
            assertEquals("￥99", ((TextView) row.findViewById(R.id.goods_original)).getText().toString());
        }
    }

    @Test
    public void goodsSearchReloadsTheShownList() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            addsPageManager.openLiveGoodsSelect(RuntimeEnvironment.getApplication(), 1);
            addsLiveGoodsSelectActivity activity = Robolectric.buildActivity(addsLiveGoodsSelectActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settleUntil(() -> adapterCount(activity, addsGoodsSelectTypeFragment.class) > 0);
            ((TextView) activity.findViewById(R.id.search_et)).setText("Teapot");
            activity.findViewById(R.id.bar_action).performClick();
            settleUntil(() -> b.count("liveCollectGoodsList") == 2);
            assertEquals(2, b.count("liveCollectGoodsList"));
            ViewPager pager = activity.findViewById(R.id.live_main_viewPager);
            assertEquals(0, pager.getCurrentItem());
            Fragment shown = activity.getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
            assertEquals("Teapot", ((TextView) list(shown).getLayoutManager().findViewByPosition(1)
                    .findViewById(R.id.goods_title)).getText().toString());
        }
    }

    @Test
    public void anchorCenterFansEntryShowsFansAndTabCounts() throws Exception {
        JobViews.signIn("tok-3");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            // an anchor whose live application and certification are approved: the live page's 主播中心 opens the center
            addsLiveMainActivity live = openLivePage();
            JobViews.find(live.findViewById(android.R.id.content), "主播中心").performClick();
            Intent opened = JobViews.nextStarted();
            assertNotNull(b.lastRequest("liveApplyInfo"));
            assertEquals(addsAnchorCenterActivity.class.getName(), opened.getComponent().getClassName());
            addsAnchorCenterActivity center = Robolectric.buildActivity(addsAnchorCenterActivity.class, opened).setup().get();
            center.findViewById(R.id.ll_my_fans).performClick();
            Intent next = shadowOf(center).getNextStartedActivity();
            assertEquals(addsAnchorFansActivity.class.getName(), next.getComponent().getClassName());
            addsAnchorFansActivity fans = Robolectric.buildActivity(addsAnchorFansActivity.class, next).setup().get();
            settleUntil(() -> b.lastRequest("liveFansList") != null);

            ScaleSlidingTabLayout tabs = fans.findViewById(R.id.live_main_tab_type);
            assertEquals("关注  3", tabs.getTitleView(0).getText().toString());
            assertEquals("粉丝  12", tabs.getTitleView(1).getText().toString());
            TextView fan = fans.findViewById(R.id.tv_author_name);
            assertEquals("Amy", fan.getText().toString());
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void unfollowingTwoFollowedUsersQuicklyRemovesBoth() throws Exception {
        JobViews.signIn("tok-3");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live/follow")) {
            addsPageManager.openAnchorFans(RuntimeEnvironment.getApplication(), 0);
            addsAnchorFansActivity fans = Robolectric.buildActivity(addsAnchorFansActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settleUntil(() -> b.lastRequest("liveFollowList") != null);
            RecyclerView follows = null;
            for (Fragment f : fans.getSupportFragmentManager().getFragments()) {
                RecyclerView list = f.getView() == null ? null : f.getView().<RecyclerView>findViewById(R.id.recyclerView);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) follows = JobViews.layout(list);
            }
            assertEquals(2, follows.getAdapter().getItemCount());

            // the second tap goes out before the screen has taken the first reply
            follows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_cancel_attention).performClick();
            for (int i = 0; i < 50 && b.count("liveUnFollow") < 1; i++) Thread.sleep(20);
            Thread.sleep(300);
            follows.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_cancel_attention).performClick();
            settleUntil(() -> b.count("liveUnFollow") == 2);

            assertEquals(0, follows.getAdapter().getItemCount());
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void liveAndVideoListsLoadAgainAfterRotation() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            addsPageManager.openLiveMain(RuntimeEnvironment.getApplication(), "");
            ActivityController<addsLiveMainActivity> live = Robolectric.buildActivity(addsLiveMainActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            settleUntil(() -> adapterCount(live.get(), addsLiveListFragment.class) > 0);
            // a rotation: the pages come back from the fragment managers' saved state
            live.recreate();
            settleUntil(() -> adapterCount(live.get(), addsLiveListFragment.class) > 0);
            assertEquals(2, adapterCount(live.get(), addsLiveListFragment.class));
            assertEquals(1, adapterCount(live.get(), addsLiveVideoListFragment.class));
        }
    }

    @Test
    public void goodsSelectListsItsGoodsAgainAfterRotation() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            addsPageManager.openLiveGoodsSelect(RuntimeEnvironment.getApplication(), 1);
            ActivityController<addsLiveGoodsSelectActivity> select = Robolectric.buildActivity(addsLiveGoodsSelectActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            settleUntil(() -> adapterCount(select.get(), addsGoodsSelectTypeFragment.class) > 0);
            select.recreate();
            settleUntil(() -> adapterCount(select.get(), addsGoodsSelectTypeFragment.class) > 0);
            assertEquals(2, adapterCount(select.get(), addsGoodsSelectTypeFragment.class));
        }
    }

    @Test
    public void fansListShowsItsFansAgainAfterRotation() throws Exception {
        JobViews.signIn("tok-3");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/live")) {
            addsPageManager.openAnchorFans(RuntimeEnvironment.getApplication(), 1);
            ActivityController<addsAnchorFansActivity> fans = Robolectric.buildActivity(addsAnchorFansActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            settleUntil(() -> b.count("liveFansList") == 1);
            fans.recreate();
            settleUntil(() -> b.count("liveFansList") > 1);
            assertEquals("Amy", ((TextView) fans.get().findViewById(R.id.tv_author_name)).getText().toString());
        } finally {
            UserManager.getInstance().logout();
        }
    }

    /** The live page, as its opener starts it. */
    private static addsLiveMainActivity openLivePage() {
        addsPageManager.openLiveMain(RuntimeEnvironment.getApplication(), "");
        return Robolectric.buildActivity(addsLiveMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(Fragment tab) {
        return JobViews.layout(tab.getView().<RecyclerView>findViewById(R.id.recycler_commodity));
    }

    /** Item count of the list in the first fragment of that class, at any depth; 0 when not there. */
    private static int adapterCount(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        java.util.List<Fragment> all = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
            if (type.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_commodity);
                return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    /** Lets the stand-in's replies reach the main thread, until done holds (at most about 5 s). */
    private static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }
}
