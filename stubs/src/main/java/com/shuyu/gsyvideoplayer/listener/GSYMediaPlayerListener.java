package com.shuyu.gsyvideoplayer.listener;

/**
 * Replaces GSYVideoPlayer's GSYMediaPlayerListener: what the shared player (GSYVideoManager)
 * tells the player view that currently owns it.
 */
public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Playback was released (the view goes back to its start state). */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
