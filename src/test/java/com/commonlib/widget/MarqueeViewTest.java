package com.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.commonlib.widget.marqueeview.MarqueeBean;
import com.commonlib.widget.marqueeview.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarqueeViewTest {

    @Test
    public void cyclesThroughItsLinesAndWrapsAround() {
        MarqueeView view = new MarqueeView(RuntimeEnvironment.getApplication());
        final int[] clicked = {-1};
        view.setOnClickMarqueeItemListener(new MarqueeView.OnClickMarqueeItemListener() {
            @Override
            public void onItemClick(int position) {
                clicked[0] = position;
            }
        });
        List<MarqueeBean> lines = new ArrayList<>();
        for (String text : new String[]{"a", "b", "c"}) {
            MarqueeBean bean = new MarqueeBean();
            bean.setContent(text);
            lines.add(bean);
        }
        view.setContent(lines);
        // The first line is current at once, before any interval has passed.
        assertEquals(0, view.getCurrentPosition());

        // One interval advances exactly one line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MarqueeView.INTERVAL_MILLIS));
        assertEquals(1, view.getCurrentPosition());
        // A click reports the position currently shown, not the first one.
        view.performClick();
        assertEquals(1, clicked[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MarqueeView.INTERVAL_MILLIS * 2));
        assertEquals(0, view.getCurrentPosition());
    }
}
