package com.shuyu.gsyvideoplayer.listener;

/**
 * Replaces GSYVideoPlayer's VideoAllCallBack: playback events of one player view, for the app.
 */
public interface VideoAllCallBack {
    /**
     * Each callback takes only the url, without the Object... extras that GSYVideoPlayer's
     * callbacks take.
     */
    void onPrepared(String url);

    void onAutoComplete(String url);

    void onPlayError(String url);
}
