package com.tencent.rtmp;

import android.content.Context;

/**
 * Stands in for Tencent's live SDK base. No licence server is here, so a licence is never verified
 * (TXLivePusher refuses to push).
 */
public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    /** Takes the licence address and key; nothing can check them here. */
    public void setLicence(Context context, String url, String key) {
    }
}
