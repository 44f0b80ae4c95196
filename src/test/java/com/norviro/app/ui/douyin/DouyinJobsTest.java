package com.norviro.app.ui.douyin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.app.BackendStandIn;
import com.norviro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Douyin coupons: the coupon page loads its tags and the first tag's goods, and a goods opens the video list on them. */
@RunWith(RobolectricTestRunner.class)
public class DouyinJobsTest {

    @Test
    public void couponListLoadsAndOpensVideoList() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/douyin")) {
            addsDouQuanListActivity activity = Robolectric.buildActivity(addsDouQuanListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), addsDouQuanListActivity.class)).setup().get();
            settle();
            RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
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

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
