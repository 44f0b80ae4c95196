package com.norviro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norviro.app.BackendStandIn;
import com.norviro.app.R;
import com.norviro.app.entity.addsGoodsDetailCommentListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Comments: the comment list asks for the goods' comments and shows them. */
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
            assertTrue(request, request.contains("origin_id=g-42"));
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
            assertEquals(2, adapter.getData().size());
            assertEquals("Great fit",
                    ((addsGoodsDetailCommentListEntity.CommentsBean) adapter.getData().get(0)).getHotComment());
        }
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
