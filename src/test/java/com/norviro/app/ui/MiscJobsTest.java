package com.norviro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norviro.app.BackendStandIn;
import com.norviro.app.R;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.entity.addsGoodsDetailCommentListEntity;
import com.norviro.app.manager.MoblinkManager;
import com.norviro.app.ui.homePage.activity.addsCommodityDetailsActivity;
import com.norviro.app.util.moblink.SceneListener;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Misc: the comment list asks for the goods' comments and shows them; the hot sale ranking loads its categories and goods;
 * the helper shows the agent rules; a restored MobLink scene opens the page its route names. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    @Test
    public void commentListLoads() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/misc")) {
            addsGoodsDetailCommentListActivity activity = Robolectric.buildActivity(addsGoodsDetailCommentListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), addsGoodsDetailCommentListActivity.class)
                            .putExtra(addsGoodsDetailCommentListActivity.EXTRA_ORIGIN_ID, "g-42")).setup().get();
            settle();
            String request = b.lastRequest("getGoodsCommentList");
            assertNotNull(request);
            // The request is the failure message, so a failed check shows the body that was sent.
            assertTrue(request, request.contains("origin_id=g-42"));
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
            assertEquals(2, adapter.getData().size());
            assertEquals("Great fit",
                    ((addsGoodsDetailCommentListEntity.CommentsBean) adapter.getData().get(0)).getHotComment());
        }
    }

    @Test
    public void hotSaleRankingLoadsCategoriesAndGoods() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/misc")) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // 4 is the style_type the request must carry, checked below.
            addsDyHotSaleSubFragment fragment = addsDyHotSaleSubFragment.newInstance(4, true);
            // commitNow builds the fragment's view at once, so settle() can run its loads.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            settle();
            String request = b.lastRequest("getListRankHdk");
            assertNotNull(request);
            assertTrue(request, request.contains("style_type=4"));
            List<RecyclerView> lists = new ArrayList<>();
            // collect() walks depth-first and parent-first, so the category strip comes before the
            // goods list.
            collect(fragment.getView(), lists, RecyclerView.class);
            // the category strip, then the goods
            assertEquals(2, lists.get(0).getAdapter().getItemCount());
            BaseQuickAdapter goods = (BaseQuickAdapter) lists.get(1).getAdapter();
            assertEquals(2, goods.getData().size());
            assertEquals("Lipstick", ((NewCrazyBuyListEntity) goods.getData().get(0)).getTitle());
        }
    }

    @Test
    public void helperLoadsAgentRules() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/misc")) {
            addsHelperActivity activity = Robolectric.buildActivity(addsHelperActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), addsHelperActivity.class)
                            .putExtra(addsHelperActivity.EXTRA_TITLE, "Help")
                            .putExtra(addsHelperActivity.EXTRA_REQUEST, addsHelperActivity.REQUEST_TYPE_AGENT)).setup().get();
            settle();
            List<WebView> webViews = new ArrayList<>();
            // collect() also checks the view itself, so this works whether R.id.webview is the
            // WebView or holds it.
            collect(activity.findViewById(R.id.webview), webViews, WebView.class);
            // The shadow records the last loadDataWithBaseURL call, which is how the rules reach
            // the page.
            ShadowWebView web = Shadow.extract(webViews.get(0));
            assertEquals("<p>Settle monthly</p>", web.getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void restoredMobLinkSceneOpensItsPage() throws Exception {
        Scene scene = new Scene();
        scene.setPath(MoblinkManager.OPEN_BY_ROUTE_PATH);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "goods_custom");
        params.put("page", "g-77");
        params.put("ext_data", "1");
        scene.setParams(params);
        // MobLink starts the screen its restore listener names and hands it the scene
        Class<? extends Activity> screen = new SceneListener().willRestoreScene(scene);
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        ((SceneRestorable) activity).onReturnSceneData(scene);
        settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no page opened", next);
        assertEquals(addsCommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g-77", next.getStringExtra("commodity_id"));
        // The restoring screen finishes once it has opened the target page.
        assertTrue(activity.isFinishing());
    }

    /**
     * Adds the view itself first, then its children in order.
     */
    private static <T> void collect(View view, List<T> out, Class<T> type) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out, type);
        }
    }

    /**
     * 10 rounds of 100 ms looper time and 30 ms real sleep: 1 s of posted work, about 0.3 s of
     * wall time. Idling first lets requests go out before awaitReplies() waits for their answers.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }
}
