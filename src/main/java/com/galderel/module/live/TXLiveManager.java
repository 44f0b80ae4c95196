package com.galderel.module.live;

import android.content.Context;

import com.tencent.rtmp.TXLiveBase;

/**
 * Sets up Tencent's live SDK with the app's licence.
 */
public class TXLiveManager {

    /**
     * Passes the application context, not the caller's, so the SDK never keeps an activity alive.
     */
    public static void init(Context context, String licenceUrl, String licenceKey) {
        TXLiveBase.getInstance().setLicence(context.getApplicationContext(), licenceUrl, licenceKey);
    }
}
