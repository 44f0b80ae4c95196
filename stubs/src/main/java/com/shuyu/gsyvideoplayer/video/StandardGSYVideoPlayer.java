package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;
import java.util.Map;

/**
 * Replaces GSYVideoPlayer's StandardGSYVideoPlayer: a video view playing through the shared
 * GSYVideoManager (android.media.MediaPlayer). It shows a cover (thumb) until playback starts, a
 * top bar (back, title), a play/pause button, and a bottom bar (progress, full screen). Tapping
 * plays or pauses; the full-screen button shows it over the whole activity.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {

    private static final String FULL_SCREEN_TAG = "gsy_full_screen";

    private final TextureView textureView;
    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ProgressBar loading;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final SeekBar progressBar;
    private final ImageView fullscreenButton;

    private String url;
    private Map<String, String> headers = new HashMap<>();
    private String playTag = "";
    private int playPosition = -1;
    private boolean releaseWhenLossAudio = true;
    private boolean autoFullWithSize;
    private boolean lockLand;
    private VideoAllCallBack videoAllCallBack;

    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private int normalOrientation;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (isCurrent() && getGSYVideoManager().getDuration() > 0) {
                progressBar.setProgress(getGSYVideoManager().getCurrentPosition() * 100 / getGSYVideoManager().getDuration());
            }
            if (isCurrent() && getGSYVideoManager().isPlaying()) {
                postDelayed(this, 500);
            }
        }
    };

    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a lasting loss is handled here. A transient loss of audio focus does not pause
            // playback, as it does in GSYVideoPlayer.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS && isCurrent()) {
                if (releaseWhenLossAudio) {
                    GSYVideoManager.releaseAllVideos();
                } else {
                    onVideoPause();
                }
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (isCurrent()) {
                    getGSYVideoManager().setDisplay(new Surface(surface));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (isCurrent()) {
                    getGSYVideoManager().setDisplay(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        top.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullScreen()) {
                    exitFullScreen();
                } else if (activity() != null) {
                    activity().onBackPressed();
                }
            }
        });
        top.addView(backButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine();
        titleTextView.setPadding(pad, 0, 0, 0);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClick();
            }
        });
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, 0, pad, 0);
        progressBar = new SeekBar(context);
        progressBar.setMax(100);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && isCurrent()) {
                    getGSYVideoManager().seekTo(getGSYVideoManager().getDuration() * progress / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bottom.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullScreen()) {
                    exitFullScreen();
                } else {
                    enterFullScreen();
                }
            }
        });
        bottom.addView(fullscreenButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- setup ----

    /** Sets what to play. cacheWithPlay asks for a copy saved while playing, which MediaPlayer does not make. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    /** HTTP headers sent with the video request. */
    public void setMapHeadData(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<String, String>() : headers;
    }

    /** Full screen is always landscape. */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** The view shown until playback starts (a cover image). */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** With true, a video taller than wide stays upright in full screen instead of turning landscape. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    /** With true, losing the audio focus releases playback; with false it only pauses. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    /** Swipe gestures (seek, volume, brightness) over the video; this player has none, so there is nothing to turn on or off. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** The tag of the list this view plays in, read back through GSYVideoManager.getPlayTag(). */
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** The list position of this view, read back through GSYVideoManager.getPlayPosition(). */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    private boolean isCurrent() {
        return getGSYVideoManager().listener() == this;
    }

    // ---- playing ----

    /** Starts loading and playing this view's url (any other view's playback is released). */
    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        if (!isCurrent()) {
            GSYVideoManager.releaseAllVideos();
        }
        GSYVideoManager manager = getGSYVideoManager();
        manager.setListener(this);
        manager.setPlayTag(playTag);
        manager.setPlayPosition(playPosition);
        if (textureView.isAvailable()) {
            manager.setDisplay(new Surface(textureView.getSurfaceTexture()));
        }
        loading.setVisibility(VISIBLE);
        startButton.setVisibility(GONE);
        manager.prepare(getContext(), url, headers);
    }

    /** Plays or pauses this view (starting it when it is not the one playing). */
    public void onVideoClick() {
        if (!isCurrent()) {
            startPlayLogic();
        } else if (getGSYVideoManager().isPlaying()) {
            onVideoPause();
        } else if (getGSYVideoManager().isStopped()) {
            startPlayLogic();
        } else {
            onVideoResume();
        }
    }

    private void play() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        getGSYVideoManager().start();
        thumbContainer.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        startButton.setVisibility(VISIBLE);
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    /** Back to the start state: playback of this view is released and its cover shows again. */
    public void onVideoReset() {
        if (isCurrent()) {
            GSYVideoManager.releaseAllVideos();
        } else {
            onCompletion();
        }
    }

    @Override
    public void onVideoPause() {
        if (isCurrent()) {
            getGSYVideoManager().pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * seek is ignored, so playback goes on from where MediaPlayer paused. GSYVideoPlayer instead
     * seeks back to the position saved when it paused.
     */
    @Override
    public void onVideoResume(boolean seek) {
        if (isCurrent() && !getGSYVideoManager().isStopped()) {
            play();
        }
    }

    @Override
    public void onPrepared() {
        loading.setVisibility(GONE);
        layoutVideo();
        play();
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url);
        }
    }

    @Override
    public void onAutoCompletion() {
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setVisibility(VISIBLE);
        progressBar.setProgress(100);
        if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url);
        }
    }

    /**
     * The audio focus requested in play() is not given back here, while GSYVideoPlayer's view
     * gives it back when playback is released.
     */
    @Override
    public void onCompletion() {
        removeCallbacks(progressUpdater);
        loading.setVisibility(GONE);
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setVisibility(VISIBLE);
        progressBar.setProgress(0);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        progressBar.setSecondaryProgress(percent);
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        loading.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setVisibility(VISIBLE);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url);
        }
    }

    /**
     * This body is empty, so buffering info never shows the loading spinner, as GSYVideoPlayer's
     * view does.
     */
    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onVideoSizeChanged() {
        layoutVideo();
    }

    @Override
    public void onBackFullscreen() {
        exitFullScreen();
    }

    /** Sizes the video surface for GSYVideoType's show type. */
    private void layoutVideo() {
        int videoWidth = getGSYVideoManager().getVideoWidth();
        int videoHeight = getGSYVideoManager().getVideoHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float fit = Math.min(1f * getWidth() / videoWidth, 1f * getHeight() / videoHeight);
        float fill = Math.max(1f * getWidth() / videoWidth, 1f * getHeight() / videoHeight);
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL ? fill : fit;
        textureView.setLayoutParams(new LayoutParams((int) (videoWidth * scale), (int) (videoHeight * scale), Gravity.CENTER));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isCurrent()) {
            post(new Runnable() {
                @Override
                public void run() {
                    layoutVideo();
                }
            });
        }
    }

    // ---- full screen ----

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean isFullScreen() {
        return getParent() instanceof View && FULL_SCREEN_TAG.equals(((View) getParent()).getTag());
    }

    /** The player shown full screen in this activity, or null. */
    public static StandardGSYVideoPlayer getFullScreenPlayer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewWithTag(FULL_SCREEN_TAG);
        if (full instanceof ViewGroup && ((ViewGroup) full).getChildCount() > 0
                && ((ViewGroup) full).getChildAt(0) instanceof StandardGSYVideoPlayer) {
            return (StandardGSYVideoPlayer) ((ViewGroup) full).getChildAt(0);
        }
        return null;
    }

    /** Moves this view over the whole activity (landscape unless a tall video keeps it upright). */
    public void enterFullScreen() {
        Activity activity = activity();
        if (activity == null || isFullScreen() || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalOrientation = activity.getRequestedOrientation();
        normalParent.removeView(this);
        FrameLayout full = new FrameLayout(activity);
        full.setTag(FULL_SCREEN_TAG);
        full.setBackgroundColor(Color.BLACK);
        full.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boolean tall = getGSYVideoManager().getVideoHeight() > getGSYVideoManager().getVideoWidth();
        if (lockLand || !(autoFullWithSize && tall)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Puts this view back where it was before full screen. */
    public void exitFullScreen() {
        Activity activity = activity();
        if (!isFullScreen() || normalParent == null) {
            return;
        }
        ViewGroup full = (ViewGroup) getParent();
        full.removeView(this);
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        normalParent = null;
        if (activity != null) {
            activity.setRequestedOrientation(normalOrientation);
        }
    }
}
