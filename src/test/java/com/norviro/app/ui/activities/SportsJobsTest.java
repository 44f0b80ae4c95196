package com.norviro.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.manager.UserManager;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.addsHomeActivity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.activities.tbsearchimg.TakePhotoActivity;
import com.norviro.app.ui.activities.tbsearchimg.TbSearchImgResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Sleep/walk earning: each page loads its settings, then the user's score. Photo search: the picture is uploaded
 * and searched by its url, and the result page lists the goods found.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsJobsTest {

    @After
    public void signOut() {
        UserManager.getInstance().logout();
    }

    @Test
    public void sleepPageLoadsSettingsAndScore() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            Activity activity = openPage("SleepSportsPage", addsSleepMakeMoneyActivity.class);
            assertEquals("120", text(activity, R.id.score_number));
            assertTrue(text(activity, R.id.tv_sleep_money), text(activity, R.id.tv_sleep_money).endsWith("Coins 30"));
        }
    }

    @Test
    public void walkPageLoadsSettingsAndScore() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            Activity activity = openPage("WalkSportsPage", addsWalkMakeMoneyActivity.class);
            assertEquals("Walk 1000 steps a day", text(activity, R.id.activities_notice));
            assertEquals("88", text(activity, R.id.tv_user_score));
            assertEquals("1234", text(activity, R.id.tv_step_number));
        }
    }

    @Test
    public void sleepPageRunsOneClockThreadThatEndsWithThePage() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            long before = clockThreads();
            addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "native", "SleepSportsPage", "", "", "");
            ActivityController<addsSleepMakeMoneyActivity> page = Robolectric.buildActivity(addsSleepMakeMoneyActivity.class, JobViews.nextStarted()).setup();
            BackendStandIn.awaitReplies();
            page.get().refresh(); // the reload when an invited friend's time runs out
            BackendStandIn.awaitReplies();
            assertEquals(before + 1, clockThreads());
            page.pause().stop().destroy();
            for (int i = 0; i < 100 && clockThreads() > before; i++) Thread.sleep(20);
            assertEquals(before, clockThreads());
        }
    }

    @Test
    public void sleepScoreGrowsOneTickPerTenSecondsAfterAReload() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports/asleep")) {
            addsSleepMakeMoneyActivity activity = openSleepPageReloaded();
            int shown = Integer.parseInt(text(activity, R.id.tv_sleep_bubble));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(String.valueOf(shown + 2), text(activity, R.id.tv_sleep_bubble));
        }
    }

    @Test
    public void bearMessagesStillChangeOncePerSixSecondsAfterAReload() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            addsSleepMakeMoneyActivity activity = openSleepPageReloaded();
            int changes = 0;
            String shown = text(activity, R.id.tv_bear_talk_msg);
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (!shown.equals(text(activity, R.id.tv_bear_talk_msg))) changes++;
                shown = text(activity, R.id.tv_bear_talk_msg);
            }
            assertEquals(1, changes);
        }
    }

    @Test
    public void sleepVideoPlaysOnceTheServersCooldownHasRunOut() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports/adCooldown")) {
            Activity activity = openPage("SleepSportsPage", addsSleepMakeMoneyActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the server said 5 s are left
            activity.findViewById(R.id.bt_ad_video).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("播放失败,请稍后再试~", ShadowToast.getTextOfLatestToast()); // no video here, but one was asked for
        }
    }

    @Test
    public void sleepBubbleStopsFloatingWhenThePageCloses() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            ActivityController<addsSleepMakeMoneyActivity> page = openClosable("SleepSportsPage", addsSleepMakeMoneyActivity.class);
            View bubble = page.get().findViewById(R.id.tv_sleep_bubble);
            page.pause().stop().destroy();
            assertFalse(moves(bubble));
        }
    }

    @Test
    public void walkBubblesAndSyncButtonStopWhenThePageCloses() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            ActivityController<addsWalkMakeMoneyActivity> page = openClosable("WalkSportsPage", addsWalkMakeMoneyActivity.class);
            View bubble = page.get().findViewById(R.id.golde_view4);
            View sync = page.get().findViewById(R.id.tv_step_sync_bt);
            page.pause().stop().destroy();
            assertFalse(moves(bubble) || moves(sync));
        }
    }

    @Test
    public void walkPageRefreshEndsWhenTheSettingsFail() throws Exception {
        Activity activity;
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            activity = openPage("WalkSportsPage", addsWalkMakeMoneyActivity.class);
        }
        // The server is gone: the user pulls the page down.
        SmartRefreshLayout refresh = JobViews.layout(activity.findViewById(R.id.refresh_layout));
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        for (int i = 1; i <= 8; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 50, 100 + 50 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 50, 500, 0));
        assertEquals(RefreshState.Refreshing, refresh.getState());
        BackendStandIn.awaitReplies();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void photoSearchUploadsThePictureSearchesByItsUrlAndListsTheGoods() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports")) {
            Intent found = searchByAPhoto();

            assertTrue(b.lastRequest("upload"), b.lastRequest("upload").contains("file=search_img.jpg"));
            String search = b.lastRequest("searchGoodsByImage");
            assertTrue(search, search.contains("image_url=http://127.0.0.1/img/s1.jpg"));
            Activity result = open(TbSearchImgResultActivity.class, found);
            assertEquals("Home", text(result, R.id.tv_search_title));
            View goods = JobViews.layout(JobViews.find(result.findViewById(R.id.refreshLayout), RecyclerView.class));
            assertNotNull(JobViews.find(goods, "Desk lamp"));
            assertNotNull(JobViews.find(goods, "Floor lamp"));
            assertNotNull(JobViews.find(JobViews.layout(result.findViewById(R.id.recycler_view_tab)), "Home"));
        }
    }

    @Test
    public void photoSearchGoodsOfTheAllCategoryShowUnderTheAllTab() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/sports/allCategory")) {
            Activity result = open(TbSearchImgResultActivity.class, searchByAPhoto());
            View goods = JobViews.layout(JobViews.find(result.findViewById(R.id.refreshLayout), RecyclerView.class));
            assertNotNull(JobViews.find(goods, "Desk lamp"));
            assertNotNull(JobViews.find(goods, "Floor lamp"));
            RecyclerView tabs = JobViews.layout(result.findViewById(R.id.recycler_view_tab));
            assertEquals(2, tabs.getAdapter().getItemCount());
            assertNotNull(JobViews.find(tabs, "Home"));
        }
    }

    /**
     * A signed-in user with a camera opens the photo search route from the home and takes a photo; the screen that
     * search starts.
     */
    private static Intent searchByAPhoto() throws InterruptedException {
        JobViews.signIn("tok-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Activity host = open(addsHomeActivity.class);
        addsPageManager.openRoute(host, new addsRouteInfoBean("native_center", "/android/TBSearchImgPage", null, null, null));
        Intent takePhoto = JobViews.nextStarted();
        assertEquals(TakePhotoActivity.class.getName(), takePhoto.getComponent().getClassName());
        Activity take = Robolectric.buildActivity(TakePhotoActivity.class, takePhoto).setup().get();
        Intent photo = shadowOf(take).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(take).receiveResult(photo, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        return JobViews.nextStarted();
    }

    private static addsSleepMakeMoneyActivity openSleepPageReloaded() throws Exception {
        addsSleepMakeMoneyActivity activity = openPage("SleepSportsPage", addsSleepMakeMoneyActivity.class);
        activity.refresh(); // the reload when an invited friend's time runs out
        BackendStandIn.awaitReplies();
        return activity;
    }

    /** The page opened by its native route, as a controller that can close it; its frames follow the test's clock. */
    private static <T extends Activity> ActivityController<T> openClosable(String page, Class<T> screen) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "native", page, "", "", "");
        ActivityController<T> controller = Robolectric.buildActivity(screen, JobViews.nextStarted()).setup();
        BackendStandIn.awaitReplies();
        return controller;
    }

    /** Whether an animation still moves or scales the view, from its next frame on for 0.4 s. */
    private static boolean moves(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float y = view.getTranslationY(), scale = view.getScaleX();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return y != view.getTranslationY() || scale != view.getScaleX();
    }

    /** The live clock threads of sleep pages. */
    private static long clockThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().startsWith(addsSleepMakeMoneyActivity.class.getName() + "$")).count();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page as its native route (/android/<page>) from the app's template opens it. */
    private static <T extends Activity> T openPage(String page, Class<T> screen) throws InterruptedException {
        addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "native", page, "", "", "");
        return JobViews.started(screen);
    }

    private static Activity open(Class<? extends Activity> screen) throws InterruptedException {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return activity;
    }
}
