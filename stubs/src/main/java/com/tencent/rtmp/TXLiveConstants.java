package com.tencent.rtmp;

/**
 * Stands in for Tencent's live event codes (the ones the app reads, at the SDK's values).
 */
public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
}
