package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stands in for Tencent's live pusher. No camera is driven and the push licence cannot be verified
 * here, so startPusher refuses with the SDK's licence-failure code -5.
 */
public class TXLivePusher {
    /** The SDK's return code for a licence that fails verification. */
    public static final int ERR_LICENSE = -5;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
    }

    /**
     * Always false; the SDK returns true on success.
     */
    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return false;
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public void switchCamera() {
    }

    public int startPusher(String url) {
        return ERR_LICENSE;
    }

    public void stopPusher() {
    }
}
