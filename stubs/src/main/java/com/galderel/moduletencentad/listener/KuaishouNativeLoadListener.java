package com.galderel.moduletencentad.listener;

import com.galderel.moduletencentad.UniAdWraper;

/**
 * Stands in for the ad module's Kuaishou native-ad load listener.
 */
public interface KuaishouNativeLoadListener {
    void onAdLoaded(UniAdWraper ad);

    void onAdFailed();
}
