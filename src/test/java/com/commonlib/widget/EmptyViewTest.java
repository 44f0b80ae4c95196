package com.commonlib.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyViewTest {

    @Test
    public void showsLoadingThenEmptyThenErrorWithRetry() {
        EmptyView view = new EmptyView(RuntimeEnvironment.getApplication());
        final int[] reloads = {0};
        view.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                reloads[0]++;
            }
        });

        // While loading only the progress bar is shown; the tip layout with its text and button
        // stays hidden.
        view.onLoading();
        assertEquals(View.VISIBLE, view.progressBar.getVisibility());
        assertEquals(View.GONE, view.tipLayout.getVisibility());

        // A null message falls back to the default empty text, and the empty code offers no retry
        // button.
        view.setErrorCode(EmptyView.CODE_EMPTY, null);
        assertEquals(View.GONE, view.progressBar.getVisibility());
        assertEquals("暂无数据", view.getTipText().getText().toString());
        assertEquals(View.GONE, view.getOptionButton().getVisibility());

        // Any other code shows the given message and a retry button whose click calls the reload
        // listener once.
        view.setErrorCode(500, "server down");
        assertEquals("server down", view.getTipText().getText().toString());
        assertEquals(View.VISIBLE, view.getOptionButton().getVisibility());
        view.getOptionButton().performClick();
        assertEquals(1, reloads[0]);
    }
}
