package com.norviro.app.ui.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Douyin coupons: the coupon page loads its tags and the first tag's goods, and a goods opens the video list on them;
 * the live room shows its chat and barrage, copies a chat text and opens its goods sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class DouyinJobsTest {

    @Test
    public void couponListLoadsAndOpensVideoList() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/douyin")) {
            // a "native" route to DouQuanPage opens the coupon page (addsPageManager.openNativePage hands on its title)
            addsPageManager.openRoute(RuntimeEnvironment.getApplication(), new addsRouteInfoBean("native", "DouQuanPage", null, "抖券", null));
            Intent page = JobViews.nextStarted();
            assertEquals(addsDouQuanListActivity.class.getName(), page.getComponent().getClassName());
            addsDouQuanListActivity activity = Robolectric.buildActivity(addsDouQuanListActivity.class, page).setup().get();
            settle();
            RecyclerView list = JobViews.layout((RecyclerView) JobViews.find(activity.findViewById(android.R.id.content), RecyclerView.class));
            assertEquals(2, list.getAdapter().getItemCount());
            View first = list.getLayoutManager().findViewByPosition(0);
            assertEquals("Tea cups", ((TextView) first.findViewById(R.id.tv_dou_list_title)).getText().toString());

            first.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(addsVideoListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(0, next.getIntExtra("INTENT_POS", -1));
            assertEquals(3, next.getIntExtra("INTENT_CAT_ID", -1));

            // The video list opens on the goods the coupon list handed over.
            addsVideoListActivity videos = Robolectric.buildActivity(addsVideoListActivity.class, next).setup().get();
            settle();
            RecyclerView videoList = videos.findViewById(R.id.recyclerView);
            assertEquals(2, videoList.getAdapter().getItemCount());
        }
    }

    @Test
    public void liveRoomShowsChatAndBarrageCopiesAChatTextAndOpensTheGoodsSheet() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/douyin")) {
            ARouter.getInstance().build("/android/LiveRoomPage").navigation(RuntimeEnvironment.getApplication());
            Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            addsLiveRoomActivity activity = Robolectric.buildActivity(addsLiveRoomActivity.class, room).setup().get();
            settle();
            assertTrue(b.lastRequest("qqstudio").contains("is_first=1"));

            // the chat lines show one by one, the barrage lines with their likes turn about
            settleFor(3000);
            RecyclerView chat = JobViews.layout(activity.findViewById(R.id.recycleView));
            assertEquals(2, chat.getAdapter().getItemCount());
            TextView line = chat.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_item_chat_content);
            assertEquals("Fresh green tea is in", line.getText().toString());
            RecyclerView barrage = JobViews.layout(activity.findViewById(R.id.rv_barrage));
            List<String> lines = new ArrayList<>();
            for (int i = 0; i < barrage.getChildCount(); i++) {
                View row = barrage.getChildAt(i);
                lines.add(((TextView) row.findViewById(R.id.tv_item_live_tag)).getText() + "|"
                        + ((TextView) row.findViewById(R.id.tv_item_live_content)).getText());
            }
            assertTrue(lines.toString(), lines.contains("刚刚购买了|Bob") && lines.contains("Cat|喜欢这个"));

            line.performLongClick();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("Fresh green tea is in", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            activity.findViewById(R.id.iv_goods_list).performClick();
            settle();
            assertNotNull(b.lastRequest("StudioDetailed"));
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            RecyclerView goods = JobViews.layout(sheet.findViewById(R.id.bottom_recycleView));
            assertEquals(1, goods.getAdapter().getItemCount());
        }
    }

    /** Opened with no list handed over (nothing cached), the video list loads its goods itself. */
    @Test
    public void videoListWithoutHandedOverGoodsLoadsThem() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/douyin")) {
            addsPageManager.openVideoList(RuntimeEnvironment.getApplication(), 1, 0, 3);
            addsVideoListActivity videos = JobViews.started(addsVideoListActivity.class);
            settle();
            assertNotNull(b.requests().toString(), b.lastRequest("getTrill"));
            assertEquals(2, ((RecyclerView) videos.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    static void settleFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }
}
