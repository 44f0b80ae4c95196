package com.norviro.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.norviro.app.ui.webview.addsApiLinkH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class addsThirdJumpManagerTest {

    /**
     * The pending link is the data of the activity's launch intent.
     */
    private Activity activityWith(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(Activity.class, intent).create().get();
    }

    @Test
    public void shoppingAppLinkOpensTheInAppWebPageWhenTheAppIsAbsent() {
        Activity activity = activityWith("taobao://item.taobao.com/item?url=https%3A%2F%2Fitem.example%2Fid%3D7");
        addsThirdJumpManager.getInstance().openPendingPage(activity);

        // The web page opens once the H5 host lookup has answered (here: no backend, so no host).
        Intent started = null;
        // Up to 100 rounds of 50 ms looper time plus 20 ms real sleep, about 2 s of wall time,
        // because the host lookup answers on another thread.
        for (int i = 0; i < 100 && started == null; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(addsApiLinkH5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://item.example/id=7", started.getStringExtra("h5_url"));
    }

    /**
     * Without this entry the package manager finds no app for the link and the web page opens
     * instead.
     */
    private static void installAppFor(Activity activity, String link) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.taobao.taobao";
        info.activityInfo.name = "com.taobao.taobao.Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.taobao.taobao";
        info.isDefault = true;
        info.filter = new IntentFilter(Intent.ACTION_VIEW);
        info.filter.addCategory(Intent.CATEGORY_DEFAULT);
        info.filter.addDataScheme("taobao");
        // Only an intent equal to this one resolves, so the link must match the one under test
        // exactly.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }

    @Test
    public void shoppingAppLinkOpensTheAppWhenItIsInstalled() {
        String link = "taobao://item.taobao.com/item?id=7";
        Activity activity = activityWith(link);
        installAppFor(activity, link);

        addsThirdJumpManager.getInstance().openPendingPage(activity);

        // The app is started without idling the looper, so the start is checked right away.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Uri.parse(link), started.getData());
    }

    @Test
    public void pendingLinkIsOpenedOnlyOnce() {
        String link = "taobao://item.taobao.com/item?id=7";
        Activity activity = activityWith(link);
        installAppFor(activity, link);
        addsThirdJumpManager.getInstance().openPendingPage(activity);
        // Drains the first start so the check below sees only what the second call starts.
        shadowOf(activity).getNextStartedActivity();

        addsThirdJumpManager.getInstance().openPendingPage(activity);
        // The link was used by the first call, so nothing more is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
