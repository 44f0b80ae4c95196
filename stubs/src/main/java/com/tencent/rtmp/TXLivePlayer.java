package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stands in for Tencent's live player. No streaming service is here: a started play reports, on the
 * main thread, that the connection failed (PLAY_ERR_NET_DISCONNECT) to the listener set by then.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 (accepted); the failure arrives as an event. */
    public int startPlay(String url, int playType) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The param Bundle is null here; the SDK sends event details in it.
                    listener.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, null);
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        return 0;
    }
}
