package com.galderel.moduletencentad.listener;

import com.galderel.moduletencentad.UniAdWraper;

/**
 * Stands in for the ad module's Tencent native-ad load listener.
 */
public interface TencentNativeLoadListener {
    void onAdLoaded(UniAdWraper ad);

    void onAdFailed();
}
