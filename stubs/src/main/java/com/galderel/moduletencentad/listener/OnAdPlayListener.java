package com.galderel.moduletencentad.listener;

/**
 * Stands in for the ad module's video-ad listener.
 */
public interface OnAdPlayListener {
    void onShow();

    void onReward();

    void onError(String message);
}
