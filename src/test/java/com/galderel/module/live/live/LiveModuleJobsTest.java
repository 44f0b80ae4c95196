package com.galderel.module.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.live.addsLiveListEntity;
import com.commonlib.entity.live.addsLiveRoomInfoEntity;
import com.commonlib.entity.live.addsVideoListEntity;
import com.google.gson.Gson;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Live module: a viewer joins a room through the live-play and IM stand-ins and is told the room cannot be
 * reached; the video goods picker lists goods and hands the chosen one to the publish screen, which uploads the
 * picked video and adds it with the returned id and URL; a video's share button shares its mini program card
 * through the share manager; in the anchor room the goods panel's 编辑 enters select mode on the first tap.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveModuleJobsTest {

    @Test
    public void viewerRoomReportsUnreachableAndCloses() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/liveModule")) {
            addsLiveListEntity.LiveInfoBean info = new addsLiveListEntity.LiveInfoBean();
            // as a live row of the live list opens its room
            addsPageManager.openSeeLive(RuntimeEnvironment.getApplication(), "room7", info);
            SeeLiveActivity activity = Robolectric.buildActivity(SeeLiveActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

            String request = b.lastRequest("liveWatchLive");
            assertNotNull("no liveWatchLive request", request);
            assertTrue(request, request.contains("room_id=room7"));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("无法连接到直播间！", shadowOf(dialog).getMessage().toString());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void pickedGoodsTitleTextAndVideoAreUploadedThenAddedWithTheReturnedIdAndUrl() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/liveModule")) {
            PublishVideoActivity publish = pickGoodsAndVideo();
            publish.findViewById(R.id.bt_publish).performClick();
            settleUntil(() -> b.lastRequest("videoAdd") != null);

            String upload = b.lastRequest("upload");
            assertNotNull("no upload request", upload);
            assertTrue(upload, upload.contains("signature=sig-1"));
            String add = b.lastRequest("videoAdd");
            assertNotNull("no videoAdd request", add);
            assertTrue(add, add.contains("file_id=vid-9, title=Mixer test, des=Fast and quiet"));
            assertTrue(add, add.contains("video_url=http://127.0.0.1/v/vid-9.mp4, goods_id=g6"));
            assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void videoShareButtonSharesThroughShareManager() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/liveModule")) {
            addsVideoListEntity.VideoInfoBean info = new addsVideoListEntity.VideoInfoBean();
            info.setFile_id("f-9");
            // a recorded row of the live list opens its video as a playback
            addsPageManager.openLiveVideoDetails(RuntimeEnvironment.getApplication(), info, true);
            LiveVideoDetailsActivity activity = Robolectric.buildActivity(LiveVideoDetailsActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settle();
            activity.findViewById(R.id.live_room_share).performClick();
            settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

            assertNotNull("no share info request", b.lastRequest("getLiveShareInfo"));
            // the mini program card goes to WeChat, which this device does not have
            assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void anchorRoomGoodsEditEntersSelectModeOnTheFirstTap() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/liveModule")) {
            addsLiveRoomInfoEntity room = new Gson().fromJson("{\"room_nid\":\"r9\"}", addsLiveRoomInfoEntity.class);
            addsPageManager.openLiveRoomAnchor(RuntimeEnvironment.getApplication(), room, false);
            LiveRoomAnchorActivity anchor = Robolectric.buildActivity(LiveRoomAnchorActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            RecyclerView goods = anchor.findViewById(R.id.commodityRecyclerView);
            settleUntil(() -> goods.getAdapter().getItemCount() > 0);
            assertTrue(b.lastRequest("liveRoomGoodsList"), b.lastRequest("liveRoomGoodsList").contains("room_id=r9"));
            anchor.findViewById(R.id.live_room_open_commodity).performClick();
            settle();

            TextView edit = anchor.findViewById(R.id.room_goods_edit);
            edit.performClick();
            settle();
            JobViews.layout(goods);
            assertEquals("完成", edit.getText().toString());
            // select mode shows each row's check box
            View checkBox = ((ViewGroup) goods.getLayoutManager().findViewByPosition(0)).getChildAt(0);
            assertEquals(View.VISIBLE, checkBox.getVisibility());
        }
    }

    @Test
    public void failedUploadIsShownAndNothingIsAdded() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/liveModule/uploadFails")) {
            PublishVideoActivity publish = pickGoodsAndVideo();
            publish.findViewById(R.id.bt_publish).performClick();
            settleUntil(() -> b.lastRequest("upload") != null);

            assertEquals("上传失败，错误码：1003", ((TextView) publish.findViewById(R.id.video_resultMsg)).getText().toString());
            assertNull(b.lastRequest("videoAdd"));
        }
    }

    @Test
    public void videoOverTheLimitsKeepsTheEarlierVideosCover() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/liveModule")) {
            PublishVideoActivity publish = pickGoodsAndVideo();
            File longVideo = new File(publish.getCacheDir(), "long.mp4");
            Files.write(longVideo.toPath(), new byte[2048]);
            ShadowMediaMetadataRetriever.addFrame(longVideo.getPath(), 1, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
            ShadowMediaMetadataRetriever.addMetadata(longVideo.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
            publish.findViewById(R.id.check_video).performClick();
            shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(longVideo)));

            assertEquals("视频时长不能超过60秒", ShadowToast.getTextOfLatestToast());
            // the cover sent on publish is still the 8 x 8 frame of the video that stays picked
            assertEquals(8, BitmapFactory.decodeFile(publish.coverCachePath).getWidth());
        }
    }

    @Test
    public void goodsPickerListsItsGoodsAgainAfterRotation() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/liveModule")) {
            addsPageManager.openPublishVideo(RuntimeEnvironment.getApplication());
            PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            publish.findViewById(R.id.layout_none_goods).performClick();
            ActivityController<VideoGoodsSelectActivity> picker = Robolectric.buildActivity(VideoGoodsSelectActivity.class,
                    shadowOf(publish).getNextStartedActivity()).setup();
            settleUntil(() -> b.count("liveCollectGoodsList") > 0);
            // a rotation: the pages come back from the fragment manager's saved state
            picker.recreate();
            RecyclerView goods = picker.get().findViewById(R.id.recycler_commodity);
            settleUntil(() -> goods.getAdapter().getItemCount() > 0);
            assertEquals(2, goods.getAdapter().getItemCount());
        }
    }

    /** Opens the publish screen, picks the second goods of the picker, types a title and text and picks a video. */
    private static PublishVideoActivity pickGoodsAndVideo() throws Exception {
        addsPageManager.openPublishVideo(RuntimeEnvironment.getApplication());
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // no goods chosen yet: tapping the empty goods bar opens the goods picker
        publish.findViewById(R.id.layout_none_goods).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        assertEquals(VideoGoodsSelectActivity.class.getName(), picker.getComponent().getClassName());
        VideoGoodsSelectActivity select = Robolectric.buildActivity(VideoGoodsSelectActivity.class, picker).setup().get();
        RecyclerView goods = select.findViewById(R.id.recycler_commodity);
        settleUntil(() -> goods.getAdapter().getItemCount() > 0);
        JobViews.layout(goods);
        assertEquals(2, goods.getAdapter().getItemCount());

        goods.getLayoutManager().findViewByPosition(1).findViewById(R.id.goods_goto_publish).performClick();
        settle();
        assertTrue(select.isFinishing());
        assertEquals("Mixer", ((TextView) publish.findViewById(R.id.goods_title)).getText().toString());
        assertEquals(View.VISIBLE, publish.findViewById(R.id.video_choose_goods).getVisibility());

        ((EditText) publish.findViewById(R.id.video_title)).setText("Mixer test");
        ((EditText) publish.findViewById(R.id.video_des)).setText("Fast and quiet");
        File video = new File(publish.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        publish.findViewById(R.id.check_video).performClick();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        return publish;
    }

    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        BackendStandIn.awaitReplies();
    }
}
