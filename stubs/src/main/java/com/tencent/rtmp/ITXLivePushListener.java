package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stands in for Tencent's live pusher listener.
 */
public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
