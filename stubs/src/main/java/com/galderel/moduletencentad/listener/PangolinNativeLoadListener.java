package com.galderel.moduletencentad.listener;

import com.galderel.moduletencentad.UniAdWraper;

/**
 * Stands in for the ad module's Pangolin native-ad load listener.
 */
public interface PangolinNativeLoadListener {
    void onAdLoaded(UniAdWraper ad);

    /** Asks the host to show the loaded ad again after the delay. */
    void onRefreshDelayed(int delayMillis);

    void onAdFailed();
}
