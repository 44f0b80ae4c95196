package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

/**
 * Replaces GSYVideoPlayer's GSYVideoManager: the one android.media.MediaPlayer all player views
 * share. The view that last started playing is its listener and gets its events; the static
 * calls pause, resume and release whatever is playing.
 */
public class GSYVideoManager {

    private static GSYVideoManager instance;

    /**
     * This stub always plays through android.media.MediaPlayer, while GSYVideoPlayer's manager
     * uses an IjkPlayer core by default and can switch cores; there is no such switch here.
     */
    private MediaPlayer player;
    private GSYMediaPlayerListener listener;
    private Surface surface;
    private String playTag = "";
    private int playPosition = -1;
    private boolean prepared;
    private boolean stopped;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** The view that gets the player's events from now on. */
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    /** The tag of the list the playing view belongs to ("" when none). */
    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    /** The list position of the playing view (-1 when none). */
    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Starts loading url; the listener's onPrepared follows (or onError). */
    public void prepare(Context context, String url, Map<String, String> headers) {
        releasePlayer();
        player = new MediaPlayer();
        final MediaPlayer current = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp == player) {
                    prepared = true;
                    if (listener != null) {
                        listener.onPrepared();
                    }
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == player && listener != null) {
                    listener.onAutoCompletion();
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (mp == player && listener != null) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mp == player && listener != null) {
                    listener.onSeekComplete();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == player && listener != null) {
                    listener.onError(what, extra);
                }
                return true;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp == player && listener != null) {
                    listener.onInfo(what, extra);
                }
                return false;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp == player && listener != null) {
                    listener.onVideoSizeChanged();
                }
            }
        });
        try {
            player.setDataSource(context.getApplicationContext(), Uri.parse(url), headers);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            if (current == player && listener != null) {
                listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /** The surface the video is drawn on (null for none). */
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void start() {
        if (player != null && prepared) {
            stopped = false;
            player.start();
        }
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /** Stops playback; it does not resume until started again from the beginning. */
    public void stop() {
        if (player != null && prepared) {
            player.stop();
            prepared = false;
            stopped = true;
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public int getVideoWidth() {
        return player != null && prepared ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return player != null && prepared ? player.getVideoHeight() : 0;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public void seekTo(int msec) {
        if (player != null && prepared) {
            player.seekTo(msec);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            MediaPlayer old = player;
            player = null;
            prepared = false;
            old.release();
        }
    }

    /** Pauses the playing view (activity or fragment paused). */
    public static void onPause() {
        GSYMediaPlayerListener current = instance().listener;
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        onResume(true);
    }

    /** Resumes the view paused by onPause (nothing when playback was stopped or released). */
    public static void onResume(boolean seek) {
        GSYMediaPlayerListener current = instance().listener;
        if (current != null && !instance().stopped) {
            current.onVideoResume(seek);
        }
    }

    /** Releases the player; the view that was playing goes back to its start state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.releasePlayer();
        manager.stopped = false;
        manager.playTag = "";
        manager.playPosition = -1;
        if (current != null) {
            current.onCompletion();
        }
    }

    /** Whether a player view is shown full screen in this activity. */
    public static boolean isFullState(Activity activity) {
        return StandardGSYVideoPlayer.getFullScreenPlayer(activity) != null;
    }

    /** Leaves full screen; false when no player was full screen. */
    public static boolean backFromWindowFull(Activity activity) {
        StandardGSYVideoPlayer player = StandardGSYVideoPlayer.getFullScreenPlayer(activity);
        if (player == null) {
            return false;
        }
        player.exitFullScreen();
        return true;
    }
}
