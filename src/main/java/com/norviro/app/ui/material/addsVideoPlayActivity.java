/*
 * Plays one video full screen from an address passed in the intent, with an optional cover image.
 * A back view closes the screen, and a download view saves the video locally once storage
 * permission is granted. Playback follows the activity lifecycle: it pauses in onPause, resumes in
 * onResume, and all videos are released on destroy unless the caller asked otherwise.
 */
package com.norviro.app.ui.material;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.commonlib.BaseActivity;
import com.commonlib.VideoPlayer.SampleCoverVideo;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.widget.ResizableImageView;
import com.norviro.app.R;
import com.norviro.app.util.addsShareVideoUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * 视频播放Activity
 */

public class addsVideoPlayActivity extends BaseActivity {

    /**
     * Intent keys for the video address, the cover address and the release flag.
     */
    public static final String VIDEO_URL_EXTRA = "video_url";
    public static final String VIDEO_COVER_URL_EXTRA = "video_cove_url";
    public static final String KEY_IS_RELEASE_EXTRA = "KEY_IS_RELEASE";
    @BindView(R.id.video_player)
    SampleCoverVideo videoPlayer;
    @BindView(R.id.view_video_down)
    View view_video_down;

    @BindView(R.id.iv_video_back)
    View iv_video_back;

    String videoUrl;
    String coverUrl;
    /**
     * Defaults to true when the extra is absent. False leaves the shared player alive after this
     * screen is destroyed.
     */
    boolean isRelease; //是否释放video

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_video_play;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);

        videoUrl = getIntent().getStringExtra(VIDEO_URL_EXTRA);
        coverUrl = getIntent().getStringExtra(VIDEO_COVER_URL_EXTRA);
        isRelease = getIntent().getBooleanExtra(KEY_IS_RELEASE_EXTRA, true);
        iv_video_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // The cover is shown only when an address is given. It is centred inside a LinearLayout
        // that becomes the player's thumbnail view.
        if (!TextUtils.isEmpty(coverUrl)) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setGravity(Gravity.CENTER);
            ResizableImageView imageView = new ResizableImageView(this);
            linearLayout.addView(imageView);
            ImageLoader.loadImage(mContext, imageView, coverUrl);
            videoPlayer.setThumbImageView(linearLayout);
        }

        // The player's own back button is hidden because the separate back view already finishes
        // the screen.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // 设置视频地址
        videoPlayer.setUp(videoUrl, true, "");

        videoPlayer.setAutoFullWithSize(false);

        // Keeps the video from being released when audio focus is lost.
        videoPlayer.setReleaseWhenLossAudio(false);

        // The fullscreen button is hidden only when the player provides one.
        if (videoPlayer.getFullscreenButton() != null) {
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }

        // Replaces the manager's listener with one whose callbacks all do nothing.
        videoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onAutoCompletion() {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onBufferingUpdate(int percent) {
            }

            @Override
            public void onSeekComplete() {
            }

            @Override
            public void onError(int what, int extra) {
            }

            @Override
            public void onInfo(int what, int extra) {
            }

            @Override
            public void onVideoSizeChanged() {
            }

            @Override
            public void onBackFullscreen() {
            }

            @Override
            public void onVideoResume() {
            }

            @Override
            public void onVideoResume(boolean seek) {
            }

            @Override
            public void onVideoPause() {
            }
        });

        videoPlayer.startPlayLogic();

        view_video_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving starts only after storage permission is granted. The local-save share
                // mode is used with the original video address.
                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        addsShareVideoUtils.getInstance().share(addsShareMedia.SAVE_LOCAL, addsVideoPlayActivity.this, videoUrl);
                    }
                });
            }
        });

        initSteps();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before the back press finishes the screen, so no callback
        // reaches a closing activity.
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused here, not stopped, so returning calls onVideoResume on a paused
        // player.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().pause();
        }
        videoPlayer.onVideoPause();
        // The player is paused first, and then the manager's static onPause runs.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video through the static manager, not only this player, whenever the flag
        // is true.
        if (isRelease) {
            GSYVideoManager.releaseAllVideos();
        }

    }

    private void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
    }

    private void initStepOne() {
    }

    private void initStepTwo() {
    }

    private void initStepThree() {
    }

    private void initStepFour() {
    }

    private void initStepFive() {
    }

    private void initStepSix() {
    }
}
