package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stands in for Tencent's live player listener.
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
